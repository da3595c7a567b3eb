/*
 * Takes one RefreshCommand from each OneShotValue and, for StopRefresh, turns off the
 * swipe-to-refresh indicator in the fragment's binding. invoke makes a fresh copy through create
 * that holds the event, then runs invokeSuspend immediately, so handling completes inside that
 * call.
 */
package app.explorer2;

import app.explorer.intent.RefreshCommand;
import app.explorer.intent.StopRefresh;

import kotlin.NoWhenBranchMatchedException;

import app.files.ui.OneShotValue;

public final class RefreshStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object value;
   public final BaseExplorerFragment fragment;

   public RefreshStateCollector(BaseExplorerFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      RefreshStateCollector collector = new RefreshStateCollector(this.fragment, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      RefreshStateCollector collector = (RefreshStateCollector)this.create((OneShotValue)event, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      RefreshCommand command = (RefreshCommand)((OneShotValue)this.value).takeValue();
      if (command != null) {
         // StopRefresh is the only accepted command. Any other RefreshCommand subtype throws
         // NoWhenBranchMatchedException, while a null payload does nothing.
         if (!(command instanceof StopRefresh)) {
            throw new NoWhenBranchMatchedException();
         }

         // This changes a view, so it must run on the main thread.
         this.fragment.getBinding().swipeRefresh.setRefreshing(false);
      }

      return kotlin.Unit.INSTANCE;
   }
}
