/*
 * Feeds a loaded file list to the actions view model as photos, then sends a plural subtitle whose
 * count is the list size.
 */
package app.explorer4

import com.calrizo.R

import app.error.ErrorHolder
import app.error.Success
import app.explorer.event.AddPhotos
import app.explorer.event.AddScreenSubtitle
import com.calrizo.briefcase.domain.entity.FileEntity

internal class FileCountLambda(val repository: ErrorHolder, val owner: FileActionsViewModel) {
	/**
	 * A null list skips both emits; any holder other than Success makes the cast throw.
	 */
	suspend operator fun invoke() = ((repository as Success).data as List<FileEntity>?)?.let {
		owner.actionFlow.emit(AddPhotos(it))
		owner.actionFlow.emit(AddScreenSubtitle(owner.resourceProvider.getQuantityStringResource(R.plurals.n_images, it.size, it.size)))
	}
}
