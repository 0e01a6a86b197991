// Stand-in for FontBox's CMap parser under a cleaner name: read = the CMap of a name.
package cmap;

import java.io.EOFException;

public interface CmapReader {

    CmapEntry read(String name) throws EOFException;
}
