/*
 * A Runnable that makes the fragment's progress bar visible when run; whatever classId it was
 * given, run takes the same action.
 */
package app.explorer2;

public final class ShowProgressRunnable implements Runnable {
   public final int classId;
   public final BaseExplorerFragment fragment;

   public ShowProgressRunnable(BaseExplorerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      BaseExplorerFragment fragment = this.fragment;
      switch(this.classId) {
      case 0: {
         int position = BaseExplorerFragment.DEFAULT_POSITION;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Visibility 0 is View.VISIBLE. Since this changes a view, run must execute on the main
         // thread.
         fragment.getBinding().progressBar.setVisibility(0);
         return;
      }
      default: {
         int position = BaseExplorerFragment.DEFAULT_POSITION;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getBinding().progressBar.setVisibility(0);
         return;
      }
      }
   }
}
