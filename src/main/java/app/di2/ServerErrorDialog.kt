package app.di2

import app.branding.BrandedResources
import com.calrizo.core.ui.custom.MessageBox
import org.koin.android.ext.android.inject

/**
 * The alert for an error the server reports about itself; AlertDialogHelper gives it its title
 * and message.
 */
class ServerErrorDialog : MessageBox() {
    /**
     * Koin resolves this lazily on first access, not at construction.
     */
    @JvmField val resources = inject<BrandedResources>()

    companion object
}
