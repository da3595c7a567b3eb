/*
 * Sets the provider's authority and registers six URI patterns under "users/<number>/", mapping
 * them to codes 1 to 6 in the inherited uriMatcher, where "#" matches only a numeric segment.
 */
package com.quarovex.provider;

import android.net.Uri;

import base.BaseProvider;

public class BackupProvider extends BaseProvider
{
	public BackupProvider(){
		AUTHORITY = "com.quarovex.provider.backup";
		Uri.parse("content://" + AUTHORITY);

		uriMatcher.addURI(AUTHORITY, "users/#/media", 1);
		uriMatcher.addURI(AUTHORITY, "users/#/media/#", 2);
		uriMatcher.addURI(AUTHORITY, "users/#/media/count", 3);
		uriMatcher.addURI(AUTHORITY, "users/#/backup", 4);
		uriMatcher.addURI(AUTHORITY, "users/#/backup/#", 5);
		uriMatcher.addURI(AUTHORITY, "users/#/backup/last", 6);
	}
}
