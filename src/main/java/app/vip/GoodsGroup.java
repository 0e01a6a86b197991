package app.vip;

import app.json.JsonKey;

import java.util.List;

/**
 * Goods ids collected under one group number, as read from JSON.
 */
public class GoodsGroup {

    @JsonKey("group")
    public int group;

    @JsonKey("goodsIdList")
    public List<Long> goodsIdList;

}
