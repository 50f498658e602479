/*
 * Holds typed references to the activity_payment_request layout's fifteen views: nine buttons, two
 * EditTexts, two TextViews, one ImageView and one TemplateView, plus the root. inflate creates the
 * tree, and bind resolves all fifteen ids in field order, failing on the first absent one. The
 * nativeads TemplateView has the same id that BaseActivity.nativeTemp looks up with findViewById
 * to show a native ad. This layout must therefore keep that id for both to work.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.web.fwheel.R;

/**
 * Typed references to the activity_payment_request layout's views: back, done, four, nativeads,
 * one, paypal, paytm, requestAmount, requestid, skrill, term, three, two, upAmount, upi.
 */
public final class ActivityPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final AppCompatButton four;

  /**
   * Bound as a TemplateView from the native templates library; the view with id nativeads must be
   * of that type, because the lookup result is cast on assignment in bind.
   */
  @NonNull
  public final TemplateView nativeads;

  /**
   * one, two, three and four are distinct buttons; because the fields are sorted by name, bind
   * looks them up in the order four, one, three, two.
   */
  @NonNull
  public final AppCompatButton one;

  @NonNull
  public final AppCompatButton paypal;

  @NonNull
  public final AppCompatButton paytm;

  /**
   * requestAmount and requestid are both EditTexts; bind checks only the type, so exchanging their
   * ids in the layout would bind silently, with the fields crossed.
   */
  @NonNull
  public final EditText requestAmount;

  @NonNull
  public final EditText requestid;

  @NonNull
  public final AppCompatButton skrill;

  @NonNull
  public final TextView term;

  @NonNull
  public final AppCompatButton three;

  @NonNull
  public final AppCompatButton two;

  @NonNull
  public final TextView upAmount;

  @NonNull
  public final AppCompatButton upi;

  /**
   * Private and called only by bind once all fifteen lookups succeed, with parameters in the same
   * sorted order as the fields.
   */
  private ActivityPaymentRequestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull AppCompatButton done, @NonNull AppCompatButton four,
      @NonNull TemplateView nativeads, @NonNull AppCompatButton one,
      @NonNull AppCompatButton paypal, @NonNull AppCompatButton paytm,
      @NonNull EditText requestAmount, @NonNull EditText requestid, @NonNull AppCompatButton skrill,
      @NonNull TextView term, @NonNull AppCompatButton three, @NonNull AppCompatButton two,
      @NonNull TextView upAmount, @NonNull AppCompatButton upi) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.four = four;
    this.nativeads = nativeads;
    this.one = one;
    this.paypal = paypal;
    this.paytm = paytm;
    this.requestAmount = requestAmount;
    this.requestid = requestid;
    this.skrill = skrill;
    this.term = term;
    this.three = three;
    this.two = two;
    this.upAmount = upAmount;
    this.upi = upi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent layout params and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because with true the inflater returns the parent rather than
    // the layout's root that bind must receive; attaching on request is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break leaves it naming the missing view; when several
    // are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.four;
      AppCompatButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nativeads;
      TemplateView nativeads = ViewBindings.findChildViewById(rootView, id);
      if (nativeads == null) {
        break missingId;
      }

      id = R.id.one;
      AppCompatButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.paypal;
      AppCompatButton paypal = ViewBindings.findChildViewById(rootView, id);
      if (paypal == null) {
        break missingId;
      }

      id = R.id.paytm;
      AppCompatButton paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.requestAmount;
      EditText requestAmount = ViewBindings.findChildViewById(rootView, id);
      if (requestAmount == null) {
        break missingId;
      }

      id = R.id.requestid;
      EditText requestid = ViewBindings.findChildViewById(rootView, id);
      if (requestid == null) {
        break missingId;
      }

      id = R.id.skrill;
      AppCompatButton skrill = ViewBindings.findChildViewById(rootView, id);
      if (skrill == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.three;
      AppCompatButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      AppCompatButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.upAmount;
      TextView upAmount = ViewBindings.findChildViewById(rootView, id);
      if (upAmount == null) {
        break missingId;
      }

      id = R.id.upi;
      AppCompatButton upi = ViewBindings.findChildViewById(rootView, id);
      if (upi == null) {
        break missingId;
      }

      // Every local here is non-null, which is what backs the @NonNull fields; the cast fails with
      // ClassCastException for a root of any other type.
      return new ActivityPaymentRequestBinding((LinearLayoutCompat) rootView, back, done, four,
          nativeads, one, paypal, paytm, requestAmount, requestid, skrill, term, three, two,
          upAmount, upi);
    }
    // Example: a layout with every view but upi, the last lookup, passes fourteen lookups and then
    // reports a message ending in id/upi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
