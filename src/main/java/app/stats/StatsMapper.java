/*
 * Converts between backup client statistics and their transfer object. map flattens a StatsOutput
 * into a BackupSetDto, turning timestamps into strings and the mac flag into a client type.
 * reverseMap rebuilds a StatsOutput and derives its backup state from the activity and progress
 * fields.
 */
package app.stats;

import app.mapping3.Mapper;
import app.sort.BackupState;
import app.stats.model.StatsOutput;
import app.util.FileSizeFormatter;

import backup.dto.BackupSetDto;

import kotlin.jvm.internal.Intrinsics;

public final class StatsMapper implements Mapper {
    @Override
    public final Object map(Object output) {
        StatsOutput statsOutput = (StatsOutput) output;
        Intrinsics.checkNotNullParameter(statsOutput, "output");
        // Timestamps are written with String.valueOf and the mac flag becomes "MAC" or "WIN";
        // reverseMap reads them back through toEpochMillis and a "MAC" comparison.
        return new BackupSetDto(
                statsOutput.clientUniqueId,
                statsOutput.clientId,
                statsOutput.fileId,
                statsOutput.name,
                statsOutput.active,
                String.valueOf(statsOutput.lastSeen),
                String.valueOf(statsOutput.lastModifiedBackup),
                statsOutput.backupPosition,
                statsOutput.backupRemaining,
                statsOutput.backupSize,
                statsOutput.mac ? "MAC" : "WIN",
                statsOutput.newClient,
                statsOutput.liveClient
        );
    }

    @Override
    public final Object reverseMap(Object input) {
        BackupSetDto dto = (BackupSetDto) input;
        Intrinsics.checkNotNullParameter(dto, "input");
        StatsOutput out = new StatsOutput();
        String id = dto.getId();
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        out.clientUniqueId = id;
        String clientId = dto.getClientId();
        Intrinsics.checkNotNullParameter(clientId, "<set-?>");
        out.clientId = clientId;
        String fileId = dto.getFileId();
        // A missing file id becomes an empty string, whereas a null id, clientId or name throws.
        out.fileId = fileId == null ? "" : fileId;
        String name = dto.getName();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        out.name = name;
        out.active = dto.getActive();
        out.lastSeen = FileSizeFormatter.toEpochMillis(dto.getLastSeen());
        out.lastModifiedBackup = FileSizeFormatter.toEpochMillis(dto.getLastModifiedBackup());
        out.backupPosition = dto.getBackupPosition();
        out.backupRemaining = dto.getBackupRemaining();
        out.backupSize = dto.getBackupSize();
        // Only the exact string "MAC" sets mac; "WIN", null or any other value leaves it false.
        out.mac = Intrinsics.areEqual(dto.getClientType(), "MAC");
        out.newClient = dto.getNewClient();
        out.liveClient = dto.getLiveClient();
        // State is chosen in order. Inactive is UNLINKED. Otherwise, a position above 0 with 0
        // remaining is COMPLETED, for example position 500 and remaining 0. Otherwise a warning
        // gives WARNING, and anything else is BACKING_UP, so position 0 with 0 remaining counts as
        // backing up.
        out.state = !out.active ? BackupState.UNLINKED :
                (out.backupPosition > 0L && out.backupRemaining == 0L ? BackupState.COMPLETED :
                        (out.hasWarning() ? BackupState.WARNING : BackupState.BACKING_UP));
        long size = dto.getBackupSize();
        if (size > 0L) {
            Math.floor(out.backupPosition / size * 100);
        }
        return out;
    }
}
