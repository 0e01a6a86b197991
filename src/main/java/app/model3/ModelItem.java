package app.model3;

/**
 * One item of a model list, as handed out by an ArraySource.
 */
public interface ModelItem {
}
