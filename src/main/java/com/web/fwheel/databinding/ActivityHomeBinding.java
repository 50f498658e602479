/*
 * Binds the activity_home layout, the largest screen here, to 27 typed fields. These cover
 * buttons, text views, image and circle-image views, containers, a NestedScrollView, two
 * RecyclerViews and a native ad TemplateView. inflate builds the tree and calls bind. bind looks
 * up every view under the root in alphabetical order of its id and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first one missing. The
 * binding only holds references: it sets no text, adapter or listener. Callers read and change the
 * views through the public fields and place getRoot() on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.web.fwheel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton about;

  /**
   * adView is held as a plain LinearLayoutCompat, unlike nativeads, which is a TemplateView.
   */
  @NonNull
  public final LinearLayoutCompat adView;

  @NonNull
  public final TextView amount;

  /**
   * call, share, telegram and whatsapp use CircleImageView from the de.hdodenhof library; their
   * lookups cast to that type.
   */
  @NonNull
  public final CircleImageView call;

  @NonNull
  public final AppCompatButton contact;

  @NonNull
  public final ImageView daily;

  @NonNull
  public final TextView day;

  @NonNull
  public final AppCompatButton faq;

  @NonNull
  public final LinearLayoutCompat myrefer;

  @NonNull
  public final TemplateView nativeads;

  @NonNull
  public final TextView ncount;

  /**
   * The field keeps the layout id's spelling, nestedScorll, because the name is derived from that
   * id; renaming one without the other breaks the lookup.
   */
  @NonNull
  public final NestedScrollView nestedScorll;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final AppCompatButton privacy;

  @NonNull
  public final LinearLayoutCompat refer;

  /**
   * rvBanner and rvRecent are bound without an adapter or layout manager; the code that uses this
   * binding has to supply both.
   */
  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final CircleImageView share;

  @NonNull
  public final AppCompatButton spin;

  @NonNull
  public final CircleImageView telegram;

  @NonNull
  public final AppCompatButton term;

  @NonNull
  public final AppCompatButton test;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayoutCompat transaction;

  @NonNull
  public final CircleImageView whatsapp;

  @NonNull
  public final LinearLayoutCompat withdraw;

  /**
   * The 27 view parameters follow the lookup order in bind. Adding or removing a view means
   * changing the field, this parameter list, the assignments, the lookup and the constructor call
   * together, or arguments shift into the wrong fields.
   */
  private ActivityHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton about,
      @NonNull LinearLayoutCompat adView, @NonNull TextView amount, @NonNull CircleImageView call,
      @NonNull AppCompatButton contact, @NonNull ImageView daily, @NonNull TextView day,
      @NonNull AppCompatButton faq, @NonNull LinearLayoutCompat myrefer,
      @NonNull TemplateView nativeads, @NonNull TextView ncount,
      @NonNull NestedScrollView nestedScorll, @NonNull ImageView notification,
      @NonNull AppCompatButton privacy, @NonNull LinearLayoutCompat refer,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvRecent,
      @NonNull CircleImageView share, @NonNull AppCompatButton spin,
      @NonNull CircleImageView telegram, @NonNull AppCompatButton term,
      @NonNull AppCompatButton test, @NonNull TextView timer, @NonNull TextView total,
      @NonNull LinearLayoutCompat transaction, @NonNull CircleImageView whatsapp,
      @NonNull LinearLayoutCompat withdraw) {
    this.rootView = rootView;
    this.about = about;
    this.adView = adView;
    this.amount = amount;
    this.call = call;
    this.contact = contact;
    this.daily = daily;
    this.day = day;
    this.faq = faq;
    this.myrefer = myrefer;
    this.nativeads = nativeads;
    this.ncount = ncount;
    this.nestedScorll = nestedScorll;
    this.notification = notification;
    this.privacy = privacy;
    this.refer = refer;
    this.rvBanner = rvBanner;
    this.rvRecent = rvRecent;
    this.share = share;
    this.spin = spin;
    this.telegram = telegram;
    this.term = term;
    this.test = test;
    this.timer = timer;
    this.total = total;
    this.transaction = transaction;
    this.whatsapp = whatsapp;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree with no parent layout params, for
    // setContentView or similar.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflated tree, so a layout that lacks any of the 27 ids fails here rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that
    // failed. The lookups run from about to withdraw. If, say, rvRecent is absent, the 16 views
    // before it are found, the remaining ten are never checked, and the exception reports
    // rvRecent.
    missingId: {
      id = R.id.about;
      AppCompatButton about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayoutCompat adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.call;
      CircleImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.contact;
      AppCompatButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.daily;
      ImageView daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatButton faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.myrefer;
      LinearLayoutCompat myrefer = ViewBindings.findChildViewById(rootView, id);
      if (myrefer == null) {
        break missingId;
      }

      // nativeads must be a TemplateView in the layout; a view of another type under this id would
      // fail at the assignment with a ClassCastException rather than take this null branch.
      id = R.id.nativeads;
      TemplateView nativeads = ViewBindings.findChildViewById(rootView, id);
      if (nativeads == null) {
        break missingId;
      }

      id = R.id.ncount;
      TextView ncount = ViewBindings.findChildViewById(rootView, id);
      if (ncount == null) {
        break missingId;
      }

      // The id is nestedScorll, spelled as in the layout.
      id = R.id.nestedScorll;
      NestedScrollView nestedScorll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScorll == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatButton privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.refer;
      LinearLayoutCompat refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.share;
      CircleImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.spin;
      AppCompatButton spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.telegram;
      CircleImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.term;
      AppCompatButton term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // test is required like every other view; taking it out of the layout without removing this
      // lookup makes bind throw.
      id = R.id.test;
      AppCompatButton test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.transaction;
      LinearLayoutCompat transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      CircleImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.withdraw;
      LinearLayoutCompat withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws; the arguments follow the same
      // order as the constructor parameters.
      return new ActivityHomeBinding((LinearLayoutCompat) rootView, about, adView, amount, call,
          contact, daily, day, faq, myrefer, nativeads, ncount, nestedScorll, notification, privacy,
          refer, rvBanner, rvRecent, share, spin, telegram, term, test, timer, total, transaction,
          whatsapp, withdraw);
    }
    // getResourceName converts the failing id to its resource name, so the message names the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
