/*
 * Turns values posted on the details view model's channels, and taps on the file icon, into UI
 * work for FileDetailsFragment. That work covers dialogs, casting, sharing, permission requests,
 * the full-screen preview and result extras on the activity intent. One class serves both as a
 * LiveData observer and as a plain function, and kind decides how the value is read: 0 for file
 * actions, 1 for permission actions, 2 for version events, 3 for file events and anything else for
 * a clicked view. Each dialog is shown and given a result listener under the same request code, so
 * its result reaches the fragment's onResult with that code.
 */
package app.briefcase.explorer

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import media.cast.CastManager
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer
import com.calrizo.communication.CommunicationClient
import app.briefcase.ui.DeleteFilesDialog
import app.briefcase.ui.RenameFileDialog
import app.briefcase.ui.RevertVersionDialog
import app.explorer.event.CheckPermission
import app.explorer.event.ExplorerAction
import app.explorer.event.FileEvent
import event.FileOperatedEvent
import event.FileVersionEvent
import app.explorer.event.NotifyFileChanged
import app.explorer.event.NotifyOnCompletion
import app.explorer.event.OpenFileEvent
import app.explorer.event.OpenPreviewFullScreen
import app.explorer.event.PermissionAction
import app.explorer.event.Prepare
import app.explorer.event.RemoveFile
import app.explorer.event.Rename
import event.RevertVersion
import app.explorer.event.SharePublicLink
import app.explorer.event.Stream
import kotlinx.coroutines.launch
import app.di.modules.AddToPlaylistDialog
import app.share.tasks.CommunicationHolder
import app.share.FileShareDialogFragment
import media.CastStreamTask
import app.files.ui.OneShotValue

/**
 * kind must match the channel being observed, since each branch casts the value unchecked and a
 * mismatched type throws.
 */
class StateObserver(val fragment: FileDetailsFragment, val kind: Int) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /** As the LiveData observer of its channel. */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as OneShotValue<ExplorerAction>
                // Event types the when does not list are ignored, as is a null from takeValue.
                value.takeValue()?.let {
                    when (it) {
                        is NotifyOnCompletion -> {
                            // [1] Notify that file has been removed
                            fragment.selectionViewModel.run {
                                // The index comes from the shared SelectionViewModel, not from the
                                // deleted file itself.
                                startEvents.value = OneShotValue(RemoveFile(selectedIndex))
                            }

                            // [2] Return deleted file through the activity intent
                            fragment.activity?.intent?.putExtra(
                                "modified_file_from_details_screen",
                                it.deletedFile)
                            // The Parcelable cast picks the putExtra overload and throws if the
                            // tag is not Parcelable. The rename and version branches write the
                            // same two keys, so the latest write wins.
                            fragment.activity?.intent?.putExtra(
                                "extra_info_modified_file_from_details_screen",
                                it.listChangeNotifyTag as Parcelable)
                        }
                        is Prepare -> { //show delete dialog
                            // Its result comes back to onResult as code 3, which posts
                            // NotifyOnCompletion back to the kind 0 branch above.
                            DeleteFilesDialog.newInstance(it.file).run {
                                showInManager(fragment.fragmentManager, 3)
                                setResultListener(3, fragment)
                            }
                        }
                    }
                }
            }
            1 -> {
                value as OneShotValue<PermissionAction>
                value.takeValue()?.let {
                    when (it) {
                        is CheckPermission -> {
                            // The request code travels with the event, and its result reaches
                            // onResult, which passes the listed codes to actionHandler.
                            fragment.actionHandler.requestPermission(it.requestCode, it.file)
                        }
                    }
                }
            }
            2 -> {
                value as OneShotValue<FileVersionEvent>
                with (fragment) {
                    value.takeValue()?.let { event ->
                        when (event) {
                            is RevertVersion -> {
                                // Code 5 brings the result to onResult, which reloads the file and
                                // posts the FileOperatedEvent handled below.
                                RevertVersionDialog.newInstance(event.file, event.version).run {
                                    showInManager(fragment.fragmentManager, 5)
                                    setResultListener(5, fragment)
                                }
                            }
                            is FileOperatedEvent -> {
                                // Records the reverted file and its operation on the activity
                                // intent under the same keys as the other branches.
                                activity?.intent?.putExtra("modified_file_from_details_screen", event.file)
                                activity?.intent?.putExtra("extra_info_modified_file_from_details_screen", event.operation as Parcelable)
                            }
                        }
                    }
                }
            }
            3 -> {
                value as OneShotValue<FileEvent>
                with (fragment) {
                    value.takeValue()?.let { event ->
                        when (event) {
                            is OpenFileEvent -> {
                                // Code 0 has no branch in onResult, so this dialog's result
                                // changes nothing on this screen.
                                AddToPlaylistDialog().apply { currentFile = event.file }.run {
                                    showInManager(fragment.fragmentManager, 0)
                                    setResultListener(0, fragment)
                                }
                            }
                            is Stream -> {
                                // Uses the fragment's context for CastManager and needs an
                                // attached activity, since requireActivity throws otherwise.
                                CastStreamTask.startCasting(
                                    CastManager.getInstance(context),
                                    requireActivity(),
                                    event.file,
                                    "File Details"
                                )
                            }
                            is Rename -> {
                                // Code 4 returns the renamed file to onResult, which updates the
                                // list title and posts NotifyFileChanged back to this branch.
                                RenameFileDialog.newInstance(event.file).run {
                                    showInManager(fragment.fragmentManager, 4)
                                    setResultListener(4, fragment)
                                }
                            }
                            is NotifyFileChanged -> {
                                activity?.intent?.putExtra(
                                    "modified_file_from_details_screen", event.changedFile)
                                activity?.intent?.putExtra(
                                    "extra_info_modified_file_from_details_screen", event.listChangeNotifyTag as Parcelable)
                            }
                            is OpenPreviewFullScreen -> {
                                // Opens the preview screen with the root file and the file to
                                // show. The launcher was registered in onCreate, and its result is
                                // ignored.
                                val intent = Intent(activity, FullScreenPreviewContainer::class.java).apply {
                                    putExtras(
                                        bundleOf(
                                            "com.calrizo.CalrizoIntent.EXTRA_FILE" to event.rootFile,
                                            "com.calrizo.CalrizoIntent.EXTRA_META" to event.fileToOpen,
                                            // The files the details were opened on (the browser's FOLDER_FILES), which the preview pages through too.
                                            "key_current_item_position" to selectionViewModel.viewMode
                                        )
                                    )
                                }
                                // The file icon is the shared element, matched by the event's
                                // transitionName.
                                previewOpenIntent.launch(
                                    intent,
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    requireActivity(), binding.fileIconView, event.transitionName))
                            }
                            is SharePublicLink -> {
                                // Each share builds a new CommunicationHolder around the
                                // activity's CommunicationClient.
                                val repository =
                                    CommunicationHolder(CommunicationClient.getInstance(activity))
                                val file = event.file.toFile()
                                FileShareDialogFragment()
                                    .run {
                                        this.file = file
                                        this.shareRepository = repository
                                        showInManager(fragment.fragmentManager, 9)
                                        // Code 9 also has no branch in onResult.
                                        setResultListener(9, fragment)
                                    }
                            }
                        }
                    }
                }
            }
            else -> {
                // Icon taps arrive here with kind 4, and the value is only checked to be a View.
                value as View
                fragment.vm.run {
                    // Nothing happens unless both rootFile and currentFile are set.
                    rootFile?.let { root ->
                        currentFile?.let { file ->
                            eventChannel.value = OneShotValue(
                                OpenPreviewFullScreen(root, file, resourceProvider.getStringResource(2132083395)))
                            viewModelScope.launch { onPreviewOpened(file) }
                        }
                    }
                }
            }
        }
    }
}
