package app.ui.support;

import android.os.Bundle;

/**
 * Creates {@link MaterialDialogFragment} instances with their arguments set.
 */
public final class MaterialDialogFactory {

    /**
     * The marker argument is unused; no state is kept.
     */
    public MaterialDialogFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * Prepares a new instance, namely the {@link MaterialDialogFragment}
     *
     * @param title of the dialog
     * @param message showed in the body of the dialog
     * @param positiveButtonText which is shown in the dialog
     * @param negativeButtonText which is shown in the dialog
     * @param requestKey under which the dialog reports its result code
     */
    public static MaterialDialogFragment newInstance(String title, String message, String positiveButtonText, String negativeButtonText, String requestKey) {
        MaterialDialogFragment dialog = new MaterialDialogFragment();
        // ResultClickListener reads the request key back under this same name, so renaming it
        // breaks result delivery. A null requestKey makes it report under the empty key.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("key_material_dialog_title", title), new kotlin.Pair("key_material_dialog_message", message), new kotlin.Pair("key_material_dialog_positive_button_text", positiveButtonText), new kotlin.Pair("key_material_dialog_negative_button_text", negativeButtonText), new kotlin.Pair("bundle_key_for_request_key_for_fragment_listener", requestKey));
        dialog.setArguments(bundle);
        return dialog;
    }

}
