/*
 * Builds the objects that Koin asks for: Koin invokes each instance with a Scope and a
 * ParametersHolder, and the index given at construction picks which object is returned. Most
 * branches first check that both arguments are non-null. They then pull collaborators from the
 * scope by Kotlin class through scope.get and pass them into a constructor or a static factory.
 * Several branches depend on others by type. For example, case 2 returns a BrandManager that cases
 * 8, 9, 11, 12, 15 and 16 look up, and case 18 returns the FirebaseAnalytics that case 19 looks
 * up. Each looked-up type must therefore have a definition in the scope before any branch that
 * needs it runs.
 */
package app.di.module;

import com.google.gson.Gson;

import app.brand2.BrandManager;
import app.brand2.BrandThemer;

import app.branding.BrandedContextResources;
import app.branding.BrandedResources;
import app.branding.BrandedResourcesBase;
import app.branding.FileIconResources;

import org.koin.android.ext.koin.ModuleExtKt;

import app.explorer3.RootFileViewModel;

import app.files.ui.ShareHelper;

import account2.AccountSession;

import app.analytics3.FirebaseAnalyticsLogger;

import app.analytics4.CleanupFilesUseCase;
import app.analytics4.ViewAnalyticsRepository;
import app.analytics4.ViewAnalyticsTracker;
import app.analytics4.ViewAnalyticsUseCase;

import app.backup5.BackupConfig;

import app.cache.CacheManager;
import app.cache.CacheMode;

import app.context.AnalyticsEventHandler;
import app.context.ContextAware;
import app.context.ContextHolder;

import app.alerts.AlertDialogHelper;

import app.response.ResponseParser;

import app.result.CleanupRunner;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calrizo.backup.data.database.BackupDatabase;

import app.backup.work.BackupProgressViewModel;
import app.backup.work.BackupFileApi;
import app.backup.work.BackupWorkStore;
import app.backup.work.BackupWorkRepository;

import app.backup.source.BackupFileSource;
import app.backup.source.BackupFileSourceImpl;

import app.backup.repository.BackupRepository;

import app.scrolling.ScrollToViewHelper;

import app.logging.NoOpAnalyticsLogger;

import app.filestore.FileSettings;
import app.filestore.FileCache;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import util.HashCodeHelper;

// Koin definition factories; the index selects which dependency is built
public final class CoreProviders implements Function2 {
    /**
     * Fixed at construction, so each instance always builds the same dependency on every call.
     */
    public final int index;

    /**
     * Worked example: new CoreProviders(14) returns a new ResponseParser on every invoke, and new
     * CoreProviders(23) returns a FileCache, so a separate instance is made for each definition.
     */
    public CoreProviders(int i) {
        this.index = i;
    }

    /**
     * The arguments arrive untyped and are cast to Scope and ParametersHolder, so passing anything
     * else throws a ClassCastException. None of the branches reads values from the
     * ParametersHolder, and none forwards it to scope.get.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 to 22 have their own case. Any other index, including a negative one, falls
        // through to the FileCache factory rather than failing, so a new case must be added before
        // the default.
        switch (this.index) {
            // Needs nothing from the scope. Scope and parameters are only checked for null before
            // a new CacheMode is returned.
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The second argument to checkNotNullParameter only names the parameter in the
                // exception raised on null, so these labels change error text, not behaviour.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CacheMode();
            // scope.get is called with a null qualifier and null parameters, which asks Koin for
            // the unqualified definition of that class. A missing definition makes the lookup fail
            // when this branch runs.
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Only the use case is resolved from the scope; the CleanupRunner itself is built
                // here.
                return new CleanupRunner((CleanupFilesUseCase) scope2.get(Reflection.getOrCreateKotlinClass(CleanupFilesUseCase.class), null, null));
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // BrandManager comes from its own getInstance factory rather than a constructor.
                // Other cases then resolve it from the scope by type.
                BrandManager brandManager = BrandManager.getInstance(ModuleExtKt.androidApplication(scope3));
                // Throws if getInstance returned null, so this branch never hands Koin a null
                // BrandManager. The "instantiate(...)" text appears only in that error message.
                Intrinsics.checkNotNullExpressionValue(brandManager, "instantiate(...)");
                return brandManager;
            // Java evaluates the constructor arguments left to right, so BackupFileSource is
            // resolved before BackupConfig.
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Both collaborators are looked up by type, so definitions for BackupFileSource
                // and BackupConfig must exist when this runs.
                return new BackupRepository((BackupFileSource) scope4.get(Reflection.getOrCreateKotlinClass(BackupFileSource.class), null, null), (BackupConfig) scope4.get(Reflection.getOrCreateKotlinClass(BackupConfig.class), null, null));
            // Wraps the BackupFileApi from the scope in a new BackupFileSourceImpl.
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                return new BackupFileSourceImpl((BackupFileApi) scope5.get(Reflection.getOrCreateKotlinClass(BackupFileApi.class), null, null));
            // androidContext reads the Android context registered with Koin, so this branch fails
            // if the container was started without one.
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // A new BackupProgressViewModel is made for this repository instead of being
                // looked up, so it is not shared with other holders.
                return new BackupWorkRepository((BackupWorkStore) scope6.get(Reflection.getOrCreateKotlinClass(BackupWorkStore.class), null, null), new BackupProgressViewModel(ModuleExtKt.androidContext(scope6)));
            // fileDao() is called on the looked-up database each time this branch runs. What comes
            // back is whatever that method returns.
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Only the DAO is exposed here. The database lookup uses this qualifier name, so
                // it must equal the name the database is declared under, or resolution fails.
                return ((BackupDatabase) scope7.get(Reflection.getOrCreateKotlinClass(BackupDatabase.class), new StringQualifier("qualifier_database_backup_db"), null)).fileDao();
            // The scope is passed to resolveContext twice, once with the labels and once as the
            // final argument. Its result becomes the only constructor argument.
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                // The "$this$single" and "it" labels go through one combined call here instead of
                // the two separate checks used by other cases.
                return new AlertDialogHelper(HashCodeHelper.resolveContext(scope8, "$this$single", parametersHolder8, "it", scope8));
            // resolveContext runs before the BrandManager lookup because Java evaluates arguments
            // left to right. A failure in it therefore stops the branch before BrandManager is
            // resolved.
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                return new BrandedResources(HashCodeHelper.resolveContext(scope9, "$this$single", parametersHolder9, "it", scope9), (BrandManager) scope9.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            // Same two-step pattern as case 8: the resolveContext result comes first, then
            // BrandManager from the scope. Here the values feed FileIconResources.
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                return new FileIconResources(HashCodeHelper.resolveContext(scope10, "$this$single", parametersHolder10, "it", scope10), (BrandManager) scope10.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            // Needs the Android application plus definitions for AccountSession,
            // BrandedResourcesBase and ViewAnalyticsUseCase. Case 15 builds a
            // BrandedResourcesBase.
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // Uses the "$this$viewModel" label because this factory serves a view model,
                // unlike the singletons built by the other cases.
                return new RootFileViewModel(ModuleExtKt.androidApplication(scope11), (AccountSession) scope11.get(Reflection.getOrCreateKotlinClass(AccountSession.class), null, null), (BrandedResourcesBase) scope11.get(Reflection.getOrCreateKotlinClass(BrandedResourcesBase.class), null, null), (ViewAnalyticsUseCase) scope11.get(Reflection.getOrCreateKotlinClass(ViewAnalyticsUseCase.class), null, null));
            // Builds the BrandedContextResources that case 12 later asks for by class.
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                return new BrandedContextResources(HashCodeHelper.resolveContext(scope12, "$this$single", parametersHolder12, "it", scope12), (BrandManager) scope12.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            // The class handed to scope.get comes from resolveClass, which is given
            // BrandedContextResources.class along with the scope and labels.
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                // BrandedContextResources is resolved before BrandManager, so its own definition
                // and BrandManager's are both needed for ShareHelper.
                BrandedContextResources brandedContextResources = (BrandedContextResources) scope13.get(HashCodeHelper.resolveClass(scope13, "$this$single", parametersHolder13, "it", BrandedContextResources.class), null, null);
                return new ShareHelper((BrandManager) scope13.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null), brandedContextResources);
            // ScrollToViewHelper receives the BrandedResources found by the class that
            // resolveClass returns. Case 8 is the branch here that builds a BrandedResources.
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                return new ScrollToViewHelper((BrandedResources) scope14.get(HashCodeHelper.resolveClass(scope14, "$this$single", parametersHolder14, "it", BrandedResources.class), null, null));
            // Requires a Gson definition in the scope. Nothing in this class creates one.
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                return new ResponseParser((Gson) scope15.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
            // The Context is looked up from the scope by type instead of through androidContext,
            // so a definition bound to Context itself must exist.
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                return new BrandedResourcesBase((Context) scope16.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (BrandManager) scope16.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            // BrandThemer depends only on BrandManager, which case 2 produces.
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                return new BrandThemer((BrandManager) scope17.get(Reflection.getOrCreateKotlinClass(BrandManager.class), null, null));
            // Returns a new NoOpAnalyticsLogger with no dependencies. The scope and parameters are
            // validated and then ignored.
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                return new NoOpAnalyticsLogger();
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Returns the Firebase shared instance for the context, so every resolution yields
                // the same analytics object. Case 19 looks it up by type.
                return FirebaseAnalytics.getInstance(ModuleExtKt.androidContext(scope19));
            // Wraps the FirebaseAnalytics found in the scope, so this logger fails to build if no
            // FirebaseAnalytics definition is present.
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                return new FirebaseAnalyticsLogger((FirebaseAnalytics) scope20.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
            // Apart from case 6, this is the only branch that passes a qualifier. Without it the
            // lookup would target the unqualified AnalyticsEventHandler definition.
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // The handler is looked up under this qualifier name, so the name must equal the
                // one the gateway is declared with.
                return new ViewAnalyticsTracker((AnalyticsEventHandler) scope21.get(Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), new StringQualifier("qualifier_view_analytics_gateway"), null));
            // Needs a ContextAware and a FileSettings definition. Both are resolved by type
            // without a qualifier.
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                return new ViewAnalyticsRepository((ContextAware) scope22.get(Reflection.getOrCreateKotlinClass(ContextAware.class), null, null), (FileSettings) scope22.get(Reflection.getOrCreateKotlinClass(FileSettings.class), null, null));
            // Wraps the Android application from the Koin scope. That fails if no Android context
            // was registered when the container started.
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                return new ContextHolder(ModuleExtKt.androidApplication(scope23));
            // Worked example: index 23 or index -1 both reach this branch and build a FileCache
            // around the scope's CacheManager.
            default:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // Every index without its own case ends up here.
                return new FileCache((CacheManager) scope24.get(Reflection.getOrCreateKotlinClass(CacheManager.class), null, null));
        }
    }
}
