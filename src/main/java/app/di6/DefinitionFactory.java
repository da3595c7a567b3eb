package app.di6;

import A0.V_2;

import util.HashCodeHelper;

import app.connectivity.ConnectivityHelper;

import app.backup.BackupSetupViewModel;
import app.backup.BackupViewModel;

import app.filedetail.FileDetailViewModel;

import G4.o_2;

import Q0.j0_2;
import Q0.k0_2;

import R0.U_2;
import R0.W_2;

import account2.AccountSession;

import a9.q_2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.u0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calrizo.backup.data.database.BackupDatabase;
import com.calrizo.core.data.local.CalrizoDatabase;

import app.backup4.BackupPreferences;
import app.backup4.BackupDao;
import app.backup4.BackupRunRepositoryImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.backup5.BackupScheduler;
import app.backup5.BackupConfig;
import app.backup5.BackupAnalyticsReporter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import app.backup7.BackupObserver;
import app.backup7.BackupManager;

import app.backup.scan.MediaStoreScanner;

import za.C_2;
import za.Retrofit;
import za.X_2;

import app.brand.tabs.BrandedTitleProvider;
import app.context.AnalyticsEventHandler;
import app.brand2.BrandManager;
import app.brand.BrandAwareContext;
import app.database.AppConfigHolder;
import app.backup.remote.BackupRemoteApi;
import app.backup.remote.BackupRepository;
import app.backup.model.BackupScanner;
import app.backup.model.FileScanner;
import app.backup.upload.AccountRepository;
import app.backup.upload.RepositoryBackupSource;
import app.mediastore.DocumentFileScanner;
import app.backup.sync.LegacyBackupStore;
import backup.api.BackupApi;
import app.response.ResponseParser;
import app.stats.StatsMapper;
import app.mapping3.Mapper;
import app.mapping3.ListMapper;
import app.mapping3.BackupSetListConverter;
import app.task.DevicesRepository;
import app.task.BackupSetDataSource;
import app.auth.TokenAuthenticator;
import network.SessionCookieInterceptor;
import app.account.AccountDataSource;
import app.coredb.CalrizoDatabaseFactory;
import app.backupdb.BackupDatabaseFactory;

/**
 * Builds one dependency per instance, and classId picks which one. The switch in invoke maps each
 * id to its own construction recipe.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Any value outside 0 to 28 falls through to the default branch, which builds an o_2.
     */
    public final int classId;

    public DefinitionFactory(int classId) {
        this.classId = classId;
    }

    /**
     * The arguments are cast to the scope and parameter types, so other argument types throw
     * ClassCastException here. Every qualifier string passed to scope.a must match the one it was
     * registered under exactly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        va.b_2 scope = (va.b_2) obj;
        sa.b_2 params = (sa.b_2) obj2;
        switch (this.classId) {
            case 0:
                // These checks throw with the given names if scope or params is null, before
                // anything is resolved.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BackupViewModel((BrandedTitleProvider) scope.a(null, Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null));
            case 1:
                // The analytics gateway is looked up by qualifier and the other two dependencies
                // by type alone.
                return new BackupManager((AppConfigHolder) scope.a(null, HashCodeHelper.kClassOf(scope, "$this$single", params, "it", AppConfigHolder.class), null), (AnalyticsEventHandler) scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), new ta.b_2("qualifier_backup_analytics_gateway")), (BackupConfig) scope.a(null, Reflection.getOrCreateKotlinClass(BackupConfig.class), null));
            case 2:
                return new BackupPreferences(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope));
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BackupSetupViewModel((BackupObserver) scope.a(null, Reflection.getOrCreateKotlinClass(BackupObserver.class), null), (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null), (BrandedTitleProvider) scope.a(null, Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null), W_2.c(scope));
            case 4:
                return new ConnectivityHelper(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope));
            case 5:
                return new BrandedTitleProvider(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope), (BrandManager) scope.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BackupAnalyticsReporter((FirebaseAnalytics) scope.a(null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null));
            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Context context = W_2.d(scope);
                j0_2 workManagerCompanion = k0_2.a;
                Context workContext = W_2.d(scope);
                // Calling getClass() only forces a NullPointerException if the companion is null.
                // It has no other effect.
                workManagerCompanion.getClass();
                U_2 workManager = U_2.g(workContext);
                return new BackupScheduler(context, workManager, (BrandedTitleProvider) scope.a(null, Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null));
            }
            case 8:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // This returns a DAO taken from the database bound under this qualifier rather
                // than building a database here.
                return ((BackupDatabase) scope.a(null, Reflection.getOrCreateKotlinClass(BackupDatabase.class), new ta.b_2("qualifier_database_backup_db"))).backupRunDao();
            case 9:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // This is the same type as case 2. Case 10 asks for it by qualifier, so which
                // registration it receives depends on the qualifier each one is registered with.
                return new BackupPreferences(W_2.d(scope));
            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BackupRunRepositoryImpl((BackupDao) scope.a(null, Reflection.getOrCreateKotlinClass(BackupDao.class), new ta.b_2("qualifier_backup_database_dao")), (BackupPreferences) scope.a(null, Reflection.getOrCreateKotlinClass(BackupPreferences.class), new ta.b_2("qualifier_backup_local_data_store")), (LegacyBackupStore) scope.a(null, Reflection.getOrCreateKotlinClass(LegacyBackupStore.class), null));
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new DocumentFileScanner((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (LegacyBackupStore) scope.a(null, Reflection.getOrCreateKotlinClass(LegacyBackupStore.class), null));
            case 12:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new MediaStoreScanner((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (LegacyBackupStore) scope.a(null, Reflection.getOrCreateKotlinClass(LegacyBackupStore.class), null));
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both arguments are FileScanner, so only the qualifiers tell them apart. The
                // document scanner goes first and the media scanner second.
                return new BackupScanner((FileScanner) scope.a(null, Reflection.getOrCreateKotlinClass(FileScanner.class), new ta.b_2("qualifier_backup_document_scanner")), (FileScanner) scope.a(null, Reflection.getOrCreateKotlinClass(FileScanner.class), new ta.b_2("qualifier_backup_media_scanner")));
            case 14:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object remoteApi = ((Retrofit) scope.a(null, Reflection.getOrCreateKotlinClass(Retrofit.class), new ta.b_2("qualifier_network_retrofit"))).create(BackupRemoteApi.class);
                // This throws at resolution time if create returns null, so null is never handed
                // on as the API.
                Intrinsics.checkNotNullExpressionValue(remoteApi, "create(...)");
                return (BackupRemoteApi) remoteApi;
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BackupRepository((BackupRemoteApi) scope.a(null, Reflection.getOrCreateKotlinClass(BackupRemoteApi.class), new ta.b_2("qualifier_backup_remote_api")), (ResponseParser) scope.a(null, Reflection.getOrCreateKotlinClass(ResponseParser.class), null));
            case 16:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new FileDetailViewModel((AccountRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AccountRepository.class), null), (BrandAwareContext) scope.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null), (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null), W_2.c(scope));
            case 17:
                return new BrandAwareContext(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope), (BrandManager) scope.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            case 18:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Object backupApi = ((Retrofit) scope.a(null, Reflection.getOrCreateKotlinClass(Retrofit.class), new ta.b_2("qualifier_network_retrofit"))).create(BackupApi.class);
                Intrinsics.checkNotNullExpressionValue(backupApi, "create(...)");
                return (BackupApi) backupApi;
            case 19:
                // This qualifier has no "qualifier_" prefix, unlike most here. It must still match
                // its registration string exactly.
                return new DevicesRepository((BackupApi) scope.a(null, HashCodeHelper.kClassOf(scope, "$this$single", params, "it", BackupApi.class), null), (AccountDataSource) scope.a(null, Reflection.getOrCreateKotlinClass(AccountDataSource.class), null), (o_2) scope.a(null, Reflection.getOrCreateKotlinClass(o_2.class), null), (BackupSetListConverter) scope.a(null, Reflection.getOrCreateKotlinClass(BackupSetListConverter.class), new ta.b_2("backupSetListMapper")));
            case 20:
                return new RepositoryBackupSource((BackupSetDataSource) scope.a(null, HashCodeHelper.kClassOf(scope, "$this$single", params, "it", BackupSetDataSource.class), null));
            case 21:
                return ((CalrizoDatabase) scope.a(null, HashCodeHelper.kClassOf(scope, "$this$single", params, "it", CalrizoDatabase.class), null)).getShareDao();
            case 22:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new StatsMapper();
            case 23:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The element mapper is resolved by the plain qualifier "backupSetMapper".
                return new ListMapper((Mapper) scope.a(null, Reflection.getOrCreateKotlinClass(Mapper.class), new ta.b_2("backupSetMapper")));
            case 24: {
                Context context = HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope);
                CalrizoDatabaseFactory factory = CalrizoDatabase.companion;
                factory.getClass();
                // Lazily creates the shared database instance, locking on the companion
                CalrizoDatabase database = CalrizoDatabase.instance;
                if (database == null) {
                    synchronized (factory) {
                        // The instance is read again under the lock, so two threads that both saw
                        // null build only one database.
                        database = CalrizoDatabase.instance;
                        if (database == null) {
                            database = CalrizoDatabase.instance = CalrizoDatabaseFactory.buildDatabase(context);
                        }
                    }
                }
                return database;
            }
            case 25: {
                Context context = HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope);
                AccountSession session = (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null);
                BackupDatabaseFactory factory = BackupDatabase.companion;
                // accountId is read on every call but only used when this call builds the
                // database. Once instance is set, later calls return it unchanged.
                int accountId = session.accountId;
                factory.getClass();
                // One database file per account, created lazily under the companion's lock
                BackupDatabase database = BackupDatabase.instance;
                if (database == null) {
                    synchronized (factory) {
                        // The instance is read again under the lock so racing threads build a
                        // single instance.
                        database = BackupDatabase.instance;
                        if (database == null) {
                            // For example, accountId 42 gives the file name
                            // local_backup_account_42.db.
                            V_2 databaseBuilder = W_2.t(context, BackupDatabase.class, "local_backup_account_" + accountId + ".db");
                            // Migrations must be registered before b() builds the database.
                            databaseBuilder.a(BackupDatabase.migrations);
                            database = BackupDatabase.instance = (BackupDatabase) databaseBuilder.b();
                        }
                    }
                }
                return database;
            }
            case 26:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LegacyBackupStore(W_2.d(scope), (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null));
            case 27: {
                // Each invocation builds a new client, Dispatcher and Cache object, and all of
                // them point at the same cache directory.
                Context context = HashCodeHelper.contextOf(scope, "$this$factory", params, "it", scope);
                AccountSession session = (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                File cacheDir = context.getCacheDir();
                // The cache limit is 104857600 bytes, which is 100 * 1024 * 1024, or 100 MiB.
                OkHttpClient.Builder cachedBuilder = builder.cache(new Cache(cacheDir, 104857600L));
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect, read and write each get a separate 30-second limit. The session cookie
                // interceptor is added before the logging one, so it runs first.
                OkHttpClient.Builder configuredBuilder = cachedBuilder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).retryOnConnectionFailure(true).authenticator(new TokenAuthenticator()).connectionSpecs(q_2.c(ConnectionSpec.MODERN_TLS)).addInterceptor(new SessionCookieInterceptor(session));
                Dispatcher dispatcher = new Dispatcher();
                // OkHttp defaults to 64 requests in total and 5 per host. Setting both to 350 lets
                // a single host take every slot.
                dispatcher.setMaxRequests(350);
                dispatcher.setMaxRequestsPerHost(350);
                OkHttpClient.Builder dispatchedBuilder = configuredBuilder.dispatcher(dispatcher);
                W9.c_2 loggingInterceptor = new W9.c_2(null, 1, null);
                loggingInterceptor.c = 1;
                // Logging is added last, so it sees each request after the session cookie
                // interceptor has processed it.
                return dispatchedBuilder.addInterceptor(loggingInterceptor).build();
            }
            case 28: {
                OkHttpClient client = (OkHttpClient) scope.a(null, HashCodeHelper.kClassOf(scope, "$this$single", params, "it", OkHttpClient.class), null);
                o_2 serializer = (o_2) scope.a(null, Reflection.getOrCreateKotlinClass(o_2.class), null);
                // Retrofit setup for the authentication host
                X_2 retrofitBuilder = new X_2();
                // A bare host parses to path "/", whose pathSegments are [""], so the
                // trailing-slash check below passes.
                HttpUrl baseUrl = HttpUrl.get("https://authentication.backup-service.example");
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                List<String> pathSegments = baseUrl.pathSegments();
                // Relative endpoint paths resolve against the base URL, which therefore must end
                // in "/". Otherwise this throws at resolution time.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                retrofitBuilder.c = baseUrl;
                retrofitBuilder.b = client;
                Ba.c_2 plainConverterFactory = new Ba.c_2();
                ArrayList converterFactories = retrofitBuilder.d;
                // Converters are tried in list order, so the plain converter gets the first chance
                // before the serializer-backed one.
                converterFactories.add(plainConverterFactory);
                converterFactories.add(new Aa.a_2(serializer));
                if (retrofitBuilder.c == null) {
                    throw new IllegalStateException("Base URL required.");
                }
                OkHttpClient builderClient = retrofitBuilder.b;
                OkHttpClient callClient = builderClient == null ? new OkHttpClient() : builderClient;
                Executor callbackExecutor = retrofitBuilder.a.a();
                ArrayList builderAdapterFactories = retrofitBuilder.e;
                // Builder-added adapter factories are copied first, and the two defaults are
                // appended after them.
                ArrayList adapterFactories = new ArrayList<>(builderAdapterFactories);
                za.p_2 executorAdapterFactory = new za.p_2(callbackExecutor);
                adapterFactories.addAll(Arrays.asList(new za.d_2[]{za.l_2.a, executorAdapterFactory}));
                // The extra two slots are for the built-in factory placed first and C_2.a placed
                // last. For example, 2 added factories give a capacity of 4.
                int capacity = converterFactories.size() + 2;
                ArrayList allConverterFactories = new ArrayList<>(capacity);
                za.b_2 builtInConverterFactory = new za.b_2();
                builtInConverterFactory.a = true;
                // The built-in converter goes ahead of all added ones, so it is consulted first.
                allConverterFactories.add(builtInConverterFactory);
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(Collections.singletonList(C_2.a));
                HttpUrl url = retrofitBuilder.c;
                // Both lists are wrapped unmodifiable, so the Retrofit instance cannot be changed
                // through them after construction.
                List converters = Collections.unmodifiableList(allConverterFactories);
                List adapters = Collections.unmodifiableList(adapterFactories);
                return new Retrofit(callClient, url, converters, adapters);
            }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // This builds a new o_2 for any classId not matched above.
                return new o_2();
        }
    }
}
