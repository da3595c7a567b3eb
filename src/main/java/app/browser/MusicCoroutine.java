/*
 * Holds the suspended state of MusicUiController.loadFiles so the call can resume later.
 * invokeSuspend stores the resume value in label, marks the int field and calls loadFiles again
 * with this object.
 */
package app.browser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MusicCoroutine extends ContinuationImpl {
    public MusicUiController controller;
    public final MusicUiController owner;
    public int result;
    public Object label;

    public MusicCoroutine(MusicUiController musicUiController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = musicUiController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit of result and keeps its lower bits; that
        // bit marks this continuation as resumed when loadFiles is entered again.
        this.result |= Integer.MIN_VALUE;
        return this.owner.loadFiles(null, this);
    }
}
