package app.mapping3;

/**
 * Converts a whole list with an element Mapper: mapList maps each element forwards, mapListOrNull
 * maps each element back and turns a null list into an empty one.
 */
public interface BackupSetListConverter {
    Object mapList(Object output);

    Object mapListOrNull(Object input);
}
