/*
 * Holds typed, non-null references to the views of the activity_login layout, so callers need no
 * findViewById calls or casts. Instances come only from bind, called either directly on an
 * existing view or by the two inflate methods after they build the tree. bind looks up each
 * required child by id in a fixed order. It creates the object only when every child is found, and
 * otherwise throws with the name of the first missing id.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.web.fwheel.R;

/**
 * Typed references to the activity_login layout's views: correct, demo, google, loginImg, phone,
 * privacy, request, term.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView correct;

  @NonNull
  public final AppCompatButton demo;

  @NonNull
  public final AppCompatButton google;

  @NonNull
  public final ImageView loginImg;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final AppCompatButton request;

  @NonNull
  public final TextView term;

  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView correct,
      @NonNull AppCompatButton demo, @NonNull AppCompatButton google, @NonNull ImageView loginImg,
      @NonNull EditText phone, @NonNull TextView privacy, @NonNull AppCompatButton request,
      @NonNull TextView term) {
    this.rootView = rootView;
    this.correct = correct;
    this.demo = demo;
    this.google = google;
    this.loginImg = loginImg;
    this.phone = phone;
    this.privacy = privacy;
    this.request = request;
    this.term = term;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is asked for, since with true the
    // inflater returns the parent instead of the layout's own root, which bind needs; attaching
    // happens in addView below, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a null result that breaks out of this labeled block
    // leaves id naming the missing view; when several are absent, the first in this order is
    // reported.
    missingId: {
      id = R.id.correct;
      ImageView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.demo;
      AppCompatButton demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.google;
      AppCompatButton google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.loginImg;
      ImageView loginImg = ViewBindings.findChildViewById(rootView, id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.request;
      AppCompatButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayoutCompat) rootView, correct, demo, google,
          loginImg, phone, privacy, request, term);
    }
    // Example: a layout with correct but without demo breaks at the second lookup, and the message
    // ends in id/demo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
