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

    public BrandStrings(final BrandManager brandManager) {
        super();
    }
}
