package app.di3;

import util.HashCodeHelper;

import app.brand2.BrandManager;

import app.mappers.ResponseMapper;

import app.briefcase.delete.BriefcaseDeleteUseCase;

import app.provider.ContextProvider;

import app.auth.session.ApiConfig;

import app.auth.usecase.AuthRepository;

import account2.AccountSession;

import android.content.Context;

import androidx.lifecycle.u0_2;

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

import okhttp3.OkHttpClient;

import za.Y_2;

import app.context.ContextAware;
import app.explorer.utils.BrandAwareContext;
import app.analytics.firebase.FirebaseEventTracker;
import app.remote.webservice.WebServiceApi;
import app.explorer3.ProgressViewModel;
import app.branding.BrandedResourcesBase;
import app.cleanup.AppInitializationService;
import app.cleanup.CleanupService;
import app.auth.usecase.AuthenticationServiceImpl;
import app.login.TwoFactorLoginViewModel;
import app.login.MainLoginViewModel;
import app.login.AccountSessionViewModel;
import account.AccountContext;
import app.cache.CacheStore;
import app.briefcase.api.BriefcaseApi;
import app.filemapping.FileMapper;
import app.filemapping.FolderMapper;
import app.mappers.EntityMapper;
import app.mappers.ModelMapper;
import app.mapping3.Mapper;
import app.mapping3.ListMapper;
import app.mapping3.AccountMapper;
import app.modules.BaseModule;

// Each case builds one dependency definition from the given scope.
public final class ServiceDefinitions implements Function2 {
    /**
     * Selects which definition f builds. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls through to the WebServiceApi definition.
     */
    public final int caseIndex;

    public ServiceDefinitions(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each call builds a new object from the receiver, whose dependencies it looks up. A receiver
     * or parameters of another type fails the cast with ClassCastException before any lookup is
     * made.
     */
    @Override
    public final Object f(Object receiver, Object parameters) {
        switch (caseIndex) {

            case 0: {
                va.b_2 factory = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // BrandAwareContext is itself defined in case 5 of this class, so this view model
                // can only be built where that definition is also registered.
                return new ExplorerViewModel((BriefcaseDeleteUseCase) factory.a(null, Reflection.getOrCreateKotlinClass(BriefcaseDeleteUseCase.class), null),
                        (BrandAwareContext) factory.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null),
                        (u0_2) factory.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null),
                        ContextProvider.context(factory));
            }
            case 1: {
                va.b_2 factory = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ItemsViewModel(
                        (BrandAwareContext) factory.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null));
            }
            case 2: {
                va.b_2 factory = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FolderViewModel(
                        ContextProvider.context(factory),
                        (u0_2) factory.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null),
                        (BrandedResourcesBase) factory.a(null, Reflection.getOrCreateKotlinClass(BrandedResourcesBase.class), null));
            }
            case 3: {
                va.b_2 factory = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FileActionsViewModel((u0_2) factory.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null),
                        (BriefcaseDeleteUseCase) factory.a(null, Reflection.getOrCreateKotlinClass(BriefcaseDeleteUseCase.class), null),
                        (BrandAwareContext) factory.a(null, Reflection.getOrCreateKotlinClass(BrandAwareContext.class), null));
            }
            case 4: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FirebaseEventTracker(
                        (FirebaseAnalytics) single.a(null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null));
            }
            // The Context and the BrandManager lookup both come from the same receiver. Cases 0 to
            // 3 depend on the object built here.
            case 5: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Context context = HashCodeHelper.checkedContext(single, "$this$single", it, "it", single);
                return new BrandAwareContext(context,
                        (BrandManager) single.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            }
            case 6: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 6 and the default case pass the same qualifier string. BriefcaseApi and
                // WebServiceApi are therefore both obtained from the one qualified Y_2 binding.
                ta.b_2 qualifier = new ta.b_2("qualifier_network_retrofit");
                Object api =
                        ((Y_2) single.a(null, Reflection.getOrCreateKotlinClass(Y_2.class), qualifier)).b(BriefcaseApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (BriefcaseApi) api;
            }
            case 7: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // The DAO is taken from whichever CalrizoDatabase the lookup returns. Case 28
                // reads accountDao from the same lookup.
                return ((CalrizoDatabase) single.a(null,
                        HashCodeHelper.checkedKotlinClass(single, "$this$single", it, "it", CalrizoDatabase.class),
                        null)).briefcaseDao();
            }
            case 8: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Reads the module field; the value itself is not used.
                ra.a_2 module = BaseModule.module;
                return new EntityMapper();
            }
            case 9: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 9 and 11 both request Mapper.class, and only this qualifier string tells
                // them apart. It must match, character for character, the name the element mapper
                // is registered under.
                ta.b_2 qualifier = new ta.b_2("qualifier_briefcase_file_mapper");
                Mapper delegate = (Mapper) single.a(null, Reflection.getOrCreateKotlinClass(Mapper.class), qualifier);
                return new ListMapper(delegate);
            }
            case 10: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ResponseMapper();
            }
            case 11: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // This is the second Mapper lookup alongside case 9. Reusing that case's qualifier
                // here would wrap the file mapper instead of the version mapper.
                ta.b_2 qualifier = new ta.b_2("qualifier_briefcase_file_version_mapper");
                Mapper delegate =
                        (Mapper) single.a(null, Reflection.getOrCreateKotlinClass(Mapper.class), qualifier);
                return new ListMapper(delegate);
            }
            case 12: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ModelMapper();
            }
            case 13: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // AccountContext, AccountSession and the other dependencies are looked up before
                // the service exists. AccountContext is defined in case 26 and AccountSession in
                // case 25.
                OkHttpClient client = (OkHttpClient) single.a(null,
                        HashCodeHelper.checkedKotlinClass(single, "$this$single", it, "it", OkHttpClient.class), null);
                ApiConfig apiConfig =
                        (ApiConfig) single.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null);
                AccountContext accountContext = (AccountContext) single.a(null, Reflection.getOrCreateKotlinClass(AccountContext.class),
                        null);
                AccountSession accountSession = (AccountSession) single.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class),
                        null);
                AppInitializationService initializationService = (AppInitializationService) single.a(null,
                        Reflection.getOrCreateKotlinClass(AppInitializationService.class), null);
                AuthenticationServiceImpl authenticationServiceImpl =
                        new AuthenticationServiceImpl(initializationService, apiConfig, accountSession);
                // Each run of this case overwrites accountSettings on the resolved AccountContext.
                // The assignment must stay before the return, so the field already holds this
                // instance when a caller receives it.
                accountContext.accountSettings = authenticationServiceImpl;
                return authenticationServiceImpl;
            }
            case 14: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FileMapper();
            }
            case 15: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike the other qualified lookups, this one uses the bare name "accountMapper".
                // The string must equal the AccountMapper registration exactly.
                ta.b_2 qualifier = new ta.b_2("accountMapper");
                AccountMapper accountMapper = (AccountMapper) single.a(null,
                        Reflection.getOrCreateKotlinClass(AccountMapper.class), qualifier);
                return new ListMapper(accountMapper);
            }
            case 16: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FolderMapper();
            }
            case 17: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new CleanupService(
                        (ContextAware) single.a(null, Reflection.getOrCreateKotlinClass(ContextAware.class), null));
            }
            case 18: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new StartupViewModel();
            }
            case 19: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // Cases 19 and 20 pass AuthRepository, AccountSession and the application in the
                // same order.
                return new MainLoginViewModel(
                        (AuthRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null),
                        (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null),
                        ContextProvider.application(scope));
            }
            case 20: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                return new AccountLoginViewModel(
                        (AuthRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null),
                        (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null),
                        ContextProvider.application(scope));
            }
            case 21: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                return new SessionStateViewModel();
            }
            case 22: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                return new ProgressViewModel(ContextProvider.application(scope));
            }
            case 23: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // This case also needs the u0_2 binding, unlike the other login view models.
                return new TwoFactorLoginViewModel(
                        (AuthRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null),
                        (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null),
                        (u0_2) scope.a(null, Reflection.getOrCreateKotlinClass(u0_2.class), null),
                        ContextProvider.application(scope));
            }
            case 24: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // The names passed here read "$this$single", while the explicit checks in case 18
                // name "$this$viewModel".
                Context ctx = HashCodeHelper.checkedContext(scope, "$this$single", it, "it", scope);
                return new CacheStore(ctx,
                        (BrandManager) scope.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            }
            case 25: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Context ctx = HashCodeHelper.checkedContext(scope, "$this$single", it, "it", scope);
                return new AccountSession(ctx);
            }
            case 26: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // The Context is obtained before AccountSession is looked up. The session comes
                // from the definition in case 25.
                Context ctx = HashCodeHelper.checkedContext(scope, "$this$single", it, "it", scope);
                AccountSession session =
                        (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null);
                return new AccountContext(ctx, session);
            }
            case 27: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // The argument order differs from cases 19 and 20: the application comes first
                // here.
                return new AccountSessionViewModel(
                        ContextProvider.application(scope),
                        (AuthRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null),
                        (AccountSession) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null)
                );
            }
            case 28: {
                va.b_2 scope = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                // This database lookup is the same one case 7 makes. Only the DAO returned
                // differs.
                CalrizoDatabase db = (CalrizoDatabase) scope.a(null,
                        HashCodeHelper.checkedKotlinClass(scope, "$this$single", it, "it", CalrizoDatabase.class),
                        null);
                return db.accountDao();
            }

            // This branch also catches every caseIndex outside 0 to 28. A mistyped index therefore
            // builds a WebServiceApi rather than failing.
            default: {
                va.b_2 single = (va.b_2) receiver;
                sa.b_2 it = (sa.b_2) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                ta.b_2 qualifier = new ta.b_2("qualifier_network_retrofit");
                Object api =
                        ((Y_2) single.a(null, Reflection.getOrCreateKotlinClass(Y_2.class), qualifier)).b(WebServiceApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (WebServiceApi) api;
            }
        }
    }
}
