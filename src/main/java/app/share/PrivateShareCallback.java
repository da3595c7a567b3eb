/*
 * Callback passed to CreateShareTask, bound to the fragment; inherits
 * ShareStateHandler.handleState.
 */
package app.share;

import app.share.tasks.CreateShareCallback;

public final class PrivateShareCallback
		extends ShareStateHandler
		implements CreateShareCallback
{

	public PrivateShareCallback ( FileShareDialogFragment host )
	{
		super(host);
	}

}
