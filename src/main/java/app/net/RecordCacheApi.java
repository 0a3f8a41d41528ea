package app.net;

/**
 * Record-cache service that NetManager builds beside FeedbackApi; the app calls none of its
 * methods yet.
 */
public interface RecordCacheApi {
}
