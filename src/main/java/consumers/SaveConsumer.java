package consumers;

import app.device.tag.TagEditViewModel;

import com.garlador.client.db.entity.TagEntity;

/**
 * Kind 2 receives the tag data a pet already had (its local tag, or the server's old tag data) when
 * the pet is chosen for a new tag, and fills the new tag's contact details from it. Fields the old
 * data leaves empty keep what the form holds.
 */
public final class SaveConsumer implements Pa.b_2 {
    public final TagEditViewModel owner;
    public final int kind;

    public SaveConsumer(TagEditViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        TagEntity previous = (TagEntity) value;
        TagEntity entity = owner.entity;
        if (previous == null || entity == null) {
            return;
        }
        if (previous.getContactName() != null) {
            entity.setContactName(previous.getContactName());
        }
        if (previous.getContactPhone() != null) {
            entity.setContactPhone(previous.getContactPhone());
        }
        if (previous.getContactAddress() != null) {
            entity.setContactAddress(previous.getContactAddress());
        }
        if (previous.getMessageBoard() != null) {
            entity.setMessageBoard(previous.getMessageBoard());
        }
        // 0 rebinds every field of the form and checks its completeness again.
        owner.notifyChange(0);
    }
}
