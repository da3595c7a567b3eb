package app.mapping3;

/**
 * Maps between the tokens the server sends and the stored token entity.
 */
public interface TokenMapper extends Mapper {
}
