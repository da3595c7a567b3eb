/*
 * Base binding that keeps only the checkbox of the option layout and declares no observable
 * fields; BackupOptionBinding fills it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class BaseBackupOptionBinding extends ViewDataBinding
{
	public static final int NO_ID; static {NO_ID = 0;}
	
	public final MaterialCheckBox checkBox;
	
	public BaseBackupOptionBinding(DataBindingComponent bindingComponent, View view, MaterialCheckBox checkBox)
	{
		super(bindingComponent, view, 0);
		this.checkBox = checkBox;
	}
}
