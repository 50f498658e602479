/*
 * Binds the activity_daily_prepare layout to its back image and its nativeads TemplateView.
 * inflate creates the tree and calls bind. bind finds both views under the root, and on success
 * returns a binding whose fields point at them. A lookup that fails ends in a NullPointerException
 * that names the missing view. getRoot returns the LinearLayoutCompat that callers place on
 * screen.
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

public final class ActivityDailyPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TemplateView nativeads;

  private ActivityDailyPrepareBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityDailyPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when parent is non-null it only shapes the
    // root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_daily_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPrepareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run back first, then nativeads; id always holds the id of the step in progress,
    // so a break reports the right view.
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

      // Casting the root assumes activity_daily_prepare has a LinearLayoutCompat at the top; any
      // other root type throws here.
      return new ActivityDailyPrepareBinding((LinearLayoutCompat) rootView, back, nativeads);
    }
    // Resolving id to its resource name gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
