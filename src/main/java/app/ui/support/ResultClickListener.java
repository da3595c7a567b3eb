/*
 * Turns a MaterialDialogFragment button click into a fragment result, posted under the request key
 * stored in the dialog's arguments with a result code chosen by mode, and then dismisses the
 * dialog.
 */
package app.ui.support;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;

/**
 * Listener for the buttons in material dialog, it exposes the result back to the caller fragment.
 */
public final class ResultClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 reports the result code -1, any other value reports 0.
     */
    public final int mode;
    public final MaterialDialogFragment fragment;

    public ResultClickListener(MaterialDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch(mode) {
            case 0:
                MaterialDialogFragment fragment = this.fragment;
                MaterialDialogFragment.Companion companion = MaterialDialogFragment.Companion;
                BaseBundle bundle = fragment.getArguments();
                // The key comes from the argument MaterialDialogFactory.newInstance writes;
                // without arguments or that key it falls back to an empty key rather than failing.
                String key = bundle == null ? null : bundle.getString("bundle_key_for_request_key_for_fragment_listener");
                if(key == null) {
                    key = "";
                }
                // Each result bundle carries a single entry, key_result_code.
                Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("key_result_code", -1));
                androidx.fragment.app.FragmentKt.setFragmentResult(fragment, key, bundle2);
                break;
            default:
                // Identical to the branch above except for the code put in the bundle.
                MaterialDialogFragment fragment2 = this.fragment;
                MaterialDialogFragment.Companion companion2 = MaterialDialogFragment.Companion;
                BaseBundle bundle3 = fragment2.getArguments();
                String key2 = bundle3 == null ? null : bundle3.getString("bundle_key_for_request_key_for_fragment_listener");
                if(key2 == null) {
                    key2 = "";
                }
                Bundle bundle4 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("key_result_code", 0));
                androidx.fragment.app.FragmentKt.setFragmentResult(fragment2, key2, bundle4);
                break;
        }
        // Dismissal runs after the result is posted, whichever branch ran, including for a dialog
        // with no arguments.
        fragment.dismiss();
    }

}
