package app.emoji;

import app.result.ResultListener;

/**
 * Something that reports a result later; the listener to tell is set here.
 */
public interface ResourceHolder {
    void setResultListener(ResultListener listener);
}
