/*
 * Mutable builder that gathers the report's properties one field at a time and turns them into an
 * immutable CrashlyticsReportImpl. Six properties are required, while session and ndkPayload may
 * be left null.
 */
package crashreport;

import com.google.android.gms.internal.cast.h3_2;

public final class CrashlyticsReportBuilder extends ReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public Integer platform;
    public String installationUuid;
    public String buildVersion;
    public String displayVersion;

    public Session session;

    public NdkPayload ndkPayload;

    public CrashlyticsReportBuilder() {
    }

    /**
     * The name of each unset required property is gathered into missing, and any non-empty result
     * aborts the build with an IllegalStateException listing those names. Only when nothing is
     * missing is platform unboxed to an int and every field passed to the report, including a
     * possibly null session and ndkPayload.
     */
    public final CrashlyticsReportImpl build() {
        String missing = "";
        if (sdkVersion == null) {
            missing = " sdkVersion";
        }
        if (gmpAppId == null) {
            missing = missing + " gmpAppId";
        }
        if (platform == null) {
            missing = h3_2.h(missing, " platform");
        }
        if (installationUuid == null) {
            missing = h3_2.h(missing, " installationUuid");
        }
        if (buildVersion == null) {
            missing = h3_2.h(missing, " buildVersion");
        }
        if (displayVersion == null) {
            missing = h3_2.h(missing, " displayVersion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new CrashlyticsReportImpl(sdkVersion, gmpAppId, platform, installationUuid, buildVersion, displayVersion, session, ndkPayload);
    }
}
