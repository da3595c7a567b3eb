/*
 * Holds the suspended state of DynamicFileIcon.loadFileIcon; resuming re-enters that method with
 * this object.
 */
package app.ui.support;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;

// continuation state of DynamicFileIcon's suspending icon load
public final class IconLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DynamicFileIcon savedIcon;
    public FileEntity savedEntity;
    public Object result;
    public int label;
    public final DynamicFileIcon icon;

    public IconLoadContinuation(DynamicFileIcon icon, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.icon = icon;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, a flag loadFileIcon can read off this
        // continuation; the first argument is passed as null on resumption.
        this.label |= Integer.MIN_VALUE;
        return icon.loadFileIcon(null, this);
    }
}
