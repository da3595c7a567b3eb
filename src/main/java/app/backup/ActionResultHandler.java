/*
 * Handles a map of action results in a suspend lambda and, for one specific successful request,
 * turns the returned File into a FileEntity and navigates from BackupStatusViewModel with it. The
 * map and view model are captured at construction and passed into each new instance by create;
 * invoke builds that instance and runs invokeSuspend with Unit. A null map, a missing or non-File
 * target, or any other request and result pair ends with Unit and no side effect.
 */
package app.backup;

import app.backup.ui.ActionFactory;
import app.backup.ui.MobileBackupScreenDirections;

import app.navigation.NavigateKt;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.utils.RootType;
import com.calrizo.objects.File;

import java.util.Map;

public final class ActionResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Map $results;
    public final BackupStatusViewModel viewModel;

    public ActionResultHandler(Map map, BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$results = map;
        this.viewModel = backupStatusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ActionResultHandler(this.$results, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionResultHandler) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Map results = this.$results;
        if (results != null) {
            Object requestCode = results.get("request_code_from_action_class");
            if (requestCode == null) {
                // Defaults of 0 and -6 can never equal 14854 and -1, so a map lacking either code
                // never reaches the navigation branch.
                requestCode = new Integer(0);
            }
            Object resultCode = results.get("result_code_from_action_class");
            if (resultCode == null) {
                resultCode = new Integer(-6);
            }
            Object targetData = results.get("target_data_from_action_class");
            File file;
            if (targetData instanceof File) {
                file = (File) targetData;
            } else {
                file = null;
            }
            // The File check comes before the codes are examined, so a map holding request 14854
            // and result -1 but a String as target data returns without building an entity.
            if (file == null) {
                return unit;
            }
            // only a successful result (-1) for request 14854 opens the backed-up file
            if (requestCode instanceof Integer && 14854 == ((Number) requestCode).intValue() && resultCode instanceof Integer
                    && -1 == ((Number) resultCode).intValue()) {
                BackupStatusViewModel backupStatusViewModel = this.viewModel;
                FileEntity entity = new FileEntity();
                entity.fromFile(file);
                entity.setFromMobileBackup(true);
                entity.setRootType(RootType.BACKUP);
                // The entity is stored on the view model before navigateFrom runs, and the same
                // instance is also handed to the action built by ActionFactory.newAction.
                backupStatusViewModel.targetFile = entity;
                NavigateKt.navigateFrom(backupStatusViewModel, ActionFactory.newAction(MobileBackupScreenDirections.actions, entity));
            }
        }
        return unit;
    }
}
