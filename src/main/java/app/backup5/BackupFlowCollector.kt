/*
 * Acts as a flow block that emits one default BackupRequest to the collector running it.
 */
package app.backup5

import app.work.BackupRequest
import kotlinx.coroutines.flow.FlowCollector

class BackupFlowCollector : suspend (FlowCollector<BackupRequest>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<BackupRequest>) {
    collector.emit(BackupRequest())
  }
}
