/*
 * Builds, without posting, the share notification for a legacy account and keeps it with a
 * NotificationManagerCompat for the caller. The text, and whether a tap opens a web login page,
 * both follow account.webAccessEnabled. On API 26 and up the "share_notification" channel is
 * created first and its id is passed to the builder.
 */
package app.share;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import legacy.LegacyAccount;

public final class NotificationFactory
{

	public final NotificationManagerCompat notificationManagerCompat;
	public final Notification notification;

	public PendingIntent pendingIntent;
	public Intent intent = null;
	public String url;


	public NotificationFactory ( Context context, LegacyAccount account, String remoteAccountId, String domain, String sessionId )
	{
		// Get notification data
		String contentTitle = context.getString(2132082697);
		String contentText;
		// Stays empty below API 26, where notification channels do not exist.
		String channelId = "";

		if (account.webAccessEnabled)
		{
			contentText = context.getString(2132082695);
		}
		else
		{
			contentText = context.getString(2132082696);
		}

		if (Build.VERSION.SDK_INT >= 26)
		{
			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel channel = new NotificationChannel("share_notification",
					context.getString(2132082697), NotificationManager.IMPORTANCE_DEFAULT
			);
			channel.setDescription(context.getString(2132082695));

			// Creating a channel whose id already exists does not add a second one, so this can
			// run on every construction.
			notificationManager.createNotificationChannel(channel);
			channelId = channel.getId();
		}

		if (this.pendingIntent == null)
		{
			if (account.webAccessEnabled)
			{
				// The account subdomain and domain form the host, remoteAccountId ends the path,
				// and sessionId fills the link parameter.
				url = "https://" + account.subDomain + "." + domain + "/portal/login/" + remoteAccountId
						+ "?source=Android&link=" + sessionId;

				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

				// FLAG_IMMUTABLE is required when targeting Android 12 and up; with
				// FLAG_UPDATE_CURRENT and request code 0, a later intent for the same URL reuses
				// this PendingIntent.
				int pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
				pendingIntentFlag |= PendingIntent.FLAG_IMMUTABLE;
				this.pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlag);
			}
			else
			{
				this.pendingIntent = null;
			}
		}

		Builder builder;
		if (this.pendingIntent != null)
		{
			// Create a builder with notification contents
			builder = new Builder(context, channelId);
			builder.setContentTitle(contentTitle);
			BigTextStyle bigTextStyle = new BigTextStyle();
			bigTextStyle.bigText(contentText);
			builder.setStyle(bigTextStyle);
			builder.setSmallIcon(2131231449);
			builder.setOnlyAlertOnce(true);
			builder.setContentIntent(pendingIntent);
			builder.setAutoCancel(true);
			// Create built notification
			notification = builder.build();
		}
		else
		{
			// Same content without a content intent, so a tap only dismisses it through
			// auto-cancel.
			builder = new Builder(context, channelId);
			builder.setContentTitle(contentTitle);
			BigTextStyle bigTextStyle = new BigTextStyle();
			bigTextStyle.bigText(contentText);
			builder.setStyle(bigTextStyle);
			builder.setSmallIcon(2131231449);
			builder.setOnlyAlertOnce(true);
			builder.setAutoCancel(true);
			// Create built notification
			notification = builder.build();
		}

		notificationManagerCompat = NotificationManagerCompat.from(context);
	}
}
