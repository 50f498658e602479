/*
 * Wraps the root of the activity_maintanance layout, the only view it exposes. inflate builds the
 * tree and hands it to bind, which checks that it is non-null and casts it to LinearLayoutCompat.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.web.fwheel.R;

/**
 * Typed references to the activity_maintanance layout, which exposes only its root.
 */
public final class ActivityMaintananceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityMaintananceBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintananceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintananceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintanance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintananceBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is @NonNull, because Java callers can still pass null; the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so any layout with a LinearLayoutCompat root binds; a root of
    // another type throws ClassCastException here.
    return new ActivityMaintananceBinding((LinearLayoutCompat) rootView);
  }
}
