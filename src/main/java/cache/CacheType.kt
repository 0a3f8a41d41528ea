/*
 * Lists the cache strategies, with HASH_MAP held as the companion's private default.
 */
package cache

enum class CacheType {
    SPARSE_ARRAY, HASH_MAP, NO_CACHE;

    @Suppress("unused")
    companion object {
        private val DEFAULT_CACHE = CacheType.HASH_MAP
    }
}
