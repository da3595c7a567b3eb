package com.calrizo.backup.service;

import abortservice.AbortBinder;

/**
 * The binder lazy of AbortBackupWorkerPendingIntentService: a new AbortBinder on every call.
 * (Kind 5, the default branch, of app.upload.state.ActionRunner.)
 */
public final class AbortBinderFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;

    public AbortBinderFactory(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
                int flags = AbortBackupWorkerPendingIntentService.DEFAULT_FLAGS;
                AbortBackupWorkerPendingIntentService service = (AbortBackupWorkerPendingIntentService) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "this$0");
                return new AbortBinder(service);
    }
}
