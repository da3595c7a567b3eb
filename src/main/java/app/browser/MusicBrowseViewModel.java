/*
 * Holds the state of the music home screen on top of BriefcaseViewModel. It keeps the application
 * and button styler it was built with and returns them from the getApplication and
 * getResourceProvider overrides. It exposes a one-way event stream read from a buffered channel,
 * and tracks a root entity and a current entity; refreshEntity resets the current entity to the
 * root.
 */
package app.browser;

import app.branding.BrandedResourcesBase;
import app.briefcase.delete.EventMarker;
import app.explorer3.BriefcaseViewModel;
import app.music.ui2.MusicButtonStyler;
import app.playlist.action.ItemsActionMarker;

import android.app.Application;

import kotlinx.coroutines.flow.FlowKt;
import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

public final class MusicBrowseViewModel extends BriefcaseViewModel implements ItemsActionMarker {
    public final Application applicationContext7;

    public FileEntity currentEntity;
    public final Flow flow;
    public final MusicButtonStyler resourceProvider20;

    /**
     * Capacity -2 is Channel.BUFFERED, the library's default buffer size. With
     * BufferOverflow.SUSPEND, a sender waits while the buffer is full instead of dropping events.
     */
    public final Channel<Object> channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);

    public MusicBrowseViewModel(EventMarker musicUsecase, MusicButtonStyler resourceProvider, Application applicationContext) {
        // The superclass gets the same application and styler that the two overrides below return.
        super(applicationContext, resourceProvider);
        Intrinsics.checkNotNullParameter(musicUsecase, "musicUsecase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.resourceProvider20 = resourceProvider;
        this.applicationContext7 = applicationContext;
        // receiveAsFlow reads elements straight from the channel, so each sent event goes to only
        // one collector, even when several collectors are active.
        this.flow = FlowKt.receiveAsFlow(this.channel);
    }

    /** The message the home's list shows while it is empty. */
    public final androidx.lifecycle.MutableLiveData<state.EmptyTableMessage> emptyTableMessage = new androidx.lifecycle.MutableLiveData<>();

    /** The root the music home was opened with; the categories open under it. */
    public FileEntity rootFile;

    /** Makes the root the folder that the categories open under. */
    public final void refreshEntity() {
        // If rootFile was never set, this leaves currentEntity null.
        this.currentEntity = this.rootFile;
    }

    @Override
    public Application getApplication() {
        return this.applicationContext7;
    }

    @Override
    public BrandedResourcesBase getResourceProvider() {
        return this.resourceProvider20;
    }
}
