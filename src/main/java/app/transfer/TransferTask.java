/*
 * Mutable record of one transfer item. copyFrom overwrites all seven fields from a FileEntity2,
 * while a null source keeps the current values. Those values default to id -1, empty name, size 0,
 * groupId -1, NOT_KNOWN, NONE and false.
 */
package app.transfer;

import app.download2.DownloadState;
import app.download2.ItemAction;

import app.dto.FileEntity2;

public final class TransferTask {
    public long id=-1L;
    public String name="";
    public long size;
    public int groupId=-1;

    public DownloadState status = DownloadState.NOT_KNOWN;
    public ItemAction kind = ItemAction.NONE;
    public boolean flag;

    public TransferTask(long id) {
        this.id = id;
    }

    public final void copyFrom(FileEntity2 source){
        if(source!=null){
            id = source.id;
            name = source.name;
            size = source.size;
            groupId = source.groupId;
            status = source.status;
            kind = source.kind;
            flag = source.flag;
        }
    }

    public TransferTask() {}
}
