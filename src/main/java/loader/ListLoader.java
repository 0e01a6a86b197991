/*
 * Stores a fetched list of keys in the session state as a ListResult. Mode 0 reads config and
 * writes scResult; any other mode reads defaultConfig and writes scResultUpper. Too few keys for
 * the config's minimum throws IncompleteLoadException, and a list that checkList rejects leaves
 * the stored result unchanged.
 */
package loader;

import loading.IncompleteLoadException;
import loading.LoadContext;
import loading.Loader;

import model.ItemCollection;

import lists.ListConfig;
import lists.ListResult;

import java.io.IOException;
import java.util.List;

public class ListLoader extends Loader {

    public final int mode;
    public ListLoader(int mode) {
        this.mode = mode;
    }
    @Override
    public void handle(LoadContext cx, List requestedKeys) throws IOException {
        // The config is read before the count check, so a subclass must set it before calling this
        // method.
        ListConfig config = switch (mode) {
            case 0 -> session.getState().config;
            default -> session.getState().defaultConfig;
        };
        // assert the number of fetched items.
        if (requestedKeys.size() < config.getMinCount()) {
            throw new IncompleteLoadException(cx, requestedKeys);
        }
        if (!checkList(requestedKeys)) {
            return;
        }
        ItemCollection items = new ItemCollection();
        items.entries.addAll(requestedKeys);
        ListResult result = new ListResult(items, config);
        switch (mode) {
            case 0 -> session.getState().scResult = result;
            default -> session.getState().scResultUpper = result;
        }
    }
    @Override
    public String getKey() {
        // Uses the same mode split as handle: 0 gives "sc", anything else "SC".
        return switch (mode) {
            case 0 -> "sc";
            default -> "SC";
        };
    }
}
