package model;

/**
 * The lists whose config TypedListLoader reads before loading.
 */
public enum ListKey {
    K,
    G,
    RG
}
