/*
 * Two raw lists, queued and finished, both created empty.
 */
package app.transfer;

import java.util.ArrayList;

public final class TransferQueues {
    public final ArrayList queued = new ArrayList();
    public final ArrayList finished = new ArrayList();
}
