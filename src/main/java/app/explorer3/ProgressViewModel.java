/*
 * Event view model whose progressVisible flag is posted as true on construction; postValue
 * delivers it to the main thread later, so observers see progress shown.
 */
package app.explorer3;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressViewModel extends EventViewModel {
    public final MutableLiveData progressVisible = new MutableLiveData();

    public ProgressViewModel(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        progressVisible.postValue(Boolean.TRUE);
    }
}
