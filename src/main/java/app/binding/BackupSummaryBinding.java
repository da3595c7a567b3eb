/*
 * Binds the music home layout: a NestedScrollView root, a MaterialButton and a RecyclerView.
 * executeBindings puts callback on the button as its click listener. onItemClicked ignores its
 * arguments and navigates through viewModel when one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.browser.MusicBrowseViewModel;
import app.music.navigation.MusicHomeArgsHolder;
import app.playlist.action.ItemsActionMarker;

import listeners.ItemClickListener;
import listeners.PositionClickListener;

import app.navigation.EventBus;

public final class BackupSummaryBinding extends BaseBackupListBinding implements ItemClickListener
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final PositionClickListener callback;
	
	static
	{
		// Only the list has an id entry here. Slot 1, the button, is found by mapBindings from the
		// view's binding tag, which the constructor then clears.
		sViewsWithIds.put(2131427970, 2);
	}
	
	public BackupSummaryBinding(DataBindingComponent bindingComponent, View root)
	{
		/*
			list = >2
			btn = >1
		*/
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	
	private BackupSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		super(bindingComponent, root, (RecyclerView)views[2], (MaterialButton)views[1]);
		((NestedScrollView)views[0]).setTag((Object)null);
		this.button.setTag((Object)null);
		setRootTag(root);
		// Built with this binding as its ItemClickListener and with 1; executeBindings sets it on
		// the button.
		this.callback = new PositionClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public final void onItemClicked(View view, int position)
	{
		ItemsActionMarker model = this.viewModel;
		if(model!=null)
		{
			// Any other kind of ItemsActionMarker throws ClassCastException here.
			MusicBrowseViewModel browseViewModel = (MusicBrowseViewModel)model;
			MusicHomeArgsHolder.Companion.getClass();
			EventBus.navigate(browseViewModel, new androidx.navigation.ActionOnlyNavDirections(2131427423));
		}
	}
	
	@Override
	public final void executeBindings()
	{
		long flags;
		synchronized(this)
		{
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		// Bit 2 is set by invalidateAll. For example, flags 2 gives 2 & 2 = 2, so the listener is
		// set, while a later pass with flags 0 leaves the button as it is.
		if((flags&2L)!=0L)
		{
			this.button.setOnClickListener(this.callback);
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int index, Object obj)
	{
		return false;
	}
}
