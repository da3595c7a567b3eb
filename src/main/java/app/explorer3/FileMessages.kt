package app.explorer3

import app.branding.FileIconResources
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity

/** What the user is told when [file] cannot be opened offline: folders and files differ. */
fun FileIconResources.getMessageId(file: FileEntity): Int =
    if (file.isDirectory) R.string.alert_offline_navigation_denied else R.string.connectionWaiting
