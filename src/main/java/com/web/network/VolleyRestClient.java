/*
 * Contract for the app's REST client: JSON POST and GET calls, an image upload and an
 * activity-result hook. Each network call reports through a ServerResponseListner under the
 * caller's type string, and showLoader chooses whether a loading dialog appears.
 */
package com.web.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import org.json.JSONObject;

public interface VolleyRestClient {
    void callRestApi(final String url, final JSONObject mainobjectobj, final Context context, final Activity baseActivity, final String type, final ServerResponseListner service, final boolean showLoader);

    void callGetRestApi(final String url, final Context context, final Activity baseActivity, final String type, final ServerResponseListner service, final boolean showLoader);

    void callBackmanager(int requestCode, int resultCode, Intent data);

    void calluploadImageApi(Context context, String apiname, File file, String name, String dataString, String type, String forcefull, String entityid, ServerResponseListner mServiceListener);
}
