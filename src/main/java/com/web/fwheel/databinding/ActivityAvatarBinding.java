/*
 * Binds the activity_avatar layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds the loading container and the rvAvatar list under that root and stores
 * both, with the root, in final fields. Callers use those fields and hand getRoot() to whatever
 * hosts the screen. bind can also be called alone on a tree inflated elsewhere, as long as its
 * root is a LinearLayoutCompat.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.web.fwheel.R;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat loading;

  @NonNull
  public final RecyclerView rvAvatar;

  private ActivityAvatarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat loading, @NonNull RecyclerView rvAvatar) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvAvatar = rvAvatar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the tree joins parent only through addView below;
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup, so a break leaves id holding the first missing view,
    // checked in the order loading, then rvAvatar.
    missingId: {
      id = R.id.loading;
      LinearLayoutCompat loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      return new ActivityAvatarBinding((LinearLayoutCompat) rootView, loading, rvAvatar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
