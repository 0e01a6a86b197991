/*
 * Immutable options value filled from a CommentLoader, with DEFAULT built from a loader whose
 * first is FALSE. Both equals and hashCode rest on the enabled flag and the account name.
 */
package auth;

import java.util.Arrays;

import store.CommentLoader;

import checks.Preconditions;

import apibase.ApiOptionsMarker;

public final class SignInOptions implements ApiOptionsMarker {
    public static final SignInOptions DEFAULT;
    public final boolean enabled;
    public final String accountName;

    static {
        CommentLoader commentLoader = new CommentLoader();
        commentLoader.first = Boolean.FALSE;
        DEFAULT = new SignInOptions(commentLoader);
    }

    /**
     * Casts first to Boolean and unboxes it, so a loader with a null or non-Boolean first throws
     * here. Second becomes the account name and may be null.
     */
    public SignInOptions(CommentLoader commentLoader) {
        this.enabled = ((Boolean) commentLoader.first).booleanValue();
        this.accountName = (String) commentLoader.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        signInOptions.getClass();
        return Preconditions.equal(null, null) && this.enabled == signInOptions.enabled && Preconditions.equal(this.accountName, signInOptions.accountName);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.accountName});
    }
}
