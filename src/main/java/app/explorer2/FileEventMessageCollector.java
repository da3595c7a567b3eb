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
public final class FileEventMessageCollector extends f9.j_2 implements m9.p_2 {
   public Object value;
   public final ExplorerBaseFragment fragment;

   public FileEventMessageCollector(ExplorerBaseFragment fragment, d9.e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final d9.e_2 create(Object value, d9.e_2 continuation) {
      FileEventMessageCollector collector = new FileEventMessageCollector(this.fragment, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object f(Object event, Object continuation) {
      // Each event gets a new collector whose value field holds it, and invokeSuspend then runs
      // right away on that copy.
      FileEventMessageCollector collector = (FileEventMessageCollector)this.create((OneShotValue)event, (d9.e_2)continuation);
      Z8.p_2 unit = Z8.p_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      e9.a_2 coroutineSuspended = e9.a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.f_2.i0(result);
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
            AlertDialogHelper alertDialogHelper = (AlertDialogHelper)((Z8.e_2)fragment.viewModel$delegate).getValue();
            ShowError showError = (ShowError)event;
            alertDialogHelper.getClass();
            AlertDialogHelper.showAlertForFragment(fragment, showError.error);
         } else if (event instanceof ShowSnack) {
            SnackbarUtils.showSnackbar(fragment, ((ShowSnack)event).message, 0);
         } else if (event instanceof ShowSnackWithAction) {
            ShowSnackWithAction withAction = (ShowSnackWithAction)event;
            Object contextHolder = SnackbarUtils.contextHolder;
            n9.l_2.f(fragment, "<this>");
            String message = withAction.message;
            n9.l_2.f(message, "message");
            String actionBtnText = withAction.actionBtnText;
            n9.l_2.f(actionBtnText, "actionBtnText");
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
               int actionColor = E.d_2.a(((ContextHolder)((Z8.e_2)SnackbarUtils.contextHolder).getValue()).context, 2131100536);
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
               n9.l_2.f(message, "message");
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

      return Z8.p_2.a;
   }
}
