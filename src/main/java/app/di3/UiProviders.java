/*
 * Supplies the builders for Koin dependency definitions. Each instance holds a case index, and
 * invoke(scope, parameters) switches on it to build one object, fetching its constructor arguments
 * from the scope by Kotlin class and, for some, a string qualifier. Each scope.get lookup needs
 * that type to be bound already; otherwise resolution fails when the builder runs. No case reads a
 * constructor argument from the ParametersHolder. Case 13 also stores its result in the
 * AccountContext singleton, so resolving it has a side effect.
 */
package app.di3;

import util.HashCodeHelper;

import app.brand2.BrandManager;

import app.mappers.ResponseMapper;

import app.briefcase.delete.FileExplorerUsecase;
import app.briefcase.delete.EventMarker;

import org.koin.android.ext.koin.ModuleExtKt;

import app.auth.session.AuthenticationRepository;

import app.auth.usecase.AuthRepository;

import account2.AccountSession;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calrizo.core.data.local.CalrizoDatabase;

import app.login.AccountLoginViewModel;
import app.login.StartupViewModel;
import app.login.SessionStateViewModel;

import app.explorer4.ItemsViewModel;
import app.explorer4.FolderViewModel;
import app.explorer4.ExplorerViewModel;
import app.explorer4.FileActionsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.context.ContextAware;
import app.explorer.utils.BrandAwareContext;
import app.analytics.firebase.FirebaseEventTracker;
import app.remote.webservice.WebServiceApi;
import app.explorer3.ProgressViewModel;
import app.branding.BrandedResourcesBase;
import app.cleanup.AppInitializationService;
import app.cleanup.CleanupScheduler;
import app.auth.usecase.AuthenticationServiceImpl;
import app.login.TwoFactorLoginViewModel;
import app.login.MainLoginViewModel;
import app.login.AccountSessionViewModel;
import account.AccountContext;
import app.cache.CacheStore;
import app.briefcase.api.BriefcaseApi;
import mappers.FileMapper;
import mappers.FolderMapper;
import app.mappers.EntityMapper;
import app.mappers.ModelMapper;
import app.mapping3.Mapper;
import app.mapping3.ListMapper;
import app.mapping3.AccountMapper;

// Each case builds one dependency definition from the given scope.
public final class UiProviders implements Function2 {
    /**
     * Values 0 to 28 have their own cases; any other value, such as 29 or -1, builds WebServiceApi
     * in the default case.
     */
    public final int caseIndex;

    public UiProviders(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (caseIndex) {

            // The binding fetched for EventMarker is cast to FileExplorerUsecase, so whatever is
            // bound under EventMarker must be a FileExplorerUsecase or a ClassCastException
            // follows. Case 3 relies on the same rule.
            case 0: {
                Scope factory = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // Kotlin's Intrinsics check throws when the value is null, naming the parameter in
                // the message.
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExplorerViewModel((FileExplorerUsecase) factory.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null),
                        (BrandAwareContext) factory.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null),
                        (SavedStateHandle) factory.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                        ModuleExtKt.androidApplication(factory));
            }
            case 1: {
                Scope factory = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ItemsViewModel(
                        (BrandAwareContext) factory.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null));
            }
            case 2: {
                Scope factory = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // The application comes first here, ahead of the SavedStateHandle and
                // BrandedResourcesBase lookups.
                return new FolderViewModel(
                        ModuleExtKt.androidApplication(factory),
                        (SavedStateHandle) factory.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                        (BrandedResourcesBase) factory.get(Reflection.getOrCreateKotlinClass(BrandedResourcesBase.class), null, null));
            }
            case 3: {
                Scope factory = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same dependencies as case 0 apart from the application, in a different order:
                // handle, use case, context.
                return new FileActionsViewModel((SavedStateHandle) factory.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                        (FileExplorerUsecase) factory.get(Reflection.getOrCreateKotlinClass(EventMarker.class), null, null),
                        (BrandAwareContext) factory.get(Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null, null));
            }
            case 4: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Requires a FirebaseAnalytics binding in the scope.
                return new FirebaseEventTracker(
                        (FirebaseAnalytics) single.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
            }
            case 5: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // The Context comes from HashCodeHelper.checkedContext, which is given the same
                // names the other cases pass to their null checks.
                Context context = HashCodeHelper.checkedContext(single, "$this$single", it, "it", single);
                return new BrandAwareContext(context,
                        (BrandManager) single.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            }
            case 6: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 6 and the default case pass the same qualifier string. BriefcaseApi and
                // WebServiceApi are therefore both obtained from the one qualified Retrofit binding.
                StringQualifier qualifier = new StringQualifier("qualifier_network_retrofit");
                Object api =
                        ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(BriefcaseApi.class);
                // Throws if Retrofit's create returned null; the cast to BriefcaseApi then
                // follows.
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (BriefcaseApi) api;
            }
            case 7: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // The DAO is taken from whichever CalrizoDatabase the lookup returns. Case 28
                // reads accountDao from the same lookup.
                return ((CalrizoDatabase) single.get(
                        HashCodeHelper.checkedKotlinClass(single, "$this$single", it, "it", CalrizoDatabase.class), null, null)).getTransferDao();
            }
            // Returns a new EntityMapper with no dependencies.
            case 8: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Reads the module field; the value itself is not used.
                Module module = AppModule.module;
                return new EntityMapper();
            }
            case 9: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The qualifier chooses which Mapper binding is wrapped; case 11 differs only in
                // its qualifier, so the two cases yield list mappers around different element
                // mappers.
                StringQualifier qualifier = new StringQualifier("qualifier_briefcase_file_mapper");
                Mapper delegate = (Mapper) single.get(Reflection.getOrCreateKotlinClass(Mapper.class), qualifier, null);
                return new ListMapper(delegate);
            }
            case 10: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ResponseMapper();
            }
            case 11: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                StringQualifier qualifier = new StringQualifier("qualifier_briefcase_file_version_mapper");
                Mapper delegate =
                        (Mapper) single.get(Reflection.getOrCreateKotlinClass(Mapper.class), qualifier, null);
                return new ListMapper(delegate);
            }
            case 12: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ModelMapper();
            }
            case 13: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // Five bindings are resolved here, and each must exist even though only three
                // reach the constructor.
                OkHttpClient client = (OkHttpClient) single.get(
                        HashCodeHelper.checkedKotlinClass(single, "$this$single", it, "it", OkHttpClient.class), null, null);
                AuthenticationRepository apiConfig =
                        (AuthenticationRepository) single.get(Reflection.getOrCreateKotlinClass(AuthenticationRepository.class), null, null);
                AccountContext accountContext = (AccountContext) single.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null);
                AccountSession accountSession = (AccountSession) single.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null);
                AppInitializationService initializationService = (AppInitializationService) single.get(
                        Reflection.getOrCreateKotlinClass(AppInitializationService.class), null, null);
                // Constructor order is initialization service, authentication repository, account
                // session.
                AuthenticationServiceImpl authenticationServiceImpl =
                        new AuthenticationServiceImpl(initializationService, apiConfig, accountSession);
                // Each run replaces accountSettings on the shared AccountContext with the instance
                // just built, so resolving this definition again swaps in a new one.
                accountContext.accountSettings = authenticationServiceImpl;
                return authenticationServiceImpl;
            }
            case 14: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FileMapper();
            }
            case 15: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves the AccountMapper registered under the "accountMapper" qualifier, not
                // an unqualified one.
                StringQualifier qualifier = new StringQualifier("accountMapper");
                AccountMapper accountMapper = (AccountMapper) single.get(
                        Reflection.getOrCreateKotlinClass(AccountMapper.class), qualifier, null);
                return new ListMapper(accountMapper);
            }
            case 16: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FolderMapper();
            }
            case 17: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The scheduler depends only on the ContextAware binding.
                return new CleanupScheduler(
                        (ContextAware) single.get(Reflection.getOrCreateKotlinClass(ContextAware.class), null, null));
            }
            case 18: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // The only view model built with no dependencies besides case 21.
                return new StartupViewModel();
            }
            case 19: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // Cases 19 and 20 resolve the same three dependencies in the same order and differ
                // only in the class they build.
                return new MainLoginViewModel(
                        (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                        (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null),
                        ModuleExtKt.androidApplication(scope));
            }
            case 20: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                return new AccountLoginViewModel(
                        (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                        (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null),
                        ModuleExtKt.androidApplication(scope));
            }
            case 21: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                return new SessionStateViewModel();
            }
            case 22: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // Needs only the application object.
                return new ProgressViewModel(ModuleExtKt.androidApplication(scope));
            }
            case 23: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // This case also needs the SavedStateHandle binding, unlike the other login view models.
                return new TwoFactorLoginViewModel(
                        (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                        (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null),
                        (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                        ModuleExtKt.androidApplication(scope));
            }
            case 24: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Context ctx = HashCodeHelper.checkedContext(scope, "$this$single", it, "it", scope);
                // Takes the same context and BrandManager pair as case 5.
                return new CacheStore(ctx,
                        (BrandManager) scope.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            }
            case 25: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Context ctx = HashCodeHelper.checkedContext(scope, "$this$single", it, "it", scope);
                // Built from the context alone; case 26 builds AccountContext on top of this
                // binding, and cases 13, 19, 20, 23 and 27 inject it.
                return new AccountSession(ctx);
            }
            case 26: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Context ctx = HashCodeHelper.checkedContext(scope, "$this$single", it, "it", scope);
                AccountSession session =
                        (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null);
                return new AccountContext(ctx, session);
            }
            case 27: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // The application comes first here, unlike cases 19 and 20, where it is last.
                return new AccountSessionViewModel(
                        ModuleExtKt.androidApplication(scope),
                        (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                        (AccountSession) scope.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null)
                );
            }
            case 28: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                CalrizoDatabase db = (CalrizoDatabase) scope.get(
                        HashCodeHelper.checkedKotlinClass(scope, "$this$single", it, "it", CalrizoDatabase.class), null, null);
                // Like case 7, the DAO comes from the CalrizoDatabase singleton, so both DAOs
                // share one database instance when that binding is a single.
                return db.getAccountDao();
            }

            // Reached for any index not matched above, so a builder created with an unexpected
            // index silently yields a WebServiceApi.
            default: {
                Scope single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                StringQualifier qualifier = new StringQualifier("qualifier_network_retrofit");
                Object api =
                        ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(WebServiceApi.class);
                // Throws if create returned null, before the cast.
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (WebServiceApi) api;
            }
        }
    }
}
