package com.garlador.client.network.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the paged v2 endpoints: data holds one page and the cursor for the next one.
 */
public class ResponseDataV2<T> extends ResponseData<ResponseDataV2.DataV2<T>> {

    public static class DataV2<T> {

        @SerializedName("list")
        private List<T> list;

        /**
         * Cursor sent back as moreData to fetch the next page; null on the last page.
         */
        @SerializedName("moreData")
        private String moreData;

        public final List<T> getList() {
            return this.list;
        }

        public final String getMoreData() {
            return this.moreData;
        }

        public final String getNext() {
            return this.moreData;
        }

        public final String getCursor() {
            return this.moreData;
        }
    }
}
