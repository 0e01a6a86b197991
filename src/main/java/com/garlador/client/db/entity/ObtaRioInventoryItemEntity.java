/*
 * Describes one inventory item row for a Room table, with names, image references, counts and
 * scoring values, most of them nullable boxed types apart from propId and type. Room reads and
 * writes the stored columns through the paired getters and setters. The three @Ignore fields have
 * getters only, and nothing in this class assigns them. Equality looks at just the key and the
 * quantity.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * Room table "ObtaRioInventory" keyed by propId.
 */
@Entity(tableName = "ObtaRioInventory")
public class ObtaRioInventoryItemEntity {

  /**
   * propId is a primitive long, so an item never given an id through setPropId is keyed on 0.
   */
  @PrimaryKey
  private long propId;
  private String propName;
  private Integer quantity;
  private String effect;
  private String propImage;
  private String propIcon;
  private int type;
  private String acquisition;
  private Integer useScore;
  private Integer useLuckValue;

  @Ignore
  private String description;

  @Ignore
  private Integer effectValue;

  @Ignore
  private Integer percent;

  public final String getAcquisition() {
    return acquisition;
  }

  public final String getEffect() {
    return effect;
  }

  public final String getPropIcon() {
    return propIcon;
  }

  public final long getPropId() {
    return propId;
  }

  public final String getPropImage() {
    return propImage;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof ObtaRioInventoryItemEntity)) {
      return false;
    }
    ObtaRioInventoryItemEntity newEntity = (ObtaRioInventoryItemEntity) obj;
    // Two items are equal when propId matches and quantity matches by Objects.equals, which also
    // treats two null quantities as a match. For example, propId 7 with quantity 3 equals another
    // propId 7 with quantity 3 even if their names or effects differ.
    return propId == newEntity.propId && Objects.equals(quantity, newEntity.quantity);
  }

  public final String getPropName() {
    return propName;
  }

  public final Integer getQuantity() {
    return quantity;
  }

  public final int getType() {
    return type;
  }

  public final Integer getUseLuckValue() {
    return useLuckValue;
  }

  public final Integer getUseScore() {
    return useScore;
  }

  public final void setAcquisition(String acquisition) {
    this.acquisition = acquisition;
  }

  public final void setEffect(String effect) {
    this.effect = effect;
  }

  public final void setPropIcon(String propIcon) {
    this.propIcon = propIcon;
  }

  public final void setPropId(long propId) {
    this.propId = propId;
  }

  public final void setPropImage(String propImage) {
    this.propImage = propImage;
  }

  public final void setPropName(String propName) {
    this.propName = propName;
  }

  public final void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public final void setType(int type) {
    this.type = type;
  }

  public final void setUseLuckValue(Integer useLuckValue) {
    this.useLuckValue = useLuckValue;
  }

  public final void setUseScore(Integer useScore) {
    this.useScore = useScore;
  }

  public String getDescription() {
    return description;
  }

  public Integer getEffectValue() {
    return effectValue;
  }

  public Integer getPercent() {
    return percent;
  }
}
