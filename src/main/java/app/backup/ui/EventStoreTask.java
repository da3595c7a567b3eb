/*
 * Bundles several unrelated callbacks behind one class. Each interface method casts target and
 * data to the types it needs, so an instance only works when called through the interface its
 * creator meant. The callbacks read a batch of stored events with their metadata from SQLite and
 * delete events by id or record dropped counts. Others finish a review request, build a version
 * component from the app's package info, complete a task source, forward a provider to two
 * handlers and ask a file handler for permissions.
 */
package app.backup.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.explorer.intent.CheckPermission;
import app.explorer.intent.PermissionCommand;
import app.explorer2.BaseExplorerFragment;
import app.files.ui.FileActionHandler;
import components.ComponentContainer;
import components.ComponentFactory;
import eventstore.EventMetadata;
import eventstore.EventStore;
import eventstore.PersistedEvent;
import eventstore.StoreFunction;
import eventstore.StoredEvent;
import kotlin.jvm.functions.Function0;
import futures.CancellationFuture;
import futures.Completer;
import futures.Resolver;
import inject.DeferredHandler;
import inject.Provider;
import installations.InstallationResult;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import logging.Logger;
import metrics.DropReason;
import review.FlowResultReceiver;
import review.ReviewData;
import reviewclient.ReviewClient;
import synchronization.CriticalSection;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskImpl;
import tasks.TaskSource;
import transport.EventBuilder;
import transport.TransportContext;
import transportapi.ScheduleCallback;
import upload.Uploader;
import useragent.LibraryVersion;
import work.CompleterRunnable;
import work.CursorHandler;
import work.DirectExecutor;
import work.FlagRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Shared callback class; each instance holds two captured values and a type selecting its behaviour.
public final class EventStoreTask implements CompletionListener, ComponentFactory, Resolver, androidx.fragment.app.Z_2, CriticalSection, DeferredHandler, StoreFunction, ScheduleCallback {
    /**
     * Read only by execute, where 4 selects deleting events and any other value records
     * dropped-event counts; the Executor constructor sets it to 2.
     */
    public final int type;
    /**
     * First captured value, whose type depends on the interface method the instance serves, e.g.
     * an Executor for attachCompleter or an EventStore for apply.
     */
    public final Object target;
    /**
     * Second captured value, cast per method: a block, a TransportContext, a ReviewClient, a
     * helper whose kind drives create, a result, an id list or a count map.
     */
    public final Object data;

    public EventStoreTask(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        FlagRunnable flagRunnable = new FlagRunnable(atomicBoolean, 1);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        CancellationFuture cancellationFuture = completer.cancellationFuture;
        if (cancellationFuture != null) {
            cancellationFuture.addListener(flagRunnable, directExecutor);
        }
        CompleterRunnable completerRunnable = new CompleterRunnable(atomicBoolean, completer, (Function0) (Lambda) this.data);
        Executor executor = (Executor) this.target;
        executor.execute(completerRunnable);
        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.target;
        ArrayList arrayList = new ArrayList();
        TransportContext transportContext = (TransportContext) this.data;
        // A null id means the context has no row, so the events query is skipped.
        Long contextId = EventStore.getTransportContextId(sqLiteDatabase, transportContext);
        if (contextId != null) {
            // arrayList goes to the CursorHandler along with the selected columns, and the rest of
            // the method reads it as StoredEvent items; the batch size is the LIMIT argument of
            // query.
            EventStore.tryWithCursor(sqLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.loadBatchSize)), new CursorHandler(eventStore, arrayList, transportContext, 3));
        }
        HashMap hashMap = new HashMap();
        // Builds an inline id list with commas only between entries, so ids 4 and 7 give "event_id
        // IN (4,7)"; the ids are longs from the table, written into the SQL directly rather than
        // bound.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            selection.append(((StoredEvent) arrayList.get(i)).getId());
            if (i < arrayList.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // Columns are read by index below: 0 is event_id, 1 is name, 2 is value.
        Cursor query = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata by event id, creating the set the first time an id appears, so
                // three metadata rows for one event land in a single set.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            query.close();
        }
        // Rebuild every event that has metadata so the metadata is attached to it.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (!hashMap.containsKey(Long.valueOf(storedEvent.getId()))) {
                continue;
            }
            // Events are rebuilt rather than changed: the builder starts from the stored event,
            // each metadata pair is added, and the built event is wrapped with the same id and
            // transport context.
            EventBuilder builder = storedEvent.getEvent().toBuilder();
            for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(Long.valueOf(storedEvent.getId()))) {
                builder.addMetadata(eventMetadata.key, eventMetadata.value);
            }
            // listIterator.set replaces the element in place, so the list keeps its order and
            // size.
            listIterator.set(new PersistedEvent(storedEvent.getId(), storedEvent.getTransportContext(), builder.build()));
        }
        return arrayList;
    }

    @Override
    public void onComplete(PendingTask task) {
        int flags = MobileBackupScreen.NO_FLAGS;
        MobileBackupScreen screen = (MobileBackupScreen) this.target;
        ReviewClient reviewClient = (ReviewClient) this.data;
        if (task.isSuccessful()) {
            ReviewData reviewData = (ReviewData) task.getResult();
            Activity activity = screen.m();
            TaskImpl flowTask = null;
            if (activity != null) {
                // A no-op review starts no activity; its task comes from d_2.m instead.
                if (reviewData.isNoOp()) {
                    flowTask = com.bumptech.glide.d_2.m(null);
                } else {
                    // The wrapper activity receives the pending intent, the decor view's current
                    // system UI visibility flags, and a result receiver built from the client's
                    // handler and a fresh TaskSource; that source's task becomes flowTask.
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewData.getPendingIntent());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskSource taskSource = new TaskSource();
                    intent.putExtra("result_receiver", new FlowResultReceiver((Handler) reviewClient.handler, taskSource));
                    activity.startActivity(intent);
                    flowTask = taskSource.task;
                }
            }
            if (flowTask != null) {
                flowTask.addCompletionListener(new ReviewAndStreamHelper(0));
            }
        } else {
            Exception exception = task.getException();
            Object[] objs = new Object[0];
            Logger.forest.error(exception, "Could not obtain ReviewInfo", objs);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        Context context = (Context) container.get(Context.class);
        String value;
        switch (((ReviewAndStreamHelper) this.data).kind) {
            case 6: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            }
            case 7: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // minSdkVersion is read only from API 24, the level where ApplicationInfo gained
                // it; older devices get an empty string.
                value = applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : "";
                break;
            }
            case 8: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Checks run in order and the first match wins, so a device reporting both
                // television and watch features yields "tv". The embedded check needs API 26, and
                // a device with none of these features gets an empty string.
                value = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                        : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                        ? "embedded" : "";
                break;
            }
            default: {
                // A null installer name gives an empty value; otherwise the name is passed through
                // FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                break;
            }
        }
        return new LibraryVersion((String) this.target, value);
    }

    @Override
    public void onSchedule(Exception e) {
        TaskSource taskSource = (TaskSource) this.target;
        if (e != null) {
            taskSource.setException(e);
        } else {
            taskSource.setResult((InstallationResult) this.data);
        }
    }

    @Override
    public Object execute() {
        switch (this.type) {
            case 4: {
                EventStore eventStore = (EventStore) ((Uploader) this.target).eventStore;
                Iterable ids = (Iterable) this.data;
                // An empty id list skips the statement, so no DELETE with an empty IN clause is
                // ever compiled.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                Uploader uploader = (Uploader) this.target;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.data).entrySet()) {
                    // Counts are stored as Integer and widened to long for the store, so an entry
                    // of key to 3 records 3 drops for that key.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) uploader.metricsStore).recordLogEventDropped(count, reason, key);
                }
                return null;
            }
        }
    }

    @Override
    public void handle(Provider listener) {
        ((DeferredHandler) this.target).handle(listener);
        ((DeferredHandler) this.data).handle(listener);
    }

    @Override
    public void i(Bundle bundle, String requestKey) {
        int flags = BaseExplorerFragment.NO_FLAGS;
        BaseExplorerFragment fragment = (BaseExplorerFragment) this.target;
        PermissionCommand command = (PermissionCommand) this.data;
        FileActionHandler handler = fragment.getActionHandler();
        if (handler != null) {
            CheckPermission checkPermission = (CheckPermission) command;
            handler.requestPermission(checkPermission.permissions, checkPermission.requestCode);
        }
    }

    /**
     * Creates the instance that attachCompleter expects, with the executor as target and the block
     * as data; the block must be a Kotlin Lambda or the cast throws.
     */
    public EventStoreTask(Executor executor, Function0 block) {
        this.type = 2;
        this.target = executor;
        this.data = (Lambda) block;
    }
}
