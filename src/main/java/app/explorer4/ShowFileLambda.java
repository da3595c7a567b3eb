/*
 * Suspend lambda that shows a loaded file list in the pager of a BaseExplorerViewModel. It holds a
 * result and a file, and when run it posts two one-shot events to liveEvents in order: a pager
 * reset, then a StartViewPager carrying the list, the view model's selectedIndex and the file.
 */
package app.explorer4;

import kotlin.Unit;

import app.error.ErrorHolder;
import app.error.Success;
import app.explorer.event.PagerReset;
import app.explorer.event.StartViewPager;
import app.files.ui.OneShotValue;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFileLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseExplorerViewModel viewModel;
    public final ErrorHolder result;
    public final FileEntity file;

    public ShowFileLambda(BaseExplorerViewModel baseExplorerViewModel, ErrorHolder result, FileEntity file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseExplorerViewModel;
        this.result = result;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHolder result = this.result;
        FileEntity file = this.file;
        Continuation create = new ShowFileLambda(this.viewModel, result, file, continuation);
        return create;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ShowFileLambda lambda = (ShowFileLambda) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseExplorerViewModel baseExplorerViewModel = viewModel;
        // setValue delivers to active observers at once, so they see the reset before the new
        // list. Because setValue needs the main thread, this lambda must run there.
        baseExplorerViewModel.liveEvents.setValue(new OneShotValue(PagerReset.INSTANCE));
        // The result is cast to Success and its data to List with no check, so only a successful
        // result may be passed; any other ErrorHolder throws ClassCastException. selectedIndex is
        // read at this moment, so -1 is passed through if nothing was selected.
        baseExplorerViewModel.liveEvents.setValue(new OneShotValue(new StartViewPager((List) ((Success) this.result).data, baseExplorerViewModel.selectedIndex, this.file)));
        return Unit.INSTANCE;
    }
}
