/*
 * Feeds hand-written JSON objects straight to the two parsers, with no network involved, and
 * checks each getter's defaults for absent, invalid and empty fields.
 */
package com.ralteno.barcodescannerpricecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lookup answers' rules, as JSONParser and JSONNewParser read them. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {
    @Test
    public void jsonParserMissingFields() throws Exception {
        // An empty answer gives an empty name but a null price.
        JSONParser none = new JSONParser(new JSONObject("{}"));
        assertEquals("", none.getProductname());
        assertNull(none.getPrice());

        // JSONParser reads its fields from the object under key "0", and a missing currency stays
        // null.
        JSONParser partial = new JSONParser(new JSONObject("{\"0\":{\"productname\":\"Tea\",\"imageurl\":\"\",\"price\":\"3\"}}"));
        assertEquals("Tea", partial.getProductname());
        assertEquals("3", partial.getPrice());
        assertNull(partial.getCurrency());
    }

    @Test
    public void jsonNewParserValidityFallbacksAndMissingPrice() throws Exception {
        // A valid of "false" blanks both values even though itemname is present.
        JSONNewParser invalid = new JSONNewParser(new JSONObject("{\"valid\":\"false\",\"itemname\":\"Tea\"}"));
        assertEquals("", invalid.getDescription());
        assertEquals("", invalid.getPrice());

        // "True" counts as valid just like "true", and itemname wins over description.
        JSONNewParser named = new JSONNewParser(new JSONObject("{\"valid\":\"True\",\"itemname\":\"Tea\",\"description\":\"Green tea\",\"avg_price\":\"4\"}"));
        assertEquals("Tea", named.getDescription());
        assertEquals("4", named.getPrice());

        // A one-letter itemname falls back to description, and an empty avg_price reads as Not
        // Available.
        JSONNewParser described = new JSONNewParser(new JSONObject("{\"valid\":\"true\",\"itemname\":\"T\",\"description\":\"Green tea\",\"avg_price\":\"\"}"));
        assertEquals("Green tea", described.getDescription());
        assertEquals("Not Available", described.getPrice());

        // When both names are empty, the description is a single space.
        JSONNewParser blank = new JSONNewParser(new JSONObject("{\"valid\":\"true\",\"itemname\":\"\",\"description\":\"\",\"avg_price\":\"1\"}"));
        assertEquals(" ", blank.getDescription());
    }
}
