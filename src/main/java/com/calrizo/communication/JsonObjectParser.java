package com.calrizo.communication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps an org.json object to a model object and may throw JSONException for missing or mistyped
 * fields.
 */
public interface JsonObjectParser {

    /**
     * @param jObject - The json object you want to parse.
     * @return An object representative of the json.
     */
    Object parse(JSONObject jObject) throws JSONException;
}
