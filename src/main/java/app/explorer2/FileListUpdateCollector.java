/*
 * Takes one ListCommand out of each OneShotValue and applies it to the FileExplorerAdapter wrapped
 * inside the fragment's AnimationAdapter. ListData replaces the items through a task launched in
 * the adapter's own scope, and LoadNextPage appends. NotifyItemChanged patches one row in place,
 * while NotifyItemDeleted removes rows and then launches a refresh task. In every branch, a
 * missing animation adapter or a wrapped adapter of another type turns the command into a no-op.
 */
package app.explorer2;

import app.explorer.ui.FileExplorerAdapter;
import app.explorer.ui.RefreshTask;
import app.explorer.ui.ReplaceItemsTask;
import app.explorer.ui.ViewTypeSwitchMap;

import app.briefcase.FileOperation;

import com.calrizo.briefcase.domain.entity.FileEntity;

import app.explorer.intent.ListCommand;
import app.explorer.intent.ListData;
import app.explorer.intent.LoadNextPage;
import app.explorer.intent.NotifyItemChanged;
import app.explorer.intent.NotifyItemDeleted;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;

import androidx.recyclerview.widget.RecyclerView;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// Applies the list commands emitted by the explorer to the file list adapter.
public final class FileListUpdateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * The OneShotValue passed to create; invoke always runs a copy that has it set.
    */
   public Object value;
   public final BaseExplorerFragment fragment;

   public FileListUpdateCollector(BaseExplorerFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      FileListUpdateCollector collector = new FileListUpdateCollector(this.fragment, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // A new collector is made for every event, and invokeSuspend runs straight away with Unit,
      // so handling finishes within this call.
      FileListUpdateCollector collector = (FileListUpdateCollector)this.create((OneShotValue)event, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // A null from takeValue means nothing is applied.
      ListCommand command = (ListCommand)((OneShotValue)this.value).takeValue();
      if (command != null) {
         boolean isListData = command instanceof ListData;
         // Only the LoadNextPage branch uses this; the other branches declare their own adapter
         // variable.
         FileExplorerAdapter appendAdapter = null;
         BaseExplorerFragment fragment = this.fragment;
         if (isListData) {
            AnimationAdapter animationAdapter = fragment.getAdapter();
            RecyclerView.Adapter wrapped;
            if (animationAdapter != null) {
               wrapped = animationAdapter.getWrappedAdapter();
            } else {
               wrapped = null;
            }

            FileExplorerAdapter fileAdapter;
            if (wrapped instanceof FileExplorerAdapter) {
               fileAdapter = (FileExplorerAdapter)wrapped;
            } else {
               fileAdapter = null;
            }

            if (fileAdapter != null) {
               List items = ((ListData)command).getItems();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "data");
               ReplaceItemsTask task = new ReplaceItemsTask(fileAdapter, items);
               // Replacement is done by a ReplaceItemsTask launched in the adapter's scope rather
               // than directly here.
               BuildersKt.launch(fileAdapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.invoke(continuation));
            }
         } else if (command instanceof LoadNextPage) {
            AnimationAdapter animationAdapter = fragment.getAdapter();
            RecyclerView.Adapter wrapped;
            if (animationAdapter != null) {
               wrapped = animationAdapter.getWrappedAdapter();
            } else {
               wrapped = null;
            }

            if (wrapped instanceof FileExplorerAdapter) {
               appendAdapter = (FileExplorerAdapter)wrapped;
            }

            if (appendAdapter != null) {
               List items = ((LoadNextPage)command).getItems();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "data");
               // New page items are appended to the adapter's own items list in place, and that
               // same list is submitted back. Example: 20 shown items plus a page of 10 give a
               // list of 30.
               ArrayList currentItems = appendAdapter.items;
               currentItems.addAll(items);
               appendAdapter.submitList(currentItems);
            }
         } else if (command instanceof NotifyItemChanged) {
            AnimationAdapter animationAdapter = fragment.getAdapter();
            RecyclerView.Adapter wrapped;
            if (animationAdapter != null) {
               wrapped = animationAdapter.getWrappedAdapter();
            } else {
               wrapped = null;
            }

            FileExplorerAdapter fileAdapter;
            if (wrapped instanceof FileExplorerAdapter) {
               fileAdapter = (FileExplorerAdapter)wrapped;
            } else {
               fileAdapter = null;
            }

            if (fileAdapter != null) {
               NotifyItemChanged itemChanged = (NotifyItemChanged)command;
               FileOperation changeTag = itemChanged.getChangeTag();
               if (changeTag != null) {
                  FileEntity changedFile = itemChanged.getChangedFile();
                  if (changedFile != null) {
                     // findPosition returns -1 when the file is not in the list; the lookup result
                     // is also printed to standard output.
                     int position = fileAdapter.findPosition(changedFile);
                     String log = "index of " + changedFile.getName() + " = " + position + ", tag = " + changeTag;
                     System.out.println((Object)log);
                     if (-1 != position) {
                        // The table maps the change tag's ordinal to a case. Only tags mapped to 1
                        // or 2 update the row; all others leave it as is.
                        switch(ViewTypeSwitchMap.$SwitchMap$state$ListViewType[changeTag.ordinal()]) {
                        case 1:
                        case 2: {
                           FileEntity entity = fileAdapter.getFileAt(position);
                           if (entity != null) {
                              // The existing entity stays in place in the list. Only its name and
                              // row version are copied from the changed file, and it gets a new
                              // random thumbnail signature.
                              entity.setName(changedFile.getName());
                              entity.setRowVersion(changedFile.getRowVersion());
                              entity.setThumbnailSignature(AppUtils.randomInt());
                              // Notifies exactly one row at the found position, with no payload.
                              fileAdapter.notifyItemRangeChanged(position, 1, null);
                           }
                           break;
                        }
                        default:
                           break;
                        }
                     }
                  }
               }
            }
         } else {
            // Any ListCommand other than the four handled types throws
            // NoWhenBranchMatchedException.
            if (!(command instanceof NotifyItemDeleted)) {
               throw new NoWhenBranchMatchedException();
            }

            AnimationAdapter animationAdapter = fragment.getAdapter();
            RecyclerView.Adapter wrapped;
            if (animationAdapter != null) {
               wrapped = animationAdapter.getWrappedAdapter();
            } else {
               wrapped = null;
            }

            FileExplorerAdapter fileAdapter;
            if (wrapped instanceof FileExplorerAdapter) {
               fileAdapter = (FileExplorerAdapter)wrapped;
            } else {
               fileAdapter = null;
            }

            if (fileAdapter != null) {
               Iterable changedFiles = ((NotifyItemDeleted)command).getChangedFiles();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changedFiles, "changedFiles");
               Iterator iterator = changedFiles.iterator();
               ArrayList items;
               while(true) {
                  boolean hasNext = iterator.hasNext();
                  items = fileAdapter.items;
                  if (!hasNext) {
                     break;
                  }

                  // Each deleted file's position is looked up afresh, so indices shifted by
                  // earlier removals do not matter; files that are not found are skipped.
                  int position = fileAdapter.findPosition((FileEntity)iterator.next());
                  if (-1 != position) {
                     items.remove(position);
                  }
               }

               // A list left with exactly one entry is emptied too. Example: deleting 2 of 3 items
               // leaves 1, which is then cleared; deleting 1 of 3 leaves 2, and they stay.
               if (1 == items.size()) {
                  items.clear();
               }

               // RefreshTask is launched with the adapter after the in-place edits, even when none
               // of the files were found.
               RefreshTask task = new RefreshTask(fileAdapter);
               BuildersKt.launch(fileAdapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.invoke(continuation));
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
