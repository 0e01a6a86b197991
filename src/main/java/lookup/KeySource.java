package lookup;

import cmap.CmapEntry;

import java.io.EOFException;

/**
 * Finds the entry stored under a key; running out of data while reading throws EOFException.
 */
public interface KeySource {
    CmapEntry findByKey(String key) throws EOFException;
}
