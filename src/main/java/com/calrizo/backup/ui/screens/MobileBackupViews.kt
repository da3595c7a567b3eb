package com.calrizo.backup.ui.screens

import androidx.appcompat.widget.AppCompatImageButton
import app.binding.ProgressBarBaseBinding
import app.binding.SettingsBaseBinding
import com.google.android.material.materialswitch.MaterialSwitch

// SettingsBaseBinding is the binding of fragment_mobile_backup, with its switches named by their
// place. The screen reads them under what they switch; MobileBackupClickListener reads the same
// switches for the same listeners (2 the second, 3 the third, 4 the first).

/** The switch that turns the backup on and off (click listener 2). */
val SettingsBaseBinding.switchEnableBackup: MaterialSwitch get() = switchSecond

/** The switch that lets the backup use mobile data (click listener 3). */
val SettingsBaseBinding.switchUseMobileData: MaterialSwitch get() = switchThird

/** The switch that adds documents to the backup (click listener 4). */
val SettingsBaseBinding.switchBackupDocuments: MaterialSwitch get() = switchFirst

/** The panel with the backup's status, progress and its run and stop buttons. */
val SettingsBaseBinding.backupStatusLayout: ProgressBarBaseBinding get() = progressInclude

/** The button that runs the backup again. */
val ProgressBarBaseBinding.restartBackupButton: AppCompatImageButton get() = playButton

/** The button that stops the running backup. */
val ProgressBarBaseBinding.stopBackupButton: AppCompatImageButton get() = stopButton
