package app.di2

import com.calrizo.core.ui.custom.MessageBox
import org.koin.android.ext.android.inject

class ShareDialog : MessageBox() {
    /**
     * Koin resolves this lazily on first access, not at construction.
     */
    private val dependency: QueueProxy by inject()

    companion object
}
