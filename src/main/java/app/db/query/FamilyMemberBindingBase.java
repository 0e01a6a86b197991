package app.db.query;

/**
 * A provider of one dependency of a generated factory, read with get(); the factories that build
 * the session permission context and the share service set take their parts through it.
 */
public interface FamilyMemberBindingBase extends providers.Provider {
}
