package com.calrizo.objects;

import app.util.FileNameUtils;

import android.content.ContentResolver;
import android.net.Uri;

import util.HashCodeHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * Serializable so instances can be passed around whole; the cached URI is transient and is rebuilt
 * on demand after deserialization.
 */
@Deprecated
public class File implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	// Shared type constants
	public static final int SHARED_NONE = 0;
	/**
	 * Values stored in shared and returned by getShared.
	 */
	public static final int SHARED_PRIVATE = 1;
	public static final int SHARED_PUBLIC = 2;

	// Type constants
	public static final int TYPE_FILE = 1;
	/**
	 * TYPE_DIRECTORY is 2; a type left at its default of 0 is neither a file nor a directory for
	 * isFile and isDirectory.
	 */
	public static final int TYPE_DIRECTORY = TYPE_FILE + 1;

	/**
	 * Root types count up from 0: briefcase 1, backup 2, team folders 3, music 4, shared 5, and
	 * the search variants 6 to 8.
	 */
	public static final int ROOT_TYPE_UNKNOWN = 0;
	public static final int ROOT_TYPE_BRIEFCASE = ROOT_TYPE_UNKNOWN + 1;
	public static final int ROOT_TYPE_BACKUP = ROOT_TYPE_BRIEFCASE + 1;
	public static final int ROOT_TYPE_TEAM_FOLDERS = ROOT_TYPE_BACKUP + 1;
	public static final int ROOT_TYPE_MUSIC = ROOT_TYPE_TEAM_FOLDERS + 1;
	public static final int ROOT_TYPE_SHARED = ROOT_TYPE_MUSIC + 1;
	public static final int ROOT_TYPE_BRIEFCASE_SEARCH = ROOT_TYPE_SHARED + 1;
	public static final int ROOT_TYPE_BACKUP_SEARCH = ROOT_TYPE_BRIEFCASE_SEARCH + 1;
	public static final int ROOT_TYPE_TEAM_FOLDERS_SEARCH = ROOT_TYPE_BACKUP_SEARCH + 1;

	private int accountId;

	/**
	 * Chooses the backup path in buildUri instead of the per-account path; isFromBackup is
	 * separate and never affects the URI.
	 */
	private boolean backup;

	private String id;
	private String parentId;

	private int type;

	private String name;
	private int rootType;
	private int shared;

	private Date lastModifiedDate;

	private Date createdDate;

	private boolean isUploaded;

	private String rowVersion;
	private long size;
	private String fileExtension;

	private int versionNumber;

	private int versionCount;

	private boolean readOnly;

	private boolean isMacClient;

	private boolean isFromBackup = false;

	/**
	 * Null means not yet built; toUri fills it and the account, backup and id setters reset it.
	 */
	private transient Uri mUri;

	private static Uri buildUri(int accountId, boolean backup, String fileId) {
		final Uri.Builder uri = new Uri.Builder();
		uri.scheme(ContentResolver.SCHEME_CONTENT)
				.authority("com.calrizo.data");

		if (backup) {
			uri.appendPath("backup");
		} else {
			uri.appendPath("accounts");
			uri.appendPath(Integer.toString(accountId));
		}
		uri.appendPath("files");
		uri.appendPath(fileId);
		return uri.build();
	}

	/** Creates a new <em>root</em> directory with the given root type. */
	public static File newRootFile(int accountId, String id, int rootType, String name) {
		// Parent id stays null, so getParentUri returns null and a team-folders root fails
		// canModify.
		final File f = new File();
		f.setAccountId(accountId);
		f.setId(id);
		f.setType(TYPE_DIRECTORY);
		f.setRootType(rootType);
		f.setName(name);
		return f;
	}

	/**
	 * Strips backslash, slash, ?, *, :, <, >, |, both quote marks, CR, LF and tab, then trims;
	 * "a/b: c " becomes "ab c". A null name throws.
	 */
	public static String sanitizedName(String name) {
		return name.replaceAll("[\\\\/?*:<>|\"'\r\n\t]", "").trim();
	}

	/**
	 * Briefcase entries are always modifiable and team-folder entries only when not read-only and
	 * having a parent. Every other root type, including unknown and the search types, is not.
	 */
	public boolean canModify() {
		boolean canModify = true;

		switch (rootType) {
			case ROOT_TYPE_BRIEFCASE:
				break;
			case ROOT_TYPE_TEAM_FOLDERS:
				canModify = !readOnly && parentId != null;
				break;
			default:
				canModify = false;
				break;
		}

		return canModify;
	}


	@Override
	public boolean equals(Object o) {
		// Identity first, then id comparison; a null id on this object throws, while a null id on
		// the other side just yields false.
		if (super.equals(o)) {
			return true;
		} else {
			if (o instanceof File) {
				final File f = (File) o;
				return id.equals(f.id);
			} else {
				return false;
			}
		}
	}

	public int getAccountId() {
		return accountId;
	}

	/** Returns the creation date of this file or {@code null}. */
	public Date getCreatedDate() {
		return createdDate;
	}

	/** Returns the name to be displayed to users (the name of the last component in the path). */
	public String getDisplayName() {
		return getLastComponentName();
	}

	public String getFileExtension() {
		return fileExtension;
	}

	/** Returns the lower cased file extension of the name of this file. */
	public String getFileType() {
		// Derived from the name, not from the fileExtension field, and lower-cased with the
		// default locale.
		return FileNameUtils.getExtension(name).toLowerCase(Locale.getDefault());
	}

	public String getId() {
		return id;
	}

	public String getIdWithRowVersion() {
		String result = getId();
		final String rowVersion = getRowVersion();
		if (rowVersion != null) {
			// Without a row version the bare id is returned.
			result = HashCodeHelper.concat(result, ":", rowVersion);
		}
		return result;
	}

	/** Returns the right-most component of the path name. */
	public String getLastComponentName() {
		// A colon anywhere marks a Windows-style path and only backslashes split it.
		// "C:\docs\a.txt" gives "a.txt", "docs/a.txt" gives "a.txt", but "a:b/c" stays whole
		// because the colon branch ignores slashes.
		final int winPathIndex = name.indexOf(":");
		if (winPathIndex > -1) {
			final int backSlash = name.lastIndexOf("\\");
			return name.substring(backSlash + 1, name.length());
		}
		final int unixPathIndex = name.indexOf("/");
		if (unixPathIndex > -1) {
			final int slash = name.lastIndexOf("/");
			return name.substring(slash + 1, name.length());
		}
		return name;
	}

	/** Returns the last time this file was modified or {@code null}. */
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	/** Returns the path name. */
	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	/** Returns the URI of the parent, or {@code null} if there is no parent id. */
	public Uri getParentUri() {
		// Built fresh on each call, using this file's account and backup flag.
		return parentId == null? null : buildUri(accountId, backup, parentId);
	}

	public int getRootType() {
		return rootType;
	}

	public String getRowVersion() {
		return rowVersion;
	}

	/** Returns the shared type (see {@code SHARED_} constants). */
	public int getShared() {
		return shared;
	}

	/** Returns the size of this file. */
	public long getSize() {
		return size;
	}

	public int getType() {
		return type;
	}

	public int getVersionCount() {
		return versionCount;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing only the id; a null id throws.
		return id.hashCode();
	}

	public boolean isBackup() {
		return backup;
	}

	/** Returns {@code true} if this file is a directory. */
	public boolean isDirectory() {
		return type == TYPE_DIRECTORY;
	}

	/** Returns {@code true} if this file is a regular file. */
	public boolean isFile() {
		return type == TYPE_FILE;
	}

	public boolean isFromBackup() {
		return isFromBackup;
	}

	/** Returns whether the file was created from a Mac client. */
	public boolean isMacClient() {
		return isMacClient;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public boolean isUploaded() {
		return isUploaded;
	}

	/**
	 * The cached URI depends on the account, so it is cleared; setBackup and setId do the same.
	 */
	public void setAccountId(int accountId) {
		this.accountId = accountId;
		mUri = null;
	}

	public void setBackup(boolean backup) {
		this.backup = backup;
		mUri = null;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public void setFromBackup(boolean fromBackup) {
		isFromBackup = fromBackup;
	}

	public void setId(String id) {
		this.id = id;
		mUri = null;
	}

	public void setIsMacClient(boolean isMacClient) {
		this.isMacClient = isMacClient;
	}

	public void setIsUploaded(boolean isUploaded) {
		this.isUploaded = isUploaded;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	/**
	 * The name is not part of the URI, so the cache is left alone.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public void setParentFile(File parent) {
		// Only a directory is accepted. Account, backup flag, parent id and root type are copied
		// through the setters, which also resets the cached URI. Read-only and shared flags are
		// not copied.
		if (!(parent.isDirectory())) {
			throw new AssertionError("Parent File must be a directory");
		}
		setAccountId(parent.getAccountId());
		setBackup(parent.isBackup());
		setParentId(parent.getId());
		setRootType(parent.getRootType());
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public void setRootType(int rootType) {
		this.rootType = rootType;
	}

	public void setRowVersion(String rowVersion) {
		this.rowVersion = rowVersion;
	}

	public void setShared(int shared) {
		this.shared = shared;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVersionCount(int versionCount) {
		this.versionCount = versionCount;
	}

	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}

	@Override
	public String toString() {
		return "File{" +
				"accountId=" + accountId +
				", backup=" + backup +
				", id='" + id +
				", parentId='" + parentId +
				", type=" + type +
				", name='" + name +
				", rootType=" + rootType +
				", shared=" + shared +
				", isUploaded=" + isUploaded +
				", rowVersion='" + rowVersion +
				", size=" + size +
				", createdDate=" + createdDate +
				", lastModifiedDate=" + lastModifiedDate +
				", versionNumber=" + versionNumber +
				", versionCount=" + versionCount +
				", readOnly=" + readOnly +
				", isMacClient=" + isMacClient +
				", isFromBackup=" + isFromBackup +
				", mUri=" + mUri +
				"}";
	}

	/** Returns the content provider URI for this file. */
	public Uri toUri() {
		// Built once and reused until one of the three invalidating setters runs.
		if (mUri == null) {
			mUri = buildUri(accountId, backup, id);
		}
		return mUri;
	}
}
