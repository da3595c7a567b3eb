/*
 * Routes a share dialog's button press to FileShareDialogFragment by the kind fixed at
 * construction. Kinds 0, 1, 2, 4 and 7 send RESULT_CANCELED to the fragment's result target, kind
 * 3 runs a CreateShareTask, kind 5 shares the public link, kind 6 swaps in a confirmation dialog,
 * and every other kind runs a DeleteShareTask.
 */
package app.share;

import android.app.Activity;
import android.content.DialogInterface;

import app.share.tasks.CommunicationHolder;
import app.share.tasks.CreateShareTask;
import app.share.tasks.DeleteShareTask;

// Click listener for the share dialogs, the kind selects the action
public final class DialogClickListener
		implements DialogInterface.OnClickListener
{
	public final int kind;

	public final FileShareDialogFragment target;


	public DialogClickListener ( FileShareDialogFragment target, int kind )
	{
		this.kind = kind;
		this.target = target;
	}


	@Override
	public final void onClick ( DialogInterface dialog, int which )
	{
		switch (kind)
		{
			case 0:
			{
				target.sendResultCode(Activity.RESULT_CANCELED);
			}

			break;
			case 1:
			{
				target.sendResultCode(Activity.RESULT_CANCELED);
			}

			break;
			case 2:
			{
				target.sendResultCode(Activity.RESULT_CANCELED);
			}

			break;
			case 3:
			{
				FileShareDialogFragment fragment = target;
				CommunicationHolder repository = fragment.shareRepository;
				String id = fragment.file.getId();
				PrivateShareCallback callback = new PrivateShareCallback(fragment);
				new CreateShareTask(repository.communication, id, callback).execute(new Void[0]);
			}

			break;
			case 4:
			{
				target.sendResultCode(Activity.RESULT_CANCELED);
			}

			break;
			case 5:
			{
				FileShareDialogFragment fragment = target;
				fragment.shareLink(fragment.share.getPublicLink());
			}

			break;
			// Integer.MAX_VALUE is built by FileShareDialogFragment.createDialogById; its negative
			// button is kind 7 and its positive button is kind 8, which lands in default below.
			case 6:
			{
				FileShareDialogFragment fragment = target;
				fragment.showDialog(Integer.MAX_VALUE);
			}

			break;
			case 7:
			{
				target.sendResultCode(Activity.RESULT_CANCELED);
			}

			break;
			// Reached by kind 8 and by any kind above 8.
			default:
			{
				FileShareDialogFragment fragment = target;
				CommunicationHolder repository = fragment.shareRepository;
				String id = fragment.file.getId();
				PublicShareCallback callback = new PublicShareCallback(fragment);
				new DeleteShareTask(repository.communication, id, callback).execute(new Void[0]);
			}

			break;
		}
	}
}
