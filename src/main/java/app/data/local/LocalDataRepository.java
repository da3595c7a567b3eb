package app.data.local;

import dashboard.DataSource;

import n9.l_2;

public final class LocalDataRepository implements DataRepository {
  public final DataSource localDataSource;

  /**
   * The data source is set here once and never replaced.
   */
  public LocalDataRepository(DataSource localDataSource) {
    l_2.f(localDataSource, "localDataSource");
    this.localDataSource = localDataSource;
  }

}
