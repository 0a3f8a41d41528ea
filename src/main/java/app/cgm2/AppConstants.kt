package app.cgm2

/**
 * Shared constants of the article lists: an article counts as "hot" (shows the hot mark) once its
 * click count reaches the threshold. The three names are the one threshold as its callers name it.
 */
object AppConstants {
    const val HOT_CLICK_THRESHOLD = 1000
    const val HOT_ARTICLE_CLICK_COUNT = HOT_CLICK_THRESHOLD
    const val CLICK_COUNT_THRESHOLD = HOT_CLICK_THRESHOLD
}
