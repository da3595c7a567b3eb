package app.explorer.intent;

import android.os.Bundle;

import java.util.List;

/**
 * Contract for the explorer screen. List arguments are raw, so element types are not checked here.
 */
public interface ExplorerView extends ResourceAware {
    Object checkPermission(boolean request, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    androidx.lifecycle.MutableLiveData getEvents();

    void hideLoading();

    void onRefresh();

    void restoreState(Bundle bundle);

    void showEmptyState();

    void showFiles(List list);

    void showLoading();

    void updateFiles(List list);
}
