/*
 * Maps a ParcelableError to one dialog and shows it on a FragmentManager. showAlertForFragment
 * resolves the fragment's manager and hands off to showErrorAlert. showErrorAlert branches first
 * on the error family (AccountError, FileError, RequestError, ErrorBase) and then on the concrete
 * subtype, giving each matched subtype its own dialog class and tag. Any unmatched error ends in
 * showUnknownErrorAlert. Every branch builds its dialog the same way: read the dialog's lazy
 * resources, bundle a titleRes and a msgRes value, set that bundle as the arguments, then show it.
 */
package app.alerts;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.branding.BrandedResources;
import app.di2.BlockingMessageBox;
import app.di2.ConflictDialog;
import app.di2.CopyDialog;
import app.di2.DownloadDialog;
import app.di2.MoveDialog;
import app.di2.RenameDialog;
import app.di2.ServerErrorDialog;
import app.di2.SettingsDialog;
import app.di2.ShareDialog;
import app.di2.UploadDialog;
import app.error.AccountError;
import app.error.DirectoryNotEmpty;
import app.error.ErrorBase;
import app.error.FileError;
import app.error.FileExists;
import app.error.FileHasChanged;
import app.error.FolderExists;
import app.error.NetworkError;
import app.error.NotAuthenticated;
import app.error.ParcelableError;
import app.error.RequestError;
import app.error.Timeout2;
import app.error.UnknownHost;
import app.error.VersionNotChanged;
import app.explorer.utils.BrandAwareContext;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Pair;

public final class AlertDialogHelper {
    /**
     * The context is only checked for null and never kept; every method here is static, so callers
     * need no instance to show an alert.
     */
    public AlertDialogHelper(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
    }

    /**
     * Throws if error is null. A null fragment yields a null manager, and showErrorAlert then
     * shows nothing; getFragmentManager can also return null for a detached fragment, with the
     * same result.
     */
    public static void showAlertForFragment(Fragment fragment, ParcelableError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        showErrorAlert(fragment != null ? fragment.getFragmentManager() : null, error);
    }

    public static void showErrorAlert(FragmentManager fragmentManager, ParcelableError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // With no manager there is nowhere to attach a dialog, so the whole method does nothing
        // and the error is dropped without a message.
        if (fragmentManager != null) {
            // Families are tested in this order, so an error that fits several is handled by the
            // first; the ErrorBase branch sees only errors outside the three earlier families.
            if (error instanceof AccountError) {
                if ((AccountError) error instanceof NotAuthenticated) {
                    BlockingMessageBox dialog = new BlockingMessageBox();
                    // The dialog's resources field must hold a Lazy whose value is a
                    // BrandAwareContext, or the casts below throw ClassCastException; reading it
                    // also forces the Lazy to initialise before the arguments are built.
                    Object resources = dialog.resources;
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    // Most branches share the title value 2132082950; only DirectoryNotEmpty
                    // (2132082911) and VersionNotChanged (2132083364) put a different one under
                    // titleRes.
                    pairs[0] = new Pair("titleRes", 2132082950);
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132082918);
                    // The bundle holds exactly two entries, titleRes and msgRes, and is attached
                    // before show is called.
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    // The tag is the string the manager records for this dialog, so each error
                    // case can be told apart by tag, for example through findFragmentByTag.
                    dialog.show(fragmentManager, "Session Expired Alert");
                } else {
                    showUnknownErrorAlert(fragmentManager);
                }
            } else if (error instanceof FileError) {
                FileError fileError = (FileError) error;
                // Subtypes are tried in a fixed order, FileExists, FolderExists, FileHasChanged,
                // DirectoryNotEmpty; a FileError matching none of them falls to the unknown-error
                // dialog.
                if (fileError instanceof FileExists) {
                    ConflictDialog dialog = new ConflictDialog();
                    Object resources = dialog.resources;
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132082950);
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132082949);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "Existing File Alert");
                } else if (fileError instanceof FolderExists) {
                    CopyDialog dialog = new CopyDialog();
                    Object resources = dialog.resources;
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132082950);
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    // FolderExists reuses the exact title and message values of FileExists; only
                    // the dialog class and the tag differ.
                    pairs[1] = new Pair("msgRes", 2132082949);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "Existing Folder Alert");
                } else if (fileError instanceof FileHasChanged) {
                    MoveDialog dialog = new MoveDialog();
                    Object resources = dialog.resources;
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132082950);
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132082964);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "File Changed Alert");
                } else if (fileError instanceof DirectoryNotEmpty) {
                    UploadDialog dialog = new UploadDialog();
                    Object resources = dialog.resources;
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132082911);
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132082910);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "Folder Not Empty Alert");
                } else {
                    showUnknownErrorAlert(fragmentManager);
                }
            } else if (error instanceof RequestError) {
                RequestError requestError = (RequestError) error;
                // Request failures are split three ways, UnknownHost, NetworkError and Timeout2,
                // each with its own message value; any other RequestError subtype gets the
                // unknown-error dialog.
                if (requestError instanceof UnknownHost) {
                    DownloadDialog dialog = new DownloadDialog();
                    // In this family the Lazy value is cast to BrandedResources rather than
                    // BrandAwareContext, so these dialog classes must supply that type.
                    Object resources = dialog.resources;
                    ((BrandedResources) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132082950);
                    ((BrandedResources) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132083298);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "No Host Alert");
                } else if (requestError instanceof NetworkError) {
                    ServerErrorDialog dialog = new ServerErrorDialog();
                    Object resources = dialog.resources;
                    ((BrandedResources) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132082950);
                    ((BrandedResources) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132083360);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "Server Error Alert");
                } else if (requestError instanceof Timeout2) {
                    SettingsDialog dialog = new SettingsDialog();
                    Object resources = dialog.resources;
                    ((BrandedResources) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132082950);
                    ((BrandedResources) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132083381);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "Timeout Alert");
                } else {
                    showUnknownErrorAlert(fragmentManager);
                }
            } else if (error instanceof ErrorBase) {
                // VersionNotChanged is the only ErrorBase subtype with its own dialog; any other
                // ErrorBase ends in the unknown-error dialog.
                if ((ErrorBase) error instanceof VersionNotChanged) {
                    RenameDialog dialog = new RenameDialog();
                    Object resources = dialog.resources;
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("titleRes", 2132083364);
                    ((BrandAwareContext) ((Lazy) resources).getValue()).getClass();
                    pairs[1] = new Pair("msgRes", 2132083363);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "Version not changed alert");
                } else {
                    showUnknownErrorAlert(fragmentManager);
                }
            } else {
                // Reached by any ParcelableError outside all four families.
                showUnknownErrorAlert(fragmentManager);
            }
        }
    }

    /**
     * Unlike showErrorAlert, this does not test fragmentManager for null; inside showErrorAlert it
     * is called only after that test, so direct callers must pass a usable manager.
     */
    public static void showUnknownErrorAlert(FragmentManager fragmentManager) {
        ShareDialog dialog = new ShareDialog();
        // Same build steps as the branches above, with the shared title value and the resources
        // Lazy read as BrandedResources.
        Object resources = dialog.resources;
        ((BrandedResources) ((Lazy) resources).getValue()).getClass();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("titleRes", 2132082950);
        ((BrandedResources) ((Lazy) resources).getValue()).getClass();
        pairs[1] = new Pair("msgRes", 2132083473);
        dialog.setArguments(BundleKt.bundleOf(pairs));
        dialog.show(fragmentManager, "Unknown Error Alert");
    }
}
