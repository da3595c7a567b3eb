package app.ui.runnable;

import com.calrizo.communication.JsonObjectParser;
import com.calrizo.objects.File;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the server's answer to GetFileByParentIDAndName, the legacy {@link File} with its own
 * field names, into a File. Kind 13 is the folder looked up under {@code parent}, the backup root:
 * the found folder is marked as from backup when the root is.
 */
public final class FileResponseParser implements JsonObjectParser {
    public final int kind;
    public final File parent;

    public FileResponseParser(int kind, File parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object parse(JSONObject jObject) {
        File file = new Gson().fromJson(jObject.toString(), File.class);
        file.setFromBackup(parent.isFromBackup());
        return file;
    }
}
