/*
 * Groups unrelated framework callbacks whose results are mostly fixed. attachCompleter always
 * fails its completer, and onSchedule and handle do nothing. onComplete logs the outcome of a
 * review-flow launch. apply and create turn inputs into work info, transport contexts, encoded
 * report bytes or registered components. A static helper fades a splash view out.
 */
package app.backup.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.login.ui.AnimationEndListener;
import apps.AppInstance;
import collections.CollectionUtils;
import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRegistrarInterface;
import crashreport.CrashlyticsReport;
import encoding.ReportEncoding;
import eventstore.StoreFunction;
import futures.Completer;
import futures.Resolver;
import heartbeat.HeartBeatConsumer;
import heartbeat.HeartBeatController;
import inject.DeferredHandler;
import inject.Provider;
import logging.Logger;
import priority.PriorityMapping;
import splash.SplashViewProvider;
import tasks.CompletionListener;
import tasks.PendingTask;
import transport.TransportContextBuilder;
import transportapi.Priority;
import transportapi.ScheduleCallback;
import transportapi.Transformer;
import useragent.LibraryVersion;
import useragent.PlayerCompletionListener;
import useragent.UserAgentPublisher;
import workdb.WorkInfoRecord;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;


// Shared callback class; kind selects which behaviour an instance has.
public final class ReviewAndStreamHelper implements CompletionListener, ComponentFactory, Resolver, ScheduleCallback, ComponentRegistrarInterface, DeferredHandler, StoreFunction, Transformer {
    /**
     * Only apply and create read kind; the other methods behave the same for every
     * kind.
     */
    public final int kind;

    public ReviewAndStreamHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Fades the view from fully opaque to transparent over 400 ms with an accelerating curve;
     * AnimationEndListener receives the binding for when the animation ends.
     */
    public static void animateFadeOut(SplashViewProvider binding) {
        int flags = LoginAuthenticatorActivity.NO_FLAGS;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.impl.getView(), View.ALPHA, new float[]{1.0F, 0.0F});
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(400L);
        animator.addListener(new AnimationEndListener(binding));
        animator.start();
    }

    @Override
    public Object attachCompleter(Completer completer) {
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 5: {
                // Kind 5 maps each WorkInfoRecord to its WorkInfo, sizing the list from the input
                // up front; a null input yields null rather than an empty list.
                Iterable iterable = (List) value;
                ArrayList list;
                if (iterable != null) {
                    list = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
                    for (WorkInfoRecord record : (Iterable<WorkInfoRecord>) iterable) {
                        list.add(record.toWorkInfo());
                    }
                } else {
                    list = null;
                }
                return list;
            }
            case 16: {
                // Kind 16 turns each cursor row into a transport context. Column 0 is not read,
                // column 1 is the backend name and must be non-null or a NullPointerException is
                // thrown. Column 2 is an int priority mapped through PriorityMapping. Column 3
                // holds Base64 extras, decoded with default flags, and a null there stays null.
                Cursor cursor = (Cursor) value;
                ArrayList list = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContextBuilder builder = new TransportContextBuilder();
                    builder.priority = Priority.DEFAULT;
                    String backendName = cursor.getString(1);
                    if (backendName == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    builder.backendName = backendName;
                    builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                    String extras = cursor.getString(3);
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    list.add(builder.build());
                }
                return list;
            }
            default: {
                CrashlyticsReport report = (CrashlyticsReport) value;
                // Any other kind encodes the report to a string and returns its UTF-8 bytes.
                return ReportEncoding.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public List collectComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public void onComplete(PendingTask flowTask) {
        int flags = MobileBackupScreen.NO_FLAGS;
        if (flowTask.isSuccessful()) {
            Logger.log("Review flow launched successfully");
        } else {
            Exception exception = flowTask.getException();
            Object[] objs = new Object[0];
            Logger.forest.error(exception, "Review flow could not be launched", objs);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            // Kind 1 gets one shared PlayerCompletionListener by double-checked locking: the
            // static is read again inside the class lock so two threads cannot both create one.
            case 1: {
                Set versions = container.setOf(LibraryVersion.class);
                PlayerCompletionListener registrar = PlayerCompletionListener.instance;
                if (registrar == null) {
                    synchronized (PlayerCompletionListener.class) {
                        registrar = PlayerCompletionListener.instance;
                        if (registrar == null) {
                            registrar = new PlayerCompletionListener();
                            PlayerCompletionListener.instance = registrar;
                        }
                    }
                }
                return new UserAgentPublisher(versions, registrar);
            }
            case 22: {
                // Kind 22 builds the controller from the app context, the instance's persistence
                // key, every registered HeartBeatConsumer and a lazy provider of the publisher.
                Context context = (Context) container.get(Context.class);
                String persistenceKey = ((AppInstance) container.get(AppInstance.class)).getPersistenceKey();
                Set consumers = container.setOf(HeartBeatConsumer.class);
                Provider provider = container.getProvider(UserAgentPublisher.class);
                return new HeartBeatController(context, persistenceKey, consumers, provider);
            }
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public void onSchedule(Exception e) {
    }

    @Override
    public void handle(Provider listener) {
    }
}
