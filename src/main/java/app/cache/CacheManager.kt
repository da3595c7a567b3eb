package app.cache

/** The cache manager FileCache is built on. */
interface CacheManager
