/*
 * Coroutine step that applies one menu-related view event to the matching menu. SetMenu picks the
 * action bar menu, the popup menu or the multi-select action-mode menu. It then sets the item's
 * enabled state and either dims the item's title or ties its visibility to that state.
 * SetMenuChecked and ShowSearchMenuIfAllowed act only on the options menu. A missing menu or item
 * makes the event a no-op, while an event or menu type outside the handled set throws
 * NoWhenBranchMatchedException.
 */
package app.explorer2;

import app.explorer.ExplorerActionModeCallback;
import app.explorer.intent.SetMenu;
import app.explorer.intent.SetMenuChecked;
import app.explorer.intent.ShowSearchMenuIfAllowed;
import app.explorer.intent.ViewEvent;
import app.files.ui.OneShotValue;

import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.calrizo.core.ui.activity.SearchContainer;

import kotlin.NoWhenBranchMatchedException;

public final class MenuStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final ExplorerBaseFragment $binding;

    public MenuStateUpdater(ExplorerBaseFragment explorerBaseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = explorerBaseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MenuStateUpdater menuStateUpdater = new MenuStateUpdater(this.$binding, continuation);
        menuStateUpdater.result = obj;
        return menuStateUpdater;
    }

    @Override
    public final Object invoke(Object oneShotValue, Object continuation) {
        return ((MenuStateUpdater) create((OneShotValue) oneShotValue, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The event is taken from the OneShotValue that create stored; a null value skips all
        // handling.
        ViewEvent viewEvent = (ViewEvent) ((OneShotValue) result).takeValue();
        if (viewEvent != null) {
            if (viewEvent instanceof SetMenu) {
                SetMenu setMenu = (SetMenu) viewEvent;
                Menu currentMenu;
                switch (setMenu.type) {
                    case ACTION_BAR:
                        currentMenu = $binding.getOptionsMenu();
                        break;
                    case CONTEXT_MENU:
                        // The popup and action-mode branches start from null and keep it when the
                        // holder field is null, which turns the event into a no-op.
                        currentMenu = null;
                        PopupMenu popupMenu = $binding.popupMenu;
                        if (popupMenu != null) {
                            currentMenu = popupMenu.getMenu();
                        }
                        break;
                    case MULTI_SELECT:
                        currentMenu = null;
                        ExplorerActionModeCallback contextMenuHelper = $binding.contextMenuHelper;
                        if (contextMenuHelper != null) {
                            currentMenu = contextMenuHelper.getMenu();
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (currentMenu != null) {
                    // Items are matched by the id of the event's menu item, so the same event
                    // works on whichever of the three menus contains that id.
                    MenuItem findItem = currentMenu.findItem(setMenu.menuItem.getId());
                    if (findItem != null) {
                        boolean isEnabled = setMenu.isEnabled;
                        findItem.setEnabled(isEnabled);
                        // Example: enabled false with greyed out true leaves the item disabled but
                        // shown. Enabled false with greyed out false hides it. Enabled true shows
                        // it either way.
                        if (setMenu.isGreyedOut) {
                            // A greyed-out item stays visible with a dimmed title
                            findItem.setTitle(new SpannableStringBuilder().append(findItem.getTitle(), new TextAppearanceSpan($binding.requireActivity(), 2132149454), 33));
                            findItem.setVisible(true);
                        } else {
                            findItem.setVisible(isEnabled);
                        }
                    }
                }
            } else if (viewEvent instanceof SetMenuChecked) {
                Menu optionsMenu = $binding.getOptionsMenu();
                if (optionsMenu != null) {
                    SetMenuChecked setMenuChecked = (SetMenuChecked) viewEvent;
                    MenuItem findItem = optionsMenu.findItem(setMenuChecked.menuItem.getId());
                    if (findItem != null) {
                        // Check state is applied only to the options menu; popup and action-mode
                        // menus are not consulted here.
                        findItem.setChecked(setMenuChecked.isChecked);
                    }
                }
            } else {
                if (!(viewEvent instanceof ShowSearchMenuIfAllowed)) {
                    throw new NoWhenBranchMatchedException();
                }
                Menu optionsMenu = $binding.getOptionsMenu();
                if (optionsMenu != null) {
                    MenuItem findItem = optionsMenu.findItem(((ShowSearchMenuIfAllowed) viewEvent).menuItem.getId());
                    // The search item is only ever made visible here, never hidden. It is left
                    // untouched when the host activity is itself a SearchContainer.
                    if (findItem != null && !($binding.requireActivity() instanceof SearchContainer)) {
                        findItem.setVisible(true);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
