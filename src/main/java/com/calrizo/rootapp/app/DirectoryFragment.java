/*
 * Shows the contents of one remote folder as a list and lets the user open, select and act on its
 * entries. When the fragment gets a File argument, loadData requests the FileListLoader under id
 * 1. When it gets only a root and a PATH, a FileByPathLoader under id 3 first resolves the folder
 * into currentFile and then starts the list load. Each finished list load replaces files, rebuilds
 * selectedFiles from the ids in selectedFileIds, and refreshes the adapter or the empty view. The
 * context menu, options menu and multi-select action mode open dialogs through showForResult, and
 * onDialogResult logs analytics for created folders and finished uploads.
 */
package com.calrizo.rootapp.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.core.Account;
import app.core.analytics.AccountType;
import app.core.analytics.Analytics;
import app.core.analytics.AnalyticsEvents;
import app.core.analytics.EventSource;
import app.core.analytics.events.EventName;
import app.core.browser.FileBrowser;
import app.core.browser.FileOpener;
import app.core.dialogs.EditFileFragment;
import app.core.dialogs.RenameFileFragment;
import app.core.dialogs.ShareFileFragment;
import app.core.dialogs.ShareFilesFragment;
import app.core.dialogs.SharePublicLinkFragment;
import app.core.dialogs.FileUploadHelper;
import app.core.dialogs.TakePhotoFragment;
import app.core.dialogs.DialogHost;
import app.core.dialogs.AddToPlaylistFragment;
import app.core.dialogs.CreateFolderFragment;
import app.core.dialogs.ExistingNameSet;
import app.core.dialogs.DeleteFileFragment;
import app.core.dialogs.DeleteFilesFragment;
import app.core.dialogs.DownloadFileFragment;
import app.core.dialogs.DownloadFilesFragment;
import app.core.dialogs.ViewFileFragment;
import app.core.media.StreamManager;
import app.core.net.BaseFileLoader;
import app.core.net.ApiRequests;
import app.core.net.FileListLoader;
import app.core.net.FileParser;
import app.core.state.AppState;
import app.core.streaming.StreamLauncher;
import app.core.toolbar.SearchQueryListener;
import app.core.toolbar.SearchViewHelper;
import app.core.toolbar.SelectionActionModeCallback;
import app.core.transfer.upload.model.UploadItem;
import app.core.ui.files.FileAdapter;
import app.core.ui.files.BaseFileFragment;
import app.core.ui.files.NoInternetDialog;
import app.core.ui.links.PublicLinkService;
import app.core.ui.util.ToastUtils;
import app.core.user.FeatureFlags;
import app.core.user.FileTypes;
import app.core.user.UserInfo;
import app.theme.widget.style.tint.CheckBoxTint;

import com.calrizo.exceptions.ResponseException;
import com.calrizo.exceptions.SessionException;
import com.calrizo.quarovex.R;
import com.calrizo.objects.File;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DirectoryFragment extends BaseFileFragment implements FileBrowser, DialogHost.Listener {

    /**
     * Argument key that tells an upload started from the side panel apart from one started in the
     * folder view; onDialogResult reads the literal "is_request_side_panel", which equals this
     * value.
     */
    public static String REQUEST_SIDE_PANEL_KEY = "is_request_side_panel";

    public Account account;

    /**
     * Fetched in onCreate and passed to StreamLauncher when the stream item is chosen in a row's
     * context menu.
     */
    public StreamManager streamManager;

    /**
     * Created in createContentView over the files list. onLoadFinished replaces files with a new
     * list, so it also reassigns adapter.files to keep the adapter showing the current entries.
     */
    public FileAdapter adapter;

    public ListView listView;

    /**
     * Set in onCreateOptionsMenu and hidden there unless the folder's root type is 1 or 3;
     * onSearchRequested expands it only while it is visible.
     */
    public MenuItem searchItem;

    /**
     * The folder whose contents are listed. It is read from the "FILE" argument in onCreate. When
     * that argument is null, the parent loader fills it in later from a root and a path, so code
     * that runs before that load must allow for null.
     */
    public File currentFile;

    // Whether files opened from this list come from a backup
    public static boolean isFromBackup = false;

    /**
     * Toolbar title, applied on each onStart: either the folder's display name or the last segment
     * of the PATH argument.
     */
    public String title;

    /**
     * Backing list for the ListView; click and context menu positions index into it, and each
     * finished directory load swaps in a new list.
     */
    public List<File> files = new ArrayList<File>();

    /**
     * File objects currently ticked in action mode; shared with the adapter while selecting and
     * cleared when the action mode ends.
     */
    public HashSet<File> selectedFiles = new HashSet<File>();

    /**
     * Ids of the selected files, kept in step with selectedFiles because ids survive saved state
     * and reloads; after each directory load, the File objects whose ids appear here are put back
     * into selectedFiles.
     */
    public HashSet<String> selectedFileIds = new HashSet<String>();

    /**
     * 0 sorts by name and 1 sorts by date, matching the sortByName and sortByDate menu items; it
     * is handed to every new FileListLoader and saved in the instance state.
     */
    public int sortOrder; // sort by name

    /**
     * Kept so the sort menu items can change the order of the running loader; it stays null until
     * a directory load is requested, which is why the sort handlers check it.
     */
    public FileListLoader fileLoader;

    /**
     * Asks for an options menu so onCreateOptionsMenu runs for this fragment.
     */
    public DirectoryFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Opens the system document picker for one openable document of any MIME type; the result
     * comes back to onActivityResult under request code 6.
     */
    public static void startFilePicker(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, 6);
    }

    /**
     * Replaces whatever the empty view holds with the briefcase_empty layout, using the response
     * error message as title and blanking the body text; nothing is shown when the layout has no
     * android.R.id.empty view.
     */
    public static void showResponseError(DirectoryFragment directoryFragment) {
        FrameLayout emptyView = (FrameLayout) directoryFragment.getView().findViewById(android.R.id.empty);
        if (emptyView != null) {
            emptyView.removeAllViews();
            View view = directoryFragment.getActivity().getLayoutInflater().inflate(R.layout.briefcase_empty, emptyView, true);
            ((TextView) view.findViewById(R.id.title)).setText(directoryFragment.getString(R.string.response_error_message));
            ((TextView) view.findViewById(R.id.text)).setText("");
        }
    }

    /**
     * Stores the loader returned for id 1, the same id that loadData and the parent loader use, so
     * the sort options can reach it.
     */
    @Override
    public void initLoader() {
        super.initLoader();
        fileLoader = (FileListLoader) getLoaderManager().b(1, null, directoryLoaderCallbacks);
    }

    /**
     * Shows checkboxes on the visible file rows only while an action mode runs, and unchecks those
     * rows when it does not.
     */
    public final void updateCheckboxes() {
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        // Only rows on screen have child views. ListView numbers its children from the first
        // visible position, so adapter position i maps to child i - first; with first 10 and last
        // 14, positions 10 to 14 map to children 0 to 4.
        for (int i = first; i <= last; i++) {
            // Folder rows are skipped, matching the click handler, which only lets plain files be
            // selected.
            if (files.get(i).isDirectory()) {
                continue;
            }
            View view = listView.getChildAt(i - first);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            // The tint is applied only when the box is shown, using the account's styling.
            checkBox.setVisibility(actionMode != null ? View.VISIBLE : View.GONE);
            if (checkBox.getVisibility() == View.VISIBLE) {
                CheckBoxTint.apply(checkBox, account);
            }
            // Leaving action mode unchecks each visible file row so no stale check marks remain.
            if (actionMode == null) {
                ((Checkable) view).setChecked(false);
            }
        }
    }

    /**
     * Does nothing unless the fragment is active. Otherwise it starts the selection action mode
     * with MultiSelectCallback, sets the title from the current selection and shows the
     * checkboxes.
     */
    public final void startActionMode() {
        if (!isActive) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        actionMode = activity.e().a(new MultiSelectCallback(getActivity(), account));
        getActivity().setTheme(R.style.Theme_calrizo);
        updateActionModeTitle();
        if (adapter != null) {
            // The adapter gets the same set instance rather than a copy, so rows see selection
            // changes made in the click handler.
            adapter.selectedFiles = selectedFiles;
            updateCheckboxes();
            // Long click opens the context menu registered in createContentView. Turning it off
            // keeps that menu away while files are being picked, and onDestroyActionMode turns it
            // back on.
            listView.setLongClickable(false);
        }

        actionMode.g();
    }

    /**
     * With nothing selected, shows the select_files prompt. Otherwise it uses the n_files_selected
     * plural: three selected files pick the plural form for 3 and format the number 3 into it.
     */
    public void updateActionModeTitle() {
        if (selectedFiles.isEmpty()) {
            actionMode.b(R.string.select_files);
        } else {
            String title = String.format(getResources().getQuantityString(
                    R.plurals.n_files_selected, selectedFiles.size()), selectedFiles.size());
            actionMode.b(title);
        }
    }

    /**
     * Restores a selection after recreation. The saved ids go into selectedFileIds; they are
     * matched to File objects only when the next directory load finishes, because the list is not
     * loaded yet at this point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("actionMode")) {
            selectedFileIds.addAll(savedInstanceState.getStringArrayList("selectedFiles"));
            startActionMode();
        } else if (savedInstanceState != null) {
            isFromBackup = savedInstanceState.getBoolean("is_from_backup");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 6 is the one startFilePicker uses. The picked URI and currentFile, as the
        // destination, go to the upload helper, whose dialog reports back under the same code 6,
        // which onDialogResult handles as PICK_FILE_REQUEST_ID to log the upload.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            FileUploadHelper.uploader.create(currentFile, data.getData()).showForResult(this, 6);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Runs the action chosen in a row's context menu against the long-pressed file. Most branches
     * show a dialog for result and log a file menu event tagged with the source derived from the
     * folder's root type.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // info.position indexes files, the list the adapter shows, so it names the row that was
        // long-pressed.
        File file = files.get(info.position);
        EventSource entry = EventSource.fromRootType(currentFile.getRootType());
        int id = item.getItemId();
        if (id == R.id.delete) {
            DeleteFileFragment.newInstance(file).showForResult(this, 3);
            Analytics.logEvent(AnalyticsEvents.fileMenuAction("Delete", file, entry));
        } else if (id == R.id.rename) {
            RenameFileFragment renameDialog = new RenameFileFragment();
            renameDialog.name = file.getName();
            renameDialog.file = file;
            renameDialog.showForResult(this, RENAME_FILE_REQUEST_ID);
        } else if (id == R.id.view) {
            ViewFileFragment viewDialog = new ViewFileFragment();
            viewDialog.file = file;
            viewDialog.showForResult(this, 0);
            Analytics.logEvent(AnalyticsEvents.fileMenuAction("Open", file, entry));
        } else if (id == R.id.edit) {
            EditFileFragment editDialog = new EditFileFragment();
            editDialog.folder = currentFile;
            editDialog.file = file;
            editDialog.showForResult(this, EDIT_FILE_REQUEST_ID);
            Analytics.logEvent(AnalyticsEvents.fileMenuAction("Edit", file, entry));
        } else if (id == R.id.share || id == R.id.share_with_app) {
            ShareFileFragment.newInstance(file).showForResult(this, 0);
            Analytics.logEvent(AnalyticsEvents.fileMenuAction("Share with app", file, entry));
        }

        else if(id == R.id.share_public_link){
            // The link service builds its requests from the activity's ApiRequests and is handed
            // to the dialog that creates and shows the link.
            PublicLinkService linkService = new PublicLinkService(ApiRequests.from(getActivity()));
            SharePublicLinkFragment linkDialog = new SharePublicLinkFragment();
            linkDialog.file = file;
            linkDialog.linkService = linkService;
            linkDialog.showForResult(this, REQUEST_SHARE_LINK);
            Analytics.logEvent(AnalyticsEvents.fileMenuAction("Share public link", file, entry));
        }
        else if (id == R.id.download) {
            DownloadFileFragment.newInstance(file, true).showForResult(this, DOWNLOAD_REQUEST_ID);
            Analytics.logEvent(AnalyticsEvents.fileMenuAction("Download", file, entry));
        } else if (id == R.id.addToPlaylist) {
            AddToPlaylistFragment.forFile(file, true).showForResult(this, ADD_TO_PLAYLIST_REQUEST_ID);
        } else if (id == R.id.stream) {
            StreamLauncher.stream(streamManager, getActivity(), file, entry);
        }
        else if (id == R.id.selectItems) {
            // Lets selection mode start from a single row's menu as well as from the toolbar.
            startActionMode();
        } else {
            // Unknown ids go to the base class, which may handle its own menu items.
            return super.onContextItemSelected(item);
        }
        return true;
    }

    /**
     * Resolves the account, title, saved sort order and backup flag, and opens the picker when
     * asked, all before the base class onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        account = Account.get(getContext());

        Bundle args = getArguments();

        // Null when the fragment was opened with a PATH instead; in that case the parent loader
        // resolves the folder later.
        currentFile = (File) args.getSerializable("FILE");

        Log.d("DirectoryFragment", "managed tro create a file:................" + currentFile);
        if (currentFile != null) {
            title = currentFile.getDisplayName();
        } else {
            // Uses the last path segment as the title: "/Docs/Reports" gives "Reports", and a path
            // without a slash is used whole.
            title = args.getString("PATH");
            int i = title.lastIndexOf('/');
            if (i >= 0) {
                title = title.substring(i + 1);
            }
        }
        if (savedInstanceState != null) {
            sortOrder = savedInstanceState.getInt("sortOrder");
            isFromBackup = savedInstanceState.getBoolean("is_from_backup");
        }

        // The picker opens only on first creation. On recreation savedInstanceState is non-null,
        // so a rotation does not open it a second time.
        boolean showFilePicker = args.getBoolean("ShowFilePicker");
        if (showFilePicker && savedInstanceState == null) {
            startFilePicker(this);
        }

        streamManager = StreamManager.get(getContext());

        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the long-press menu for one row, showing each item only where it fits both that entry
     * and the folder holding it.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu,
                                    View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // Get context menu for every file on which you hold down...
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        File file = files.get(info.position);

        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.file, menu);

        // Download, view and edit apply only to files; edit also requires the file itself to be
        // modifiable.
        menu.findItem(R.id.download).setVisible(file.isFile());
        menu.findItem(R.id.view).setVisible(file.isFile());
        menu.findItem(R.id.edit).setVisible(file.isFile() && file.canModify());
        // In root type 1, share is hidden and share_with_app is shown for files. share_public_link
        // is made visible only when the session has a user whose feature flags enable publicLinks
        // and the account type is not Reseller; otherwise it keeps its inflated state.
        if (currentFile.getRootType() == 1) {
            menu.findItem(R.id.share_with_app).setVisible(file.isFile());
            UserInfo userSession = AppState.from(getActivity()).session.user;
            if (userSession != null) {
                FeatureFlags configValues = userSession.features;
                if (configValues != null && configValues.publicLinks
                        && AccountType.fromCode(account.profile.typeCode) != AccountType.Reseller) {
                    menu.findItem(R.id.share_public_link).setVisible(true);
                }
            }
            menu.findItem(R.id.share).setVisible(false);
        } else {
            menu.findItem(R.id.share).setVisible(file.isFile());
        }
        // Rename and delete depend on whether the containing folder can be modified, not on the
        // entry itself.
        menu.findItem(R.id.rename).setVisible(currentFile.canModify());
        menu.findItem(R.id.delete).setVisible(currentFile.canModify());
        // Streaming is offered for streamable files outside root type 5; playlist entry only for
        // playable ones.
        menu.findItem(R.id.stream).setVisible(file.getRootType() != 5 &&
                FileTypes.isStreamable(file));
        menu.findItem(R.id.addToPlaylist).setVisible(FileTypes.isPlayable(file));
    }

    /**
     * Builds the toolbar menu. Search is set up for root types 1 and 3. Folder actions are added
     * once the folder is known, with items removed when the folder lacks media support, is
     * read-only or comes from a backup.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_and_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
        searchItem = menu.findItem(R.id.search);
        if (currentFile != null
                && (currentFile.getRootType() == 1
                || currentFile.getRootType() == 3)) {
            // The static backup flag is refreshed from the folder here, so files opened from the
            // list later get the right value.
            isFromBackup = currentFile.isFromBackup();
            SearchView searchView = SearchViewHelper.create(getActivity(), account.branding, searchItem);
            // Backup folders get the backup hint; otherwise root type 1 uses the briefcase hint
            // and root type 3 uses the team folders hint.
            SearchViewHelper.setHint(searchView,
                    isFromBackup ? R.string.search_backup_hint :
                    currentFile.getRootType() == 1 ?
                            R.string.search_briefcase_hint : R.string.search_team_folders_hint,
                    getActivity());

            searchView.refreshDrawableState();
            FragmentManager fragmentManager = getFragmentManager();
            EventSource entry = EventSource.fromRootType(currentFile.getRootType());
            // Submitted queries go to SearchQueryListener, which gets the fragment manager,
            // folder, menu item and event source.
            searchView.setOnQueryTextListener(new SearchQueryListener(
                    fragmentManager, currentFile, searchItem, entry));
        } else {
            searchItem.setVisible(false);
        }
        // Folder actions need a resolved folder; while the folder is still being found by path,
        // only search and refresh are inflated.
        if (currentFile != null) {
            inflater.inflate(R.menu.directory, menu);

            // Mirrors the stored sortOrder: 0 checks sort by name, and any other value checks sort
            // by date.
            menu.findItem(sortOrder == 0 ? R.id.sortByName : R.id.sortByDate).setChecked(true);
            if (!FileTypes.supportsMedia(currentFile)) {
                // findItem returns null for ids missing from the inflated menus, hence the null
                // check before each change.
                MenuItem slideshow = menu.findItem(R.id.slideshow);
                if (slideshow != null) {
                    slideshow.setEnabled(false);
                    slideshow.setVisible(false);
                }
                MenuItem addToPlaylist = menu.findItem(R.id.addToPlaylist);
                if (addToPlaylist != null) {
                    addToPlaylist.setEnabled(false);
                    addToPlaylist.setVisible(false);
                }
                MenuItem selectItems = menu.findItem(R.id.selectItems);
                if (selectItems != null) {
                    selectItems.setEnabled(false);
                    selectItems.setVisible(false);
                }
            }
            // Upload, photo and new folder all write into the folder, so they are removed when it
            // cannot be modified.
            if (!currentFile.canModify()) {
                MenuItem uploadImage = menu.findItem(R.id.uploadImage);
                if (uploadImage != null) {
                    uploadImage.setEnabled(false);
                    uploadImage.setVisible(false);
                }
                MenuItem takePhoto = menu.findItem(R.id.takePhoto);
                if (takePhoto != null) {
                    takePhoto.setEnabled(false);
                    takePhoto.setVisible(false);
                }
                MenuItem createFolder = menu.findItem(R.id.createFolder);
                if (createFolder != null) {
                    createFolder.setEnabled(false);
                    createFolder.setVisible(false);
                }
            }
            // Taking a photo is also removed for backup folders, even modifiable ones.
            if (currentFile.isFromBackup()) {
                MenuItem takePhoto = menu.findItem(R.id.takePhoto);
                if (takePhoto != null) {
                    takePhoto.setEnabled(false);
                    takePhoto.setVisible(false);
                }
            }
        }
    }

    /**
     * Handles toolbar actions; each handled id returns true, and any other id goes to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.slideshow) {
            Intent intent = new Intent(getActivity(), SlideshowActivity.class);
            // The slideshow activity receives the whole folder as its extra, not a single file.
            intent.putExtra("com.calrizo.CalrizoIntent.EXTRA_FILE", currentFile);
            startActivity(intent);

            Analytics.logEvent(AnalyticsEvents.fileEvent(currentFile, EventName.VIEW_SLIDESHOW.label));
        } else if (id == R.id.addToPlaylist) {
            AddToPlaylistFragment.forFile(currentFile, false).showForResult(this, ADD_TO_PLAYLIST_REQUEST_ID);
        } else if (id == R.id.uploadImage) {
            Analytics.logUiEvent(AnalyticsEvents.uiEvent(EventName.UPLOAD_FILE.label));
            startFilePicker(this);
        } else if (id == R.id.createFolder) {
            Analytics.logUiEvent(AnalyticsEvents.uiEvent(EventName.CREATE_FOLDER.label));
            // Proposes a unique default name for the new folder, built from the localized base
            // name.
            String newFolderBase = getResources().getString(R.string.new_folder);

            CreateFolderFragment createDialog = new CreateFolderFragment();
            createDialog.parent = currentFile;
            // Names of listed entries that pass the check against the base name are collected;
            // only this set decides whether a candidate name is taken.
            ExistingNameSet existingNames = new ExistingNameSet();
            for (File file : files) {
                if (i.a.a.b.b_2.a(file.getName(), newFolderBase, true)) {
                    existingNames.add(file.getName());
                }
            }
            // Append " (n)" until the folder name is not taken yet
            int index = 1;
            // Example with base "Folder": if the set holds "Folder" and "Folder (2)", the loop
            // tries "Folder (2)" and then "Folder (3)", which is free, so the dialog opens with
            // "Folder (3)". If "Folder" is not in the set, it is used unchanged. Because index is
            // incremented before formatting, "(1)" is never produced.
            String folderName = newFolderBase;
            while (existingNames.contains(folderName)) {
                index++;
                folderName = String.format(Locale.getDefault(), "%s (%d)", newFolderBase, index);
            }
            createDialog.name = folderName;
            createDialog.showForResult(this, CREATE_FOLDER_DIALOG);
        } else if (id == R.id.takePhoto) {
            Analytics.logUiEvent(AnalyticsEvents.uiEvent(EventName.TAKE_PHOTO.label));

            TakePhotoFragment f = new TakePhotoFragment();
            // The photo dialog is retained across configuration changes and gets the folder as its
            // upload target; the static mode is reset to 0 before it is shown.
            f.setRetainInstance(true);
            f.folder = currentFile;
            TakePhotoFragment.mode = 0;
            f.showForResult(this, TAKE_PHOTO_DIALOG);
        } else if (id == R.id.selectItems) {
            startActionMode();
        } else if (id == R.id.sortByName) {
            item.setChecked(true);
            sortOrder = 0;
            if (fileLoader != null) {
                fileLoader.setSortOrder(0);
            }
        } else if (id == R.id.sortByDate) {
            item.setChecked(true);
            sortOrder = 1;
            if (fileLoader != null) {
                fileLoader.setSortOrder(1);
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }


    /**
     * Saves the sort order, the backup flag and, during action mode, the ids of the selected
     * files. Ids are stored because File objects are rebuilt on the next load and matched back by
     * id.
     */
    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);

        out.putInt("sortOrder", sortOrder);
        out.putBoolean("is_from_backup", isFromBackup);

        if (actionMode != null) {
            out.putBoolean("actionMode", true);
            ArrayList<String> arr = new ArrayList<String>(selectedFiles.size());
            for (File file : selectedFiles) {
                arr.add(file.getId());
            }
            out.putStringArrayList("selectedFiles", arr);
        }
    }

    /**
     * Expands search only while its item is visible; when the item is hidden it returns false so
     * the request is left to the caller.
     */
    @Override
    public boolean onSearchRequested() {
        if (searchItem.isVisible()) {
            return searchItem.expandActionView();
        }
        return false;
    }

    /**
     * The title is set on each start, so returning to this fragment puts its own title back on the
     * activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(title);
    }

    /**
     * With a known folder, requests its list directly under id 1. Otherwise it requests id 3 with
     * the root file and path, so parentLoaderCallbacks first finds the folder and then starts the
     * list load itself.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {
        if (currentFile != null) {
            fileLoader = (FileListLoader) getLoaderManager().a(1, null, directoryLoaderCallbacks);
        } else {
            Bundle args = getArguments();
            File rootFile = (File) args.getSerializable("ROOT_FILE");
            String path = args.getString("PATH");
            Bundle loaderArgs = new Bundle();
            loaderArgs.putSerializable("ROOT_FILE", rootFile);
            loaderArgs.putString("PATH", path);
            getLoaderManager().a(3, loaderArgs, parentLoaderCallbacks);
        }
    }

    /**
     * Inflates the list layout, wires row clicks, registers the list for context menus and
     * attaches an adapter over files.
     */
    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.directory, container, false);

        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                // In action mode a tap toggles the selection; outside it a tap opens the entry.
                if (actionMode != null) {
                    // Only plain files can be selected; taps on folders do nothing while
                    // selecting.
                    if (file.isFile() && !file.isDirectory()) {
                        // remove returns true when the file was already selected, so added is true
                        // only for a file that was not. Tapping an unselected file adds it;
                        // tapping it again removes it.
                        boolean added = !selectedFiles.remove(file);
                        if (added) {
                            selectedFiles.add(file);
                            // The action mode is called only when the selection size moves between
                            // 0 and 1, the two points where the enabled state chosen in the
                            // callback's prepare step changes.
                            if (selectedFiles.size() == 1) {
                                actionMode.g();
                            }
                        } else if (selectedFiles.size() == 0) {
                            actionMode.g();
                        }
                        // Row views from the adapter are Checkable, so the tapped row's check mark
                        // follows the new state.
                        Checkable checkable = (Checkable) view;
                        checkable.setChecked(added);
                        // The ids are kept in step with selectedFiles so that saved state and
                        // later reloads keep the same selection.
                        if (added) {
                            selectedFileIds.add(file.getId());
                        } else {
                            selectedFileIds.remove(file.getId());
                        }
                        updateActionModeTitle();
                    }
                } else {
                    // Opening needs an active network; without one, a NoInternetDialog with the
                    // folder or file message is built instead.
                    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        // The current backup flag is copied onto the file before it is opened.
                        file.setFromBackup(isFromBackup);
                        FileOpener.open(getActivity(), file);
                    } else {
                        NoInternetDialog.newInstance(R.string.no_internet,
                                file.isDirectory() ? R.string.no_internet_folder : R.string.no_internet_file)
                                .a(getFragmentManager(), "noInternetDialog");
                    }
                }
            }
        });

        // Registering makes long press call onCreateContextMenu and then onContextItemSelected.
        registerForContextMenu(listView);
        adapter = new FileAdapter(getActivity(), files);
        listView.setAdapter(adapter);
        return view;
    }

    /**
     * Request codes passed to showForResult. onDialogResult acts only on CREATE_FOLDER_DIALOG and
     * PICK_FILE_REQUEST_ID, so results under the other codes, including the shared 0, pass through
     * it without effect.
     */
    private final int CREATE_FOLDER_DIALOG = 2;
    private final int ADD_TO_PLAYLIST_REQUEST_ID = 0;
    private final int DOWNLOAD_REQUEST_ID = 0;
    private final int DELETE_FILE_REQUEST_ID = 3;
    private final int RENAME_FILE_REQUEST_ID = 4;
    private final int EDIT_FILE_REQUEST_ID = 5;
    private final int PICK_FILE_REQUEST_ID = 6;
    private final int TAKE_PHOTO_DIALOG = 7;
    private final int REQUEST_SHARE_LINK = 9;

    /**
     * Handles dialog results. A null payload returns at once; otherwise only successful
     * create-folder and file-pick results are logged.
     */
    @Override
    public void onDialogResult(int requestId, int resultCode, Object data) {
        if (data == null) {
            return;
        }
        switch (requestId) {
            case CREATE_FOLDER_DIALOG: {

                if (resultCode == Activity.RESULT_OK) {

                    // For the create folder dialog, data is the created folder, which the event
                    // describes.
                    Analytics.logEvent(AnalyticsEvents.fileEvent((File) data, EventName.CREATE_FOLDER.label));
                }
                break;
            }
            case PICK_FILE_REQUEST_ID: {
                if (resultCode == Activity.RESULT_OK && getArguments() != null) {
                    // The upload event is tagged as coming from the side panel when the fragment
                    // was opened with that argument set, and from the briefcase otherwise.
                    if (getArguments().getBoolean("is_request_side_panel", false)) {
                        Analytics.logEvent(AnalyticsEvents.uploadEvent(EventSource.SidePanel, (UploadItem) data, currentFile));
                    } else {
                        Analytics.logEvent(AnalyticsEvents.uploadEvent(EventSource.Briefcase, (UploadItem) data, currentFile));
                    }
                }
                break;
            }
        }
    }

    /**
     * Action mode callback for multi-select. It builds the batch menu, enables the items only
     * while something is selected, runs the chosen batch action and resets the selection state
     * when the mode ends.
     */
    public class MultiSelectCallback extends SelectionActionModeCallback {
        public MultiSelectCallback(Activity activity, Account account) {
            super(activity, account);
        }

        /**
         * Create step: inflates the batch items on top of the base menu, shows delete only for
         * modifiable folders and starts every item enabled.
         */
        @Override
        public boolean b(ActionMode mode, Menu menu) {
            super.b(mode, menu);
            mode.d().inflate(R.menu.directory_item, menu);

            menu.findItem(R.id.delete)
                    .setVisible(currentFile.canModify())
                    .setEnabled(currentFile.canModify());

            setMenuItemsEnabled(menu, true);
            return true;
        }

        /**
         * Prepare step: enables the items only when at least one file is selected; with an empty
         * selection they stay visible but disabled.
         */
        @Override
        public boolean a(ActionMode mode, Menu menu) {
            boolean mEnabled = !(selectedFiles.isEmpty());
            Log.d("DirectoryFragment", "Calling on prepare action Mode ...with seleclected emnpty files of: ." + !selectedFiles.isEmpty());
            setMenuItemsEnabled(menu, mEnabled);
            return true;
        }

        /**
         * Delete additionally requires a modifiable folder, so it stays disabled in read-only
         * folders even with a selection.
         */
        public void setMenuItemsEnabled(Menu menu, boolean value) {
            menu.findItem(R.id.download).setEnabled(value);
            menu.findItem(R.id.share).setEnabled(value);
            menu.findItem(R.id.addToPlaylist).setEnabled(value);
            menu.findItem(R.id.delete).setEnabled(value && currentFile.canModify());
        }

        /**
         * Runs the chosen batch action on the selection. One file uses the single-file dialog, and
         * two or more use the multi-file dialog.
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            HashSet<File> selected = selectedFiles;
            // The array is a snapshot, so selection changes after this point do not alter what the
            // dialog receives.
            File[] files = selected.toArray(new File[selected.size()]);
            int id = item.getItemId();
            if (id == R.id.share) {
                if (files.length == 1) {
                    ShareFileFragment.newInstance(files[0]).showForResult(DirectoryFragment.this, 0);
                } else {
                    ShareFilesFragment shareDialog = new ShareFilesFragment();
                    shareDialog.files = files;
                    shareDialog.showForResult(DirectoryFragment.this, 0);
                }
            } else if (id == R.id.download) {
                if (files.length == 1) {
                    DownloadFileFragment.newInstance(files[0], true).showForResult(DirectoryFragment.this, DOWNLOAD_REQUEST_ID);
                } else {
                    DownloadFilesFragment downloadDialog = new DownloadFilesFragment();
                    downloadDialog.files = files;
                    downloadDialog.destination = null;
                    downloadDialog.confirm = true;
                    downloadDialog.showForResult(DirectoryFragment.this, DOWNLOAD_REQUEST_ID);
                }
            } else if (id == R.id.addToPlaylist) {
                AddToPlaylistFragment.forFiles(files).showForResult(DirectoryFragment.this, ADD_TO_PLAYLIST_REQUEST_ID);
            } else if (id == R.id.delete) {
                if (files.length == 1) {
                    DeleteFileFragment.newInstance(files[0]).showForResult(DirectoryFragment.this, DELETE_FILE_REQUEST_ID);
                } else {
                    DeleteFilesFragment deleteDialog = new DeleteFilesFragment();
                    deleteDialog.files = files;
                    // Multi-file delete reports under request code 8, unlike the single-file
                    // delete, which uses 3.
                    deleteDialog.showForResult(DirectoryFragment.this, 8);
                }
            }
            mode.a();
            return true;
        }

        /**
         * Clears both selection sets, detaches the selection from the adapter, hides the
         * checkboxes and restores long click for the context menu. actionMode must be null before
         * updateCheckboxes runs, because that method reads it to decide whether to hide the boxes.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            super.onDestroyActionMode(mode);
            actionMode = null;
            selectedFiles.clear();
            selectedFileIds.clear();
            adapter.selectedFiles = null;
            updateCheckboxes();
            listView.setLongClickable(true);
        }
    }

    /**
     * Callbacks for the folder list loader under id 1.
     */
    public LoaderManager.LoaderCallbacks<File[]> directoryLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<File[]>() {
                @Override
                public Loader<File[]> onCreateLoader(int id, Bundle args) {
                    // Each new loader takes currentFile and the current sortOrder, so currentFile
                    // must be resolved before id 1 is requested.
                    FileListLoader loader = new FileListLoader(getActivity(), currentFile);
                    loader.setSortOrder(sortOrder);
                    return loader;
                }

                @Override
                public void onLoaderReset(Loader<File[]> loader) {
                }

                // Turns a finished load into the list, selection, action mode title and empty view
                // state.
                @Override
                public void onLoadFinished(Loader<File[]> loader, File[] data) {
                    // The array is copied into a fresh ArrayList that becomes the new files list.
                    if (data != null) {
                        files = new ArrayList<File>(Arrays.asList(data));
                    } else {
                        // A null result means the load failed, and the loader's responseException
                        // tells why.
                        IOException exception = ((BaseFileLoader)loader).responseException;
                        // Session expiry shows a toast and logs an event, then returns with the
                        // list and loading state as they were.
                        if (exception != null && exception instanceof SessionException){
                            // Actually session had expired, logout user...
                            String message = getActivity().getString(R.string.details_have_expired);

                            android.util.Log.w(getClass().getName(), "Running response exception backup thread......logging out user..");
                            ToastUtils.showMessage(getActivity(), message);
                            Analytics.logEvent(AnalyticsEvents.sessionExpired("Directory files loader"));
                            return;
                        }else if(exception != null && exception instanceof ResponseException){
                            android.util.Log.w(getClass().getName(), exception.getMessage());
                            showResponseError(DirectoryFragment.this);

                            return;
                        }

                        // Any other failure, including a null exception, leaves an empty list.
                        files = new ArrayList<File>();
                    }
                    // Matches the selection to the fresh objects: a file whose id is in
                    // selectedFileIds is added and every other file is removed. With saved ids
                    // {"a"} and reloaded files "a" and "b", selectedFiles ends up holding the new
                    // "a".
                    for (File file : files) {
                        if (DirectoryFragment.this.selectedFileIds.contains(file.getId())) {
                            DirectoryFragment.this.selectedFiles.add(file);
                        } else {
                            DirectoryFragment.this.selectedFiles.remove(file);
                        }
                    }
                    // In action mode the title is updated to match the restored count.
                    if (actionMode != null) {
                        actionMode.g();
                        updateActionModeTitle();
                    }
                    if (adapter != null) {
                        // The adapter still points at the old list, so it is handed the new one
                        // before being told about the change.
                        adapter.files = files;
                        adapter.notifyDataSetChanged();
                        updateLoadingState();
                        FrameLayout emptyView =
                                (FrameLayout) getView().findViewById(android.R.id.empty);
                        if (emptyView != null) {
                            emptyView.removeAllViews();
                            // For an empty folder, the layout depends on whether the fragment is
                            // active and on the folder's root type and parent.
                            if (files.size() <= 0) {
                                if (isActive) {
                                    // A root folder of type 1 gets the briefcase layout with the
                                    // branded name, a root folder of type 3 gets the team folders
                                    // layout, and any other folder gets the generic empty layout.
                                    if (currentFile.getRootType() == 1
                                            && currentFile.getParentId() == null) {

                                        View view = getActivity().getLayoutInflater()
                                                .inflate(R.layout.briefcase_empty, emptyView, true);
                                        ((TextView)view.findViewById(R.id.title)).setText(getString(R.string.briefcase_empty_top, account.branding.getBriefcaseName()));
                                    } else if (currentFile.getRootType() == 3
                                            && currentFile.getParentId() == null) {
                                        View view = getActivity().getLayoutInflater()
                                                .inflate(R.layout.team_folders_empty, emptyView, true);
                                        ((TextView)view.findViewById(R.id.title)).setText(getString(R.string.team_folders_empty_top, account.branding.getTeamFoldersName()));
                                        ((TextView)view.findViewById(R.id.text)).setText(getString(R.string.team_folders_empty_bottom, account.branding.getTeamFoldersName()));
                                    } else {
                                        getActivity().getLayoutInflater()
                                                .inflate(R.layout.directory_empty, emptyView, true);
                                    }
                                } else {
                                    // An inactive fragment shows the base class's inactive view
                                    // instead of an empty-folder message.
                                    emptyView.addView(createInactiveView(getActivity().getLayoutInflater(), emptyView));
                                }
                            }
                        }
                    }
                    // Reached on success and on generic failure; the session and response error
                    // branches return earlier.
                    dismissLoading();
                }
            };
    /**
     * Callbacks for loader id 3, which resolves a folder from a root file and a path.
     */
    public LoaderManager.LoaderCallbacks<File> parentLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<File>() {
                @Override
                public Loader<File> onCreateLoader(int id, Bundle args) {
                    // The arguments are the bundle built in loadData, holding ROOT_FILE and PATH.
                    File rootFile = (File)args.getSerializable("ROOT_FILE");
                    String filename = args.getString("PATH");
                    return new FileByPathLoader(getActivity(),
                                    rootFile,
                                    filename);
                }

                @Override
                public void onLoaderReset(Loader<File> loader) {
                }

                @Override
                public void onLoadFinished(Loader<File> loader, File data) {
                    // On failure, an expired session shows a toast and logs an event; any other
                    // failure shows the folder-not-found message.
                    if (data == null) {
                        IOException exception = ((BaseFileLoader)loader).responseException;
                        if (exception != null && exception instanceof SessionException){
                            String message = getActivity().getString(R.string.details_have_expired);
                            android.util.Log.w(getClass().getName(), "Running response exception loadThumb......logging our user..");
                            ToastUtils.showMessage(getActivity(), message);
                            Analytics.logEvent(AnalyticsEvents.sessionExpired("Directory parent loader"));
                        }else{
                            showFolderNotFound(DirectoryFragment.this);
                        }

                    } else {
                        // The resolved folder is stored before id 1 is requested, because
                        // onCreateLoader for id 1 reads currentFile.
                        currentFile = data;

                        getActivity().d();

                        fileLoader = (FileListLoader) getLoaderManager().a(1, null, directoryLoaderCallbacks);
                    }
                }
            };
    /**
     * Background loader that finds one file by its path under a root file, through the server API.
     */
    public static class FileByPathLoader extends BaseFileLoader {

        /**
         * The root the path is resolved under; its backup flag goes into the request and it is
         * passed to the parser.
         */
        public File file;
        public String path;

        public FileByPathLoader(Context ctx, File file, String path) {
            super(ctx);
            this.file = file;
            this.path = path;
        }

        /**
         * SneakyThrows lets checked exceptions from the request and from the ResponseException
         * below leave loadInBackground without a throws clause.
         */
        @Override
        @SneakyThrows
        public Object loadInBackground() {
            String methodName = "GetFileByPath";
            // Request to AjaxHandler.ashx with method GetFileByPath, the path, and the root's
            // backup flag as "true" or "false".
            Request req = apiRequests.buildRequest("AjaxHandler.ashx",
                    "Method", methodName,
                    "Path", path,
                    "Backup", Boolean.toString(file.isBackup()));
            JSONObject json = (JSONObject) apiRequests.httpExecutor.execute(req, null, JSONObject.class).body;
            try {
                // The parser builds the result relative to the root. A JSON null ParentID becomes
                // a null parent id, which the list callbacks treat as a root folder when picking
                // the empty view.
                File result = FileParser.parse(file, json);
                result.setParentId(
                        json.isNull("ParentID") ? null : json.getString("ParentID"));

                return result;
            } catch (JSONException ex) {
                // JSON errors are rethrown as ResponseException.
                throw new ResponseException(ex);
            }
        }
    }

    /**
     * Puts a folder-not-found message, or the inactive view, into the empty view after the loading
     * state has been updated.
     */
    public static void showFolderNotFound(DirectoryFragment directoryFragment) {
        directoryFragment.updateLoadingState();
        FrameLayout emptyView = (FrameLayout) directoryFragment.getView().findViewById(android.R.id.empty);
        if (emptyView != null) {
            View inView;
            if (directoryFragment.isActive) {
                // With attachToRoot false, inflate returns the layout's root view itself, and the
                // cast requires that root to be a TextView.
                TextView tv =
                        (TextView)directoryFragment.getActivity().getLayoutInflater()
                                .inflate(R.layout.directory_empty, emptyView, false);
                inView = tv;
                tv.setText(R.string.folder_not_found);
                tv.setAllCaps(directoryFragment.getResources().getBoolean(R.bool.allCapsHeaders));
            } else {
                inView = directoryFragment.createInactiveView(
                        directoryFragment.getActivity().getLayoutInflater(), emptyView);
            }
            // The old content is removed just before the new view is added, so the empty view
            // holds only this message.
            emptyView.removeAllViews();
            emptyView.addView(inView);
        }
    }
}
