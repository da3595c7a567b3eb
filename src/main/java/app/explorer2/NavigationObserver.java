/*
 * One Observer whose onChanged acts by classId. 0 shows a snackbar for an Integer message id, 1
 * carries out a navigation destination, and any other value adjusts the dialog window animation of
 * a CancellableLoadingScreen. Cases 0 and 1 take their payload out of a OneShotValue and ignore a
 * null event or a null payload.
 */
package app.explorer2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.calrizo.core.ui.custom.CancellableLoadingScreen;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.files.ui.NavDestination;
import app.files.ui.OneShotValue;
import app.files.ui.SnackbarUtils;
import app.files.ui.ToActivity;
import app.files.ui.ToDirections;
import app.files.ui.ViewIntent;

public final class NavigationObserver implements Observer {
   public final int classId;
   /**
    * For the default case, this fragment must be a CancellableLoadingScreen, or the cast fails.
    */
   public final ObservingFragment fragment;

   public NavigationObserver(ObservingFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      androidx.fragment.app.Fragment fragment = this.fragment;
      switch(this.classId) {
      case 0: {
         OneShotValue event = (OneShotValue)value;
         int flag = ObservingFragment.FLAG_NONE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (event != null) {
            Number messageId = (Integer)event.takeValue();
            if (messageId != null) {
               SnackbarUtils.showSnackbar(messageId.intValue(), 0, fragment);
            }
         }
         return;
      }
      case 1: {
         OneShotValue event = (OneShotValue)value;
         int flag = ObservingFragment.FLAG_NONE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (event != null) {
            NavDestination destination = (NavDestination)event.takeValue();
            if (destination != null) {
               // ToDirections navigates with the action id and arguments from its NavDirections,
               // no nav options and empty navigator extras.
               if (destination instanceof ToDirections) {
                  NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                  ToDirections toDirections = (ToDirections)destination;
                  androidx.navigation.fragment.FragmentNavigator.Extras extras = new androidx.navigation.fragment.FragmentNavigator.Extras.Builder().build();
                  NavDirections directions = toDirections.directions;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directions, "directions");
                  navController.navigate(directions.getActionId(), directions.getArguments(), null, extras);
               } else if (destination instanceof ViewIntent) {
                  // ViewIntent builds an ACTION_VIEW intent whose data is parsed as a Uri. The Uri
                  // text is the dataResId string formatted with one argument, the string of the
                  // formatArgs resource.
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.VIEW");
                  Object[] formatArgs = new Object[1];
                  ViewIntent viewIntent = (ViewIntent)destination;
                  formatArgs[0] = fragment.getString(viewIntent.formatArgs);
                  intent.setData(Uri.parse(fragment.requireContext().getString(viewIntent.dataResId, formatArgs)));
                  fragment.startActivity(intent);
               } else {
                  // Any destination besides the three handled types throws
                  // NoWhenBranchMatchedException.
                  if (!(destination instanceof ToActivity)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  ToActivity toActivity;
                  // ToActivity starts the named activity class and puts its data string under
                  // key_target_data.
                  Intent intent = new Intent(fragment.requireContext(), (toActivity = (ToActivity)destination).name);
                  String key = toActivity.data;
                  intent.putExtra("key_target_data", key);
                  int flags = toActivity.flags;
                  // Flags are applied only when non-zero; otherwise the intent keeps its default
                  // flags.
                  if (flags != 0) {
                     intent.setFlags(flags);
                  }

                  boolean doForResult = toActivity.returnToCaller;
                  // returnToCaller selects startActivityForResult with reqCode, so the result
                  // comes back through the fragment's onActivityResult; otherwise a plain
                  // startActivity is used.
                  if (doForResult) {
                     fragment.startActivityForResult(intent, toActivity.reqCode);
                  } else {
                     if (doForResult) {
                        throw new NoWhenBranchMatchedException();
                     }

                     fragment.startActivity(intent);
                  }
               }
            }
         }
         return;
      }
      default: {
         // A true value sets the window animation resource, and false leaves the dialog unchanged.
         Boolean animate = (Boolean)value;
         int tag = CancellableLoadingScreen.TAG;
         androidx.fragment.app.DialogFragment loadingScreen = (CancellableLoadingScreen)fragment;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingScreen, "this$0");
         if (animate) {
            // Each step stops quietly if the dialog, its window or its layout attributes are
            // missing, as before the dialog has been created.
            Dialog dialog = loadingScreen.getDialog();
            if (dialog != null) {
               Window window = dialog.getWindow();
               if (window != null) {
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  if (attributes != null) {
                     attributes.windowAnimations = 2132149441;
                  }
               }
            }
         }
         return;
      }
      }
   }
}
