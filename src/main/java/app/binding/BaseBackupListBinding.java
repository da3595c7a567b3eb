/*
 * Base binding for the music home layout, holding its list, its button and its viewModel; inflate
 * builds the BackupSummaryBinding subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.playlist.action.ItemsActionMarker;

public abstract class BaseBackupListBinding extends ViewDataBinding
{
	public static final int NO_ID = 0;
	
	public final RecyclerView recyclerView;
	public final MaterialButton button;
	public ItemsActionMarker viewModel;
	
	public BaseBackupListBinding(DataBindingComponent bindingComponent, View view, RecyclerView list, MaterialButton button)
	{
		super(bindingComponent, view, 0);
		this.recyclerView = list;
		this.button = button;
	}

	/** Inflates the music home layout and binds it (the app's binder mapper is not in the build). */
	public static BaseBackupListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent)
	{
		// Inflated without attaching, so the returned view is the layout's own root. When
		// attachToParent is true, it is added to the parent afterwards, which throws
		// NullPointerException if parent is null.
		View root = inflater.inflate(com.calrizo.R.layout.layout_music_home, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return new BackupSummaryBinding(null, root);
	}
}
