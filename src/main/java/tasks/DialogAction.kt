package tasks

import app.share.BaseDialogFragment

/**
 * What a dialog fragment does once it is resumed (BaseDialogFragment.postWhenResumed). Kinds 16
 * (the music track delete dialog) and 17 (the remove-from-library dialog) show the fragment's own
 * dialog, the one its createDialog builds (id -1).
 */
class DialogAction(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            16, 17 -> (target as BaseDialogFragment).showDialog(-1)
        }
    }
}
