/*
 * Stores one task row in the Room table Tasks, keyed by id, with display text, an image, a routing
 * target, a pawprints reward and a completion flag. Equality covers only the key, the title and
 * completion.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Tasks")
public class TaskEntity {
  private int routerType;
  private String router;
  /**
   * type is a boxed Integer and can be null, while routerType is a primitive int that reads 0 when
   * unset.
   */
  private Integer type;
  @PrimaryKey
  private long id;
  private String title;
  private String subtitle;
  private String image;
  private int pawprints;
  private boolean completed;
  private Long petId;

  public final boolean isCompleted() {
    return completed;
  }

  public final long getId() {
    return id;
  }

  public final String getImage() {
    return image;
  }

  public final int getPawprints() {
    return pawprints;
  }

  public final Long getPetId() {
    return petId;
  }

  public final String getRouter() {
    return router;
  }

  public final int getRouterType() {
    return routerType;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final String getTitle() {
    return title;
  }

  public final Integer getType() {
    return type;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof TaskEntity)) {
      return false;
    }
    TaskEntity newEntity = (TaskEntity) obj;
    // Two tasks are equal when id and completed match and the titles are both null or equal. For
    // example, id 5 with title "Walk" and completed false equals another task with those values
    // even if image, pawprints or router differ; setting completed to true on one makes them
    // unequal.
    return id == newEntity.id && (title != null && title.equals(newEntity.title) || title == newEntity.title) && completed == newEntity.completed;
  }

  public final void setCompleted(boolean completed) {
    this.completed = completed;
  }

  public final void setId(long id) {
    this.id = id;
  }

  public final void setImage(String image) {
    this.image = image;
  }

  public final void setPawprints(int pawprints) {
    this.pawprints = pawprints;
  }

  public final void setPetId(Long petId) {
    this.petId = petId;
  }

  public final void setRouter(String router) {
    this.router = router;
  }

  public final void setRouterType(int routerType) {
    this.routerType = routerType;
  }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setType(Integer type) {
    this.type = type;
  }
}
