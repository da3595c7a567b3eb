/*
 * Drives the share dialog for one file. onCreate queues a GetShareTask for the file's id, bound to
 * a ShareCallback, which runs on the first onResume. createDialog then picks a dialog from
 * shareState (1 to 5), and each button's DialogClickListener kind cancels, creates or deletes a
 * share, or sends the public link through a chooser. Results go to the target fragment, which
 * falls back to the one tagged "briefcase_directory".
 */
package app.share;

import app.share.tasks.GetShareTask;
import app.dialogs2.BrandedDialog;
import app.dialogs2.BrandedProgressDialog;
import app.dialogs2.DialogFactory;
import app.share.tasks.CommunicationHolder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.File;
import com.calrizo.objects.share.Share;



import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileShareDialogFragment
		extends BaseDialogFragment
{

	public File file;

	public Share share;

	public int shareState;

	public CommunicationHolder shareRepository;


	/**
	 * Only fills in a missing target, so one set through setResultListener is kept; the found
	 * fragment takes the current requestCode, which is -1 after onSaveInstanceState.
	 */
	public final void attachBriefcaseFragment ( )
	{
		// If target fragment is already set just return
		if (getTargetFragment() != null)
		{
			return;
		}

		// Look if briefcase fragment exists and set it as target
		Fragment fragment = getParentFragmentManager().findFragmentByTag("briefcase_directory");
		if (fragment != null)
		{
			setTargetFragment(fragment, requestCode);
		}
	}


	public final void shareLink ( String link )
	{
		// reset the dialog
		resetDialog();

		// Build share intent
		Intent t = new Intent(Intent.ACTION_SEND);
		t.putExtra(Intent.EXTRA_TEXT, link);

		// Use the media type without its parameters
		String mediaType = "text/plain"; // Guava's MediaType.PLAIN_TEXT_UTF_8 without its charset

		// Start application picker UI intent
		t.setType(mediaType.toString());
		Intent chooser = Intent.createChooser(t, requireContext().getText(2132083380));
		// Request code 1 is what onActivityResult checks, and the chooser's resultCode is not
		// looked at there, so any return sends the file as a RESULT_OK result.
		startActivityForResult(chooser, 1);
	}


	@Override
	public final void onActivityResult ( int requestCode, int resultCode, Intent data )
	{
		if (requestCode == 1)
		{
			sendResult(file);
		}
		else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}


	@Override
	public final void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		// Only a restore rebuilds file and shareRepository; on a fresh start the caller must set
		// both before the fragment resumes, because the queued task reads them when it runs.
		if (savedInstanceState != null)
		{
			// Get file object from saved state
			file = (File)savedInstanceState.getSerializable("FILE");
			shareRepository = new CommunicationHolder(CommunicationClient.getInstance(application));
		}

		// The fragment is not resumed yet, so postWhenResumed stores this as pendingAction and
		// onResume runs it.
		postWhenResumed(() -> new GetShareTask(shareRepository.communication, file.getId(), new ShareCallback(this)).execute(new Void[0]));
	}


	/**
	 * Clearing the target also sets requestCode to -1 through
	 * BaseDialogFragment.setTargetFragment. Only file is saved, under "FILE", which onCreate reads
	 * back.
	 */
	@Override
	public final void onSaveInstanceState ( Bundle outState )
	{
		// Set no direct result fragment
		setTargetFragment(null, -1);
		// put file argument
		outState.putSerializable("FILE", file);
	}


	@Override
	public final void onActivityCreated ( Bundle savedInstanceState )
	{
		super.onActivityCreated(savedInstanceState);
		attachBriefcaseFragment();
	}


	@Override
	public final Dialog createDialog ( )
	{
		// shareState is 1-based: shareState 4 gives case 3 and the same dialog as shareState 2.
		switch (shareState - 1)
		{
			case 0:
			{
				// Not shared
				int message = file.isFile() ? 2132083400 : 2132083401;
				BrandedDialog builder = DialogFactory.INSTANCE.createBrandedBuilder(getActivity());
				builder.setTitle(2132083414);
				builder.setMessage(message);
				// Kind 2 cancels; kind 3 starts creating a share.
				builder.setNegativeButton(2132083402, new DialogClickListener(this, 2));
				builder.setPositiveButton(2132083404, new DialogClickListener(this, 3));
				return builder.create();
			}
			case 1:
			case 3:
			{
				// Publicly shared, or parent publicly shared
				int message = file.isFile() ? 2132083396 : 2132083397;
				int title = file.isFile() ? 2132083398 : 2132083399;
				BrandedDialog builder = DialogFactory.INSTANCE.createBrandedBuilder(getActivity());
				builder.setTitle(title);
				builder.setMessage(message);
				builder.setNegativeButton(2132083402, new DialogClickListener(this, 4));
				builder.setPositiveButton(2132083404, new DialogClickListener(this, 5));
				DialogClickListener updateListener = new DialogClickListener(this, 6);
				BrandedDialog params = builder;
				params.setNeutralButton(2132083413, updateListener);
				return builder.create();
			}
			case 2:
			{
				// Privately shared
				BrandedDialog builder = DialogFactory.INSTANCE.createBrandedBuilder(getActivity());
				builder.setTitle(2132083409);
				builder.setMessage(2132083406);
				builder.setPositiveButton(2132083403, new DialogClickListener(this, 1));
				return builder.create();
			}
			case 4:
			{
				// Parent privately shared
				BrandedDialog builder = DialogFactory.INSTANCE.createBrandedBuilder(getActivity());
				builder.setTitle(2132083408);
				builder.setMessage(2132083407);
				builder.setPositiveButton(2132083403, new DialogClickListener(this, 0));
				return builder.create();
			}
		}

		// Any other value, such as 0, throws; the message names states 1 to 5 and says "null" for
		// the rest.
		int state = shareState;
		throw new IllegalStateException("No dialog mappped for file share state ".concat(
				state == 1 ? "NOT_SHARED"
				: state == 2 ? "PUBLICLY_SHARED"
				: state == 3 ? "PRIVATELY_SHARED"
				: state == 4 ? "PUBLIC_PARENT"
				: state == 5 ? "PRIVATE_PARENT"
				: "null"));
	}


	@Override
	public final Dialog createDialogById ( int dialogId )
	{
		// Every other id falls back to the base mapping, where -1 reaches createDialog and -2
		// createWaitDialog.
		if (dialogId == Integer.MAX_VALUE)
		{
			int message = file.isFile() ? 2132083410 : 2132083411;
			BrandedDialog builder = DialogFactory.INSTANCE.createBrandedBuilder(getActivity());
			builder.setTitle(2132083412);
			builder.setMessage(message);
			builder.setNegativeButton(2132083402, new DialogClickListener(this, 7));
			builder.setPositiveButton(2132083413, new DialogClickListener(this, 8));
			return builder.create();
		}

		return super.createDialogById(dialogId);
	}


	@Override
	public final Dialog createWaitDialog ( )
	{
		BrandedProgressDialog progressDialog = DialogFactory.INSTANCE.createBrandedProgressDialog(getActivity(), appComponent.brandInfo);
		progressDialog.setProgressStyle(1);
		progressDialog.setIndeterminate(true);
		progressDialog.setTitle(2132083389);
		progressDialog.setProgressNumberFormat(null);
		progressDialog.setProgressPercentFormat(null);
		return progressDialog;
	}


	@Override
	public final void showPendingDialog ( )
	{
		// Attach briefcase fragment as target first
		attachBriefcaseFragment();
		// Call super to show pending dialog (if any)
		super.showPendingDialog();
	}

}
