/*
 * Receives the server's ResponseData for a member request. On code 200 it builds one statement
 * from the member kept since construction and runs it with DBUtil.performBlocking as a write
 * transaction on the calling thread. Any other code returns without touching the database.
 */
package app.garlador.callback;

import app.db.query.ImageShareHelper;
import app.db.query.DatabaseOperation;
import app.db.query.PetCountQuery;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

/**
 * Mirrors a successful member change into the local family table. Case 0 writes by family and
 * member id alone; any other value also writes the member's pet ids.
 */
public final class FamilyMemberCallback implements Pa.b_2 {

    /**
     * 0 picks the statement built from the two ids; every other value takes the default branch.
     */
    public final int switchingField;
    public final FamilyMemberEntity member;

    public FamilyMemberCallback(FamilyMemberEntity member, int switchingField) {
        this.switchingField = switchingField;
        this.member = member;
    }

    @Override
    public final void accept(Object object) {
        int switchingField = this.switchingField;
        // Throws ClassCastException if the consumer is fed anything but a ResponseData.
        ResponseData data = (ResponseData) object;
        switch (switchingField) {

            case 0: {
                // Only code 200 counts as success; the int comparison means any other status,
                // other 2xx codes included, skips the write.
                if (data.getCode() == 200) {
                    ImageShareHelper familyDao = AppDatabase.getInstance().familyDao();
                    FamilyMemberEntity member = this.member;
                    long familyId = member.getFamilyId();
                    long memberId = member.getMemberId();
                    DatabaseOperation statement = new DatabaseOperation(0, familyId, memberId);
                    DBUtil.performBlocking((AppDatabase_Impl) familyDao.view, false, true, statement);
                }
                return;
            }
            default: {
                if (data.getCode() == 200) {
                    ImageShareHelper familyDao = AppDatabase.getInstance().familyDao();
                    FamilyMemberEntity member = this.member;
                    long familyId = member.getFamilyId();
                    long memberId = member.getMemberId();
                    // The pet ids come from the entity given at construction, not from the response.
                    List petIds = member.getPetIds();
                    PetCountQuery statement = new PetCountQuery(petIds, familyId, memberId, 0);
                    DBUtil.performBlocking((AppDatabase_Impl) familyDao.view, false, true, statement);
                }
                return;
            }
        }
    }
}
