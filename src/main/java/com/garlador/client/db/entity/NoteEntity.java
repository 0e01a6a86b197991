/*
 * Stores one note as a Room row in the Notes table and exposes it through Keyed by a prefixed memo
 * id and its date. Most fields are nullable wrappers, and equals treats two nulls as a match for
 * each field it compares. copy and clone both build a fresh object through copyInto, which
 * subclasses reuse before adding their own fields. The two lists are copied into new ArrayLists,
 * while every other field is carried over by value or by reference.
 */
package com.garlador.client.db.entity;

import app.model2.Keyed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "Notes")
public class NoteEntity implements Keyed {
    @PrimaryKey
    private Long memoId;

    private Long date;
    private String brand;
    private Integer brandId;
    private String memoTypeName;
    private Float duration;
    private String place;
    private String flexText1;
    private String flexText2;
    private String note;
    private List<String> fileNames;
    private List<String> images;
    private Long petId;
    private int type;
    private Integer memoType;
    private Long addMemberId;

    public Long getMemoId() {
        return memoId;
    }

    @Override
    public String getKey() {
        // A null memoId still yields a key, "NOTE_null", because string concatenation prints null.
        return "NOTE_" + memoId;
    }

    public Long getDate() {
        return date;
    }

    /**
     * date is unboxed here, so calling this while date is null throws NullPointerException.
     */
    @Override
    public long getTime() {
        return date;
    }

    public String getBrand() {
        return brand;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getMemoTypeName() {
        return memoTypeName;
    }

    public Float getDuration() {
        return duration;
    }

    public String getPlace() {
        return place;
    }

    public String getFlexText1() {
        return flexText1;
    }

    public String getFlexText2() {
        return flexText2;
    }

    public String getNote() {
        return note;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public List<String> getImages() {
        return images;
    }

    public Long getPetId() {
        return petId;
    }

    public int getType() {
        return type;
    }

    public Integer getMemoType() {
        return memoType;
    }

    public Long getAddMemberId() {
        return addMemberId;
    }


    public void setMemoId(Long memoId) {
        this.memoId = memoId;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setMemoTypeName(String memoTypeName) {
        this.memoTypeName = memoTypeName;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setFlexText1(String flexText1) {
        this.flexText1 = flexText1;
    }

    public void setFlexText2(String flexText2) {
        this.flexText2 = flexText2;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setFileNames(List fileNames) {
        this.fileNames = fileNames;
    }

    public void setImages(List images) {
        this.images = images;
    }

    public void setPetId(Long petId) {
        this.petId = petId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMemoType(Integer memoType) {
        this.memoType = memoType;
    }

    public void setAddMemberId(Long addMemberId) {
        this.addMemberId = addMemberId;
    }

    /**
     * Subclasses override this to return their own type with extra fields; clone delegates here,
     * so it follows the override.
     */
    public NoteEntity copy() {
        NoteEntity newItem = new NoteEntity();
        copyInto(newItem);

        return newItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        else if (!(o instanceof NoteEntity))
            return false;

        NoteEntity newItem = (NoteEntity) o;
        // Each nullable field matches when equals holds or both are null. brandId, memoTypeName
        // and addMemberId are not compared, so notes that differ only in those are equal.
        if (((memoId != null && memoId.equals(newItem.memoId)) || (memoId == newItem.memoId))
                && ((date != null && date.equals(newItem.date)) || (date == newItem.date))
                && ((brand != null && brand.equals(newItem.brand)) || (brand == newItem.brand))
                && ((duration != null && duration.equals(newItem.duration)) || (duration == newItem.duration))
                && ((place != null && place.equals(newItem.place)) || (place == newItem.place))
                && ((flexText1 != null && flexText1.equals(newItem.flexText1)) || (flexText1 == newItem.flexText1))
                && ((flexText2 != null && flexText2.equals(newItem.flexText2)) || (flexText2 == newItem.flexText2))
                && ((note != null && note.equals(newItem.note)) || (note == newItem.note))
                && (type == newItem.type)
                && ((memoType != null && memoType.equals(newItem.memoType)) || (memoType == newItem.memoType))
                && ((petId != null && petId.equals(newItem.petId)) || (petId == newItem.petId))) {
            // A null list matches only another null list. Otherwise lengths and elements must
            // agree in order, so ["a","b"] and ["b","a"] differ.
            if ((images == null && newItem.images != null) || (images != null && newItem.images == null))
                return false;
            else if (images != null) {
                if (images.size() != newItem.images.size())
                    return false;
                int size = images.size();
                for (int i = 0; i < size; i++)
                    if (!images.get(i).equals(newItem.images.get(i))) {
                        return false;
                    }
            }
            // fileNames is checked last, so its outcome decides the result once every earlier
            // check has passed.
            if (fileNames == null && newItem.fileNames == null)
                return true;
            else if (fileNames == null || newItem.fileNames == null)
                return false;
            else {
                if (fileNames.size() != newItem.fileNames.size())
                    return false;
                int size = fileNames.size();
                for (int i = 0; i < size; i++)
                    if (!fileNames.get(i).equals(newItem.fileNames.get(i))) {
                        return false;
                    }
                return true;
            }
        }

        return false;
    }

    @Override
    public Object clone() {
        // Returns copy(), so a NoteDetail clone keeps its joined columns.
        return copy();
    }

    /**
     * Fills an existing object rather than creating one, which lets NoteDetail copy the shared
     * fields into its own instance. Fresh lists keep edits to the copy's images or fileNames from
     * reaching this object. When a source list is null, the target's list is left as it was.
     */
    public void copyInto(NoteEntity newItem) {
        newItem.memoId = memoId;
        newItem.date = date;
        newItem.brand = brand;
        newItem.brandId = brandId;
        newItem.memoTypeName = memoTypeName;
        newItem.duration = duration;
        newItem.place = place;
        newItem.flexText1 = flexText1;
        newItem.flexText2 = flexText2;
        newItem.note = note;
        if (images != null) {
            newItem.images = new ArrayList<>();
            int size = images.size();
            for (int i = 0; i < size; i++) {
                newItem.images.add(images.get(i));
            }
        }

        if (fileNames != null) {
            newItem.fileNames = new ArrayList<>();
            int size = fileNames.size();
            for (int i = 0; i < size; i++) {
                newItem.fileNames.add(fileNames.get(i));
            }
        }

        newItem.petId = petId;
        newItem.type = type;
        newItem.memoType = memoType;
        newItem.memoTypeName = memoTypeName;
        newItem.brandId = brandId;
        newItem.addMemberId = addMemberId;
    }
}
