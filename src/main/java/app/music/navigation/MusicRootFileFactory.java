/*
 * Builds the FileEntity that stands for an account's music root folder. It creates a root File
 * from the account's legacy id and renames it with a branded string taken from the global Koin
 * container. It then copies the file into a new FileEntity.
 */
package app.music.navigation;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.objects.File;

import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.branding.BrandedResources;

public final class MusicRootFileFactory {

    public MusicRootFileFactory(DefaultConstructorMarker appConfig) {}

    /**
     * Builds the Music root for the account id. The name passed below is then replaced
     * with a string from ResourceProvider.
     */
    public static FileEntity create(AccountEntity accountEntity) {
        Intrinsics.checkNotNullParameter(accountEntity, "account");
        int accountId = accountEntity.toLegacyAccount().accountId;

        File rootFile = File.newRootFile(accountId, "mm_00000000000000000000000000000000", 4, "Music");
        BrandedResources resourceProvider = KoinJavaComponent.get(BrandedResources.class);
        // The lookup goes through the global Koin container, so Koin must be started with
        // BrandedResources registered before this runs.
        String string = resourceProvider.getStringResource(2132083292);

        rootFile.setName(string);

        FileEntity fileEntity = new FileEntity();
        fileEntity.fromFile(rootFile);
        return fileEntity;
    }
}
