/*
 * Fills a Koin Module with dependency definitions; it is the Kotlin function Koin calls with the
 * module, and moduleIndex decides which group of types it declares. Every definition follows one
 * recipe. A provider lambda object, a KClass, an optional StringQualifier and a kind (Factory or
 * Singleton) go into a BeanDefinition. DefinitionHelpers turns that into an instance factory, and
 * singletons join the module's eager list when the module was created eagerly. Qualifiers come
 * from new StringQualifier or from DefinitionHelpers.declareThenQualify, whose result belongs to
 * the very next definition. Indexes 6, 7, 8, 10 and 11 delegate to private helpers; the others are
 * handled inside invoke.
 */
package app.di;

import app.login.AccountLoginViewModel;
import app.login.AccountSessionViewModel;
import app.login.MainLoginViewModel;
import app.login.SessionStateViewModel;
import app.login.StartupViewModel;
import app.login.TwoFactorLoginViewModel;

import app.account.api.AccountApi;

import account.AccountDao;




import app.alerts.AlertDialogHelper;


import android.content.Context;



import app.auth.usecase.AuthRepository;

import app.backup.BackupSetupViewModel;
import app.backup.BackupStatusViewModel;
import app.backup.BackupViewModel;


import app.backup5.BackupConfig;



import app.backup.notification.BackupNotificationController;
import app.connectivity.ConnectivityHelper;

import app.backup.remote.BackupRemoteApi;


import app.backup.model.FileScanner;


import app.task.BackupSetDataSource;






import app.brand2.BrandManager;
import app.brand2.BrandThemer;

import app.branding.BrandedContextResources;
import app.branding.BrandedResources;
import app.branding.BrandedResourcesBase;
import app.branding.FileIconResources;

import app.briefcase.dao.BriefcaseDataStore;

import app.briefcase.api.BriefcaseApi;



import app.cache.CacheStore;

import media.cast.CastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calrizo.backup.data.database.BackupDatabase;
import com.calrizo.core.data.local.CalrizoDatabase;

import app.di.module.CoreProviders;



import dashboard.DashboardPreferences;



import app.di6.DataProviders;

import app.explorer4.ExplorerViewModel;
import app.explorer4.FileActionsViewModel;
import app.filedetail.FileDetailViewModel;
import app.explorer4.FilePreviewViewModel;
import app.explorer4.FolderViewModel;
import app.explorer4.SelectionViewModel;
import app.ui.sync.ShareViewModel;



import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.mapping3.ListMapper;
import app.mapping3.Mapper;

import app.browser.MusicBrowseViewModel;
import app.browser.MusicViewModel;

import music.api.PlaylistApi;








import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import app.prefs.PreferencesStore;

import app.di4.FeatureProviders;
import app.di3.UiProviders;



import app.resources.ui.ResourceViewModel;

import retrofit2.Retrofit;

import app.scrolling.ScrollToViewHelper;




import support.DefinitionHelpers;







import app.brand.tabs.BrandedTitleProvider;



import app.ui.sync.UploadViewModel;

import account.AccountContext;
import account2.AccountSession;
import app.account.repository.RemoteSource;
import app.analytics4.ViewAnalyticsRepository;
import app.analytics4.ViewAnalyticsUseCase;
import app.auth.AuthSettings;
import app.auth.session.AuthenticationRepository;
import app.sync2.BackupProgressViewModel;
import app.backup.BackupViewModel2;
import app.backup.model.BackupScanner;
import notification.BackupNotifier;
import app.backup.remote.BackupRepository;
import app.backup.source.BackupFileSource;
import app.backup.sync.LegacyBackupStore;
import app.backup.upload.AccountRepository;
import app.backup.work.BackupWorkRepository;
import app.backup.work.BackupWorkStore;
import app.backup4.BackupDao;
import app.backup4.BackupPreferences;
import app.backup4.BackupRunDataSource;
import app.backup7.BackupObserver;
import app.explorer.utils.BrandAwareContext;
import app.briefcase.continuation.FileExplorerRepository;
import app.briefcase.dao.BriefcaseDao;
import app.briefcase.delete.EventMarker;
import app.briefcase.delete.FolderDeleter;
import app.browser.MusicUiController;
import app.cache.CacheMode;
import app.cleanup.AppInitializationService;
import app.context.AnalyticsEventHandler;
import app.context.ContextAware;
import app.data.helper.LocalDataHelper;
import app.data.local.DataRepository;
import app.data.queries.FileDao;
import app.data.queries.PrefsStore;
import app.explorer3.ProgressViewModel;
import app.explorer3.RootFileViewModel;
import app.explorer4.FileActionViewModel;
import app.explorer4.FileExplorerViewModel;
import app.explorer4.ItemListViewModel;
import app.explorer4.ItemsViewModel;
import app.files.ui.ShareHelper;
import app.filestore.FileCache;
import app.filetransfer.DownloadSource;
import app.flow2.RepositoryFlowSource;
import app.logging.NoOpAnalyticsLogger;
import app.mapping3.AccountMapper;
import app.mapping3.TokenMapper;
import app.music.data.MusicLibraryDataSource;
import app.music.ui2.MusicButtonStyler;
import app.navigation.AuthenticationViewModel;
import app.navigation.ScreenViewModel;
import app.prefs.MusicPlaylistDao;
import app.remote.webservice.WebServiceApi;
import app.response.ResponseParser;
import app.result.CleanupRunner;
import app.startup.MusicPlaylistState;
import app.sync.download.DownloadRepository;
import app.sync.status.SyncStatusStore;
import app.ui.sync.FileTransferViewModel;
import backup.api.BackupApi;
import com.google.gson.Gson;
import dashboard.DataSource;
import datasource.AccountDataSource;
import files.upload.FileUploadApi;
import music.playlist.MusicPlaylistDataSource;
import search.SearchDao;






/**
 * Builds the app's Koin modules; {@link #moduleIndex} selects which module this function declares.
 * A qualifier returned by {@link DefinitionHelpers#declareThenQualify} applies to the definition that follows it.
 */
public final class ModuleDefinition implements Function1 {
    /**
     * Set once in the constructor and never reassigned, so one instance declares the same group of
     * types every time it is invoked. Values 0 to 11 each have their own case in invoke. Any other
     * int, negative values included, falls to the default branch with the core definitions.
     */
    public final int moduleIndex;

    /**
     * Stores the selector and does nothing else; no definition is built until Koin calls invoke
     * with a Module, so instances with different indexes can be created up front.
     */
    public ModuleDefinition(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    /**
     * Declares MusicViewModel, MusicBrowseViewModel and MusicUiController as factories, then
     * singletons for the button styler, playlist state, CastManager, PreferencesStore, the
     * playlist API, DAO and two data sources. It ends with a qualified chain of Mapper, ListMapper
     * and AnalyticsEventHandler. The argument arrives as Object because Function1 is used raw; the
     * cast to Module throws ClassCastException for anything else.
     */
    private final Object musicModule(Object o) {
        Module module = (Module) o;
        FeatureProviders musicViewModelProvider = new FeatureProviders(14);
        // Every definition in this file uses the root scope qualifier as its scope, so instances
        // belong to Koin's root scope and are found by a plain get rather than only inside a
        // custom scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // An empty list of secondary types binds each definition to its primary KClass alone. A
        // request for an interface or supertype of a registered class is not answered by it unless
        // that exact type is the one registered.
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // Factory kind: each request calls the provider lambda again and returns a new
        // MusicViewModel, so two consumers never share one. No factory in this file is added to
        // the eager list, since a factory has no single instance to build ahead of time.
        FactoryInstanceFactory musicViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, musicViewModelProvider, factoryKind, emptyTypes), module);
        // Pairs the module with the factory in the same wrapper Koin's own single and factory
        // calls return. The object is not stored, so nothing further, such as an extra bind, is
        // attached to this definition.
        new KoinDefinition(module, musicViewModelFactory);
        FeatureProviders musicBrowseViewModelProvider = new FeatureProviders(19);
        FactoryInstanceFactory musicBrowseViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicBrowseViewModel.class), null, musicBrowseViewModelProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, musicBrowseViewModelFactory);
        FeatureProviders musicPlayerViewModelProvider = new FeatureProviders(20);
        FactoryInstanceFactory musicPlayerViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicUiController.class), null, musicPlayerViewModelProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, musicPlayerViewModelFactory);
        FeatureProviders musicPlayerProvider = new FeatureProviders(21);
        Kind singletonKind = Kind.Singleton;
        // Singleton kind: once the provider lambda has produced a MusicButtonStyler, every later
        // request in the same Koin application gets that same object back.
        SingleInstanceFactory musicPlayerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicButtonStyler.class), null, musicPlayerProvider, singletonKind, emptyTypes), module);
        // The flag is read once and reused for each singleton below. It reflects whether the
        // module was declared with createdAtStart; when true, each singleton is put on the eager
        // list so Koin builds it at start instead of on first request.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            // With createdAtStart false this list is left untouched, and the singleton is only
            // built the first time something resolves it.
            module.getEagerInstances().add(musicPlayerFactory);
        }
        new KoinDefinition(module, musicPlayerFactory);
        FeatureProviders playbackQueueProvider = new FeatureProviders(22);
        // MusicPlaylistState is a singleton, so whatever state it keeps is shared by every
        // component that resolves it from the root scope.
        SingleInstanceFactory playbackQueueFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicPlaylistState.class), null, playbackQueueProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(playbackQueueFactory);
        }
        new KoinDefinition(module, playbackQueueFactory);
        FeatureProviders artworkLoaderProvider = new FeatureProviders(9);
        SingleInstanceFactory artworkLoaderFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CastManager.class), null, artworkLoaderProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(artworkLoaderFactory);
        }
        new KoinDefinition(module, artworkLoaderFactory);
        FeatureProviders musicRepositoryProvider = new FeatureProviders(10);
        // PreferencesStore is declared only here in this file and without a qualifier, so a plain
        // lookup of that type resolves to this definition when the music module is loaded.
        SingleInstanceFactory musicRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, musicRepositoryProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(musicRepositoryFactory);
        }
        new KoinDefinition(module, musicRepositoryFactory);
        FeatureProviders playlistApiProvider = new FeatureProviders(11);
        SingleInstanceFactory playlistApiFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PlaylistApi.class), null, playlistApiProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(playlistApiFactory);
        }
        new KoinDefinition(module, playlistApiFactory);
        FeatureProviders musicDataStoreProvider = new FeatureProviders(12);
        SingleInstanceFactory musicDataStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicPlaylistDao.class), null, musicDataStoreProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(musicDataStoreFactory);
        }
        new KoinDefinition(module, musicDataStoreFactory);
        FeatureProviders musicLibraryProvider = new FeatureProviders(13);
        SingleInstanceFactory musicLibraryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicPlaylistDataSource.class), null, musicLibraryProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(musicLibraryFactory);
        }
        new KoinDefinition(module, musicLibraryFactory);
        FeatureProviders musicSessionManagerProvider = new FeatureProviders(15);
        SingleInstanceFactory musicSessionManagerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicLibraryDataSource.class), null, musicSessionManagerProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(musicSessionManagerFactory);
        }
        // musicSessionManagerFactory, the MusicLibraryDataSource singleton, is handed to this call
        // instead of a KoinDefinition and stays unqualified. The qualifier made from
        // "qualifier_music_mapper" goes on the Mapper defined next. Putting another definition
        // between this call and the Mapper would move the qualifier onto that other type.
        StringQualifier musicMapperQualifier = DefinitionHelpers.declareThenQualify(module, musicSessionManagerFactory, "qualifier_music_mapper");
        FeatureProviders musicMapperProvider = new FeatureProviders(16);
        // Mapper is defined under a qualifier everywhere in this file except case 1. A consumer
        // wanting this mapper must ask with "qualifier_music_mapper"; without it, Koin looks up
        // the unqualified Mapper key, which is a different definition.
        SingleInstanceFactory musicMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), musicMapperQualifier, musicMapperProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(musicMapperFactory);
        }
        // Same hand-off again: the qualified Mapper is passed in and "qualifier_music_list_mapper"
        // goes on the ListMapper below. Each link of the chain therefore takes its qualifier from
        // the call just before it.
        StringQualifier musicListMapperQualifier = DefinitionHelpers.declareThenQualify(module, musicMapperFactory, "qualifier_music_list_mapper");
        FeatureProviders musicListMapperProvider = new FeatureProviders(17);
        SingleInstanceFactory musicListMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ListMapper.class), musicListMapperQualifier, musicListMapperProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(musicListMapperFactory);
        }
        StringQualifier musicAnalyticsGatewayQualifier = DefinitionHelpers.declareThenQualify(module, musicListMapperFactory, "qualifier_music_analytics_gateway");
        FeatureProviders musicAnalyticsGatewayProvider = new FeatureProviders(18);
        // AnalyticsEventHandler is also declared in the backup module, in case 3 and in the
        // default branch, each under its own qualifier string. Koin keys a definition by type plus
        // qualifier, so the four sit side by side and none of them replaces another.
        SingleInstanceFactory musicAnalyticsGatewayFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), musicAnalyticsGatewayQualifier, musicAnalyticsGatewayProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(musicAnalyticsGatewayFactory);
        }
        new KoinDefinition(module, musicAnalyticsGatewayFactory);
        // Unit.INSTANCE is the Kotlin Unit value a Function1 declaring a module hands back; the
        // module has already been filled by the calls above.
        return Unit.INSTANCE;
    }

    /**
     * Declares four view-model factories and then singletons with several qualifier chains. The
     * same class is registered twice in two places: FileScanner under a document and a media
     * qualifier, and BackupPreferences once plain and once qualified. The class alone therefore
     * does not pick an instance here.
     */
    private final Object backupModule(Object o) {
        Module module = (Module) o;
        // Across the backup, backup-sets, database and network helpers, DataProviders numbers 0 to
        // 29 each appear exactly once. The number sits beside its definition, so reordering blocks
        // does not change which lambda serves which type.
        DataProviders backupViewModelProvider = new DataProviders(3);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // The registered type comes from the KClass argument, not from the provider, so a
        // DataProviders lambda and a FeatureProviders lambda can sit side by side in one module,
        // as the next definition shows.
        FactoryInstanceFactory backupViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupSetupViewModel.class), null, backupViewModelProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, backupViewModelFactory);
        FeatureProviders backupSetupViewModelProvider = new FeatureProviders(25);
        FactoryInstanceFactory backupSetupViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupViewModel2.class), null, backupSetupViewModelProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, backupSetupViewModelFactory);
        FeatureProviders backupStatusViewModelProvider = new FeatureProviders(29);
        FactoryInstanceFactory backupStatusViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupStatusViewModel.class), null, backupStatusViewModelProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, backupStatusViewModelFactory);
        DataProviders backupSettingsViewModelProvider = new DataProviders(0);
        FactoryInstanceFactory backupSettingsViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupViewModel.class), null, backupSettingsViewModelProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, backupSettingsViewModelFactory);
        DataProviders backupConfigProvider = new DataProviders(1);
        Kind singletonKind = Kind.Singleton;
        // First singleton in this helper; createdAtStart is read right after it, so the eager
        // check covers this definition and every singleton after it in the method.
        SingleInstanceFactory backupConfigFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupObserver.class), null, backupConfigProvider, singletonKind, emptyTypes), module);
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(backupConfigFactory);
        }
        new KoinDefinition(module, backupConfigFactory);
        DataProviders backupLocalDataStoreProvider = new DataProviders(2);
        // The unqualified BackupPreferences. Its twin below, under
        // "qualifier_backup_local_data_store", is a separate object built by DataProviders(9). A
        // plain get returns this DataProviders(2) instance, and the qualified get returns the
        // other.
        SingleInstanceFactory backupLocalDataStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupPreferences.class), null, backupLocalDataStoreProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupLocalDataStoreFactory);
        }
        new KoinDefinition(module, backupLocalDataStoreFactory);
        DataProviders backupJobSchedulerProvider = new DataProviders(4);
        SingleInstanceFactory backupJobSchedulerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectivityHelper.class), null, backupJobSchedulerProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupJobSchedulerFactory);
        }
        new KoinDefinition(module, backupJobSchedulerFactory);
        DataProviders backupEventLoggerProvider = new DataProviders(5);
        SingleInstanceFactory backupEventLoggerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null, backupEventLoggerProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupEventLoggerFactory);
        }
        // BrandedTitleProvider, defined just above, stays unqualified.
        // "qualifier_backup_analytics_gateway" lands on the AnalyticsEventHandler singleton that
        // follows.
        StringQualifier backupAnalyticsGatewayQualifier = DefinitionHelpers.declareThenQualify(module, backupEventLoggerFactory, "qualifier_backup_analytics_gateway");
        DataProviders backupAnalyticsGatewayProvider = new DataProviders(6);
        SingleInstanceFactory backupAnalyticsGatewayFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), backupAnalyticsGatewayQualifier, backupAnalyticsGatewayProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupAnalyticsGatewayFactory);
        }
        new KoinDefinition(module, backupAnalyticsGatewayFactory);
        DataProviders backupDatabaseProviderProvider = new DataProviders(7);
        SingleInstanceFactory backupDatabaseProviderFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupConfig.class), null, backupDatabaseProviderProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupDatabaseProviderFactory);
        }
        // BackupConfig is passed in unqualified, and "qualifier_backup_database_dao" goes to
        // BackupDao on the next definition. BackupDao is reachable here only through that string.
        StringQualifier backupDatabaseDaoQualifier = DefinitionHelpers.declareThenQualify(module, backupDatabaseProviderFactory, "qualifier_backup_database_dao");
        DataProviders backupDatabaseDaoProvider = new DataProviders(8);
        SingleInstanceFactory backupDatabaseDaoFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupDao.class), backupDatabaseDaoQualifier, backupDatabaseDaoProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupDatabaseDaoFactory);
        }
        // Passes the qualified BackupDao and yields the qualifier for the second
        // BackupPreferences. Worked through: get of BackupPreferences with no qualifier resolves
        // the DataProviders(2) singleton, while get with named "qualifier_backup_local_data_store"
        // resolves the DataProviders(9) one.
        StringQualifier backupLocalDataStoreQualifier = DefinitionHelpers.declareThenQualify(module, backupDatabaseDaoFactory, "qualifier_backup_local_data_store");
        DataProviders qualifiedLocalDataStoreProvider = new DataProviders(9);
        SingleInstanceFactory qualifiedLocalDataStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupPreferences.class), backupLocalDataStoreQualifier, qualifiedLocalDataStoreProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(qualifiedLocalDataStoreFactory);
        }
        new KoinDefinition(module, qualifiedLocalDataStoreFactory);
        DataProviders backupFileIndexProvider = new DataProviders(10);
        SingleInstanceFactory backupFileIndexFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupRunDataSource.class), null, backupFileIndexProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupFileIndexFactory);
        }
        // BackupRunDataSource is passed in unqualified; the document-scanner qualifier goes on the
        // first of two FileScanner singletons.
        StringQualifier documentScannerQualifier = DefinitionHelpers.declareThenQualify(module, backupFileIndexFactory, "qualifier_backup_document_scanner");
        DataProviders documentScannerProvider = new DataProviders(11);
        SingleInstanceFactory documentScannerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileScanner.class), documentScannerQualifier, documentScannerProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(documentScannerFactory);
        }
        // The second FileScanner is told apart from the first only by the media qualifier. No
        // plain FileScanner is defined here, so a lookup without one of these two strings gets
        // neither.
        StringQualifier mediaScannerQualifier = DefinitionHelpers.declareThenQualify(module, documentScannerFactory, "qualifier_backup_media_scanner");
        DataProviders mediaScannerProvider = new DataProviders(12);
        SingleInstanceFactory mediaScannerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileScanner.class), mediaScannerQualifier, mediaScannerProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(mediaScannerFactory);
        }
        new KoinDefinition(module, mediaScannerFactory);
        DataProviders scanSchedulerProvider = new DataProviders(13);
        SingleInstanceFactory scanSchedulerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupScanner.class), null, scanSchedulerProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(scanSchedulerFactory);
        }
        // BackupScanner is passed in unqualified, and "qualifier_backup_remote_api" then becomes
        // the only way to reach the BackupRemoteApi singleton.
        StringQualifier backupRemoteApiQualifier = DefinitionHelpers.declareThenQualify(module, scanSchedulerFactory, "qualifier_backup_remote_api");
        DataProviders backupRemoteApiProvider = new DataProviders(14);
        SingleInstanceFactory backupRemoteApiFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupRemoteApi.class), backupRemoteApiQualifier, backupRemoteApiProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupRemoteApiFactory);
        }
        new KoinDefinition(module, backupRemoteApiFactory);
        DataProviders backupRemoteDataSourceProvider = new DataProviders(15);
        // This BackupRepository is the app.backup.remote class. The next definition registers
        // app.backup6.BackupRepository, and the default branch registers
        // app.backup.repository.BackupRepository. They are three distinct KClasses that share a
        // simple name, so each gets its own singleton, and the import or package written decides
        // which one a definition targets.
        SingleInstanceFactory backupRemoteDataSourceFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupRepository.class), null, backupRemoteDataSourceProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupRemoteDataSourceFactory);
        }
        new KoinDefinition(module, backupRemoteDataSourceFactory);
        FeatureProviders backupRunStoreProvider = new FeatureProviders(23);
        SingleInstanceFactory backupRunStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.backup6.BackupRepository.class), null, backupRunStoreProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupRunStoreFactory);
        }
        // Two Mapper singletons follow back to back, separated only by the setup and run
        // qualifiers. Because each qualifier belongs to the definition right after the call that
        // made it, the setup mapper is built by FeatureProviders(24) and the run mapper by
        // FeatureProviders(26).
        StringQualifier backupSetupMapperQualifier = DefinitionHelpers.declareThenQualify(module, backupRunStoreFactory, "qualifier_backup_setup_mapper");
        FeatureProviders backupSetupMapperProvider = new FeatureProviders(24);
        SingleInstanceFactory backupSetupMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), backupSetupMapperQualifier, backupSetupMapperProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetupMapperFactory);
        }
        StringQualifier backupRunMapperQualifier = DefinitionHelpers.declareThenQualify(module, backupSetupMapperFactory, "qualifier_backup_run_mapper");
        FeatureProviders backupRunMapperProvider = new FeatureProviders(26);
        SingleInstanceFactory backupRunMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), backupRunMapperQualifier, backupRunMapperProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupRunMapperFactory);
        }
        new KoinDefinition(module, backupRunMapperFactory);
        FeatureProviders backupNotificationControllerProvider = new FeatureProviders(27);
        SingleInstanceFactory backupNotificationControllerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupNotifier.class), null, backupNotificationControllerProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupNotificationControllerFactory);
        }
        new KoinDefinition(module, backupNotificationControllerFactory);
        FeatureProviders connectivityHelperProvider = new FeatureProviders(28);
        // The last singleton in this helper is wrapped with a plain KoinDefinition, so no
        // qualifier is left waiting for a further definition when the method returns.
        SingleInstanceFactory connectivityHelperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupNotificationController.class), null, connectivityHelperProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(connectivityHelperFactory);
        }
        new KoinDefinition(module, connectivityHelperFactory);
        return Unit.INSTANCE;
    }

    /**
     * Declares one factory, FileDetailViewModel, and seven singletons, ending in a Mapper and
     * ListMapper chain. Their qualifier strings drop the "qualifier_" prefix most other chains
     * use, so lookups must pass exactly "backupSetMapper" and "backupSetListMapper".
     */
    private final Object backupSetsModule(Object o) {
        Module module = (Module) o;
        DataProviders backupSetsViewModelProvider = new DataProviders(16);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        EmptyList emptyTypes = EmptyList.INSTANCE;
        FactoryInstanceFactory backupSetsViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileDetailViewModel.class), null, backupSetsViewModelProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, backupSetsViewModelFactory);
        DataProviders backupSetRepositoryProvider = new DataProviders(17);
        Kind singletonKind = Kind.Singleton;
        // BrandAwareContext is the imported app.explorer.utils class. Case 3 of invoke registers
        // that same class, also without a qualifier, so both modules declare the same type and
        // qualifier key.
        SingleInstanceFactory backupSetRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, backupSetRepositoryProvider, singletonKind, emptyTypes), module);
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetRepositoryFactory);
        }
        new KoinDefinition(module, backupSetRepositoryFactory);
        DataProviders backupSetApiProvider = new DataProviders(18);
        SingleInstanceFactory backupSetApiFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupApi.class), null, backupSetApiProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetApiFactory);
        }
        new KoinDefinition(module, backupSetApiFactory);
        DataProviders backupSetLocalStoreProvider = new DataProviders(19);
        SingleInstanceFactory backupSetLocalStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupSetDataSource.class), null, backupSetLocalStoreProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetLocalStoreFactory);
        }
        new KoinDefinition(module, backupSetLocalStoreFactory);
        DataProviders backupSetRemoteStoreProvider = new DataProviders(20);
        SingleInstanceFactory backupSetRemoteStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountRepository.class), null, backupSetRemoteStoreProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetRemoteStoreFactory);
        }
        new KoinDefinition(module, backupSetRemoteStoreFactory);
        DataProviders backupSetDataSourceProvider = new DataProviders(21);
        SingleInstanceFactory backupSetDataSourceFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountDataSource.class), null, backupSetDataSourceProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetDataSourceFactory);
        }
        // AccountDataSource is passed in unqualified, and the qualifier "backupSetMapper" goes to
        // the Mapper below.
        StringQualifier backupSetMapperQualifier = DefinitionHelpers.declareThenQualify(module, backupSetDataSourceFactory, "backupSetMapper");
        DataProviders backupSetMapperProvider = new DataProviders(22);
        SingleInstanceFactory backupSetMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), backupSetMapperQualifier, backupSetMapperProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetMapperFactory);
        }
        // The qualified Mapper is passed in, and "backupSetListMapper" goes to the ListMapper,
        // which closes the chain with a plain KoinDefinition.
        StringQualifier backupSetListMapperQualifier = DefinitionHelpers.declareThenQualify(module, backupSetMapperFactory, "backupSetListMapper");
        DataProviders backupSetListMapperProvider = new DataProviders(23);
        SingleInstanceFactory backupSetListMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ListMapper.class), backupSetListMapperQualifier, backupSetListMapperProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupSetListMapperFactory);
        }
        new KoinDefinition(module, backupSetListMapperFactory);
        return Unit.INSTANCE;
    }

    /**
     * Declares three singletons and no factories: CalrizoDatabase with no qualifier,
     * BackupDatabase under its qualifier, and LegacyBackupStore with no qualifier.
     */
    private final Object databaseModule(Object o) {
        Module module = (Module) o;
        DataProviders calrizoDatabaseProvider = new DataProviders(24);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;
        EmptyList emptyTypes = EmptyList.INSTANCE;
        SingleInstanceFactory calrizoDatabaseFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CalrizoDatabase.class), null, calrizoDatabaseProvider, singletonKind, emptyTypes), module);
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(calrizoDatabaseFactory);
        }
        // The CalrizoDatabase singleton is passed here. BackupDatabase below is registered only
        // under "qualifier_database_backup_db", so a plain BackupDatabase request does not find
        // it.
        StringQualifier backupDatabaseQualifier = DefinitionHelpers.declareThenQualify(module, calrizoDatabaseFactory, "qualifier_database_backup_db");
        DataProviders backupDatabaseProvider = new DataProviders(25);
        // CalrizoDatabase and BackupDatabase are distinct singletons, so each is created at most
        // once per Koin application.
        SingleInstanceFactory backupDatabaseFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupDatabase.class), backupDatabaseQualifier, backupDatabaseProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupDatabaseFactory);
        }
        new KoinDefinition(module, backupDatabaseFactory);
        DataProviders backupStorageProvider = new DataProviders(26);
        // LegacyBackupStore comes after both databases and has no qualifier. As a singleton it is
        // built once, either on first request or at start when the module is eager.
        SingleInstanceFactory backupStorageFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LegacyBackupStore.class), null, backupStorageProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(backupStorageFactory);
        }
        new KoinDefinition(module, backupStorageFactory);
        return Unit.INSTANCE;
    }

    /**
     * Declares the HTTP stack: OkHttpClient as a factory, then Retrofit under a qualifier and Gson
     * as singletons. The Retrofit qualifier is built with new StringQualifier rather than through
     * declareThenQualify, because the definition before it was already wrapped in a
     * KoinDefinition.
     */
    private final Object networkModule(Object o) {
        Module module = (Module) o;
        DataProviders okHttpClientProvider = new DataProviders(27);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // Factory kind: each resolution calls the provider lambda again, so consumers asking for
        // OkHttpClient get separate client objects, not one shared instance.
        FactoryInstanceFactory okHttpClientFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, okHttpClientProvider, factoryKind, emptyTypes), module);
        new KoinDefinition(module, okHttpClientFactory);
        // A qualifier made this way is not tied to any earlier definition; it only has to be the
        // one handed to the Retrofit BeanDefinition below.
        StringQualifier retrofitQualifier = new StringQualifier("qualifier_network_retrofit");
        DataProviders retrofitProvider = new DataProviders(28);
        Kind singletonKind = Kind.Singleton;
        // Retrofit is declared only under "qualifier_network_retrofit", so a plain Retrofit
        // request does not find this singleton.
        SingleInstanceFactory retrofitFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, retrofitProvider, singletonKind, emptyTypes), module);
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(retrofitFactory);
        }
        new KoinDefinition(module, retrofitFactory);
        DataProviders apiServiceProvider = new DataProviders(29);
        // Gson is an unqualified singleton, so every component in the Koin application that
        // resolves Gson shares this one instance.
        SingleInstanceFactory apiServiceFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Gson.class), null, apiServiceProvider, singletonKind, emptyTypes), module);
        if (createdAtStart) {
            module.getEagerInstances().add(apiServiceFactory);
        }
        new KoinDefinition(module, apiServiceFactory);
        return Unit.INSTANCE;
    }

    /**
     * The Function1 entry point Koin calls with the Module it is building. The switch picks one
     * group of definitions by moduleIndex; each branch that declares anything casts the argument
     * to Module, fills it and returns Unit.INSTANCE. Calling invoke again on the same Module
     * repeats the same registrations.
     */
    @Override
    public final Object invoke(Object o) {
        // Cases 0 to 5 and the default branch declare their definitions inline. Cases 6, 7, 8, 10
        // and 11 pass the raw argument to a helper, which does its own cast.
        switch (this.moduleIndex) {
            case 0:
                {
                    Module module = (Module) o;
                    // Across cases 0 to 3, ModuleProviders numbers 0 to 29 each appear exactly
                    // once, sometimes out of order, as in case 1, where 2, 3 and 5 come last.
                    ModuleProviders resourceViewModelProvider = new ModuleProviders(0);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind factoryKind = Kind.Factory;
                    EmptyList emptyTypes = EmptyList.INSTANCE;
                    // ResourceViewModel is a factory, so each request builds a new one;
                    // BrandedResources below is the only singleton in this case.
                    FactoryInstanceFactory resourceViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResourceViewModel.class), null, resourceViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, resourceViewModelFactory);
                    ModuleProviders resourceProviderProvider = new ModuleProviders(1);
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory resourceProviderFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandedResources.class), null, resourceProviderProvider, singletonKind, emptyTypes), module);
                    // The flag is read inline here because only one singleton follows, where the
                    // longer cases store it in a local and reuse it.
                    if (module.get_createdAtStart()) {
                        module.getEagerInstances().add(resourceProviderFactory);
                    }
                    new KoinDefinition(module, resourceProviderFactory);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Module module = (Module) o;
                    // Declares FileTransferViewModel, ShareViewModel and UploadViewModel as
                    // factories, then eight singletons. None has a qualifier, so each is found by
                    // its class alone.
                    ModuleProviders uploadViewModelProvider = new ModuleProviders(4);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind factoryKind = Kind.Factory;
                    EmptyList emptyTypes = EmptyList.INSTANCE;
                    FactoryInstanceFactory uploadViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileTransferViewModel.class), null, uploadViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, uploadViewModelFactory);
                    ModuleProviders uploadListViewModelProvider = new ModuleProviders(6);
                    FactoryInstanceFactory uploadListViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, uploadListViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, uploadListViewModelFactory);
                    ModuleProviders uploadProgressViewModelProvider = new ModuleProviders(7);
                    FactoryInstanceFactory uploadProgressViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UploadViewModel.class), null, uploadProgressViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, uploadProgressViewModelFactory);
                    ModuleProviders uploadQueueProvider = new ModuleProviders(8);
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory uploadQueueFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthSettings.class), null, uploadQueueProvider, singletonKind, emptyTypes), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(uploadQueueFactory);
                    }
                    new KoinDefinition(module, uploadQueueFactory);
                    ModuleProviders uploadRepositoryProvider = new ModuleProviders(9);
                    SingleInstanceFactory uploadRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileDao.class), null, uploadRepositoryProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(uploadRepositoryFactory);
                    }
                    new KoinDefinition(module, uploadRepositoryFactory);
                    ModuleProviders uploadApiProvider = new ModuleProviders(10);
                    SingleInstanceFactory uploadApiFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileUploadApi.class), null, uploadApiProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(uploadApiFactory);
                    }
                    new KoinDefinition(module, uploadApiFactory);
                    ModuleProviders uploadServiceProvider = new ModuleProviders(11);
                    SingleInstanceFactory uploadServiceFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DownloadSource.class), null, uploadServiceProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(uploadServiceFactory);
                    }
                    new KoinDefinition(module, uploadServiceFactory);
                    ModuleProviders uploadSchedulerProvider = new ModuleProviders(12);
                    SingleInstanceFactory uploadSchedulerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, uploadSchedulerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(uploadSchedulerFactory);
                    }
                    new KoinDefinition(module, uploadSchedulerFactory);
                    ModuleProviders mapperProvider = new ModuleProviders(2);
                    // This is the only Mapper in this file defined without a qualifier. A plain
                    // Mapper lookup resolves here, while every other Mapper needs its qualifier
                    // string.
                    SingleInstanceFactory mapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), null, mapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(mapperFactory);
                    }
                    new KoinDefinition(module, mapperFactory);
                    ModuleProviders listMapperProvider = new ModuleProviders(3);
                    // Likewise the only unqualified ListMapper in this file; every other
                    // ListMapper is reached only through its qualifier.
                    SingleInstanceFactory listMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ListMapper.class), null, listMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(listMapperFactory);
                    }
                    new KoinDefinition(module, listMapperFactory);
                    ModuleProviders uploadDataSourceProvider = new ModuleProviders(5);
                    // PrefsStore uses ModuleProviders(5), a number skipped earlier in this case;
                    // the numbers match lambdas to types, not the order of the blocks.
                    SingleInstanceFactory uploadDataSourceFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PrefsStore.class), null, uploadDataSourceProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(uploadDataSourceFactory);
                    }
                    new KoinDefinition(module, uploadDataSourceFactory);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Declares five singletons, a BackupProgressViewModel factory and a Context
                    // singleton. It starts with a singleton, so singletonKind is set up first
                    // here.
                    Module module = (Module) o;
                    ModuleProviders syncRepositoryProvider = new ModuleProviders(13);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind singletonKind = Kind.Singleton;
                    EmptyList emptyTypes = EmptyList.INSTANCE;
                    SingleInstanceFactory syncRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SyncStatusStore.class), null, syncRepositoryProvider, singletonKind, emptyTypes), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(syncRepositoryFactory);
                    }
                    new KoinDefinition(module, syncRepositoryFactory);
                    ModuleProviders syncStateStoreProvider = new ModuleProviders(14);
                    SingleInstanceFactory syncStateStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountApi.class), null, syncStateStoreProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(syncStateStoreFactory);
                    }
                    new KoinDefinition(module, syncStateStoreFactory);
                    ModuleProviders syncCoordinatorProvider = new ModuleProviders(15);
                    SingleInstanceFactory syncCoordinatorFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchDao.class), null, syncCoordinatorProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(syncCoordinatorFactory);
                    }
                    new KoinDefinition(module, syncCoordinatorFactory);
                    ModuleProviders syncSchedulerProvider = new ModuleProviders(16);
                    SingleInstanceFactory syncSchedulerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteSource.class), null, syncSchedulerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(syncSchedulerFactory);
                    }
                    new KoinDefinition(module, syncSchedulerFactory);
                    ModuleProviders syncNotifierProvider = new ModuleProviders(17);
                    SingleInstanceFactory syncNotifierFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryFlowSource.class), null, syncNotifierProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(syncNotifierFactory);
                    }
                    new KoinDefinition(module, syncNotifierFactory);
                    ModuleProviders syncViewModelProvider = new ModuleProviders(18);
                    // factoryKind is only needed from this point, for the single factory in this
                    // case.
                    Kind factoryKind = Kind.Factory;
                    FactoryInstanceFactory syncViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupProgressViewModel.class), null, syncViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, syncViewModelFactory);
                    ModuleProviders contextProvider = new ModuleProviders(19);
                    // Context is declared as an unqualified singleton built by
                    // ModuleProviders(19), so a plain Context lookup in this Koin application
                    // resolves to this one object.
                    SingleInstanceFactory contextFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Context.class), null, contextProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(contextFactory);
                    }
                    new KoinDefinition(module, contextFactory);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Declares nine view-model factories, then fourteen singletons. These include
                    // a six-link qualifier chain of alternating Mapper and ListMapper definitions
                    // for the briefcase. The case draws lambdas from both UiProviders and
                    // ModuleProviders.
                    Module module = (Module) o;
                    // UiProviders numbers 0 to 12 are used in this case and 13 to 29 in case 4,
                    // each exactly once across the two.
                    UiProviders explorerViewModelProvider = new UiProviders(0);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind factoryKind = Kind.Factory;
                    EmptyList emptyTypes = EmptyList.INSTANCE;
                    FactoryInstanceFactory explorerViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExplorerViewModel.class), null, explorerViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, explorerViewModelFactory);
                    ModuleProviders folderViewModelProvider = new ModuleProviders(22);
                    FactoryInstanceFactory folderViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SelectionViewModel.class), null, folderViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, folderViewModelFactory);
                    ModuleProviders filePreviewViewModelProvider = new ModuleProviders(26);
                    FactoryInstanceFactory filePreviewViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileExplorerViewModel.class), null, filePreviewViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, filePreviewViewModelFactory);
                    ModuleProviders fileActionsViewModelProvider = new ModuleProviders(27);
                    FactoryInstanceFactory fileActionsViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileActionViewModel.class), null, fileActionsViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, fileActionsViewModelFactory);
                    ModuleProviders selectionViewModelProvider = new ModuleProviders(28);
                    FactoryInstanceFactory selectionViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FilePreviewViewModel.class), null, selectionViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, selectionViewModelFactory);
                    ModuleProviders fileDetailViewModelProvider = new ModuleProviders(29);
                    FactoryInstanceFactory fileDetailViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ItemListViewModel.class), null, fileDetailViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, fileDetailViewModelFactory);
                    UiProviders searchViewModelProvider = new UiProviders(1);
                    FactoryInstanceFactory searchViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ItemsViewModel.class), null, searchViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, searchViewModelFactory);
                    UiProviders shareViewModelProvider = new UiProviders(2);
                    FactoryInstanceFactory shareViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FolderViewModel.class), null, shareViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, shareViewModelFactory);
                    UiProviders versionHistoryViewModelProvider = new UiProviders(3);
                    FactoryInstanceFactory versionHistoryViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileActionsViewModel.class), null, versionHistoryViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, versionHistoryViewModelFactory);
                    // The explorer analytics qualifier is built directly, because the factory
                    // before it is already wrapped in a KoinDefinition. The AnalyticsEventHandler
                    // below is reachable only with "qualifier_explorer_analytics_gateway".
                    StringQualifier explorerAnalyticsGatewayQualifier = new StringQualifier("qualifier_explorer_analytics_gateway");
                    UiProviders explorerAnalyticsGatewayProvider = new UiProviders(4);
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory explorerAnalyticsGatewayFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), explorerAnalyticsGatewayQualifier, explorerAnalyticsGatewayProvider, singletonKind, emptyTypes), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(explorerAnalyticsGatewayFactory);
                    }
                    new KoinDefinition(module, explorerAnalyticsGatewayFactory);
                    UiProviders explorerRepositoryProvider = new UiProviders(5);
                    // The same app.explorer.utils.BrandAwareContext class the backup-sets helper
                    // registers without a qualifier, written with its full package here.
                    SingleInstanceFactory explorerRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.explorer.utils.BrandAwareContext.class), null, explorerRepositoryProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(explorerRepositoryFactory);
                    }
                    new KoinDefinition(module, explorerRepositoryFactory);
                    UiProviders briefcaseApiProvider = new UiProviders(6);
                    SingleInstanceFactory briefcaseApiFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BriefcaseApi.class), null, briefcaseApiProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(briefcaseApiFactory);
                    }
                    new KoinDefinition(module, briefcaseApiFactory);
                    UiProviders briefcaseRepositoryProvider = new UiProviders(7);
                    SingleInstanceFactory briefcaseRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BriefcaseDao.class), null, briefcaseRepositoryProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(briefcaseRepositoryFactory);
                    }
                    // BriefcaseDao is passed in unqualified, and the chain begins. Worked through:
                    // file mapper (UiProviders 8) takes "qualifier_briefcase_file_mapper", file
                    // list mapper (9), file version mapper (10), file version list mapper (11),
                    // sort option mapper (12), then the sort option list mapper (ModuleProviders
                    // 20), each qualifier coming from the call before it.
                    StringQualifier fileMapperQualifier = DefinitionHelpers.declareThenQualify(module, briefcaseRepositoryFactory, "qualifier_briefcase_file_mapper");
                    UiProviders fileMapperProvider = new UiProviders(8);
                    SingleInstanceFactory fileMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), fileMapperQualifier, fileMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileMapperFactory);
                    }
                    StringQualifier fileListMapperQualifier = DefinitionHelpers.declareThenQualify(module, fileMapperFactory, "qualifier_briefcase_file_list_mapper");
                    UiProviders fileListMapperProvider = new UiProviders(9);
                    SingleInstanceFactory fileListMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ListMapper.class), fileListMapperQualifier, fileListMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileListMapperFactory);
                    }
                    StringQualifier fileVersionMapperQualifier = DefinitionHelpers.declareThenQualify(module, fileListMapperFactory, "qualifier_briefcase_file_version_mapper");
                    UiProviders fileVersionMapperProvider = new UiProviders(10);
                    SingleInstanceFactory fileVersionMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), fileVersionMapperQualifier, fileVersionMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileVersionMapperFactory);
                    }
                    StringQualifier fileVersionListMapperQualifier = DefinitionHelpers.declareThenQualify(module, fileVersionMapperFactory, "qualifier_briefcase_file_version_list_mapper");
                    UiProviders fileVersionListMapperProvider = new UiProviders(11);
                    SingleInstanceFactory fileVersionListMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ListMapper.class), fileVersionListMapperQualifier, fileVersionListMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileVersionListMapperFactory);
                    }
                    StringQualifier sortOptionMapperQualifier = DefinitionHelpers.declareThenQualify(module, fileVersionListMapperFactory, "qualifier_briefcase_sort_option_mapper");
                    UiProviders sortOptionMapperProvider = new UiProviders(12);
                    SingleInstanceFactory sortOptionMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), sortOptionMapperQualifier, sortOptionMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(sortOptionMapperFactory);
                    }
                    StringQualifier sortOptionListMapperQualifier = DefinitionHelpers.declareThenQualify(module, sortOptionMapperFactory, "qualifier_briefcase_sort_option_list_mapper");
                    // The last link of the chain draws its lambda from ModuleProviders rather than
                    // UiProviders. The qualifier comes from the preceding call, so the provider
                    // family has no effect on the lookup.
                    ModuleProviders sortOptionListMapperProvider = new ModuleProviders(20);
                    SingleInstanceFactory sortOptionListMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ListMapper.class), sortOptionListMapperQualifier, sortOptionListMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(sortOptionListMapperFactory);
                    }
                    // The qualified chain ends here with a plain KoinDefinition, so the remaining
                    // briefcase singletons below carry no qualifier.
                    new KoinDefinition(module, sortOptionListMapperFactory);
                    ModuleProviders briefcaseDataStoreProvider = new ModuleProviders(21);
                    SingleInstanceFactory briefcaseDataStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BriefcaseDataStore.class), null, briefcaseDataStoreProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(briefcaseDataStoreFactory);
                    }
                    new KoinDefinition(module, briefcaseDataStoreFactory);
                    ModuleProviders fileOperationsProvider = new ModuleProviders(23);
                    SingleInstanceFactory fileOperationsFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileExplorerRepository.class), null, fileOperationsProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileOperationsFactory);
                    }
                    new KoinDefinition(module, fileOperationsFactory);
                    ModuleProviders fileDownloaderProvider = new ModuleProviders(24);
                    SingleInstanceFactory fileDownloaderFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EventMarker.class), null, fileDownloaderProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileDownloaderFactory);
                    }
                    new KoinDefinition(module, fileDownloaderFactory);
                    ModuleProviders fileUploaderProvider = new ModuleProviders(25);
                    SingleInstanceFactory fileUploaderFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FolderDeleter.class), null, fileUploaderProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileUploaderFactory);
                    }
                    new KoinDefinition(module, fileUploaderFactory);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Declares seven login and session view-model factories and eleven singletons,
                    // including an AccountMapper and ListMapper pair qualified as "accountMapper"
                    // and "accountListMapper".
                    Module module = (Module) o;
                    UiProviders mainLoginViewModelProvider = new UiProviders(27);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind factoryKind = Kind.Factory;
                    EmptyList emptyTypes = EmptyList.INSTANCE;
                    FactoryInstanceFactory mainLoginViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountSessionViewModel.class), null, mainLoginViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, mainLoginViewModelFactory);
                    UiProviders accountLoginViewModelProvider = new UiProviders(18);
                    FactoryInstanceFactory accountLoginViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StartupViewModel.class), null, accountLoginViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, accountLoginViewModelFactory);
                    UiProviders twoFactorLoginViewModelProvider = new UiProviders(19);
                    FactoryInstanceFactory twoFactorLoginViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainLoginViewModel.class), null, twoFactorLoginViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, twoFactorLoginViewModelFactory);
                    UiProviders sessionStateViewModelProvider = new UiProviders(20);
                    FactoryInstanceFactory sessionStateViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountLoginViewModel.class), null, sessionStateViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, sessionStateViewModelFactory);
                    UiProviders startupViewModelProvider = new UiProviders(21);
                    FactoryInstanceFactory startupViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SessionStateViewModel.class), null, startupViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, startupViewModelFactory);
                    UiProviders accountSwitcherViewModelProvider = new UiProviders(22);
                    FactoryInstanceFactory accountSwitcherViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProgressViewModel.class), null, accountSwitcherViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, accountSwitcherViewModelFactory);
                    UiProviders accountSessionViewModelProvider = new UiProviders(23);
                    FactoryInstanceFactory accountSessionViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TwoFactorLoginViewModel.class), null, accountSessionViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, accountSessionViewModelFactory);
                    UiProviders cacheStoreProvider = new UiProviders(24);
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory cacheStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CacheStore.class), null, cacheStoreProvider, singletonKind, emptyTypes), module);
                    // The first singleton of this case comes after all the factories, so the eager
                    // flag is read only here and then reused.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(cacheStoreFactory);
                    }
                    new KoinDefinition(module, cacheStoreFactory);
                    UiProviders sessionManagerProvider = new UiProviders(25);
                    SingleInstanceFactory sessionManagerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountSession.class), null, sessionManagerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(sessionManagerFactory);
                    }
                    new KoinDefinition(module, sessionManagerFactory);
                    UiProviders authRepositoryProvider = new UiProviders(26);
                    SingleInstanceFactory authRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountContext.class), null, authRepositoryProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(authRepositoryFactory);
                    }
                    new KoinDefinition(module, authRepositoryFactory);
                    UiProviders accountDaoProvider = new UiProviders(28);
                    SingleInstanceFactory accountDaoFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountDao.class), null, accountDaoProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(accountDaoFactory);
                    }
                    new KoinDefinition(module, accountDaoFactory);
                    UiProviders accountApiProvider = new UiProviders(29);
                    SingleInstanceFactory accountApiFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(WebServiceApi.class), null, accountApiProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(accountApiFactory);
                    }
                    new KoinDefinition(module, accountApiFactory);
                    // The only lambda in this case not taken from UiProviders. FeatureProviders
                    // numbers 0 to 29 each appear once across this case, case 5, the music helper
                    // and the backup helper.
                    FeatureProviders accountStoreProvider = new FeatureProviders(0);
                    SingleInstanceFactory accountStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthenticationRepository.class), null, accountStoreProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(accountStoreFactory);
                    }
                    new KoinDefinition(module, accountStoreFactory);
                    UiProviders accountPreferencesProvider = new UiProviders(13);
                    SingleInstanceFactory accountPreferencesFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, accountPreferencesProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(accountPreferencesFactory);
                    }
                    // AuthRepository is passed in unqualified, and "accountMapper" goes to
                    // AccountMapper. AccountMapper is defined only once, so a consumer must still
                    // pass the qualifier to reach it.
                    StringQualifier accountMapperQualifier = DefinitionHelpers.declareThenQualify(module, accountPreferencesFactory, "accountMapper");
                    UiProviders accountMapperProvider = new UiProviders(14);
                    SingleInstanceFactory accountMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountMapper.class), accountMapperQualifier, accountMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(accountMapperFactory);
                    }
                    // The qualified AccountMapper is passed in, and "accountListMapper" goes to a
                    // ListMapper that is distinct from the other ListMapper definitions by its
                    // qualifier.
                    StringQualifier accountListMapperQualifier = DefinitionHelpers.declareThenQualify(module, accountMapperFactory, "accountListMapper");
                    UiProviders accountListMapperProvider = new UiProviders(15);
                    SingleInstanceFactory accountListMapperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ListMapper.class), accountListMapperQualifier, accountListMapperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(accountListMapperFactory);
                    }
                    new KoinDefinition(module, accountListMapperFactory);
                    UiProviders mappingContextProvider = new UiProviders(16);
                    // TokenMapper is declared with no qualifier, after the chain has been closed
                    // by the KoinDefinition above.
                    SingleInstanceFactory mappingContextFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TokenMapper.class), null, mappingContextProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(mappingContextFactory);
                    }
                    new KoinDefinition(module, mappingContextFactory);
                    UiProviders accountSynchronizerProvider = new UiProviders(17);
                    SingleInstanceFactory accountSynchronizerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppInitializationService.class), null, accountSynchronizerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(accountSynchronizerFactory);
                    }
                    new KoinDefinition(module, accountSynchronizerFactory);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Declares three factories, app.navigation.ExplorerViewModel, ScreenViewModel
                    // and AuthenticationViewModel, and five singletons, one of them qualified.
                    Module module = (Module) o;
                    FeatureProviders dashboardViewModelProvider = new FeatureProviders(1);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind factoryKind = Kind.Factory;
                    EmptyList emptyTypes = EmptyList.INSTANCE;
                    // This is app.navigation.ExplorerViewModel, a different KClass from the
                    // app.explorer4.ExplorerViewModel that case 3 registers, so the two factories
                    // do not share a key.
                    FactoryInstanceFactory dashboardViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.navigation.ExplorerViewModel.class), null, dashboardViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, dashboardViewModelFactory);
                    FeatureProviders dashboardStatsViewModelProvider = new FeatureProviders(2);
                    FactoryInstanceFactory dashboardStatsViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, dashboardStatsViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, dashboardStatsViewModelFactory);
                    FeatureProviders dashboardCardsViewModelProvider = new FeatureProviders(3);
                    FactoryInstanceFactory dashboardCardsViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, dashboardCardsViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, dashboardCardsViewModelFactory);
                    FeatureProviders dashboardPreferencesProvider = new FeatureProviders(4);
                    Kind singletonKind = Kind.Singleton;
                    // BrandedResources with no qualifier. Case 0 and the default branch also
                    // register BrandedResources without a qualifier, so all three use the same
                    // type and qualifier key.
                    SingleInstanceFactory dashboardPreferencesFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandedResources.class), null, dashboardPreferencesProvider, singletonKind, emptyTypes), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(dashboardPreferencesFactory);
                    }
                    // The qualifier goes to DashboardPreferences, not to the BrandedResources
                    // passed in, so DashboardPreferences is found only with
                    // "qualifier_dashboard_local_data_store".
                    StringQualifier dashboardLocalDataStoreQualifier = DefinitionHelpers.declareThenQualify(module, dashboardPreferencesFactory, "qualifier_dashboard_local_data_store");
                    FeatureProviders dashboardLocalDataStoreProvider = new FeatureProviders(5);
                    SingleInstanceFactory dashboardLocalDataStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DashboardPreferences.class), dashboardLocalDataStoreQualifier, dashboardLocalDataStoreProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(dashboardLocalDataStoreFactory);
                    }
                    new KoinDefinition(module, dashboardLocalDataStoreFactory);
                    FeatureProviders dashboardRemoteDataStoreProvider = new FeatureProviders(6);
                    // DataSource, DataRepository and LocalDataHelper follow unqualified, each
                    // built once by its FeatureProviders lambda.
                    SingleInstanceFactory dashboardRemoteDataStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DataSource.class), null, dashboardRemoteDataStoreProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(dashboardRemoteDataStoreFactory);
                    }
                    new KoinDefinition(module, dashboardRemoteDataStoreFactory);
                    FeatureProviders dashboardRepositoryProvider = new FeatureProviders(7);
                    SingleInstanceFactory dashboardRepositoryFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DataRepository.class), null, dashboardRepositoryProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(dashboardRepositoryFactory);
                    }
                    new KoinDefinition(module, dashboardRepositoryFactory);
                    FeatureProviders dashboardStoreProvider = new FeatureProviders(8);
                    SingleInstanceFactory dashboardStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LocalDataHelper.class), null, dashboardStoreProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(dashboardStoreFactory);
                    }
                    new KoinDefinition(module, dashboardStoreFactory);
                    return Unit.INSTANCE;
                }
            case 6:
                // The helper receives the raw argument and does the Module cast and registrations
                // itself; its Unit result is passed straight back to Koin.
                return musicModule(o);
            case 7:
                return backupModule(o);
            case 8:
                return backupSetsModule(o);
            case 9:
                return "?";
            case 10:
                return databaseModule(o);
            case 11:
                return networkModule(o);
            // Reached for every index not listed above. It declares one factory,
            // RootFileViewModel, and twenty-three singletons for branding, UI helpers, analytics,
            // caching and backup work. The only qualifier, "qualifier_view_analytics_gateway", is
            // attached to AnalyticsEventHandler.
            default:
                {
                    Module module = (Module) o;
                    // CoreProviders numbers 0 to 23 each appear exactly once in this branch, in a
                    // different order from the registrations.
                    CoreProviders mainViewModelProvider = new CoreProviders(10);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind factoryKind = Kind.Factory;
                    EmptyList emptyTypes = EmptyList.INSTANCE;
                    FactoryInstanceFactory mainViewModelFactory = DefinitionHelpers.factoryOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RootFileViewModel.class), null, mainViewModelProvider, factoryKind, emptyTypes), module);
                    new KoinDefinition(module, mainViewModelFactory);
                    CoreProviders brandManagerProvider = new CoreProviders(2);
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory brandManagerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandManager.class), null, brandManagerProvider, singletonKind, emptyTypes), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(brandManagerFactory);
                    }
                    new KoinDefinition(module, brandManagerFactory);
                    CoreProviders appInitializerProvider = new CoreProviders(7);
                    SingleInstanceFactory appInitializerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AlertDialogHelper.class), null, appInitializerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(appInitializerFactory);
                    }
                    new KoinDefinition(module, appInitializerFactory);
                    CoreProviders brandedResourcesProvider = new CoreProviders(8);
                    // BrandedResources again with no qualifier; it shares its type and qualifier
                    // key with the BrandedResources definitions in cases 0 and 5.
                    SingleInstanceFactory brandedResourcesFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandedResources.class), null, brandedResourcesProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(brandedResourcesFactory);
                    }
                    new KoinDefinition(module, brandedResourcesFactory);
                    CoreProviders brandedContextResourcesProvider = new CoreProviders(9);
                    SingleInstanceFactory brandedContextResourcesFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileIconResources.class), null, brandedContextResourcesProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(brandedContextResourcesFactory);
                    }
                    new KoinDefinition(module, brandedContextResourcesFactory);
                    CoreProviders fileIconResourcesProvider = new CoreProviders(11);
                    SingleInstanceFactory fileIconResourcesFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandedContextResources.class), null, fileIconResourcesProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(fileIconResourcesFactory);
                    }
                    new KoinDefinition(module, fileIconResourcesFactory);
                    CoreProviders brandedTitleProviderProvider = new CoreProviders(12);
                    SingleInstanceFactory brandedTitleProviderFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ShareHelper.class), null, brandedTitleProviderProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(brandedTitleProviderFactory);
                    }
                    new KoinDefinition(module, brandedTitleProviderFactory);
                    CoreProviders scrollToViewHelperProvider = new CoreProviders(13);
                    SingleInstanceFactory scrollToViewHelperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ScrollToViewHelper.class), null, scrollToViewHelperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(scrollToViewHelperFactory);
                    }
                    new KoinDefinition(module, scrollToViewHelperFactory);
                    CoreProviders alertDialogHelperProvider = new CoreProviders(14);
                    SingleInstanceFactory alertDialogHelperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResponseParser.class), null, alertDialogHelperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(alertDialogHelperFactory);
                    }
                    new KoinDefinition(module, alertDialogHelperFactory);
                    CoreProviders brandedResourcesBaseProvider = new CoreProviders(15);
                    SingleInstanceFactory brandedResourcesBaseFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandedResourcesBase.class), null, brandedResourcesBaseProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(brandedResourcesBaseFactory);
                    }
                    new KoinDefinition(module, brandedResourcesBaseFactory);
                    CoreProviders brandThemerProvider = new CoreProviders(16);
                    SingleInstanceFactory brandThemerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BrandThemer.class), null, brandThemerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(brandThemerFactory);
                    }
                    new KoinDefinition(module, brandThemerFactory);
                    CoreProviders themeResolverProvider = new CoreProviders(17);
                    SingleInstanceFactory themeResolverFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NoOpAnalyticsLogger.class), null, themeResolverProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(themeResolverFactory);
                    }
                    new KoinDefinition(module, themeResolverFactory);
                    CoreProviders firebaseAnalyticsProvider = new CoreProviders(18);
                    // FirebaseAnalytics is an unqualified singleton, so every consumer shares one
                    // analytics object once it is created.
                    SingleInstanceFactory firebaseAnalyticsFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, firebaseAnalyticsProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(firebaseAnalyticsFactory);
                    }
                    // FirebaseAnalytics is passed in and stays unqualified, and
                    // "qualifier_view_analytics_gateway" goes on the AnalyticsEventHandler below.
                    // Of the four AnalyticsEventHandler definitions in this file, this is the only
                    // one built with a CoreProviders lambda.
                    StringQualifier viewAnalyticsGatewayQualifier = DefinitionHelpers.declareThenQualify(module, firebaseAnalyticsFactory, "qualifier_view_analytics_gateway");
                    CoreProviders viewAnalyticsGatewayProvider = new CoreProviders(19);
                    SingleInstanceFactory viewAnalyticsGatewayFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), viewAnalyticsGatewayQualifier, viewAnalyticsGatewayProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(viewAnalyticsGatewayFactory);
                    }
                    new KoinDefinition(module, viewAnalyticsGatewayFactory);
                    CoreProviders castManagerProvider = new CoreProviders(20);
                    SingleInstanceFactory castManagerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ViewAnalyticsUseCase.class), null, castManagerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(castManagerFactory);
                    }
                    new KoinDefinition(module, castManagerFactory);
                    CoreProviders castSessionListenerProvider = new CoreProviders(21);
                    SingleInstanceFactory castSessionListenerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ViewAnalyticsRepository.class), null, castSessionListenerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(castSessionListenerFactory);
                    }
                    new KoinDefinition(module, castSessionListenerFactory);
                    CoreProviders analyticsTrackerProvider = new CoreProviders(22);
                    SingleInstanceFactory analyticsTrackerFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ContextAware.class), null, analyticsTrackerProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(analyticsTrackerFactory);
                    }
                    new KoinDefinition(module, analyticsTrackerFactory);
                    CoreProviders sharedFileResolverProvider = new CoreProviders(23);
                    SingleInstanceFactory sharedFileResolverFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileCache.class), null, sharedFileResolverProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(sharedFileResolverFactory);
                    }
                    new KoinDefinition(module, sharedFileResolverFactory);
                    CoreProviders startupHelperProvider = new CoreProviders(0);
                    // CacheMode and CleanupRunner use CoreProviders 0 and 1, placed near the end
                    // even though their numbers are the lowest.
                    SingleInstanceFactory startupHelperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CacheMode.class), null, startupHelperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(startupHelperFactory);
                    }
                    new KoinDefinition(module, startupHelperFactory);
                    CoreProviders preferencesStoreProvider = new CoreProviders(1);
                    SingleInstanceFactory preferencesStoreFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CleanupRunner.class), null, preferencesStoreProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(preferencesStoreFactory);
                    }
                    new KoinDefinition(module, preferencesStoreFactory);
                    CoreProviders analyticsReporterProvider = new CoreProviders(3);
                    // Written with its full package because the app.backup.repository class shares
                    // its simple name with the two other BackupRepository classes declared by the
                    // backup helper.
                    SingleInstanceFactory analyticsReporterFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.backup.repository.BackupRepository.class), null, analyticsReporterProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(analyticsReporterFactory);
                    }
                    new KoinDefinition(module, analyticsReporterFactory);
                    CoreProviders exportHelperProvider = new CoreProviders(4);
                    SingleInstanceFactory exportHelperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupFileSource.class), null, exportHelperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(exportHelperFactory);
                    }
                    new KoinDefinition(module, exportHelperFactory);
                    CoreProviders themeHelperProvider = new CoreProviders(5);
                    SingleInstanceFactory themeHelperFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupWorkRepository.class), null, themeHelperProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(themeHelperFactory);
                    }
                    new KoinDefinition(module, themeHelperFactory);
                    CoreProviders themeProviderProvider = new CoreProviders(6);
                    SingleInstanceFactory themeProviderFactory = DefinitionHelpers.singleOf(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BackupWorkStore.class), null, themeProviderProvider, singletonKind, emptyTypes), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(themeProviderFactory);
                    }
                    new KoinDefinition(module, themeProviderFactory);
                    // The last singleton here is wrapped in a plain KoinDefinition, so no
                    // qualifier is left waiting when the default branch returns.
                    return Unit.INSTANCE;
                }
        }
    }
}
