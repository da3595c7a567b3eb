package app.login;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.w0_2;

import app.explorer3.EventViewModel;

import Q.H0_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import kotlinx.coroutines.channels.Channel;

/**
 * Adds a loading flag and an event channel, exposed as a flow, on top of EventViewModel.
 */
public abstract class LoginEventViewModel extends EventViewModel {
    public final a0_2 loadingStatus;
    public final Channel eventChannel;
    public final z9.e_2 eventFlow;

    public LoginEventViewModel() {
        a0_2 loading = new a0_2();
        this.loadingStatus = loading;
        Channel channel = H0_2.a(-2, 6, null);
        this.eventChannel = channel;
        this.eventFlow = f_2.c0(channel);
    }

    public final void startCollecting() {
        // Each call launches another collecting coroutine, so calling it twice collects twice.
        d_2.G(w0_2.g(this), null, 0, new EmitEventLambda(this, null), 3);
    }
}
