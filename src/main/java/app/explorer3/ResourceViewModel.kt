package app.explorer3

import android.app.Application
import app.branding.BrandedResourcesBase
import app.branding.FileIconResources
import app.files.ui.OneShotValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the view models whose screens show files (the explorer and file details): besides
 * [BriefcaseViewModel]'s commands it carries the screen's messages ([messageChannel]) and its
 * view actions such as the empty state ([sharedEvents]), and the brand resources the files are
 * drawn with.
 */
abstract class ResourceViewModel(
    applicationContext: Application,
    resourceProvider: BrandedResourcesBase,
) : BriefcaseViewModel(applicationContext, resourceProvider) {

    /** The application, for work that must not hold an activity. */
    open val appContext: Application
        get() = applicationContext

    /** The brand's strings, dimensions and colours. */
    open val defaultResourceProvider: BrandedResourcesBase
        get() = resourceProvider

    /** The brand's file icons; a provider that is no [FileIconResources] cannot draw files. */
    open val fileIconResources: FileIconResources
        get() = resourceProvider as FileIconResources

    /** Messages for the user (ShowMessage, ShowError, snackbars), each shown once. */
    val messageChannel = Channel<OneShotValue<Any?>>(Channel.BUFFERED)
    val messageFlow = messageChannel.receiveAsFlow()

    /** View actions (the empty state and the like), each applied once. */
    val sharedEvents = Channel<OneShotValue<Any?>>(Channel.BUFFERED)
    val sharedEventFlow = sharedEvents.receiveAsFlow()

    companion object {
        /** [BriefcaseViewModel.waitForConnection] of [viewModel]. */
        @JvmStatic
        suspend fun waitForConnection(viewModel: BriefcaseViewModel): Boolean = viewModel.waitForConnection()
    }
}
