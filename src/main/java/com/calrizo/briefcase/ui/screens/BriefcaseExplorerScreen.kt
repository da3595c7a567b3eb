/*
 * Explorer fragment for the briefcase: it feeds the base explorer its ExplorerViewModel, action
 * handler, child fragment manager and initial arguments taken from navigation args. It binds to
 * the upload and delete services in onStart and unbinds in onStop, with a flag per service so each
 * is bound at most once while started. After the view is created, it swaps in a fresh list adapter
 * on a screen reset and starts a collector tied to the view lifecycle.
 */
package com.calrizo.briefcase.ui.screens

import app.files.ui.FileActionHandler
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.explorer2.BaseExplorerFragment
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.service.DeleteFolderService
import com.calrizo.filetransfer.service.CalrizoFileUploadService
import app.briefcase.explorer.BriefcaseExplorerScreenArgs
import app.briefcase.explorer.BriefcaseServiceConnection
import app.briefcase.explorer.CreatedLifecycleCollector
import java.io.Serializable
import app.devicetypes.ItemKind
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.explorer.event.ScreenReset
import app.files.ui.OneShotValue
import app.ui.detail.ExplorerAdapter
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.explorer4.ExplorerViewModel
import app.explorer.intent.ExplorerView

class BriefcaseExplorerScreen : BaseExplorerFragment()
{
    /**
     * Koin's lazy viewModel caches its value, so every createViewModel call returns this one
     * fragment-scoped instance.
     */
    private val viewModelLazy3 = viewModel<ExplorerViewModel>()
    val presenterLazy = sharedViewModel<BriefcaseExplorerScreenPresenter>()
    /**
     * Set true right after bindService and false after unbindService; onStart and onStop read it
     * so a connection is never bound twice or unbound when not bound, since unbinding an unbound
     * connection throws IllegalArgumentException.
     */
    @JvmField var isDeleteServiceBound = false
    @JvmField var deleteFolderJob: Job? = null
    @JvmField var isUploadServiceBound = false
    @JvmField var uploadService: CalrizoFileUploadService? = null
    @JvmField var uploadJob: Job? = null
    /**
     * Built once per fragment instance and returned from getActionHandler.
     */
    private val browserController: FileActionHandler = FileActionHandler(this, ItemKind.Briefcase)
    private val argsLazy = navArgs<BriefcaseExplorerScreenArgs>()

    private val deleteServiceConnection: ServiceConnection
    private val uploadServiceConnection: ServiceConnection

    companion object
    {
        const val NO_FLAGS = 0
    }

    init
    {
        // Two separate connection objects, differing only in their second argument, so each
        // service is unbound through the same connection it was bound with.
        uploadServiceConnection = BriefcaseServiceConnection(this, 1)
        deleteServiceConnection = BriefcaseServiceConnection(this, 0)
    }

    @JvmField var explorerState: DeleteFolderService? = null

    override fun onStop()
    {
        super.onStop()
        if (isUploadServiceBound)
        {
            // The job is cancelled before unbinding, so its work stops while the service is still
            // connected.
            uploadJob?.cancel()
            requireActivity().unbindService(uploadServiceConnection)
            isUploadServiceBound = false
        }
        if (isDeleteServiceBound)
        {
            deleteFolderJob?.cancel()
            requireActivity().unbindService(deleteServiceConnection)
            isDeleteServiceBound = false
        }
    }

    override fun onStart()
    {
        super.onStart()
        if (!isUploadServiceBound)
        {
            // BIND_AUTO_CREATE starts the service if it isn't running, so the connection comes up
            // even when nothing else has started it.
            requireActivity().bindService(
                Intent(requireActivity(), CalrizoFileUploadService::class.java),
                uploadServiceConnection,
                Context.BIND_AUTO_CREATE
            )
            isUploadServiceBound = true
        }
        if (!isDeleteServiceBound)
        {
            requireActivity().bindService(
                Intent(requireActivity(), DeleteFolderService::class.java),
                deleteServiceConnection,
                Context.BIND_AUTO_CREATE
            )
            isDeleteServiceBound = true
        }
    }

    override fun createViewModel(): ExplorerViewModel
    {
        return viewModelLazy3.value
    }

    override fun getBaseFragmentManager(): FragmentManager
    {
        // Returns the child manager, so fragments shown through the base class live and die with
        // this screen.
        return childFragmentManager
    }

    override fun getInitialArguments(): Bundle
    {
        val args = argsLazy.value
        val bundle = Bundle()

        // Picks the Bundle call at runtime from the interfaces FileEntity implements: Parcelable
        // wins if both apply, and if neither applies, no "key_root_file" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(FileEntity::class.java))
        {
            bundle.putParcelable(
                "key_root_file",
                args.keyRootFile
            )
        }
        else if (Serializable::class.java.isAssignableFrom(FileEntity::class.java))
        {
            bundle.putSerializable(
                "key_root_file",
                args.keyRootFile as Serializable
            )
        }
        // These keys are read back by whatever consumes this Bundle; the names must match there.
        bundle.putBoolean("key_cold_start", args.keyColdStart)
        bundle.putString("key_sharer_subdomain", args.keySharerSubdomain)

        return bundle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // The lifecycle owner is set before bindState so LiveData-backed bindings update only
        // while the view is alive.
        if (binding != null)
        {
            binding.lifecycleOwner = this.viewLifecycleOwner
            binding.bindState(createViewModel())
        }

        // Only a value that takeValue yields as a ScreenReset replaces the adapter; any other
        // value leaves the current list as it is.
        createViewModel().resetEvents.observe(viewLifecycleOwner) { value ->
            // ScreenReset (DispatchingLambda kind 14): a new adapter for the list.
            if (value.takeValue() is ScreenReset) {
                // The new adapter wraps an ExplorerAdapter over the same view model, fading items
                // in starting from full alpha (1.0F).
                adapter = AlphaInAnimationAdapter(ExplorerAdapter(createViewModel()), 1.0F)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { CreatedLifecycleCollector(this@BriefcaseExplorerScreen)() }


        // Called last, so the base class runs after the binding, the reset observer and the
        // collector are in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getActionHandler(): FileActionHandler
    {
        return browserController
    }
}
