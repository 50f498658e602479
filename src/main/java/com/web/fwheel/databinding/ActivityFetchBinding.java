/*
 * Binds the activity_fetch layout, holding only its root. inflate builds the tree and bind checks
 * and casts that root; there are no child views to look up.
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

public final class ActivityFetchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityFetchBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the attaching, when asked for, happens
    // in addView.
    View root = inflater.inflate(R.layout.activity_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView. A non-null root of
    // another view type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFetchBinding((LinearLayoutCompat) rootView);
  }
}
