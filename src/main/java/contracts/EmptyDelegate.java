package contracts;

import P0.l_2;

/**
 * Declares no members, so it compiles only while l_2 has no abstract methods.
 */
public final class EmptyDelegate implements l_2 {
}
