/*
 * One callback class with two behaviors selected by classId, both acting on the EditText given at
 * construction: value 0 removes its compound drawables, any other value also clears its text and
 * gives it focus.
 */
package app.files.ui;

import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResetAction implements Function1 {
    public final int classId;
    public final EditText $this_with;

    public DrawableResetAction(EditText editText, int classId) {
        this.classId = classId;
        this.$this_with = editText;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        switch (this.classId) {
            case 0:
                // Branch 0 expects a String argument; the string is only null-checked and
                // otherwise ignored.
                String text = (String) obj;
                TextView textView = this.$this_with;
                Intrinsics.checkNotNullParameter(textView, "$this_with");
                Intrinsics.checkNotNullParameter(text, "it");
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                result = Unit.INSTANCE;
                break;
            default:
                // Every other classId expects an EditText, as TouchListener passes its own stored
                // field; the work is done on this object's field, not on the argument.
                EditText clicked = (EditText) obj;
                EditText editText = this.$this_with;
                Intrinsics.checkNotNullParameter(editText, "$this_makeClearableEditText");
                Intrinsics.checkNotNullParameter(clicked, "it");
                // Text is cleared before the icon is removed and focus requested, leaving an
                // empty, focused field.
                editText.getText().clear();
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                editText.requestFocus();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
