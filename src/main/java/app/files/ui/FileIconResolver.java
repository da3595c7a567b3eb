/*
 * Chooses an icon for a file type. A static LinkedHashMap from type key to drawable resource ID is
 * filled once in the static initializer, using the key of each constant in a series of type enums.
 * loadIcon looks a key up in this map, falls back to the default file icon, and inflates the
 * result as a VectorDrawableCompat.
 */
package app.files.ui;

import android.content.Context;
import android.content.res.Resources;

import java.util.LinkedHashMap;

import com.calrizo.R;

public abstract class FileIconResolver {
    /**
     * The map is public and mutable, so entries put here after class load also change what
     * loadIcon returns.
     */
    public static final LinkedHashMap iconByType = new LinkedHashMap();

    /**
     * A null type yields null rather than the default icon. Any other key missing from the map,
     * including one that differs only in letter case, gets ic_file_default.
     */
    public static androidx.vectordrawable.graphics.drawable.VectorDrawableCompat loadIcon(Context context, String type) {
        if (type == null) {
            return null;
        }
        Integer iconRes = (Integer) iconByType.get(type);
        int icon = iconRes != null ? iconRes.intValue() : R.drawable.ic_file_default;
        Resources resources = context.getResources();
        // The theme is null, so nothing in the vector resolves against a theme. create can return
        // null if the resource fails to inflate.
        androidx.vectordrawable.graphics.drawable.VectorDrawableCompat drawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(resources, icon, null);
        return drawable;
    }

    static {
        // The map is empty when the class first loads, so the loops run. Loop order matters: if
        // two enums share a key, put replaces the earlier icon, so the enum filled later wins. For
        // example, a key in both TextTypes and SourceTypes shows the source icon.
        if (iconByType.size() <= 0) {
            for (AudioTypes entry : AudioTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_audio));
            }
            for (CalendarTypes entry : CalendarTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_calendar));
            }
            for (CameraTypes entry : CameraTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_camera));
            }
            for (ChartTypes entry : ChartTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_chart));
            }
            for (DatabaseTypes entry : DatabaseTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_database));
            }
            for (DiscTypes entry : DiscTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_disc));
            }
            for (DocumentTypes entry : DocumentTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_documents));
            }
            for (EmailTypes entry : EmailTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_e_mail));
            }
            for (CompressedTypes entry : CompressedTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_compressed));
            }
            for (TextTypes entry : TextTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_text));
            }
            for (PresentationTypes entry : PresentationTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_standard_presentation));
            }
            for (ProgramTypes entry : ProgramTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_program));
            }
            for (CreativeProjectTypes entry : CreativeProjectTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_creative_project));
            }
            for (SpreadsheetTypes entry : SpreadsheetTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_standard_spreadsheet));
            }
            for (SourceTypes entry : SourceTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_source));
            }
            for (BookmarkTypes entry : BookmarkTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_bookmark));
            }
            for (VideoTypes entry : VideoTypes.values()) {
                iconByType.put(entry.key, Integer.valueOf(R.drawable.ic_file_video));
            }
        }
    }
}
