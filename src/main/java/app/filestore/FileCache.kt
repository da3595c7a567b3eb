package app.filestore

import app.cache.CacheManager

/**
 * The core module's file cache single on its [cacheManager]; no Koin definition provides a
 * CacheManager, and nothing asks for the FileCache.
 */
class FileCache(@JvmField val cacheManager: CacheManager)
