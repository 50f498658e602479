/*
 * Fetches the user's notifications from the server and lists them. onCreate sends one request
 * through apiRequestManager with this activity as its ResponseManager. getResult parses the
 * reply's data array into NotificationModel objects in list and sets a fresh NotificationAdapter
 * over that same list. The inner adapter binds each model's image, title, description and combined
 * date into item_notification rows. An error value other than false shows the empty-state view
 * instead, and transport errors appear as a snackbar.
 */
package com.web.fwheel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityNotificationBinding;
import com.web.fwheel.model.NotificationModel;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;
import com.web.network.Validations;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNotification extends BaseActivity implements ResponseManager {
    NotificationAdapter notificationAdapter;

    /**
     * Holds this activity itself, set in onCreate, so callAPI can report back to getResult and
     * onError.
     */
    ResponseManager responseManager;
    ActivityNotificationBinding binding;
    /**
     * Shared with the adapter. It is cleared and refilled on each successful reply.
     */
    List<NotificationModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        responseManager = this;
        // Passes false as the loader flag to callAPI. Rows appear only after getResult runs.
        notificationData(false);
        changeStatusBarColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(v -> {
            onBackPressed();
        });
        showIntrestialAds();
    }


    /*-----------------------------------Getting All Notification Data----------------------------------------*/

    private void notificationData(boolean loader) {
        try {

            // "notification" is the apiType that getResult matches to recognise this reply.
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "notification", loader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("type", "notification");

            // userid comes from AppController, so the list is for whichever user is stored there.
            requestJson.put("userid", AppController.getInstance().getUserid());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson;
    }

    @Override
    public void getResult(Context mContext, String apiType, String responseString, JSONObject responseJson) throws JSONException {
        if (apiType.equalsIgnoreCase("notification")) {

            try {

                String res = responseJson.getString("error");
                // getString turns a JSON boolean into text, so both false and "false" (any case)
                // take the success path.
                if (res.equalsIgnoreCase("false")) {
                    // If data is missing, or a row lacks any of img, title, des, date or time, the
                    // exception skips all view updates and only its message is logged.
                    JSONArray payload = responseJson.getJSONArray("data");
                    // Clearing first makes a repeated reply replace the rows rather than add
                    // duplicates.
                    list.clear();
                    for (int i = 0; i < payload.length(); i++) {
                        JSONObject obj = payload.getJSONObject(i);
                        NotificationModel model = new NotificationModel();
                        model.setImg(obj.getString("img"));
                        model.setTitle(obj.getString("title"));
                        model.setMsg(obj.getString("des"));
                        model.setDate(obj.getString("date"));
                        model.setTime(obj.getString("time"));

                        list.add(model);
                    }

                    binding.rvTransaction.setVisibility(View.VISIBLE);
                    binding.rvTransaction.setHasFixedSize(true);
                    binding.rvTransaction.setLayoutManager(new LinearLayoutManager(ActivityNotification.this));
                    // A new adapter is set on every successful reply. It holds list itself, so the
                    // rows show exactly what was just parsed.
                    notificationAdapter = new NotificationAdapter(ActivityNotification.this, list);
                    binding.rvTransaction.setAdapter(notificationAdapter);
                    notificationAdapter.notifyDataSetChanged();
                    binding.loading.setVisibility(View.GONE);
                    binding.noitem.setVisibility(View.GONE);
                    binding.rvTransaction.setVisibility(View.VISIBLE);
                } else {

                    // Any error value other than false hides the list and loading views and shows
                    // the empty-state view.
                    binding.rvTransaction.setVisibility(View.GONE);
                    binding.loading.setVisibility(View.GONE);
                    binding.noitem.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Failures while parsing or updating views are logged, not shown to the user.
                Validations.printLog(e.getMessage());
            }

        }
    }

    @Override
    public void onError(Context mContext, String apiType, String errorString) {
        // Transport failures only show the message. The views are left as they are.
        ShowSnack(binding.getRoot(), errorString);
    }

    /**
     * A non-static inner class, so binding can call the activity's getApplicationContext and
     * displayDate.
     */
    public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater;
        /**
         * Starts empty so getItemCount would return 0, but the constructor replaces it with the
         * caller's list, keeping that same instance.
         */
        List<NotificationModel> data = Collections.emptyList();
        int currentPos = 0;
        private Context context;

        public NotificationAdapter(Context context, List<NotificationModel> data) {
            this.context = context;

            this.data = data;
        }

        // inflates the row layout from xml when needed
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against parent without attaching, because RecyclerView attaches the row
            // itself.
            inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_notification, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            MyHolder holder = (MyHolder) viewHolder;


            NotificationModel current = data.get(position);

            try {
                // The round launcher icon shows while the image loads. The try only catches
                // exceptions thrown while the load is being started.
                Glide.with(getApplicationContext()).load(current.getImg()).placeholder(R.mipmap.ic_launcher_round).into(holder.img);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // displayDate merges the separate date and time strings into one label.
            holder.date.setText(displayDate(current.getDate(), current.getTime()));
            holder.desc.setText(current.getMsg());
            holder.title.setText(current.getTitle());
        }


        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the four row views once per holder, so rebinding a recycled row skips the
         * findViewById searches.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView title, desc, date;
            CircleImageView img;

            public MyHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                desc = itemView.findViewById(R.id.desc);
                date = itemView.findViewById(R.id.date);

            }


        }
    }

}
