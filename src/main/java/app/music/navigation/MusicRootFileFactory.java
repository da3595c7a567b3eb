package app.music.navigation;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.music.ui.screens.MusicLandingTab;
import com.calrizo.objects.File;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.ResourceProvider;

public final class MusicRootFileFactory {

    public MusicRootFileFactory(DefaultConstructorMarker appConfig) {}

    /**
     * Builds the Music root for the account's legacy uuid. The name passed below is then replaced
     * with a string from ResourceProvider.
     */
    public static FileEntity createRootFile(AccountEntity accountEntity) {
        Intrinsics.checkNotNullParameter(accountEntity, "account");
        String uuid = accountEntity.toLegacyAccount().uuid;

        File rootFile = File.newRootFile(uuid, "mm_00000000000000000000000000000000", 4, "Music");
        Lazy lazyValue = (Lazy) MusicLandingTab.serviceProxy;
        String string = ((ResourceProvider) lazyValue.getValue()).getString(2132083292);

        // This overrides the "Music" name given to newRootFile.
        rootFile.setName(string);

        FileEntity fileEntity = new FileEntity();
        fileEntity.fromFile(rootFile);
        return fileEntity;
    }
}
