package com.google.android.exoplayer.upstream;

/**
 * Stand-in for ExoPlayer 1's upstream.DefaultBandwidthMeter (see com.google.android.exoplayer.ExoPlayer):
 * the estimate of the bandwidth the stream's chunks are loaded at. No chunk is loaded here, so it
 * only stands where the renderer builder keeps it.
 */
public final class DefaultBandwidthMeter {
}
