/*
 * Turns a Retrofit response whose body is a String into an ErrorHolder. A non-2xx status becomes
 * an access-forbidden or generic error. A 2xx body starting with '#' is treated as an error code
 * and mapped to a specific error type. Any other 2xx body is parsed by Gson into the requested
 * model and wrapped in Success. Error results never reach Gson, so the model class only matters on
 * the success path. The parser keeps no state besides its Gson instance.
 */
package app.response;

import app.error.AccessDeniedError;
import app.error.AccessForbiddenError;
import app.error.AccountDeletedError;
import app.error.AccountDisabledError;
import app.error.AccountInactiveError;
import app.error.AccountNeedsVerificationError;
import app.error.AccountNotActivatedError;
import app.error.AccountShareFullError;
import app.error.AddressInUseError;
import app.error.BackupAlreadyExistsError;
import app.error.BackupNotFoundError;
import app.error.BackupPathTakenError;
import app.error.BatchUploadAuthError;
import app.error.BatchUploadError;
import app.error.DiskWriteError;
import app.error.EmailAddressNotFoundError;
import app.error.EmptyItemNameError;
import app.error.ErrorHolder;
import app.error.FeatureNotAvailableError;
import app.error.FolderAlreadyExistsError;
import app.error.FolderNotFoundError;
import app.error.FolderOperationError;
import app.error.GenericError;
import app.error.InsufficientPackageError;
import app.error.InsufficientPrivilegesError;
import app.error.InvalidAccountError;
import app.error.InvalidAuthStringError;
import app.error.InvalidBackupFolderError;
import app.error.InvalidFileHashError;
import app.error.InvalidFileNameError;
import app.error.InvalidFileSizeError;
import app.error.InvalidFileTypeError;
import app.error.InvalidFolderError;
import app.error.InvalidHashError;
import app.error.InvalidItemNameError;
import app.error.InvalidParamsError;
import app.error.InvalidParentFolderError;
import app.error.InvalidSourceFolderError;
import app.error.InvalidTargetFolderError;
import app.error.InvalidTokenError;
import app.error.ItemNotDeletedError;
import app.error.MaxVersionsLimitReachedError;
import app.error.PackageLimitExceededError;
import app.error.RequiresChangeFilenameError;
import app.error.RequiresChangeHashError;
import app.error.RequiresChangeModifiedError;
import app.error.RequiresChangeMtimeError;
import app.error.RequiresCopyError;
import app.error.RequiresMoveError;
import app.error.RequiresRenameError;
import app.error.SourceFolderNotFoundError;
import app.error.SubscriptionExpiredError;
import app.error.SubscriptionFullError;
import app.error.SubscriptionInactiveError;
import app.error.Success;
import app.error.TargetFolderNotFoundError;
import app.error.TooManyLoginAttemptsError;
import app.error.UnsupportedVersionError;
import app.error.UserAlreadyExistsError;

import app.files.ui.CodeLookup;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import retrofit2.Response;

public final class ResponseParser {
    /**
     * Gson instance used only to parse successful bodies into the caller's model class.
     */
    public final Gson gson;

    public ResponseParser(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    /**
     * The response must be non-null, which is checked; modelClass is not checked and is used only
     * when parsing is reached. The result is never null: each path ends in an error holder or in
     * Success wrapping the parsed object.
     */
    public final ErrorHolder parseResponse(Class modelClass, Response response) {
        ErrorHolder it;
        Intrinsics.checkNotNullParameter(response, "response");

        // The status is read from the underlying raw response; 200 through 299 count as success.
        int code = response.raw().code();
        // The body is cast to String, so the call must be set up to return a plain string; any
        // other body type throws ClassCastException here.
        String body = (String) response.body();
        // For a status outside 2xx the body is ignored. For example, 403 yields
        // AccessForbiddenError, while 401, 404 or 500 all yield GenericError.
        if (code < 200 || code >= 300) {
            // The three-argument constructors with 1 and null are Kotlin default-argument calls
            // that use the default for the first parameter, so no response text is attached to
            // these two errors.
            if (code == 403)
                it = new AccessForbiddenError(null, 1, null);
            else
                it = new GenericError(null, 1, null);
        } else {
            // Bodies starting with "#" carry an error code instead of JSON
            if (body != null && StringsKt.startsWith(body, "#", true)) {
                // The '#' test runs on the untrimmed body, so a body with whitespace before '#'
                // goes to Gson instead. Trimming here only removes whitespace around a body that
                // already starts with '#', such as a trailing newline. The trimmed text is what
                // every error below stores.
                String error = StringsKt.trim((CharSequence) body).toString();
                // The switch works on the ordinal of the looked-up code, so reordering that enum's
                // constants changes which error each code produces. Ordinal 0 has no case and
                // falls to the default GenericError, as do 59 and any ordinal above 60.
                switch (CodeLookup.findByCode(error).ordinal()) {
                    case 1:
                        it = new EmailAddressNotFoundError(error);
                        break;
                    case 2:
                        it = new TooManyLoginAttemptsError(error);
                        break;
                    case 3:
                        it = new AccountNotActivatedError(error);
                        break;
                    case 4:
                        it = new AccountInactiveError(error);
                        break;
                    case 5:
                        it = new AccountNeedsVerificationError(error);
                        break;
                    case 6:
                    // Ordinals 6 and 60 both produce UnsupportedVersionError.
                    case 60:
                        it = new UnsupportedVersionError(error);
                        break;
                    case 7:
                        it = new AddressInUseError(error);
                        break;
                    case 8:
                        it = new SubscriptionExpiredError(error);
                        break;
                    case 9:
                        it = new InvalidAccountError(error);
                        break;
                    case 10:
                        it = new InvalidParamsError(error);
                        break;
                    case 11:
                    // Ordinals 11 and 15 both produce InvalidTokenError.
                    case 15:
                        it = new InvalidTokenError(error);
                        break;
                    case 12:
                        it = new UserAlreadyExistsError(error);
                        break;
                    case 13:
                        // Ordinal 13 yields the same SubscriptionExpiredError type as ordinal 8,
                        // so callers can tell them apart only by the stored code text.
                        it = new SubscriptionExpiredError(error);
                        break;
                    case 14:
                        it = new SubscriptionInactiveError(error);
                        break;
                    case 16:
                        it = new PackageLimitExceededError(error);
                        break;
                    case 17:
                        it = new SubscriptionFullError(error);
                        break;
                    case 18:
                        it = new AccessDeniedError(error);
                        break;
                    case 19:
                        it = new FeatureNotAvailableError(error);
                        break;
                    case 20:
                        it = new InsufficientPackageError(error);
                        break;
                    case 21:
                        it = new AccountShareFullError(error);
                        break;
                    case 22:
                        it = new InvalidAuthStringError(error);
                        break;
                    case 23:
                        it = new InsufficientPrivilegesError(error);
                        break;
                    case 24:
                        // Likewise, ordinal 24 gives the same AccessDeniedError type as ordinal
                        // 18.
                        it = new AccessDeniedError(error);
                        break;
                    case 25:
                        it = new AccountDisabledError(error);
                        break;
                    case 26:
                        it = new AccountDeletedError(error);
                        break;
                    case 27:
                        it = new InvalidFolderError(error);
                        break;
                    case 28:
                        it = new SourceFolderNotFoundError(error);
                        break;
                    case 29:
                        it = new TargetFolderNotFoundError(error);
                        break;
                    case 30:
                        it = new InvalidParentFolderError(error);
                        break;
                    case 31:
                        it = new FolderNotFoundError(error);
                        break;
                    case 32:
                        it = new InvalidSourceFolderError(error);
                        break;
                    case 33:
                        it = new InvalidTargetFolderError(error);
                        break;
                    case 34:
                        it = new FolderAlreadyExistsError(error);
                        break;
                    case 35:
                        it = new FolderOperationError(error);
                        break;
                    case 36:
                        it = new ItemNotDeletedError(error);
                        break;
                    case 37:
                        it = new MaxVersionsLimitReachedError(error);
                        break;
                    case 38:
                        it = new InvalidFileNameError(error);
                        break;
                    case 39:
                        it = new InvalidItemNameError(error);
                        break;
                    case 40:
                        it = new EmptyItemNameError(error);
                        break;
                    case 41:
                        it = new InvalidFileTypeError(error);
                        break;
                    case 42:
                        it = new DiskWriteError(error);
                        break;
                    case 43:
                        it = new BatchUploadAuthError(error);
                        break;
                    case 44:
                        it = new BatchUploadError(error);
                        break;
                    case 45:
                        it = new InvalidHashError(error);
                        break;
                    case 46:
                        it = new InvalidFileHashError(error);
                        break;
                    case 47:
                        it = new InvalidFileSizeError(error);
                        break;
                    case 48:
                        it = new InvalidBackupFolderError(error);
                        break;
                    case 49:
                        it = new BackupPathTakenError(error);
                        break;
                    case 50:
                        it = new BackupNotFoundError(error);
                        break;
                    case 51:
                        it = new BackupAlreadyExistsError(error);
                        break;
                    case 52:
                        it = new RequiresChangeHashError(error);
                        break;
                    case 53:
                        it = new RequiresChangeModifiedError(error);
                        break;
                    case 54:
                        it = new RequiresRenameError(error);
                        break;
                    case 55:
                        it = new RequiresMoveError(error);
                        break;
                    case 56:
                        it = new RequiresCopyError(error);
                        break;
                    case 57:
                        it = new RequiresChangeMtimeError(error);
                        break;
                    case 58:
                        it = new RequiresChangeFilenameError(error);
                        break;
                    default: {
                        // Unmapped codes still produce an error carrying the trimmed text, so a
                        // 2xx body starting with '#' never reaches Gson.
                        it = new GenericError(error);
                        break;
                    }
                }
            } else {
                // A null result here marks the success path handled below.
                it = null;
            }
        }

        if (it == null) {
            // A null body is passed to Gson as an empty string. If Gson returns null, the not-null
            // check throws NullPointerException instead of wrapping null in Success.
            Object parsed = this.gson.fromJson(body != null ? body : "", modelClass);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            it = new Success(parsed);
        }

        return it;
    }
}
