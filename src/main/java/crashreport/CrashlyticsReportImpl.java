/*
 * Immutable report value made by CrashlyticsReportBuilder, holding six required identity and
 * version fields plus an optional session and native payload. toBuilder hands back a builder
 * pre-filled with the same values, so a report is changed by copying it, editing the builder and
 * building again.
 */
package crashreport;

public final class CrashlyticsReportImpl extends CrashlyticsReport {
    public final String sdkVersion;
    public final String gmpAppId;
    /**
     * Stored as a primitive int, so the builder's Integer is unboxed when the report is built.
     */
    public final int platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;

    public final Session session;

    public final NdkPayload ndkPayload;

    public CrashlyticsReportImpl(String sdkVersion, String gmpAppId, int platform, String installationUuid,
                          String buildVersion, String displayVersion, Session session,
                          NdkPayload ndkPayload) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getGmpAppId() {
        return gmpAppId;
    }

    @Override
    public int getPlatform() {
        return platform;
    }

    @Override
    public String getInstallationUuid() {
        return installationUuid;
    }

    @Override
    public String getBuildVersion() {
        return buildVersion;
    }

    @Override
    public String getDisplayVersion() {
        return displayVersion;
    }

    @Override
    public Session getSession() {
        return session;
    }

    @Override
    public NdkPayload getNdkPayload() {
        return ndkPayload;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CrashlyticsReport is compared through its getters. The six required fields are
        // compared first, and they must not be null on this side.
        if (o instanceof CrashlyticsReport) {
            CrashlyticsReport that = (CrashlyticsReport) o;
            if (sdkVersion.equals(that.getSdkVersion())
                    && gmpAppId.equals(that.getGmpAppId())
                    && platform == that.getPlatform()
                    && installationUuid.equals(that.getInstallationUuid())
                    && buildVersion.equals(that.getBuildVersion())
                    && displayVersion.equals(that.getDisplayVersion())) {
                // A null session equals only a null session, and a non-null one defers to
                // Session.equals.
                if (session == null) {
                    if (that.getSession() != null) {
                        return false;
                    }
                } else if (!session.equals(that.getSession())) {
                    return false;
                }
                // The last comparison gives the result directly: ndkPayload is compared
                // null-safely in the same way as session.
                if (ndkPayload == null) {
                    return that.getNdkPayload() == null;
                } else return ndkPayload.equals(that.getNdkPayload());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as the other value types: multiply by 1000003, then XOR in each field's hash.
        // Null session or payload adds 0, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= sdkVersion.hashCode();
        h *= 1000003;
        h ^= gmpAppId.hashCode();
        h *= 1000003;
        h ^= platform;
        h *= 1000003;
        h ^= installationUuid.hashCode();
        h *= 1000003;
        h ^= buildVersion.hashCode();
        h *= 1000003;
        h ^= displayVersion.hashCode();
        h *= 1000003;
        h ^= (session == null) ? 0 : session.hashCode();
        h *= 1000003;
        h ^= (ndkPayload == null) ? 0 : ndkPayload.hashCode();
        return h;
    }

    /**
     * References are copied as they are, so session and ndkPayload are shared with this report
     * rather than duplicated. Building from the untouched builder gives a report equal to this
     * one.
     */
    @Override
    public CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = sdkVersion;
        builder.gmpAppId = gmpAppId;
        builder.platform = platform;
        builder.installationUuid = installationUuid;
        builder.buildVersion = buildVersion;
        builder.displayVersion = displayVersion;
        builder.session = session;
        builder.ndkPayload = ndkPayload;
        return builder;
    }

    @Override
    public String toString() {
        // Nested session and payload are printed through their own toString, and null ones print
        // as null.
        return "CrashlyticsReport{"
                + "sdkVersion=" + sdkVersion
                + ", gmpAppId=" + gmpAppId
                + ", platform=" + platform
                + ", installationUuid=" + installationUuid
                + ", buildVersion=" + buildVersion
                + ", displayVersion=" + displayVersion
                + ", session=" + session
                + ", ndkPayload=" + ndkPayload
                + "}";
    }
}
