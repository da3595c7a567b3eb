/*
 * Supplies the dependencies of a Koin module from one function object. invoke takes the Scope and
 * ParametersHolder that Koin passes to a definition and, by the index fixed in the constructor,
 * builds or returns one object: a view model, repository, mapper, preference store, Retrofit API
 * or database DAO. Each branch fetches what it needs from the same scope by class and, where one
 * is given, a string qualifier. It then passes the results to a constructor in that constructor's
 * parameter order. Several branches build types that other branches fetch, such as AuthSettings,
 * SyncStatusStore, FileUploadApi, AccountApi and BriefcaseDataStore, so a lookup of one of these
 * types depends on a binding for it being registered in the scope.
 */
package app.di;

import com.google.gson.Gson;

import org.koin.android.ext.koin.ModuleExtKt;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.SavedStateHandle;

import app.account.api.AccountApi;
import account.AccountDao;
import app.account.repository.AccountRemoteRepository;
import app.account.repository.RemoteSource;
import account2.AccountSession;
import app.analytics4.ViewAnalyticsUseCase;
import app.auth.AuthSettings;
import app.sync2.BackupProgressViewModel;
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
import app.briefcase.delete.FileExplorerUsecase;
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
import app.branding.BrandedResources;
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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

import retrofit2.Retrofit;

/**
 * The index fixed at construction picks one branch of f. Since f returns Object, a wrong index
 * yields an unrelated type and fails only where the result is used as the expected type.
 */
public final class ModuleProviders implements Function2 {

    /**
     * Final, so one instance takes the same branch and builds the same kind of object on every
     * call.
     */
    public final int index;

    /**
     * Nothing checks the range here; the value is read only when invoke switches on it.
     */
    public ModuleProviders(int index) {
        this.index = index;
    }

    // Builds the dependency selected by index.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0 to 28 have their own branch. Every other value, negative ones included, falls
        // to default and builds an ItemListViewModel.
        int i = index;
        // Both arguments are cast unchecked, so other types throw ClassCastException before any
        // case runs.
        Scope scope = (Scope) obj;
        // A null argument passes either cast, because casting null succeeds in Java. It is caught
        // only by a checkNotNullParameter call, and the branches that make no such call pass it
        // first to a HashCodeHelper method.
        ParametersHolder paramsHolder = (ParametersHolder) obj2;

        // Every case ends in a return, so no branch falls through into the next.
        switch (i) {

            case 0: {
                // checkNotNullParameter throws a NullPointerException carrying this label when
                // scope is null; the string affects only the message and plays no part in the
                // lookups.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");

                // Each lookup is cast to the requested class. A binding of another type fails
                // here, before the constructor is reached.
                EventMarker eventMarker = (EventMarker) scope.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null);
                // The handle comes from the scope like every other dependency, not from
                // paramsHolder, which this branch only null-checks.
                SavedStateHandle stateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                BrandedResources resourceProvider = (BrandedResources) scope.get(Reflection.getOrCreateKotlinClass(BrandedResources.class), null, null);
                // androidApplication takes the Application from Koin's Android setup instead of a
                // typed lookup, the same route that cases 7, 18, 19, 26 and 28 use.
                Application application = ModuleExtKt.androidApplication(scope);
                // Arguments follow the ResourceViewModel constructor; each was fetched by its own
                // type, so the compiler catches a reorder here only where the types differ.
                return new ResourceViewModel(eventMarker, stateHandle, resourceProvider, application);
            }

            // This branch makes no checkNotNullParameter calls of its own. The scope, both labels
            // and paramsHolder go to HashCodeHelper.resolveContext, with the scope passed twice,
            // and the Context it returns is paired with the BrandManager looked up next.
            case 1: {
                Context context = HashCodeHelper.resolveContext(scope, "$this$single", paramsHolder, "it", scope);
                BrandManager brandManager = (BrandManager) scope.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null);
                return new BrandedResources(context, brandManager);
            }

            // LocalCache takes no dependencies, so after the null checks this branch never queries
            // the scope.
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
                // Case 20 also returns a ListMapper, but around a qualified Mapper taken from the
                // scope instead of a new DtoMapper, so two branches build the same class with
                // different inner mappers.
                return new ListMapper(dtoMapper);
            }

            // Builds FileTransferViewModel from a DownloadRepository and the AuthSettings type
            // that case 8 constructs; neither lookup is qualified.
            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                DownloadRepository downloadRepository = (DownloadRepository) scope.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null);
                AuthSettings authSettings = (AuthSettings) scope.get(Reflection.getOrCreateKotlinClass(AuthSettings.class), null, null);
                return new FileTransferViewModel(downloadRepository, authSettings);
            }

            case 5: {
                // getDefaultSharedPreferences returns the app's one default file. PrefsStore here
                // and BriefcaseDataStore in case 21 therefore read and write the same preferences,
                // and a key used by one is visible to the other.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(HashCodeHelper.resolveContext(scope,
                        "$this$single", paramsHolder, "it", scope));
                // Throws a NullPointerException naming the call if the platform returned null, so
                // PrefsStore is never built over null.
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return new PrefsStore(defaultSharedPreferences);
            }

            // Both dependencies come from typed lookups; there is no androidApplication call in
            // this branch.
            case 6: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                AuthSettings authSettings = (AuthSettings) scope.get(Reflection.getOrCreateKotlinClass(AuthSettings.class), null, null);
                // This lookup needs a binding for Application by type, and case 19 is a branch
                // that returns one.
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                return new ShareViewModel(authSettings, application);
            }

            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                Application application = ModuleExtKt.androidApplication(scope);
                SavedStateHandle stateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                BrandManager brandManager = (BrandManager) scope.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null);
                // The lookup type is BrandedResourcesBase, not the BrandedResources class that
                // case 1 builds, so the instance that arrives depends on what is bound to that
                // exact class.
                BrandedResourcesBase brandedResources = (BrandedResourcesBase) scope.get(Reflection.getOrCreateKotlinClass(BrandedResourcesBase.class), null, null);
                return new UploadViewModel(application, stateHandle, brandManager, brandedResources);
            }

            // Follows the same pattern as cases 1 and 13, a resolved Context plus the scope's
            // BrandManager, here building the AuthSettings that cases 4 and 6 fetch by type.
            case 8: {
                Context context = HashCodeHelper.resolveContext(scope, "$this$single", paramsHolder, "it", scope);
                BrandManager brandManager = (BrandManager) scope.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null);
                return new AuthSettings(context, brandManager);
            }

            // Nothing is constructed here: the branch returns what getSyncDao gives from the
            // database the scope resolves, and it fetches that database on each call.
            case 9:
                // Cases 9 and 15 both take their DAO from whatever CalrizoDatabase the scope
                // returns.
                return ((CalrizoDatabase) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", CalrizoDatabase.class), null, null)).getSyncDao();

            // The qualifier object is new on each call, but Koin compares string qualifiers by
            // their text, so a fresh instance still finds the same binding.
            case 10: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // The qualifier text must match the one the Retrofit instance is bound with. Case 14
                // uses the same string, so a rename has to change both.
                StringQualifier baseUrlQualifier = new StringQualifier("qualifier_network_retrofit");
                // Retrofit.create builds a new proxy implementing the interface each time, so
                // every run of this branch yields a distinct FileUploadApi object over the same
                // qualified Retrofit.
                Object api = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), baseUrlQualifier, null)).create(FileUploadApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (FileUploadApi) api;
            }

            case 11: {
                // FileUploadApi is the type case 10 creates; this first lookup goes through
                // HashCodeHelper.resolveClass, and the remaining ones use Reflection directly.
                FileUploadApi api = (FileUploadApi) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", FileUploadApi.class), null, null);
                FileDao fileDao = (FileDao) scope.get(Reflection.getOrCreateKotlinClass(FileDao.class), null, null);
                PrefsStore prefsStore = (PrefsStore) scope.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
                // Cases 16 and 23 fetch Gson the same way, without a qualifier, so all three use
                // whatever single Gson binding the scope resolves.
                Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                // Mapper and BackupSetListConverter are looked up with a null qualifier here,
                // unlike the qualified lookups of the same types in cases 16, 20 and 23.
                Mapper mapper = (Mapper) scope.get(Reflection.getOrCreateKotlinClass(Mapper.class), null, null);
                BackupSetListConverter backupSetListConverter = (BackupSetListConverter) scope.get(Reflection.getOrCreateKotlinClass(ListMapper.class), null, null);
                // Six arguments in the FileTransferRepository constructor's order; prefsStore is
                // whatever PrefsStore binding the scope holds, such as the one case 5 builds.
                return new FileTransferRepository(api, fileDao, prefsStore, gson, mapper, backupSetListConverter);
            }

            // FileDownloadRepositoryImpl needs only a DownloadSource, fetched through
            // HashCodeHelper.resolveClass like the first lookup in cases 9, 11, 15, 16, 17, 23 and
            // 24.
            case 12: {
                DownloadSource downloadSource = (DownloadSource) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", DownloadSource.class), null, null);
                return new FileDownloadRepositoryImpl(downloadSource);
            }

            // Pairs a resolved Context with BrandManager, as cases 1 and 8 do; case 18 fetches
            // this SyncStatusStore type by class.
            case 13: {
                Context context = HashCodeHelper.resolveContext(scope, "$this$single", paramsHolder, "it", scope);
                BrandManager brandManager = (BrandManager) scope.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null);
                return new SyncStatusStore(context, brandManager);
            }

            case 14: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                StringQualifier baseUrlQualifier = new StringQualifier("qualifier_network_retrofit");
                // Uses the same qualified Retrofit as case 10, here turned into the AccountApi
                // proxy that case 16 then fetches by type.
                Object api = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), baseUrlQualifier, null)).create(AccountApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (AccountApi) api;
            }

            // Mirrors case 9 but returns getSearchDao; the two branches differ only in which DAO
            // getter they call.
            case 15:
                return ((CalrizoDatabase) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", CalrizoDatabase.class), null, null)).getSearchDao();

            // AccountRemoteRepository receives the AccountApi that case 14 creates, the scope's
            // AccountDao and Gson, and a qualified list mapper, in constructor order.
            case 16: {
                AccountApi accountApi = (AccountApi) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", AccountApi.class), null, null);
                AccountDao accountDao = (AccountDao) scope.get(Reflection.getOrCreateKotlinClass(AccountDao.class), null, null);
                Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                // This qualifier lacks the "qualifier_" prefix the others carry. Lookups match the
                // exact string, so it must stay as written.
                StringQualifier listMapperQualifier = new StringQualifier("accountListMapper");
                // Unlike the unqualified ListMapper lookup in case 11, this one carries a
                // qualifier, so this repository gets a different list mapper binding from the one
                // FileTransferRepository gets.
                BackupSetListConverter accountListMapper = (BackupSetListConverter) scope.get(Reflection.getOrCreateKotlinClass(ListMapper.class), listMapperQualifier, null);
                return new AccountRemoteRepository(accountApi, accountDao, gson, accountListMapper);
            }

            // Wraps the RemoteSource the scope resolves; nothing else is fetched.
            case 17: {
                RemoteSource remoteSource = (RemoteSource) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", RemoteSource.class), null, null);
                return new RepositoryFlowUsecase(remoteSource);
            }

            case 18: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // The view model takes the SyncStatusStore type that case 13 builds, next to this
                // RepositoryFlowSource, the handle and the Application.
                RepositoryFlowSource repositoryFlowSource = (RepositoryFlowSource) scope.get(Reflection.getOrCreateKotlinClass(RepositoryFlowSource.class), null, null);
                SyncStatusStore syncStatusStore = (SyncStatusStore) scope.get(Reflection.getOrCreateKotlinClass(SyncStatusStore.class), null, null);
                SavedStateHandle stateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                Application application = ModuleExtKt.androidApplication(scope);
                return new BackupProgressViewModel(repositoryFlowSource, syncStatusStore, stateHandle, application);
            }

            case 19:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // Returns the androidApplication result directly. Case 6 instead asks the scope for Application
                // by type.
                return ModuleExtKt.androidApplication(scope);

            case 20: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // This string is identical to the sort option qualifier in case 23. Both must stay
                // equal to reach one binding.
                StringQualifier sortOptionQualifier = new StringQualifier("qualifier_briefcase_sort_option_mapper");
                // Only the qualified Mapper comes from the scope; the ListMapper around it is new
                // on each call.
                Mapper sortOptionMapper = (Mapper) scope.get(Reflection.getOrCreateKotlinClass(Mapper.class), sortOptionQualifier, null);
                return new ListMapper(sortOptionMapper);
            }

            // Builds BriefcaseDataStore over the default preferences obtained the same way as in
            // case 5.
            case 21: {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(HashCodeHelper.resolveContext(scope,
                        "$this$single", paramsHolder, "it", scope));
                // The same null guard as case 5; the store built here is the BriefcaseDataStore
                // type that case 23 fetches.
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return new BriefcaseDataStore(defaultSharedPreferences);
            }

            // Cases 22 and 27 fetch the same three types in the same order and differ only in the
            // view model class they build.
            case 22: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                SavedStateHandle stateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                EventMarker eventMarker = (EventMarker) scope.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null);
                return new SelectionViewModel(stateHandle, eventMarker, brandAwareContext);
            }

            // The largest branch: BriefcaseApi comes through HashCodeHelper.resolveClass without a
            // qualifier, and the other eight dependencies are fetched by class, five of them with
            // qualifiers.
            case 23: {
                BriefcaseApi briefcaseApi = (BriefcaseApi) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", BriefcaseApi.class), null, null);
                BriefcaseDao briefcaseDao = (BriefcaseDao) scope.get(Reflection.getOrCreateKotlinClass(BriefcaseDao.class), null, null);
                Gson briefcaseGson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                // This is the store type that case 21 builds over the default preferences, the
                // same file PrefsStore uses.
                BriefcaseDataStore briefcaseDataStore = (BriefcaseDataStore) scope.get(Reflection.getOrCreateKotlinClass(BriefcaseDataStore.class), null, null);
                StringQualifier fileListQualifier = new StringQualifier("qualifier_briefcase_file_list_mapper");
                // The three BackupSetListConverter lookups share one type and differ only by
                // qualifier. Swapping the strings or the variables still compiles but wires the
                // wrong converter.
                BackupSetListConverter fileListMapper = (BackupSetListConverter) scope.get(Reflection.getOrCreateKotlinClass(ListMapper.class), fileListQualifier, null);
                StringQualifier fileVersionListQualifier = new StringQualifier("qualifier_briefcase_file_version_list_mapper");
                BackupSetListConverter fileVersionListMapper = (BackupSetListConverter) scope.get(Reflection.getOrCreateKotlinClass(ListMapper.class), fileVersionListQualifier, null);
                StringQualifier fileQualifier = new StringQualifier("qualifier_briefcase_file_mapper");
                Mapper fileMapper = (Mapper) scope.get(Reflection.getOrCreateKotlinClass(Mapper.class), fileQualifier, null);
                StringQualifier sortOptionQualifier = new StringQualifier("qualifier_briefcase_sort_option_mapper");
                Mapper sortOptionMapper = (Mapper) scope.get(Reflection.getOrCreateKotlinClass(Mapper.class), sortOptionQualifier, null);
                StringQualifier sortOptionListQualifier = new StringQualifier("qualifier_briefcase_sort_option_list_mapper");
                BackupSetListConverter sortOptionListMapper = (BackupSetListConverter) scope.get(Reflection.getOrCreateKotlinClass(ListMapper.class), sortOptionListQualifier, null);
                // Argument order must follow the BriefcaseRepositoryImpl constructor. fileMapper
                // and sortOptionMapper are both Mapper, so the compiler cannot catch them being
                // swapped.
                return new BriefcaseRepositoryImpl(briefcaseApi, briefcaseDao, briefcaseGson, briefcaseDataStore, fileListMapper, fileVersionListMapper, fileMapper, sortOptionMapper, sortOptionListMapper);
            }

            case 24: {
                FileExplorerRepository fileExplorerRepository = (FileExplorerRepository) scope.get(HashCodeHelper.resolveClass(scope, "$this$single", paramsHolder, "it", FileExplorerRepository.class), null, null);
                // Only the analytics handler is qualified here. FileExplorerRepository is looked
                // up by type alone.
                StringQualifier analyticsQualifier = new StringQualifier("qualifier_explorer_analytics_gateway");
                AnalyticsEventHandler analyticsEventHandler = (AnalyticsEventHandler) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), analyticsQualifier, null);
                // The wrapper takes the repository first and the analytics handler second, in its
                // constructor's order.
                return new FileExplorerRepositoryImpl(fileExplorerRepository, analyticsEventHandler);
            }

            case 25: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                // Looks up the plain FileExplorerRepository type, the one case 24 wraps, not
                // FileExplorerRepositoryImpl.
                FileExplorerRepository fileExplorerRepository = (FileExplorerRepository) scope.get(Reflection.getOrCreateKotlinClass(FileExplorerRepository.class), null, null);
                // FolderDeleter receives only the repository; unlike case 24, no analytics handler
                // is involved.
                return new FolderDeleter(fileExplorerRepository);
            }

            // Five typed lookups plus androidApplication, passed in FileExplorerViewModel's
            // constructor order with Application last.
            case 26: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                SavedStateHandle stateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                EventMarker eventMarker = (EventMarker) scope.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null);
                ViewAnalyticsUseCase viewAnalyticsUseCase = (ViewAnalyticsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ViewAnalyticsUseCase.class), null, null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null);
                // Of all the branches, only this one fetches AccountSession.
                AccountSession accountSession = (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null);
                Application application = ModuleExtKt.androidApplication(scope);
                return new FileExplorerViewModel(stateHandle, eventMarker, viewAnalyticsUseCase, brandAwareContext, accountSession, application);
            }

            case 27: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                SavedStateHandle stateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                EventMarker eventMarker = (EventMarker) scope.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null);
                return new FileActionViewModel(stateHandle, eventMarker, brandAwareContext);
            }

            // Unlike cases 22 and 27, FilePreviewViewModel gets no EventMarker; it takes the
            // Application from androidApplication as its last argument.
            case 28: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                SavedStateHandle stateHandle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null);
                Application application = ModuleExtKt.androidApplication(scope);
                return new FilePreviewViewModel(stateHandle, brandAwareContext, application);
            }

            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramsHolder, "it");
                EventMarker eventMarker = (EventMarker) scope.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null);
                // BrandAwareContext is fetched without a qualifier, as in cases 22, 26, 27 and 28.
                BrandAwareContext brandAwareContext = (BrandAwareContext) scope.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null);
                return new ItemListViewModel((FileExplorerUsecase) eventMarker, brandAwareContext);
            }
        }
    }
}
