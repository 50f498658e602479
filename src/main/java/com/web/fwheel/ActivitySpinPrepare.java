package com.web.fwheel;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

import com.web.fwheel.databinding.ActivitySpinPrepareBinding;
import com.web.fwheel.utils.AppController;
import com.web.network.Validations;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

/**
 * Downloads the wheel image, caches it in AppController, and opens ActivitySpinNow 6 s later,
 * whether the download succeeded or failed, unless the user has left with back.
 */
public class ActivitySpinPrepare extends BaseActivity {

    ActivitySpinPrepareBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinPrepareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(view -> onBackPressed());
        // The request returns at once; the download below does not wait for the user's answer.
        ActivityCompat.requestPermissions(ActivitySpinPrepare.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        if(AppController.getInstance().getAddType().equalsIgnoreCase("1"))
        {
            nativeTemp();
        }

        // Network and decoding run off the main thread; navigation is posted back to the main
        // looper.
        AsyncTask.execute(() -> {
            try {
                URL url = new URL(AppController.getInstance().getImgs());
                HttpURLConnection connection  = (HttpURLConnection) url.openConnection();
                connection.connect();
                Bitmap bmp = BitmapFactory.decodeStream(connection.getInputStream());
                connection.disconnect();

                // store the wheel image in the gallery and keep it for the spin screen
                AppController.getInstance().setSpinImages(bmp);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bmp,getString(R.string.app_name) + Calendar.getInstance().getTime(), null);
                // If the gallery insert fails, path is null and parsing throws; the bitmap is
                // already kept for the spin screen.
                Uri uri = Uri.parse(path);
                Validations.printLog(uri.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Success and failure both open the wheel, so this screen never stalls. The 6 s delay
            // counts from the end of the download, not from screen start.
            openAfter(ActivitySpinNow.class, 6000);
        });

    }
}
