/*
 * Pulls a display description and an average price out of one JSON object, substituting
 * placeholder text when fields are too short or the record is not marked valid.
 */
package com.ralteno.barcodescannerpricecheck;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONNewParser {
    String description;

    String price;
    public JSONNewParser(JSONObject object) {
        try {
            // Any "valid" value containing "rue" passes, so both "true" and "True" count. A
            // missing key throws and leaves both fields null.
            if (object.getString("valid").contains("rue")) {
                if (object != null) {
                    description= object.getString("itemname");
                    // Under two characters counts as unusable: itemname "" with description "A"
                    // ends as a single space.
                    if(description.length() < 2){
                        description= object.getString("description");
                        if(description.length() < 2) {
                            description= " ";
                        }
                    }
                    price = object.getString("avg_price");

                    // An empty avg_price becomes "Not Available". If the key is missing, the
                    // exception leaves price null while description is already set.
                    if(price.length() < 1){
                        price= "Not Available";
                    }
                }

            }
                else{
                    description = "";

                    price = "";
                }



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getDescription() {

        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
