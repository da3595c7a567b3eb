package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.briefcase.domain.entity.FileEntity;

public abstract class FileRowBinding extends o_2 {

  @NonNull
  public final MaterialTextView nameView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public and not set by the constructor, so it is null until assigned; FileDetailRowBinding
   * reads it in d() and handles null.
   */
  public FileEntity file;

  public FileRowBinding(e_2 _bindingComponent, View _root,
      MaterialTextView nameView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.rootLayout = rootLayout;
  }
}
