package app.data.helper;

import app.data.local.DataRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard's local data as its screens are handed it (Koin's single of the dashboard
 * module): the repository of the dashboard's stored preferences.
 */
public final class LocalDataHelper {
    public final DataRepository repository;

    public LocalDataHelper(DataRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
