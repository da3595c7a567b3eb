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

import S2.EventBus;

/**
 * Binds the list layout; d() attaches callback to the button.
 */
public final class BackupSummaryBinding extends BaseBackupListBinding implements ItemClickListener
{
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final PositionClickListener callback;
	
	static
	{
		sViewsWithIds.put(2131427970, 2);
	}
	
	public BackupSummaryBinding(DataBindingComponent bindingComponent, View root)
	{
		/*
			list = >2
			btn = >1
		*/
		Object[] views = ViewDataBinding.k(root, 3, null, sViewsWithIds);
		super(bindingComponent, root, (RecyclerView)views[2], (MaterialButton)views[1]);
		((NestedScrollView)views[0]).setTag((Object)null);
		this.button.setTag((Object)null);
		q(root);
		// Created before i() sets bit 2, so it already exists when d() attaches it.
		this.callback = new PositionClickListener(this, 1);
		i();
	}
	
	@Override
	public final void onItemClicked(View view, int position)
	{
		ItemsActionMarker model = this.viewModel;
		// Clicks are ignored while viewModel is null; a marker that is not a MusicBrowseViewModel
		// fails the cast below.
		if(model!=null)
		{
			MusicBrowseViewModel browseViewModel = (MusicBrowseViewModel)model;
			MusicHomeArgsHolder.Companion.getClass();
			EventBus.E(browseViewModel, new r0.a_2(2131427423));
		}
	}
	
	@Override
	public final void d()
	{
		long flags;
		synchronized(this)
		{
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		// Bit 2 is the only flag handled; i() sets it, so the listener is attached on the first
		// pass after construction.
		if((flags&2L)!=0L)
		{
			this.button.setOnClickListener(this.callback);
		}
	}
	
	@Override
	public final boolean g()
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
	public final void i()
	{
		synchronized(this)
		{
			dirtyFlags = 2L;
		}
		n();
	}
	
	@Override
	public final boolean l(int localFieldId, int index, Object obj)
	{
		return false;
	}
}
