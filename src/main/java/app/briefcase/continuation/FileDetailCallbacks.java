/*
 * Updates one file's metadata on the server through the StepRunner steps and refreshes the given
 * FileEntity from the reply. runRemote sends the update through the repository API.
 * processResponse returns the checkError result, or a Success holding the body parsed by Gson into
 * a FileDTO. mapResult maps that DTO and copies its dates and size onto the held entity. Nothing
 * is cached: runLocal yields null, shouldCacheLocally is false and saveLocal returns Unit at once.
 */
package app.briefcase.continuation;

import app.error.ErrorHolder;
import app.error.ParcelableError;
import app.error.ShareStepContinuation;
import app.error.StepRunner;
import app.error.Success;
import app.repository.BaseRepository;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.briefcase.data.dto.FileDTO;
import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retrofit2.Response;

public final class FileDetailCallbacks extends StepRunner{


    public final BriefcaseRepositoryImpl repository;
    public final  String fileId;
    public final FileEntity entity;
    public final AccountEntity account;

    public FileDetailCallbacks(BriefcaseRepositoryImpl repositoryImpl, String fileId, FileEntity fileEntity, AccountEntity account) {
        this.repository = repositoryImpl;
        this.fileId = fileId;
        this.entity = fileEntity;
        this.account = account;
    }

    @Override
    public Object runRemote(ShareStepContinuation continuation) {
        // fileId and the entity's id go as separate arguments, followed by linked-account
        // parameters built from both account and entity.
        return this.repository.api.updateFileMeta(this.fileId, this.entity.getId(), BriefcaseRepositoryImpl.linkedAccountParams(this.account, this.entity), continuation);    }

    @Override
    public Object runLocal(ContinuationImpl continuation) {
        return  null;
    }

    @Override
    public Object mapResult(Object input) {
        FileDTO dto = (FileDTO) input;
        FileEntity recap;
        // A null DTO returns null and leaves the held entity unchanged.
        if (dto != null) {
            recap = (FileEntity) this.repository.fileMapper.map(dto);
            // Only these three values are copied, so afterwards the held entity and the returned
            // mapped entity agree on them.
            this.entity.setCreatedDate(recap.getCreatedDate());
            this.entity.setLastModifiedDate(recap.getLastModifiedDate());
            this.entity.setSize(recap.getSize());
        } else {
            recap = null;
        }
        return  recap;
    }

    @Override
    public boolean shouldCacheLocally() {
        return false;
    }

    @Override
    public ErrorHolder processResponse(Response response) {
        ParcelableError possibleError = BaseRepository.checkError(response);
        return  possibleError == null ? new Success((FileDTO) this.repository.gson.fromJson((String) response.body(), FileDTO.class)) : possibleError;
    }

    @Override
    public Object saveLocal(Object input, ShareStepContinuation continuation) {
        return Unit.INSTANCE;
    }
}
