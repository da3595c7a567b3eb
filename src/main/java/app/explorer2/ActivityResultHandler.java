/*
 * Routes returned results into the explorer's view model. onActivityResult handles an activity
 * that hands back a modified file. onFragmentResult handles one of three fragment results, chosen
 * by classId: 0 is an upload target, 1 is a delete confirmation and any other value is a sort
 * choice. Every path reads fragment.viewModel, casts it to FileExplorerViewModel and launches work
 * in that view model's scope. So viewModel must be assigned before any result arrives, or an
 * uninitialized-property exception is thrown.
 */
package app.explorer2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.briefcase.FileOperation;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

import app.explorer.intent.DeleteFolder;
import app.explorer.intent.ExplorerView;

import tabs.Tab2;
import tabs.TabTypeLookup;

import app.files.ui.OneShotValue;

import uploadscreen.UploadManagerArgs;

import app.explorer3.FileExplorerViewModel;
import app.explorer3.OperationSwitchMap;
import app.explorer3.OpenFileActionCoroutineKt;
import app.explorer3.RefreshListCoroutineKt;
import app.explorer3.ReloadListCoroutineKt;
import app.explorer3.UploadJob;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One instance can serve both callback interfaces. Only onFragmentResult reads classId, so the
 * value given must match the request the listener is registered for.
 */
public final class ActivityResultHandler implements FragmentResultListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
   public final int classId;
   public final BaseExplorerFragment fragment;

   public ActivityResultHandler(BaseExplorerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(androidx.activity.result.ActivityResult result) {
      int position = BaseExplorerFragment.DEFAULT_POSITION;
      BaseExplorerFragment fragment = this.fragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      // -1 is Activity.RESULT_OK. Any other result code, or a missing Intent, leaves the list
      // untouched.
      if (-1 == result.getResultCode()) {
         Intent data = result.getData();
         if (data != null) {
            ExplorerView viewModel = fragment.viewModel;
            if (viewModel == null) {
               // This call throws, so the throw null after it is never reached.
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            FileOperation operation = (FileOperation)data.getParcelableExtra("extra_info_modified_file_from_details_screen");
            FileEntity modifiedFile = (FileEntity)data.getParcelableExtra("modified_file_from_details_screen");
            FileExplorerViewModel explorerViewModel = (FileExplorerViewModel)viewModel;
            // The operation and the modified file must both be present; if either extra is
            // missing, nothing is launched.
            if (operation != null && modifiedFile != null) {
               // The switch table turns the operation's ordinal into a case number. Only
               // operations mapped to 1 just refresh the list; every other one goes to
               // openFileAction with the file.
               switch(OperationSwitchMap.$SwitchMap$actions$ActionType[operation.ordinal()]) {
               case 1:
                  BuildersKt.launch(ViewModelKt.getViewModelScope(explorerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> RefreshListCoroutineKt.refreshList(explorerViewModel, c));
                  break;
               default:
                  // openFileAction starts on the IO dispatcher, while the refresh path uses the
                  // scope's own context.
                  BuildersKt.launch(ViewModelKt.getViewModelScope(explorerViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, c) -> OpenFileActionCoroutineKt.openFileAction(explorerViewModel, operation, modifiedFile, c));
                  break;
               }
            }
         }
      }
   }

   @Override
   public void onFragmentResult(String requestKey, Bundle bundle) {
      int notConfirmed = 0;
      BaseExplorerFragment fragment = this.fragment;
      switch(this.classId) {
      // Upload target: a Uri under target_data_from_action_class starts an upload; without it, the
      // result is ignored.
      case 0: {
         int position = BaseExplorerFragment.DEFAULT_POSITION;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
         Uri targetData = (Uri)bundle.getParcelable("target_data_from_action_class");
         if (targetData != null) {
            ExplorerView viewModel = fragment.viewModel;
            if (viewModel == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            FileExplorerViewModel explorerViewModel = (FileExplorerViewModel)viewModel;
            TabTypeLookup typeLookup = Tab2.typeLookup;
            FileEntity rootFile = explorerViewModel.getRootFile();
            // The upload arguments combine the fixed values given here with the view model's
            // current root file and the chosen Uri. They become a Bundle before the coroutine is
            // launched.
            Bundle args = new UploadManagerArgs(11, 2131427502, rootFile, targetData).toBundle();
            // A new UploadJob is built inside the coroutine with the prepared args and invoked
            // there.
            BuildersKt.launch(ViewModelKt.getViewModelScope(explorerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new UploadJob(explorerViewModel, args).invoke(c));
         }
         return;
      }
      // Delete confirmation: the file selected in the context menu is read back from the saved
      // state and acted on only when key_result_code is -1.
      case 1: {
         int position = BaseExplorerFragment.DEFAULT_POSITION;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
         // A missing key_result_code reads as 0, which counts as not confirmed.
         int resultCode = bundle.getInt("key_result_code", 0);
         ExplorerView viewModel = fragment.viewModel;
         if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         int confirmed = resultCode == -1 ? 1 : notConfirmed;
         FileExplorerViewModel explorerViewModel = (FileExplorerViewModel)viewModel;
         SavedStateHandle savedState = explorerViewModel.getSavedState();
         if (confirmed != 0) {
            FileEntity entity = (FileEntity)savedState.get("key_file_selected_context_menu");
            if (entity != null) {
               DeleteFolder deleteFolder = new DeleteFolder(entity);
               // The DeleteFolder action is wrapped in a OneShotValue and set on the context-menu
               // LiveData; setValue must be called on the main thread.
               OneShotValue event = new OneShotValue(deleteFolder);
               explorerViewModel.getContextMenuLiveData().setValue(event);
            }
         }

         // The stored selection is removed whether or not the user confirmed, so a later result
         // cannot act on it again. Example: cancelling (code 0) skips the delete and still clears
         // the key.
         savedState.remove("key_file_selected_context_menu");
         return;
      }
      default: {
         int position = BaseExplorerFragment.DEFAULT_POSITION;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
         ExplorerView viewModel = fragment.viewModel;
         if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         FileSortOptionsEntity sortOption = (FileSortOptionsEntity)bundle.getParcelable("key_saved_sort_option");
         FileExplorerViewModel explorerViewModel = (FileExplorerViewModel)viewModel;
         Boolean coldStart = Boolean.FALSE;
         SavedStateHandle savedState = explorerViewModel.getSavedState();
         // key_cold_start is set to false before the sort option is checked, so this happens even
         // when no option was returned.
         savedState.set("key_cold_start", coldStart);
         if (sortOption != null) {
            explorerViewModel.headerEntity.setSortOption(sortOption);
            // With a new sort option, the header takes it and key_recycler_data is removed before
            // reloadList is launched. The saved list data is therefore gone when the reload
            // starts.
            savedState.remove("key_recycler_data");
            BuildersKt.launch(ViewModelKt.getViewModelScope(explorerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> ReloadListCoroutineKt.reloadList(explorerViewModel, c));
         }
         return;
      }
      }
   }
}
