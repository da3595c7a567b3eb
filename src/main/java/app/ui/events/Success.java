/*
 * A backup outcome that carries only the last run record, which may be null.
 */
package app.ui.events;

import com.calrizo.backup.domain.entity.BackupRunEntity;
import kotlin.jvm.internal.Intrinsics;

public final class Success extends BackupState {
   public final BackupRunEntity lastBackupRun;

  public Success(BackupRunEntity lastBackupRun) {
      super(null);
      this.lastBackupRun= lastBackupRun;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Success)) {
         return false;
      } else {
         Success success= (Success)other;
         // Equality is null-safe, so two instances holding null runs are equal.
         return Intrinsics.areEqual(this.lastBackupRun, success.lastBackupRun);
      }
   }

   public final int hashCode() {
      BackupRunEntity backuprunentity= this.lastBackupRun;
      // A null run hashes to 0. Otherwise the run's own hash is used as is, which stays consistent
      // with equals.
      return backuprunentity == null ?0 : backuprunentity.hashCode();
   }

   public final String toString() {
      StringBuilder stringbuilder= new StringBuilder("Success(lastBackupRun=");
      stringbuilder.append(this.lastBackupRun);
      stringbuilder.append(")");
      return stringbuilder.toString();
   }
}
