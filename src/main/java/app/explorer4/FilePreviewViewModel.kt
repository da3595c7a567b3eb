/*
 * Holds the preview screen's state: the file being shown and two buffered channels of one-shot
 * values, each exposed as a flow. Helper lambdas set the file, send on these channels and call the
 * error routine.
 */
package app.explorer4

import com.calrizo.R

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.explorer.event.HideLoading
import app.explorer.intent.ShowSnack
import app.explorer.utils.BrandAwareContext
import app.explorer3.BriefcaseViewModel
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class FilePreviewViewModel(
	val savedStateHandle: SavedStateHandle,
	override val resourceProvider: BrandAwareContext,
	applicationContext: Application
) : BriefcaseViewModel(applicationContext, resourceProvider) {

	/*====================================================*
	 * Variables                                          *
	 *====================================================*/

	var file: FileEntity? = null

	/*====================================================*
	 * Flows                                              *
	 *====================================================*/

	val eventChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)
	/**
	 * A channel turned into a flow gives each value to only one collector, so every event is
	 * handled once.
	 */
	val events = eventChannel.receiveAsFlow()

	/**
	 * Carries share and download requests from FileActionLambda.
	 */
	val shareChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)
	val shareEvents = shareChannel.receiveAsFlow()

	/**
	 * Shows the file error text as a snack on the inherited navigation flow first, then sends
	 * HideLoading.
	 */
	suspend fun showErrorAndClose() {
		navigationFlow.send(
			OneShotValue(
				ShowSnack(
					resourceProvider.getStringResource(
						R.string.file_error
					)
				)
			)
		)
		eventChannel.send(OneShotValue(HideLoading.INSTANCE))
	}
}
