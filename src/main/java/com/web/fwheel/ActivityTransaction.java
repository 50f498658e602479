/*
 * Lists the user's transactions and opens a detail screen for a tapped row. onCreate sends a
 * "transaction" request through the inherited apiRequestManager, with this activity as the reply
 * handler. getResult turns the returned data array into TransactionModel objects in list and binds
 * them to the RecyclerView through a new TransactionAdapter. An error flag other than "false"
 * hides the list and shows the empty view. A row click passes that row's fields as intent extras
 * to ActivityTransactionDetails, which shows them without making another request.
 */
package com.web.fwheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityTransactionBinding;
import com.web.fwheel.model.TransactionModel;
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

public class ActivityTransaction extends BaseActivity  implements ResponseManager {
   ActivityTransactionBinding binding;
    ResponseManager responseManager;
    /**
     * The adapter holds this same list object; getResult clears it and fills it again on each
     * successful reply.
     */
    List<TransactionModel> list = new ArrayList<>();
    TransactionAdapter transactionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
        // Assigned before transactionData runs, because callAPI receives this field as the reply
        // handler.
        responseManager=this;
        transactionData(false);
        binding.back.setOnClickListener(view -> onBackPressed());
    }
    private void transactionData(boolean showProgress){
        try {
            // apiRequestManager, context and activity are not declared in this class, so they come
            // from BaseActivity.
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "transaction",
                    showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "transaction");
            jsonObject.put("userid", AppController.getInstance().getUserid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Override
    public void getResult(Context context, String type, String message, JSONObject jsonObject) throws JSONException {
        if (type.equalsIgnoreCase("transaction")) {
            try {
                if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Cleared first, so a repeated reply replaces the rows instead of adding
                    // duplicates.
                    list.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        TransactionModel model = new TransactionModel();
                        // getString throws on a missing key; the catch below then only logs the
                        // message, and the loading view stays as it was.
                        model.setImg(object.getString("img"));
                        model.setTitle(object.getString("title"));
                        model.setDate(object.getString("date"));
                        model.setTime(object.getString("time"));
                        model.setType(object.getString("type"));
                        model.setAmount(object.getString("amount"));
                        model.setId(object.getString("id"));
                        model.setStatus(object.getString("status"));
                        list.add(model);
                    }
                    binding.rvTransaction.setVisibility(View.VISIBLE);
                    binding.rvTransaction.setHasFixedSize(true);
                    binding.rvTransaction.setLayoutManager(new LinearLayoutManager(this));
                    // Each successful reply sets a new adapter over the same list, so the rows
                    // shown match the latest data.
                    transactionAdapter = new TransactionAdapter(this, list);
                    binding.rvTransaction.setAdapter(transactionAdapter);
                    transactionAdapter.notifyDataSetChanged();
                    binding.loading.setVisibility(View.GONE);
                    binding.noitem.setVisibility(View.GONE);
                    binding.rvTransaction.setVisibility(View.VISIBLE);
                } else {
                    // Any error value other than "false" counts as no transactions: the empty view
                    // takes the place of both the list and the loading indicator.
                    binding.rvTransaction.setVisibility(View.GONE);
                    binding.loading.setVisibility(View.GONE);
                    binding.noitem.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Validations.printLog(e.getMessage());
            }
        }

    }
    @Override
    public void onError(Context context, String type, String error) {
        // A failed request only shows a snackbar; the loading view is left visible.
        ShowSnack(binding.getRoot(), error);
    }

    /**
     * A non-static inner class, so it calls the activity's resources, application context,
     * displayDate and startActivity directly.
     */
    public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater;
        /**
         * The empty default is replaced in the constructor by the given list, which is kept as the
         * same object rather than copied.
         */
        List<TransactionModel> data = Collections.emptyList();
        int currentPos = 0;
        private Context context;

        public TransactionAdapter(Context context, List<TransactionModel> data) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflater.inflate(R.layout.item_transaction, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            MyHolder holder = (MyHolder) viewHolder;
            final TransactionModel current = data.get(position);

            try {
                // Glide shows the launcher icon while the image loads; if this call throws, the
                // error is printed and the row still gets its text.
                Glide.with(getApplicationContext())
                        .load(current.getImg())
                        .placeholder(R.mipmap.ic_launcher_round)
                        .into(holder.img);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.amount.setText(current.getAmount());
            holder.title.setText(current.getTitle());

            // Date and time are stored separately and combined by displayDate for the row; the
            // detail screen instead receives them joined with a space.
            holder.date.setText(displayDate(current.getDate(), current.getTime()));
            // Only the type "credit", in any letter case, gets the primary color; every other type
            // is shown in white.
            if(current.getType().equalsIgnoreCase("credit")){
                holder.amount.setTextColor(getResources().getColor(R.color.primary));
            } else
            {
                holder.amount.setTextColor(getResources().getColor(R.color.white));
            }

            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getApplicationContext(), ActivityTransactionDetails.class);
                intent.putExtra("id",current.getId());
                intent.putExtra("status",current.getStatus());
                intent.putExtra("img",current.getImg());
                intent.putExtra("type",current.getType());
                intent.putExtra("date",current.getDate()+" "+current.getTime());
                intent.putExtra("from",current.getTitle());
                // The destination is always the fixed text "Your Wallet", whatever the transaction
                // type.
                intent.putExtra("to","Your Wallet");
                intent.putExtra("amount",current.getAmount());
                startActivity(intent);
            });

        }



        @Override
        public int getItemCount() {
            return data.size();
        }


        class MyHolder extends RecyclerView.ViewHolder {
            CircleImageView img;
            TextView title,date,amount;
            public MyHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                date = itemView.findViewById(R.id.date);
                amount = itemView.findViewById(R.id.amount);
            }
        }
    }
}
