package com.google.android.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for ExoPlayer 1's VideoSurfaceView (see ExoPlayer): the SurfaceView the video is drawn
 * on (the real one also keeps the video's aspect ratio).
 */
public class VideoSurfaceView extends SurfaceView {
    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
