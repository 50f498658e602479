/*
 * Gives an activity typed handles on the spin-collected screen's views, so it needs no
 * findViewById calls or casts. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child in a fixed order and either builds the instance or
 * throws with the name of the first missing id. getRoot returns the root, which bind casts to
 * LinearLayoutCompat.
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
 * Typed references to the activity_spin_collected layout's views: back, close, nativeads.
 */
public final class ActivitySpinCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final TemplateView nativeads;

  /**
   * Private, so bind is the only source of instances, and each argument has already passed its
   * null check.
   */
  private ActivitySpinCollectedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull AppCompatButton close, @NonNull TemplateView nativeads) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.nativeads = nativeads;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, and parent only supplies
    // layout params. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spin_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinCollectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so after a break id names the first missing view. With
    // back and close present but nativeads absent, it holds R.id.nativeads.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nativeads;
      TemplateView nativeads = ViewBindings.findChildViewById(rootView, id);
      if (nativeads == null) {
        break missingId;
      }

      return new ActivitySpinCollectedBinding((LinearLayoutCompat) rootView, back, close,
          nativeads);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
