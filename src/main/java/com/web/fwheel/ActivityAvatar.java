/*
 * Avatar step of sign-up. The previous screen passes a JSON string extra "data" holding mobile,
 * name, gender and refer. onCreate parses it, then sends an "avatar" request filtered by gender.
 * getResult fills a three-column grid of avatar images from the reply. Tapping an avatar packs the
 * same four fields plus the chosen avatar URL into a new JSON extra, opens ActivityRegister and
 * finishes this screen.
 */
package com.web.fwheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityAvatarBinding;
import com.web.fwheel.model.avatarModel;
import com.web.fwheel.utils.API;
import com.web.network.ResponseManager;
import com.web.network.Validations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAvatar extends BaseActivity implements ResponseManager {
    ActivityAvatarBinding binding;
    ResponseManager responseManager;
    /**
     * Starts as an empty string, so the request still has a gender value when the extra is missing
     * or fails to parse.
     */
    String gender = "";
    String data;
    String mobile,name,refer;
    avatarAdapter avatarAdapter;
    List<avatarModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        responseManager = this;
        changeStatusBarColor(getResources().getColor(R.color.white));

        // Keys are read in order, and the first failure stops the rest. Fields read before it keep
        // their values, later ones stay null and gender stays empty.
        data = getIntent().getStringExtra("data");
        try {
            JSONObject jsonObject = new JSONObject(data);
            mobile = jsonObject.getString("mobile");
            name = jsonObject.getString("name");
            gender = jsonObject.getString("gender");
            refer = jsonObject.getString("refer");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run after the parse above, because createRequestJson reads the gender field.
        avatarData(false);
    }

    private void avatarData(boolean isProgress) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "avatar", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "avatar");
            // The server receives only the type and gender; the other parsed fields stay on this
            // screen until an avatar is tapped.
            jsonObject.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context context, String tag, String message, JSONObject jsonObject) throws JSONException {
        if (tag.equalsIgnoreCase("avatar")) {
            try {
                if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Cleared so that a repeated reply replaces the avatars instead of duplicating
                    // them.
                    list.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        avatarModel model = new avatarModel();
                        // A missing "avatar" key throws, and the exception is caught below before
                        // the grid is set up.
                        model.setAvatar(object.getString("avatar"));
                        list.add(model);
                    }

                    binding.rvAvatar.setVisibility(View.VISIBLE);
                    binding.rvAvatar.setHasFixedSize(true);
                    // Uses a span of 3, so for example seven avatars make three rows, and the last
                    // row has one cell.
                    binding.rvAvatar.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
                    avatarAdapter = new avatarAdapter(this,list);
                    binding.rvAvatar.setAdapter(avatarAdapter);
                    avatarAdapter.notifyDataSetChanged();
                    binding.loading.setVisibility(View.GONE);

                } else {
                    binding.loading.setVisibility(View.GONE);
                    // When the error flag is not "false", the server's message is shown in place
                    // of the grid.
                    ShowSnack(binding.getRoot(), message);
                }
            } catch (Exception e) {
                Validations.printLog(e.getMessage());
            }
        }

    }

    @Override
    public void onError(Context context, String tag, String error) {
        // Only a snackbar is shown here; the loading view is not changed on this path.
        ShowSnack(binding.getRoot(), error);
    }

    public class avatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private Context context;
        LayoutInflater inflater;
        List<avatarModel> data= Collections.emptyList();
        int currentPos=0;

        public avatarAdapter(Context context, List<avatarModel> data){
            this.context=context;
            this.data=data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the layout when viewHolder created
            inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_avatar, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Get current position of item in recyclerview to bind data and assign values from list
            final MyHolder myHolder= (MyHolder) holder;
            // The row's model is captured here so that the click listener below uses this row's
            // avatar even after later binds.
            final avatarModel current=data.get(position);
            try {
                // The launcher icon is shown while the avatar loads. A thrown exception is caught
                // so that the click listener is still attached.
                Glide.with(getApplicationContext()).load(current.getAvatar()).placeholder(R.mipmap.ic_launcher_round).into(myHolder.img);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new listener is set on each bind, replacing the one left by any earlier use of
            // this holder.
            myHolder.itemView.setOnClickListener(v -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("mobile",mobile);
                    jsonObject.put("name",name);
                    jsonObject.put("gender",gender);
                    jsonObject.put("avatar",current.getAvatar());
                    // The referral value from the previous screen is passed on unchanged.
                    jsonObject.put("refer",refer);

                    Intent intent=new Intent(getApplicationContext(), ActivityRegister.class);
                    intent.putExtra("data",jsonObject.toString());
                    startActivity(intent);
                    // Finishing keeps this screen off the back stack, so going back from
                    // ActivityRegister skips it.
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            });


        }

        // return total item from List
        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyHolder extends RecyclerView.ViewHolder
        {
            ImageView img;
            public MyHolder(View itemView) {
                super(itemView);
                img= itemView.findViewById(R.id.img);
            }

        }

    }
}
