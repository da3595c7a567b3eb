/*
 * A BackupState outcome holding a nullable app.backup2 state and a nullable last run record, with
 * value equality over both.
 */
package app.ui.events;

import com.calrizo.backup.domain.entity.BackupRunEntity;
import kotlin.jvm.internal.Intrinsics;

public final class Failed extends BackupState {
   public final app.backup2.BackupState backupState;
   public final BackupRunEntity lastBackupRun;

  public Failed(app.backup2.BackupState backupState, BackupRunEntity lastBackupRun) {
      super(null);
      this.backupState= backupState;
      this.lastBackupRun= lastBackupRun;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Failed)) {
         return false;
      } else {
         Failed failed= (Failed)other;
         // If the states differ, the method returns false before the run records are compared.
         if(!Intrinsics.areEqual(this.backupState, failed.backupState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lastBackupRun, failed.lastBackupRun);
         }
      }
   }

   public final int hashCode() {
      int i= 0;
      // Each null field counts as 0 and the state hash is multiplied by 31. With both fields null
      // the hash is 0, the same as for an equal pair.
      int j= this.backupState == null ?0 : this.backupState.hashCode();
      BackupRunEntity backuprunentity= this.lastBackupRun;
      if(backuprunentity != null) {
         i= backuprunentity.hashCode();
      }
      return i + j * 31;
   }

   public final String toString() {
      StringBuilder stringbuilder= new StringBuilder("Failed(backupState=");
      stringbuilder.append(this.backupState);
      stringbuilder.append(", lastBackupRun=");
      stringbuilder.append(this.lastBackupRun);
      stringbuilder.append(")");
      return stringbuilder.toString();
   }
}
