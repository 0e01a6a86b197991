/*
 * View model holding a single Gson JsonObject, which stays null until assigned.
 */
package app.dialog2;

import app.paging.ui.ObservableViewModel;
import com.google.gson.JsonObject;

public class JsonDetailArgs extends ObservableViewModel {
    public JsonObject detailJson;
    public JsonDetailArgs() {}
}
