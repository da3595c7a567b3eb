/*
 * Callback passed to DeleteShareTask, bound to the fragment; inherits handleState.
 */
package app.share;

import app.share.tasks.DeleteShareCallback;

public final class PublicShareCallback
		extends ShareStateHandler
		implements DeleteShareCallback
{

	public PublicShareCallback ( FileShareDialogFragment host )
	{
		super(host);
	}

}
