/*
 * A contract a screen implements to show, refresh, update and restore a file list, with loading
 * and empty states. checkPermission follows the suspend-call form that takes a Continuation, and
 * getEvents exposes a MutableLiveData.
 */
package app.explorer.intent;

import android.os.Bundle;

import java.util.List;

import com.calrizo.briefcase.domain.entity.FileEntity;

public interface ExplorerView extends ResourceAware {
    Object checkPermission(boolean request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    androidx.lifecycle.MutableLiveData getEvents();

    void hideLoading();

    void onRefresh();

    void restoreState(Bundle bundle);

    void showEmptyState();

    void showFiles(List<FileEntity> list);

    void showLoading();

    void updateFiles(List<FileEntity> list);
}
