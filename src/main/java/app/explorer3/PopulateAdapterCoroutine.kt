/*
 * Emits a Prepare2 on adapterFlow with an empty section list, the current headerEntity, and a
 * colour and header height read from resources, then calls emitEvent.
 */
package app.explorer3

import app.explorer.intent.Prepare2
import app.files.ui.OneShotValue
import com.calrizo.briefcase.R

internal suspend fun FileExplorerViewModel.populateAdapter() {
    // For example, a stored height of 25 at density 1.5 gives 37.5, which Math.round turns into a
    // heightPx of 38.
    adapterFlow.emit(
        OneShotValue(
            Prepare2(
                sectionItems = arrayListOf(),
                header = headerEntity,
                colorPrimary = resourceProvider.getIntegerResource(R.integer.color_primary),
                // Header height is stored in dp and converted to pixels here
                heightPx = Math.round(resourceProvider.getIntegerResource(R.integer.list_section_header_height) * resourceProvider.context.resources.displayMetrics.density),
            )
        )
    )

    // Runs only once the emit call has returned.
    emitEvent()
}
