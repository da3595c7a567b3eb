package app.data.queries;

import E0.n_2;

import kotlin.Unit;

import i4.l_2;
import i4.t_2;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public final int kind;

    public final Object owner;

    public final long timestamp;

    public final String key;

    public UpdateCallable(DownloadFileDaoImpl owner, String key, long timestamp) {
        this.kind = 0;
        this.owner = owner;
        this.key = key;
        this.timestamp = timestamp;
    }

    public UpdateCallable(l_2 controller, long timestamp, String key) {
        this.kind = 1;
        this.owner = controller;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final Object call() {
        n_2 statement;
        t_2 handler;
        l_2 threadData;
        switch (this.kind) {
            case 0: {
                DownloadFileDaoImpl downloadFileDaoImpl = (DownloadFileDaoImpl) this.owner;
                // Position 1 takes key, bound through n() when null, and position 2 takes
                // timestamp. The statement is handed back through c() in the outer finally even if
                // execution throws.
                statement = downloadFileDaoImpl.infoUpdateAdapter.a();
                String str = this.key;
                if (str == null) {
                    statement.n(1);
                } else {
                    statement.i(1, str);
                }
                statement.t(2, this.timestamp);
                try {
                    downloadFileDaoImpl.database.c();
                    try {
                        statement.l();
                        downloadFileDaoImpl.database.r();
                        return Unit.INSTANCE;
                    } finally {
                        downloadFileDaoImpl.database.g();
                    }
                } finally {
                    downloadFileDaoImpl.infoUpdateAdapter.c(statement);
                }
            }

            default: {
                threadData = (l_2) this.owner;
                handler = threadData.l;
                // The update is passed on only when l is null or its e reports false. Otherwise
                // nothing happens and null is returned.
                if (handler == null || !handler.e.get()) {
                    threadData.h.b.i(this.timestamp, this.key);
                }
                return null;
            }
        }
    }
}
