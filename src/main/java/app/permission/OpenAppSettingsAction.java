/*
 * Message box callback that, once the box is dismissed, builds an intent through ContextProvider
 * from the fragment's context and starts an activity with it.
 */
package app.permission;

import app.ui.support.MessageBoxCallback;

import intents.ContextProvider;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class OpenAppSettingsAction implements MessageBoxCallback {
    public final Fragment fragment;

    public OpenAppSettingsAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        // requireContext throws if the fragment is no longer attached when the box is dismissed.
        Context context = this.fragment.requireContext();
        Intent intent = ContextProvider.createIntent(context);
        // Start in a new task since the context may not be an activity.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
