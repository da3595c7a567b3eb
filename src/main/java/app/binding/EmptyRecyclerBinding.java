package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

/**
 * Keeps only the recycler as a field; the concrete binding supplies it from slot 2.
 */
public abstract class EmptyRecyclerBinding extends o_2 {

  @NonNull
  public final EmptyViewSupportRecyclerView list;

  public EmptyRecyclerBinding(e_2 _bindingComponent, View _root,
      EmptyViewSupportRecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
