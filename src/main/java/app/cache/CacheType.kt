/*
 * Names three cache choices, and DEFAULT selects HASH_MAP.
 */
package app.cache

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        val DEFAULT: CacheType = HASH_MAP
    }
}
