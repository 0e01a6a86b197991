/*
 * Stores one walk's Room row in WalkRecords, keyed by walkId, with the pet, an optional group,
 * start and end times and activity counts. The duration is derived from the two times.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WalkRecords")
public class WalkRecordEntity {

  @PrimaryKey
  private long walkId;
  private long petId;
  /**
   * walkGroupId, distance, pee and poop are boxed and may be null, while step and calorie are
   * primitives that read 0 when unset.
   */
  private Long walkGroupId;
  // The start time of the records
  private long timeStart;
  // The end time of the records
  private long timeEnd;
  private Float distance;
  private int step;
  private int calorie;
  private Integer pee;
  private Integer poop;

  /**
   * walk duration: end time minus start time
   */
  public final long getDuration() {
    // The result is in whatever unit the two times share. For example, timeStart 1000 and timeEnd
    // 4600 give 3600, unset times give 0, and an end earlier than the start gives a negative
    // result.
    return timeEnd - timeStart;
  }

  public final int getCalorie() {
    return calorie;
  }

  public final Float getDistance() {
    return distance;
  }

  public final Integer getPee() {
    return pee;
  }

  public final long getPetId() {
    return petId;
  }

  public final Integer getPoop() {
    return poop;
  }

  public final int getStep() {
    return step;
  }

  public final long getTimeEnd() {
    return timeEnd;
  }

  public final long getTimeStart() {
    return timeStart;
  }

  public final Long getWalkGroupId() {
    return walkGroupId;
  }

  public final long getWalkId() {
    return walkId;
  }

  public final void setCalorie(int calorie) {
    this.calorie = calorie;
  }

  public final void setDistance(Float distance) {
    this.distance = distance;
  }

  public final void setPee(Integer pee) {
    this.pee = pee;
  }

  public final void setPetId(long petId) {
    this.petId = petId;
  }

  public final void setPoop(Integer poop) {
    this.poop = poop;
  }

  public final void setStep(int step) {
    this.step = step;
  }

  public final void setTimeEnd(long timeEnd) {
    this.timeEnd = timeEnd;
  }

  public final void setTimeStart(long timeStart) {
    this.timeStart = timeStart;
  }

  public final void setWalkGroupId(Long walkGroupId) {
    this.walkGroupId = walkGroupId;
  }

  public final void setWalkId(long walkId) {
    this.walkId = walkId;
  }
}
