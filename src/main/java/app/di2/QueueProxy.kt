package app.di2

/**
 * What the error alerts of this package are given by Koin when they open. They keep it for their
 * lifetime and call nothing on it; the alerts themselves come from AlertDialogHelper.
 */
class QueueProxy
