package api

/**
 * Service of the data-backup host (ApiUrls.dataBackupUrl) that ApiRegistry builds; the app calls
 * none of its methods yet.
 */
interface DataBackupApi
