/*
 * Base binding for a row with an icon and a title that also carries the MusicHomeMenuItem to show
 * and the ItemsActionMarker that handles taps; a subclass reads both when binding and clicking.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listitems.MusicHomeMenuItem;
import app.playlist.action.ItemsActionMarker;

public abstract class IconTextItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  public MusicHomeMenuItem item;

  /**
   * Typed as ItemsActionMarker, but the click subclass casts it to MusicBrowseViewModel, so it
   * must be one when a tap arrives.
   */
  public ItemsActionMarker clickHandler;

  public IconTextItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }
}
