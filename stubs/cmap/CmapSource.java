// Stand-in for a FontBox CMap source under a cleaner name: fetchDefault = the CMap a name resolves to.
package cmap;

import java.io.EOFException;

public interface CmapSource {

    CmapResult fetchDefault(String name) throws EOFException;
}
