/*
 * Gives an activity typed handles on the spin-now screen's views, so it needs no findViewById
 * calls or casts. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each required child in a fixed order and either builds the instance or throws, naming
 * the first id it could not find. Every field is final and set once in the private constructor,
 * and getRoot returns the root cast to LinearLayoutCompat.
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
 * Typed references to the activity_spin_now layout's views: back, loading, nativeads, procced,
 * spin, spinHolder, wheel.
 */
public final class ActivitySpinNowBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so a layout whose top element is another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayoutCompat loading;

  @NonNull
  public final TemplateView nativeads;

  @NonNull
  public final AppCompatButton procced;

  @NonNull
  public final AppCompatButton spin;

  @NonNull
  public final LinearLayoutCompat spinHolder;

  @NonNull
  public final ImageView wheel;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null.
   */
  private ActivitySpinNowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull LinearLayoutCompat loading, @NonNull TemplateView nativeads,
      @NonNull AppCompatButton procced, @NonNull AppCompatButton spin,
      @NonNull LinearLayoutCompat spinHolder, @NonNull ImageView wheel) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.nativeads = nativeads;
    this.procced = procced;
    this.spin = spin;
    this.spinHolder = spinHolder;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root, not parent, while parent still
    // supplies layout params. The manual addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spin_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order back, loading, nativeads, procced, spin, spinHolder, wheel, and
    // each first stores its id. If the first five are found but spinHolder is not, the block exits
    // with id equal to R.id.spinHolder and wheel is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayoutCompat loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nativeads;
      TemplateView nativeads = ViewBindings.findChildViewById(rootView, id);
      if (nativeads == null) {
        break missingId;
      }

      id = R.id.procced;
      AppCompatButton procced = ViewBindings.findChildViewById(rootView, id);
      if (procced == null) {
        break missingId;
      }

      id = R.id.spin;
      AppCompatButton spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.spinHolder;
      LinearLayoutCompat spinHolder = ViewBindings.findChildViewById(rootView, id);
      if (spinHolder == null) {
        break missingId;
      }

      id = R.id.wheel;
      ImageView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivitySpinNowBinding((LinearLayoutCompat) rootView, back, loading, nativeads,
          procced, spin, spinHolder, wheel);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
