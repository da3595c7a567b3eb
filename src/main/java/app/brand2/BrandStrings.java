package app.brand2;

/**
 * Holds brand strings that BrandManager fills in after construction; the manager argument is not
 * stored.
 */
public final class BrandStrings {
    public String title;
    public String backupProduct;
    public String briefcaseProduct;
    public String appName;
    public String companyName;
    /**
     * The brand's domain, e.g. the host part of the web service URLs.
     */
    public String default_domain;
    /**
     * The client id that the authentication service knows the app by.
     */
    public String authorisation_api_key;
    public String code;
    public String licenseExtension;
    public String castReceiverId;

    public BrandStrings(final BrandManager brandManager) {
        super();
    }

    public final String getDefaultDomain() {
        return this.default_domain;
    }

    public final String getDomain() {
        return this.default_domain;
    }

    public final String getAuthorisationApiKey() {
        return this.authorisation_api_key;
    }
}
