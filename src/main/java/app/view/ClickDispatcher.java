/*
 * Wraps a Kotlin no-argument function as an Android click listener, so each click on the view runs
 * the stored action once.
 */
package app.view;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ClickDispatcher(kotlin.jvm.functions.Function0 action, int kind)
    {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view)
    {
        // Both branches run the action once, whatever the kind.
        switch (this.kind)
        {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
