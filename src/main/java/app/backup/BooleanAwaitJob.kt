/*
 * Suspends until BriefcaseViewModel.waitForConnection returns for the given controller.
 */
package app.backup

import app.explorer3.BriefcaseViewModel

internal class BooleanAwaitJob(private val controller: BackupViewModel2) {
	suspend operator fun invoke() {
		BriefcaseViewModel.waitForConnection(controller)
	}
}
