package media;

import com.calrizo.media.FullPlayerActivity;

public final class PlayerLoaderFactory extends n2.d_2 {
    public final FullPlayerActivity activity;

    public PlayerLoaderFactory(FullPlayerActivity activity, n2.e_2 playerOptions) {
        super(playerOptions);
        this.activity = activity;
    }

    @Override
    public final u2.e_2 a(i2.i_2 mediaPlayerControl) {
        FullPlayerActivity activity = this.activity;
        return new ProgressPlayerControl(mediaPlayerControl, activity.progressBar, activity.audioManager, activity.trackListener);
    }
}
