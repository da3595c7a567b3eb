/*
 * Continuation for BackupManager.isBackupFolder holding an AccountEntity, a FileEntity, a string
 * and an untyped object across suspension; invokeSuspend records the result and calls
 * isBackupFolder again with itself.
 */
package app.backup7;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsBackupFolderContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public AccountEntity savedState;
   public Object savedCallback;
   public String savedValue;
   public FileEntity savedFile;
   public final BackupManager repository;

   public IsBackupFolderContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      // The three leading arguments are null, so values for the resumed call must come from the
      // saved fields.
      return this.repository.isBackupFolder(null, null, null, this);
   }
}
