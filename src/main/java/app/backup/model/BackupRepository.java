/*
 * Declares saving scan data, a file scan that takes a continuation, and an upload step driven by a
 * scan count check.
 */
package app.backup.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface BackupRepository {
    void saveScanData(ScanData scanData);

    Object scanFiles(ContinuationImpl continuation);

    Object uploadFiles(ScanCountCheck scanCountCheck);
}
