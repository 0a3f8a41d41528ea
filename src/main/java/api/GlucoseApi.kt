package api

/**
 * Service of the glucose base URL (ApiUrls.glucoseUrl) that ApiRegistry builds; the app calls none
 * of its methods yet.
 */
interface GlucoseApi
