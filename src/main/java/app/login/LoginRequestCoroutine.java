/*
 * Coroutine body launched by BaseLoginViewModel.login. It replaces the view model's login source
 * with a fresh liveData that runs LoginLambda with the given credentials, then wires it into the
 * loginStatus mediator. Each emitted value is dispatched by type. Success launches
 * SaveAccountLambda. ErrorInfo is published, then passed to handleError and resetHeader. Loading
 * goes to onNavigationEvent and is then published. The body never suspends, so a single
 * invokeSuspend call completes it.
 */
package app.login;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.backup.ui.CallbackAdapter;
import androidx.lifecycle.ViewModelKt;

import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Loading;
import app.error.Success;
import app.files.ui.OneShotValue;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseLoginViewModel viewModel;
    public final String $username;
    public final String $password;

    public LoginRequestCoroutine(BaseLoginViewModel baseLoginViewModel, String str, String str2, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape that the launch builder invokes.
        super(2, continuation);
        this.viewModel = baseLoginViewModel;
        this.$username = str;
        this.$password = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$username;
        String str2 = this.$password;
        // Each launch gets a fresh instance that carries the same view model and credentials.
        return new LoginRequestCoroutine(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginRequestCoroutine loginRequestCoroutine = (LoginRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any LiveData is touched.
        ResultKt.throwOnFailure(obj);
        BaseLoginViewModel baseLoginViewModel = this.viewModel;
        // drop the previous login source before observing the new one
        baseLoginViewModel.loginStatus.removeSource(baseLoginViewModel.loginResult);
        // The liveData block runs only while the source has an active observer, which here means
        // while loginStatus is observed. DEFAULT_TIMEOUT is how long the block keeps running after
        // the last observer leaves.
        LiveData<ErrorHolder> loginSource = (baseLoginViewModel.loginResult = CoroutineLiveDataKt.<ErrorHolder>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (scope, continuation) -> new LoginLambda(baseLoginViewModel, this.$username, this.$password).invoke(scope, continuation)));
        MediatorLiveData<Object> mediator = baseLoginViewModel.loginStatus;
        Function1<Object, Unit> dispatchingLambda = arg -> {
            ErrorHolder loginResult = (ErrorHolder) arg;
            // Success does not update loginStatus here; SaveAccountLambda handles the result.
            if (loginResult instanceof Success) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(baseLoginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveAccountLambda(baseLoginViewModel, loginResult).invoke(continuation));
            } else if (loginResult instanceof ErrorInfo) {
                // postValue delivers the status later on the main thread, so handleError and
                // resetHeader run before observers see it. Loading uses setValue, which delivers
                // immediately.
                baseLoginViewModel.loginStatus.postValue(new OneShotValue(loginResult));
                baseLoginViewModel.handleError((ErrorInfo) loginResult);
                baseLoginViewModel.resetHeader();
            } else if (loginResult instanceof Loading) {
                // For Loading, the navigation event is sent before the status is updated.
                baseLoginViewModel.onNavigationEvent((Loading) loginResult);
                baseLoginViewModel.loginStatus.setValue(new OneShotValue(loginResult));
            }
            return Unit.INSTANCE;
        };
        // The mediator forwards every value from the new source to the dispatching lambda until
        // the next login removes that source.
        mediator.addSource(loginSource, new CallbackAdapter(9, dispatchingLambda));
        return Unit.INSTANCE;
    }
}
