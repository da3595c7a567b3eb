package app.ui.support;

import android.os.Bundle;

import com.calrizo.core.ui.custom.MessageBox;

/**
 * Creates {@link MessageBox} instances with the title and message resources as arguments.
 */
public final class MessageBoxFactory {

    /**
     * The marker argument is unused; no state is kept.
     */
    public MessageBoxFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * Prepares a new instance, namely the {@link MessageBox}
     *
     * @param titleRes of the dialog
     * @param msgRes showed in the body of the dialog
     */
    public static MessageBox newInstance(int titleRes, int msgRes) {
        MessageBox messageBox = new MessageBox();
        // Both values are stored as ints under "titleRes" and "msgRes", and whatever reads them
        // must use these exact keys.
        Bundle args = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("titleRes", titleRes), new kotlin.Pair("msgRes", msgRes));
        messageBox.setArguments(args);
        return messageBox;
    }

}
