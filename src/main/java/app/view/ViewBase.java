/*
 * Empty abstract base class declaring no fields or methods.
 */
package app.view;

public abstract class ViewBase {}
