/*
 * Binds an account header layout. The constructor maps six view slots, hands three of them to the
 * base class and marks everything dirty. The scheduled executeBindings then copies the current
 * account's username and full name into the email and name text views. The dirty-flag long, read
 * and written under this object's lock, is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.authentication.domain.entity.AccountEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccountInfoBinding extends AbstractAccountBinding {
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills; slots 0 to 2 are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        AccountInfoBinding.sViewsWithIds.put(2131428117, 3);
        AccountInfoBinding.sViewsWithIds.put(2131427564, 4);
        AccountInfoBinding.sViewsWithIds.put(2131428157, 5);
    }

    public AccountInfoBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots: 0 to 2 are the ConstraintLayout and the two text views passed to the base
        // class, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, AccountInfoBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private AccountInfoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        // Views of the layout that this binding does not keep
        final ConstraintLayout layout = (ConstraintLayout) bindings[4];
        final ImageView imageView = (ImageView) bindings[3];
        final Space space = (Space) bindings[5];
        // All bits set here are replaced at once by invalidateAll below, so the first pass runs
        // with flag 4.
        this.mDirtyFlags = -1L;
        this.emailView.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.nameView.setTag((Object)null);
        // Registers this binding on the root view so it can later be found from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccountEntity account = this.mAccount;
        // Mask 0x5 covers bit 2, which invalidateAll sets, and bit 0. After invalidateAll, 4 & 5 =
        // 4 and both texts are rewritten; flags holding only bit 1 give 2 & 5 = 0 and change
        // nothing.
        final long n = mDirtyFlags & 0x5L;
        String username;
        String fullName;
        // With a null account both texts are set to null rather than left as they were.
        if (n != 0L && account != null) {
            username = account.getUsername();
            fullName = account.fullName();
        }
        else {
            username = null;
            fullName = null;
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.emailView, username);
            TextViewBindingAdapter.setText(this.nameView, fullName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 is the bit executeBindings tests through mask 0x5; requestRebind schedules
            // executeBindings instead of running it at once.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
