/*
 * Base for login view models that adds a loading flag and an event channel exposed as a Flow.
 * Because the flow is built with receiveAsFlow, each event sent into eventChannel reaches only one
 * collector. startCollecting launches EmitEventLambda in the view model scope.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.explorer3.EventViewModel;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.Channel;

public abstract class LoginEventViewModel extends EventViewModel {
    public final MutableLiveData<Boolean> loadingStatus;
    public final Channel<Object> eventChannel;
    public final Flow<Object> eventFlow;

    public LoginEventViewModel() {
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        this.loadingStatus = loading;
        // Capacity -2 is the library's BUFFERED default. When the buffer is full, senders suspend
        // instead of dropping events.
        Channel<Object> channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
    }

    public final void startCollecting() {
        // Uses the view model scope, so the collection stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitEventLambda(this).invoke(continuation));
    }
}
