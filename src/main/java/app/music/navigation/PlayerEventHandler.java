/*
 * Dispatches one-shot UI actions for the music player screen. Kind 0 handles file-preparation
 * actions by opening an item-count dialog; every other kind handles list and playback actions
 * against the screen's adapter, player and playlist queue. Each invoke takes the action out of the
 * OneShotValue it receives, does nothing when that action is null, and throws
 * NoWhenBranchMatchedException for an action type it does not handle. Adapter updates are launched
 * as coroutines in the adapter's own scope, so invoke returns without waiting for them.
 */
package app.music.navigation;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

import app.animation.AnimationAdapter;
import app.animation.ScaleInAnimationAdapter;
import app.browser.CacheClearer;
import app.browser.MusicUiController;
import app.di.modules.ItemCountDialog;
import app.di.modules.ModuleHolderP;
import app.files.ui.OneShotValue;
import app.music.player.MusicPlayer;
import app.music.ui.MusicFileAdapter;
import app.music.ui.ReloadKt;
import app.music.ui.ReplaceItemsKt;
import app.playlist.action.EmptyMusicAction;
import app.playlist.action.ListDataAction;
import app.playlist.action.MusicActionBase;
import app.playlist.action.MusicClickedAction;
import app.playlist.action.MusicFileActionBase;
import app.playlist.action.NotifyMusicRemovedAction;
import app.playlist.action.PrepareMusicAction;
import app.playlist.action.ResetMusicAction;
import music.playlist.PlaylistHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.ui.screens.MusicPlayerScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.view.ActionMode;

import media.cast.CastManager;
import media.cast.PlayerType;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayerEventHandler implements Function1 {
    /**
     * Selects the branch: 0 expects MusicFileActionBase values, and any other number expects
     * MusicActionBase values. The cast in the chosen branch fails if the value has the wrong type.
     */
    public final int kind;
    public final MusicPlayerScreen screen;

    public PlayerEventHandler(MusicPlayerScreen musicPlayerScreen, int i) {
        this.kind = i;
        this.screen = musicPlayerScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicFileEntity musicFileEntity;
        Unit unit = Unit.INSTANCE;
        MusicPlayerScreen musicPlayerScreen =
                this.screen;
        // The argument must be a OneShotValue; the action itself is taken out inside each branch.
        OneShotValue oneShotValue = (OneShotValue) obj;
        switch (this.kind) {
            case 0:
                int i = MusicPlayerScreen.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(musicPlayerScreen, "this$0");
                MusicFileActionBase musicFileActionBase =
                        (MusicFileActionBase) oneShotValue.takeValue();
                if (musicFileActionBase != null) {
                    // PrepareMusicAction is the only file action handled; its music files become
                    // the dialog's items.
                    if (musicFileActionBase instanceof PrepareMusicAction) {
                        ModuleHolderP moduleHolderP =
                                new ModuleHolderP(null);
                        List musicFiles =
                                ((PrepareMusicAction) musicFileActionBase).musicFiles;
                        moduleHolderP.getClass();
                        Intrinsics.checkNotNullParameter(musicFiles, "musicFiles");
                        ItemCountDialog itemCountDialog =
                                new ItemCountDialog();
                        itemCountDialog.items = musicFiles;
                        // The same code 2 is passed both when showing the dialog and when
                        // registering the screen as its result listener, so the two calls must
                        // stay in step.
                        itemCountDialog.showInManager(musicPlayerScreen.getParentFragmentManager(), 2);
                        itemCountDialog.setResultListener(2, musicPlayerScreen);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            default:
                int i2 = MusicPlayerScreen.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(musicPlayerScreen, "this$0");
                MusicActionBase musicActionBase = (MusicActionBase)oneShotValue.takeValue();
                if (musicActionBase != null) {
                    // The list adapter is found by unwrapping the animation adapter. If there is
                    // none, or the wrapped adapter is not a MusicFileAdapter, musicFileAdapter
                    // stays null and the list updates below are skipped.
                    AnimationAdapter animationAdapter = musicPlayerScreen.getAnimationAdapter();
                    RecyclerView.Adapter adapter = animationAdapter != null ? animationAdapter.wrapped : null;
                    MusicFileAdapter musicFileAdapter = adapter instanceof MusicFileAdapter ? (MusicFileAdapter) adapter : null;
                    boolean z = musicActionBase instanceof ResetMusicAction;
                    // The playlist holder is fetched for every action, though only the empty and
                    // removal branches use it.
                    PlaylistHolder value = musicPlayerScreen.getFileSortOptions();
                    if (z) {
                        // Reset builds a new adapter on the screen's view model and wraps it in a
                        // scale-in animation with factor 1.0. The previous adapter is replaced,
                        // not cleared.
                        MusicFileAdapter musicFileAdapter2 = new MusicFileAdapter(musicPlayerScreen.getViewModel());
                        float f = 1.0f;
                        musicPlayerScreen.setAnimationAdapter(new ScaleInAnimationAdapter(musicFileAdapter2, f));
                    } else if (musicActionBase instanceof EmptyMusicAction) {
                        // Emptying replaces the list with no items, stops the player if one is
                        // bound, and then clears the playlist queue.
                        if (musicFileAdapter != null) {
                            List emptyList = CollectionsKt.emptyList();
                            MusicFileAdapter target = musicFileAdapter;
                            BuildersKt.launch(target.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReplaceItemsKt.replaceItems(target, emptyList, continuation));
                        }
                        MusicPlayer musicPlayer = musicPlayerScreen.player;
                        if (musicPlayer != null) {
                            musicPlayer.stop();
                        }
                        value.queue.clear();
                    } else if (musicActionBase instanceof ListDataAction) {
                        // The adapter contents are replaced with the action's items; without an
                        // adapter the items are not applied anywhere.
                        if (musicFileAdapter != null) {
                            List items = ((ListDataAction) musicActionBase).items;
                            Intrinsics.checkNotNullParameter(items, "data");
                            MusicFileAdapter target = musicFileAdapter;
                            BuildersKt.launch(target.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReplaceItemsKt.replaceItems(target, items, continuation));
                        }
                    } else if (musicActionBase instanceof NotifyMusicRemovedAction) {
                        Iterable iterable = ((NotifyMusicRemovedAction) musicActionBase).deletedFiles;
                        // Ids of the deleted files are collected first so the current file can be
                        // matched by id rather than by object.
                        List listOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Iterator iterator2 = iterable.iterator(); iterator2.hasNext(); ) {
                            listOf.add(((MusicFileEntity) iterator2.next()).getId());
                        }
                        PlaylistHolder selectionViewModel = value;
                        FileEntity fileEntity = selectionViewModel.currentFile;
                        // If the current file is among the deleted ones, it is cleared and
                        // playback stops. For example, deleting files with ids a and b while b is
                        // current stops the player. A null current file is compared as a null id.
                        if (CollectionsKt.contains(listOf, fileEntity != null ? fileEntity.getId() : null)) {
                            PlaylistHolder selectionViewModel2 = value;
                            selectionViewModel2.currentFile = null;
                            MusicPlayer musicPlayer2 = musicPlayerScreen.player;
                            if (musicPlayer2 != null) {
                                musicPlayer2.stop();
                            }
                        }
                        if (musicFileAdapter != null) {
                            for (Iterator iterator3 = iterable.iterator(); iterator3.hasNext(); ) {
                                MusicFileEntity musicFileEntity6 = (MusicFileEntity) iterator3.next();
                                Intrinsics.checkNotNullParameter(musicFileEntity6, "musicFile");
                                ArrayList arrayList = musicFileAdapter.files;
                                // Removal uses equals and drops only the first match for each
                                // deleted file; files not in the list are skipped. The reload is
                                // launched once, after all removals.
                                int indexOf = arrayList.indexOf(musicFileEntity6);
                                if (-1 != indexOf) {
                                    arrayList.remove(indexOf);
                                }
                            }
                            MusicFileAdapter target = musicFileAdapter;
                            BuildersKt.launch(target.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReloadKt.reload(target, continuation));
                        }
                    } else if (musicActionBase instanceof MusicClickedAction) {
                        musicFileEntity = ((MusicClickedAction) musicActionBase).musicFile;
                        ActionMode actionMode = musicPlayerScreen.getActionMode();
                        // While an action mode is open, a click only closes it and refreshes the
                        // empty view; break leaves the switch, so no playback starts.
                        if (actionMode != null) {
                            actionMode.finish();
                            musicPlayerScreen.updateEmptyView();
                            break;
                        }
                        CastManager castManager = musicPlayerScreen.getCastManager();
                        // The cast manager is told the music player is the target before playback
                        // begins.
                        if (castManager != null) {
                            castManager.setPlayerState(PlayerType.MusicPlayer);
                        }
                        MusicPlayer musicPlayer3 = musicPlayerScreen.player;
                        if (musicPlayer3 != null) {
                            // A playing player switches to the clicked file with playNow, and an
                            // idle one starts it with play. Without a bound player nothing plays
                            // and the cache clear below is not launched.
                            if (musicPlayer3.isPlaying()) {
                                musicPlayer3.playNow(musicFileEntity);
                            } else {
                                musicPlayer3.play(musicFileEntity);
                            }
                            MusicUiController viewModel = musicPlayerScreen.getViewModel();
                            viewModel.getClass();
                            int i5 = musicPlayerScreen.getInitialPlayerMode();
                            Intrinsics.checkNotNullParameter(i5, "playbackTarget");
                            // CacheClearer runs in the view model's scope with the screen's
                            // initial player mode, so its lifetime follows the view model rather
                            // than the screen.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CacheClearer(viewModel, i5).run(continuation));
                        }
                    } else {
                        // Any other MusicActionBase subtype ends here with an exception.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
        }
        return unit;
    }
}
