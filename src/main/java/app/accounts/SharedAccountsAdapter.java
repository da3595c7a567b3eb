package app.accounts;

import C9.f_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.o_2;

import app.binding.AbstractAccountBinding;
import app.binding.AccountInfoBinding;

import com.bumptech.glide.d_2;
import com.calrizo.authentication.domain.entity.AccountEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceProvider;

import app.sync.ClickHandler;

import app.files.ui.AppUtils;

import viewmodels.BackupProgressViewModel;

import w9.T_2;

import z0.M_2;
import z0.t0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Item count and binding read from accounts, not the submitted list, so accounts must be updated
 * before resubmitting.
 */
public final class SharedAccountsAdapter extends M_2 {
    public final BackupProgressViewModel viewModel;
    public final ArrayList accounts;
    public final Object resourceProviderLazy;
    public final f_2 scope;

    public SharedAccountsAdapter(BackupProgressViewModel backupProgressViewModel) {
        // Diffing treats rows as the same account by id, then checks full equality.
        super(new z0.c_2(new AccountDiffCallback()).a());
        Intrinsics.checkNotNullParameter(backupProgressViewModel, "viewModel");
        this.viewModel = backupProgressViewModel;
        this.accounts = new ArrayList();
        this.resourceProviderLazy = d_2.B(ResourceProvider.class);
        this.scope = S2.e_2.a(T_2.a);
    }

    @Override
    public final int a() {
        return this.accounts.size();
    }

    @Override
    public final void f(t0_2 holder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        // position must be within accounts, whose size is what a() reports.
        AccountEntity sharedAccount = (AccountEntity) this.accounts.get(position);
        Intrinsics.checkNotNullParameter(sharedAccount, "sharedAccount");
        AccountInfoBinding accountInfoBinding = (AccountInfoBinding) accountViewHolder.binding;
        accountInfoBinding.account = sharedAccount;
        // Marks the account as changed under the binding's lock before the rebind below.
        synchronized (accountInfoBinding) {
            accountInfoBinding.dirtyFlags |= 1L;
        }
        accountInfoBinding.c(6);
        accountInfoBinding.n();
        ConstraintLayout fileIconLayout = accountViewHolder.binding.fileIconLayout;
        Intrinsics.checkNotNullExpressionValue(fileIconLayout, "fileIconLayout");
        // Set on every bind so the handler refers to the account now shown in this row.
        AppUtils.setClickAction(fileIconLayout,
                new ClickHandler(1, accountViewHolder, sharedAccount));
    }

    @Override
    public final t0_2 g(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultFlag = AbstractAccountBinding.DEFAULT_FLAG;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        AbstractAccountBinding abstractAccountBinding = (AbstractAccountBinding)
                o_2.h(from, 2131624148, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(abstractAccountBinding, "inflate(...)");
        // Cast to kotlin.Lazy and read through getValue each time a holder is created.
        ResourceProvider resourceProvider = (ResourceProvider) ((kotlin.Lazy) this.resourceProviderLazy).getValue();
        BackupProgressViewModel backupProgressViewModel = this.viewModel;
        return new AccountViewHolder(this, abstractAccountBinding, backupProgressViewModel, resourceProvider);
    }
}
