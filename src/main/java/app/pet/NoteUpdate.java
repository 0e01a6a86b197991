package app.pet;

import com.garlador.client.db.entity.NoteDetail;

public class NoteUpdate {
    @K5.c_2("action")
    public String action;
    /**
     * editable is false unless set, since Java zeroes boolean fields.
     */
    @K5.c_2("editable")
    public boolean editable;
    @K5.c_2("note")
    public NoteDetail note;
}
