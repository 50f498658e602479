/*
 * Callback receiving a parsed JSON response with its message, or an error text.
 */
package com.web.network;

import org.json.JSONObject;

public interface ServerResponseListner {
    void onSucess(JSONObject response, String type, String message);

    void onError(String error, String type);
}
