/*
 * Builds the objects behind dependency-injection definitions: each instance carries a fixed
 * classId, and invoke uses it to pick one of 29 numbered recipes or the Gson fallback. Each recipe
 * receives a Koin Scope and a ParametersHolder, resolves what it needs through scope.get by Kotlin
 * class and optional string qualifier, and returns a new or shared object. Recipes reach each
 * other only through the scope, so the Retrofit from case 28 feeds cases 14 and 18 only if it is
 * registered under the qualifier those lookups use. The two database recipes reuse whatever
 * instance their static field already holds.
 */
package app.di6;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import util.HashCodeHelper;

import app.connectivity.ConnectivityHelper;

import app.backup.BackupSetupViewModel;
import app.backup.BackupViewModel;

import app.filedetail.FileDetailViewModel;

import com.google.gson.Gson;

import androidx.work.WorkManager;

import org.koin.android.ext.koin.ModuleExtKt;

import account2.AccountSession;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import app.backup7.BackupObserver;
import app.backup7.BackupManager;

import app.backup.scan.MediaStoreScanner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;

import app.brand.tabs.BrandedTitleProvider;
import app.context.AnalyticsEventHandler;
import app.brand2.BrandManager;
import app.explorer.utils.BrandAwareContext;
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
import datasource.AccountDataSource;
import app.coredb.CalrizoDatabaseFactory;
import app.backupdb.BackupDatabaseFactory;

/**
 * Implements the raw Function2 so Koin can call invoke with its Scope and ParametersHolder, and
 * the recipe it runs is fixed by the final classId.
 */
public final class DataProviders implements Function2 {
    /**
     * Any value outside 0 to 28 falls through to the default branch, which builds an Gson.
     */
    public final int classId;

    /**
     * No range check is done here, so a mistyped id only surfaces at invoke time, where it yields
     * a Gson instead of failing.
     */
    public DataProviders(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The raw Function2 signature hands in Objects, so a non-null argument of any other type
        // fails here with ClassCastException before any recipe runs.
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // Recipes with Intrinsics checks reject a null scope or params, naming the given label in
        // the message, while recipes that go through HashCodeHelper pass those labels and
        // arguments to it instead.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // The only dependency is looked up by class with no qualifier, so the
                // BrandedTitleProvider must be registered unqualified.
                return new BackupViewModel((BrandedTitleProvider) scope.get(Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null, null));
            case 1:
                // Only the AnalyticsEventHandler lookup carries a qualifier, and the repository
                // type here is the app.backup6 one, not the app.backup.remote BackupRepository
                // imported by name.
                return new BackupManager((app.backup6.BackupRepository) scope.get(HashCodeHelper.kClassOf(scope, "$this$single", params, "it", app.backup6.BackupRepository.class), null, null), (AnalyticsEventHandler) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), new StringQualifier("qualifier_backup_analytics_gateway"), null), (BackupConfig) scope.get(Reflection.getOrCreateKotlinClass(BackupConfig.class), null, null));
            case 2:
                // Same BackupPreferences type as case 9, but its Context comes through
                // HashCodeHelper.contextOf rather than androidContext.
                return new BackupPreferences(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope));
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // androidApplication needs an Android context to have been registered with Koin,
                // and the SavedStateHandle must be resolvable from the scope the view model is
                // created in, or scope.get throws.
                return new BackupSetupViewModel((BackupObserver) scope.get(Reflection.getOrCreateKotlinClass(BackupObserver.class), null, null), (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (BrandedTitleProvider) scope.get(Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null, null), ModuleExtKt.androidApplication(scope));
            case 4:
                return new ConnectivityHelper(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope));
            case 5:
                return new BrandedTitleProvider(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope), (BrandManager) scope.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // FirebaseAnalytics is not built here; another definition must supply it to the
                // scope.
                return new BackupAnalyticsReporter((FirebaseAnalytics) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both contexts come from the same androidContext lookup, and
                // WorkManager.getInstance returns the shared WorkManager for the process rather
                // than a new one.
                Context context = ModuleExtKt.androidContext(scope);
                Context workContext = ModuleExtKt.androidContext(scope);
                WorkManager workManager = WorkManager.getInstance(workContext);
                return new BackupScheduler(context, workManager, (BrandedTitleProvider) scope.get(Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null, null));
            }
            case 8:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Returns a DAO owned by the BackupDatabase registered under
                // qualifier_database_backup_db instead of building anything new.
                return ((BackupDatabase) scope.get(Reflection.getOrCreateKotlinClass(BackupDatabase.class), new StringQualifier("qualifier_database_backup_db"), null)).backupRunDao();
            case 9:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BackupPreferences(ModuleExtKt.androidContext(scope));
            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The DAO and preferences are matched only under the exact qualifiers given, while
                // LegacyBackupStore is looked up unqualified.
                return new BackupRunRepositoryImpl((BackupDao) scope.get(Reflection.getOrCreateKotlinClass(BackupDao.class), new StringQualifier("qualifier_backup_database_dao"), null), (BackupPreferences) scope.get(Reflection.getOrCreateKotlinClass(BackupPreferences.class), new StringQualifier("qualifier_backup_local_data_store"), null), (LegacyBackupStore) scope.get(Reflection.getOrCreateKotlinClass(LegacyBackupStore.class), null, null));
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Context is resolved through scope.get by class here, unlike the androidContext
                // calls elsewhere, so a Context definition must be visible in the scope.
                return new DocumentFileScanner((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LegacyBackupStore) scope.get(Reflection.getOrCreateKotlinClass(LegacyBackupStore.class), null, null));
            case 12:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new MediaStoreScanner((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LegacyBackupStore) scope.get(Reflection.getOrCreateKotlinClass(LegacyBackupStore.class), null, null));
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The two FileScanner lookups differ only by qualifier: the document scanner is
                // passed first and the media scanner second.
                return new BackupScanner((FileScanner) scope.get(Reflection.getOrCreateKotlinClass(FileScanner.class), new StringQualifier("qualifier_backup_document_scanner"), null), (FileScanner) scope.get(Reflection.getOrCreateKotlinClass(FileScanner.class), new StringQualifier("qualifier_backup_media_scanner"), null));
            case 14:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Retrofit.create builds a dynamic proxy implementing BackupRemoteApi from the
                // Retrofit registered under qualifier_network_retrofit, and the next check throws
                // if it came back null.
                Object remoteApi = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("qualifier_network_retrofit"), null)).create(BackupRemoteApi.class);
                Intrinsics.checkNotNullExpressionValue(remoteApi, "create(...)");
                return (BackupRemoteApi) remoteApi;
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Requires BackupRemoteApi under qualifier_backup_remote_api, so the proxy from
                // case 14 only fits here if its definition carries that qualifier.
                return new BackupRepository((BackupRemoteApi) scope.get(Reflection.getOrCreateKotlinClass(BackupRemoteApi.class), new StringQualifier("qualifier_backup_remote_api"), null), (ResponseParser) scope.get(Reflection.getOrCreateKotlinClass(ResponseParser.class), null, null));
            case 16:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Same lookup pattern as case 3: scope dependencies plus androidApplication, which
                // needs an Android context registered with Koin.
                return new FileDetailViewModel((AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (BrandAwareContext) scope.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null), (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), ModuleExtKt.androidApplication(scope));
            case 17:
                return new BrandAwareContext(HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope), (BrandManager) scope.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            case 18:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Same pattern as case 14, producing a BackupApi proxy from the same qualified
                // Retrofit.
                Object backupApi = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("qualifier_network_retrofit"), null)).create(BackupApi.class);
                Intrinsics.checkNotNullExpressionValue(backupApi, "create(...)");
                return (BackupApi) backupApi;
            case 19:
                // The last dependency is looked up by ListMapper plus the backupSetListMapper
                // qualifier and then cast, so the registered object must be a
                // BackupSetListConverter or the cast throws ClassCastException.
                return new DevicesRepository((BackupApi) scope.get(HashCodeHelper.kClassOf(scope, "$this$single", params, "it", BackupApi.class), null, null), (AccountDataSource) scope.get(Reflection.getOrCreateKotlinClass(AccountDataSource.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (BackupSetListConverter) scope.get(Reflection.getOrCreateKotlinClass(ListMapper.class), new StringQualifier("backupSetListMapper"), null));
            case 20:
                return new RepositoryBackupSource((BackupSetDataSource) scope.get(HashCodeHelper.kClassOf(scope, "$this$single", params, "it", BackupSetDataSource.class), null, null));
            case 21:
                // Returns a DAO owned by the CalrizoDatabase resolved from the scope rather than a
                // new object.
                return ((CalrizoDatabase) scope.get(HashCodeHelper.kClassOf(scope, "$this$single", params, "it", CalrizoDatabase.class), null, null)).getShareDao();
            case 22:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // StatsMapper takes no dependencies, so scope and params are only null-checked.
                return new StatsMapper();
            case 23:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ListMapper((Mapper) scope.get(Reflection.getOrCreateKotlinClass(Mapper.class), new StringQualifier("backupSetMapper"), null));
            case 24: {
                Context context = HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope);
                CalrizoDatabaseFactory factory = CalrizoDatabase.companion;
                // getClass() on the companion throws NullPointerException if it is null, before
                // any lock is taken.
                factory.getClass();
                // Lazily creates the shared database instance, locking on the companion
                CalrizoDatabase database = CalrizoDatabase.instance;
                // Double-checked locking: the outer read skips the lock once an instance exists,
                // and the re-read inside the lock stops two threads that both saw null from each
                // calling buildDatabase.
                if (database == null) {
                    synchronized (factory) {
                        database = CalrizoDatabase.instance;
                        if (database == null) {
                            // The chained assignment stores the new database in the static field
                            // and the local at once, so later calls take the unlocked path.
                            database = CalrizoDatabase.instance = CalrizoDatabaseFactory.buildDatabase(context);
                        }
                    }
                }
                return database;
            }
            case 25: {
                Context context = HashCodeHelper.contextOf(scope, "$this$single", params, "it", scope);
                AccountSession session = (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null);
                BackupDatabaseFactory factory = BackupDatabase.companion;
                // The account id is read on every call but only reaches the file name when the
                // instance is first built: account 42 gives local_backup_account_42.db, and later
                // calls return that same database while the static field holds it.
                int accountId = session.getAccountId();
                factory.getClass();
                // One database file per account, created lazily under the companion's lock
                BackupDatabase database = BackupDatabase.instance;
                // Same double-checked pattern as case 24, locking on the BackupDatabase companion
                // instead.
                if (database == null) {
                    synchronized (factory) {
                        database = BackupDatabase.instance;
                        if (database == null) {
                            RoomDatabase.Builder<BackupDatabase> databaseBuilder = Room.databaseBuilder(context, BackupDatabase.class, "local_backup_account_" + accountId + ".db");
                            // Migrations must be registered before build() builds the database.
                            databaseBuilder.addMigrations(BackupDatabase.migrations);
                            database = BackupDatabase.instance = databaseBuilder.build();
                        }
                    }
                }
                return database;
            }
            case 26:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each run of this recipe builds a new LegacyBackupStore from the Android context
                // and the current AccountSession.
                return new LegacyBackupStore(ModuleExtKt.androidContext(scope), (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null));
            case 27: {
                // Labelled $this$factory rather than $this$single, and each run builds a new
                // OkHttpClient with its own Cache object and Dispatcher.
                Context context = HashCodeHelper.contextOf(scope, "$this$factory", params, "it", scope);
                AccountSession session = (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                File cacheDir = context.getCacheDir();
                // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB disk cache in the app's cache
                // directory.
                OkHttpClient.Builder cachedBuilder = builder.cache(new Cache(cacheDir, 104857600L));
                TimeUnit unit = TimeUnit.SECONDS;
                // All three timeouts are 30 seconds, TokenAuthenticator is asked by OkHttp when a
                // response demands authentication, and listing only MODERN_TLS leaves out
                // CLEARTEXT, so plain http URLs are refused.
                OkHttpClient.Builder configuredBuilder = cachedBuilder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).retryOnConnectionFailure(true).authenticator(new TokenAuthenticator()).connectionSpecs(CollectionsKt.listOf(ConnectionSpec.MODERN_TLS)).addInterceptor(new SessionCookieInterceptor(session));
                Dispatcher dispatcher = new Dispatcher();
                // Both limits are 350, so up to 350 asynchronous calls run at once even against
                // one host, and further ones wait in the dispatcher's queue.
                dispatcher.setMaxRequests(350);
                dispatcher.setMaxRequestsPerHost(350);
                OkHttpClient.Builder dispatchedBuilder = configuredBuilder.dispatcher(dispatcher);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // With level NONE the logging interceptor passes requests through without logging
                // anything.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                // Logging is added last, so it sees each request after the session cookie
                // interceptor has processed it.
                // The server setting (system property "calrizo.server") sends every request to
                // that server instead of the host the code names.
                return dispatchedBuilder.addInterceptor(loggingInterceptor).addInterceptor(new ServerOverrideInterceptor()).build();
            }
            case 28: {
                // The OkHttpClient and Gson are both looked up without qualifiers.
                OkHttpClient client = (OkHttpClient) scope.get(HashCodeHelper.kClassOf(scope, "$this$single", params, "it", OkHttpClient.class), null, null);
                Gson serializer = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                // Retrofit setup for the authentication host
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // HttpUrl.get throws IllegalArgumentException for a malformed URL, so a bad
                // literal fails here when the recipe runs.
                HttpUrl baseUrl = HttpUrl.get("https://authentication.backup-service.example");
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                List<String> pathSegments = baseUrl.pathSegments();
                // A root URL has a single empty path segment, so this base passes, whereas a base
                // ending in path /api gives segments [api] and throws, while /api/ gives [api,
                // empty] and passes.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                retrofitBuilder.baseUrl(baseUrl);
                retrofitBuilder.client(client);
                ScalarsConverterFactory plainConverterFactory = ScalarsConverterFactory.create();
                // Retrofit tries converter factories in the order added, so scalars handles String
                // and primitive bodies first, and Gson, which accepts any type, comes after so it
                // does not take those over.
                retrofitBuilder.addConverterFactory(plainConverterFactory);
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(serializer));
                // build() puts the built-in converters and call adapters around the ones added.
                return retrofitBuilder.build();
            }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // This builds a new Gson for any classId not matched above.
                return new Gson();
        }
    }
}
