/*
 * Coroutine body that reads the email from AccountLoginViewModel. When that string is non-null, it
 * replaces the view model's loginState with the result of w0_2.h applied to a new
 * FetchDomainLambda for that string. The body never suspends.
 */
package app.login;

import androidx.lifecycle.w0_2;

import com.bumptech.glide.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrefillUsernameCoroutine extends SuspendLambda implements Function2 {
    public final AccountLoginViewModel viewModel;

    public PrefillUsernameCoroutine(AccountLoginViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefillUsernameCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for this call and runs its body immediately, returning whatever
        // the body returns.
        return ((PrefillUsernameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.i0(obj);
        AccountLoginViewModel accountLoginViewModel = this.viewModel;
        String str = (String) accountLoginViewModel.email.d();
        // When no email is present, loginState is left as it was and the body returns null instead
        // of Unit.
        if (str != null) {
            accountLoginViewModel.loginState = w0_2.h(new FetchDomainLambda(accountLoginViewModel, str, null));
            return Unit.INSTANCE;
        }
        return null;
    }
}
