package app.preview

import app.files.ui.IMAGE_EXTENSIONS
import app.files.ui.VIDEO_EXTENSIONS

/**
 * Which files show a picture of themselves in the explorer.
 */
object PreviewTypes {
    /**
     * Extensions (lower case, no dot) whose thumbnail is a picture of the content, so the icon
     * view crops it to fill; every other file's icon is shown whole.
     */
    @JvmField
    val CROP_EXTENSIONS: Array<String> = IMAGE_EXTENSIONS + VIDEO_EXTENSIONS
}
