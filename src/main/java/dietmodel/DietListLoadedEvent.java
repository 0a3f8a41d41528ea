package dietmodel;

/**
 * Posted on the event bus after the diet history list has loaded a page.
 */
public class DietListLoadedEvent {
}
