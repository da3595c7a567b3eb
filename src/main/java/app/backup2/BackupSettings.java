/*
 * Backup preferences (enabled, mobile-data use, setup finished, device name) kept as attributes of
 * one XML element tagged with format version 1. writeXml and readXml use the same attribute names.
 * saveBackupSettings goes through pendingSaves and writes each entry owner's settings to that
 * entry's file.
 */
package app.backup2;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import authenticator.AccountSessionManager;
import authenticator.BackupSettingsRef;

public final class BackupSettings implements XmlStorable {
    public String deviceName;
    public boolean enabled;
    /**
     * Holds BackupSettingsRef entries, and saveBackupSettings writes them in list order.
     */
    public final ArrayList pendingSaves = new ArrayList();
    public boolean useMobileData;
    public boolean configureBackupComplete;

    public BackupSettings() {
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the same flag as isEnabled.
     */
    public final boolean isBackupEnabled() {
        return this.enabled;
    }

    /** Same as saveBackupSettings. */
    public final void save() {
        saveBackupSettings();
    }

    @Override
    public final void readXml(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Only version 1 is accepted and any other number throws below. A missing version
        // attribute makes parseInt throw NumberFormatException.
        if (Integer.parseInt(xmlPullParser.getAttributeValue(null, "version")) == 1) {
            String attributeValue = xmlPullParser.getAttributeValue(null, "enabled");
            // An absent flag attribute leaves the field's current value as it is.
            if (attributeValue != null) {
                this.enabled = Boolean.parseBoolean(attributeValue);
            }
            String attributeValue2 = xmlPullParser.getAttributeValue(null, "useMobileData");
            if (attributeValue2 != null) {
                this.useMobileData = Boolean.parseBoolean(attributeValue2);
            }
            String attributeValue3 = xmlPullParser.getAttributeValue(null, "configureBackupComplete");
            if (attributeValue3 != null) {
                this.configureBackupComplete = Boolean.parseBoolean(attributeValue3);
            }
            // Unlike the flags, deviceName is overwritten even when the attribute is absent, and
            // then it becomes null.
            this.deviceName = xmlPullParser.getAttributeValue(null, "deviceName");
            xmlPullParser.nextTag();
            return;
        }
        throw new XmlPullParserException("Incompatible version");
    }

    public final void saveBackupSettings() {
        Iterator it = this.pendingSaves.iterator();
        while (it.hasNext()) {
            BackupSettingsRef backupSettingsRef = (BackupSettingsRef) it.next();
            try {
                // Writes the owner's current settings to each entry's file, not this object.
                XmlStorable.write(backupSettingsRef.settingsFile, backupSettingsRef.owner.backupSettings);
            } catch (IOException e) {
                // A failed write is logged, and the loop goes on with the remaining entries.
                Log.e("c", "Failed to save backup-settings.xml: " + e);
            }
        }
    }

    @Override
    public final void writeXml(XmlSerializer xmlSerializer) throws IOException {
        // This version number must match the one readXml checks, or reading the file back throws.
        xmlSerializer.attribute(null, "version", Integer.toString(1));
        xmlSerializer.attribute(null, "enabled", Boolean.toString(this.enabled));
        xmlSerializer.attribute(null, "useMobileData", Boolean.toString(this.useMobileData));
        xmlSerializer.attribute(null, "configureBackupComplete", Boolean.toString(this.configureBackupComplete));
        try {
            String str = this.deviceName;
            // Left out when null, so reading such a file gives a null deviceName again.
            if (str != null) {
                xmlSerializer.attribute(null, "deviceName", str);
            }
        } catch (Exception e) {
            Log.d(BackupSettings.class.getSimpleName(), "Error; " + e.getMessage());
        }
    }
}
