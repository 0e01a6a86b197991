package app.pets2;

import json.JsonName;

public class ShareLinkInfo {
    /**
     * Boxed, so it may be null; petId defaults to 0 instead.
     */
    @JsonName("timeExpire")
    public Long timeExpire;
    @JsonName("petId")
    public long petId;
    @JsonName("url")
    public String url;
}
