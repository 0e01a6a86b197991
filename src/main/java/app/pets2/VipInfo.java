package app.pets2;

import json.JsonName;

/**
 * Every field is primitive, so a value that is never set reads as 0 or false, never null.
 */
public class VipInfo {
    @JsonName("vipLevel")
    public int vipLevel;
    @JsonName("vipExpireTime")
    public long vipExpireTime;
    @JsonName("cntPublished")
    public int cntPublished;
    @JsonName("cntCapacity")
    public int cntCapacity;
    @JsonName("memoFileSize")
    public long memoFileSize;
    @JsonName("maxFileSize")
    public long maxFileSize;
    @JsonName("autoRenew")
    public boolean autoRenew;
    @JsonName("vipStartTime")
    public long vipStartTime;
    @JsonName("vipSubscribeType")
    public int vipSubscribeType;

    @Override
    public final boolean equals(Object o) {
        // Object.equals compares references, so only the same instance passes this check.
        if (!super.equals(o))
            return false;

        if (!(o instanceof VipInfo))
            return false;

        VipInfo other = (VipInfo) o;
        // Compares every field except autoRenew.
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
