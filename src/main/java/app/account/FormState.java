/*
 * Carries the outcome of a form check: nullable error ids for individual fields, plus a success
 * flag that stays false unless the boolean constructor sets it.
 */
package app.account;

import androidx.annotation.Nullable;

public final class FormState {
    @Nullable
    public Integer emailError;
    @Nullable
    public Integer passwordError;

    @Nullable
    public Integer sharedError;
    @Nullable
    public Integer codeError;
    @Nullable
    public Integer titleError;

    @Nullable
    public Integer fallbackError;

    public boolean success;

    public FormState() {
    }

    public FormState(boolean success) {
        this.success = success;
    }

    public FormState(
            @Nullable Integer emailError,
            @Nullable Integer passwordError,
            @Nullable Integer sharedError) {
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.sharedError = sharedError;
    }

    /**
     * Returns the first non-null error in a fixed priority order: code, email, title, password,
     * shared, then fallback, or null when none is set. For example, with both emailError and
     * passwordError set, emailError is returned.
     */
    public @Nullable Integer firstError() {
        if (this.codeError != null)
            return this.codeError;
        if (this.emailError != null)
            return this.emailError;
        if (this.titleError != null)
            return this.titleError;
        if (this.passwordError != null)
            return this.passwordError;
        if (this.sharedError != null)
            return this.sharedError;
        if (this.fallbackError != null)
            return this.fallbackError;
        return null;
    }
}
