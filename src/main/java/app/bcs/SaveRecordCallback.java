/*
 * Receives the result of the save request built in onSave. It copies the saved weight and option
 * number onto the in-memory pet, posts event 4 with the pet id and sets saving to TRUE.
 */
package app.bcs;

import events.EventBus;

public final class SaveRecordCallback implements Pa.b_2 {
    public final BcsStepViewModel owner;
    public final float value;
    /**
     * Holds the option number as text, selectedIndex + 1; for example "1" for the first option.
     */
    public final String remark;

    public SaveRecordCallback(BcsStepViewModel owner, float value, String remark) {
        this.owner = owner;
        this.value = value;
        this.remark = remark;
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        this.owner.pet.setWeight(this.value);
        this.owner.pet.setConditionResult(this.remark);
        EventBus.getInstance().post(4, this.owner.pet.getPetId());
        this.owner.saving.setValue(Boolean.TRUE);
    }
}
