package app.di.module;

import G4.o_2;

import app.brand2.BrandManager;
import app.brand2.BrandThemer;

import app.branding.BrandedContextResources;
import app.branding.BrandedResources;
import app.branding.BrandedResourcesBase;
import app.branding.FileIconResources;

import R0.W_2;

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

// Koin definition factories; the index selects which dependency is built
public final class ModuleDefinitions implements Function2 {
    /**
     * Fixed at construction, so each instance always builds the same dependency on every call.
     */
    public final int index;

    public ModuleDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Only 0 to 22 have their own case. Any other index, including a negative one, falls
        // through to the FileCache factory rather than failing, so a new case must be added before
        // the default.
        switch (this.index) {
            case 0:
                va.b_2 scope = (va.b_2) obj;
                sa.b_2 parametersHolder = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CacheMode();
            case 1:
                va.b_2 scope2 = (va.b_2) obj;
                sa.b_2 parametersHolder2 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Only the use case is resolved from the scope; the CleanupRunner itself is built
                // here.
                return new CleanupRunner((CleanupFilesUseCase) scope2.a(null, Reflection.getOrCreateKotlinClass(CleanupFilesUseCase.class), null));
            case 2:
                va.b_2 scope3 = (va.b_2) obj;
                sa.b_2 parametersHolder3 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // BrandManager comes from its own getInstance factory rather than a constructor.
                // Other cases then resolve it from the scope by type.
                BrandManager brandManager = BrandManager.getInstance(W_2.c(scope3));
                Intrinsics.checkNotNullExpressionValue(brandManager, "instantiate(...)");
                return brandManager;
            case 3:
                va.b_2 scope4 = (va.b_2) obj;
                sa.b_2 parametersHolder4 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Both collaborators are looked up by type, so definitions for BackupFileSource
                // and BackupConfig must exist when this runs.
                return new BackupRepository((BackupFileSource) scope4.a(null, Reflection.getOrCreateKotlinClass(BackupFileSource.class), null), (BackupConfig) scope4.a(null, Reflection.getOrCreateKotlinClass(BackupConfig.class), null));
            case 4:
                va.b_2 scope5 = (va.b_2) obj;
                sa.b_2 parametersHolder5 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                return new BackupFileSourceImpl((BackupFileApi) scope5.a(null, Reflection.getOrCreateKotlinClass(BackupFileApi.class), null));
            case 5:
                va.b_2 scope6 = (va.b_2) obj;
                sa.b_2 parametersHolder6 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // A new BackupProgressViewModel is made for this repository instead of being
                // looked up, so it is not shared with other holders.
                return new BackupWorkRepository((BackupWorkStore) scope6.a(null, Reflection.getOrCreateKotlinClass(BackupWorkStore.class), null), new BackupProgressViewModel(W_2.d(scope6)));
            case 6:
                va.b_2 scope7 = (va.b_2) obj;
                sa.b_2 parametersHolder7 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Only the DAO is exposed here. The database lookup uses this qualifier name, so
                // it must equal the name the database is declared under, or resolution fails.
                return ((BackupDatabase) scope7.a(null, Reflection.getOrCreateKotlinClass(BackupDatabase.class), new ta.b_2("qualifier_database_backup_db"))).fileDao();
            case 7:
                va.b_2 scope8 = (va.b_2) obj;
                sa.b_2 parametersHolder8 = (sa.b_2) obj2;
                // The "$this$single" and "it" labels go through one combined call here instead of
                // the two separate checks used by other cases.
                return new AlertDialogHelper(A4.d_2.i(scope8, "$this$single", parametersHolder8, "it", scope8));
            case 8:
                va.b_2 scope9 = (va.b_2) obj;
                sa.b_2 parametersHolder9 = (sa.b_2) obj2;
                return new BrandedResources(A4.d_2.i(scope9, "$this$single", parametersHolder9, "it", scope9), (BrandManager) scope9.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            case 9:
                va.b_2 scope10 = (va.b_2) obj;
                sa.b_2 parametersHolder10 = (sa.b_2) obj2;
                return new FileIconResources(A4.d_2.i(scope10, "$this$single", parametersHolder10, "it", scope10), (BrandManager) scope10.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            case 10:
                va.b_2 scope11 = (va.b_2) obj;
                sa.b_2 parametersHolder11 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // Uses the "$this$viewModel" label because this factory serves a view model,
                // unlike the singletons built by the other cases.
                return new RootFileViewModel(W_2.c(scope11), (AccountSession) scope11.a(null, Reflection.getOrCreateKotlinClass(AccountSession.class), null), (BrandedResourcesBase) scope11.a(null, Reflection.getOrCreateKotlinClass(BrandedResourcesBase.class), null), (ViewAnalyticsUseCase) scope11.a(null, Reflection.getOrCreateKotlinClass(ViewAnalyticsUseCase.class), null));
            case 11:
                va.b_2 scope12 = (va.b_2) obj;
                sa.b_2 parametersHolder12 = (sa.b_2) obj2;
                return new BrandedContextResources(A4.d_2.i(scope12, "$this$single", parametersHolder12, "it", scope12), (BrandManager) scope12.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            case 12:
                va.b_2 scope13 = (va.b_2) obj;
                sa.b_2 parametersHolder13 = (sa.b_2) obj2;
                // BrandedContextResources is resolved before BrandManager, so its own definition
                // and BrandManager's are both needed for ShareHelper.
                BrandedContextResources brandedContextResources = (BrandedContextResources) scope13.a(null, A4.d_2.u(scope13, "$this$single", parametersHolder13, "it", BrandedContextResources.class), null);
                return new ShareHelper((BrandManager) scope13.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null), brandedContextResources);
            case 13:
                va.b_2 scope14 = (va.b_2) obj;
                sa.b_2 parametersHolder14 = (sa.b_2) obj2;
                return new ScrollToViewHelper((BrandedResources) scope14.a(null, A4.d_2.u(scope14, "$this$single", parametersHolder14, "it", BrandedResources.class), null));
            case 14:
                va.b_2 scope15 = (va.b_2) obj;
                sa.b_2 parametersHolder15 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                return new ResponseParser((o_2) scope15.a(null, Reflection.getOrCreateKotlinClass(o_2.class), null));
            case 15:
                va.b_2 scope16 = (va.b_2) obj;
                sa.b_2 parametersHolder16 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                return new BrandedResourcesBase((Context) scope16.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (BrandManager) scope16.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            case 16:
                va.b_2 scope17 = (va.b_2) obj;
                sa.b_2 parametersHolder17 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                return new BrandThemer((BrandManager) scope17.a(null, Reflection.getOrCreateKotlinClass(BrandManager.class), null));
            case 17:
                va.b_2 scope18 = (va.b_2) obj;
                sa.b_2 parametersHolder18 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                return new NoOpAnalyticsLogger();
            case 18:
                va.b_2 scope19 = (va.b_2) obj;
                sa.b_2 parametersHolder19 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Returns the Firebase shared instance for the context, so every resolution yields
                // the same analytics object. Case 19 looks it up by type.
                return FirebaseAnalytics.getInstance(W_2.d(scope19));
            case 19:
                va.b_2 scope20 = (va.b_2) obj;
                sa.b_2 parametersHolder20 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                return new FirebaseAnalyticsLogger((FirebaseAnalytics) scope20.a(null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null));
            case 20:
                va.b_2 scope21 = (va.b_2) obj;
                sa.b_2 parametersHolder21 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // The handler is looked up under this qualifier name, so the name must equal the
                // one the gateway is declared with.
                return new ViewAnalyticsTracker((AnalyticsEventHandler) scope21.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventHandler.class), new ta.b_2("qualifier_view_analytics_gateway")));
            case 21:
                va.b_2 scope22 = (va.b_2) obj;
                sa.b_2 parametersHolder22 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                return new ViewAnalyticsRepository((ContextAware) scope22.a(null, Reflection.getOrCreateKotlinClass(ContextAware.class), null), (FileSettings) scope22.a(null, Reflection.getOrCreateKotlinClass(FileSettings.class), null));
            case 22:
                va.b_2 scope23 = (va.b_2) obj;
                sa.b_2 parametersHolder23 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                return new ContextHolder(W_2.c(scope23));
            default:
                va.b_2 scope24 = (va.b_2) obj;
                sa.b_2 parametersHolder24 = (sa.b_2) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // Every index without its own case ends up here.
                return new FileCache((CacheManager) scope24.a(null, Reflection.getOrCreateKotlinClass(CacheManager.class), null));
        }
    }
}
