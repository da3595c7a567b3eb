package app.accounts;

import com.calrizo.authentication.domain.entity.AccountEntity;

import z0.t_2;

public final class AccountDiffCallback extends t_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        AccountEntity oldSharedAccount = (AccountEntity) oldItem;
        AccountEntity newSharedAccount = (AccountEntity) newItem;
        return oldSharedAccount.getAccountId() == newSharedAccount.getAccountId();
    }
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        AccountEntity oldSharedAccount = (AccountEntity) oldItem;
        AccountEntity newSharedAccount = (AccountEntity) newItem;
        return oldSharedAccount.equals(newSharedAccount);
    }
}
