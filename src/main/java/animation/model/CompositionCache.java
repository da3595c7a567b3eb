/*
 * A single shared instance, INSTANCE, holds one f_2 created with the argument 20.
 */
package animation.model;

import s.f_2;

public final class CompositionCache {

    public static final CompositionCache INSTANCE = new CompositionCache();

    public final f_2 cache = new f_2(20);
}
