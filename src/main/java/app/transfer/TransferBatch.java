/*
 * Mutable state of one transfer batch: pending and completed task lists, with startOffset and
 * state starting at -1.
 */
package app.transfer;

import java.util.ArrayList;

public final class TransferBatch {
    public ArrayList<TransferTask> pending = new ArrayList<>();
    public ArrayList<TransferTask> completed = new ArrayList<>();
    public long startOffset = -1L;
    public int state = -1;
    public int attempts;
    public long bytesDone;
}
