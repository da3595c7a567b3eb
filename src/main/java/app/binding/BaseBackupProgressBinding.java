/*
 * Base binding for the backup progress section, holding its progress indicator, sections, texts
 * and action button. BackupProgressBindingImpl and BackupProgressCompactBindingImpl fill it, the
 * compact one with a null layoutAction. inflate builds the default variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class BaseBackupProgressBinding extends ViewDataBinding
{
	public static final int NO_ID = 0;
	
	public final LinearProgressIndicator progressIndicator;
	public final ConstraintLayout layoutProgress;
	public final TextView textStatus;
	public final ConstraintLayout layoutSummary;
	public final TextView textSize;
	public final TextView textCount;
	public final TextView textTitle;
	public final TextView textSubtitle;
	public final ConstraintLayout layoutDetails;
	public final TextView textDetails;
	public final ConstraintLayout layoutAction;
	public final TextView textAction;
	public final MaterialButton buttonAction;
	
	/**
	 * Parameter names differ from the field names: tvStatus goes to textStatus, vgOverview to
	 * layoutSummary, and the other tv names to the matching text fields.
	 */
	public BaseBackupProgressBinding(DataBindingComponent bindingComponent, View view, LinearProgressIndicator progressIndicator, ConstraintLayout layoutProgress, TextView tvStatus, ConstraintLayout vgOverview, TextView tvSize, TextView tvCount, TextView tvTitle, TextView tvSubtitle, ConstraintLayout layoutDetails, TextView tvDetails, ConstraintLayout layoutAction, TextView tvAction, MaterialButton buttonAction)
	{
		super(bindingComponent, view, 0);
		this.progressIndicator = progressIndicator;
		this.layoutProgress = layoutProgress;
		this.textStatus = tvStatus;
		this.layoutSummary = vgOverview;
		this.textSize = tvSize;
		this.textCount = tvCount;
		this.textTitle = tvTitle;
		this.textSubtitle = tvSubtitle;
		this.layoutDetails = layoutDetails;
		this.textDetails = tvDetails;
		this.layoutAction = layoutAction;
		this.textAction = tvAction;
		this.buttonAction = buttonAction;
	}

	/** Inflates fragment_backup_in_progress_section and binds it as the binder mapper binds its default layout (BackupProgressBindingImpl). */
	public static BaseBackupProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(com.calrizo.R.layout.fragment_backup_in_progress_section, parent, attachToParent);
		// When attaching, LayoutInflater.inflate returns the parent, so the new view is taken as
		// the parent's last child; for example, a parent with two children gets a third, read at
		// index 2. Otherwise the returned view is the layout's own root.
		return new BackupProgressBindingImpl(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
	}
}
