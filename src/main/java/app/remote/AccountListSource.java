/*
 * Supplies one set of fetch-and-cache steps for StepRunner, with two implementations picked by
 * kind. Kind 0 works on an AccountRemoteRepository and any other value on a DevicesRepository, and
 * source must match or the casts fail. load calls the remote API with key, and parseResponse turns
 * the raw string body into a Success list or an error. queryAll reads the cached rows from Room,
 * mapResult maps those rows to a list, and persist writes fetched items back. The kind-0 branches
 * tag each stored entry as a shared account and log failures with Timber; the others use android
 * Log or let mapper errors escape.
 */
package app.remote;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import com.google.gson.Gson;

import timber.log.Timber;

import android.os.CancellationSignal;
import android.util.Log;

import account.AccountDaoImpl;

import app.data.queries.QueryCallable;

import app.devices.DevicesDaoImpl;

import app.error.ErrorHolder;
import app.error.InvalidData;
import app.error.ShareStepContinuation;
import app.error.StepRunner;
import app.error.Success;

import app.mapping3.ListMapper;

import app.repository.BaseRepository;

import app.task.DevicesRepository;

import com.google.gson.reflect.TypeToken;
import com.calrizo.authentication.data.dto.AccountResponseDTO;
import com.calrizo.core.util.AccountType;
import com.calrizo.devices.data.repository.FounderListType;
import app.account.repository.AccountRemoteRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import kotlin.collections.CollectionsKt;

/**
 * Fetch steps shared by two repositories: kind 0 loads shared accounts,
 * any other kind loads device backup sets.
 */
public final class AccountListSource extends StepRunner {
    /**
     * Flips isEnabled: kind 0 runs when it is false, and other kinds run when it is true.
     */
    public final boolean reversed;
    /**
     * Passed as the first argument to both remote API calls.
     */
    public final String key;
    public final int kind;
    /**
     * Must be an AccountRemoteRepository for kind 0 and a DevicesRepository otherwise; each method
     * casts it.
     */
    public final BaseRepository source;

    public AccountListSource(BaseRepository source, boolean reversed, String key, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.reversed = reversed;
        this.key = key;
    }

    @Override
    public final boolean isEnabled() {
        // Example: reversed=false enables kind 0 and disables kind 1; reversed=true gives the
        // opposite.
        switch (this.kind) {
            case 0:
                return !this.reversed;
            default:
                return this.reversed;
        }
    }

    @Override
    public final Object load(ShareStepContinuation continuation) {
        // Returns the suspending API call's result directly, which may be COROUTINE_SUSPENDED
        // while the request has not finished.
        return switch (this.kind) {
            case 0 -> ((AccountRemoteRepository) this.source).api.getSharedAccounts(this.key, continuation);
            default -> ((DevicesRepository) this.source).devicesApi.getBackupSets(this.key, continuation);
        };
    }

    @Override
    public final ErrorHolder parseResponse(Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                AccountRemoteRepository remoteRepository = (AccountRemoteRepository) this.source;
                remoteRepository.getClass();
                // Any non-null error from checkError is returned before the body is read.
                ErrorHolder error = BaseRepository.checkError(response);
                if (error != null) {
                    return error;
                }
                try {
                    // The TypeToken subclass keeps the generic list type so Gson can build list
                    // elements of the right class.
                    Type type = new com.calrizo.sharing.data.repository.FounderListType().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    Gson gson = remoteRepository.gson;
                    // A body that is not a String throws ClassCastException here and ends up as
                    // InvalidData in the catch.
                    String body = (String) response.body();
                    gson.getClass();
                    // Gson returns null for a null body, so Success can carry null.
                    List list = (List) gson.fromJson(body, TypeToken.get(type));
                    return new Success(list);
                } catch (Exception e) {
                    Timber.e(e, "Failed to deserialise shared account objects");
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append(e.getMessage());
                    return new InvalidData(messageBuilder.toString());
                }
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                DevicesRepository devicesRepository = (DevicesRepository) this.source;
                devicesRepository.getClass();
                ErrorHolder devicesError = BaseRepository.checkError(response);
                if (devicesError != null) {
                    return devicesError;
                }
                try {
                    // These are the same steps as kind 0, but with the devices list type and
                    // android Log under the tag DevicesRepository.
                    Type type = new FounderListType().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    Gson gson = devicesRepository.gson;
                    String body = (String) response.body();
                    gson.getClass();
                    List list = (List) gson.fromJson(body, TypeToken.get(type));
                    return new Success(list);
                } catch (Exception e) {
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append(e.getMessage());
                    Log.e("DevicesRepository", logBuilder.toString());
                    StringBuilder errorBuilder = new StringBuilder();
                    errorBuilder.append(e.getMessage());
                    return new InvalidData(errorBuilder.toString());
                }
        }
    }

    @Override
    public final Object queryAll(ContinuationImpl continuation) {
        switch (this.kind) {
            case 0:
                AccountDaoImpl accountDao = (AccountDaoImpl) ((AccountRemoteRepository) this.source).dao;
                accountDao.getClass();
                // Only rows with type 4 are read from the account table.
                RoomSQLiteQuery accountQuery = RoomSQLiteQuery.acquire("SELECT * FROM tbl_account_basic_info WHERE type = 4", 0);
                CancellationSignal cancellationSignal = new CancellationSignal();
                QueryCallable accountCallable = new QueryCallable(3, accountDao, accountQuery);
                // Not run in a transaction; the cancellation signal lets Room abort the query when
                // the coroutine is cancelled.
                return CoroutinesRoom.execute(accountDao.database, false, cancellationSignal, accountCallable, continuation);
            default:
                DevicesDaoImpl devicesDaoImpl = (DevicesDaoImpl) ((DevicesRepository) this.source).devicesDao;
                devicesDaoImpl.getClass();
                // All device rows are read, unfiltered.
                RoomSQLiteQuery devicesQuery = RoomSQLiteQuery.acquire("SELECT * FROM tbl_devices_list", 0);
                CancellationSignal devicesCancellationSignal = new CancellationSignal();
                QueryCallable devicesCallable = new QueryCallable(18, devicesDaoImpl, devicesQuery);
                return CoroutinesRoom.execute(devicesDaoImpl.database, false, devicesCancellationSignal, devicesCallable, continuation);
        }
    }

    @Override
    public final Object mapResult(Object result) {
        switch (this.kind) {
            case 0:
                List list = (List) result;
                // A null result passes through as null; a mapper exception is logged and yields an
                // empty list.
                if (list != null) {
                    try {
                        Object mapper = ((AccountRemoteRepository) this.source).mapper;
                        return (List) ((ListMapper) mapper).mapListOrNull(list);
                    } catch (Exception e) {
                        Timber.e(e, "Data mapper failed for shared accounts");
                        return EmptyList.INSTANCE;
                    }
                }
                return null;
            default:
                List backupSets = (List) result;
                if (backupSets != null) {
                    Object backupSetMapper = ((DevicesRepository) this.source).backupSetMapper;
                    // There is no catch here, so a mapper exception reaches the caller.
                    return (List) ((ListMapper) backupSetMapper).mapListOrNull(backupSets);
                }
                return null;
        }
    }

    @Override
    public final Object persist(Object obj, ShareStepContinuation continuation) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) obj;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                // Tag each DTO in place, then, once the iterator is exhausted, insert the same
                // list in one transaction.
                while (true) {
                    boolean hasNext = it.hasNext();
                    Unit unit = Unit.INSTANCE;
                    if (!hasNext) {
                        AccountRemoteRepository remoteRepository = (AccountRemoteRepository) this.source;
                        AccountDaoImpl accountDao = (AccountDaoImpl) remoteRepository.dao;
                        accountDao.getClass();
                        QueryCallable accountCallable = new QueryCallable(2, accountDao, iterable);
                        Object insertResult = CoroutinesRoom.execute(accountDao.database, true, accountCallable, continuation);
                        // COROUTINE_SUSPENDED is passed up so the caller suspends; a finished
                        // insert yields Unit.
                        return insertResult == CoroutineSingletons.COROUTINE_SUSPENDED ? insertResult : unit;
                    }
                    // Entries stored here are marked as shared accounts
                    ((AccountResponseDTO) it.next()).setType(AccountType.SHARING.getValue());
                    arrayList.add(unit);
                }
            default:
                List list = (List) obj;
                DevicesDaoImpl devicesDaoImpl = (DevicesDaoImpl) ((DevicesRepository) this.source).devicesDao;
                devicesDaoImpl.getClass();
                QueryCallable devicesCallable = new QueryCallable(17, devicesDaoImpl, list);
                // The list is inserted in a transaction as given, without changing its entries.
                Object devicesInsertResult = CoroutinesRoom.execute(devicesDaoImpl.database, true, devicesCallable, continuation);
                // This is the same suspension rule as kind 0, written with the test inverted.
                return devicesInsertResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : devicesInsertResult;
        }
    }
}
