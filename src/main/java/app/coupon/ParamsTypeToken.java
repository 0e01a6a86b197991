/*
 * Supplies the String[] type that ParamsViewModel passes to Gson when it parses the params JSON.
 */
package app.coupon;

import reflect.TypeToken;

class ParamsTypeToken extends TypeToken<String[]> {
    public ParamsTypeToken() {
    }
}
