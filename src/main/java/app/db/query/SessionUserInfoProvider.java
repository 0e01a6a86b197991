package app.db.query;

/**
 * The signed-in user's details as the session permission context receives them.
 */
public interface SessionUserInfoProvider {
}
