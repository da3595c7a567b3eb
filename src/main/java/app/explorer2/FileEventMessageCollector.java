/*
 * Consumes one OneShotValue per emission. invoke builds a fresh copy through create with the event
 * stored in value, then runs invokeSuspend at once; that method takes the payload and dispatches
 * on its type. An OpenFile goes to the fragment's openFile when the fragment is a
 * BaseExplorerFragment. Other payloads are handled as MessageEvent subtypes: a message box, an
 * alert, or one of three snackbar forms. Nothing suspends, so all handling finishes inside the
 * invoke call.
 */
package app.explorer2;


import app.alerts.AlertDialogHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.calrizo.core.ui.custom.MessageBox;

import app.explorer.intent.MessageEvent;
import app.explorer.intent.OpenFile;
import app.explorer.intent.ShowError;
import app.explorer.intent.ShowMessage;
import app.explorer.intent.ShowSnack;
import app.explorer.intent.ShowSnackWithAction;
import app.explorer.intent.ShowSnackWithAnchor;

import app.ui.support.MessageBoxFactory;

import java.util.WeakHashMap;

import listeners.SnackbarActionListener;

import app.branding.BrandedResources;

import app.files.ui.OneShotValue;
import app.files.ui.SnackbarUtils;

// Shows the explorer's one-shot message events as dialogs and snackbars.
public final class FileEventMessageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the OneShotValue passed to create; only the copy made by create has it set.
    */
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
      // Each call works on a new instance, so later events never overwrite the value field of an
      // earlier one.
      FileEventMessageCollector collector = (FileEventMessageCollector)this.create((OneShotValue)event, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // takeValue yields the payload; a null result skips all handling and just returns Unit.
      Object value = ((OneShotValue)this.value).takeValue();
      // A file click of the browser (OpenFile) comes on the same channel: the browser opens it.
      if (value instanceof OpenFile && this.fragment instanceof BaseExplorerFragment) {
         ((BaseExplorerFragment)this.fragment).openFile((OpenFile)value);
         return kotlin.Unit.INSTANCE;
      }
      MessageEvent event = (MessageEvent)value;
      if (event != null) {
         boolean isShowMessage = event instanceof ShowMessage;
         ExplorerBaseFragment fragment = this.fragment;
         if (isShowMessage) {
            MessageBox.Companion factory = MessageBox.Companion;
            ShowMessage showMessage = (ShowMessage)event;
            factory.getClass();
            // The ShowMessage title and message ids go to a new message box, shown on the child
            // fragment manager under the tag "Message Box".
            MessageBoxFactory.newInstance(showMessage.titleId, showMessage.messageId).show(fragment.getChildFragmentManager(), "Message Box");
         } else if (event instanceof ShowError) {
            AlertDialogHelper alertDialogHelper = fragment.getAlertDialogHelper();
            ShowError showError = (ShowError)event;
            alertDialogHelper.getClass();
            // The error carried by ShowError is handed to the alert helper together with the
            // fragment.
            AlertDialogHelper.showAlertForFragment(fragment, showError.error);
         } else if (event instanceof ShowSnack) {
            SnackbarUtils.showSnackbar(fragment, ((ShowSnack)event).message, 0);
         } else if (event instanceof ShowSnackWithAction) {
            ShowSnackWithAction withAction = (ShowSnackWithAction)event;
            Object contextHolder = SnackbarUtils.resourceProviderService;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
            String message = withAction.message;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            String actionBtnText = withAction.actionBtnText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionBtnText, "actionBtnText");
            View rootView = fragment.getView();
            if (rootView != null) {
               // Duration -2 is Snackbar.LENGTH_INDEFINITE, so this snackbar stays until it is
               // dismissed or replaced. It is built only when the fragment has a view.
               com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(rootView, message, -2);
               SnackbarActionListener actionListener = new SnackbarActionListener(6, snackbar);
               ViewGroup snackbarView = (ViewGroup) snackbar.getView();
               // Relies on the snackbar view's first child being a SnackbarContentLayout; the same
               // lookup is repeated below to color the action.
               Button actionView = ((SnackbarContentLayout)snackbarView.getChildAt(0)).getActionView();
               // Non-empty button text shows the action button (visibility 0, VISIBLE) wired to
               // the listener. Empty text hides it (8, GONE) and clears both its click listener
               // and the snackbar action.
               if (!TextUtils.isEmpty(actionBtnText)) {
                  actionView.setVisibility(0);
                  actionView.setText(actionBtnText);
                  snackbar.setAction(actionBtnText, actionListener);
               } else {
                  actionView.setVisibility(8);
                  actionView.setOnClickListener(null);
                  snackbar.setAction(null, null);
               }

               // The action color is resolved against the context of the BrandedResources held in
               // SnackbarUtils' lazy value.
               int actionColor = androidx.core.content.ContextCompat.getColor(((BrandedResources)((kotlin.Lazy)SnackbarUtils.resourceProviderService).getValue()).context, 2131100536);
               ((SnackbarContentLayout)snackbarView.getChildAt(0)).getActionView().setTextColor(actionColor);
               snackbar.show();
            }
         } else if (event instanceof ShowSnackWithAnchor) {
            // Without a header view, the plain snackbar helper is used; otherwise the snackbar is
            // anchored to the header view.
            View anchorView = fragment.getHeaderView();
            if (anchorView == null) {
               SnackbarUtils.showSnackbar(fragment, ((ShowSnackWithAnchor)event).message, 0);
            } else {
               ShowSnackWithAnchor withAnchor = (ShowSnackWithAnchor)event;
               Object contextHolder = SnackbarUtils.resourceProviderService;
               String message = withAnchor.message;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
               View rootView = fragment.getView();
               if (rootView != null) {
                  com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(rootView, message, 0);
                  snackbar.setAnchorView(anchorView);
                  // Animation mode 1 is the slide animation, and the duration 0 used above is
                  // Snackbar.LENGTH_LONG.
                  snackbar.setAnimationMode(1);
                  snackbar.show();
               }
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
