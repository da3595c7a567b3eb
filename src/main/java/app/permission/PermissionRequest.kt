package app.permission

/** Why a permission is asked for; the request code comes back with the answer. */
enum class PermissionRequest(@JvmField val requestCode: Int) {
    /** The camera, to take a photo into a folder. */
    TAKE_PHOTO(995),
}
