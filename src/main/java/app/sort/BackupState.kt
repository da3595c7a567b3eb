package app.sort

/**
 * The state of a device's backup set as the devices list shows it. The order is the one the list
 * rows read by ordinal (label, colour and icon): WARNING, UNLINKED, COMPLETED, BACKING_UP.
 */
enum class BackupState {
    WARNING,
    UNLINKED,
    COMPLETED,
    BACKING_UP,
}

/** Whether a backup set's device is still linked, read from the same states. */
typealias LinkState = BackupState
