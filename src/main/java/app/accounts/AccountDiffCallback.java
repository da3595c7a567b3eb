/*
 * Tells the list differ that two account rows are the same item when their account ids match, and
 * that the content is unchanged when AccountEntity.equals holds, so only rows that changed get
 * rebound.
 */
package app.accounts;

import com.calrizo.authentication.domain.entity.AccountEntity;

import androidx.recyclerview.widget.DiffUtil;

public final class AccountDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The casts are not checked, so any item that is not an AccountEntity throws
        // ClassCastException here.
        AccountEntity oldSharedAccount = (AccountEntity) oldItem;
        AccountEntity newSharedAccount = (AccountEntity) newItem;
        return oldSharedAccount.getAccountId() == newSharedAccount.getAccountId();
    }
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        AccountEntity oldSharedAccount = (AccountEntity) oldItem;
        AccountEntity newSharedAccount = (AccountEntity) newItem;
        return oldSharedAccount.equals(newSharedAccount);
    }
}
