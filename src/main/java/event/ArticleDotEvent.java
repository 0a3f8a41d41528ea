package event;

/**
 * Posted when the discover tab is opened while its new-article dot shows, so the article feed
 * refreshes to show the new items.
 */
public class ArticleDotEvent {
}
