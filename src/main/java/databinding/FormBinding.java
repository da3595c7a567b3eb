package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

/**
 * What the sign-in screens' bindings share: an edit text bound both ways to an ObservableField,
 * a progress view shown while an ObservableBoolean is set, and a rebind whenever one of the view
 * model's observables changes (held weakly by them).
 */
public abstract class FormBinding extends ViewDataBinding {
    private boolean dirty = true;

    private final Observable.OnPropertyChangedCallback rebind = new Rebind(this);

    /**
     * Holds the binding weakly, as the view model's observables outlive a recreated screen's
     * binding; once the binding is gone, the callback removes itself.
     */
    private static final class Rebind extends Observable.OnPropertyChangedCallback {
        private final WeakReference<FormBinding> binding;

        Rebind(FormBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            FormBinding target = binding.get();
            if (target == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else {
                target.invalidateAll();
            }
        }
    }

    protected FormBinding(View root) {
        super((Object) null, root, 0);
        setRootTag(root);
    }

    /** Rebinds whenever the observable changes. */
    protected final void observe(Observable observable) {
        observable.removeOnPropertyChangedCallback(rebind);
        observable.addOnPropertyChangedCallback(rebind);
    }

    /** Typing into the edit text writes the field; the field's value is shown by bindText. */
    protected static void writeBack(EditText editText, ObservableField<String> field) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!text.equals(field.get())) {
                    field.set(text);
                }
            }
        });
    }

    protected static void bindText(EditText editText, ObservableField<String> field) {
        String value = field.get() == null ? "" : field.get();
        if (!value.equals(editText.getText().toString())) {
            editText.setText(value);
        }
    }

    protected static void bindVisible(View view, ObservableBoolean shown) {
        view.setVisibility(shown.get() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected final void executeBindings() {
        dirty = false;
        bind();
    }

    /** Shows the view model's values in the views. */
    protected abstract void bind();

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
