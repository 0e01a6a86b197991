// Stand-in for a FontBox CMap source under a cleaner name: load = the CMap at an index.
package cmap;

import java.io.EOFException;

public interface CmapLoader {

    CmapResult load(int index) throws EOFException;
}
