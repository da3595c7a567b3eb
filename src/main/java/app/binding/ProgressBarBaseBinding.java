/*
 * Exposes the views of a progress row: title, subtitle, icon, progress bar, and play and stop
 * buttons. SettingsBaseBinding holds a binding of this type as progressInclude and drives its
 * passes. The concrete ProgressBarBinding fills these fields from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.widget.RebrandableProgressBar;

public abstract class ProgressBarBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton playButton;
    public final ImageView iconView;
    public final AppCompatImageButton stopButton;
    public final TextView subtitleView;
    public final RebrandableProgressBar progressBar;
    public final TextView titleView;

    public ProgressBarBaseBinding(DataBindingComponent component, View root, TextView titleView, RebrandableProgressBar progressBar,
                                  ImageView iconView, AppCompatImageButton playButton, AppCompatImageButton stopButton, TextView subtitleView) {
        // Zero observed local fields, so a ProgressBarBaseBinding never gets field-change
        // callbacks of its own.
        super(component, root, 0);

        this.titleView = titleView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.subtitleView = subtitleView;
    }
}
