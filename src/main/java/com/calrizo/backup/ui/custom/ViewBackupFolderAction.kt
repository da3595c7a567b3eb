/*
 * Dialog fragment that fetches a backup folder. onCreate copies the device name and request code
 * from the navigation arguments into folderName and the inherited requestCode, then starts
 * ViewFolderFetchTask with this fragment. The base class's login and wait dialogs are overridden,
 * with cancel listeners carrying indexes 0 and 1.
 */
package com.calrizo.backup.ui.custom

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavArgsLazy
import app.share.BaseDialogFragment
import app.brand2.BrandManager
import app.dialogs2.DialogClickListener
import app.dialogs2.DialogFactory
import app.backup.folder.ViewBackupFolderArgs
import app.backup.folder.ViewFolderArgumentsGetter
import app.backup.folder.ViewFolderCancelListener
import app.backup.folder.ViewFolderFetchTask
import com.calrizo.communication.CommunicationClient

/**
 * Action that shows a backup folder.
 */
class ViewBackupFolderAction : BaseDialogFragment() {

  var folderName: String? = null
  @JvmField var task: ViewFolderFetchTask? = null

  val viewModel: ViewBackupFolderArgs by NavArgsLazy(ViewBackupFolderArgs::class) { ViewFolderArgumentsGetter(this).invoke() as Bundle }

  /** The server client the folder is fetched with. */
  val apiClient: CommunicationClient
    get() = CommunicationClient.getInstance(requireContext())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    folderName = viewModel.deviceName
    requestCode = viewModel.requestCode

    task = ViewFolderFetchTask(this)
    // The fetch starts on every onCreate, so a fragment recreated after a configuration change
    // starts a new fetch.
    task?.execute()
  }

  override fun createLoginDialog(): AlertDialog {
    val builder = DialogFactory.createBrandedBuilder(activity)
    builder.setMessage(message)
    // A click reaches DialogClickListener with 11 and this fragment, and a cancel reaches
    // ViewFolderCancelListener with index 0.
    builder.setPositiveButton(2132082858, DialogClickListener(11, this))
    builder.setOnCancelListener(ViewFolderCancelListener(this, 0))
    return builder.create()
  }

  override fun createWaitDialog(): Dialog {
    val hostActivity = activity
    val dialog = DialogFactory.createBrandedDialog(requireActivity(), appComponent.brandInfo).apply {
      setProgressStyle(ProgressDialog.STYLE_SPINNER)
      this.setMessage(getString(2132083190))
      // Because the dialog is cancelable, pressing back reaches the ViewFolderCancelListener with
      // index 1 that is set below.
      setCancelable(true)
    }

    dialog.setOnCancelListener(ViewFolderCancelListener(this, 1))
    return dialog
  }

  companion object {
    /** The result code the fetch task's result carries: none. */
    const val DEFAULT_CODE: Int = 0
  }
}
