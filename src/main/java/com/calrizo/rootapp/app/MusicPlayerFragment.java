/*
 * Shows the shared playlist as a list with play/pause, skip, shuffle and repeat controls, and
 * drives whichever Player is current: a bound MusicService for local playback or the CastPlayer
 * held by CastManager. onStart registers a local broadcast receiver, a cast listener and the
 * playlist callback, then calls switchPlayer to choose a player; onStop undoes each of these and
 * drops the player. Playback broadcasts and cast session events lead into switchPlayer and
 * updatePlaybackUi, which redraw the buttons and the empty-list placeholder. A tap plays a row
 * unless a selection action mode is active, where checked rows are removed together; a long-press
 * menu plays or removes a single row, and both states are saved and restored with the instance
 * state.
 */
package com.calrizo.rootapp.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import activities.BaseActivity;
import analytics.Analytics;
import analytics.AnalyticsEvents;
import broadcast.LocalBroadcasts;
import callbacks.ActionModeCallback;
import casting.CastControls;
import casting.CastListener;
import casting.CastManager;
import settings.AppSettings;
import com.calrizo.app.MusicService;
import com.calrizo.cast.CastMode;
import com.calrizo.cast.CastPlayer;
import com.calrizo.quarovex.R;
import com.calrizo.widget.CheckableImageButton;

import common.PlayerModes;
import dialogs.ClearPlaylistClickListener;

import java.util.ArrayList;

import listeners.PlaylistChangeListener;
import model.Track;
import modes.ContextualMode;
import playback.Player;
import playback.PlaylistManager;
import theme.ThemeColors;

import ui.ActionModeFragment;
import ui.ButtonTouchListener;
import ui.MessageDialog;
import ui.PlayPauseClickListener;
import ui.PlayerServiceConnection;
import ui.PlaylistAdapter;
import ui.SkipClickListener;
import ui.ToggleChangeListener;

import helpers.DialogBuilders;

import util.DrawableTinter;
import util.ListChangeForwarder;

public class MusicPlayerFragment extends ActionModeFragment
{
    public static final int DEFAULT_POSITION = 0;

    public PlaylistManager playlist;

    /**
     * Holds either a MusicService or a CastPlayer, as switchPlayer shows; null after onStop and
     * while a local service binding is pending.
     */
    public Player player;
    /**
     * Filled from the "specific_action" extra of state-change broadcasts; only read for logging.
     */
    public String currentAction;

    public ServiceConnection serviceConnection;
    public PlaybackStateReceiver receiver;
    /**
     * Passed to every SelectionCallback this fragment starts.
     */
    public AppSettings castManager;
    public CastManager castController;
    public CastListener castListener;

    public ImageButton playPauseButton;
    public ListView list;
    public CheckableImageButton shuffleButton;
    public CheckableImageButton repeatButton;
    public BaseAdapter adapter;
    public ObservableList.OnListChangedCallback<ObservableList<Track>> playlistCallback;

    /**
     * Both values are written to and read back from the saved instance state; contextPosition is
     * the fallback row when a context menu item has no adapter menu info.
     */
    public boolean contextOpen;
    public int contextPosition;

    /**
     * Accent colour when enabled, otherwise the plain button colour from resources.
     */
    public final void tintButton(ImageButton button, boolean enabled)
    {
        DrawableTinter.tint(button.getDrawable(), enabled ? ThemeColors.getAccentColor() : getResources().getColor(R.color.musicplayer_button, null));
    }

    public final void tintToggle(CheckableImageButton button, boolean enabled)
    {
        DrawableTinter.tint(button.getDrawable(), enabled ? ThemeColors.getAccentColor() : getResources().getColor(R.color.musicplayer_toggle_disbled, null));
    }

    /**
     * The list only reports checked positions in multiple-choice mode; with no choice mode it may
     * return null, which gives an empty list here.
     */
    public final ArrayList<Integer> getCheckedPositions()
    {
        SparseBooleanArray checkedItems = list.getCheckedItemPositions();
        ArrayList<Integer> positions = new ArrayList<>();
        if(checkedItems == null)
        {
            return positions;
        }

        // The sparse array can keep entries whose value is false after a row is unchecked, so only
        // true entries are kept: {2:true, 5:false, 7:true} gives [2, 7].
        for(int i = 0; i < checkedItems.size(); i += 1)
        {
            int position = checkedItems.keyAt(i);
            if(checkedItems.get(position))
            {
                positions.add(position);
            }
        }

        return positions;
    }

    public final void updateEmptyView()
    {
        // Runs even without a view, so the adapter is refreshed before the placeholder check.
        adapter.notifyDataSetChanged();

        // Show the placeholder view while the playlist has no tracks
        if(getView() != null)
        {
            FrameLayout empty = (FrameLayout) getView().findViewById(android.R.id.empty);
            // Cleared on each call so repeated updates never stack more than one placeholder in
            // the container.
            empty.removeAllViews();
            if(playlist.tracks.size() <= 0)
            {
                getActivity().getLayoutInflater().inflate(R.layout.music_player_empty, empty, true);
            }
        }
    }

    /**
     * Called on resume, on state-change broadcasts and after every player switch; without a player
     * only the empty view is refreshed.
     */
    public final void updatePlaybackUi()
    {
        Resources res = getResources();
        Log.d("MusicPlayerFragment", "The current action is from playstate changed is: " +currentAction);

        if(player != null)
        {
            // An unplayable player only greys the current icon and leaves its content description
            // as it was.
            if(!player.isPlayable())
            {
                DialogBuilders.tintDrawable(R.color.musicplayer_play_pause_disabled, 255, res, playPauseButton.getDrawable());
            }
            else
            {
                if (player.isPlaying())
                {
                    DrawableTinter.tint(res.getDrawable(R.drawable.btn_music_player_pause_normal), ThemeColors.getAccentColor());
                    playPauseButton.setImageResource(R.drawable.btn_music_player_pause_normal);
                    playPauseButton.setContentDescription(getActivity().getText(R.string.stop));
                } else
                {
                    DialogBuilders.tintDrawable(R.color.musicplayer_foreground_inactive, 255, res, res.getDrawable(R.drawable.btn_music_player_play_normal));
                    playPauseButton.setImageResource(R.drawable.btn_music_player_play_normal);
                    playPauseButton.setContentDescription(getActivity().getText(R.string.play));
                }
            }

            // The toggles follow the player's own flags, so a change made elsewhere shows up on
            // the next update.
            shuffleButton.setChecked(player.isShuffle());
            repeatButton.setChecked(player.isRepeat());
        }

        updateEmptyView();
    }

    public final void playTrack(int position)
    {
        // position indexes the playlist directly, so it must be in range for the current tracks.
        Track track = playlist.tracks.get(position);
        // The active mode is set before playback starts, so CastStateListener sees the music
        // player as the cast target.
        castController.setActiveMode(CastMode.MusicPlayer);

        if(player.isShuffle())
        {
            player.playShuffled(track);
        }
        else
        {
            player.play(track);
        }

        // The second argument uses the same numbering as switchPlayer: 2 for the cast player, 1
        // otherwise.
        Analytics.log(AnalyticsEvents.playlistEvent(playlist.tracks.size(), player instanceof CastPlayer ? 2 : 1, 0));
    }

    // Mode 1 plays through the local music service, mode 2 through the cast player
    public final void switchPlayer(int newMode)
    {
        // Requesting the mode already in use does nothing; a null player never matches, so after
        // onStop the next call always builds a player.
        if ((player instanceof CastPlayer) && newMode == 2 || (player instanceof MusicService) && newMode == 1)
        {
            return;
        }

        boolean playing = false;
        long savedPosition = 0;
        Track track = null;
        int oldMode = 0;

        // The outgoing player's track and position are read before it is stopped and released, so
        // they can be handed to the next player.
        if (player != null)
        {
            track = player.getCurrentTrack();
            savedPosition = player.getPosition();
            playing = !player.isPlaying();
            oldMode = newMode != 1 ? 1 : 2;
            player.stop();
            player.release();
            player = null;
        }

        // Only 1 selects the local service; any other value takes the cast branch.
        if (newMode == 1)
        {
            boolean shuffle = repeatButton.isChecked();
            boolean repeat = shuffleButton.isChecked();

            // The field stays null here; the connection object gets this fragment together with
            // the captured track, position and flags.
            serviceConnection = new PlayerServiceConnection(this, repeat, shuffle, track, savedPosition, playing);

            getActivity().bindService(new Intent(getActivity(), MusicService.class), serviceConnection, 1);

        }
        else
        {
            // An earlier local binding is dropped before casting so the service is not left bound
            // while the cast player is in use.
            if(serviceConnection != null)
            {
                getActivity().unbindService(serviceConnection);
                serviceConnection = null;
            }
            CastPlayer castPlayer = castController.castPlayer;
            player = castPlayer;
            castPlayer.setShuffle(shuffleButton.isChecked());
            player.setRepeat(repeatButton.isChecked());
            // With no earlier track there is nothing to restore, and the cast player keeps
            // whatever it already holds.
            if(track != null)
            {
                player.restore(track, savedPosition, playing);
            }
        }


        // A switch is logged only when a track was carried over.
        if(track != null)
        {
            Analytics.log(AnalyticsEvents.playlistEvent(playlist.tracks.size(), newMode, oldMode));
        }

        updatePlaybackUi();
    }

    /**
     * Static, so it reaches the fragment only through the reference it is given; one instance is
     * made in onCreate and added and removed on start and stop.
     */
    public static class CastStateListener implements CastListener
    {
        public final MusicPlayerFragment fragment;
        public final CastManager castController;

        public CastStateListener(MusicPlayerFragment fragment, CastManager castController)
        {
            this.fragment = fragment;
            this.castController = castController;
        }

        @Override
        public void onSessionStarting()
        {
        }

        @Override
        public void onSessionEnded()
        {
            // Whenever a session ends, playback returns to the local service.
            fragment.switchPlayer(1);
        }

        @Override
        public void onSessionStarted()
        {
            // A new session takes over playback only when the music player is the chosen cast
            // target.
            if (castController.activeMode == CastMode.MusicPlayer)
            {
                fragment.switchPlayer(2);
                CastControls.attach(fragment);
            }
        }

        @Override
        public void onModeChanged(CastMode previous, CastMode next)
        {
            // Mode changes matter only while a session is live; when not casting, the local player
            // stays in place.
            if (castController.isCasting())
            {
                if (previous == CastMode.MusicPlayer)
                {
                    fragment.switchPlayer(1);
                }
                else if (next == CastMode.MusicPlayer)
                {
                    fragment.switchPlayer(2);
                    CastControls.attach(fragment);
                }
            }
        }
    }

    /**
     * Inner, non-static class, so it works on this fragment's list, adapter and actionMode fields.
     */
    public class SelectionCallback extends ActionModeCallback
    {
        public SelectionCallback(Activity activity, AppSettings castManager)
        {
            super(activity, castManager);
        }

        @Override
        public boolean onCreateActionMode(ContextualMode mode, Menu menu)
        {
            super.onCreateActionMode(mode, menu);

            mode.getMenuInflater().inflate(R.menu.playlist_item, menu);
            // Play acts on one row and has no meaning for several checked rows, so it is hidden
            // here.
            menu.findItem(R.id.play).setEnabled(false).setVisible(false);

            // Multiple choice makes taps toggle checks; long clicks are switched off so the
            // per-row context menu cannot open during selection.
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setLongClickable(false);

            updateSelectionTitle(mode);
            menu.findItem(R.id.remove).setEnabled(true);

            return true;
        }

        @Override
        public boolean onActionItemClicked(ContextualMode mode, MenuItem item)
        {
            int id = item.getItemId();

            if (id == R.id.remove)
            {
                // Tracks are gathered first and removed by object because index removal shifts
                // later rows: with [1, 3] checked, removing index 1 would move the old row 3 to
                // index 2.
                ArrayList<Track> removals = new ArrayList<>();
                for (int idx : getCheckedPositions())
                {
                    removals.add(playlist.tracks.get(idx));
                }

                for (Track removal : removals)
                {
                    playlist.tracks.remove(removal);
                }

                // The mode is finished before the placeholder update, and onDestroyActionMode
                // restores the list's normal state.
                actionMode.finish();
                updateEmptyView();

                return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ContextualMode mode)
        {
            super.onDestroyActionMode(mode);

            // Checks are cleared before choice mode returns to none, and actionMode is nulled so
            // that taps play tracks again.
            list.clearChoices();
            list.setLongClickable(true);
            list.setChoiceMode(ListView.CHOICE_MODE_NONE);
            actionMode = null;
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean onPrepareActionMode(ContextualMode mode, Menu menu)
        {
            // Runs again whenever the item click listener invalidates the mode, so Remove follows
            // the check count.
            boolean itemsSelected = list.getCheckedItemCount() > 0;
            menu.findItem(R.id.remove).setEnabled(itemsSelected);
            return true;
        }
    }

    public final void updateSelectionTitle(ContextualMode actionMode)
    {
        // Zero shows a prompt; otherwise the plural string is picked and formatted with the same
        // count, e.g. 3 gives the form for 3 with 3 filled in.
        if(list.getCheckedItemCount() == 0)
        {
            actionMode.setTitle(R.string.select_tracks);
        }
        else
        {
            actionMode.setTitle(String.format(getResources().getQuantityString(R.plurals.n_tracks_selected,
                    list.getCheckedItemCount()), list.getCheckedItemCount()));
        }
    }

    public class PlaybackStateReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The current track is refreshed on every broadcast, whatever its action.
            if (player != null)
            {
                playlist.playbackState.currentTrack = player.getCurrentTrack();
            }
            else
            {
                playlist.playbackState.currentTrack = null;
            }

            // Only this action updates currentAction and redraws the controls.
            if(intent.getAction().equals("com.calrizo.media.ACTION_STATE_CHANGE"))
            {
                currentAction = intent.getStringExtra("specific_action");
                updatePlaybackUi();
            }

            // Any non-null "error" extra opens the message dialog, independent of the action.
            if(intent.getStringExtra("error") != null)
            {
                MessageDialog.newInstance(R.string.no_internet, R.string.no_internet_generic).k(getFragmentManager(), null);
            }
        }
    }

    public static class ClearPlaylistDialog extends DialogFragment
    {
        public static final int DEFAULT_VALUE = 0;

        /**
         * The Clear button's label is paired with a ClearPlaylistClickListener bound to this
         * dialog, and Cancel has no listener.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            AlertDialog.Builder b = DialogBuilders.newBuilder(getActivity());

            b.k(R.string.clear_playlist);
            b.c(R.string.clear_playlist_message);
            b.b(true);
            b.i(R.string.clear, new ClearPlaylistClickListener(this));
            b.e(R.string.cancel, null);

            return b.a();
        }
    }

    public MusicPlayerFragment()
    {
        currentAction = null;
        // The callback is built once so that onStart and onStop pass the same object to the
        // playlist.
        setHasOptionsMenu(true);
        playlistCallback = new ListChangeForwarder<>(new PlaylistChangeListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The playlist is fetched before any listener is attached, since the adapter and the
        // handlers below read it.
        playlist = PlaylistManager.getInstance(getContext());

        View fragmentView = getView();
        playPauseButton = (ImageButton) fragmentView.findViewById(R.id.playButton);
        // Only the play button is null-checked; the other views are used as found.
        if (playPauseButton != null)
        {
            playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        }

        ImageButton previousButton = (ImageButton) fragmentView.findViewById(R.id.prevButton);
        // The integer picks the skip direction: 2 for previous, 1 for next; the toggles below use
        // 3 for shuffle and 4 for repeat.
        previousButton.setOnClickListener(new SkipClickListener(this, 2));
        previousButton.setOnTouchListener(new ButtonTouchListener(this, previousButton));

        ImageButton nextButton = (ImageButton) fragmentView.findViewById(R.id.nextButton);
        nextButton.setOnClickListener(new SkipClickListener(this, 1));
        nextButton.setOnTouchListener(new ButtonTouchListener(this, nextButton));

        shuffleButton = (CheckableImageButton) fragmentView.findViewById(R.id.shuffleButton);
        shuffleButton.setOnCheckedChangeListener(new ToggleChangeListener(this, 3));
        // The first tint follows the toggle's state from the layout; the preference values applied
        // at the end of this method change the checked state afterwards.
        tintToggle(shuffleButton, shuffleButton.isChecked());

        repeatButton = (CheckableImageButton) fragmentView.findViewById(R.id.repeatButton);
        repeatButton.setOnCheckedChangeListener(new ToggleChangeListener(this, 4));
        tintToggle(repeatButton, repeatButton.isChecked());

        adapter = new PlaylistAdapter(this);

        list = (ListView) getView().findViewById(android.R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> listView, View itemView, int position, long id)
            {
                // While selecting, a tap has already toggled the row's check, so the menu, title
                // and list are refreshed instead of playing.
                if (actionMode != null)
                {
                    actionMode.invalidate();
                    updateSelectionTitle(actionMode);
                    updateEmptyView();
                }
                else
                {
                    playTrack(position);
                }
            }
        });

        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Returning false lets the context menu open; the stored row is used if the menu
                // item carries no position.
                contextPosition = position;
                return false;
            }
        });
        list.setAdapter(adapter);
        registerForContextMenu(list);

        Log.d("MusicPlayerFragment", "The savedInstansce from on activity created is: " + savedInstanceState + " The repeat is: " + repeatButton.isChecked() + " the shuffle is; " + shuffleButton.isChecked());

        if(savedInstanceState != null)
        {
            // A saved selection restarts the action mode and checks the saved rows again, which
            // needs multiple-choice mode set by the new callback.
            if(savedInstanceState.getBoolean("actionMode"))
            {
                actionMode = ((BaseActivity)getActivity())
                        .getDelegate().startActionMode(new SelectionCallback(getActivity(), castManager));

                ArrayList<Integer> selected = savedInstanceState.getIntegerArrayList("selectedIndexes");
                for(int position: selected)
                {
                    list.setItemChecked(position, true);
                }

                updateSelectionTitle(actionMode);
                updateEmptyView();
            }

            // Read outside the action-mode branch, so context-menu state is restored even when no
            // selection was active.
            contextOpen = savedInstanceState.getBoolean("context_open", false);
            contextPosition = savedInstanceState.getInt("context_open_selection");
        }

        // restore shuffle and repeat from the music service preferences
        SharedPreferences musicPlaybackState = getActivity().getSharedPreferences("MusicService", Context.MODE_PRIVATE);
        // This runs after any restore, so the stored preference values set the toggles, defaulting
        // to off when missing.
        shuffleButton.setChecked(musicPlaybackState.getBoolean("shuffle", false));
        repeatButton.setChecked(musicPlaybackState.getBoolean("repeat", false));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        boolean result;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // Falls back to the row recorded on long click when the item has no adapter menu info.
        int position = info != null ? info.position : contextPosition;

        int selected = item.getItemId();

        if(selected == R.id.play)
        {
            playTrack(position);

            result = true;
        }
        else if (selected == R.id.remove)
        {
            // position is an int, so the row is removed by index.
            playlist.tracks.remove(position);
            updateEmptyView();

            result = true;
        }
        else
        {
            result = super.onContextItemSelected(item);
        }

        // The context fields are reset after any item, handled here or not.
        contextOpen = false;
        contextPosition = 0;

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created here, before onActivityCreated and onStart use them; the single listener
        // instance keeps add and remove paired.
        castManager = AppSettings.getInstance(getContext());
        castController = CastManager.getInstance(getContext());
        castListener = new CastStateListener(this, castController);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Uses the same menu as the selection mode; here Play stays visible.
        getActivity().getMenuInflater().inflate(R.menu.playlist_item, menu);
        contextOpen = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.playlist, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.music_player, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int mi = item.getItemId();
        if (mi == R.id.clear_playlist)
        {
            ClearPlaylistDialog dialog = new ClearPlaylistDialog();
            dialog.setTargetFragment(this, 0);
            // The fragment was set as target with request code 0 just above, before the dialog is
            // shown.
            dialog.k(getFragmentManager(), "clearPlaylistDialog");
            return true;
        }

        if(mi == R.id.select_items)
        {
            // Starts selection with the same callback type used when restoring a saved selection.
            actionMode = ((BaseActivity)getActivity())
                    .getDelegate().startActionMode(new SelectionCallback(getActivity(), castManager));

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        MenuItem selectItems = menu.findItem(R.id.select_items);
        // Selecting and clearing are both disabled while the playlist is empty.
        selectItems.setEnabled(!playlist.tracks.isEmpty());

        MenuItem clearPlaylist = menu.findItem(R.id.clear_playlist);
        clearPlaylist.setEnabled(!playlist.tracks.isEmpty());
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Redraws with whatever player onStart picked, since broadcasts sent while stopped were
        // not received.
        updatePlaybackUi();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // The keys match those read back in onActivityCreated; selection data is written only
        // while an action mode is open.
        if(actionMode != null)
        {
            outState.putBoolean("actionMode", true);
            outState.putIntegerArrayList("selectedIndexes", getCheckedPositions());
        }

        outState.putBoolean("context_open", contextOpen);
        outState.putInt("context_open_selection", contextPosition);
    }

    // register for playback broadcasts, cast state changes and playlist changes
    @Override
    public void onStart()
    {
        super.onStart();
        getActivity().setTitle(R.string.music_player);
        // A new receiver is created on each start and unregistered in onStop.
        receiver = new PlaybackStateReceiver();

        LocalBroadcasts.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("com.calrizo.media.ACTION_STATE_CHANGE"));

        castController.listeners.add(castListener);
        // Cast controls attach here only when the music player already owns the cast session.
        if (castController.activeMode == CastMode.MusicPlayer)
        {
            CastControls.attach(this);
        }

        // Called after the cast listener is added, with the mode derived from the cast manager's
        // state.
        switchPlayer(PlayerModes.fromCastManager(castController));

        playlist.tracks.e(playlistCallback);
    }

    // undo the registrations made in onStart and release the player
    @Override
    public void onStop()
    {
        // Each registration from onStart is undone here, and the binding is dropped before the
        // player is released.
        LocalBroadcasts.getInstance(getActivity()).unregisterReceiver(receiver);

        if (serviceConnection != null)
        {
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }
        castController.listeners.remove(castListener);

        // The mini controller container's height goes back to wrap content when this screen stops.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.mini_controller_container);
        if (fragment != null)
        {
            ViewGroup.LayoutParams params = fragment.getView().getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            fragment.getView().setLayoutParams(params);
        }

        // The player is released and the field cleared, so onStart's switchPlayer builds a new
        // one.
        if (player != null)
        {
            player.release();
            player = null;
        }

        playlist.tracks.a(playlistCallback);

        super.onStop();
    }
}
