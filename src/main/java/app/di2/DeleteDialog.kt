/*
 * Message box subclass that adds only a Koin-injected lazy BrandedResources field.
 */
package app.di2

import com.calrizo.core.ui.custom.MessageBox
import org.koin.android.ext.android.inject
import app.branding.BrandedResources

class DeleteDialog : MessageBox() {
    @JvmField val resources = inject<BrandedResources>()

    companion object
}
