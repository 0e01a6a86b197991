package ai;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import app.pet.ai.AiStyleViewModel;
import io.reactivex.functions.Consumer;

/**
 * Results of the AI photo screens: kind 0 the style list from the server (shown in the strip),
 * kind 4 the remote config holding the waiting tips (AI_WAIT_TIPS, a JSON array of texts).
 */
public final class StyleCallback implements Consumer {
    public final AiStyleViewModel viewModel;
    public final int kind;

    public StyleCallback(AiStyleViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            ResponseData response = (ResponseData) value;
            if (response.getCode() == 200 && response.getData() instanceof List) {
                AiStyleViewModel.styles = (List) response.getData();
                viewModel.updateStyles((List) response.getData());
            }
            return;
        }
        JsonObject config = value instanceof ResponseData ? (JsonObject) ((ResponseData) value).getData() : (JsonObject) value;
        if (config == null || !config.has("AI_WAIT_TIPS")) {
            return;
        }
        JsonElement tips = config.get("AI_WAIT_TIPS");
        JsonArray array = tips.isJsonArray() ? tips.getAsJsonArray() : JsonParser.parseString(tips.getAsString()).getAsJsonArray();
        String[] texts = new String[array.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = array.get(i).getAsString();
        }
        AiStyleViewModel.waitTips = texts;
    }
}
