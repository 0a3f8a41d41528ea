package glucose.event;

/**
 * Posted on the event bus after a glucose result or one of its records (diet, drug, sport, state)
 * was saved, so the result screens reload it.
 */
public class ResultRefreshEvent {
}
