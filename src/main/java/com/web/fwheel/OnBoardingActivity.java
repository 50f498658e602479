/*
 * Shows the first-run carousel and leads to LoginActivity. The carousel is a horizontal
 * RecyclerView of banner images that snaps one page at a time and carries an item decoration for
 * page dots. It also has a start button. As soon as it is created, the screen stores "1" as the
 * onboarding value in AppController, before the user does anything. pupulateRv builds the list,
 * and the nested BannerAdapter loads each image with Glide into a simple holder.
 */
package com.web.fwheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.OnboardingActivityBinding;
import com.web.fwheel.model.bannerModel;
import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.CirclePagerIndicatorDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnBoardingActivity extends BaseActivity {
    OnboardingActivityBinding binding;
    BannerAdapter bannerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnboardingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
        // finish closes this screen, so Back from the login screen does not return to the
        // carousel.
        binding.start.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        });
        // The value is stored on creation, not when start is pressed, so it is set even if the
        // user leaves from the carousel.
        AppController.getInstance().setOnBoarding("1");
        pupulateRv();

    }

    public void pupulateRv() {
        // Three entries with the same image; the item count, and so the number of pages, follows
        // the size of this list.
        List < bannerModel > list = new ArrayList <> ();

        bannerModel bean = new bannerModel();
        bean.setImg("https://img.freepik.com/free-vector/fortune-wheel-read-more-inscription-orange-background_1262-12946.jpg");
        list.add(bean);

        bean = new bannerModel();
        bean.setImg("https://img.freepik.com/free-vector/fortune-wheel-read-more-inscription-orange-background_1262-12946.jpg");
        list.add(bean);

        bean = new bannerModel();
        bean.setImg("https://img.freepik.com/free-vector/fortune-wheel-read-more-inscription-orange-background_1262-12946.jpg");
        list.add(bean);

        bannerAdapter = new BannerAdapter(getApplicationContext(), list);
        binding.rvScroll.setItemAnimator(new DefaultItemAnimator());
        // Fixed size holds because the list never changes after the adapter is set.
        binding.rvScroll.setHasFixedSize(true);
        binding.rvScroll.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvScroll.setAdapter(bannerAdapter);

        // PagerSnapHelper settles every fling on exactly one full item, which makes the horizontal
        // list behave like a pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvScroll);
        // The decoration is added after the adapter and snap helper and is drawn along with the
        // list.
        binding.rvScroll.addItemDecoration(new CirclePagerIndicatorDecoration());
    }

    public class BannerAdapter extends RecyclerView.Adapter < RecyclerView.ViewHolder > {
        LayoutInflater inflater;
        /**
         * This empty default is always replaced by the list passed to the constructor.
         */
        List < bannerModel > data = Collections.emptyList();
        Context context;

        public BannerAdapter(Context context, List < bannerModel > data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater comes from the stored application context and is fetched again for each
            // new holder.
            inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_first_scroll, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myholder = (MyHolder) holder;
            final bannerModel bean = data.get(position);

            try {
                // The launcher icon is shown both while loading and on failure; the catch only
                // logs, so an exception during load setup does not stop the binding.
                Glide.with(context).load(bean.getImg())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(myholder.icon);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the image view once per holder, so binding only swaps the loaded image.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            ImageView icon;

            public MyHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
            }
        }

    }
}
