package com.calrizo.backup.domain.entity

import com.calrizo.R

import app.backup2.BackupMode
import app.branding.BrandedResources
import app.files.ui.DateFormatUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

class BackupRunEntity(
        // Store the workId
        var workId: UUID,

        val completionTime: Long,

        val backupType: BackupMode = BackupMode.NONE,

        var lastRunBackupStatus: Int = 3,
) {
    internal var protectedFileCount: Int = 0

    internal var skippedFileCount: Int = 0

    /**
     * Copied from workId once, at construction, so later assignments to workId do not change it.
     */
    internal var backupWorkIdToObserve: UUID? = workId

    /**
     *  Gets the date of completion of this backup,
     *  formatted in a human readable form based on how old the backup date is.
     *  - 'Today</time' for same day
     *  - 'Yesterday</time' for yesterday
     *  - 'Weekday</time' for within last week
     *  - 'Date & Time' for earlier than last week
     *  An empty string is returned when there is no completion time.
     *
     *  @return a string date of completion of this backup
     */
        fun displayCompletionTime(): String {
                val contextService: android.content.Context? by (DateFormatUtils.contextService as Lazy<android.content.Context?>)

                // Zero means there is no completion time and gives an empty string.
                val complTime = completionTime
                if (complTime == 0L) {
                        return ""
                }
                val date = Date(complTime)
                val formattedDate: String
                val calendar = Calendar.getInstance()
                calendar.time = date
                val now = Calendar.getInstance()

                // Same time yesterday, cleared to midnight below
                val yesterday = Calendar.getInstance()
                yesterday.add(Calendar.DAY_OF_YEAR, -1)

                // Same time a week ago, cleared to midnight below
                val weekAgo = Calendar.getInstance()
                weekAgo.add(Calendar.DAY_OF_YEAR, -7)

                // The day offsets above are applied before the times are cleared, so every
                // comparison below is between midnights.
                DateFormatUtils.clearTime(calendar)
                DateFormatUtils.clearTime(now)
                DateFormatUtils.clearTime(yesterday)
                DateFormatUtils.clearTime(weekAgo)
                val is24HourFormat =
                        android.text.format.DateFormat.is24HourFormat(contextService)
                // For example, 14:05 prints as "14:05" in 24-hour mode and "02:05 PM" otherwise.
                val timeFormat =
                        SimpleDateFormat(if (is24HourFormat) "HH:mm" else "hh:mm a", Locale.getDefault())
                val weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())

                // Both year and day of year are compared, so 31 December still matches "yesterday"
                // on 1 January.
                formattedDate = if(calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                        ((DateFormatUtils.resourceProviderService as Lazy<*>).value as BrandedResources).getFormattedStringResource(R.string.update_with_time, timeFormat.format(date))
                }else if(calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                        ((DateFormatUtils.resourceProviderService as Lazy<*>).value as BrandedResources).getFormattedStringResource(R.string.update_yesterday_with_time,timeFormat.format(date))
                }else if(calendar.after(weekAgo)) {
                        weekFormat.format(date) + ", " + timeFormat.format(date)
                }else {
                        DateFormat.getDateTimeInstance(
                                DateFormat.MEDIUM,
                                DateFormat.SHORT
                        ).format(
                                date
                        )
                }

                return formattedDate;
        }

        fun isLastBackupSuccess() : Boolean = this.lastRunBackupStatus == 4
}
