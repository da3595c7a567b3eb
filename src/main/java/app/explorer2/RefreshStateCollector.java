package app.explorer2;

import app.explorer.intent.RefreshCommand;
import app.explorer.intent.StopRefresh;

import kotlin.NoWhenBranchMatchedException;

import app.files.ui.OneShotValue;

/**
 * Collects refresh commands. StopRefresh is the only kind handled, and it turns the swipe-refresh
 * indicator off.
 */
public final class RefreshStateCollector extends f9.j_2 implements m9.p_2 {
   public Object value;
   public final BaseExplorerFragment fragment;

   public RefreshStateCollector(BaseExplorerFragment fragment, d9.e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final d9.e_2 create(Object value, d9.e_2 continuation) {
      RefreshStateCollector collector = new RefreshStateCollector(this.fragment, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object f(Object event, Object continuation) {
      RefreshStateCollector collector = (RefreshStateCollector)this.create((OneShotValue)event, (d9.e_2)continuation);
      Z8.p_2 unit = Z8.p_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      e9.a_2 coroutineSuspended = e9.a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.f_2.i0(result);
      RefreshCommand command = (RefreshCommand)((OneShotValue)this.value).takeValue();
      if (command != null) {
         // A null command is ignored. Any RefreshCommand other than StopRefresh throws
         // NoWhenBranchMatchedException.
         if (!(command instanceof StopRefresh)) {
            throw new NoWhenBranchMatchedException();
         }

         this.fragment.getBinding().swipeRefresh.setRefreshing(false);
      }

      return Z8.p_2.a;
   }
}
