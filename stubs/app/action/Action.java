// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback, together with the posted
// step (run), under the cleaner name the merged class uses: b = onResultReceived, e = the
// compressed-profile diagnostic; the library's calls are handed on.
package app.action;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

public interface Action extends ProfileInstaller.DiagnosticsCallback, Runnable {

    void b(int code, Serializable data);

    void e();

    @Override
    default void onResultReceived(int code, Object data) {
        b(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            e();
        }
    }
}
