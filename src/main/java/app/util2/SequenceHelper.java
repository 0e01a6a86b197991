/*
 * Finds the last destination in the sequence that k.c builds from a NavGraph, by walking its
 * iterator to the end. helper is a static Navigator field shared by all users of this class.
 */
package app.util2;

import app.nav.Navigator;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import Fb.k;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SequenceHelper {
    public static Navigator helper;

    // returns the last element of the sequence generated from the given seed
    public static NavDestination findLast(NavGraph sequence) {
        Iterator iterator = k.c(sequence, A0.b_2.z).iterator();
        // An empty sequence throws NoSuchElementException instead of returning null. With a single
        // element, that element is returned; otherwise each later element replaces the previous
        // one.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object o = iterator.next();
        while (iterator.hasNext()) {
            o = iterator.next();
        }
        return (NavDestination) o;
    }
}
