package app.share;

import app.share.tasks.TaskCallback;

public abstract class ShareStateHandler
		implements TaskCallback
{

	/**
	 * Fragment the task is bound to.
	 */
	public final FileShareDialogFragment host;


	public ShareStateHandler ( FileShareDialogFragment host )
	{
		this.host = host;
	}


	/**
	 * Text is set before showDialog(-3), which reads it while building. If a -3 dialog is already
	 * set, showDialog returns early and the new text is not shown.
	 */
	public final void handleState ( int state )
	{
		FileShareDialogFragment host = this.host;
		switch (state - 1)
		{
			case 0:
			case 1:
			case 3:
			{
				// set dialog title
				String title = host.getString(2132083393);
				// set dialog message
				String message = host.getString(2132083392);
				host.title = title;
				host.message = message;
				host.showDialog(-3);
				break;
			}

			case 2:
			{
				// set dialog title
				String title = host.getString(2132083385);
				// set dialog message
				String message = host.getString(2132083384);
				host.title = title;
				host.message = message;
				host.showDialog(-3);
				break;
			}
		}
	}
}
