package app.di;

import G4.o_2;

import R0.W_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.u0_2;

import app.account.api.AccountApi;
import app.account.dao.AccountDao;
import app.account.repository.AccountRemoteRepository;
import app.account.repository.RemoteSource;
import account2.AccountSession;
import app.analytics4.ViewAnalyticsUseCase;
import app.auth.AuthSettings;
import app.backup.BackupProgressViewModel;
import app.brand2.BrandManager;
import app.branding.BrandedResourcesBase;
import app.briefcase.api.BriefcaseApi;
import app.briefcase.continuation.BriefcaseRepositoryImpl;
import app.briefcase.continuation.FileExplorerRepository;
import app.briefcase.dao.BriefcaseDao;
import app.briefcase.dao.BriefcaseDataStore;
import app.briefcase.delete.EventMarker;
import app.briefcase.delete.FileExplorerRepositoryImpl;
import app.briefcase.delete.FolderDeleter;
import app.cache.LocalCache;
import app.context.AnalyticsEventHandler;
import app.data.queries.FileDao;
import app.data.queries.PrefsStore;
import app.explorer.utils.BrandAwareContext;
import app.explorer4.FileActionViewModel;
import app.explorer4.FileExplorerViewModel;
import app.explorer4.FilePreviewViewModel;
import app.explorer4.ItemListViewModel;
import app.explorer4.SelectionViewModel;
import app.filetransfer.DownloadSource;
import app.filetransfer.FileTransferRepository;
import app.flow2.RepositoryFlowSource;
import app.flow2.RepositoryFlowUsecase;
import app.mapping.DtoMapper;
import app.mapping3.BackupSetListConverter;
import app.mapping3.ListMapper;
import app.mapping3.Mapper;
import app.resources.ResourceProvider;
import app.resources.ui.ResourceViewModel;
import app.sync.download.DownloadRepository;
import app.sync.download.FileDownloadRepositoryImpl;
import app.sync.status.SyncStatusStore;
import app.ui.sync.FileTransferViewModel;
import app.ui.sync.ShareViewModel;
import app.ui.sync.UploadViewModel;
import util.HashCodeHelper;

import com.calrizo.core.data.local.CalrizoDatabase;

import files.upload.FileUploadApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import za.Y_2;

/**
 * The index fixed at construction picks one branch of f. Since f returns Object, a wrong index
 * yields an unrelated type and fails only where the result is used as the expected type.
 */
public final class ModuleDefinitions implements Function2 {

    public final int index;

    public ModuleDefinitions(int index) {
        this.index = index;
    }

    // Builds the dependency selected by index.
    @Override
    public final Object f(Object obj, Object obj2) {
        // Indices 0 to 28 have their own branch. Every other value, negative ones included, falls
        // to default and builds an ItemListViewModel.
        int i = index;
        // Both arguments are cast unchecked, so other types throw ClassCastException before any
        // case runs.
        va.b_2 scope = (va.b_2) obj;
        sa.b_2 paramsHolder = (sa.b_2) obj2;

        switch (i) {

            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");

                // Each lookup is cast to the requested class. A binding of another type fails
                // here, before the constructor is reached.
                EventMarker eventMarker = (EventMarker) scope.a(null, Reflection.getOrCreateKotlinClass(EventMarker.class), null);
                u0_2 stateHandle = (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) scope.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                Application application = W_2.c(scope);
                return new ResourceViewModel(eventMarker, stateHandle, resourceProvider, application);
            }

            case 1: {
                Context context = HashCodeHelper.resolveContext(scope, "$this$single", paramsHolder, "it", scope);
                BrandManager brandManager = (BrandManager) scope.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null);
                return new ResourceProvider(context, brandManager);
            }

            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // Each call to f builds a fresh LocalCache.
                return new LocalCache();

            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // The DtoMapper is created here instead of looked up, so this ListMapper never
                // shares it with other bindings.
                DtoMapper dtoMapper = new DtoMapper();
                return new ListMapper(dtoMapper);
            }

            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                DownloadRepository downloadRepository = (DownloadRepository) scope.a(null, Reflection.getOrCreateKotlinClass(DownloadRepository.class), null);
                AuthSettings authSettings = (AuthSettings) scope.a(null, Reflection.getOrCreateKotlinClass(AuthSettings.class), null);
                return new FileTransferViewModel(downloadRepository, authSettings);
            }

            case 5: {
                // getDefaultSharedPreferences returns the app's one default file. PrefsStore here
                // and BriefcaseDataStore in case 21 therefore read and write the same preferences,
                // and a key used by one is visible to the other.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(HashCodeHelper.resolveContext(scope,
                        "$this$single", paramsHolder, "it", scope));
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return new PrefsStore(defaultSharedPreferences);
            }

            case 6: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                AuthSettings authSettings = (AuthSettings) scope.a(null, Reflection.getOrCreateKotlinClass(AuthSettings.class), null);
                Application application = (Application) scope.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                return new ShareViewModel(authSettings, application);
            }

            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                Application application = W_2.c(scope);
                u0_2 stateHandle = (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null);
                BrandManager brandManager = (BrandManager) scope.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null);
                BrandedResourcesBase brandedResources = (BrandedResourcesBase) scope.a(null, Reflection.getOrCreateKotlinClass(BrandedResourcesBase.class), null);
                return new UploadViewModel(application, stateHandle, brandManager, brandedResources);
            }

            case 8: {
                Context context = HashCodeHelper.resolveContext(scope, "$this$single", paramsHolder, "it", scope);
                BrandManager brandManager = (BrandManager) scope.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null);
                return new AuthSettings(context, brandManager);
            }

            case 9:
                // Cases 9 and 15 both take their DAO from whatever CalrizoDatabase the scope
                // returns.
                return ((CalrizoDatabase) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", CalrizoDatabase.class),
                        null)).getSyncDao();

            case 10: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // The qualifier text must match the one the Y_2 instance is bound with. Case 14
                // uses the same string, so a rename has to change both.
                ta.b_2 baseUrlQualifier = new ta.b_2("qualifier_network_retrofit");
                Object api = ((Y_2) scope.a(null, Reflection.getOrCreateKotlinClass(Y_2.class), baseUrlQualifier)).b(FileUploadApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (FileUploadApi) api;
            }

            case 11: {
                FileUploadApi api = (FileUploadApi) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", FileUploadApi.class), null);
                FileDao fileDao = (FileDao) scope.a(null, Reflection.getOrCreateKotlinClass(FileDao.class), null);
                PrefsStore prefsStore = (PrefsStore) scope.a(null, Reflection.getOrCreateKotlinClass(PrefsStore.class), null);
                o_2 gson = (o_2) scope.a(null, Reflection.getOrCreateKotlinClass(o_2.class), null);
                // Mapper and BackupSetListConverter are looked up with a null qualifier here,
                // unlike the qualified lookups of the same types in cases 16, 20 and 23.
                Mapper mapper = (Mapper) scope.a(null, Reflection.getOrCreateKotlinClass(Mapper.class), null);
                BackupSetListConverter backupSetListConverter = (BackupSetListConverter) scope.a(null, Reflection.getOrCreateKotlinClass(BackupSetListConverter.class), null);
                return new FileTransferRepository(api, fileDao, prefsStore, gson, mapper, backupSetListConverter);
            }

            case 12: {
                DownloadSource downloadSource = (DownloadSource) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", DownloadSource.class), null);
                return new FileDownloadRepositoryImpl(downloadSource);
            }

            case 13: {
                Context context = HashCodeHelper.resolveContext(scope, "$this$single", paramsHolder, "it", scope);
                BrandManager brandManager = (BrandManager) scope.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null);
                return new SyncStatusStore(context, brandManager);
            }

            case 14: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                ta.b_2 baseUrlQualifier = new ta.b_2("qualifier_network_retrofit");
                Object api = ((Y_2) scope.a(null, Reflection.getOrCreateKotlinClass(Y_2.class), baseUrlQualifier)).b(AccountApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (AccountApi) api;
            }

            case 15:
                return ((CalrizoDatabase) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", CalrizoDatabase.class),
                        null)).getSearchDao();

            case 16: {
                AccountApi accountApi = (AccountApi) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", AccountApi.class), null);
                AccountDao accountDao = (AccountDao) scope.a(null, Reflection.getOrCreateKotlinClass(AccountDao.class), null);
                o_2 gson = (o_2) scope.a(null, Reflection.getOrCreateKotlinClass(o_2.class), null);
                // This qualifier lacks the "qualifier_" prefix the others carry. Lookups match the
                // exact string, so it must stay as written.
                ta.b_2 listMapperQualifier = new ta.b_2("accountListMapper");
                BackupSetListConverter accountListMapper = (BackupSetListConverter) scope.a(null, Reflection.getOrCreateKotlinClass(BackupSetListConverter.class), listMapperQualifier);
                return new AccountRemoteRepository(accountApi, accountDao, gson, accountListMapper);
            }

            case 17: {
                RemoteSource remoteSource = (RemoteSource) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", RemoteSource.class), null);
                return new RepositoryFlowUsecase(remoteSource);
            }

            case 18: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                RepositoryFlowSource repositoryFlowSource = (RepositoryFlowSource) scope.a(null, Reflection.getOrCreateKotlinClass(RepositoryFlowSource.class), null);
                SyncStatusStore syncStatusStore = (SyncStatusStore) scope.a(null, Reflection.getOrCreateKotlinClass(SyncStatusStore.class), null);
                u0_2 stateHandle = (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null);
                Application application = W_2.c(scope);
                return new BackupProgressViewModel(repositoryFlowSource, syncStatusStore, stateHandle, application);
            }

            case 19:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // Returns the W_2.c result directly. Case 6 instead asks the scope for Application
                // by type.
                return W_2.c(scope);

            case 20: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // This string is identical to the sort option qualifier in case 23. Both must stay
                // equal to reach one binding.
                ta.b_2 sortOptionQualifier = new ta.b_2("qualifier_briefcase_sort_option_mapper");
                Mapper sortOptionMapper = (Mapper) scope.a(null, Reflection.getOrCreateKotlinClass(Mapper.class), sortOptionQualifier);
                return new ListMapper(sortOptionMapper);
            }

            case 21: {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(HashCodeHelper.resolveContext(scope,
                        "$this$single", paramsHolder, "it", scope));
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return new BriefcaseDataStore(defaultSharedPreferences);
            }

            case 22: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                u0_2 stateHandle = (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null);
                EventMarker eventMarker = (EventMarker) scope.a(null, Reflection.getOrCreateKotlinClass(EventMarker.class), null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null);
                return new SelectionViewModel(stateHandle, eventMarker, brandAwareContext);
            }

            case 23: {
                BriefcaseApi briefcaseApi = (BriefcaseApi) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", BriefcaseApi.class), null);
                BriefcaseDao briefcaseDao = (BriefcaseDao) scope.a(null, Reflection.getOrCreateKotlinClass(BriefcaseDao.class), null);
                o_2 briefcaseGson = (o_2) scope.a(null, Reflection.getOrCreateKotlinClass(o_2.class), null);
                BriefcaseDataStore briefcaseDataStore = (BriefcaseDataStore) scope.a(null, Reflection.getOrCreateKotlinClass(BriefcaseDataStore.class), null);
                ta.b_2 fileListQualifier = new ta.b_2("qualifier_briefcase_file_list_mapper");
                // The three BackupSetListConverter lookups share one type and differ only by
                // qualifier. Swapping the strings or the variables still compiles but wires the
                // wrong converter.
                BackupSetListConverter fileListMapper = (BackupSetListConverter) scope.a(null, Reflection.getOrCreateKotlinClass(BackupSetListConverter.class), fileListQualifier);
                ta.b_2 fileVersionListQualifier = new ta.b_2("qualifier_briefcase_file_version_list_mapper");
                BackupSetListConverter fileVersionListMapper = (BackupSetListConverter) scope.a(null, Reflection.getOrCreateKotlinClass(BackupSetListConverter.class), fileVersionListQualifier);
                ta.b_2 fileQualifier = new ta.b_2("qualifier_briefcase_file_mapper");
                Mapper fileMapper = (Mapper) scope.a(null, Reflection.getOrCreateKotlinClass(Mapper.class), fileQualifier);
                ta.b_2 sortOptionQualifier = new ta.b_2("qualifier_briefcase_sort_option_mapper");
                Mapper sortOptionMapper = (Mapper) scope.a(null, Reflection.getOrCreateKotlinClass(Mapper.class), sortOptionQualifier);
                ta.b_2 sortOptionListQualifier = new ta.b_2("qualifier_briefcase_sort_option_list_mapper");
                BackupSetListConverter sortOptionListMapper = (BackupSetListConverter) scope.a(null, Reflection.getOrCreateKotlinClass(BackupSetListConverter.class), sortOptionListQualifier);
                // Argument order must follow the BriefcaseRepositoryImpl constructor. fileMapper
                // and sortOptionMapper are both Mapper, so the compiler cannot catch them being
                // swapped.
                return new BriefcaseRepositoryImpl(briefcaseApi, briefcaseDao, briefcaseGson, briefcaseDataStore, fileListMapper, fileVersionListMapper, fileMapper, sortOptionMapper, sortOptionListMapper);
            }

            case 24: {
                FileExplorerRepository fileExplorerRepository = (FileExplorerRepository) scope.a(null, HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", FileExplorerRepository.class), null);
                // Only the analytics handler is qualified here. FileExplorerRepository is looked
                // up by type alone.
                ta.b_2 analyticsQualifier = new ta.b_2("qualifier_explorer_analytics_gateway");
                AnalyticsEventHandler analyticsEventHandler = (AnalyticsEventHandler) scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), analyticsQualifier);
                return new FileExplorerRepositoryImpl(fileExplorerRepository, analyticsEventHandler);
            }

            case 25: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // Looks up the plain FileExplorerRepository type, the one case 24 wraps, not
                // FileExplorerRepositoryImpl.
                FileExplorerRepository fileExplorerRepository = (FileExplorerRepository) scope.a(null, Reflection.getOrCreateKotlinClass(FileExplorerRepository.class), null);
                return new FolderDeleter(fileExplorerRepository);
            }

            case 26: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                u0_2 stateHandle = (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null);
                EventMarker eventMarker = (EventMarker) scope.a(null, Reflection.getOrCreateKotlinClass(EventMarker.class), null);
                ViewAnalyticsUseCase viewAnalyticsUseCase = (ViewAnalyticsUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(ViewAnalyticsUseCase.class), null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null);
                AccountSession accountSession = (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null);
                Application application = W_2.c(scope);
                return new FileExplorerViewModel(stateHandle, eventMarker, viewAnalyticsUseCase, brandAwareContext, accountSession, application);
            }

            case 27: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                u0_2 stateHandle = (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null);
                EventMarker eventMarker = (EventMarker) scope.a(null, Reflection.getOrCreateKotlinClass(EventMarker.class), null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null);
                return new FileActionViewModel(stateHandle, eventMarker, brandAwareContext);
            }

            case 28: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                u0_2 stateHandle = (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null);
                Application application = W_2.c(scope);
                return new FilePreviewViewModel(stateHandle, brandAwareContext, application);
            }

            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                EventMarker eventMarker = (EventMarker) scope.a(null, Reflection.getOrCreateKotlinClass(EventMarker.class), null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null);
                return new ItemListViewModel(eventMarker, brandAwareContext);
            }
        }
    }
}
