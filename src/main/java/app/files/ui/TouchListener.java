/*
 * Touch listener with three behaviors chosen by classId. Value 0 takes an EditText and a Context
 * and, on release, focuses the field, attaches a clear icon and shows the cursor. Value 1 takes a
 * DrawableResetAction and an EditText and runs the action when the right-hand drawable is
 * released. Any other value takes a MusicPlayerScreen and an image button, tinting it while
 * pressed and clicking it on press.
 */
package app.files.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.calrizo.music.ui.screens.MusicPlayerScreen;

import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements View.OnTouchListener {
    public final int classId;
    public final Object $this_with;
    public final Object $context;

    public TouchListener(int classId, Object first, Object second) {
        this.classId = classId;
        this.$this_with = first;
        this.$context = second;
    }

    /**
     * Shortcut for the right-drawable mode: fixes classId to 1 and stores the action in $context
     * and the field in $this_with, which is what case 1 reads.
     */
    public TouchListener(DrawableResetAction onDrawableClick, EditText editText) {
        this.classId = 1;
        this.$context = onDrawableClick;
        this.$this_with = editText;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Object first = this.$this_with;
        boolean handled = false;
        switch (this.classId) {
            case 0:
                EditText editText = (EditText) first;
                Intrinsics.checkNotNullParameter(editText, "$this_with");
                Context context = (Context) this.$context;
                Intrinsics.checkNotNullParameter(context, "$context");
                // 1 is MotionEvent.ACTION_UP
                if (event.getAction() == 1) {
                    AppUtils.requestFocusWhenReady(editText);
                    AppUtils.attachClearIcon(editText, context);
                    editText.setCursorVisible(true);
                }
                // Returning false lets the EditText's own touch handling still run.
                return false;
            case 1:
                DrawableResetAction onDrawableClick = (DrawableResetAction) this.$context;
                EditText this_onRightDrawableClicked = (EditText) first;
                Intrinsics.checkNotNullParameter(this_onRightDrawableClicked, "$this_onRightDrawableClicked");
                // The hit test uses the touched view v, while the action receives the stored
                // EditText.
                if (v instanceof EditText) {
                    EditText touched = (EditText) v;
                    // The touch lies on the right-hand compound drawable
                    if (event.getX() >= touched.getWidth() - touched.getTotalPaddingRight()) {
                        if (event.getAction() == 1) {
                            onDrawableClick.invoke(this_onRightDrawableClicked);
                        }
                        // Every event in that zone is consumed, not only the release, so the
                        // EditText's own handling skips the press as well.
                        handled = true;
                    }
                }
                break;
            default:
                MusicPlayerScreen screen = (MusicPlayerScreen) first;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AppCompatImageView button = (AppCompatImageView) this.$context;
                Intrinsics.checkNotNullParameter(button, "$button");
                Intrinsics.checkNotNullParameter(v, "view");
                Intrinsics.checkNotNullParameter(event, "event");
                int action = event.getAction();
                // 0 is ACTION_DOWN, 1 is ACTION_UP
                if (action != 0) {
                    if (action != 1) {
                        // Any other action returns false and leaves the tint as it is.
                        return false;
                    }
                    screen.getMButtonStyler().applyPressedTint(button, false);
                    return true;
                }
                screen.getMButtonStyler().applyPressedTint(button, true);
                v.performClick();
                return true;
        }
        return handled;
    }
}
