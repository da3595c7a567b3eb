/*
 * Holds the views of an account row (an email TextView, a MaterialTextView for the name and the
 * ConstraintLayout around them) together with the AccountEntity they show, for a data-binding
 * subclass to fill.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.authentication.domain.entity.AccountEntity;

public abstract class AbstractAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public AccountEntity mAccount;

    public final TextView emailView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView nameView;

    public AbstractAccountBinding(DataBindingComponent _bindingComponent, View _root, TextView emailView, ConstraintLayout rootLayout, MaterialTextView nameView) {
        // DEFAULT_FLAG goes in as the base class's count of observed local fields, so no field is
        // watched.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.emailView = emailView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }
}
