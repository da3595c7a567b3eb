/*
 * Supplies the bodies of Koin dependency definitions as one Function2 class, whose index is fixed
 * at construction and selects what invoke builds. Invoke takes the resolving Scope and a
 * ParametersHolder, which is the shape Koin definition lambdas use. Each branch pulls its
 * collaborators from that scope by Kotlin class, sometimes with a string qualifier to pick one of
 * several bindings of the same type. It then returns either a newly constructed object or an
 * instance obtained from another object. Lookups happen only when a branch runs, so every type a
 * branch asks for must already be bound in the container by then, or Koin throws.
 */
package app.di4;

import util.HashCodeHelper;

import app.backup.BackupStatusViewModel;
import app.backup.BackupViewModel2;

import app.brand2.BrandManager;

import app.briefcase.delete.EventMarker;

import org.koin.android.ext.koin.ModuleExtKt;

import app.auth.usecase.AuthRepository;
import app.auth.session.AuthenticationRepository;

import account2.AccountSession;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calrizo.core.data.local.CalrizoDatabase;

import music.playlist.MusicPlaylistRepository;
import music.playlist.MusicPlaylistDataSource;

import app.backup4.BackupRunDataSource;
import app.backup.remote.BackupRepositoryContract;

import app.navigation.AuthenticationViewModel;
import app.navigation.ExplorerViewModel;
import app.navigation.ScreenViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.backup7.BackupObserver;

import app.browser.MusicBrowseViewModel;
import app.browser.MusicUiController;
import app.browser.MusicViewModel;

import app.backup6.BackupRepository;

import app.analytics4.ViewAnalyticsUseCase;

import retrofit2.Retrofit;

import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.branding.BrandedResources;

import app.mapping3.AccountMapper;
import app.mapping3.BackupSetListConverter;
import app.mapping3.ListMapper;
import app.mapping3.Mapper;
import app.mapping3.TokenMapper;

import music.api.PlaylistApi;

import com.google.gson.Gson;

import app.prefs.MusicPlaylistDao;
import app.prefs.PreferencesStore;

import app.music.data.MusicLibraryDataSource;
import app.music.data.MusicLibraryRepository;

import app.music.ui2.MusicButtonStyler;

import app.startup.MusicPlaylistState;

import app.music.session.MusicSessionHolder;

import app.analytics.AnalyticsWrapper;

import app.context.AnalyticsEventHandler;

import app.remote.webservice.WebServiceApi;

import account.AccountDao;

import dashboard.DataSource;
import dashboard.DashboardPreferences;
import dashboard.DashboardRepository;

import app.data.local.LocalDataRepository;
import app.data.local.DataRepository;

import app.data.helper.LocalDataHelper;

import media.cast.CastManager;

import app.mappers.EntityMapper;

import app.di6.AppModule;

import app.backup6.BackupRunMapper;
import app.backup.cache.BackupStorage;

import notification.BackupNotifier;
import app.backup.notification.BackupNotificationController;

import app.logging.NoOpAnalyticsLogger;
import app.review.ReviewAppUsecase;

import app.brand.tabs.BrandedTitleProvider;

public final class FeatureProviders implements Function2 {
    /**
     * Selects the branch of invoke; the field is final, so one instance always builds the same
     * kind of object.
     */
    public final int index;

    /**
     * Any int is accepted; values outside 0 to 28, negatives included, fall through to the default
     * branch of invoke.
     */
    public FeatureProviders(int index) {
        this.index = index;
    }

    /**
     * The first argument is cast to the Scope used for every lookup and the second to the
     * ParametersHolder; a wrong argument type throws ClassCastException. Every scope.get call here
     * passes null as its third argument, so no parameters are forwarded to the dependency being
     * built, and no branch reads values from the holder directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most branches first assert that both arguments are non-null, labelling them with the
        // receiver name of their definition. Cases 0, 10, 12, 13, 15 and 21 instead pass the
        // scope, the holder and the same labels to a HashCodeHelper call, whose result feeds the
        // first lookup or supplies the context.
        switch (this.index) {
            // AuthenticationRepository is built from the web service API, the account DAO, the
            // mapper bound under the "accountMapper" qualifier and the unqualified TokenMapper.
            // The lookups run left to right, so a missing binding stops construction at the first
            // one absent.
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                WebServiceApi webServiceApi = (WebServiceApi) scope.get(HashCodeHelper.toKClass(scope, "$this$single", it, "it", WebServiceApi.class), null, null);
                AccountDao accountDao = (AccountDao) scope.get(Reflection.getOrCreateKotlinClass(AccountDao.class), null, null);
                return new AuthenticationRepository(webServiceApi, accountDao, (AccountMapper) scope.get(Reflection.getOrCreateKotlinClass(AccountMapper.class), new StringQualifier("accountMapper"), null), (TokenMapper) scope.get(Reflection.getOrCreateKotlinClass(TokenMapper.class), null, null));
            // ExplorerViewModel takes no dependencies, so each call yields a fresh instance and
            // the scope is only null-checked.
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new ExplorerViewModel();
            // The Application comes from Koin's Android extension, which throws if the container
            // was started without an Android context.
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new ScreenViewModel((app.explorer.utils.BrandAwareContext) scope3.get(Reflection.getOrCreateKotlinClass(app.explorer.utils.BrandAwareContext.class), null, null), ModuleExtKt.androidApplication(scope3));
            // This follows the same pattern as ScreenViewModel with an AuthRepository added in
            // front; the argument order is repository, brand-aware context, Application.
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new AuthenticationViewModel((AuthRepository) scope4.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (app.explorer.utils.BrandAwareContext) scope4.get(Reflection.getOrCreateKotlinClass(app.explorer.utils.BrandAwareContext.class), null, null), ModuleExtKt.androidApplication(scope4));
            // The Android context is paired with the BrandManager; case 21 builds
            // MusicButtonStyler from the same two kinds of input.
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                Context context = ModuleExtKt.androidContext(scope5);
                BrandManager brandManager = (BrandManager) scope5.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null);
                return new BrandedResources(context, brandManager);
            // DashboardPreferences wraps the app's default SharedPreferences file rather than a
            // named one, unlike case 10, which opens "music_service_prefs".
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidContext(scope6));
                // The not-null assertion turns an unexpected null into an immediate exception
                // here, instead of a later failure inside DashboardPreferences.
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return new DashboardPreferences(defaultSharedPreferences);
            // DashboardPreferences is requested under the "qualifier_dashboard_local_data_store"
            // qualifier, so an unqualified DashboardPreferences binding does not satisfy this
            // lookup.
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new DashboardRepository((DashboardPreferences) scope7.get(Reflection.getOrCreateKotlinClass(DashboardPreferences.class), new StringQualifier("qualifier_dashboard_local_data_store"), null));
            // LocalDataRepository is built over whatever unqualified DataSource is bound in the
            // scope.
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                return new LocalDataRepository((DataSource) scope8.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null));
            // LocalDataHelper receives the DataRepository resolved from the scope instead of a
            // concrete object built in this branch.
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                return new LocalDataHelper((DataRepository) scope9.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
            // The object CastManager.getInstance returns for the Android context is handed back as
            // is, without wrapping; the assertion rejects a null result.
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                CastManager castManager = CastManager.getInstance(ModuleExtKt.androidContext(scope10));
                Intrinsics.checkNotNullExpressionValue(castManager, "getInstance(...)");
                return castManager;
            // The "music_service_prefs" file is opened with mode 0, which is Context.MODE_PRIVATE;
            // the context comes from the HashCodeHelper call rather than from androidContext.
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                SharedPreferences sharedPreferences = HashCodeHelper.requireContext(scope11, "$this$single", it11, "it", scope11).getSharedPreferences("music_service_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                return new PreferencesStore(sharedPreferences);
            // The Retrofit instance bound under "qualifier_network_retrofit" generates the
            // PlaylistApi implementation. The result is held as Object, which is why it is
            // null-checked and cast back before returning.
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                Object create = ((Retrofit) scope12.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("qualifier_network_retrofit"), null)).create(PlaylistApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                return (PlaylistApi) create;
            case 12:
                Scope scope13 = (Scope) obj;
                // The database is resolved with the class key that the HashCodeHelper call
                // returns, and with no qualifier.
                ParametersHolder it13 = (ParametersHolder) obj2;
                // The MusicPlaylistDao is taken from the CalrizoDatabase rather than built here.
                return ((CalrizoDatabase) scope13.get(HashCodeHelper.toKClass(scope13, "$this$single", it13, "it", CalrizoDatabase.class), null, null)).getMusicPlaylistDao();
            // MusicPlaylistRepository takes the playlist API, Gson, the playlist DAO and a list
            // converter; case 11 is the branch that produces a PlaylistApi.
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                // The converter is looked up under the ListMapper class with the
                // "qualifier_music_list_mapper" qualifier and then cast to BackupSetListConverter,
                // so the bound object must be of that type or the cast throws ClassCastException.
                return new MusicPlaylistRepository((PlaylistApi) scope14.get(HashCodeHelper.toKClass(scope14, "$this$single", it14, "it", PlaylistApi.class), null, null), (Gson) scope14.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (MusicPlaylistDao) scope14.get(Reflection.getOrCreateKotlinClass(MusicPlaylistDao.class), null, null), (BackupSetListConverter) scope14.get(Reflection.getOrCreateKotlinClass(ListMapper.class), new StringQualifier("qualifier_music_list_mapper"), null));
            // MusicViewModel takes the event marker, the button styler type that case 21 builds, a
            // SavedStateHandle and the Application. The SavedStateHandle must be resolvable from
            // the scope passed in.
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new MusicViewModel((EventMarker) scope15.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null), (MusicButtonStyler) scope15.get(Reflection.getOrCreateKotlinClass(MusicButtonStyler.class), null, null), (SavedStateHandle) scope15.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), ModuleExtKt.androidApplication(scope15));
            // MusicLibraryRepository resolves MusicPlaylistState, which case 22 constructs without
            // dependencies, and the AnalyticsEventHandler bound under
            // "qualifier_music_analytics_gateway".
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                return new MusicLibraryRepository((MusicPlaylistDataSource) scope16.get(HashCodeHelper.toKClass(scope16, "$this$single", it16, "it", MusicPlaylistDataSource.class), null, null), (MusicPlaylistState) scope16.get(Reflection.getOrCreateKotlinClass(MusicPlaylistState.class), null, null), (AnalyticsEventHandler) scope16.get(Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), new StringQualifier("qualifier_music_analytics_gateway"), null));
            // MusicSessionHolder has no dependencies, and every call here constructs a new one, so
            // any reuse between lookups depends on how the definition is registered.
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                return new MusicSessionHolder();
            // The element Mapper is the one bound under "qualifier_music_mapper"; a Mapper bound
            // under any other qualifier is not picked up.
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new ListMapper((Mapper) scope18.get(Reflection.getOrCreateKotlinClass(Mapper.class), new StringQualifier("qualifier_music_mapper"), null));
            // The FirebaseAnalytics instance is taken unqualified from the scope, so it has to be
            // registered by another definition.
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                return new AnalyticsWrapper((FirebaseAnalytics) scope19.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
            // MusicBrowseViewModel uses the same event marker and button styler types as
            // MusicViewModel, but takes no SavedStateHandle.
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it20, "it");
                return new MusicBrowseViewModel((EventMarker) scope20.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null), (MusicButtonStyler) scope20.get(Reflection.getOrCreateKotlinClass(MusicButtonStyler.class), null, null), ModuleExtKt.androidApplication(scope20));
            // MusicUiController combines the music library data source, saved state, the button
            // styler and the Application, in that argument order.
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it21, "it");
                return new MusicUiController((MusicLibraryDataSource) scope21.get(Reflection.getOrCreateKotlinClass(MusicLibraryDataSource.class), null, null), (SavedStateHandle) scope21.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (MusicButtonStyler) scope21.get(Reflection.getOrCreateKotlinClass(MusicButtonStyler.class), null, null), ModuleExtKt.androidApplication(scope21));
            // The button styler is built from the Context returned by the HashCodeHelper call and
            // the BrandManager, the same inputs BrandedResources takes in case 4.
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Context requireContext = HashCodeHelper.requireContext(scope22, "$this$single", it22, "it", scope22);
                BrandManager brandManager2 = (BrandManager) scope22.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null);
                return new MusicButtonStyler(requireContext, brandManager2);
            // MusicPlaylistState starts with nothing injected; case 15 is the branch that consumes
            // this type.
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(it23, "it");
                return new MusicPlaylistState();
            // BackupRepository is assembled from a local run source, a remote source and two
            // Mappers told apart only by qualifier. Both mappers are resolved as the plain Mapper
            // type, so swapping "qualifier_backup_setup_mapper" and "qualifier_backup_run_mapper"
            // would still compile but feed each mapper into the other's slot.
            case 23:
                Scope scope24 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                BackupRunDataSource backupLocalDataSource = (BackupRunDataSource) scope24.get(Reflection.getOrCreateKotlinClass(BackupRunDataSource.class), null, null);
                // The remote source is looked up under the app.backup.remote.BackupRepository
                // class and cast to BackupRepositoryContract, so the bound object must implement
                // that contract.
                BackupRepositoryContract backupRemoteDataSource = (BackupRepositoryContract) scope24.get(Reflection.getOrCreateKotlinClass(app.backup.remote.BackupRepository.class), null, null);
                Mapper mapper = (Mapper) scope24.get(Reflection.getOrCreateKotlinClass(Mapper.class), new StringQualifier("qualifier_backup_setup_mapper"), null);
                Module module = AppModule.module;
                // EntityMapper is created fresh on every call instead of being resolved, so it is
                // shared with no other binding. The argument order is local source, remote source,
                // setup mapper, entity mapper, run mapper.
                return new BackupRepository(backupLocalDataSource, backupRemoteDataSource, mapper, new EntityMapper(), (Mapper) scope24.get(Reflection.getOrCreateKotlinClass(Mapper.class), new StringQualifier("qualifier_backup_run_mapper"), null));
            // BackupStorage has no dependencies and is constructed directly.
            case 24:
                Scope scope25 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new BackupStorage();
            // BackupViewModel2 takes six arguments: backup observer, account session, brand
            // manager, saved state, title provider and Application.
            case 25:
                Scope scope26 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope26, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new BackupViewModel2((BackupObserver) scope26.get(Reflection.getOrCreateKotlinClass(BackupObserver.class), null, null), (AccountSession) scope26.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null), (BrandManager) scope26.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null), (SavedStateHandle) scope26.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (BrandedTitleProvider) scope26.get(Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null, null), ModuleExtKt.androidApplication(scope26));
            // BackupRunMapper is built without dependencies, giving a new instance per call.
            case 26:
                Scope scope27 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope27, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                return new BackupRunMapper();
            // BackupNotifier needs only the Android context, and androidContext throws if none was
            // registered.
            case 27:
                Scope scope28 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope28, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                return new BackupNotifier(ModuleExtKt.androidContext(scope28));
            // BackupNotificationController is built from the same Android context source as
            // BackupNotifier.
            case 28:
                Scope scope29 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "$this$single");
                Intrinsics.checkNotNullParameter(it29, "it");
                return new BackupNotificationController(ModuleExtKt.androidContext(scope29));
            // This branch is reached by index 29 and by every value outside 0 to 28, so an
            // unexpected index builds BackupStatusViewModel instead of failing.
            default:
                Scope scope30 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope30, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it30, "it");
                // The ReviewAppUsecase argument is looked up under the NoOpAnalyticsLogger class
                // and then cast, so the object bound to that class must also be a ReviewAppUsecase
                // or the cast throws.
                return new BackupStatusViewModel((SavedStateHandle) scope30.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (BackupObserver) scope30.get(Reflection.getOrCreateKotlinClass(BackupObserver.class), null, null), (ReviewAppUsecase) scope30.get(Reflection.getOrCreateKotlinClass(NoOpAnalyticsLogger.class), null, null), (BrandedTitleProvider) scope30.get(Reflection.getOrCreateKotlinClass(BrandedTitleProvider.class), null, null), ModuleExtKt.androidApplication(scope30));
        }
    }
}
