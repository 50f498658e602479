package com.web.fwheel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityReferBinding;
import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ActivitRefer extends BaseActivity {
    ActivityReferBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
            showIntrestialAds();
        }

        binding.referrals.setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), ActivitMyRefer.class))
        );
        Glide.with(getApplicationContext()).load("https://spinapp.example/api/refer-earn.png").into(binding.img);
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });

        // The download runs off the main thread, as the home screen's share does.
        binding.refer.setOnClickListener(v -> AsyncTask.execute(() -> {
            try {
                URL url=new URL("https://cdn.example/share/banner.png");
                HttpURLConnection connection=(HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream inputStream=connection.getInputStream();
                Bitmap bitmap= BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                connection.disconnect();
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_TEXT, Constants.shareString());
                ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
                String path= MediaStore.Images.Media.insertImage(getContentResolver(),bitmap, getString(R.string.app_name),null);
                Uri uri=Uri.parse(path);
                intent.putExtra(Intent.EXTRA_STREAM,uri);
                startActivity(Intent.createChooser(intent,"Select"));
            }
            catch (Exception e){
                e.printStackTrace();
                ShowSnack(binding.refer,"Try Again");
            }
        }));
    }
}
