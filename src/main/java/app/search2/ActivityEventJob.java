/*
 * Applies one UI command to a CoreBaseActivity each time it runs. create stores its OneShotValue
 * argument in value, and invoke runs the body at once and returns Unit. invokeSuspend takes the
 * command out of that value and dispatches on its kind. The kinds are setting a navigation graph,
 * passing a layout id to showErrorMessage, view setup, observer setup, back handling, or finishing
 * the activity.
 */
package app.search2;

import com.calrizo.core.ui.activity.CoreBaseActivity;

import app.explorer.intent.NavigateBack;
import app.explorer.intent.NavigateToHome;
import app.explorer.intent.NavigateToRoot;
import app.explorer.intent.NavigateUp;
import app.explorer.intent.SetContentView;
import app.explorer.intent.SetNavGraph;
import app.explorer.intent.UiCommand;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import app.files.ui.OneShotValue;

/** Applies each {@link UiCommand} taken from a {@link OneShotValue} to the activity. */
public final class ActivityEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The OneShotValue this run reads, which create sets before invokeSuspend runs.
     */
    public Object value;
    public final CoreBaseActivity this$0;

    public ActivityEventJob(CoreBaseActivity coreBaseActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = coreBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityEventJob activityEventJob = new ActivityEventJob(this.this$0, continuation);
        activityEventJob.value = obj;
        return activityEventJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityEventJob job = (ActivityEventJob) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UiCommand uiCommand = (UiCommand) ((OneShotValue) this.value).takeValue();
        // A null from takeValue ends the run without touching the activity.
        if (uiCommand == null) {
            return Unit.INSTANCE;
        }
        if (uiCommand instanceof SetNavGraph) {
            NavController navController = this.this$0.getNavController();
            SetNavGraph setNavGraph = (SetNavGraph) uiCommand;
            // Inflates the graph from its resource id with the controller's own inflater and sets
            // it with no start arguments.
            navController.setGraph(((NavInflater) navController.getNavInflater()).inflate(setNavGraph.getGraphId()), null);
        } else if (uiCommand instanceof SetContentView) {
            this.this$0.showErrorMessage(((SetContentView) uiCommand).getLayoutId());
        } else if (uiCommand.equals(NavigateToHome.INSTANCE)) {
            this.this$0.initViews();
        } else if (uiCommand.equals(NavigateUp.INSTANCE)) {
            this.this$0.initObservers();
        } else if (uiCommand.equals(NavigateBack.INSTANCE)) {
            // Registers the activity's back-pressed callback with the activity as its lifecycle
            // owner, so the callback goes away when the activity is destroyed.
            this.this$0.getOnBackPressedDispatcher().addCallback(this.this$0, this.this$0.getBackPressedDispatcher());
        } else {
            // A command outside the six handled kinds throws NoWhenBranchMatchedException rather
            // than being ignored.
            if (!uiCommand.equals(NavigateToRoot.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            this.this$0.finish();
        }
        return Unit.INSTANCE;
    }
}
