/*
 * A single comparator whose kind picks both the element type and the ordering, covering team
 * items, strings, byte arrays, files and keyed records. Callers must pass elements that match the
 * kind, or the casts throw ClassCastException.
 */
package app.garlador.ui;

import app.model2.Keyed;
import app.obtario.ObtaRioActivity;

import e5.D_2;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                // Kind 0 puts longer team names first: names of length 5 and 3 give 3 - 5 = -2, so
                // the five-character name sorts earlier.
                return ((ObtaRioActivity.TeamItem)o2).teamName.length() - ((ObtaRioActivity.TeamItem)o1).teamName.length();
            case 1:
                // Kind 1 puts higher scores first: scores 40 and 70 give 70 - 40 = 30, so 70 sorts
                // before 40.
                return ((ObtaRioActivity.TeamItem)o2).score - ((ObtaRioActivity.TeamItem)o1).score;
            case 2: {
                // Kind 2 moves "gps" ahead of any other string and treats all other pairs as
                // equal, so a stable sort keeps their relative order.
                if (((String)o1).equals("gps")) {
                    return -1;
                } else if (((String)o2).equals("gps")) {
                    return 1;
                }
                return 0;
            }
            case 3: {
                byte[] bytesA = (byte[]) o1;
                byte[] bytesB = (byte[]) o2;

                // Kind 3 puts shorter arrays first and, at equal length, compares the first
                // differing signed byte: {1, -1} sorts before {1, 2} because -1 - 2 = -3.
                if (bytesA.length == bytesB.length) {
                    for (int index = 0; index < bytesA.length; index++) {
                        if (bytesA[index] != bytesB[index]) {
                            return (bytesA[index] - bytesB[index]);
                        }
                    }
                    return 0;
                }

                return (bytesA.length - bytesB.length);
            }
            case 4: {
                File fileA = (File) o1;
                File fileB = (File) o2;
                // Kind 4 puts the most recently modified file first; a file that does not exist
                // reports 0 and sorts last.
                return Long.compare(fileB.lastModified(), fileA.lastModified());
            }
            case 5: {
                D_2 base1 = (D_2) o1;
                D_2 base2 = (D_2) o2;
                return base1.a.compareTo(base2.a);
            }
            case 6: {
                File fileA = (File) o1;
                File fileB = (File) o2;
                // Kind 6 orders names in reverse lexicographic order, so "b.txt" comes before
                // "a.txt".
                return fileB.getName().compareTo(fileA.getName());
            }
            case 7: {
                File fileA = (File) o1;
                File fileB = (File) o2;
                int prefixLength = h5.a_2.f;
                // Kind 7 compares only a prefix whose length is h5.a_2.f; a name shorter than that
                // makes substring throw StringIndexOutOfBoundsException.
                String nameA = fileA.getName().substring(0, prefixLength);
                String nameB = fileB.getName().substring(0, prefixLength);
                return nameA.compareTo(nameB);
            }
            default:
                // Ascending by getTime.
                Keyed keyed1 = (Keyed) o1;
                Keyed keyed2 = (Keyed) o2;
                return Long.compare(keyed1.getTime(), keyed2.getTime());
        }
    }


}
