/*
 * Builds, once when the class loads, the inputs for a MediaStore files query: the external and
 * internal volume URIs, the column names to read (which depend on the API level) and a mime_type
 * IN selection with one placeholder per known mime type, whose values are kept in projection.
 */
package app.mediastore;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import util.HashCodeHelper;

import java.util.ArrayList;
import java.util.List;

public final class MediaQueryConfig {
    public static final MediaQueryConfig instance = new MediaQueryConfig();
    public static final String[] projection;
    public static final List contentUris;
    public static final ArrayList columns;
    public static final String mimeTypeSelection;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Both API levels query the same volumes
        contentUris = sdkInt >= 30
                ? CollectionsKt.listOf(new Uri[]{MediaStore.Files.getContentUri("external"),
                MediaStore.Files.getContentUri("internal")})
                : CollectionsKt.listOf(new Uri[]{MediaStore.Files.getContentUri("external"),
                MediaStore.Files.getContentUri("internal")});
        // Id, modification date and size are read on every API level. From API 29 display name and
        // date taken are added, and below it date added and the _data column are added instead, so
        // the list always holds five names.
        ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{"_id", "date_modified", "_size"});
        if (sdkInt >= 29) {
            arrayList.add("_display_name");
            arrayList.add("datetaken");
        } else {
            arrayList.add("date_added");
            arrayList.add("_data");
        }
        columns = arrayList;
        MediaFileType[] values = MediaFileType.values();
        ArrayList arrayList2 = new ArrayList(values.length);
        for (MediaFileType type : values) {
            arrayList2.add(type.mimeTypes);
        }
        // Flatten the mime types of every file type and drop nulls
        ArrayList arrayList3 = new ArrayList();
        for (Object mimeTypes : arrayList2) {
            CollectionsKt.addAll(arrayList3, (Iterable) mimeTypes);
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object next : arrayList3) {
            if (next != null) {
                arrayList4.add(next);
            }
        }
        // projection holds the non-null mime type strings in MediaFileType declaration order,
        // matching the placeholders of mimeTypeSelection one for one.
        projection = (String[]) arrayList4.toArray(new String[0]);
        // Each mime type is mapped to a ? with no prefix or postfix, and limit -1 means no
        // truncation. Three mime types give ?, ?, ?, which HashCodeHelper.concat places between
        // the mime_type IN ( prefix and the closing parenthesis.
        mimeTypeSelection = HashCodeHelper.concat("mime_type IN (", ArraysKt.joinToString(projection, ", ", "", "", -1, "...", mimeType -> "?"), ")");
    }
}
