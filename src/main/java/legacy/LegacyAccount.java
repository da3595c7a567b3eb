package legacy;

import java.io.Serializable;

/**
 * The account as the older parts of the app hold it: plain fields that AccountEntity copies in
 * (toLegacyAccount) and out (fromLegacyAccount), and that the session manager and the
 * communication client read.
 */
public class LegacyAccount implements Serializable {
    public int accountId;
    public String firstName = "";
    public String lastName = "";
    public String subDomain = "";
    public int accountType;
    public int accountStatus;
    public int brandId;
    public String briefcaseRootId = "";
    public String username = "";
    public long lastAuthenticatedTime;
    public boolean hasBillingDetails;
    /** Reseller accounts carry the reseller's brand info, which the session loads. */
    public boolean hasBrandInfo;
    public CacheMode whiteLabelFeatures;
    /**
     * Whether the account may sign in on the web portal: the login-suspension notification then
     * opens the portal's login page. toLegacyAccount has no such flag to copy, so it stays false.
     */
    public boolean webAccessEnabled;

    private boolean reseller;

    public LegacyAccount() {
    }

    public boolean isReseller() {
        return reseller;
    }

    public void setReseller(boolean reseller) {
        this.reseller = reseller;
        this.hasBrandInfo = reseller;
    }
}
