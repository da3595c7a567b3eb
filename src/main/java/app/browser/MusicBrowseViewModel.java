package app.browser;

import app.branding.BrandedResourcesBase;
import app.briefcase.delete.EventMarker;
import app.explorer3.BriefcaseViewModel;
import app.music.ui2.MusicButtonStyler;
import app.playlist.action.ItemsActionMarker;

import android.app.Application;

import com.bumptech.glide.f_2;
import com.calrizo.briefcase.domain.entity.FileEntity;

import Q.H0_2;
import kotlin.jvm.internal.Intrinsics;
import y9.j_2;
import z9.e_2;

/**
 * Browse view model that keeps its own references to the application and resource provider so the
 * overrides below return them.
 */
public final class MusicBrowseViewModel extends BriefcaseViewModel implements ItemsActionMarker {
    public final Application applicationContext7;

    public FileEntity currentEntity;
    public final e_2 flow;
    public final MusicButtonStyler resourceProvider20;

    public final j_2 channel = H0_2.a(-2, 6, null);

    public MusicBrowseViewModel(EventMarker musicUsecase, MusicButtonStyler resourceProvider, Application applicationContext) {
        Intrinsics.checkNotNullParameter(musicUsecase, "musicUsecase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        super(applicationContext, resourceProvider);
        this.resourceProvider20 = resourceProvider;
        this.applicationContext7 = applicationContext;
        // flow wraps this same channel instance, so the two must stay paired if either is
        // replaced.
        this.flow = f_2.c0(this.channel);
    }

    @Override
    public Application getApplication() {
        // This is the same Application the parent received in the constructor.
        return this.applicationContext7;
    }

    @Override
    public BrandedResourcesBase getResourceProvider() {
        // This is the same provider the parent received in the constructor.
        return this.resourceProvider20;
    }
}
