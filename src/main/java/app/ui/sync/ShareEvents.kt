package app.ui.sync

import android.content.ClipData
import com.calrizo.briefcase.domain.entity.FileEntity

/*
 * What the share and upload view models send to their screens, each wrapped in a OneShotValue.
 */

/** The shared files are to be uploaded into rootFile (the account's Briefcase root). */
class UploadRequest(val rootFile: FileEntity, val clipData: ClipData)

/** The account has Briefcase switched off, so nothing can be uploaded. */
object BriefcaseDisabled

/** No account is signed in, or its session is not valid. */
class NoAccount

/** The account's status is being loaded. */
object AccountLoading

/** The account cannot be reached without a network. */
object NoNetwork

/** A loading dialog is to be shown; id is the view id it is shown over. */
class LoadingDialog(val id: Int)

/** The picked or photographed files are to be uploaded into destination. */
class FileUploadRequest(val destination: FileEntity, val clipData: ClipData)

/** The upload was refused: a title and a message, both string resources. */
class UploadErrorMessage(val titleRes: Int, val messageRes: Int)

/** The upload screen is to start picking the files to upload. */
object UploadEventStarted

/** The share's upload has started, so its screen closes. */
object CloseScreen
