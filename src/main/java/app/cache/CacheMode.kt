package app.cache

/** A single of the core module without dependencies; nothing in the app asks Koin for it. */
class CacheMode
