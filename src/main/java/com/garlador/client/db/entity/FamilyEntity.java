/*
 * Maps one Families row that ties a memberId to a family name and an integer sort value.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Families")
public class FamilyEntity {

    /**
     * memberId is the key, so each member has at most one Families row; storing another with the
     * same memberId conflicts.
     */
    @PrimaryKey
    private long memberId;

    private String familyName;

    private int sort;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
