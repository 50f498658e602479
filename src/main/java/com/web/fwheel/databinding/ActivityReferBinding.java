/*
 * Gives an activity typed handles on the refer screen's views, so it needs no findViewById calls
 * or casts of its own. Both inflate overloads end in bind, which looks up each required child by
 * id and either builds the instance or throws, naming the first id it could not find. bind casts
 * the root to LinearLayoutCompat, so the layout's top element must be that type, and getRoot
 * returns that root for use as the content view.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.web.fwheel.R;

/**
 * Typed references to the activity_refer layout's views: back, img, nativeads, refer, referrals.
 */
public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TemplateView nativeads;

  @NonNull
  public final AppCompatButton refer;

  @NonNull
  public final AppCompatButton referrals;

  private ActivityReferBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull ImageView img, @NonNull TemplateView nativeads, @NonNull AppCompatButton refer,
      @NonNull AppCompatButton referrals) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.nativeads = nativeads;
    this.refer = refer;
    this.referrals = referrals;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of parent, while
    // parent still supplies layout params. The attach is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the id of the first
    // missing view in this order. For example, with back present and img absent, id ends as
    // R.id.img.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nativeads;
      TemplateView nativeads = ViewBindings.findChildViewById(rootView, id);
      if (nativeads == null) {
        break missingId;
      }

      id = R.id.refer;
      AppCompatButton refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.referrals;
      AppCompatButton referrals = ViewBindings.findChildViewById(rootView, id);
      if (referrals == null) {
        break missingId;
      }

      return new ActivityReferBinding((LinearLayoutCompat) rootView, back, img, nativeads, refer,
          referrals);
    }
    // Maps that numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
