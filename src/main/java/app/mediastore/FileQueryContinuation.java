/*
 * Saved state for a suspended DocumentFileScanner.scanFiles call. The cursor, its column
 * positions, the current URI and an iterator live in fields so the scan can go on after a
 * suspension point, and invokeSuspend records the resumed value and calls scanFiles again with
 * this object.
 */
package app.mediastore;

import android.database.Cursor;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class FileQueryContinuation extends ContinuationImpl {
    public Cursor currentCursor;
    public FileCursorColumns currentColumns;
    public DocumentFileScanner queryHolder;
    public Uri currentUri;
    public Iterator cursorIterator;
    public final /* synthetic */ DocumentFileScanner owner;

    public /* synthetic */ Object result;

    public /* synthetic */ int labelState;

    public FileQueryContinuation(DocumentFileScanner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelState while keeping its lower bits, so scanFiles can tell it
        // is being re-entered with this saved state and still read the stored label.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.scanFiles(this);
    }
}
