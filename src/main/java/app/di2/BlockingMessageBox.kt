/*
 * Shows a message box that neither a back press nor an outside touch can close. Its callback
 * launches continueOnSync in the lifecycle scope, which syncs the account and then starts the
 * reauth intent.
 */
package app.di2

import account2.AccountSession
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.calrizo.core.ui.custom.MessageBox
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.branding.BrandedResources
import app.ui.support.MessageBoxCallback
import app.di2.continueOnSync

class BlockingMessageBox : MessageBox() {
    @JvmField val resources = inject<BrandedResources>()
    internal val dependency2: AccountSession by inject()
    internal val dependency3: Context by inject()

    companion object {}

    override fun onStart() {
        super.onStart()
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // The callback is replaced on every start, and any earlier one is dropped.
        callback = MessageBoxCallback { lifecycleScope.launch { continueOnSync() } }
    }
}
