package com.calrizo.devices.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.o_2
import androidx.lifecycle.w0_2
import app.animation.ScaleInAnimationAdapter
import app.binding.RecyclerRefreshBinding
import cache.CacheMode
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import app.share.OnResultListener
import app.explorer.intent.ResourceAware
import app.devices.nav.DevicesScreenObserver
import app.devices.nav.DevicesStateCollector
import app.devices.nav.EmptyViewCollector
import app.devices.nav.ObserverAdapter
import app.devices.nav.SearchNavigationCollector
import app.devices.nav.SwipeRefreshCollector
import app.files.ui.OneShotValue
import app.explorer2.ExplorerBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.filedetail.FileDetailViewModel
import viewmodels.LoadDevicesJob
import viewmodels.MenuCreatedJob
import viewmodels.MenuSelectionJob
import app.filedetail.RefreshCoroutine
import viewmodels.RetryJob
import w9.T_2
import z9.Y_2

class DevicesScreen() : ExplorerBaseFragment(), OnResultListener {
    @JvmField
    var presenter: ScaleInAnimationAdapter? = null
    @JvmField
    var menu: Menu? = null
    lateinit var binding: RecyclerRefreshBinding
    val viewModel: FileDetailViewModel by viewModel()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        j0(true)
    }

    override fun I(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        val viewModel = viewModel
        d_2.G(w0_2.g(viewModel), null, 0, MenuCreatedJob(viewModel, null), 3)
    }

    override fun J(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set only here, so R, Z and emptyView depend on this having run.
        binding = o_2.h(inflater, 2131623999, container, false, null) as RecyclerRefreshBinding
        return binding.d
    }

    override fun Q(item: MenuItem): Boolean {
        val viewModel = viewModel
        val explorerMenu = ExplorerMenu.fromCode(item.itemId)
        d_2.G(w0_2.g(viewModel), null, 0, MenuSelectionJob(viewModel, explorerMenu, null), 3)
        // Every item is reported as handled, whatever code fromCode receives.
        return true
    }

    override fun R() {
        super.R()
        if (this::binding.isInitialized) {
            val viewModel = viewModel
            // If there is no layout manager, null is saved under key_recycler_data.
            viewModel.savedState.save(binding.recyclerView.layoutManager?.c0(), "key_recycler_data")
        }
    }

    override fun Z(view: View, savedInstanceState: Bundle?) {
        super.Z(view, savedInstanceState)
        if (this::binding.isInitialized) {
            binding.p(w())
        }

        // The second DevicesScreenObserver argument differs per source: messages 0, placeholder 1,
        // refreshing 2, loadingEvents 3. Keep each pairing when moving these.
        viewModel.refreshing.e(
            w(),
            ObserverAdapter(0, DevicesScreenObserver(this, 2))
        )

        viewModel.messages.e(
            w(),
            ObserverAdapter(0, DevicesScreenObserver(this, 0))
        )

        // Flows use the scope from w(), the same owner the LiveData observers above use.
        f_2.Q(
            Y_2(viewModel.emptyViewEvents, EmptyViewCollector(this, null)),
            w0_2.e(w())
        )

        f_2.Q(
            Y_2(viewModel.devicesState, DevicesStateCollector(this, null)),
            w0_2.e(w())
        )

        viewModel.placeholder.e(
            w(),
            ObserverAdapter(0, DevicesScreenObserver(this, 1))
        )

        f_2.Q(
            Y_2(viewModel.swipeRefreshEvents, SwipeRefreshCollector(this, null)),
            w0_2.e(w())
        )

        viewModel.loadingEvents.e(
            w(),
            ObserverAdapter(0, DevicesScreenObserver(this, 3))
        )

        f_2.Q(
            Y_2(viewModel.navigationEvents, SearchNavigationCollector(this, null)),
            w0_2.e(w())
        )

        // Arguments are read only on first creation. After a restore, the root file is expected
        // from savedState, where it is saved here.
        if (savedInstanceState == null) {
            val viewModel = viewModel
            val args = q
            if (args != null) {
                val file = args.getParcelable("key_root_file") as FileEntity?
                if (file != null) {
                    viewModel.file = file
                    viewModel.savedState.save(file, "key_root_file")
                }
            }
        }
        // This runs on every view creation, including after a restore, so messages, placeholder
        // and title are reset each time.
        viewModel.messages.j(OneShotValue(CacheMode))
        viewModel.placeholder.j(OneShotValue(true))
        val viewModel = viewModel
        viewModel.title.j(OneShotValue(viewModel.brandManager.brand.getBackupRootName()))
        // Loading starts on every call of Z, not only on first creation.
        d_2.G(w0_2.g(viewModel), null, 0, LoadDevicesJob(viewModel, null), 3)
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        // A refresh runs only for request codes 1 or 2 with result -1. All other combinations are
        // ignored.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == -1) {
                val viewModel = viewModel
                d_2.G(
                    w0_2.g(viewModel),
                    T_2.b,
                    0,
                    RefreshCoroutine(viewModel, null),
                    2
                )
            }
        }
    }

    /**
     * Reading this before J has set binding throws, because binding is lateinit.
     */
    override val emptyView: View
        get() = binding.noNetworkLayout

    override fun onRetry() {
        val viewModel = viewModel
        d_2.G(w0_2.g(viewModel), null, 0, RetryJob(viewModel, null), 3)
    }

    override fun getScreenViewModel(): ResourceAware = viewModel
}
