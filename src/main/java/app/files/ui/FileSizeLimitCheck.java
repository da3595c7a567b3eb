/*
 * Checks that every URI in a ClipData is below a size limit by asking the content resolver for
 * each file's size. It runs as a Kotlin suspend lambda: invoke builds a fresh copy bound to the
 * given continuation through create, then runs invokeSuspend. invokeSuspend walks the items in
 * order and returns Boolean.FALSE at the first file at or over the limit, otherwise Boolean.TRUE.
 * The resolver comes from the Context that UploadIntents injects lazily.
 */
package app.files.ui;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FileSizeLimitCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipData clipData;

    public FileSizeLimitCheck(ClipData clipData, Continuation continuation) {
        super(2, continuation);
        this.clipData = clipData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileSizeLimitCheck(this.clipData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileSizeLimitCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Boolean result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any query runs if the value handed in is a failed result.
        kotlin.ResultKt.throwOnFailure(value);
        ClipData clipData = this.clipData;
        int itemCount = clipData.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            // Items without a URI, such as text-only items, are skipped and count as passing.
            Uri uri = clipData.getItemAt(i).getUri();
            if (uri != null) {
                ContentResolver contentResolver = ((Context) ((Lazy) UploadIntents.contextService).getValue()).getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // The projection puts the size at column index 1, which is the column the check
                // reads.
                Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                // When the resolver returns no cursor, this item passes.
                if (cursor != null) {
                    boolean tooLarge;
                    try {
                        boolean hasRow = cursor.moveToFirst();
                        // files of 2.5 GiB or more fail the check; an empty cursor counts as within the limit
                        tooLarge = hasRow && cursor.getLong(1) >= 2684354560L;
                    } catch (Throwable error) {
                        // On any error the cursor is closed with the error attached and the error
                        // propagates, so the lambda fails instead of returning a result.
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(cursor, error);
                        }
                    }
                    // Closes the cursor on the normal path before the result is acted on, so the
                    // early return below leaves no cursor open.
                    CloseableKt.closeFinally(cursor, null);
                    if (tooLarge) {
                        result = Boolean.FALSE;
                        return result;
                    }
                }
            }
        }
        result = Boolean.TRUE;
        return result;
    }
}
