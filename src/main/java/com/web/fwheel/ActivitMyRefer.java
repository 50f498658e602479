/*
 * Shows the users who joined with the signed-in user's referral code. onCreate inflates the
 * binding, registers the activity as its own ResponseManager and sends a "refer" request carrying
 * the user id and referral code from AppController. The reply comes back through getResult or
 * onError. On success, getResult refills userModelList from the "data" array and puts it into a
 * new referAdapter. That adapter draws a two-column grid of each user's profile image and name.
 * The tag "refer" passed to callAPI is the same string that getResult checks.
 */
package com.web.fwheel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityMyReferBinding;
import com.web.fwheel.model.userModel;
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

public class ActivitMyRefer extends BaseActivity implements ResponseManager {
    /**
     * Replaced by a new adapter on each successful reply rather than updated in place.
     */
    referAdapter referAdapter;
    ResponseManager responseManager;
    /**
     * The adapter is given this same list, so clearing and refilling it here changes what the grid
     * shows.
     */
    List<userModel> userModelList = new ArrayList<>();
    ActivityMyReferBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before referData runs, because callAPI receives this field as the callback
        // for the reply.
        responseManager = this;
        changeStatusBarColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(v -> onBackPressed());
        referData(false);
    }
    private void referData(boolean isProgress) {
        try {
            // The tag "refer" is handed back in getResult and is the only tag that method handles.
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "refer", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The user id and referral code both come from the AppController singleton. If a put throws,
     * the exception is logged and the partly filled object is still sent.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "refer");
            jsonObject.put("userid", AppController.getInstance().getUserid());
            jsonObject.put("refer", AppController.getInstance().getRefer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }



    @Override
    public void getResult(Context context, String tag, String message, JSONObject jsonObject) throws JSONException {
        // Replies carrying any other tag are ignored.
        if (tag.equalsIgnoreCase("refer")) {
            try {
                // The error flag is compared as the string "false". If the key is missing, an
                // exception is thrown and caught below, and the loading view stays on screen.
                if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Cleared first so that a second reply replaces the entries instead of adding
                    // to them.
                    userModelList.clear();
                    // If any item lacks "profile" or "name", getString throws and the whole loop
                    // stops. The exception is caught below, so items added before it are never
                    // shown.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        userModel model = new userModel();
                        model.setProfile(object.getString("profile"));
                        model.setName(object.getString("name"));

                        userModelList.add(model);
                    }
                    binding.rvRefral.setVisibility(View.VISIBLE);
                    binding.rvRefral.setHasFixedSize(true);
                    // Uses a span of 2, so for example five users fill three rows, and the last
                    // row has one cell.
                    binding.rvRefral.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
                    referAdapter = new referAdapter(this,userModelList);
                    binding.rvRefral.setAdapter(referAdapter);
                    referAdapter.notifyDataSetChanged();
                    binding.loading.setVisibility(View.GONE);

                } else {
                    // A reply whose error flag is not "false" shows the empty-state view instead
                    // of the grid.
                    binding.loading.setVisibility(View.GONE);
                    binding.noItem.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Only the message is logged; the views stay as they were when the exception was
                // thrown.
                Validations.printLog(e.getMessage());
            }
        }

    }

    @Override
    public void onError(Context context, String tag, String error) {
        // A network failure ends in the same empty state as an error reply, and the error text is
        // also shown in a snackbar.
        binding.loading.setVisibility(View.GONE);
        binding.noItem.setVisibility(View.VISIBLE);
        ShowSnack(binding.getRoot(), error);
    }

    /**
     * Binds the referred users in the list it is given. As an inner class it can reach the
     * activity's getApplicationContext for Glide.
     */
    public class referAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private Context context;
        LayoutInflater inflater;
        List<userModel> data= Collections.emptyList();
        int currentPos=0;

        public referAdapter(Context context, List<userModel> data){
            this.context=context;
            this.data=data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the layout when viewHolder created
            inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_user, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Get current position of item in recyclerview to bind data and assign values from list
            final MyHolder myHolder= (MyHolder) holder;
            // RecyclerView only asks for positions below getItemCount, which is the size of the
            // list.
            final userModel current=data.get(position);
            try {
                // The launcher icon is shown as a placeholder while the image loads. A thrown
                // exception is caught so that the name is still set below.
                Glide.with(getApplicationContext()).load(current.getProfile()).placeholder(R.mipmap.ic_launcher_round).into(myHolder.img);
            } catch (Exception e) {
                e.printStackTrace();
            }
            myHolder.name.setText(current.getName());

        }

        // return total item from List
        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the image and name views once for each inflated row, so binding does not search
         * the layout again.
         */
        class MyHolder extends RecyclerView.ViewHolder
        {
            CircleImageView img;
            TextView name;
            public MyHolder(View itemView) {
                super(itemView);
                 img= itemView.findViewById(R.id.img);
                 name = itemView.findViewById(R.id.username);
            }

        }

    }

}
