/*
 * Handles the positive button of several unrelated dialog fragments in one listener: kind picks a
 * branch, and the fragment given at construction is cast to the type that branch expects. Most
 * branches read the fragment's current input or fields and start a coroutine on a fresh
 * main-thread scope. The create, delete, rename and revert branches keep the returned job in a
 * field of the fragment. When that job ends by cancellation, they show a snackbar on the target
 * fragment and send result code 0. The logout branch instead launches on the view model's own
 * scope.
 */
package app.dialogs2;

import account2.AccountSession;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.files.ui.SnackbarUtils;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

import app.binding.TextInputBinding;

import app.briefcase.FileNameUtils;

import app.briefcase.ui.CreateFolderCoroutine;
import app.briefcase.ui.CreateFolderDialog;
import app.briefcase.ui.FragmentCompanionB;
import app.briefcase.ui.DeleteFilesCoroutine;
import app.briefcase.ui.DeleteFilesDialog;
import app.briefcase.ui.FragmentCompanionC;
import app.briefcase.ui.RenameFileDialog;
import app.briefcase.ui.RenameFileResultHandler;
import app.briefcase.ui.RenameFragmentCompanion;
import app.briefcase.ui.RevertVersionDialog;
import app.briefcase.ui.FragmentCompanionA;
import app.briefcase.ui.RevertVersionResultHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.backup.ui.custom.ViewBackupFolderAction;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.domain.entity.FileVersionEntity;
import com.calrizo.core.ui.custom.AdvancedMessageBox;
import com.calrizo.dashboard.ui.custom.AppLogoutDialog;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;


import kotlinx.coroutines.Dispatchers;


import app.error.InvalidData;

import kotlinx.coroutines.CoroutineScopeKt;

import app.files.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Lazy;

import app.di.modules.ConfirmDeleteDialog;
import app.di.modules.ItemCountDialog;
import app.di.modules.MusicFetchCoroutineKt;
import app.di.modules.MusicIdsCoroutineKt;

import app.navigation.AuthenticationViewModel;
import app.navigation.DashboardNavigationCollector;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.share.BaseDialogFragment;

import kotlin.text.Regex;

// Positive-button listener shared by several dialogs; kind selects which dialog it serves.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 8 select a case, and any other value falls to the default branch.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment must be of the type the kind's branch casts to, for example a
     * CreateFolderDialog for kind 2; a mismatch shows up only on click, as a ClassCastException.
     */
    public DialogClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment owner = this.fragment;
        switch (this.kind) {
            case 0: {
                BaseDialogFragment action = (BaseDialogFragment) owner;
                // checkNotNullParameter throws NullPointerException when the cast fragment is
                // null, so a null fragment fails here rather than inside the coroutine; every
                // branch repeats this check.
                Intrinsics.checkNotNullParameter(action, "$action");
                // The scope is created for this launch only and the job is not kept, so nothing in
                // this listener cancels the action later.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(action, null));
                return;
            }
            case 1: {
                AdvancedMessageBox advancedMessageBox = (AdvancedMessageBox) owner;
                Intrinsics.checkNotNullParameter(advancedMessageBox, "this$0");
                BaseBundle baseBundle = advancedMessageBox.getArguments();
                // Missing arguments and a missing webBtnUrl key are handled the same way: the box
                // just closes.
                String string = baseBundle != null ? baseBundle.getString("webBtnUrl") : null;
                if (string == null) {
                    advancedMessageBox.dismiss();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate the text; startActivity throws
                // ActivityNotFoundException if no installed app handles the resulting VIEW intent.
                intent.setData(Uri.parse(string));
                advancedMessageBox.startActivity(intent);
                return;
            }
            case 2: {
                FragmentCompanionB companion = CreateFolderDialog.companion;
                CreateFolderDialog createFolderDialog = (CreateFolderDialog) owner;
                Intrinsics.checkNotNullParameter(createFolderDialog, "this$0");
                TextInputBinding textInputBinding = createFolderDialog.binding;
                // throwUninitializedPropertyAccessException always throws, so binding must be set
                // before the button can be clicked; the same check guards each later binding read.
                if (textInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText backupFolderInput = textInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(backupFolderInput, "backupFolderInput");
                // The keyboard is hidden before the name is read and before any result is sent.
                AppUtils.hideKeyboard(backupFolderInput, createFolderDialog.requireContext());
                Regex whitespace = FileNameUtils.WHITESPACE;
                TextInputBinding textInputBinding2 = createFolderDialog.binding;
                if (textInputBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If getText returns null, String.valueOf gives the text "null", which is then
                // normalised like any typed name.
                String normalizeSpaces = FileNameUtils.normalizeSpaces(String.valueOf(textInputBinding2.editText.getText()));
                // Without a parent folder no folder is created and the dialog reports code 0 at
                // once; otherwise the job is stored in the dialog's job field.
                if (createFolderDialog.parentFolder == null) {
                    createFolderDialog.sendResultCode(0);
                } else {
                    (createFolderDialog.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new CreateFolderCoroutine(createFolderDialog, normalizeSpaces).invoke((kotlin.coroutines.Continuation) continuation)))
                            .invokeOnCompletion(error -> {
                                // Only a cancelled create shows its message and ends the dialog with 0.
                                if (error instanceof CancellationException) {
                                    // With no target fragment the snackbar is skipped, but the
                                    // result code is still sent.
                                    Fragment target = createFolderDialog.getTargetFragment();
                                    if (target != null) {
                                        SnackbarUtils.showSnackbar(target, createFolderDialog.getStrings().getStringResource(2132082880), -1);
                                    }
                                    createFolderDialog.sendResultCode(0);
                                }
                                return Unit.INSTANCE;
                            });
                }
                return;
            }
            case 3: {
                FragmentCompanionC companion = DeleteFilesDialog.companion;
                DeleteFilesDialog deleteFilesDialog = (DeleteFilesDialog) owner;
                Intrinsics.checkNotNullParameter(deleteFilesDialog, "this$0");
                ObjectRef errorRef = new ObjectRef();
                // errorRef starts as an InvalidData and is passed by reference to
                // DeleteFilesCoroutine, so the element can be replaced through the shared
                // ObjectRef; the launched job is stored in the dialog's scope field.
                errorRef.element = new InvalidData(null, 1, null);
                (deleteFilesDialog.scope = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new DeleteFilesCoroutine(deleteFilesDialog, errorRef).invoke((kotlin.coroutines.Continuation) continuation)))
                        .invokeOnCompletion(error -> {
                            // As for create: a cancelled delete shows its message and ends with 0.
                            if (error instanceof CancellationException) {
                                Fragment target = deleteFilesDialog.getTargetFragment();
                                if (target != null) {
                                    // This showSnackbar overload takes the string resource id and
                                    // 0 directly, unlike the create branch, which passes a
                                    // resolved string and -1.
                                    SnackbarUtils.showSnackbar(2132082900, 0, target);
                                }
                                deleteFilesDialog.sendResultCode(0);
                            }
                            return Unit.INSTANCE;
                        });
                return;
            }
            case 4: {
                RenameFragmentCompanion renameFragmentCompanion = RenameFileDialog.companion;
                RenameFileDialog renameFileDialog = (RenameFileDialog) owner;
                Intrinsics.checkNotNullParameter(renameFileDialog, "this$0");
                FileEntity targetFile = renameFileDialog.targetFile;
                if (targetFile != null) {
                    TextInputBinding textInputBinding = renameFileDialog.binding;
                    if (textInputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For a file with extension "pdf" and the entered text "report", the new name
                    // is "report.pdf". For a folder, or for a file with an empty extension, the
                    // entered text is used alone. Spaces are normalised over the whole joined
                    // name.
                    String enteredName = String.valueOf(textInputBinding.editText.getText());
                    // Keep the original extension of a file when building the new name
                    String newName = FileNameUtils.normalizeSpaces(targetFile.isFile() && targetFile.getFileExtension().length() > 0
                            ? enteredName + "." + targetFile.getFileExtension() : enteredName);
                    // targetFile is read and null-checked again before launching; if either read
                    // gives null, nothing is launched and no result is sent from here.
                    FileEntity file = renameFileDialog.targetFile;
                    // The rename job is stored in the dialog's viewModel field.
                    if (file != null) {
                        (renameFileDialog.viewModel = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new RenameFileResultHandler(renameFileDialog, file, newName, null)))
                                .invokeOnCompletion(error -> {
                                    // As for create, with the rename's own message.
                                    if (error instanceof CancellationException) {
                                        Fragment target = renameFileDialog.getTargetFragment();
                                        if (target != null) {
                                            SnackbarUtils.showSnackbar(target, renameFileDialog.getStrings().getStringResource(2132083352), -1);
                                        }
                                        renameFileDialog.sendResultCode(0);
                                    }
                                    return Unit.INSTANCE;
                                });
                    }
                }
                return;
            }
            case 5: {
                FragmentCompanionA companion = RevertVersionDialog.companion;
                RevertVersionDialog revertVersionDialog = (RevertVersionDialog) owner;
                Intrinsics.checkNotNullParameter(revertVersionDialog, "this$0");
                FileEntity file = revertVersionDialog.file;
                if (file != null) {
                    FileVersionEntity version = revertVersionDialog.version;
                    if (version != null) {
                        // dialogBuilder is cast to a Lazy whose value is the AccountSession, and
                        // getValue creates it on first use; if the file, the version or the
                        // current account is null, the click does nothing.
                        AccountEntity accountEntity = ((AccountSession) ((Lazy) revertVersionDialog.dialogBuilder).getValue()).currentAccount;
                        if (accountEntity != null) {
                            (revertVersionDialog.viewModel = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new RevertVersionResultHandler(revertVersionDialog, accountEntity, file, version, null)))
                                    .invokeOnCompletion(error -> {
                                        // As for delete, with the revert's own message.
                                        if (error instanceof CancellationException) {
                                            Fragment target = revertVersionDialog.getTargetFragment();
                                            if (target != null) {
                                                SnackbarUtils.showSnackbar(2132083362, 0, target);
                                            }
                                            revertVersionDialog.sendResultCode(0);
                                        }
                                        return Unit.INSTANCE;
                                    });
                        }
                    }
                }
                return;
            }
            case 6: {
                ConfirmDeleteDialog.Companion factory = ConfirmDeleteDialog.Companion;
                ConfirmDeleteDialog confirmDeleteDialog = (ConfirmDeleteDialog) owner;
                Intrinsics.checkNotNullParameter(confirmDeleteDialog, "this$0");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MusicFetchCoroutineKt.musicFetchCoroutine(confirmDeleteDialog, (kotlin.coroutines.Continuation) continuation));
                // launch only schedules the coroutine on the main dispatcher, so sendResult runs
                // with the current selectedItems without waiting for musicFetchCoroutine.
                confirmDeleteDialog.sendResult(confirmDeleteDialog.selectedItems);
                return;
            }
            case 7: {
                ItemCountDialog.Companion factory = ItemCountDialog.Companion;
                ItemCountDialog itemCountDialog = (ItemCountDialog) owner;
                Intrinsics.checkNotNullParameter(itemCountDialog, "this$0");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MusicIdsCoroutineKt.musicIdsCoroutine(itemCountDialog, (kotlin.coroutines.Continuation) continuation));
                // Same order as kind 6: the items are sent right after musicIdsCoroutine is
                // scheduled, not after it finishes.
                itemCountDialog.sendResult(itemCountDialog.items);
                return;
            }
            case 8: {
                AppLogoutDialog.LogoutDialogFragment logoutDialog = (AppLogoutDialog.LogoutDialogFragment) owner;
                Intrinsics.checkNotNullParameter(logoutDialog, "this$0");
                AuthenticationViewModel navigationViewModel = logoutDialog.getViewModel();
                // The getClass() result is unused; the call throws NullPointerException if the
                // view model is null, before viewModelScope is read.
                navigationViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(navigationViewModel);
                // The collector runs on the view model's scope, so its lifetime follows the view
                // model rather than the dialog; assigning stateJob replaces any earlier job
                // reference without cancelling that job.
                navigationViewModel.stateJob = BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new DashboardNavigationCollector(navigationViewModel, null));
                return;
            }
            default: {
                int defaultCode = ViewBackupFolderAction.DEFAULT_CODE;
                ViewBackupFolderAction viewBackupFolderAction = (ViewBackupFolderAction) owner;
                Intrinsics.checkNotNullParameter(viewBackupFolderAction, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Every kind outside 0 to 8 lands here. The dialog is cancelled first, then the
                // fragment's navigation controller pops one destination; findNavController throws
                // IllegalStateException if the fragment is not inside a NavHostFragment.
                dialogInterface.cancel();
                androidx.navigation.fragment.NavHostFragment.findNavController(viewBackupFolderAction).popBackStack();
                return;
            }
        }
    }
}
