/*
 * Hosts the full-screen file preview pager, entered and left through container-transform
 * shared-element transitions on the window content. onCreate sets up the transitions before
 * super.onCreate and inflates the layout into the binding. It then wires the view model's LiveData
 * and flows to their handlers, launches InitPreviewJob in the view model's scope and passes the
 * intent extras to the view model. On Android P and above, AttachedWindowJob is launched each time
 * the window is attached. Back returns an OK result with the pager position, and saving state
 * writes the same position into the view model's saved state.
 */
package com.calrizo.briefcase.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.alerts.AlertDialogHelper as AnalyticsTracker
import app.backup.ui.CallbackAdapter
import app.details.FullScreenPreviewObserver
import app.binding.PagedToolbarBinding
import app.compat.DisplayHelper
import app.details.FullScreenPreviewErrorHandler
import app.details.FullScreenPreviewMessageHandler
import app.details.FullScreenPreviewPagerAdapter
import app.details.FullScreenToggleJob
import app.explorer4.AttachedWindowJob
import app.explorer4.FileActionViewModel
import app.explorer4.InitPreviewJob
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
import com.calrizo.core.ui.activity.onEach

class FullScreenPreviewContainer : UploadServiceActivity() {

    lateinit var binding: PagedToolbarBinding

    internal var previewAdapter: FullScreenPreviewPagerAdapter? = null
    private val viewModel: FileActionViewModel by viewModel()
    internal val themeProvider: ThemeManager by inject()
    private val resourceProvider: ResourceProvider by inject()
    val analyticsTracker: AnalyticsTracker by inject()
    internal val pageChangeCallback = PageChangeCallback(2, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, since requestFeature throws once
        // content exists.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // The content view is the shared element, named from the navMenuSource string resource.
        // The !! throws if the content view is missing.
        findViewById<View>(android.R.id.content)!!.setTransitionName(resourceProvider.getStringResource(R.string.navMenuSource))
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        with(window) {
            // The enter transform targets the whole content but excludes the navMenuSource view
            // and one other view id. It runs for the medium duration, and the return transform
            // uses the short one.
            setSharedElementEnterTransition(MaterialContainerTransform().addTarget(android.R.id.content).excludeTarget(2131427800, true).excludeTarget(R.id.navMenuSource, true)
                .setDuration(resourceProvider.getIntegerResource(R.integer.ANIM_DURATION_MEDIUM).toLong()))
            setSharedElementReturnTransition(MaterialContainerTransform().addTarget(android.R.id.content).setDuration(resourceProvider.getIntegerResource(R.integer.ANIM_DURATION_SHORT).toLong()))
        }
        super.onCreate(savedInstanceState)

        binding = app.binding.PagerScreenBinding(null, layoutInflater.inflate(R.layout.activity_preview_full_screen, null).also { setContentView(it) })

        DisplayHelper.setUp(this)

        observeLiveEvents()

        val fileActionViewModel = getViewModel()
        // onCreate runs again on recreation, so each recreation launches another InitPreviewJob in
        // the same view model scope. That scope outlives the old activity and is cancelled only
        // when the view model is cleared.
        fileActionViewModel.viewModelScope.launch(block = InitPreviewJob(fileActionViewModel))

        // Extras are null when the intent carries none, and readArguments then receives null.
        getViewModel().readArguments(intent?.extras)
    }

    private fun observeLiveEvents() = with(getViewModel()) {
        // A single observer handles every live event, with no adapter in between as the details
        // screen uses.
        liveEvents.observe(this@FullScreenPreviewContainer, FullScreenPreviewObserver(this@FullScreenPreviewContainer))

        fullScreenToggleFlow.onEach(FullScreenToggleJob(this@FullScreenPreviewContainer))
            .launchIn(lifecycleScope)
        navFlow.onEach(FullScreenPreviewErrorHandler(this@FullScreenPreviewContainer, null))
            .launchIn(lifecycleScope)
        dialogFlow.onEach(FullScreenPreviewMessageHandler(this@FullScreenPreviewContainer, null))
            .launchIn(lifecycleScope)
        // The returned instance is discarded; the call is made only for its effect.
        CastManager.getInstance(this@FullScreenPreviewContainer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fileActionViewModel = getViewModel()
        // Below Android P nothing is launched on attach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fileActionViewModel.viewModelScope.launch(block = AttachedWindowJob(fileActionViewModel))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed through the binding here, while onSaveInstanceState finds the
        // pager by id.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    internal fun getViewModel(): FileActionViewModel {
        return viewModel
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_preview, menu)
        // Returning true makes the inflated menu show.
        CastManager.setupMediaRouteButton(this, menu)
        return true
    }

    override fun onBackPressed() {
        // A new intent carrying only the pager position is returned, under the
        // file_preview_position_view_pager extra.
        setResult(RESULT_OK, Intent().apply {
            putExtra("file_preview_position_view_pager", binding.pager.currentItem)
        })
        // The activity finishes at once, with no delayed job as on the details screen.
        this.finish()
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

    override fun onSaveInstanceState(outState: Bundle) {
        val currentPosition = findViewById<ViewPager2>(R.id.pager)!!.currentItem
        // Uses the same saved-state key as the details screen, with the pager found by id; the !!
        // throws if it is missing.
        getViewModel().savedState["key_current_preview_item_position"] = currentPosition
        super.onSaveInstanceState(outState)
    }

    companion object {
        /** The preview id the screen's callers pass when they name no file: none. */
        const val DEFAULT_ID: Int = 0
    }
}
