/*
 * Static helpers that each forward a single call to an Android or java.nio API, covering the color
 * mode of a configuration, symbolic links, job constraints, foreground services, notification
 * channels and pending intents.
 */
package platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class PlatformApi {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void createSymlink(final Path link, final Path target, final FileAttribute<?>[] attrs) throws IOException {
        // Throws IOException, for example when a file already exists at the link path.
        Files.createSymbolicLink(link, target, attrs);
    }

    public static void setBatteryNotLow(final JobInfo.Builder builder, final boolean batteryNotLow) {
        // When true, the job waits to run until the battery is not low.
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void setStorageNotLow(final JobInfo.Builder builder, final boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }

    public static void startForegroundService(final Context context, final Intent service) {
        // A service started this way must call startForeground soon after it starts, or the system
        // stops it.
        context.startForegroundService(service);
    }

    public static NotificationChannel createChannel(final String id, final String name) {
        // Channels built here use low importance; the caller still has to register them with
        // NotificationManager.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static PendingIntent getForegroundPendingIntent(final Context context, final Intent launchIntent) {
        // With request code 0 and FLAG_UPDATE_CURRENT, an equal intent reuses the existing
        // PendingIntent and replaces its extras; FLAG_IMMUTABLE keeps other senders from changing
        // it.
        return PendingIntent.getForegroundService(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
