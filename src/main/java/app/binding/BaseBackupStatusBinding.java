/*
 * Base binding for the backup setup screen, holding its root layout and a ViewStubProxy; inflate
 * builds BackupStatusBinding on the inflated view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class BaseBackupStatusBinding extends ViewDataBinding
{
	public static final int NO_ID = 0;
	
	public final ConstraintLayout layoutRoot;
	public final ViewStubProxy viewStub;
	
	public BaseBackupStatusBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout layoutRoot, ViewStubProxy viewStub)
	{
		super(bindingComponent, view, 0);
		this.layoutRoot = layoutRoot;
		this.viewStub = viewStub;
	}

	/** Inflates layout_mobile_backup_configure_screen, the backup setup screen, and binds it. */
	public static BaseBackupStatusBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent)
	{
		// Inflated unattached, so the returned view is the layout root, then added to the parent
		// by hand when attachToParent is true; a null parent then throws NullPointerException.
		final View root = inflater.inflate(com.calrizo.R.layout.layout_mobile_backup_configure_screen, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return new BackupStatusBinding(null, root);
	}
}
