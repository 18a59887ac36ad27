/*
 * Parcelable base entity carrying audit fields (creator and updater names, with times stored as
 * strings) and an int id. writeToParcel, the Parcel constructor and readFromParcel must all follow
 * the same field order: createBy, createTime, updateBy, updateTime, then id. Changing the order in
 * one place without the others misaligns every later field when the object is rebuilt from a
 * Parcel.
 */
package com.lorsalin.amazing.box.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础数据
 */
public class BaseInfo implements Parcelable {

    private String createBy; // 创建者
    private String createTime; // 创建时间
    private String updateBy; // 更新者
    private String updateTime; // 更新时间
    private int id;  //ID

    /**
     * CREATOR builds plain BaseInfo objects, so a parcelled subclass needs its own CREATOR or it
     * comes back as a BaseInfo.
     */
    public static final Parcelable.Creator<BaseInfo> CREATOR = new Parcelable.Creator<BaseInfo>() {

        @Override
        public BaseInfo createFromParcel(Parcel source) {
            return new BaseInfo(source);
        }

        @Override
        public BaseInfo[] newArray(int size) {
            return new BaseInfo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any field added there must
     * be read here at the same position.
     */
    public BaseInfo(Parcel in) {
        createBy = in.readString();
        createTime = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        id = in.readInt();
    }

    public String getCreateBy() {
        return createBy;
    }


    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The no-argument constructor leaves the strings null and id at 0, for code that fills fields
     * through the setters.
     */
    public BaseInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createBy);
        parcel.writeString(createTime);
        parcel.writeString(updateBy);
        parcel.writeString(updateTime);
        parcel.writeInt(id);
    }
    /**
     * Overwrites this object's fields in place from the parcel, in the same order as the
     * constructor, instead of creating a new object.
     */
    public void readFromParcel(Parcel parcel) {
        createBy = parcel.readString();
        createTime = parcel.readString();
        updateBy = parcel.readString();
        updateTime = parcel.readString();
        id = parcel.readInt();
    }

}
