/*
 * Holds the display state of a backup progress view as a0_2 holders, one per property.
 * addBrandProgressBarColor passes only the bar colour to j. Each updateProgress call passes the
 * message, text colour, text size, progress and background colour to their holders. It then fills
 * up to three label/item pairs from an optional map.
 */
package com.calrizo.backup.domain.entity

import androidx.lifecycle.a0_2

class BackupProgressEntity(private val defaultProgressbarBackgroundColor: Int) {

    val progressBarColor: a0_2<Int> = a0_2()
    val progressMessage: a0_2<String?> = a0_2()
    val progressBarBackgroundColor: a0_2<Int> = a0_2()
    val progressMessageTextColor: a0_2<Int> = a0_2()
    val progressMessageTextSize: a0_2<Float> = a0_2()
    val progress: a0_2<Float> = a0_2()

    val labelOneRes: a0_2<Int> = a0_2()
    val labelTwoRes: a0_2<Int> = a0_2()
    val labelThreeRes: a0_2<Int> = a0_2()
    val itemOneRes: a0_2<String?> = a0_2()
    val itemTwoRes: a0_2<String?> = a0_2()
    val itemThreeRes: a0_2<String?> = a0_2()
    val labelThreeVisibility: a0_2<Boolean> = a0_2()
    val itemThreeVisibility: a0_2<Boolean> = a0_2()

    fun addBrandProgressBarColor(progressColor: Int) {
        progressBarColor.j(progressColor)
    }

    fun updateProgress(progressMessage: String, progressMessageTextColor: Int, progress: Float = DEFAULT_PROGRESS_VALUE, textSize: Float = DEFAULT_TEXT_SIZE, progressKeyValues: Map<Int, Array<Any>>? = null, progressBarBackgroundColor: Int? = null) {
        this.progressMessage.j(progressMessage)
        this.progressMessageTextColor.j(progressMessageTextColor)
        progressMessageTextSize.j(textSize)
        this.progress.j(progress)
        // A null background colour falls back to the constructor's colour, so every call resets
        // the background instead of keeping the last one.
        this.progressBarBackgroundColor.j(progressBarBackgroundColor ?: defaultProgressbarBackgroundColor)
        // Each value array holds a label Int at index 0 and the item at index 1. Keys other than
        // 1, 2 or 3 are ignored, and a wrong element type throws ClassCastException.
        progressKeyValues?.forEach { element ->
            when (element.key) {
                BACKUP_PROGRESS_SET_KEY_1 -> {
                    labelOneRes.j(element.value[0] as Int)
                    itemOneRes.j(element.value[1] as String)
                }
                BACKUP_PROGRESS_SET_KEY_2 -> {
                    labelTwoRes.j(element.value[0] as Int)
                    itemTwoRes.j(element.value[1] as String)
                }
                BACKUP_PROGRESS_SET_KEY_3 -> {
                    // Visibility follows the label value: label 0 or a negative label gives false,
                    // and any positive label gives true.
                    labelThreeVisibility.j(element.value[0] as Int > 0)
                    itemThreeVisibility.j(element.value[0] as Int > 0)
                    labelThreeRes.j(element.value[0] as Int)
                    itemThreeRes.j(element.value[1].toString())
                }
            }
        }
    }

    companion object {
        const val BACKUP_PROGRESS_SET_KEY_1 = 1

        const val BACKUP_PROGRESS_SET_KEY_2 = 2
        const val BACKUP_PROGRESS_SET_KEY_3 = 3

        private const val DEFAULT_PROGRESS_VALUE = 0f
        private const val DEFAULT_TEXT_SIZE = 18f
    }
}
