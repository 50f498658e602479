/*
 * Gives an activity typed handles on the spin-collecting screen's views without its own lookups or
 * casts. Both inflate overloads end in bind, which checks each required child by id and builds the
 * instance or throws naming the first one missing. bind casts the root to LinearLayoutCompat, and
 * getRoot returns it.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.web.fwheel.R;

/**
 * Typed references to the activity_spin_collecting layout's views: back, nativeads.
 */
public final class ActivitySpinCollectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TemplateView nativeads;

  private ActivitySpinCollectingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull TemplateView nativeads) {
    this.rootView = rootView;
    this.back = back;
    this.nativeads = nativeads;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinCollectingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent. Attaching is then done
    // by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spin_collecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinCollectingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so on a break it holds the first absent id. For example, a
    // missing back stops the block at once with R.id.back, and nativeads is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nativeads;
      TemplateView nativeads = ViewBindings.findChildViewById(rootView, id);
      if (nativeads == null) {
        break missingId;
      }

      return new ActivitySpinCollectingBinding((LinearLayoutCompat) rootView, back, nativeads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
