/*
 * Reads the product name, image URL, price and currency from the object stored under key "0" of a
 * JSON response.
 */
package com.ralteno.barcodescannerpricecheck;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    JSONObject jsonObject;
    String productname;
    String imageurl;
    String price;
    String currency;

    public JSONParser(JSONObject object) {
        try {
            jsonObject = object.getJSONObject("0");
            productname = jsonObject.getString("productname");
            imageurl = jsonObject.getString("imageurl");
            price = jsonObject.getString("price");
            currency = jsonObject.getString("currency");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getProductname() {
        if (productname == null) {
            productname = "";
        }
        return productname;
    }

    public String getImageurl() {

        return imageurl;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

}
