package app.search2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.files.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search field's focus listener (kind 0 of app.files.ui.FocusChangeListener, which stays out
 * of the build with the sign-in challenge screen it also serves): gaining focus shows the clear
 * icon and the cursor.
 */
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final Object $this_with;
    public final Object $context;

    public SearchFocusChangeListener(Object first, Object second) {
        this.$this_with = first;
        this.$context = second;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object first = this.$this_with;
                EditText editText = (EditText) first;
                Intrinsics.checkNotNullParameter(editText, "$this_with");
                Context context = (Context) this.$context;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Only gaining focus acts; losing focus leaves the clear icon and cursor as they
                // are.
                if (hasFocus) {
                    AppUtils.attachClearIcon(editText, context);
                    editText.requestFocus();
                    editText.setCursorVisible(true);
                }
    }
}
