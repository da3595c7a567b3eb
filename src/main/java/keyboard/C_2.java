/*
 * Single-method hook that maps one k_2 value to another.
 */
package keyboard;

public interface C_2 {
    k_2 a(k_2 value);
}
