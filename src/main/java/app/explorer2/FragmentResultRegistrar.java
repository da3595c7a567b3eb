/*
 * Coroutine step that looks up dialogs already attached to the fragment manager by tag. For each
 * one found, it registers a fragment result listener so that results the dialog delivers reach
 * this fragment. The take-photo and sort dialogs use fixed request keys, while the warning
 * dialog's key is read from its own arguments. Each listener is a SearchEvent built with a
 * different variant number.
 */
package app.explorer2;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import w9.H_2;

public final class FragmentResultRegistrar extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExplorerBaseFragment $binding;

    public FragmentResultRegistrar(ExplorerBaseFragment explorerBaseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = explorerBaseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming argument is not kept, because the step needs only the fragment.
        return new FragmentResultRegistrar($binding, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FragmentResultRegistrar) create((H_2) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ExplorerBaseFragment fragment = this.$binding;
        // Re-attach result listeners for dialogs that survived a configuration change
        if (fragment.getBaseFragmentManager().findFragmentByTag("TakePhotoManager") != null) {
            // Listeners are bound to the fragment's lifecycle, so they are removed when the
            // fragment is destroyed. Each dialog tag pairs with its own request key and
            // SearchEvent variant.
            fragment.getBaseFragmentManager().setFragmentResultListener("key_to_listen_photo_capture_completion", fragment, new SearchEvent(fragment, 0));
        }
        // Same pattern for the sort dialog, with its own request key and variant 3.
        if (fragment.getBaseFragmentManager().findFragmentByTag("ModalBottomSheet") != null) {
            fragment.getBaseFragmentManager().setFragmentResultListener("request_code_sort_dialog", fragment, new SearchEvent(fragment, 3));
        }
        Fragment warningDialog = fragment.getBaseFragmentManager().findFragmentByTag("MaterialWarningDialog");
        if (warningDialog != null) {
            BaseBundle arguments = warningDialog.getArguments();
            if (arguments != null) {
                // The warning dialog carries its request key in its arguments. A dialog created
                // without arguments, or without that entry, gets no listener.
                String str = arguments.getString("bundle_key_for_request_key_for_fragment_listener");
                if (str != null) {
                    fragment.getBaseFragmentManager().setFragmentResultListener(str, fragment, new SearchEvent(fragment, 1));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
