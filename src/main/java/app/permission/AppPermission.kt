package app.permission

/** The runtime permissions the app asks for, by what they are for. */
object AppPermission {
    @JvmField
    val CAMERA: PermissionEntry = CameraPermission.Instance
}
