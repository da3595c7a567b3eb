/*
 * Image button that keeps its own checked flag, flips it on every click, shows it through the
 * state_checked drawable state, notifies one listener of changes, and carries the flag across
 * saved instance state via SavedState.
 */
package com.calrizo.core.ui.custom;

import checkable.OnCheckedChangeListener;
import checkable.SavedState;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;




public class CheckableImageButton extends AppCompatImageButton implements Checkable {

    /**
     * Merged into the image's drawable state while checked, so state-list drawables can pick their
     * checked look.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    public boolean mChecked;
    public OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Set while the listener runs; a setChecked call from inside the listener still changes the
     * flag but is not broadcast again, which stops endless recursion.
     */
    public boolean mBroadcasting;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CheckableImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // The cast expects the SavedState built by onSaveInstanceState below; any other Parcelable
        // would throw here.
        final SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Restoring goes through setChecked, so the listener fires if the restored value differs
        // from the current one.
        setChecked(ss.checked);
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        savedState.checked = this.mChecked;
        return savedState;
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means click listeners already see the new state.
        toggle();
        return super.performClick();
    }

    public void setChecked(boolean checked) {
        // Setting the current value again does nothing and sends no callback; for example, calling
        // setChecked(true) twice notifies only once.
        if (mChecked != checked) {
            mChecked = checked;
            if(mChecked) {
                setImageState(CHECKED_STATE_SET, true);
            } else {
                setImageState(null, false);
            }
            if (mBroadcasting) {
                return;
            }
            OnCheckedChangeListener listener = mOnCheckedChangeListener;
            if (listener != null) {
                mBroadcasting = true;
                listener.onCheckedChanged(this, mChecked);
                mBroadcasting = false;
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
