/*
 * Hides the mini player by setting its view's height to zero rather than removing the fragment;
 * does nothing when that fragment is absent.
 */
package media.cast;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentViewHider {

    public static void collapseMiniPlayer(Fragment nf){
        Fragment miniPlayer = nf.getParentFragmentManager().findFragmentById(2131427861);
        if (miniPlayer != null){ // the mini player fragment is present
            ViewGroup.LayoutParams lp = miniPlayer.getView().getLayoutParams();
            lp.height = 0;
            miniPlayer.getView().setLayoutParams(lp); // collapse the fragment's view
        }
    }

}
