package app.db.query;

/**
 * The flow of client actions the session permission context checks against.
 */
public interface ClientActionFlowProvider {
}
