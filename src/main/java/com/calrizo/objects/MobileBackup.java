/*
 * Pairs a backup folder File with a flag telling whether that folder was newly created. Equality,
 * hashing and toString cover both fields.
 */
package com.calrizo.objects;

import com.google.common.base.MoreObjects;

import java.util.Objects;


public class MobileBackup {

    private File backupFolder;
    private boolean isNewFolder;

    public MobileBackup() {

    }

    public File getBackupFolder() {

        return backupFolder;
    }

    public boolean getIsNewFolder() {

        return isNewFolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means instances of subclasses never equal a MobileBackup.
        if (o == null || getClass() != o.getClass()) return false;

        MobileBackup that = (MobileBackup) o;

        // Folders compare through File.equals, that is by id only; a folder with a null id throws
        // there.
        return (isNewFolder == that.isNewFolder &&
                Objects.equals(backupFolder, that.backupFolder));
    }

    @Override
    public int hashCode() {
        return Objects.hash(backupFolder, isNewFolder);
    }

	@Override
	public String toString() {
		final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
		stringHelper.add("backupFolder", getBackupFolder());
		stringHelper.add("isNewFolder", String.valueOf(getIsNewFolder()));
		return stringHelper.toString();
	}

	/**
	 * The flag comes first in the arguments, unlike the field order.
	 */
	public MobileBackup(boolean isNewFolder, File backupFolder) {
		super();
        this.backupFolder = backupFolder;
        this.isNewFolder = isNewFolder;
    }

}
