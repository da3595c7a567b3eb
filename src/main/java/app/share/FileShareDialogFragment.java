package app.share;

import R0.W_2;

import V3.s_2;

import W3.C_2;
import W3.D_2;
import W3.f0_2;

import app.actions.ExplorerController;
import app.dialogs2.BrandedDialog;
import app.dialogs2.BrandedProgressDialog;
import app.dialogs2.DialogFactory;
import app.share.tasks.CommunicationHolder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.v_2;

import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.File;
import com.calrizo.objects.share.Share;

import g.e_2;

import y.g_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Share dialog for one file; the dialog shown follows shareState, and the chooser result is sent
 * back as the file.
 */
public class FileShareDialogFragment
		extends BaseDialogFragment
{

	public File file;

	public Share share;

	/**
	 * The error text in createDialog names values 1 to 5 NOT_SHARED to PRIVATE_PARENT.
	 */
	public int shareState;

	public CommunicationHolder shareRepository;


	/**
	 * An existing target is never replaced; the lookup is by tag.
	 */
	public final void attachBriefcaseFragment ( )
	{
		// If target fragment is already set just return
		if (v(true) != null)
		{
			return;
		}

		// Look if briefcase fragment exists and set it as target
		v_2 fragment = D_3.z("briefcase_directory");
		if (fragment != null)
		{
			// Reuses requestCode because l0 also stores the code it is given.
			l0(requestCode, fragment);
		}
	}


	/**
	 * Dismisses the current dialog first, then opens a chooser with the link as text; the result
	 * comes back with request code 1.
	 */
	public final void shareLink ( String link )
	{
		// reset the dialog
		resetDialog();

		// Build share intent
		Intent t = new Intent(Intent.ACTION_SEND);
		t.putExtra(Intent.EXTRA_TEXT, link);

		// Use the media type without its parameters
		X3.a_2 mediaType = X3.a_2.i;
		if (!mediaType.c.isEmpty())
		{
			D_2 parameters = W3.v_2.q;
			String type = mediaType.a;
			String subtype = mediaType.b;
			s_2 tokenMatcher = X3.a_2.g;
			W_2.k(tokenMatcher.d(type));
			String normalizedType = com.bumptech.glide.f_2.j0(type);
			W_2.k(tokenMatcher.d(subtype));
			String normalizedSubtype = com.bumptech.glide.f_2.j0(subtype);
			// A wildcard type with a concrete subtype is rejected.
			if ("*".equals(normalizedType) && !"*".equals(normalizedSubtype))
			{
				throw new IllegalArgumentException("A wildcard type cannot be used with a non-wildcard subtype");
			}

			C_2 builder = new C_2();
			for (Map.Entry entry : (Collection<Map.Entry>)parameters.a())
			{
				String key = (String)entry.getKey();
				W_2.k(X3.a_2.g.d(key));
				String normalizedKey = com.bumptech.glide.f_2.j0(key);
				String value = (String)entry.getValue();
				// Only the charset value is normalized; other values are kept as given.
				if ("charset".equals(normalizedKey))
				{
					value = com.bumptech.glide.f_2.j0(value);
				}
				com.bumptech.glide.f_2.n(normalizedKey, value);

				f0_2 multimap = builder.a;
				LinkedHashMap map = multimap.o;
				Collection values = (Collection)map.get(normalizedKey);
				if (values == null)
				{
					ArrayList list = multimap.f();
					if (!list.add(value))
					{
						throw new AssertionError("New Collection violated the Collection spec");
					}
					multimap.p++;
					map.put(normalizedKey, list);
					continue;
				}
				if (values.add(value))
				{
					multimap.p++;
				}
			}

			Object created = new X3.a_2(normalizedType, normalizedSubtype, builder.a());
			// An equal known instance is used in place of the newly built one.
			Object known = X3.a_2.h.get(created);
			mediaType = (X3.a_2)(known != null ? known : created);
		}

		// Start application picker UI intent
		t.setType(mediaType.toString());
		Intent chooser = Intent.createChooser(t, s().getText(2132083380));
		d(1, chooser);
	}


	@Override
	public final void D ( int requestCode, int resultCode, Intent data )
	{
		if (requestCode == 1)
		{
			// Every result for request 1 sends the file with RESULT_OK, whatever resultCode the
			// chooser returned.
			sendResult(file);
		}
		else
		{
			super.D(requestCode, resultCode, data);
		}
	}


	@Override
	public final void G ( Bundle savedInstanceState )
	{
		super.G(savedInstanceState);
		// Only restored state supplies file and shareRepository; otherwise they must be set before
		// the dialogs or tasks use them.
		if (savedInstanceState != null)
		{
			// Get file object from saved state
			file = (File)savedInstanceState.getSerializable("FILE");
			shareRepository = new CommunicationHolder(CommunicationClient.getInstance(application));
		}

		// Waits until resumed; a second action queued before then throws.
		postWhenResumed(new ExplorerController(7, this));
	}


	@Override
	public final void W ( Bundle outState )
	{
		// Set no direct result fragment
		l0(-1, null);
		// put file argument
		outState.putSerializable("FILE", file);
	}


	@Override
	public final void a0 ( Bundle savedInstanceState )
	{
		Q_3 = true;
		// The target was cleared when state was saved, so it is looked up again by tag.
		attachBriefcaseFragment();
	}


	@Override
	public final Dialog createDialog ( )
	{
		// A state with no case throws; the message names shareState 1 to 5, anything else as
		// "null".
		switch (g_2.b(shareState))
		{
			case 0:
			{
				// Not shared
				int message = file.isFile() ? 2132083400 : 2132083401;
				BrandedDialog builder = DialogFactory.createBrandedBuilder(DialogFactory.INSTANCE, m());
				builder.g(2132083414);
				builder.b(message);
				builder.c(2132083402, new DialogClickListener(this, 2));
				builder.e(2132083404, new DialogClickListener(this, 3));
				return builder.a();
			}
			case 1:
			case 3:
			{
				// Publicly shared, or parent publicly shared
				int message = file.isFile() ? 2132083396 : 2132083397;
				int title = file.isFile() ? 2132083398 : 2132083399;
				BrandedDialog builder = DialogFactory.createBrandedBuilder(DialogFactory.INSTANCE, m());
				builder.g(title);
				builder.b(message);
				builder.c(2132083402, new DialogClickListener(this, 4));
				builder.e(2132083404, new DialogClickListener(this, 5));
				// Listener 6 opens the confirmation dialog, whose positive button (8) deletes the
				// share.
				DialogClickListener updateListener = new DialogClickListener(this, 6);
				e_2 params = builder.a;
				params.l = params.a.getText(2132083413);
				params.m = updateListener;
				return builder.a();
			}
			case 2:
			{
				// Privately shared
				BrandedDialog builder = DialogFactory.createBrandedBuilder(DialogFactory.INSTANCE, m());
				builder.g(2132083409);
				builder.b(2132083406);
				builder.e(2132083403, new DialogClickListener(this, 1));
				return builder.a();
			}
			case 4:
			{
				// Parent privately shared
				BrandedDialog builder = DialogFactory.createBrandedBuilder(DialogFactory.INSTANCE, m());
				builder.g(2132083408);
				builder.b(2132083407);
				builder.e(2132083403, new DialogClickListener(this, 0));
				return builder.a();
			}
		}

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
		// Integer.MAX_VALUE cannot clash with 0 or the negative built-in ids.
		if (dialogId == Integer.MAX_VALUE)
		{
			int message = file.isFile() ? 2132083410 : 2132083411;
			BrandedDialog builder = DialogFactory.createBrandedBuilder(DialogFactory.INSTANCE, m());
			builder.g(2132083412);
			builder.b(message);
			builder.c(2132083402, new DialogClickListener(this, 7));
			builder.e(2132083413, new DialogClickListener(this, 8));
			return builder.a();
		}

		return super.createDialogById(dialogId);
	}


	@Override
	public final Dialog createWaitDialog ( )
	{
		// appComponent is assigned in G; building this before then throws.
		BrandedProgressDialog progressDialog = DialogFactory.createProgressDialog(m(), appComponent.theme);
		progressDialog.setProgressStyle(1);
		progressDialog.setIndeterminate(true);
		progressDialog.setTitle(2132083389);
		progressDialog.setProgressNumberFormat(null);
		progressDialog.setProgressPercentFormat(null);
		return progressDialog;
	}


	/**
	 * The target is found before the dialog is rebuilt, so its buttons can deliver results.
	 */
	@Override
	public final void showPendingDialog ( )
	{
		// Attach briefcase fragment as target first
		attachBriefcaseFragment();
		// Call super to show pending dialog (if any)
		super.showPendingDialog();
	}

}
