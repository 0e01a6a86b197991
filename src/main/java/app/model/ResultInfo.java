package app.model;

/**
 * The data part of a ResponseData answer that callers only pass on, unread.
 */
public final class ResultInfo {
}
