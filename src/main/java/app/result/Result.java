package app.result;

/**
 * Outcome of a font request: code 0 with the loaded data, or a failure code.
 */
public final class Result {
    public final int code;
    public final Object data;

    public Result(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
