package app.search2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.calrizo.core.ui.activity.SearchContainer;

import app.explorer3.RootFileViewModel;
import app.explorer3.SearchHintPresenter;

/**
 * The search field's editor action (SearchContainer's branch, kind 0, of EditorActionListener,
 * which stays out of the build with the backup dialog it also serves): enter or an unspecified or
 * search action sends the typed query.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;

    public SearchEditorActionListener(Object target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = true;
        Object target = this.target;
                // 66 is the enter key; actions 0 and 3 are "unspecified" and "search"
                if ((keyEvent != null && 66 == keyEvent.getKeyCode()) || i == 0 || i == 3) {
                    RootFileViewModel viewModel = ((SearchContainer) target).getViewModel();
                    // text is null when no TextView is given, and is passed on as null.
                    CharSequence text = textView != null ? textView.getText() : null;
                    viewModel.getClass();
                    // A hardware key reports both down and up; only the down event sends the query.
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SearchHintPresenter(viewModel, text).run((kotlin.coroutines.Continuation) continuation));
                    }
                } else {
                    // Returning false leaves the action to the TextView's default handling.
                    handled = false;
                }
                return handled;
    }
}
