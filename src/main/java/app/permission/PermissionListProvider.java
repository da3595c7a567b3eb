package app.permission;

import android.os.Build;

import collections.ListFactory;

import com.calrizo.core.ui.custom.FileIconView;

import core.EmptyResult;

import keyboard.CursorCloser;

import flows.FlowFactory;

import functions.NoArgFunction;

/** Shared provider whose result depends on the id it was created with. */
public final class PermissionListProvider implements NoArgFunction {
    /**
     * Selects which value invoke builds. Any id above 3 takes the default branch.
     */
    public final int lambdaId;

    public PermissionListProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // From SDK 33, the three media permissions are added to the storage and camera
                // ones, giving six entries instead of three.
                if (Build.VERSION.SDK_INT >= 33) {
                    return ListFactory.listOf(new PermissionEntry[]{ReadExternalStoragePermission.Instance, WriteExternalStoragePermission.Instance, CameraPermission.Instance, ReadMediaImagesPermission.Instance, ReadMediaVideoPermission.Instance, ReadMediaAudioPermission.Instance});
                }
                return ListFactory.listOf(new PermissionEntry[]{ReadExternalStoragePermission.Instance, WriteExternalStoragePermission.Instance, CameraPermission.Instance});
            case 1:
                int defaultState = FileIconView.DEFAULT_STATE;
                return EmptyResult.INSTANCE;
            // Ids 2 and 3 take identical branches.
            case 2:
                return CursorCloser.create(-2, 6, null);
            case 3:
                return CursorCloser.create(-2, 6, null);
            default:
                return FlowFactory.create(1, 0, null, 6);
        }
    }
}
