package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Base for the status layout binding; subclasses supply the root ConstraintLayout and the stub
 * wrapper, passing 0 local fields.
 */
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
}
