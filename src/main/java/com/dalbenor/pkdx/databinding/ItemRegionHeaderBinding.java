/*
 * Binds the item_region_header layout, a MaterialCardView root holding a View bgColor, an
 * ImageView ivBanner and three TextViews for region name, range and captured count. bind resolves
 * the child ids in order and stops at the first absent one with a NullPointerException naming it.
 * The headerRoot field is not looked up by id: bind casts the root itself, so headerRoot and
 * getRoot return the same card.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRegionHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bgColor;

  /**
   * Same object as rootView, so changes made through either reference affect the one card.
   */
  @NonNull
  public final MaterialCardView headerRoot;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvCapturedCount;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvRegionRange;

  private ItemRegionHeaderBinding(@NonNull MaterialCardView rootView, @NonNull View bgColor,
      @NonNull MaterialCardView headerRoot, @NonNull ImageView ivBanner,
      @NonNull TextView tvCapturedCount, @NonNull TextView tvRegionName,
      @NonNull TextView tvRegionRange) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.headerRoot = headerRoot;
    this.ivBanner = ivBanner;
    this.tvCapturedCount = tvCapturedCount;
    this.tvRegionName = tvRegionName;
    this.tvRegionRange = tvRegionRange;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is added only when attachToParent is true;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_region_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgColor;
      View bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      // The root card doubles as the header root.
      MaterialCardView headerRoot = (MaterialCardView) rootView;

      // The root has already been cast by this point. A missing bgColor still gives the
      // NullPointerException, but a root of another type throws ClassCastException before ivBanner
      // or any later id is checked.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvCapturedCount;
      TextView tvCapturedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturedCount == null) {
        break missingId;
      }

      id = R.id.tvRegionName;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tvRegionRange;
      TextView tvRegionRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionRange == null) {
        break missingId;
      }

      // headerRoot is passed twice, once as the root and once as the headerRoot field, which is
      // why both refer to the same card.
      return new ItemRegionHeaderBinding(headerRoot, bgColor, headerRoot, ivBanner,
          tvCapturedCount, tvRegionName, tvRegionRange);
    }
    // For example, with bgColor and ivBanner present but tvCapturedCount absent, id here is
    // R.id.tvCapturedCount and the message ends with ":id/tvCapturedCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
