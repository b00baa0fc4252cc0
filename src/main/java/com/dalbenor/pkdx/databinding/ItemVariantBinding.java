/*
 * Binds the item_variant layout, a LinearLayout root with a Button btnCaptureVariant, an ImageView
 * ivVariant and a TextView tvVariantName. inflate builds the tree and hands it to bind. bind finds
 * the three children in order and returns the binding only when all exist; otherwise it throws a
 * NullPointerException carrying the first absent id's resource name.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;

public final class ItemVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Button, so the view under this id must be a Button or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Button btnCaptureVariant;

  @NonNull
  public final ImageView ivVariant;

  @NonNull
  public final TextView tvVariantName;

  private ItemVariantBinding(@NonNull LinearLayout rootView, @NonNull Button btnCaptureVariant,
      @NonNull ImageView ivVariant, @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    this.btnCaptureVariant = btnCaptureVariant;
    this.ivVariant = ivVariant;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is attached below when requested, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantBinding bind(@NonNull View rootView) {
    int id;
    // The block breaks on the first null. For example, if btnCaptureVariant is missing, no further
    // lookups happen and the message names btnCaptureVariant even if ivVariant is also absent.
    missingId: {
      id = R.id.btnCaptureVariant;
      Button btnCaptureVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureVariant == null) {
        break missingId;
      }

      id = R.id.ivVariant;
      ImageView ivVariant = ViewBindings.findChildViewById(rootView, id);
      if (ivVariant == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      return new ItemVariantBinding((LinearLayout) rootView, btnCaptureVariant, ivVariant,
          tvVariantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
