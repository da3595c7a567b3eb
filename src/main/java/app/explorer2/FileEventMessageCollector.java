package app.explorer2;

import Q.S_2;
import Q.h0_2;

import app.alerts.AlertDialogHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.calrizo.core.ui.custom.MessageBox;

import app.explorer.intent.MessageEvent;
import app.explorer.intent.ShowError;
import app.explorer.intent.ShowMessage;
import app.explorer.intent.ShowSnack;
import app.explorer.intent.ShowSnackWithAction;
import app.explorer.intent.ShowSnackWithAnchor;

import app.ui.support.MessageBoxFactory;

import java.util.WeakHashMap;

import listeners.SnackbarActionListener;

import provider.ContextHolder;

import app.files.ui.OneShotValue;
import app.files.ui.SnackbarUtils;

// Shows the explorer's one-shot message events as dialogs and snackbars.
public final class FileEventMessageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object value;
   public final ExplorerBaseFragment fragment;

   public FileEventMessageCollector(ExplorerBaseFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      FileEventMessageCollector collector = new FileEventMessageCollector(this.fragment, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      // Each event gets a new collector whose value field holds it, and invokeSuspend then runs
      // right away on that copy.
      FileEventMessageCollector collector = (FileEventMessageCollector)this.create((OneShotValue)event, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      MessageEvent event = (MessageEvent)((OneShotValue)this.value).takeValue();
      // A null payload from takeValue is skipped, so nothing is shown.
      if (event != null) {
         boolean isShowMessage = event instanceof ShowMessage;
         ExplorerBaseFragment fragment = this.fragment;
         if (isShowMessage) {
            MessageBoxFactory factory = MessageBox.Companion;
            ShowMessage showMessage = (ShowMessage)event;
            factory.getClass();
            MessageBoxFactory.newInstance(showMessage.titleId, showMessage.messageId).t0(fragment.n(), "Message Box");
         } else if (event instanceof ShowError) {
            AlertDialogHelper alertDialogHelper = (AlertDialogHelper)((kotlin.Lazy)fragment.viewModel$delegate).getValue();
            ShowError showError = (ShowError)event;
            alertDialogHelper.getClass();
            AlertDialogHelper.showAlertForFragment(fragment, showError.error);
         } else if (event instanceof ShowSnack) {
            SnackbarUtils.showSnackbar(fragment, ((ShowSnack)event).message, 0);
         } else if (event instanceof ShowSnackWithAction) {
            ShowSnackWithAction withAction = (ShowSnackWithAction)event;
            Object contextHolder = SnackbarUtils.contextHolder;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
            String message = withAction.message;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            String actionBtnText = withAction.actionBtnText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionBtnText, "actionBtnText");
            View rootView = fragment.S;
            // The event has already been taken at this point, so a null rootView means this
            // snackbar is dropped rather than retried.
            if (rootView != null) {
               M3.m_2 snackbar = M3.m_2.g(rootView, message, -2);
               SnackbarActionListener actionListener = new SnackbarActionListener(6, snackbar);
               ViewGroup snackbarView = snackbar.c;
               // The cast assumes the snackbar view's first child is a SnackbarContentLayout; any
               // other child type throws ClassCastException.
               Button actionView = ((SnackbarContentLayout)snackbarView.getChildAt(0)).getActionView();
               // An empty action text hides the button and clears its listener, so the snackbar
               // shows no blank, clickable action.
               if (!TextUtils.isEmpty(actionBtnText)) {
                  snackbar.t = true;
                  actionView.setVisibility(0);
                  actionView.setText(actionBtnText);
                  actionView.setOnClickListener(new M3.l_2(snackbar, actionListener));
               } else {
                  actionView.setVisibility(8);
                  actionView.setOnClickListener(null);
                  snackbar.t = false;
               }

               // The colour is applied after the visibility branch, so it is set whether or not
               // the action is shown.
               int actionColor = E.d_2.a(((ContextHolder)((kotlin.Lazy)SnackbarUtils.contextHolder).getValue()).context, 2131100536);
               ((SnackbarContentLayout)snackbarView.getChildAt(0)).getActionView().setTextColor(actionColor);
               snackbar.h();
            }
         } else if (event instanceof ShowSnackWithAnchor) {
            View anchorView = fragment.getHeaderView();
            // Without a header view to anchor to, this falls back to an ordinary snackbar.
            if (anchorView == null) {
               SnackbarUtils.showSnackbar(fragment, ((ShowSnackWithAnchor)event).message, 0);
            } else {
               ShowSnackWithAnchor withAnchor = (ShowSnackWithAnchor)event;
               Object contextHolder = SnackbarUtils.contextHolder;
               String message = withAnchor.message;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
               View rootView = fragment.S;
               if (rootView != null) {
                  M3.m_2 snackbar = M3.m_2.g(rootView, message, 0);
                  // Only one anchor listener is kept in f. An earlier one is processed before the
                  // new one replaces it.
                  M3.g_2 previousAnchor = snackbar.f;
                  if (previousAnchor != null) {
                     previousAnchor.a();
                  }

                  M3.g_2 anchorListener = new M3.g_2(snackbar, anchorView);
                  WeakHashMap viewMap = h0_2.a;
                  // The layout listener is registered only when this check on the anchor passes,
                  // but the attach-state listener is always added.
                  if (S_2.b(anchorView)) {
                     anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchorListener);
                  }

                  anchorView.addOnAttachStateChangeListener(anchorListener);
                  snackbar.f = anchorListener;
                  snackbar.c.setAnimationMode(1);
                  snackbar.h();
               }
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
