package com.calrizo.backup.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.backup.ui.KoinServiceLazy
import app.backup.ui.MobileBackupClickListener
import app.backup.ui.MobileBackupResultListener
import app.backup.ui.MobileBackupScreenArgs
import app.backup.ui.ResumedErrorFlowCollector
import app.backup.ui.ResumedProgressFlowCollector
import app.backup.ui.ResumedUiStateCollector
import app.backup.ui.StartedAbortCollector
import app.backup.ui.StartedStatusFlowCollector
import app.backup.ui.UpdateSwitchesCoroutine
import app.backup.loadBackupStatus
import app.backup.BackupStatusViewModel
import app.backup.initialize
// The view model's jobs that the screen's Java listeners run (as their ...Kt classes).
import app.backup.applyBackupEnabled
import app.backup.awaitStateChange
import app.backup.checkBackupPermission
import app.backup.notifyBackupDisabled
import app.backup.runBackupSetting
import app.backup.syncBackupState
import app.backup.checkLowBattery
import app.backup.confirmationDialogCoroutine
import app.backup.mobileDataConfirmationCoroutine
import app.backup.resolveBackupDocument
import app.backup.showAbortBackupDialog
import app.backup.disableBackup
import app.backup.mobileDataUpdateCoroutine
import app.explorer.intent.ResourceAware
import com.calrizo.backup.service.AbortBackupWorkerPendingIntentService
import connection.BackupServiceConnection
import app.binding.SettingsBaseBinding
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.explorer2.ExplorerBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.backup.notification.BackupNotificationController
import observers.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent
import providers.ContextProvider
import utils.setOnSafeClickListener

/**
 * Main screen for managing mobile device backups.
 *
 * Its key responsibilities are:
 * - **View the current backup status:** Observes the backup state of the [BackupStatusViewModel].
 * - **Manage backup settings:** Allows users to enable/disable the backup, the use of mobile data
 * and the backup of documents.
 * - **Control the backup engine:** Lets the user restart a backup or stop an ongoing one.
 * - **Handle user interactions:** Responds to user actions such as toggling settings and shows
 * dialogs for confirmation.
 */
class MobileBackupScreen : ExplorerBaseFragment() {
    // ViewModel responsible for the backup logic and state management
    val viewModel: BackupStatusViewModel by activityViewModel()


    /**
     * Generated from the navigation graph; reading it throws if the fragment was opened without
     * its arguments bundle.
     */
    private val args: MobileBackupScreenArgs by navArgs()

    @JvmField val scrollHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinServiceLazy(this, null, null).invoke() }

    @JvmField val notificationController: Lazy<BackupNotificationController> =
        KoinJavaComponent.inject<BackupNotificationController>(BackupNotificationController::class.java)

    /**
     * Registration happens during construction, before the fragment is created, as the Activity
     * Result API requires.
     */
    val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { MobileBackupResultListener(this, 8).onActivityResult(it) }
    val folderPickerLauncher = registerForActivityResult(StartActivityForResult()) { MobileBackupResultListener(this, 0).onActivityResult(it) }
    val settingsLauncher = registerForActivityResult(StartActivityForResult()) { MobileBackupResultListener(this, 1).onActivityResult(it) }

    /**
     * The system's battery optimisation request; on return the permission status is read again,
     * as after the permission request.
     */
    val batteryOptimisationResultIntent = registerForActivityResult(StartActivityForResult()) { MobileBackupResultListener(this, 0).onActivityResult(it) }

    /**
     * The same connection object is passed to bindService and unbindService, so it must not be
     * replaced while bound.
     */
    private val serviceConnection = BackupServiceConnection(1, this)

    lateinit var binding: SettingsBaseBinding

    lateinit var documentLauncher: ActivityResultLauncher<*>

    @JvmField var abortBackupService: AbortBackupWorkerPendingIntentService? = null

    /**
     * Coroutine job for holding backup related data
     */
    var backupJob: Job? = null

    /**
     * Flag for holding backup service connection status.
     */
    var isServiceBound = false

    /**
     * Registers the listener for the result of the confirmation dialog identified by [key].
     */
    fun listenForDialogResult(key: String) {
        // The screen shows its dialogs in its own fragment manager (BackupEventCollector), where
        // the dialogs set their results: the listeners go there.
        val parentFragmentManager = childFragmentManager
        // Keys not listed here register nothing. Registering again with the same key replaces the
        // previous listener, so repeated calls do not stack. Results arrive only while the
        // screen is at least STARTED.
        when (key) {
            "use_mobile_data_confirmation_dialog" ->
                parentFragmentManager.setFragmentResultListener(
                    "use_mobile_data_confirmation_dialog",
                    this,
                    MobileBackupResultListener(this, 2),
                )
            "backup_document_explanation_dialog" ->
                parentFragmentManager.setFragmentResultListener(
                    "backup_document_explanation_dialog",
                    this,
                    MobileBackupResultListener(this, 6),
                )
            "abort_backup_confirmation_dialog" ->
                parentFragmentManager.setFragmentResultListener(
                    "abort_backup_confirmation_dialog",
                    this,
                    MobileBackupResultListener(this, 5),
                )
            "enable_backup_confirmation_dialog" ->
                parentFragmentManager.setFragmentResultListener(
                    "enable_backup_confirmation_dialog",
                    this,
                    MobileBackupResultListener(this, 3),
                )
            "low_battery_warning_dialog" ->
                parentFragmentManager.setFragmentResultListener(
                    "low_battery_warning_dialog",
                    this,
                    MobileBackupResultListener(this, 7),
                )
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered exactly once per fragment instance, before it reaches STARTED. Moving this to
        // a later callback would throw IllegalStateException.
        documentLauncher = registerForActivityResult(StartActivityForResult()) { MobileBackupResultListener(this, 4).onActivityResult(it) }
    }

    /**
     * Initializes the view for the fragment.
     *
     * This method inflates the fragment's layout using Data Binding and returns the root view of the created layout.
     *
     * @param inflater The LayoutInflater object that can be used to inflate views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here because the FragmentManager adds it to the container
        // itself.
        binding = SettingsBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the view previously created by onCreateView has been detached from the fragment.
     *
     * In this method, it cancels the sync job of the ViewModel.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // syncJob lives in the activity-scoped ViewModel, so without this cancel it would keep
        // running after the view is gone.
        viewModel.syncJob?.cancel()
    }

    /**
     * Called when the fragment is no longer started.
     *
     * Here, it cancels the pending jobs of the ViewModel and unbinds from the backup service.
     */
    override fun onStop() {
        super.onStop()
        val backupViewModel = viewModel
        backupViewModel.actionJob?.cancel()
        backupViewModel.syncJob?.cancel()
        // The flag keeps unbind paired with the bind in onStart. Unbinding a connection that is
        // not bound throws IllegalArgumentException. Resetting the flag lets the next onStart bind
        // again.
        if (isServiceBound) {
            backupJob?.cancel()
            requireActivity().unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    /**
     * Called when the fragment is visible to the user.
     *
     * This method performs two tasks:
     * 1. **Initialize the View Model:** It launches the initialization of the [BackupStatusViewModel].
     * 2. **Bind to the Backup Service:** It binds the [AbortBackupWorkerPendingIntentService] if it is not bound yet.
     */
    override fun onStart() {
        super.onStart()
        val screenEnvironment = ContextProvider.from(this)
        val backupViewModel = viewModel
        // Runs on every onStart in viewModelScope, which outlives this fragment's views. Work
        // started here is not cancelled by onStop or onDestroyView.
        backupViewModel.viewModelScope.launch(
            Dispatchers.Default,
            block = { backupViewModel.initialize(screenEnvironment) },
        )

        if (!isServiceBound) {
            requireActivity().bindService(
                Intent(requireContext(), AbortBackupWorkerPendingIntentService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE,
            )
            // Set as soon as the bind is requested, without waiting for onServiceConnected, so
            // onStop unbinds even if the connection never completed.
            isServiceBound = true
        }
    }

    /**
     * Initializes the UI and sets up observers and listeners.
     *
     * This method observes LiveData and Flows from the [BackupStatusViewModel]
     * to update the view. It also sets up click
     * listeners for the backup controls and settings switches.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops only when the view is destroyed, not when the fragment is stopped.
        viewModel.settingsFlow
            .onEach(UpdateSwitchesCoroutine(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        val dispatcher = Dispatchers.Default
        // The UI-state collector starts on Default (its handler goes to the main thread for the
        // views); the banner collector shows and hides the banner itself, so it stays on
        // lifecycleScope's main dispatcher like the next two.
        lifecycleScope.launch(dispatcher) { ResumedUiStateCollector(this@MobileBackupScreen).collect() }
        viewLifecycleOwner.lifecycleScope.launch { ResumedProgressFlowCollector(this@MobileBackupScreen).collect() }
        viewLifecycleOwner.lifecycleScope.launch { StartedStatusFlowCollector(this@MobileBackupScreen).collect() }
        viewLifecycleOwner.lifecycleScope.launch { ResumedErrorFlowCollector(this@MobileBackupScreen).collect() }

        // Receives a result that another destination writes into this entry's SavedStateHandle.
        // With no current entry, no observer is registered.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<String>("target_result_view_backup_folder")
                .observe(viewLifecycleOwner, FunctionObserver(1, MobileBackupClickListener(this, 5)))
        }

        viewModel.statusEvent.observe(viewLifecycleOwner, FunctionObserver(1, MobileBackupClickListener(this, 6)))

        binding.backupStatusLayout.restartBackupButton.setOnSafeClickListener(MobileBackupClickListener(this, 0))

        binding.backupStatusLayout.stopBackupButton.setOnSafeClickListener(MobileBackupClickListener(this, 1))

        binding.switchEnableBackup.setOnSafeClickListener(MobileBackupClickListener(this, 2))

        binding.switchUseMobileData.setOnSafeClickListener(MobileBackupClickListener(this, 3))

        binding.switchBackupDocuments.setOnSafeClickListener(MobileBackupClickListener(this, 4))

        viewLifecycleOwner.lifecycleScope.launch { StartedAbortCollector(this@MobileBackupScreen).collect() }

        // Only on first creation, so recreation such as rotation keeps the stored value instead of
        // re-reading the argument. The bundle round trip returns screenArgs.startBackup unchanged:
        // true in gives true out, and the false default is never reached.
        if (savedInstanceState == null) {
            val backupViewModel = viewModel
            val screenArgs = args
            val bundle = Bundle()
            bundle.putBoolean("start_backup", screenArgs.startBackup)
            val startBackup = bundle.getBoolean("start_backup", false)
            backupViewModel.savedState["start_backup"] = startBackup
        }

        val backupViewModel = viewModel
        // Relaunched each time the view is created. The job reference is kept on the ViewModel,
        // replacing any previous one.
        backupViewModel.checkJob = backupViewModel.viewModelScope.launch(
            dispatcher,
            block = { backupViewModel.loadBackupStatus() },
        )
    }

    override fun getPresenter(): ResourceAware {
        return viewModel
    }

    /** Checks the access to the device's storage again (the storage banner's buttons). */
    fun suspendRecheckDeviceStorage() {
        viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.checkStorageAccess() }
    }

    /** Waits for the result of the confirmation dialog that is about to be shown under [key]. */
    fun rememberDialogRequest(key: String) = listenForDialogResult(key)

    /** The view model, as the screen's listeners read it. */
    val backupViewModel: BackupStatusViewModel
        get() = viewModel

    companion object {
        /** The flags the screen's listeners are built with: none. */
        const val NO_FLAGS: Int = 0

        /** The same as [MobileBackupScreen.rememberDialogRequest], for the Java collectors. */
        @JvmStatic
        fun rememberDialogRequest(screen: MobileBackupScreen, key: String) = screen.rememberDialogRequest(key)
    }
}
