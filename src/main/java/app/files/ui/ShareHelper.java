/*
 * Builds what sharing a file needs: a URL request that carries a session cookie, and a flat list
 * of argument keys and values. Each URL and argument key comes from a string resource through the
 * branded resource provider, with file and account values formatted into it. createShareRequest
 * chooses between an own-account template and an external template, then attaches headers from
 * createSessionCookies. buildArgumentsFromFile converts a File into a FileEntity and then uses
 * buildArguments.
 */
package app.files.ui;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.authentication.domain.entity.TokenEntity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.utils.RootType;
import com.calrizo.objects.File;
import com.calrizo.R;

import app.brand2.BrandManager;
import app.branding.BrandedContextResources;
import account2.AccountSession;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShareHelper {
    public final BrandManager brandManager;
    public final BrandedContextResources resourceProvider;

    public ShareHelper(BrandManager brandManager, BrandedContextResources resourceProvider) {
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.brandManager = brandManager;
        this.resourceProvider = resourceProvider;
    }

    public final com.bumptech.glide.load.model.LazyHeaders createSessionCookies(String sessionToken) {
        // A null session token still yields a Cookie header, formatted with an empty value after
        // the cookie name.
        String cookieValue = this.resourceProvider.getFormattedStringResource(
                R.string.set_cookie, "ASP.NET_SessionId", sessionToken == null ? "" : sessionToken);
        com.bumptech.glide.load.model.LazyHeaders.Builder headersBuilder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
        headersBuilder.addHeader("Cookie", cookieValue);
        return headersBuilder.build();
    }

    /**
     * The helper is passed explicitly to this static method. A null helper throws at the getClass
     * call, before the file is checked.
     */
    public static com.bumptech.glide.load.model.GlideUrl createShareRequest(ShareHelper shareHelper, FileEntity fileEntity, AccountSession accountEssentials, String sharerSubdomain) {
        String formattedStringResource;
        shareHelper.getClass();
        Intrinsics.checkNotNullParameter(fileEntity, "file");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(sharerSubdomain, "sharerSubdomain");
        AccountEntity accountEntity = accountEssentials.currentAccount;
        Integer currentAccountId = accountEntity != null ? Integer.valueOf(accountEntity.getAccountId()) : null;
        int accountId = fileEntity.getAccountId();
        // The own-account path needs a current account whose ID equals the file's. A missing
        // current account or a different ID takes the external path.
        if (currentAccountId != null && currentAccountId.intValue() == accountId) {
            // Music files put their thumbnail signature into the URL; all other files put their
            // backup flag.
            if (fileEntity.getRootType() == RootType.MUSIC) {
                formattedStringResource = shareHelper.resourceProvider.getFormattedStringResource(R.string.share_music_id, fileEntity.getId(), String.valueOf(fileEntity.getThumbnailSignature()));
            } else {
                formattedStringResource = shareHelper.resourceProvider.getFormattedStringResource(R.string.share_file_id, fileEntity.getId(), String.valueOf(fileEntity.isBackup()));
            }
        } else {
            // With no current account the ID is null and this throws NullPointerException, so the
            // external path requires a current account.
            Intrinsics.checkNotNull(currentAccountId);
            String id = fileEntity.getId();
            BrandedContextResources brandedContextResources = shareHelper.resourceProvider;
            brandedContextResources.getClass();
            Intrinsics.checkNotNullParameter(id, "fileId");
            // The external template takes the current account ID, the sharer subdomain, the file
            // ID and the fixed value "default", in that order.
            formattedStringResource = brandedContextResources.getFormattedStringResource(R.string.external_share_file_id, currentAccountId, sharerSubdomain, id, "default");
        }
        TokenEntity token = accountEssentials.tokens;
        // Missing tokens give a null session token, which createSessionCookies turns into an empty
        // cookie value.
        return new com.bumptech.glide.load.model.GlideUrl(formattedStringResource, shareHelper.createSessionCookies(token != null ? token.getSessionToken() : null));
    }

    /**
     * Emits key/value pairs in a fixed order: server, then file ID, then the file's account ID
     * only when it differs from the given account. For directories it then adds the backup flag
     * and the given account's ID, and finally appends additionalParams unchanged. Example: account
     * 5 and a non-directory file "abc" owned by account 7, with no extra params, give [server key,
     * server, file ID key, "abc", file account key, "7"].
     */
    public final String[] buildArguments(AccountEntity account, FileEntity file, String server, String[] additionalParams) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(additionalParams, "additionalParams");
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.resourceProvider.getStringResource(R.string.share_arg_server));
        arrayList.add(server);
        arrayList.add(this.resourceProvider.getStringResource(R.string.share_arg_file_id));
        arrayList.add(file.getId());
        if (account.getAccountId() != file.getAccountId()) {
            arrayList.add(this.resourceProvider.getStringResource(R.string.share_arg_file_account_id));
            arrayList.add(String.valueOf(file.getAccountId()));
        }
        if (file.isDirectory()) {
            arrayList.add(this.resourceProvider.getStringResource(R.string.share_arg_is_backup));
            arrayList.add(String.valueOf(file.isBackup()));
            arrayList.add(this.resourceProvider.getStringResource(R.string.share_arg_account_id));
            arrayList.add(String.valueOf(account.getAccountId()));
        }
        CollectionsKt.addAll(arrayList, additionalParams);
        return (String[]) arrayList.toArray(new String[0]);
    }

    public final String[] buildArgumentsFromFile(AccountEntity account, File file, String server, String[] additionalParams) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(file, "file");
        // Builds a fresh FileEntity filled from the File before delegating.
        FileEntity fileEntity = new FileEntity();
        fileEntity.fromFile(file);
        return buildArguments(account, fileEntity, server, additionalParams);
    }
}
