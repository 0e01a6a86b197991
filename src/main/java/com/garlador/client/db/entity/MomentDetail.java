package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

/**
 * Uploaded moments plus the local ones whose communityId is not uploaded yet.
 */
@DatabaseView("SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId  WHERE Moments.communityId IS NULL")
public class MomentDetail extends MomentEntity {

}
