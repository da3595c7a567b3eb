/*
 * Function0 that serves as a lazy initializer: invoke switches on lambdaId to build one of several
 * values. Id 0, which PermissionEntry.PERMISSIONS uses, returns the permission list for the
 * current SDK. The other ids return Unit, a new channel or a new shared flow. Each call builds a
 * new object, so any sharing depends on the caller caching the result.
 */
package app.permission;

import android.os.Build;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.functions.Function0;

/** Shared provider whose result depends on the id it was created with. */
public final class PermissionListProvider implements Function0 {
    public final int lambdaId;

    public PermissionListProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // From SDK 33 the three media entries follow the storage and camera entries,
                // giving six items; below that the list has three.
                if (Build.VERSION.SDK_INT >= 33) {
                    return CollectionsKt.listOf(new PermissionEntry[]{ReadExternalStoragePermission.Instance, WriteExternalStoragePermission.Instance, CameraPermission.Instance, ReadMediaImagesPermission.Instance, ReadMediaVideoPermission.Instance, ReadMediaAudioPermission.Instance});
                }
                return CollectionsKt.listOf(new PermissionEntry[]{ReadExternalStoragePermission.Instance, WriteExternalStoragePermission.Instance, CameraPermission.Instance});
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 build the same kind of channel, which suspends senders when its
                // buffer is full.
                return ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
            case 3:
                return ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
            default:
                // Any id not matched above, including negative ones, ends up here: a shared flow
                // that replays one value to new collectors and has no extra buffer.
                return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        }
    }
}
