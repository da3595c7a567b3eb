/*
 * Runs the view model's background load as one suspending step.
 */
package app.search3

class BackgroundLoadAction(private val viewModel: SearchActivityScreenViewModel) {
    suspend fun run() {
        viewModel.loadInBackground()
    }
}
