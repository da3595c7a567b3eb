package app.explorer2;

import n9.g_2;

/**
 * Holds no state; the constructor argument is accepted and ignored.
 */
public final class DefaultConstructorHolder {
   public DefaultConstructorHolder(g_2 marker) {
   }
}
