/*
 * Continuation for BriefcaseRepositoryImpl.updateSortOption; it keeps the repository, the resumed
 * value, a label and fields for a saved repository and sort options.
 */
package app.briefcase.continuation;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortOptionsContinuation extends ContinuationImpl {
    public BriefcaseRepositoryImpl savedRepository;
    public FileSortOptionsEntity savedSortOptions;
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public SortOptionsContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // result and label are updated first because the call receives this object as its
        // continuation; the sort option argument is null, so it carries no data.
        return this.repository.updateSortOption(null, this);
    }
}
