/*
 * Defers lookup of an AccountSession. Each invoke fetches the component scope of the stored
 * callbacks from ContextProvider and resolves AccountSession through it with the stored qualifier
 * and parameters.
 */
package app.di5;

import account2.AccountSession;

import android.content.ComponentCallbacks;

import app.context.ContextProvider;

import app.di.InjectionParameters;

import app.scope.ComponentScope;

import functions.Producer;

import runtime.ArityLambda;
import runtime.ClassRef;
import runtime.ClassRefs;

public final class LazyTrackGetter extends ArityLambda implements Producer {

    public final ComponentCallbacks callbacks;
    public final InjectionParameters scope;
    public final Producer qualifier;

    public LazyTrackGetter(ComponentCallbacks callbacks, InjectionParameters scope, Producer qualifier) {
        super(0);
        this.callbacks = callbacks;
        this.scope = scope;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // The scope is looked up on every call rather than at construction, so nothing is resolved
        // until the producer is invoked.
        ComponentScope componentScope = ContextProvider.scopeOf(this.callbacks);
        ClassRef classRef = ClassRefs.of(AccountSession.class);
        return componentScope.resolve(this.qualifier, classRef, this.scope);
    }
}
