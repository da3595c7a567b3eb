package app.share;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.actions.ActionRunnable;
import app.brand2.BrandManager;
import app.dialogs.CancelListener;
import app.dialogs2.BrandedDialog;
import app.dialogs2.DialogClickListener;
import app.dialogs2.DialogFactory;

import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Holds at most one dialog at a time, identified by dialogId, and sends results to its target
 * fragment or, failing that, its activity.
 */
public class BaseDialogFragment
		extends Fragment
{
	/**
	 * Captured once in the constructor, so later logs keep the name from creation.
	 */
	public final String description;

	public Application application;

	public BrandManager appComponent;

	public int requestCode;

	/**
	 * Only one action may wait; queueing a second one before it runs throws.
	 */
	public Runnable pendingAction;


	public Dialog dialog;

	/**
	 * 0 means no dialog; negative ids pick the built-in dialogs in createDialogById.
	 */
	public int dialogId;

	/**
	 * Kept after the dialog is dismissed so showPendingDialog can restore it.
	 */
	public Bundle savedDialogState;


	// Dialog data
	public String title;

	public String message;


	public BaseDialogFragment ( )
	{
		super();
		setRetainInstance(true);
		this.description = toString();
		Log.i("Action", "Action [" + toString() + "] instantated");
	}


	@Override
	public final void onAttach ( android.content.Context context )
	{
		Log.i("Action", "Action [" + toString() + "] onAttach()");
		super.onAttach(context);
	}


	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);

		Log.i("Action", "Action [" + toString() + "] onCreate()");

		this.application = getActivity().getApplication();
		this.appComponent = BrandManager.getInstance(this.application);
	}


	@Override
	public final void onDestroy ( )
	{
		Log.i("Action", "Action [" + toString() + "] onDestroy()");
		super.onDestroy();
	}


	@Override
	public final void onDetach ( )
	{
		Log.i("Action", "Action [" + description + "] onDetach()");

		if (dialog != null)
		{
			// Save before dismissing; dialogId is left set, so showPendingDialog rebuilds the same
			// dialog later.
			savedDialogState = dialog.onSaveInstanceState();
			dialog.dismiss();
			dialog = null;
		}

		super.onDetach();
	}


	@Override
	public void onResume ( )
	{
		super.onResume();

		// If there is a pending action, run it. Otherwise, allow subclasses to
		// show pending dialogs
		if (pendingAction != null)
		{
			// Cleared before running so the action can post a new one without hitting the
			// one-action limit.
			Runnable action = pendingAction;
			pendingAction = null;
			action.run();
		}
		else
		{
			showPendingDialog();
		}
	}


	@Override
	public final void setTargetFragment ( Fragment fragment, int requestCode )
	{
		super.setTargetFragment(fragment, requestCode);
		// Kept here so results carry the code given with the target.
		this.requestCode = requestCode;
	}


	public final void resetDialog ( )
	{
		if (dialog != null)
		{
			dialog.dismiss();
			dialog = null;
		}

		// Clearing the id lets showDialog build the same id again and stops showPendingDialog from
		// rebuilding it.
		dialogId = 0;
		savedDialogState = null;
	}


	public void onDialogShown ( int dialogId )
	{
		// Does nothing. Subclasses should override
	}


	public final void sendResultCode ( final int resultCode )
	{
		// Find target fragment or activity and deliver the result
		Object target = getTargetFragment();
		// Falls back to the host activity when no target fragment is set.
		if (target == null)
		{
			target = getActivity();
		}

		if (target instanceof OnResultListener)
		{
			((OnResultListener)target).onResult(requestCode, resultCode, null);
		}

		// The follow-up runs now if resumed, otherwise when resumed; the result itself is
		// delivered at once.
		postWhenResumed(new ActionRunnable(5, this));
	}


	public final void sendResult ( final Object data )
	{
		// Find target fragment or activity and deliver the result
		Object target = getTargetFragment();
		if (target == null)
		{
			target = getActivity();
		}

		if (target instanceof OnResultListener)
		{
			((OnResultListener)target).onResult(requestCode, Activity.RESULT_OK, data);
		}

		postWhenResumed(new ActionRunnable(5, this));
	}


	public Dialog createDialog ( )
	{
		// Does nothing. Subclasses should override
		return null;
	}


	/**
	 * -1 custom, -2 wait, -3 message from title and message, -4 fixed error, -5 progress; any
	 * other id returns null.
	 */
	public Dialog createDialogById ( int dialogId )
	{
		switch (dialogId)
		{
			case -3:
			{
				return createLoginDialog();
			}
			case -4:
			{
				DialogFactory factory = DialogFactory.INSTANCE;
				String errorTitle = getString(2132082950);
				String errorMessage = getString(2132082918);
				BrandedDialog builder = factory.createBrandedBuilder(getActivity());
				BrandedDialog params = builder;
				params.setTitle(errorTitle);
				params.setMessage(errorMessage);
				params.setCancelable(false);
				builder.setPositiveButton(2132082858, new DialogClickListener(0, this));
				return builder.create();
			}
			case -5:
			{
				return createProgressDialog();
			}
			case -2:
			{
				return createWaitDialog();
			}
			case -1:
			{
				return createDialog();
			}
		}

		return null;
	}


	public AlertDialog createLoginDialog ( )
	{
		DialogFactory factory = DialogFactory.INSTANCE;
		// title and message must be set before this runs; ShareStateHandler sets them before
		// showDialog(-3).
		String title = this.title;
		String message = this.message;
		FragmentActivity activity = getActivity();
		factory.checkNetworkAvailable(activity);
		MaterialAlertDialogBuilder builder = factory.buildMessageDialog(activity, title, message);
		CancelListener cancelListener = new CancelListener(1, this);
		builder.setOnCancelListener(cancelListener);
		AlertDialog messageDialog = builder.create();
		factory.matchDialogWidth(messageDialog);
		return messageDialog;
	}


	public Dialog createProgressDialog ( )
	{
		// Does nothing. Subclasses should override
		return null;
	}


	public Dialog createWaitDialog ( )
	{
		// Does nothing. Subclasses should override
		return null;
	}


	public void showPendingDialog ( )
	{
		if (dialog == null && dialogId != 0)
		{
			// Create dialog and restore any saved state
			dialog = createDialogById(dialogId);
			// A stored dialogId must map to a non-null dialog here, or restoring the state throws.
			if (savedDialogState != null)
			{
				dialog.onRestoreInstanceState(savedDialogState);
				savedDialogState = null;
			}
		}
	}


	public final void postWhenResumed ( Runnable action )
	{
		// 7 is the resumed fragment state: run immediately
		if (isResumed())
		{
			action.run();
		}
		else if (pendingAction == null)
		{
			pendingAction = action;
		}
		else
		{
			// Fail if more than one awaiting action is detected
			throw new IllegalStateException();
		}
	}


	/**
	 * A matching id returns at once even if the dialog was dismissed; the id must build a non-null
	 * dialog or show() throws.
	 */
	public final void showDialog ( int dialogId )
	{
		// if dialog is already of requested type just return
		if (this.dialogId == dialogId)
		{
			return;
		}

		// Reset any existing dialog and show the requested one
		resetDialog();

		dialog = createDialogById(dialogId);
		// Subclasses are notified before the dialog becomes visible.
		onDialogShown(dialogId);
		dialog.show();

		// Set only after show() succeeds; a failed build leaves dialogId at 0 from resetDialog.
		this.dialogId = dialogId;
	}


	/**
	 * The brand manager that onCreate looks up, under the name the dialogs read it by.
	 */
	public final BrandManager getBrandManager ( )
	{
		return appComponent;
	}


	/**
	 * Dismisses the progress (or any) dialog shown, e.g. before an error alert takes its place.
	 */
	public final void hideProgressDialog ( )
	{
		resetDialog();
	}


	/**
	 * Sends this dialog's results to [target] under [requestCode] (onResult of an OnResultListener).
	 */
	public final void setResultListener ( int requestCode, Fragment target )
	{
		setTargetFragment(target, requestCode);
	}


	/**
	 * setResultListener under the name the file action handler uses.
	 */
	public final void setTarget ( int requestCode, Fragment target )
	{
		setResultListener(requestCode, target);
	}


	public final void showInManager ( FragmentManager manager, int requestCode )
	{
		// Create transaction adding this fragment and commit it
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.add(this, null);
		transaction.commitAllowingStateLoss();

		// Mark the request code
		this.requestCode = requestCode;
	}
}
