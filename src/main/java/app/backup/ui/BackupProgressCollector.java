/*
 * Reacts to a one-shot brand variant by re-tinting a backup progress section's action button and
 * progress indicator with the section's brand themer. Each invoke builds a fresh instance through
 * create, which stores the incoming value in result, and then runs invokeSuspend once in the same
 * call; nothing suspends, so invoke returns Unit without waiting. Only a DefaultVariant taken from
 * the wrapper leads to tinting, and the section's binding must already be set.
 */
package app.backup.ui;

import app.binding.BaseBackupProgressBinding;
import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.calrizo.backup.ui.screens.BackupInProgressSection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BackupProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupInProgressSection section;
    /**
     * The OneShotValue handed to create; an instance built only through the constructor leaves it
     * null, and invokeSuspend would then fail when it calls takeValue on it.
     */
    public Object result;

    public BackupProgressCollector(BackupInProgressSection section, Continuation completion) {
        super(2, completion);
        this.section = section;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BackupProgressCollector collector = new BackupProgressCollector(section, completion);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast rejects anything but a OneShotValue with a ClassCastException before any work
        // is done.
        BackupProgressCollector collector = (BackupProgressCollector) create((OneShotValue) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        OneShotValue oneShotValue = (OneShotValue) this.result;
        // Taking the value consumes it from the wrapper; a null result, or any variant other than
        // DefaultVariant, skips both tint calls and still returns Unit.
        BrandVariant brandVariant = (BrandVariant) oneShotValue.takeValue();
        if (brandVariant != null && (brandVariant instanceof DefaultVariant)) {
            int defaultId = BackupInProgressSection.DEFAULT_ID;
            BackupInProgressSection section = this.section;
            BrandThemer themer = section.getBrandThemer();
            BaseBackupProgressBinding binding = section.binding;
            // An unset binding throws UninitializedPropertyAccessException, so this collector must
            // only run while the section's view binding exists.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialButton button = binding.buttonAction;
            Intrinsics.checkNotNullExpressionValue(button, "viewBackupButton");
            themer.tintButton(button);
            BrandThemer themer2 = section.getBrandThemer();
            BaseBackupProgressBinding binding2 = section.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearProgressIndicator progressIndicator = binding2.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(progressIndicator, "backupProgressBar");
            themer2.tintProgress(progressIndicator);
        }
        return Unit.INSTANCE;
    }
}
