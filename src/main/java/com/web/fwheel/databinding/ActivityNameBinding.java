/*
 * Holds typed references to the activity_name layout's two EditTexts, its image and its button.
 * The inflate overloads create the views and pass the root to bind. bind resolves the ids in the
 * order name, nameImg, next, refer, and returns an instance only if all four exist.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.web.fwheel.R;

/**
 * Typed references to the activity_name layout's views: name, nameImg, next, refer.
 */
public final class ActivityNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final AppCompatButton next;

  /**
   * refer and name are both EditTexts under different ids; bind checks only the type, so
   * exchanging the two ids in the layout would still bind, with the fields crossed.
   */
  @NonNull
  public final EditText refer;

  private ActivityNameBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText name,
      @NonNull ImageView nameImg, @NonNull AppCompatButton next, @NonNull EditText refer) {
    this.rootView = rootView;
    this.name = name;
    this.nameImg = nameImg;
    this.next = next;
    this.refer = refer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, while attachToParent false
    // keeps the returned view the layout's root; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When any lookup yields null, the break skips the constructor, and id, set just before that
    // lookup, is the one reported after the block.
    missingId: {
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameImg;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.refer;
      EditText refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      return new ActivityNameBinding((LinearLayoutCompat) rootView, name, nameImg, next, refer);
    }
    // Example: with name and nameImg present but next absent, the message ends in id/next, and
    // refer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
