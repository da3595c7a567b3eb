/*
 * Picks an upload name for one media file that no other media_files row uses yet, and stores it on
 * the entity with setUploadAsName. The base is the entity's upload-as name with its extension
 * removed; the extension comes from its display name. Each candidate is checked with a query. On a
 * clash, a counter is inserted into the name and the check repeats, so the loop ends only when a
 * free name is found. It needs legacyBackupDatabase opened by OpenDatabaseTask.
 */
package app.backup.sync;

import kotlin.io.CloseableKt;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import com.calrizo.backup.domain.entity.BackupUploadFileEntity;

import app.util.FileNameUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class UploadNameResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupUploadFileEntity entity;
    public final LegacyBackupStore store;

    public UploadNameResolver(BackupUploadFileEntity backupUploadFileEntity, Continuation continuation, LegacyBackupStore legacyBackupStore) {
        super(2, continuation);
        this.entity = backupUploadFileEntity;
        this.store = legacyBackupStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadNameResolver(this.entity, continuation, this.store);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadNameResolver uploadNameResolver = (UploadNameResolver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uploadNameResolver.invokeSuspend(unit);
        // The chosen name is the only output and is written into the entity; invoke itself returns
        // Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BackupUploadFileEntity backupUploadFileEntity = this.entity;
        // The display name's extension is used even when the upload-as name carries a different
        // one.
        String extension = FileNameUtils.getExtension(backupUploadFileEntity.getDisplayName());
        int sequence = 1;
        String uploadAsName = backupUploadFileEntity.getUploadAsName();
        if (uploadAsName != null) {
            int length = uploadAsName.length();
            for (int i = 0; i < length; i++) {
                // A NUL character anywhere rejects the whole name before any query runs.
                if (uploadAsName.charAt(i) == '\0') {
                    throw new IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it");
                }
            }
            // Strip the extension, unless the last dot lies in a directory part
            int lastIndexOf = uploadAsName.lastIndexOf(46);
            // 46, 47 and 92 are '.', '/' and '\'. For example, in "a.b/c" the dot is at 1 and the
            // slash at 3, so nothing is stripped, while "dir/x.jpeg" becomes "dir/x".
            if (Math.max(uploadAsName.lastIndexOf(47), uploadAsName.lastIndexOf(92)) > lastIndexOf) {
                lastIndexOf = -1;
            }
            if (lastIndexOf != -1) {
                uploadAsName = uploadAsName.substring(0, lastIndexOf);
            }
        }
        String candidateName = uploadAsName + "." + extension;
        // Number the name until no row in media_files uses it yet
        while (true) {
            String[] strArr2 = {"uploaded_file_name"};
            SQLiteDatabase sQLiteDatabase = this.store.legacyBackupDatabase;
            if (sQLiteDatabase != null) {
                // The file's own row is no clash: a retry finds there the name saved before it.
                Cursor query = sQLiteDatabase.query("media_files", strArr2, "uploaded_file_name = ? AND media_id != ?", new String[]{candidateName, String.valueOf(backupUploadFileEntity.getMediaId())}, null, null, null);
                boolean uploadAsNameAvailable;
                try {
                    // A fresh cursor sits before its first row, so isAfterLast is true only when
                    // the query returned no rows.
                    uploadAsNameAvailable = query.isAfterLast();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                CloseableKt.closeFinally(query, null);
                if (uploadAsNameAvailable) {
                    backupUploadFileEntity.setUploadAsName(candidateName);
                    return Unit.INSTANCE;
                }
                Locale locale2 = Locale.getDefault();
                // Example with base x and extension jpg: once x.jpg is taken, the next tries are
                // x(1).jpg, then x(2).jpg. This is because sequence starts at 1 and grows by one
                // after each use.
                Object[] copyOf = Arrays.copyOf(new Object[]{uploadAsName, new Integer(sequence), extension}, 3);
                sequence++;
                candidateName = String.format(locale2, "%s(%d).%s", Arrays.copyOf(copyOf, 3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("legacyBackupDatabase");
                throw null;
            }
        }
    }
}
