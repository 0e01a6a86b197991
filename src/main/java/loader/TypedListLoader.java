/*
 * Runs ListLoader in mode 0 after choosing its config by type. Types 1, 2 and 3 load a config from
 * session.cache under ListKey K, G or RG and store it as the state's config. Any other type keeps
 * the config already there. The base handling then reads that config for both the count check and
 * the stored result.
 */
package loader;

import model.ListKey;

import lists.ListConfig;

import java.io.IOException;
import java.util.List;

import loading.LoadContext;

public final class TypedListLoader extends ListLoader {
    public final int type;
    public TypedListLoader(int type) {
        // Mode 0 makes the base class read the state's config, which this class sets, and write
        // scResult.
        super(0);
        this.type = type;
    }
    @Override
    public void handle(LoadContext cx, List keys) throws IOException {
        switch (type) {
            default -> {
                super.handle(cx, keys);
            }
            case 1 -> {
                // Must be stored before super.handle, because the base reads config as its first
                // step.
                ListConfig config = session.cache.load(ListKey.K, false);
                session.getState().config = config;
                super.handle(cx, keys);
            }
            case 2 -> {
                ListConfig config = session.cache.load(ListKey.G, false);
                session.getState().config = config;
                super.handle(cx, keys);
            }
            case 3 -> {
                ListConfig config = session.cache.load(ListKey.RG, false);
                session.getState().config = config;
                super.handle(cx, keys);
            }
        }
    }
    @Override
    public final String getKey() {
        // Types 0 to 2 each get their own key; 3 and any other value share "rg".
        return switch (type) {
            case 0 -> "scn";
            case 1 -> "k";
            case 2 -> "g";
            default -> "rg";
        };
    }
}
