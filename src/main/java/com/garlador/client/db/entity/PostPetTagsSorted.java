package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

/**
 * PostPetTags rows ordered by sort, then newest pet first.
 */
@DatabaseView("SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC")
public class PostPetTagsSorted extends PostPetTagsEntity {

}
