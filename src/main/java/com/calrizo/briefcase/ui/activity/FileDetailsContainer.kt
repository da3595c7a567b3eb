/*
 * Hosts the file details pager screen. It sets up a shared-element container transform onto the
 * navMenuSource view, inflates the layout, wires view-model events to handlers, colours the status
 * bar and then passes the launch extras to the view model. The three LiveData event streams each
 * reach a FileDetailsObserver, each with a different index, through an ObserverAdapter. The
 * navigation and dialog flows are collected in the lifecycle scope. The pager position is written
 * into the view model's saved state before instance state is saved. Back sets an OK result and
 * launches FinishAfterDelayJob.
 */
package com.calrizo.briefcase.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.ShimmerPagerBinding
import app.details.FileDetailsErrorHandler
import app.details.FileDetailsMessageHandler
import app.details.FileDetailsObserver
import app.details.FileDetailsPagerAdapter
import app.details.FinishAfterDelayJob
import app.devices.nav.ObserverAdapter
import app.explorer4.SelectionViewModel
import com.calrizo.core.ui.activity.onEach
import app.pager.PageChangeCallback
import app.resources.ResourceProvider
import app.search2.UploadServiceActivity
import app.alerts.AlertDialogHelper as ThemeManager
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.calrizo.briefcase.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import media.cast.CastManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FileDetailsContainer : UploadServiceActivity() {
    private val viewModel: SelectionViewModel by viewModel()
    val themeManager: ThemeManager by inject()
    private val displayConfig: ResourceProvider by inject()
    private var adapter: FileDetailsPagerAdapter? = null
    lateinit var binding: ShimmerPagerBinding
    internal val pageChangeCallback = PageChangeCallback(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before super.onCreate and setContentView, because
        // requestFeature throws once content has been added.
        with(window) {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            setSharedElementsUseOverlay(false)
            setSharedElementEnterTransition(MaterialContainerTransform().addTarget(R.id.navMenuSource).setDuration(displayConfig.getIntegerResource(R.integer.ANIM_DURATION_MEDIUM).toLong()))
        }
        super.onCreate(savedInstanceState)
        // The inflated view becomes the activity content and the root of the binding in one step.
        binding = app.binding.ShimmerPagerBindingImpl(null, layoutInflater.inflate(2131624004, null).also { setContentView(it) })

        observeLiveEvents()
        CastManager.getInstance(this@FileDetailsContainer)

        // Let the window draw the status bar background in the brand colour
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The translucent status flag must be cleared for statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = displayConfig.brandManager.brandInfo.primaryColor()

        // Extras are null when the intent carries none, and readArguments then receives null.
        getViewModel().readArguments(intent?.extras)
    }

    private fun observeLiveEvents() = with(getViewModel()) {
        getEndEvents().observe(this@FileDetailsContainer, ObserverAdapter(5, FileDetailsObserver(this@FileDetailsContainer, 0)))
        getLiveEvents().observe(this@FileDetailsContainer, ObserverAdapter(5, FileDetailsObserver(this@FileDetailsContainer, 1)))
        getStartEvents().observe(this@FileDetailsContainer, ObserverAdapter(5, FileDetailsObserver(this@FileDetailsContainer, 2)))
        // These collections end when the lifecycle scope is cancelled as the activity is
        // destroyed.
        navFlow.onEach(FileDetailsErrorHandler(this@FileDetailsContainer, null)).launchIn(lifecycleScope)
        dialogFlow.onEach(FileDetailsMessageHandler(this@FileDetailsContainer, null)).launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The !! throws if the layout has no pager view. The callback is unregistered after
        // super.onDestroy.
        findViewById<ViewPager2>(R.id.pager)!!.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    internal fun getViewModel(): SelectionViewModel {
        return viewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val currentPosition = findViewById<ViewPager2>(R.id.pager)!!.currentItem
        // Written under key_current_preview_item_position, the same key the full-screen preview
        // screen uses.
        getViewModel().savedState["key_current_preview_item_position"] = currentPosition
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // The launching intent itself is returned as the result data.
        setResult(RESULT_OK, intent)

        // super.onBackPressed is not called, so this method doesn't finish the activity itself.
        // What happens next is left to FinishAfterDelayJob.
        lifecycleScope.launch(block = FinishAfterDelayJob(this@FileDetailsContainer))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first key-down of a held back key is handled here. Repeats fall through to the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event != null && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
