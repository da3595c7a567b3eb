package app.devicetypes;

public enum ItemKind {
    Unknown,
    FileDetails,
    Briefcase,
    TeamFolder,
    TeamFolderSearch,
    Devices,
    VideoPlayer,
    SuspensionNotification,
    SidePanel,
    BriefcaseSearch,
    BackupSearch;

    // Maps a numeric code to its kind; codes without a mapping give Unknown.
    public static ItemKind fromCode(int value) {
        // fromCode never returns FileDetails, VideoPlayer, SuspensionNotification or SidePanel,
        // and codes 0, 4 and 5 give Unknown.
        if (value == 2) return Devices;
        if (value == 1) return Briefcase;
        if (value == 3) return TeamFolder;
        if (value == 8) return TeamFolderSearch;
        if (value == 6) return BriefcaseSearch;
        if (value == 7) return BackupSearch;
        return Unknown;
    }
}
