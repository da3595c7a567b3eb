package tabs;

import com.calrizo.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dashboard's tabs and menu destinations. Each one's id is the id of its menu item and of the
 * destination it opens, so a selected item id finds its tab through fromId. The order of the
 * entries counts: the navigation handlers and the account check switch on the ordinal.
 */
public enum Tab2 {
    NOTIFICATION_PREFERENCES(R.id.tab_notification_preferences),
    FILES(R.id.tab_files),
    MUSIC(R.id.tab_music),
    ACCOUNT_SETTINGS(R.id.tab_account_settings),
    CONTACT_DATA(R.id.tab_contact_data),
    MOBILE_BACKUP(R.id.tab_mobile_backup),
    UPLOAD(R.id.tab_upload),
    TAKE_PHOTO(R.id.tab_take_photo),
    CREATE_FOLDER(R.id.tab_create_folder),
    DEVICES(R.id.tab_devices),
    TEAM_FOLDERS(R.id.tab_team_folders),
    SHARING(R.id.tab_sharing),
    NONE(0);

    /** The tabs by id; TabTypeLookup reads it. */
    public static final Map<Integer, Tab2> byId = new LinkedHashMap<>();
    public static final TabTypeLookup typeLookup = new TabTypeLookup(null);

    static {
        for (Tab2 tab : values()) {
            byId.put(tab.id, tab);
        }
    }

    private final int id;

    /** The id of the destination the tab opens (the same id), as the navigation handlers read it. */
    public final int destinationId;

    Tab2(int id) {
        this.id = id;
        this.destinationId = id;
    }

    public final int getId() {
        return this.id;
    }

    /** The tab of this id, or NONE. */
    public static Tab2 fromId(Integer id) {
        return TabTypeLookup.fromId(id);
    }
}
