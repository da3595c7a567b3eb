/*
 * Coroutine body launched when a ScreenViewModel restores its state. It reads a destination id
 * left in the restored bundle by deep-link navigation and, when one is there, posts a WithResId
 * event carrying it through EventBus together with the view model.
 */
package app.navigation;

import android.os.BaseBundle;
import android.os.Bundle;

import app.eventbus.EventBus;
import app.explorer.intent.WithResId;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Bundle bundle;
	public final ScreenViewModel navigator;

	public DeepLinkNavigationCoroutine(Bundle bundle, ScreenViewModel screenViewModel, Continuation continuation) {
		super(2, continuation);
		this.bundle = bundle;
		this.navigator = screenViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		Bundle bundle = this.bundle;
		ScreenViewModel screenViewModel = this.navigator;
		return new DeepLinkNavigationCoroutine(bundle, screenViewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		DeepLinkNavigationCoroutine deepLinkNavigationCoroutine = (DeepLinkNavigationCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		deepLinkNavigationCoroutine.invokeSuspend(unit);
		// The result of invokeSuspend is dropped and Unit returned, since the body never suspends.
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		BaseBundle bundle = this.bundle;
		// A null bundle posts nothing.
		if (bundle != null) {
			// A missing key yields the default -1, so a bundle without the key acts like one
			// storing -1; a stored 7 instead posts WithResId(7, null).
			int i = bundle.getInt("key_destination_while_navigating_from_deep_link", -1);
			Integer num = new Integer(i);
			// -1 means no destination was passed
			if (num.intValue() == -1) {
				num = null;
			}
			if (num != null) {
				int intValue = num.intValue();
				EventBus.post(this.navigator, new WithResId(intValue, null));
			}
		}
		return Unit.INSTANCE;
	}
}
