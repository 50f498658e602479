/*
 * Gives an activity typed handles on the onboarding screen's views without its own lookups or
 * casts. Both inflate overloads end in bind, which finds each required child by id and builds the
 * instance, or throws naming the first one absent. bind casts the root to LinearLayoutCompat, and
 * getRoot returns it.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.web.fwheel.R;

/**
 * Typed references to the onboarding_activity layout's views: rvScroll, start.
 */
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvScroll;

  @NonNull
  public final AppCompatButton start;

  private OnboardingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvScroll, @NonNull AppCompatButton start) {
    this.rootView = rootView;
    this.rvScroll = rvScroll;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent. The manual addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the fall-through reports the first missing view. If
    // rvScroll is found but start is not, the exception names start.
    missingId: {
      id = R.id.rvScroll;
      RecyclerView rvScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvScroll == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new OnboardingActivityBinding((LinearLayoutCompat) rootView, rvScroll, start);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
