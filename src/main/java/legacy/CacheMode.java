package legacy;

import java.io.Serializable;

/**
 * The white-label features of a legacy account: which parts of the app the account's brand
 * permits. The constructor takes the flags in the order the fields are declared.
 */
public class CacheMode implements Serializable {
    public boolean hasBackup;
    public boolean hasBriefcase;
    public boolean hasMusic;
    public boolean hasResellerCoBranding;
    public boolean hasResellerWhiteLabel;
    public boolean hasSharing;
    public boolean hasTeamsFolder;
    public boolean loginPermitted;

    public CacheMode(boolean hasBackup, boolean hasBriefcase, boolean hasMusic, boolean hasResellerCoBranding,
                     boolean hasResellerWhiteLabel, boolean hasSharing, boolean hasTeamsFolder, boolean loginPermitted) {
        this.hasBackup = hasBackup;
        this.hasBriefcase = hasBriefcase;
        this.hasMusic = hasMusic;
        this.hasResellerCoBranding = hasResellerCoBranding;
        this.hasResellerWhiteLabel = hasResellerWhiteLabel;
        this.hasSharing = hasSharing;
        this.hasTeamsFolder = hasTeamsFolder;
        this.loginPermitted = loginPermitted;
    }
}
