/*
 * Binds a MusicHomeMenuItem to an icon-and-title row and turns a tap on the row into work on a
 * MusicBrowseViewModel. executeBindings copies item.iconId and item.title into the views and, on a
 * full invalidation, attaches mCallback0 to the root ConstraintLayout. That listener is built with
 * this binding as its ItemClickListener, and onItemClicked launches a FolderItemClickedTask on the
 * view model's scope with the IO dispatcher. item and clickHandler are read when the tap happens,
 * not when the row is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ItemClickListener;
import listeners.PositionClickListener;
import listitems.MusicHomeMenuItem;
import app.browser.FolderItemClickedTask;
import app.browser.MusicBrowseViewModel;
import app.playlist.action.ItemsActionMarker;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class IconTextItemClickBinding extends IconTextItemBinding implements ItemClickListener {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout mboundView0;

  public final PositionClickListener mCallback0;

  static {
    // Only the arrow's id is mapped, to slot 3; slots 0 to 2 are the root, the icon and the title.
    viewIdMap.put(2131427966, 3);
  }

  public IconTextItemClickBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private IconTextItemClickBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
    final AppCompatImageView arrow = (AppCompatImageView) views[3];
    this.mboundView0 = (ConstraintLayout) views[0];
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    mCallback0 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClicked(View v, int position) {
    // Copy both fields to locals so the null check and the launch see the same objects.
    ItemsActionMarker clickHandler = this.clickHandler;
    MusicHomeMenuItem item = this.item;

    // With no handler the tap is dropped; a null item is still passed on to the task.
    if (clickHandler != null) {
      // The cast requires the handler to be a MusicBrowseViewModel; any other ItemsActionMarker
      // throws ClassCastException here.
      MusicBrowseViewModel viewModel = (MusicBrowseViewModel) clickHandler;
      // handle the selected menu item in a coroutine on the view model's scope
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
          new FolderItemClickedTask(viewModel, item, null));
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MusicHomeMenuItem item = this.item;
    // Defaults for a null item: icon id 0 keeps the current image and a null title leaves the text
    // empty.
    int itemIconInt0 = 0;
    String itemTitleString = null;

    if ((dirtyFlags & 5) != 0) {
      if (item != null) {
        // read item.iconId
        itemIconInt0 = item.iconId;
        // read item.title
        itemTitleString = item.title;
      }
    }
    // Bit 4 comes only from invalidateAll, so the row listener is set on the first pass and after
    // each full invalidation.
    if ((dirtyFlags & 4) != 0) {
      this.mboundView0.setOnClickListener(this.mCallback0);
    }
    if ((dirtyFlags & 5) != 0) {
      AppCompatImageView icon = this.icon;
      // a zero resource id leaves the current image in place
      if (itemIconInt0 != 0) {
        icon.setImageResource(itemIconInt0);
      }
      TextViewBindingAdapter.setText(this.title, itemTitleString);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Both masks in executeBindings include 4, so this refreshes the icon, the title and the
      // listener.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
