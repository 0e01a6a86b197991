package app.db.query;

/**
 * What a permission check of the session needs: the user's details, the start arguments and the
 * client action flow. Built by the generated factory in StateHolder (variant 3).
 */
public final class SessionPermissionContext {
    public final SessionUserInfoProvider userInfo;
    public final Object startArgs;
    public final ClientActionFlowProvider actionFlow;

    public SessionPermissionContext(SessionUserInfoProvider userInfo, Object startArgs, ClientActionFlowProvider actionFlow) {
        this.userInfo = userInfo;
        this.startArgs = startArgs;
        this.actionFlow = actionFlow;
    }
}
