/*
 * Stores the suspended progress of BackupManager.initialiseBackupFolder, whose saved values
 * include an ErrorHolder, a manager, two strings and a CreateBackupFolderEntity; invokeSuspend
 * saves the result and re-enters the method with this object.
 */
package app.backup7;

import app.error.ErrorHolder;
import com.calrizo.backup.domain.entity.CreateBackupFolderEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitialiseBackupFolderContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public ErrorHolder savedRequest;
   public BackupManager savedRepository;
   public String savedKey;
   public CreateBackupFolderEntity savedEntity;
   public String savedName;
   public final BackupManager repository;

   public InitialiseBackupFolderContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      // Only null or zero arguments are passed, so the resumed call works from the fields saved
      // here.
      return this.repository.initialiseBackupFolder(null, null, 0, null, null, this);
   }
}
