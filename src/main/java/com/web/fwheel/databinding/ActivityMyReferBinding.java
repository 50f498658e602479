/*
 * Holds typed references to the activity_my_refer layout's four views and its root. Both inflate
 * methods create the view tree and pass its root to bind. bind finds each child by id and throws,
 * naming the first one missing, so a built object has every field set.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.web.fwheel.R;

/**
 * Typed references to the activity_my_refer layout's views: back, loading, noItem, rvRefral.
 */
public final class ActivityMyReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as LinearLayoutCompat, so the view with id loading must be of that type, or the
   * assignment of the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat loading;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final RecyclerView rvRefral;

  private ActivityMyReferBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull LinearLayoutCompat loading, @NonNull TextView noItem,
      @NonNull RecyclerView rvRefral) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.noItem = noItem;
    this.rvRefral = rvRefral;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its own root; addView below attaches
    // only on request, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_my_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out on a null leaves id naming the missing
    // view; back is checked first and rvRefral last.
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

      id = R.id.noItem;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.rvRefral;
      RecyclerView rvRefral = ViewBindings.findChildViewById(rootView, id);
      if (rvRefral == null) {
        break missingId;
      }

      return new ActivityMyReferBinding((LinearLayoutCompat) rootView, back, loading, noItem,
          rvRefral);
    }
    // Turns the missing id into its resource name for the message; for example, a layout without
    // noItem gives a message ending in id/noItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
