package app.result;

import n9.g_2;

public abstract class Response {
    /**
     * The marker parameter is not used; Failure passes null here.
     */
    public Response(g_2 marker) {}
}
