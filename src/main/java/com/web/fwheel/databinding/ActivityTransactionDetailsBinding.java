/*
 * Gives an activity typed handles on the transaction-details screen's views, so it needs no
 * findViewById calls or casts. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the twelve required children in a fixed order and builds the instance only
 * when all are found; otherwise it throws, naming the first id it could not find. getRoot returns
 * the root, which bind casts to LinearLayoutCompat.
 */
package com.web.fwheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.web.fwheel.R;

/**
 * Typed references to the activity_transaction_details layout's views: amount, back, clicktoview,
 * date, from, helpdesk, id, img, nativeads, status, to, type.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton clicktoview;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView from;

  @NonNull
  public final AppCompatButton helpdesk;

  /**
   * This field shares its name with bind's local int id, which is why bind keeps the found view in
   * id_ before passing it here.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TemplateView nativeads;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, after every one of the twelve references has passed
   * its null check.
   */
  private ActivityTransactionDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amount, @NonNull ImageView back, @NonNull AppCompatButton clicktoview,
      @NonNull TextView date, @NonNull TextView from, @NonNull AppCompatButton helpdesk,
      @NonNull TextView id, @NonNull ImageView img, @NonNull TemplateView nativeads,
      @NonNull TextView status, @NonNull TextView to, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.clicktoview = clicktoview;
    this.date = date;
    this.from = from;
    this.helpdesk = helpdesk;
    this.id = id;
    this.img = img;
    this.nativeads = nativeads;
    this.status = status;
    this.to = to;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of parent, while
    // parent still supplies layout params. The addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first missing
    // view's id. If amount, back and clicktoview are found but date is not, id ends as R.id.date
    // and the later views are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clicktoview;
      AppCompatButton clicktoview = ViewBindings.findChildViewById(rootView, id);
      if (clicktoview == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.helpdesk;
      AppCompatButton helpdesk = ViewBindings.findChildViewById(rootView, id);
      if (helpdesk == null) {
        break missingId;
      }

      // Here id holds R.id.id itself. The found TextView goes in id_ because the name id is
      // already taken by the int tracking the current lookup.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // id_ fills the id field; arguments follow the constructor's parameter order.
      return new ActivityTransactionDetailsBinding((LinearLayoutCompat) rootView, amount, back,
          clicktoview, date, from, helpdesk, id_, img, nativeads, status, to, type);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
