/*
 * Handles a click on a MessageBox button, with mode choosing the behaviour: mode 0 notifies the
 * box's callback and then dismisses, any other mode only dismisses.
 */
package app.ui.support;

import android.content.DialogInterface;

import com.calrizo.core.ui.custom.MessageBox;

/**
 * Listens for button clicks on a {@link MessageBox} and forwards it to the dialog.
 */
public final class MessageBoxClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final MessageBox messageBox;

    public MessageBoxClickListener(MessageBox messageBox, int mode) {
        this.mode = mode;
        this.messageBox = messageBox;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch(mode) {
            case 0:
                MessageBox messageBox = this.messageBox;
                MessageBox.Companion companion = MessageBox.Companion;
                MessageBoxCallback callback = messageBox.callback;
                // A box without a callback is still dismissed.
                if(callback != null) {
                    callback.onDismissed();
                }
                messageBox.dismiss();
                // onDismiss is also called directly with the clicked dialog, only when one was
                // passed in.
                if(dialogInterface != null) {
                    messageBox.onDismiss(dialogInterface);
                    break;
                }
                break;
            default:
                // No callback is invoked here, so other buttons close the box silently.
                MessageBox.Companion companion2 = MessageBox.Companion;
                this.messageBox.dismiss();
                break;
        }
    }

}
