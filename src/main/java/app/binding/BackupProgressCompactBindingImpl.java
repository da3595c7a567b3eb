/*
 * Binds the compact variant of the backup progress layout, using the same 19-slot mapping and the
 * same id table as BackupProgressBindingImpl. The only difference is that layoutAction is null, so
 * code reading layoutAction must expect null here. The root at slot 0 only has its tag cleared.
 * Nothing is data-bound, and executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BackupProgressCompactBindingImpl extends BaseBackupProgressBinding
{
	public BackupProgressCompactBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
	}
	
	private BackupProgressCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		// Same slot order as the default variant, for example slot 1 to textStatus and slot 2 to
		// textAction, with null where that variant passes the root.
		super(bindingComponent, root, (LinearProgressIndicator)views[3], (ConstraintLayout)views[5], (TextView)views[1], (ConstraintLayout)views[10], (TextView)views[12], (TextView)views[14], (TextView)views[9], (TextView)views[7], (ConstraintLayout)views[16], (TextView)views[18], (ConstraintLayout)null, (TextView)views[2], (MaterialButton)views[15]);
		// Views without a field in the binding, cast to check their types
		Space space = (Space)views[4];
		TextView unboundText11 = (TextView)views[11];
		TextView unboundText8 = (TextView)views[8];
		TextView unboundText13 = (TextView)views[13];
		TextView unboundText6 = (TextView)views[6];
		TextView unboundText17 = (TextView)views[17];
		// Passes null for layoutAction; the root at index 0 is only tagged, never stored in a
		// field.
		// -1 sets every bit, so g() stays true until d() runs.
		this.dirtyFlags = -1L;
		((ConstraintLayout)views[0]).setTag((Object)null);
		setRootTag(root);
		// invalidateAll replaces the -1 with 1 and calls requestRebind, so a binding pass is
		// pending either way once construction ends.
		invalidateAll();
	}
	
	@Override
	public final void executeBindings()
	{
		synchronized(this)
		{
			// Only resets the flags; no view is changed here.
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(this.dirtyFlags==0L)
			{
				return false;
			}
			
			return true;
		}
	}
	
	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int i, Object obj)
	{
		// The base constructor registers no observable fields, so a change event never asks for a
		// rebind.
		return false;
	}
	
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags;
	
	static 
	{
		sViewsWithIds.put(2131427477, 1);
		sViewsWithIds.put(2131428051, 2);
		sViewsWithIds.put(2131427476, 3);
		sViewsWithIds.put(2131427483, 4);
		sViewsWithIds.put(2131427484, 5);
		sViewsWithIds.put(2131427696, 6);
		sViewsWithIds.put(2131427697, 7);
		sViewsWithIds.put(2131427692, 8);
		sViewsWithIds.put(2131427695, 9);
		sViewsWithIds.put(2131427485, 10);
		sViewsWithIds.put(2131427690, 11);
		sViewsWithIds.put(2131427691, 12);
		sViewsWithIds.put(2131427693, 13);
		sViewsWithIds.put(2131427694, 14);
		sViewsWithIds.put(2131428287, 15);
		sViewsWithIds.put(2131427775, 16);
		sViewsWithIds.put(2131427776, 17);
		sViewsWithIds.put(2131427777, 18);
	}
}
