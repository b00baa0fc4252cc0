/*
 * Binds the dialog_variants layout to its two named children, a LinearLayout llVariants and a
 * ScrollView scrollVariants, beneath a LinearLayout root. Either inflate method creates the view
 * tree and passes it to bind. bind finds both children before constructing the object and
 * otherwise throws a NullPointerException naming the id it could not find.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;

public final class DialogVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVariants;

  @NonNull
  public final ScrollView scrollVariants;

  private DialogVariantsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVariants,
      @NonNull ScrollView scrollVariants) {
    this.rootView = rootView;
    this.llVariants = llVariants;
    this.scrollVariants = scrollVariants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root stays the inflated view; until
    // addView, the parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVariantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llVariants is looked up first, so if both ids are absent the error names llVariants.
      id = R.id.llVariants;
      LinearLayout llVariants = ViewBindings.findChildViewById(rootView, id);
      if (llVariants == null) {
        break missingId;
      }

      id = R.id.scrollVariants;
      ScrollView scrollVariants = ViewBindings.findChildViewById(rootView, id);
      if (scrollVariants == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogVariantsBinding((LinearLayout) rootView, llVariants, scrollVariants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
