/*
 * Binds the activity_gender layout to six views: the female, genderImg, man, one and two images
 * and the next button. inflate builds the tree and calls bind. bind looks up all six under the
 * root in a fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first view that is missing. Callers reach the views through the
 * public fields and show getRoot().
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

import com.web.fwheel.R;

public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView female;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final ImageView man;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView two;

  /**
   * The parameters follow the same order as the lookups in bind; a new view needs a field, a
   * parameter, an assignment, a lookup and an argument in the constructor call, all kept in step.
   */
  private ActivityGenderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView female,
      @NonNull ImageView genderImg, @NonNull ImageView man, @NonNull AppCompatButton next,
      @NonNull ImageView one, @NonNull ImageView two) {
    this.rootView = rootView;
    this.female = female;
    this.genderImg = genderImg;
    this.man = man;
    this.next = next;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false, so a non-null parent only supplies layout
    // params; the addView below attaches it when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, in the order female, genderImg, man, next, one, two;
    // after a break it names the first view that was not found. For example, if man is missing,
    // female and genderImg are found, and the exception reports man without checking next.
    missingId: {
      id = R.id.female;
      ImageView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderImg;
      ImageView genderImg = ViewBindings.findChildViewById(rootView, id);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.man;
      ImageView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws; each field receives the
      // instance that was found, not a copy.
      return new ActivityGenderBinding((LinearLayoutCompat) rootView, female, genderImg, man, next,
          one, two);
    }
    // getResourceName maps id to its resource name, so the message points to the missing view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
