/*
 * Gson model of a membership record, holding level, start and expiry times, published count
 * against capacity, file sizes, an auto-renew flag and the subscription type.
 */
package app.pets2;

import com.google.gson.annotations.SerializedName;

public class VipInfo {
    @SerializedName("vipLevel")
    public int vipLevel;
    @SerializedName("vipExpireTime")
    public long vipExpireTime;
    @SerializedName("cntPublished")
    public int cntPublished;
    @SerializedName("cntCapacity")
    public int cntCapacity;
    @SerializedName("memoFileSize")
    public long memoFileSize;
    @SerializedName("maxFileSize")
    public long maxFileSize;
    @SerializedName("autoRenew")
    public boolean autoRenew;
    @SerializedName("vipStartTime")
    public long vipStartTime;
    @SerializedName("vipSubscribeType")
    public int vipSubscribeType;

    @Override
    public final boolean equals(Object o) {
        // Object.equals compares references, so only the same instance passes this check.
        if (!super.equals(o))
            return false;

        // Execution reaches this point only when o is this same instance, so the checks that
        // follow cannot fail.
        if (!(o instanceof VipInfo))
            return false;

        VipInfo other = (VipInfo) o;
        // autoRenew is not part of this comparison.
        return this.vipLevel == other.vipLevel &&
                this.vipExpireTime == other.vipExpireTime &&
                this.cntPublished == other.cntPublished &&
                this.cntCapacity == other.cntCapacity &&
                this.memoFileSize == other.memoFileSize &&
                this.maxFileSize == other.maxFileSize &&
                this.vipStartTime == other.vipStartTime &&
                this.vipSubscribeType == other.vipSubscribeType;
    }
}
