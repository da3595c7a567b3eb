/*
 * Coroutine body that reconciles the device's Android accounts of this app's package type with
 * AccountSession's current user. It builds the session's Android account from the user name and
 * the package name. Then it walks every account of that type, storing the user's id on the
 * matching one and removing each of the others. When no account matched, it adds the session's
 * account, and it persists tokens in either case. The scope passed to create only supplies the
 * class name used as the log tag.
 */
package account2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;
import android.util.Log;

import com.calrizo.authentication.domain.entity.AccountEntity;

import kotlinx.coroutines.CoroutineScope;

public final class AccountUpdateBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create; the simple name of its runtime class becomes the log tag in invokeSuspend.
     */
    public Object scope;

    public final AccountSession manager;

    public AccountUpdateBlock(AccountSession accountManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = accountManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        AccountUpdateBlock block = new AccountUpdateBlock(manager, continuation);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh block bound to the given scope and runs it at once with Unit as the
        // resume value; invokeSuspend never returns the suspended marker, so the result is Unit or
        // null.
        return ((AccountUpdateBlock) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Keeps only the current user's account registered for this package, adding it when missing.
    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        String simpleName = ((CoroutineScope) scope).getClass().getSimpleName();
        AccountSession accountManager = this.manager;
        String packageName = accountManager.context.getPackageName();
        AccountEntity accountEntity = accountManager.currentAccount;
        // With no current account nothing is changed, and the block returns null instead of
        // kotlin.Unit.INSTANCE.
        if (accountEntity != null) {
            // Rebuilt on every run, so the loop compares against the current user's name paired
            // with the package type.
            accountManager.androidAccount = new Account(accountEntity.getUsername(), packageName);
            AccountManager accountManagerInstance = accountManager.accountManager;
            // Only accounts whose type equals the package name are visited; accounts of other
            // types on the device are left alone.
            Account[] accounts = accountManagerInstance.getAccountsByType(packageName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accounts, "getAccountsByType(...)");
            boolean accountExists = false;
            for (Account account : accounts) {
                // Android Account equality compares both name and type, so a match needs the same
                // user name under the package type.
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) account, (Object) accountManager.getAndroidAccount())) {
                    accountExists = true;
                    try {
                        AccountManagerHelper accountManagerHelper = accountManager.legacyAccountStore;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(account);
                        String accountId = String.valueOf(accountEntity.getAccountId());
                        // The id is stored as text under the key AccountId. If this throws, the
                        // error is only logged and the account still counts as present, so no
                        // duplicate is added.
                        accountManagerHelper.accountManager.setUserData(account, "AccountId", accountId);
                    } catch (Exception e) {
                        new Integer(Log.e(simpleName, "Error updating account! " + e.getMessage()));
                    }
                } else {
                    Log.i(simpleName, "Removing existing account " + account);
                    // No callback or handler is given; the result is awaited below through
                    // getResult, which blocks the calling thread until removal finishes.
                    AccountManagerFuture<Boolean> removeFuture = accountManagerInstance.removeAccount(account, null, null);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeFuture, "removeAccount(...)");
                    boolean removeSuccess = false;
                    try {
                        // Any exception while waiting leaves removeSuccess false, so that account
                        // is also logged as not removed.
                        removeSuccess = removeFuture.getResult().booleanValue();
                    } catch (Exception e) {
                        Log.e(simpleName, "Error removing account " + e.getMessage());
                    }
                    if (!removeSuccess) {
                        new Integer(Log.i(simpleName, "Failed to remove account " + account));
                    } else {
                        new Integer(Log.i(simpleName, "Account Removed!!: " + account));
                    }
                }
            }
            try {
                // Also taken when the type had no accounts at all.
                if (!accountExists) {
                    Bundle bundle = new Bundle();
                    AccountEntity accountEntity2 = accountManager.currentAccount;
                    // currentAccount is read again here; if it has become null, String.valueOf
                    // stores the text "null" as the id.
                    Integer accountId = accountEntity2 != null ? Integer.valueOf(accountEntity2.getAccountId()) : null;
                    bundle.putString("AccountId", String.valueOf(accountId));
                    Log.i(simpleName, "Adding new account: " + accountManager.getAndroidAccount() + " with " + bundle + ": " + bundle);
                    // No password is given. A false return is only logged and does not skip the
                    // token persistence below.
                    if (!accountManagerInstance.addAccountExplicitly(accountManager.getAndroidAccount(), (String) null, bundle)) {
                        Log.i(simpleName, "Failed to add account " + accountManager.getAndroidAccount());
                    }
                }
                // Runs whether the account was found, added or failed to add; any exception from
                // adding or persisting is printed to standard output, and the block still returns
                // Unit.
                accountManager.persistTokens();
            } catch (Exception e) {
                String message = "Account Error !!:  " + e.getMessage();
                System.out.println((Object) message);
            }
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}
