/*
 * Holds typed references to the activity_otp layout's ten views: three ImageViews, four EditTexts,
 * two TextViews and one button. Callers get an instance from inflate, which inflates the layout
 * and passes the root to bind, or from bind on an existing view. bind looks the ids up in the
 * sorted order of the fields. It returns only when all ten are found, and otherwise throws with
 * the first missing id's resource name.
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
 * Typed references to the activity_otp layout's views: back, edit, first, fourth, number, resend,
 * second, submit, third, verificationImg.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView edit;

  /**
   * first, second, third and fourth are separate EditTexts; their field and lookup order is first,
   * fourth, second, third, which is sorted by name and not by number.
   */
  @NonNull
  public final EditText first;

  @NonNull
  public final EditText fourth;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView resend;

  @NonNull
  public final EditText second;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final EditText third;

  @NonNull
  public final ImageView verificationImg;

  /**
   * Parameters follow the same sorted order as the lookups in bind, so fourth comes before second;
   * a call that passes them in numeric order would assign the wrong views to the fields.
   */
  private ActivityOtpBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull ImageView edit, @NonNull EditText first, @NonNull EditText fourth,
      @NonNull TextView number, @NonNull TextView resend, @NonNull EditText second,
      @NonNull AppCompatButton submit, @NonNull EditText third,
      @NonNull ImageView verificationImg) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.first = first;
    this.fourth = fourth;
    this.number = number;
    this.resend = resend;
    this.second = second;
    this.submit = submit;
    this.third = third;
    this.verificationImg = verificationImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root; attaching, when asked
    // for, is done by addView below and fails with NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the single exit after the block report the absent view; a
    // missing verificationImg is only noticed after the nine other lookups have succeeded.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.first;
      EditText first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      EditText fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.second;
      EditText second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.third;
      EditText third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.verificationImg;
      ImageView verificationImg = ViewBindings.findChildViewById(rootView, id);
      if (verificationImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityOtpBinding((LinearLayoutCompat) rootView, back, edit, first, fourth,
          number, resend, second, submit, third, verificationImg);
    }
    // Example: a layout that has the five views before resend but lacks resend reports a message
    // ending in id/resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
