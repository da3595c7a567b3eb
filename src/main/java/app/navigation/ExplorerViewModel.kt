package app.navigation

import account.features.LoadWhiteLabelFeatures
import android.app.Application
import android.os.Bundle
import app.analytics4.ViewAnalyticsUseCase
import app.explorer.intent.WithDestinationContainer
import app.files.ui.isNetworkAvailable
import app.navigation.events.TabsLoaded
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.ViewModel
import app.brand2.AltVariant
import app.brand2.BrandVariant
import app.brand2.DefaultVariant
import app.explorer.event.MenuEvent
import app.explorer.intent.MessageEvent
import app.explorer.intent.NavigationCommand
import app.explorer.intent.WithResId
import app.files.ui.OneShotValue
import app.navigation.events.DashboardEvent
import app.navigation.events.UploadStarted
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The home dashboard's view model (HomeDashboardActivity, its navigation and click listeners).
 * Everything it tells the dashboard goes as one-shot values on its channels, each read by one of
 * the dashboard's collectors: the dashboard's state (loading, messages, selected tab, reset:
 * dashboard.StateCollector), navigation commands (NavEventCollector), menu events
 * (MenuEventCollector), the brand variants to tint with (ThemeTintUpdater) and message boxes
 * (MessageBoxCollector). Channels are buffered, so what is sent before the dashboard collects
 * reaches it once it does.
 */
class ExplorerViewModel : ViewModel() {

    private val stateChannel = Channel<OneShotValue<DashboardEvent>>(Channel.BUFFERED)
    private val navigationChannel = Channel<OneShotValue<NavigationCommand>>(Channel.BUFFERED)
    private val menuChannel = Channel<OneShotValue<MenuEvent>>(Channel.BUFFERED)
    private val themeChannel = Channel<OneShotValue<BrandVariant>>(Channel.BUFFERED)

    /** The message boxes to show (ShowMessage and the other MessageEvents). */
    val messageChannel = Channel<OneShotValue<MessageEvent>>(Channel.BUFFERED)

    /**
     * The upload screen (UploadManager) has handed its files to the upload service: the file
     * browser it was opened from reloads its folder (UploadStarted, applied by StateCollector).
     */
    fun afterUploadStarted() {
        stateChannel.trySend(OneShotValue(UploadStarted))
    }

    /** The account's tabs, sent to the dashboard at each start (TabsLoaded). */
    private val loadTabs: LoadWhiteLabelFeatures by KoinJavaComponent.inject(LoadWhiteLabelFeatures::class.java)

    /** The dashboard's state channel, as the helpers that send on it reach it. */
    val channelLazy: Lazy<Channel<OneShotValue<DashboardEvent>>> = lazy { stateChannel }

    val uiState: Flow<OneShotValue<DashboardEvent>> = stateChannel.receiveAsFlow()
    val navigationEvents: Flow<OneShotValue<NavigationCommand>> = navigationChannel.receiveAsFlow()
    val menuState: Flow<OneShotValue<MenuEvent>> = menuChannel.receiveAsFlow()
    val themeEvents: Flow<OneShotValue<BrandVariant>> = themeChannel.receiveAsFlow()
    val messages: Flow<OneShotValue<MessageEvent>> = messageChannel.receiveAsFlow()

    /** The state channel, on which a DashboardReset takes the dashboard back to its tab's start. */
    fun resetChannel(): Channel<OneShotValue<DashboardEvent>> = stateChannel

    /**
     * The dashboard's start, each time its activity is created: its toolbar, action button and
     * navigation are tinted with the brand (DefaultVariant, then AltVariant), and a destination
     * that a deep link passed in the extras (key_destination_while_navigating_from_deep_link) is
     * opened. After a change of the app's language the activity is recreated with the same
     * extras while its navigation keeps the destination shown, so the deep link is not followed
     * again.
     */
    suspend fun runStartup(appLanguageChanged: Boolean, bundle: Bundle?) {
        themeChannel.send(OneShotValue(DefaultVariant.INSTANCE))
        themeChannel.send(OneShotValue(AltVariant.INSTANCE))
        loadTabs()?.let { stateChannel.send(OneShotValue(TabsLoaded(it.first, it.second))) }
        if (appLanguageChanged) return
        // A missing key and a stored -1 look the same, so -1 is never a destination.
        val destination = bundle?.getInt(KEY_DEEP_LINK_DESTINATION, -1) ?: -1
        if (destination != -1) {
            navigationChannel.send(OneShotValue(WithResId(destination, null)))
        }
    }

    /** What the dashboard's menu items open (MessageHandler). */
    val resourceProvider = DashboardGraphs()

    val applicationContext: Application by KoinJavaComponent.inject(Application::class.java)

    /** The analytics of the menu items (a ViewAnalyticsTracker). */
    val featureFlags: Lazy<ViewAnalyticsUseCase> = KoinJavaComponent.inject(ViewAnalyticsUseCase::class.java)

    fun isOnline(): Boolean = applicationContext.isNetworkAvailable()

    suspend fun navigate(command: NavigationCommand) {
        navigationChannel.send(OneShotValue(command))
    }

    /** Opens a menu destination's graph in a NavDestinationContainer. */
    suspend fun showMessage(graph: Int) {
        navigate(WithDestinationContainer(graph))
    }

    companion object {
        const val KEY_DEEP_LINK_DESTINATION = "key_destination_while_navigating_from_deep_link"
    }
}
