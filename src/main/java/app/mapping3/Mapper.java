/*
 * A two-way conversion contract: map goes one way and reverseMap goes back.
 */
package app.mapping3;

public interface Mapper {
    Object map(Object output);

    Object reverseMap(Object input);
}
