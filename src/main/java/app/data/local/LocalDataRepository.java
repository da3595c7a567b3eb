/*
 * Implements DataRepository by holding one DataSource, which is rejected at construction if null;
 * it adds no behavior of its own.
 */
package app.data.local;

import dashboard.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDataRepository implements DataRepository {
  public final DataSource localDataSource;

  public LocalDataRepository(DataSource localDataSource) {
    Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
    this.localDataSource = localDataSource;
  }

}
