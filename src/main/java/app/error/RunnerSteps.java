package app.error;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import retrofit2.Response;

/**
 * The steps that a StepRunner subclass supplies: read the local copy, map it, call the service,
 * turn its response into a result and save that result. The subclasses give each step under a
 * name of their own (the network call is createCall, load, runRemote or execute); each name here
 * hands on to the next, so the one a subclass overrides is the one that runs.
 *
 * A step that suspends gets a continuation of the runner: ShareStepContinuation for the network
 * call and the save, DownloadStepContinuation for the local read. When the step resumes it, the
 * continuation re-enters runShare or runDownload, which hands the step's result on to the
 * suspended StepRunner.
 */
public abstract class RunnerSteps {

    // The network call; returns the service's response, or COROUTINE_SUSPENDED.

    public Object createCall(ShareStepContinuation continuation) {
        return load(continuation);
    }

    public Object load(ShareStepContinuation continuation) {
        return runRemote(continuation);
    }

    public Object runRemote(ShareStepContinuation continuation) {
        return execute(continuation);
    }

    public Object execute(ShareStepContinuation continuation) {
        throw new IllegalStateException(getClass().getName() + " has no network call");
    }

    // Turns the service's response into Success or an error.

    public ErrorHolder processResponse(Response response) {
        return parseResponse(response);
    }

    public ErrorHolder parseResponse(Response response) {
        return handleResponse(response);
    }

    public ErrorHolder handleResponse(Response response) {
        throw new IllegalStateException(getClass().getName() + " does not read the response");
    }

    // Reads the local copy; null when there is none.

    public Object loadFromCache(ContinuationImpl continuation) {
        return queryAll(continuation);
    }

    public Object queryAll(ContinuationImpl continuation) {
        return runLocal(continuation);
    }

    public Object runLocal(ContinuationImpl continuation) {
        return fetchPlaylists(continuation);
    }

    public Object fetchPlaylists(ContinuationImpl continuation) {
        return null;
    }

    // Saves the data of a successful response locally.

    public Object saveResult(Object data, ShareStepContinuation continuation) {
        return persist(data, continuation);
    }

    public Object persist(Object data, ShareStepContinuation continuation) {
        return saveLocal(data, continuation);
    }

    public Object saveLocal(Object data, ShareStepContinuation continuation) {
        return Unit.INSTANCE;
    }

    // Maps the local copy, or the data of a successful response, to what the caller gets.

    public abstract Object mapResult(Object data);

    // Whether the service is called; when false the local copy is the result.

    public boolean isPersistent() {
        return isEnabled();
    }

    public boolean isEnabled() {
        return shouldCacheLocally();
    }

    public boolean shouldCacheLocally() {
        return isBackup();
    }

    public boolean isBackup() {
        return true;
    }

    // The steps as the suspended runner starts them, with its continuation as their caller.

    final Object startServiceCall(Continuation<Object> completion) {
        return createCall(new ShareStepContinuation((StepRunner) this, (ContinuationImpl) completion));
    }

    final Object startSave(Object data, Continuation<Object> completion) {
        return saveResult(data, new ShareStepContinuation((StepRunner) this, (ContinuationImpl) completion));
    }

    final Object startLocalRead(Continuation<Object> completion) {
        return loadFromCache(new DownloadStepContinuation((StepRunner) this, (ContinuationImpl) completion));
    }

    // Re-entered when a step resumes: its result, or its failure thrown to the runner.

    public final Object runShare(ShareStepContinuation continuation) {
        ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }

    public final Object runDownload(DownloadStepContinuation continuation) {
        ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }
}
