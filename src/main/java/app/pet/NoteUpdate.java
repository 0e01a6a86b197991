/*
 * Gson-mapped record of an action string, an editable flag and a NoteDetail, named by their
 * SerializedName keys.
 */
package app.pet;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.NoteDetail;

public class NoteUpdate {
    @SerializedName("action")
    public String action;
    @SerializedName("editable")
    public boolean editable;
    @SerializedName("note")
    public NoteDetail note;
}
