package app.filestore

/** The file settings ViewAnalyticsRepository is built with; no Koin definition provides one. */
interface FileSettings
