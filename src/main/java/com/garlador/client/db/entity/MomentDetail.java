package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

import java.util.Objects;

/**
 * Uploaded moments plus the local ones whose communityId is not uploaded yet.
 */
@DatabaseView("SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId  WHERE Moments.communityId IS NULL")
public class MomentDetail extends MomentEntity {

    // Same moment drawn the same way: every column matches.
    public boolean isSameContent(MomentDetail other) {
        return other != null && getCommunityId() == other.getCommunityId() && getPetId() == other.getPetId()
                && getTimeImage() == other.getTimeImage() && getTimeUpload() == other.getTimeUpload()
                && Objects.equals(getImage(), other.getImage())
                && Objects.equals(getAddMemberId(), other.getAddMemberId());
    }
}
