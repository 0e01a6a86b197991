/*
 * Gson-mapped property entry with image, name and value strings. parse turns a JSON array into
 * ItemProp[] using the array type from PropsListTypeToken, and getText and getValue both return
 * the value field.
 */
package app.model2;

import app.dateformat.GsonHelper;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Objects;

public class ItemProp implements ValueHolder {

    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    /**
     * Returns null for null input without calling Gson; otherwise the string must hold a JSON
     * array of objects.
     */
    public static ItemProp[] parse(String json) {

        Type type = (new PropsListTypeToken()).type;
        if (json == null) {
            return null;
        } else {

            return GsonHelper.gson.fromJson(json, type);
        }
    }

    public final String getImage() {

        return this.image;
    }

    public final String getName() {

        return name;
    }

    public final String getText() {

        return this.value;
    }

    @Override
    public final boolean equals(Object other) {

        if (other == null) {

            return false;
        } else {

            if (other instanceof ItemProp) {

                // The image is ignored here, so two props with the same name and value are equal,
                // which matches hashCode below.
                if (Objects.equals(this.name, ((ItemProp) other).name) && Objects.equals(this.value, ((ItemProp) other).value)) {

                    return true;
                }
            }

            return false;

        }
    }

    @Override
    public final Object getValue() {

        return this.value;
    }

    @Override
    public final int hashCode() {

        return Objects.hash(this.name, this.value);
    }

}
