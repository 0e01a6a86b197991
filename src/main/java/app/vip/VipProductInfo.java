/*
 * Gson-mapped content of the VIP purchase screen: heading texts, month and year plans, and string
 * lists for introduction, benefits and details, with equality by content.
 */
package app.vip;

import app.billing.ProductDetail;

import app.util3.ArrayUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VipProductInfo {

    @SerializedName("title")
    public String title;

    @SerializedName("topContent")
    public String topContent;

    @SerializedName("vipTop")
    public String[] vipTop;

    @SerializedName("monthPlan")
    public ProductDetail monthPlan;

    @SerializedName("yearPlan")
    public ProductDetail yearPlan;

    @SerializedName("buyIntroduce")
    public String[] buyIntroduce;

    @SerializedName("vipBenefits")
    public String[] vipBenefits;

    @SerializedName("vipDetail")
    public String[] vipDetail;

    /**
     * Compares title, topContent and both plans with Objects.equals, then the three string arrays
     * via ArrayUtils.arraysEqual; vipTop and subclass fields are left out, and instanceof lets a
     * subclass instance equal a plain one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof VipProductInfo) {
            VipProductInfo vipProductInfo = (VipProductInfo) obj;
            boolean equals = Objects.equals(this.title, vipProductInfo.title)
                    && Objects.equals(this.topContent, vipProductInfo.topContent)
                    && Objects.equals(this.monthPlan, vipProductInfo.monthPlan)
                    && Objects.equals(this.yearPlan, vipProductInfo.yearPlan);
            if (!equals) {
                return false;
            }
            return equals && ArrayUtils.arraysEqual(this.buyIntroduce, vipProductInfo.buyIntroduce)
                    && ArrayUtils.arraysEqual(this.vipBenefits, vipProductInfo.vipBenefits)
                    && ArrayUtils.arraysEqual(this.vipDetail, vipProductInfo.vipDetail);
        }
        return false;
    }
}
