// Stand-in for Crashlytics' MetaDataStore under a cleaner name (Crashlytics is not served): writes a
// session's user data as JSON ({"userId": ...}) to <root>/<session>/user-data.
package keys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Writes a session's user-data file; failures escape as IOException, unlike Crashlytics'
 * MetaDataStore, which logs them and carries on.
 */
public class MetadataFile {
    public final Object root;

    public MetadataFile(Object root) {
        this.root = root;
    }

    private File rootDir() {
        if (root instanceof File) {
            return (File) root;
        }
        return (File) ((crashfiles.FileStore) root).rootDir;
    }

    public void writeUserData(String sessionId, String userId) throws IOException {
        File dir = new File(rootDir(), sessionId);
        dir.mkdirs();
        String json;
        try {
            json = new JSONObject().put("userId", userId == null ? JSONObject.NULL : userId).toString();
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, "user-data")), StandardCharsets.UTF_8)) {
            out.write(json);
        }
    }
}
