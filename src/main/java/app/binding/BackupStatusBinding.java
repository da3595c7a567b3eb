/*
 * Binds the backup setup screen: a root ConstraintLayout at slot 0 and a ViewStub at slot 1,
 * wrapped in a ViewStubProxy. Its own flags carry no expressions; executeBindings clears them and
 * then runs the pending bindings of whatever binding the stub's inflated layout received.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public final class BackupStatusBinding extends BaseBackupStatusBinding
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags;
	
	public BackupStatusBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	
	private BackupStatusBinding(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		super(bindingComponent, root, (ConstraintLayout)views[0], new ViewStubProxy((ViewStub)views[1]));
		this.dirtyFlags = -1L;
		this.layoutRoot.setTag((Object)null);
		// Registers this binding as the stub's owner, so the layout the stub inflates later is
		// bound with this binding's component.
		this.viewStub.setContainingBinding(this);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings()
	{
		synchronized(this)
		{
			this.dirtyFlags = 0L;
		}
		
		ViewDataBinding binding = viewStub.getBinding();
		// Null until the stub has inflated, so nothing runs before that.
		if(binding!=null)
		{
			binding.executePendingBindings();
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
		return false;
	}	
	
	static
	{
		sViewsWithIds.put(2131427875, 1);
	}
}
