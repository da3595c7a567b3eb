/*
 * Holds three static NamedToken marker objects, labelled NULL, UNINITIALIZED and DONE, created
 * once when the class loads.
 */
package app.flow;

import app.threadcontext.NamedToken;

public abstract class Sentinels {
    public static final NamedToken nullToken = new NamedToken("NULL");
    public static final NamedToken uninitializedToken = new NamedToken("UNINITIALIZED");
    public static final NamedToken doneToken = new NamedToken("DONE");
}
