package app.login;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.backup.ui.CallbackAdapter;
import app.backup.ui.DispatchingLambda;

import app.error.ErrorHolder;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one login attempt. It detaches the previous result source, creates a new one and connects
 * it to the view model's dispatcher.
 */
public final class LoginRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseLoginViewModel viewModel;
    public final String $username;
    public final String $password;

    public LoginRequestCoroutine(BaseLoginViewModel baseLoginViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseLoginViewModel;
        this.$username = str;
        this.$password = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$username;
        String str2 = this.$password;
        return new LoginRequestCoroutine(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginRequestCoroutine loginRequestCoroutine = (LoginRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and invoke always returns Unit.
        loginRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseLoginViewModel baseLoginViewModel = this.viewModel;
        // drop the previous login source before observing the new one
        baseLoginViewModel.loginStatus.removeSource(baseLoginViewModel.loginResult);
        // The new source is stored in loginResult before it is attached, so the next attempt
        // removes this one.
        LiveData<ErrorHolder> loginSource = (baseLoginViewModel.loginResult = CoroutineLiveDataKt.<ErrorHolder>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (scope, continuation) -> new LoginLambda(baseLoginViewModel, this.$username, this.$password).invoke(scope, continuation)));
        MediatorLiveData<Object> mediator = baseLoginViewModel.loginStatus;
        DispatchingLambda dispatchingLambda = new DispatchingLambda(18, baseLoginViewModel);
        // At most one login source feeds loginStatus at any time.
        mediator.addSource(loginSource, new CallbackAdapter(9, dispatchingLambda));
        return Unit.INSTANCE;
    }
}
