/*
 * Callback contract that receives, with a context and request type, either a parsed JSON result or
 * an error text.
 */
package com.web.network;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseManager {

    void getResult(Context context, String type, String message, JSONObject response) throws JSONException;

    void onError(Context context, String type, String error);
}
