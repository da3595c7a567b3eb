/*
 * Coroutine body that packs every field of a BackupState into key-value output, using the same 19
 * keys that BackupState.readFromPreferences reads. It never suspends. invoke creates a fresh copy
 * bound to the given continuation and runs invokeSuspend once, returning what dataBuilder.a()
 * builds.
 */
package app.backup2;

import Q0.n_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackupStateCollector extends SuspendLambda implements Function2 {
    public final BackupState state;

    public BackupStateCollector(BackupState backupState, Continuation continuation) {
        super(2, continuation);
        // Keeps the given object itself, so changes made to it before the body runs appear in the
        // output.
        this.state = backupState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries an exception.
        kotlin.ResultKt.throwOnFailure(result);
        // Values are boxed so that ints, longs and nullable strings fit in one array. Null strings
        // such as errorMsg go in as they are.
        Pair[] pairs = {
                new Pair("key_backup_state_completion", Integer.valueOf(this.state.stateCompletion)),
                new Pair("key_backup_protected_file_count", Integer.valueOf(this.state.protectedFileCount)),
                new Pair("key_backup_row_id", Long.valueOf(this.state.rowId)),
                new Pair("key_backup_error_msg", this.state.errorMsg),
                new Pair("key_backup_error_code", Integer.valueOf(this.state.errorCode)),
                new Pair("key_error_message_res_id", Integer.valueOf(this.state.errorMessageResId)),
                new Pair("key_backup_original_error_type", this.state.originalErrorType),
                new Pair("key_backup_original_error_msg", this.state.originalErrorMsg),
                new Pair("key_backup_total_file_count", Integer.valueOf(this.state.totalFileCount)),
                new Pair("key_backup_upload_total_file_size", Long.valueOf(this.state.uploadTotalFileSize)),
                new Pair("key_backup_uploaded_file_count", Integer.valueOf(this.state.uploadedFileCount)),
                new Pair("key_backup_uploaded_file_size", Long.valueOf(this.state.uploadedFileSize)),
                new Pair("key_backup_remaining_files", Integer.valueOf(this.state.remainingFiles)),
                new Pair("key_backup_remaining_file_count", Long.valueOf(this.state.remainingFileCount)),
                new Pair("key_backup_skipped_file_count", Integer.valueOf(this.state.skippedFileCount)),
                new Pair("key_backup_upload_file_name", this.state.uploadFileName),
                new Pair("key_upload_file_size", Long.valueOf(this.state.uploadFileSize)),
                new Pair("key_backup_upload_file_progress", Long.valueOf(this.state.uploadFileProgress)),
                new Pair("key_calculated_upload_progress", Integer.valueOf(this.state.calculatedUploadProgress))
        };
        n_2 dataBuilder = new n_2();
        for (Pair pair : pairs) {
            // Pair.first is the key and Pair.second is the value, so they are passed to b in
            // value, key order.
            dataBuilder.b(pair.second, (String) pair.first);
        }
        return dataBuilder.a();
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance shares the same BackupState reference.
        return new BackupStateCollector(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passes Unit, which only goes through the failure check in invokeSuspend.
        return ((BackupStateCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
