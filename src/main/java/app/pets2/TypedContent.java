/*
 * Pairs an integer type code with a text content and compares instances by value.
 */
package app.pets2;

import com.google.gson.annotations.SerializedName;

public final class TypedContent {
    public TypedContent(int typeIn, String contentIn) {
        this.type = typeIn;
        this.content = contentIn;
    }

    @SerializedName("type")
    public int type;

    @SerializedName("content")
    public String content;

    @Override
    public final boolean equals(Object o) {
        if (o == null)
            return false;

        if (!(o instanceof TypedContent))
            return false;

        TypedContent other = (TypedContent) o;
        // If this content is null, the call throws NullPointerException; if only the other content
        // is null, it returns false.
        return this.type == other.type &&
                this.content.equals(other.content);
    }
}
