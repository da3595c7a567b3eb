// Stand-in for com.cesar.materialcomponents.Banner (a Material banner view, which no registry
// serves here). A message over a left and a right text button, whose words the layout gives
// (app:leftButtonText, app:rightButtonText) until the app sets them; a tap on a button runs the
// action set for it. Only the members the app calls are here.
package com.cesar.materialcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Banner extends LinearLayout {
    private final TextView contentView;
    private final Button leftButton;
    private final Button rightButton;
    private Function0<Unit> leftButtonAction;
    private Function0<Unit> rightButtonAction;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        leftButton = new Button(context);
        rightButton = new Button(context);
        buttons.addView(leftButton);
        buttons.addView(rightButton);
        addView(buttons);
        android.content.res.TypedArray words = context.obtainStyledAttributes(attrs, com.calrizo.R.styleable.Banner);
        leftButton.setText(words.getText(com.calrizo.R.styleable.Banner_leftButtonText));
        rightButton.setText(words.getText(com.calrizo.R.styleable.Banner_rightButtonText));
        words.recycle();
        leftButton.setOnClickListener(v -> {
            if (leftButtonAction != null) leftButtonAction.invoke();
        });
        rightButton.setOnClickListener(v -> {
            if (rightButtonAction != null) rightButtonAction.invoke();
        });
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }


    public void setRightButtonText(CharSequence text) {
        rightButton.setText(text);
    }

    public Function0<Unit> getLeftButtonAction() {
        return leftButtonAction;
    }

    public void setLeftButtonAction(Function0<Unit> action) {
        leftButtonAction = action;
    }

    public Function0<Unit> getRightButtonAction() {
        return rightButtonAction;
    }

    public void setRightButtonAction(Function0<Unit> action) {
        rightButtonAction = action;
    }
}
