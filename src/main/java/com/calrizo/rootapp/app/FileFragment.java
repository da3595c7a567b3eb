/*
 * Shows the details screen for one file: a list whose header holds dates, size and a preview,
 * whose rows are the file's saved versions, and an options menu whose actions open dialogs.
 * onCreate reads the file from the arguments and builds the date format. onCreateView builds the
 * list with its header, and onActivityCreated binds the views and starts the preview loader (id 2)
 * and the version loader (id 1). Dialogs that change the file report back through onResult by
 * request code, which refreshes versions, updates the name or leaves the screen. The versions list
 * is shared by the version loader callback, the adapter and the row click handler.
 */
package com.calrizo.rootapp.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.core.analytics.Analytics;
import app.core.analytics.AnalyticsEvent;
import app.core.analytics.Screen;
import app.core.api.ApiLoader;
import app.core.api.ProgressListener;
import app.core.dialogs.AddToPlaylistDialog;
import app.core.dialogs.DeleteDialog;
import app.core.dialogs.DownloadDialog;
import app.core.dialogs.EditFileDialog;
import app.core.dialogs.OpenFileDialog;
import app.core.dialogs.RenameDialog;
import app.core.dialogs.RestoreVersionDialog;
import app.core.dialogs.ResultDialog;
import app.core.dialogs.ShareDialog;
import app.core.icons.FileIcons;
import app.core.model.FileTypes;
import app.core.model.FileVersion;
import app.core.playback.PlaybackManager;
import app.core.streaming.StreamHelper;
import app.core.ui.base.BaseFragment;
import app.core.ui.common.SessionHelper;
import app.core.util.SizeFormatter;

import com.calrizo.CalrizoApplication;
import com.calrizo.exceptions.ResponseException;
import com.calrizo.exceptions.SessionException;
import com.calrizo.quarovex.R;
import com.calrizo.objects.File;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Request;

import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class FileFragment extends BaseFragment implements ResultDialog.OnResultListener {
    /**
     * Read from the "FILE" argument in onCreate; a rename mutates this same instance, so both
     * loaders and later dialogs see the new name and row version.
     */
    public File file;
    /**
     * Used only by the edit dialog; when no parent argument was given, a root file is synthesized
     * from the file's account, parent id and root type.
     */
    public File parentFile;
    /**
     * Set to UTC in onCreate, so every date on this screen, header and version rows alike, is
     * shown in UTC.
     */
    public SimpleDateFormat dateFormat;
    public TextView sizeTextView;
    public TextView createdTextView;
    public TextView lastModifiedTextView;
    public ListView versionListView;
    public BaseAdapter versionAdapter;
    public ImageView previewImage;
    public TextView previewText;
    public ProgressBar previewProgress;
    /**
     * The adapter's backing list; it is refilled in place on each version load, never reassigned,
     * so the adapter keeps reading the same instance.
     */
    public List<FileVersion> versions = new ArrayList<>();
    public LoaderManager.LoaderCallbacks<List<FileVersion>> versionLoaderCallbacks = new LoaderManager.LoaderCallbacks<List<FileVersion>>() {
        @Override
        public Loader<List<FileVersion>> onCreateLoader(int i, Bundle args) {
            return new VersionLoader(getActivity(), file);
        }

        @Override
        public void onLoaderReset(Loader<List<FileVersion>> loader) {}

        @Override
        public void onLoadFinished(Loader<List<FileVersion>> loader, List<FileVersion> data) {
            // Null data marks a failed load; only a session failure is acted on, and any other
            // error leaves the current list unchanged without a message.
            if (data == null) {
                IOException e = ((VersionLoader) loader).exception;
                if (e == null || !(e instanceof SessionException)) return;
                SessionHelper.handleExpiredSession(FileFragment.this);
                Analytics.log(AnalyticsEvent.sessionExpired("File version loader"));
            }
            else {
                versions.clear();
                versions.addAll(data);
                // Needed because the list was changed in place; without it the ListView keeps
                // drawing the old rows.
                versionAdapter.notifyDataSetChanged();
            }
        }
    };
    public LoaderManager.LoaderCallbacks<Bitmap> previewLoaderCallbacks = new LoaderManager.LoaderCallbacks<Bitmap>() {
        @Override
        public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
            return new PreviewLoader(getActivity(), file);
        }

        @Override
        public void onLoaderReset(Loader<Bitmap> loader) {}

        @Override
        public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
            // The spinner is hidden on both success and failure.
            previewProgress.setVisibility(View.GONE);
            if (data == null) {
                IOException e = ((PreviewLoader) loader).exception;
                // Only the exception's class name is logged, not its message.
                if (e != null) Log.e(getTag(), "From image preview ...The exception is; " + e.getClass().getSimpleName());
                if (e instanceof SessionException) {
                    SessionHelper.handleExpiredSession(FileFragment.this);
                    Analytics.log(AnalyticsEvent.sessionExpired("File image preview loader"));
                }
                // On failure the fallback text with the large type icon replaces the spinner, so
                // the header is never left empty.
                previewText.setVisibility(View.VISIBLE);
            }
            else {
                previewImage.setImageBitmap(data);
                previewImage.setVisibility(View.VISIBLE);
            }
        }
    };

    public FileFragment() {
        // Without this flag onCreateOptionsMenu would not be called and the file actions would
        // never appear.
        setHasOptionsMenu(true);
    }

    // Request codes: 1 delete, 2 edit, 3 rename, 4 restore version
    @Override
    public void onResult(int requestId, int resultCode, Object data) {
        switch (requestId) {
            case 1:
                if (resultCode == -1 && getFragmentManager() != null) {
                    FragmentManager fragmentManager = getFragmentManager();
                    // A successful delete leaves this screen, since the file it shows no longer
                    // exists.
                    fragmentManager.popBackStack();
                }
                break;
            case 2:
            case 4:
                // restartLoader reruns the query even when loader 1 has already delivered, so the
                // list shows the version created by the edit or restore; initLoader would just
                // return the cached result.
                if (resultCode == -1) getLoaderManager().restartLoader(1, null, versionLoaderCallbacks);
                break;
            case 3:
                if (resultCode == -1) {
                    // The dialog can finish after the fragment is detached, when there is no
                    // activity to retitle.
                    if (getActivity() == null) return;
                    File newFile = (File) data;
                    // Fields are copied into the existing object instead of replacing it, so
                    // loaders and dialogs holding this reference stay in sync.
                    file.setName(newFile.getName());
                    file.setRowVersion(newFile.getRowVersion());
                    getActivity().setTitle(file.getDisplayName());
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        createdTextView = (TextView) view.findViewById(R.id.createdTextView);
        // Each header field is optional in the layout, so each is filled only if found.
        if (createdTextView != null) createdTextView.setText(dateFormat.format(file.getCreatedDate()));
        lastModifiedTextView = (TextView) view.findViewById(R.id.lastModifiedDateTextView);
        if (lastModifiedTextView != null)
            lastModifiedTextView.setText(dateFormat.format(file.getLastModifiedDate()));
        sizeTextView = (TextView) view.findViewById(R.id.sizeTextView);
        if (sizeTextView != null)
            sizeTextView.setText(SizeFormatter.format(file.getSize(), CalrizoApplication.instance.getString(R.string.BytesPrefix)));
        previewText = (TextView) view.findViewById(R.id.previewText);
        previewProgress = (ProgressBar) view.findViewById(R.id.previewProgress);
        previewImage = (ImageView) view.findViewById(R.id.previewImage);
        int icon = FileIcons.getIcon(file.getFileType(), FileIcons.Size.LARGE);
        // The type icon sits above the fallback text, which is what shows whenever no preview
        // image does.
        previewText.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        String fileType = file.getFileType();
        // Only previewable types start a preview load; for others the spinner, text and image keep
        // their layout visibility.
        if (ArrayUtils.contains(FileTypes.PREVIEWABLE_TYPES, fileType)) {
            previewProgress.setVisibility(View.VISIBLE);
            previewText.setVisibility(View.INVISIBLE);
            // initLoader reattaches to an existing loader, so a configuration change reuses the
            // result instead of downloading again.
            getLoaderManager().initLoader(2, null, previewLoaderCallbacks);
        }
        versionAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return versions.size();
            }

            @Override
            public Object getItem(int i) {
                return versions.get(i);
            }

            @Override
            public long getItemId(int i) {
                // The position doubles as the id, since versions carry no stable id here.
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                View row = convertView;
                // A recycled row is reused and has every field overwritten below, so no stale text
                // carries over.
                if (row == null)
                    row = LayoutInflater.from(getActivity()).inflate(R.layout.file_version, parent, false);
                final FileVersion version = versions.get(i);
                ((ImageView) row.findViewById(R.id.icon)).setImageResource(FileIcons.getDefaultIcon(file.getFileType()));
                ((TextView) row.findViewById(R.id.topLine)).setText(String.format(getString(R.string.version_n), version.number));
                TextView bottomLine = (TextView) row.findViewById(R.id.bottomLine);
                // The bottom line combines the version's detail text and its UTC date from
                // dateFormat.
                String details = getResources().getString(R.string.version_details, version.detail, dateFormat.format(version.date));
                bottomLine.setText(details, TextView.BufferType.NORMAL);
                return row;
            }
        };
        versionListView = (ListView) view.findViewById(android.R.id.list);
        versionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                FileFragment fileFragment = FileFragment.this;
                ListView listView = (ListView) parent;
                // Read-only files never offer a restore, so clicks do nothing.
                if (!fileFragment.file.canModify()) return;
                // The header takes list position 0, so positions are shifted by the header count:
                // with one header, position 3 maps to versions index 2.
                int index = position - listView.getHeaderViewsCount();
                // Guards against a click on the header or on a row whose data was just replaced.
                if (index < 0 || index >= fileFragment.versions.size()) return;
                FileVersion version = fileFragment.versions.get(index);
                // The current version is already the live content, so there is nothing to restore.
                if (version.isCurrent == true) return;
                RestoreVersionDialog dialog = new RestoreVersionDialog();
                dialog.file = fileFragment.file;
                dialog.version = version;
                // Code 4 makes onResult reload the versions after a successful restore.
                dialog.showForResult(fileFragment, 4);
            }
        });
        versionListView.setAdapter(versionAdapter);
        // For root type 5 no versions are fetched and the label and divider are hidden; the stream
        // action is hidden for the same type in onCreateOptionsMenu.
        if (file.getRootType() != 5) {
            getLoaderManager().initLoader(1, null, versionLoaderCallbacks);
            return;
        }
        view.findViewById(R.id.versionsLabel).setVisibility(View.GONE);
        view.findViewById(R.id.versionsDivider).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        file = (File) getArguments().getSerializable("FILE");
        parentFile = (File) getArguments().getSerializable("PARENT_FILE");
        // The fallback root has an empty last argument.
        if (parentFile == null)
            parentFile = File.newRootFile(file.getAccountId(), file.getParentId(), file.getRootType(), "");
        // The skeleton is reordered to the locale's conventions, so field order and separators
        // follow the device language.
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE, dd MMM yyyy HH:mm:ss");
        dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.file, menu);
        // Read-only files lose edit, rename and delete, but download, view and share stay
        // available.
        if (!file.canModify()) {
            menu.findItem(R.id.edit).setVisible(false);
            menu.findItem(R.id.rename).setVisible(false);
            menu.findItem(R.id.delete).setVisible(false);
        }
        boolean canAddToPlayList = FileTypes.canAddToPlaylist(file);
        menu.findItem(R.id.addToPlaylist).setVisible(canAddToPlayList);
        // Streaming needs both a root type other than 5 and a streamable file.
        menu.findItem(R.id.stream).setVisible(file.getRootType() != 5 && FileTypes.canStream(file));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.file, container, false);
        View header = inflater.inflate(R.layout.file_header, listView, false);
        // Adding the header as not selectable keeps it from firing item clicks; it still shifts
        // row positions by one, which the click handler corrects.
        listView.addHeaderView(header, (Object) null, false);
        return listView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.delete) {
            // Code 1 makes onResult close this screen if the delete succeeds.
            DeleteDialog.newInstance(file).showForResult(this, 1);
            Analytics.log(AnalyticsEvent.fileAction("Delete", file, Screen.FileDetails));
        }
        else if (id == R.id.rename) {
            RenameDialog dialog = new RenameDialog();
            dialog.currentName = file.getName();
            dialog.file = file;
            // Code 3 makes onResult copy the new name and row version into file.
            dialog.showForResult(this, 3);
        }
        else if (id == R.id.download) {
            DownloadDialog.newInstance(file, true).showForResult(this, 0);
            Analytics.log(AnalyticsEvent.fileAction("Download", file, Screen.FileDetails));
        }
        else if (id == R.id.view) {
            OpenFileDialog dialog = new OpenFileDialog();
            dialog.file = file;
            dialog.showForResult(this, 0);
            Analytics.log(AnalyticsEvent.fileAction("Open", file, Screen.FileDetails));
        }
        else if (id == R.id.edit) {
            EditFileDialog dialog = new EditFileDialog();
            dialog.parentFile = parentFile;
            dialog.file = file;
            dialog.showForResult(this, 2);
            Analytics.log(AnalyticsEvent.fileAction("Edit", file, Screen.FileDetails));
        }
        else if (id == R.id.share) {
            ShareDialog.newInstance(file).showForResult(this, 0);
            Analytics.log(AnalyticsEvent.fileAction("Share with app", file, Screen.FileDetails));
        }
        else if (id == R.id.addToPlaylist) {
            AddToPlaylistDialog.newInstance(file, false).showForResult(this, 0);
        }
        else if (id == R.id.stream) {
            StreamHelper.stream(PlaybackManager.getInstance(getContext()), getActivity(), file, Screen.FileDetails);
        }
        else {
            // Unhandled items go to the superclass; every handled branch falls through to return
            // true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, and rename also updates it directly while the screen is
        // visible.
        getActivity().setTitle(file.getDisplayName());
    }

    /**
     * Fetches the preview image off the main thread; on a null result the callback casts the
     * loader to read its exception field.
     */
    public static class PreviewLoader extends ApiLoader {
        public File file;

        public PreviewLoader(Context context, File file) {
            super(context);
            this.file = file;
        }

        @Override
        public Object loadData() throws IOException {
            // No progress listener is passed, so the screen shows only the indeterminate spinner.
            return api.getPreview(file, (ProgressListener) null);
        }
    }

    public static class VersionLoader extends ApiLoader {
        public File file;

        public VersionLoader(Context context, File file) {
            super(context);
            this.file = file;
        }

        @Override
        public Object loadData() throws IOException {
            // Sent as a key/value pair that tells the server whether the file is a backup.
            String[] params = new String[] {"Backup", file.isBackup() ? "True" : "False"};
            Request request = api.buildRequest("AjaxHandler.ashx", api.buildParams("GetVersionList", file, params));
            // The response data is cast straight to a JSON array; any other payload type fails
            // with a ClassCastException.
            JSONArray versionArray = (JSONArray) api.httpClient.execute(request, null).data;
            ArrayList<FileVersion> list = new ArrayList<>();
            try {
                int length = versionArray.length();
                // Versions are added in reverse order of the response
                for (int i = 0; i < length; i++) {
                    // The server's order is reversed: with length 3, i = 0 reads element 2 and i =
                    // 2 reads element 0.
                    list.add(new FileVersion(file, versionArray.getJSONObject(length - i - 1)));
                }
                return list;
            } catch (JSONException e) {
                // JSON parse errors are rethrown as a ResponseException rather than returned as a
                // partial list.
                throw new ResponseException(e);
            }
        }
    }
}
