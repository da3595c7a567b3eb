/*
 * Shows shared accounts in a RecyclerView through a ListAdapter whose item count and bound rows
 * come from its own accounts list. onCreateViewHolder inflates a row binding and wraps it in an
 * AccountViewHolder, together with the view model and the lazily injected branded resources.
 * onBindViewHolder pushes the account at the given position into the binding and sets the row's
 * click handler. The differ, built on AccountDiffCallback, sees the accounts only when a copy of
 * the list is submitted.
 */
package app.accounts;

import kotlinx.coroutines.CoroutineScope;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractAccountBinding;
import app.binding.AccountInfoBinding;

import org.koin.java.KoinJavaComponent;
import com.calrizo.authentication.domain.entity.AccountEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.branding.BrandedResources;

import app.sync.ClickHandler;

import app.files.ui.AppUtilsKt;

import app.sync2.BackupProgressViewModel;

import kotlinx.coroutines.Dispatchers;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SharedAccountsAdapter extends ListAdapter {
    public final BackupProgressViewModel viewModel;
    /**
     * Backing list for getItemCount and onBindViewHolder. It stays separate from the list the
     * differ holds, which changes only when a copy is submitted.
     */
    public final ArrayList accounts;
    /**
     * Holds the kotlin.Lazy returned by Koin's inject, so BrandedResources is resolved on the
     * first getValue and not during construction.
     */
    public final Object resourceProviderLazy;
    public final CoroutineScope scope;

    public SharedAccountsAdapter(BackupProgressViewModel backupProgressViewModel) {
        super(new androidx.recyclerview.widget.AsyncDifferConfig.Builder(new AccountDiffCallback()).build());
        Intrinsics.checkNotNullParameter(backupProgressViewModel, "viewModel");
        this.viewModel = backupProgressViewModel;
        this.accounts = new ArrayList();
        this.resourceProviderLazy = KoinJavaComponent.inject(BrandedResources.class);
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }

    @Override
    public final int getItemCount() {
        // Counts accounts, not the submitted list: with 3 accounts and nothing submitted yet, the
        // view still asks for 3 rows.
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        AccountEntity sharedAccount = (AccountEntity) this.accounts.get(position);
        Intrinsics.checkNotNullParameter(sharedAccount, "sharedAccount");
        AccountInfoBinding accountInfoBinding = (AccountInfoBinding) accountViewHolder.binding;
        accountInfoBinding.mAccount = sharedAccount;
        // The dirty bit is set while holding the binding's monitor, so it cannot interleave with
        // other code that synchronizes on the binding. The notification and the rebind request
        // follow, after mAccount already holds the new account.
        synchronized (accountInfoBinding) {
            accountInfoBinding.mDirtyFlags |= 1L;
        }
        accountInfoBinding.notifyPropertyChanged(6);
        accountInfoBinding.requestRebind();
        ConstraintLayout fileIconLayout = accountViewHolder.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(fileIconLayout, "fileIconLayout");
        // A new ClickHandler is built on each bind from this holder and the account just bound, so
        // a recycled row's handler carries the account it now shows.
        AppUtilsKt.setClickAction(fileIconLayout,
                new ClickHandler(1, accountViewHolder, sharedAccount));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultFlag = AbstractAccountBinding.DEFAULT_FLAG;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // attachToRoot is false because RecyclerView adds item views itself; the parent only
        // supplies the layout params.
        AbstractAccountBinding abstractAccountBinding = (AbstractAccountBinding)
                new AccountInfoBinding(null, from.inflate(2131624148, parent, false));
        Intrinsics.checkNotNullExpressionValue(abstractAccountBinding, "inflate(...)");
        // Cast to kotlin.Lazy and read through getValue each time a holder is created.
        BrandedResources resourceProvider = (BrandedResources) ((kotlin.Lazy) this.resourceProviderLazy).getValue();
        BackupProgressViewModel backupProgressViewModel = this.viewModel;
        return new AccountViewHolder(this, abstractAccountBinding, backupProgressViewModel, resourceProvider);
    }
}
