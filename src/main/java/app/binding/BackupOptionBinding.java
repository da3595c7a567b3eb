/*
 * Data binding for a layout with a checkbox and a text view under a root ConstraintLayout. No
 * expressions are bound, so executeBindings only clears the dirty flags. mapBindings fills a
 * three-slot array: slot 0 is the root, and slots 1 and 2 are the views whose ids sViewsWithIds
 * maps to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class BackupOptionBinding extends BaseBackupOptionBinding
{
	public long dirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(2131427577, 1); // tv
		sViewsWithIds.put(2131427563, 2); // checkBox
	}	
	
	public BackupOptionBinding(DataBindingComponent bindingComponent, View root)
	{
		/*
			checkBox = >2
			textView = >1
		*/
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	
	private BackupOptionBinding(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		super(bindingComponent, root, (MaterialCheckBox)views[2]);
		// The text view is cast to check its type but has no field, so callers can reach only the
		// checkbox.
		AppCompatTextView textView = (AppCompatTextView)views[1];
		this.dirtyFlags = -1L;
		((ConstraintLayout)views[0]).setTag((Object)null);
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
			// Any nonzero value makes hasPendingBindings true until executeBindings clears it to
			// 0.
			dirtyFlags = 1L;
		}
		
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int i, Object obj)
	{
		return false;
	}
}
