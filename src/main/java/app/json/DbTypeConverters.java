/*
 * Static converters turn stored strings into entity objects, lists and arrays and back. JSON goes
 * through the shared GsonHelper.gson instance, while id lists use a '#'-delimited text form built
 * and read here. Every method returns null for null input. The generic parsers take their target
 * type from the TypeToken subclasses in this package.
 */
package app.json;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.GoodsEntity;
import com.garlador.client.db.entity.LifeProductEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.dateformat.GsonHelper;
import reflect.TypeToken;

public abstract class DbTypeConverters {

    public static FixedDictImp parseFixedDict(String data) {
        if (data == null) {
            return null;
        }
        // The cast to Type selects the fromJson overload that takes a Type rather than a Class.
        return GsonHelper.gson.fromJson(data, (Type) FixedDictImp.class);
    }

    public static String formatFixedDict(FixedDictImp fixedDict) {
        if (fixedDict == null) {
            return null;
        }
        return GsonHelper.gson.toJson(fixedDict);
    }

    // Ids are stored as "#1##2#..."; empty parts between separators are skipped.
    public static ArrayList<Long> parseIdList(String data) {
        if (data == null) {
            return null;
        }
        // String.split drops trailing empty strings but keeps a leading one, so "#1##2#" gives
        // ["", "1", "", "2"] and the loop keeps 1 and 2.
        String[] arr = data.split("#");
        ArrayList<Long> result = new ArrayList<>(arr.length);
        for (String i : arr) {
            if (!i.trim().isEmpty()) {
                // The part is parsed without trimming, so any non-blank part that is not a plain
                // decimal long makes parseLong throw NumberFormatException, including one with
                // spaces around it.
                result.add(Long.parseLong(i));
            }
        }
        return result;
    }

    public static List<FixedDictImp> parseFixedDictList(String data) {
        // The token is built before the null check, so it exists even when null is returned; its
        // type field tells Gson the generic element type.
        TypeToken<List<FixedDictImp>> type = new FixedDictListType();
        if (data == null) {
            return null;
        }
        return GsonHelper.gson.fromJson(data, type.type);
    }

    public static String[] parseStringArray(String data) {
        TypeToken<String[]> type = new StringArrayType();
        if (data == null) {
            return null;
        }
        return GsonHelper.gson.fromJson(data, type.type);
    }

    public static List<GoodsEntity> parseGoodsList(String data) {
        TypeToken<List<GoodsEntity>> type = new GoodsEntityListType();
        if (data == null) {
            return null;
        }
        return GsonHelper.gson.fromJson(data, type.type);
    }

    public static List<LifeProductEntity> parseLifeProductList(String data) {
        TypeToken<List<LifeProductEntity>> type = new LifeProductEntityListType();
        if (data == null) {
            return null;
        }
        return GsonHelper.gson.fromJson(data, type.type);
    }

    public static List<Long> parseLongList(String data) {
        TypeToken<List<Long>> type = new LongListType();
        if (data == null) {
            return null;
        }
        return GsonHelper.gson.fromJson(data, type.type);
    }

    public static List<String> parseStringList(String data) {
        TypeToken<List<String>> type = new StringListType();
        if (data == null) {
            return null;
        }
        return GsonHelper.gson.fromJson(data, type.type);
    }

    /**
     * Each id is wrapped as "#id#", so [1, 2] becomes "#1##2#", the form parseIdList reads. An
     * empty list gives the empty string.
     */
    public static String formatIdList(List<Long> idList) {
        if (idList == null) {
            return null;
        }
        int n = idList.size();
        String s = "";
        for (int i = 0; i < n; i++) {
            // A null element is formatted as "null", which parseIdList later rejects with
            // NumberFormatException.
            s += String.format("#%d#", idList.get(i));
        }
        return s;
    }
}
