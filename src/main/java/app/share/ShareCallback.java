/*
 * Callback passed to GetShareTask, bound to the fragment; inherits handleState.
 */
package app.share;

import app.share.tasks.GetShareCallback;

public final class ShareCallback
		extends ShareStateHandler
		implements GetShareCallback
{

	public ShareCallback ( FileShareDialogFragment host )
	{
		super(host);
	}

}
