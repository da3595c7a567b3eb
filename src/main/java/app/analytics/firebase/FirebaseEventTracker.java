/*
 * Turns app events into FirebaseAnalytics events. track casts the incoming object to
 * ResourceViewModel and tests it against eight event classes in turn. The first match copies that
 * event's fields into a Bundle of named parameters and passes the Bundle, with a fixed event name,
 * to log. log calls logEvent on the injected FirebaseAnalytics instance. Objects that match none
 * of the eight classes are dropped without logging anything.
 */
package app.analytics.firebase;

import app.context.AnalyticsEventHandler;

import app.briefcase.delete.DeleteFolderWithContentsFailedEvent;
import app.briefcase.delete.DeleteSelectedEvent;
import app.briefcase.delete.DownloadEvent;
import app.briefcase.delete.OpenFileEvent;
import app.briefcase.delete.PreviewFullScreenEvent;
import app.briefcase.delete.ShareFileEvent;
import app.briefcase.delete.SharePublicLinkEvent;
import app.briefcase.delete.StreamEvent;
import app.briefcase.delete.ResourceViewModel;

import kotlin.Pair;

import androidx.core.os.BundleKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventTracker implements AnalyticsEventHandler {

    /**
     * Set once in the constructor and shared by every track call, so every logged event goes
     * through this one instance.
     */
    public final FirebaseAnalytics analytics;

    public FirebaseEventTracker(FirebaseAnalytics firebaseAnalytics) {
        // Fails fast on a null instance, so a later track call cannot reach a null analytics.
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final void track(Object event) {
        // An argument that is not a ResourceViewModel throws ClassCastException here, before any
        // branch runs.
        ResourceViewModel analyticsEventBase = (ResourceViewModel) event;


        // Branches are tested top to bottom and only the first match logs, so each call sends at
        // most one Firebase event.
        if (analyticsEventBase instanceof DeleteSelectedEvent) {
           // The boolean hasMultipleFiles is sent as the string "True" or "False", not as a
           // boolean value.
           log(analytics, BundleKt.bundleOf(
                  new Pair("SourcePage", ((DeleteSelectedEvent) analyticsEventBase).sourcePage),
                        new Pair("has_multiple_files", (((DeleteSelectedEvent) analyticsEventBase).hasMultipleFiles)?"True":"False"),
                        new Pair("file_type", ((DeleteSelectedEvent) analyticsEventBase).fileType)

                    ),

                    "DeleteSelected");
        } else if (analyticsEventBase instanceof SharePublicLinkEvent) {
            // Logged under the name PublicLinkShared, which differs from the class name
            // SharePublicLinkEvent.
            log(analytics, BundleKt.bundleOf(
                new Pair("SourcePage",((SharePublicLinkEvent) analyticsEventBase).sourcePage),
                new Pair("file_type",((SharePublicLinkEvent) analyticsEventBase).fileType)
                ),
                "PublicLinkShared");
        } else if (analyticsEventBase instanceof DeleteFolderWithContentsFailedEvent) {
            // Only the source page is sent for a failed folder delete.
            log(analytics, BundleKt.bundleOf(
                   new Pair("SourcePage", ((DeleteFolderWithContentsFailedEvent) analyticsEventBase).sourcePage)
                ),"DeleteFolderWithContentsFailed");
        } else if (analyticsEventBase instanceof PreviewFullScreenEvent) {
            // Logged as FilePreviewFullScreen, with the single mime type of the previewed file.
            log(analytics,
                    BundleKt.bundleOf(
                            new Pair("SourcePage", ((PreviewFullScreenEvent) analyticsEventBase).sourcePage),
                            new Pair("mime_type", ((PreviewFullScreenEvent) analyticsEventBase).mimeType)

                    ),"FilePreviewFullScreen");
        } else if (analyticsEventBase instanceof DownloadEvent) {
            // Sends four parameters. The flag uses the same "True"/"False" strings as
            // DeleteSelected, and mimeTypes goes under the plural key mime_types.
            log(analytics,
                    BundleKt.bundleOf(
                          new Pair("SourcePage", ((DownloadEvent) analyticsEventBase).sourcePage),
                        new Pair("file_type", ((DownloadEvent) analyticsEventBase).fileType),
                        new Pair("has_multiple_files", ((DownloadEvent) analyticsEventBase).hasMultipleFiles?"True":"False"),
                        new Pair("mime_types", ((DownloadEvent) analyticsEventBase).mimeTypes)
                    ),"Download");
        } else if (analyticsEventBase instanceof ShareFileEvent) {
            // ShareFile sends the same two keys as OpenFile below: SourcePage and mime_type.
            log(analytics, BundleKt.bundleOf(
                            new Pair("SourcePage", ((ShareFileEvent) analyticsEventBase).sourcePage),
                            new Pair("mime_type", ((ShareFileEvent) analyticsEventBase).mimeType)

                    ),"ShareFile");
        } else if (analyticsEventBase instanceof OpenFileEvent) {
            log(analytics, BundleKt.bundleOf(
                            new Pair("SourcePage", ((OpenFileEvent) analyticsEventBase).sourcePage),
                            new Pair("mime_type", ((OpenFileEvent) analyticsEventBase).mimeType)
                    ),"OpenFile");
        } else if (analyticsEventBase instanceof StreamEvent) {
            // The keys differ from the field names here: rootType goes out as target_page and
            // streamDuration as stream_length, under the event name StreamVideo.
            log(analytics,
                    BundleKt.bundleOf(
                            new Pair("SourcePage", ((StreamEvent) analyticsEventBase).sourcePage),
                            new Pair("target_page", ((StreamEvent) analyticsEventBase).rootType),
                            new Pair("stream_length", ((StreamEvent) analyticsEventBase).streamDuration),
                            new Pair("playback_target", ((StreamEvent) analyticsEventBase).playbackTarget),
                            new Pair("switched_from", ((StreamEvent) analyticsEventBase).switchedFrom)
                    ),"StreamVideo");
        }

    }

    /**
     * Sends one event with its parameters; the name comes last, as each branch above writes it.
     */
    private static void log(FirebaseAnalytics analytics, android.os.Bundle parameters, String name) {
        // logEvent takes the name first, so the arguments are passed in the reverse order of log's
        // own name and parameters.
        analytics.logEvent(name, parameters);
    }
}
