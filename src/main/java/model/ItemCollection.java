package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one loaded list, in load order.
 */
public final class ItemCollection {
    public final List entries = new ArrayList();
}
