/*
 * Binds the item_trophy layout: a MaterialCardView root with a background View, two ImageViews, a
 * ProgressBar and three TextViews. Callers get an instance from inflate, which inflates and
 * delegates, or from bind on an existing root, and both paths run the same seven lookups. bind
 * constructs the binding only once all seven children are present; otherwise it names the first
 * absent id in a NullPointerException. Every public field is final, so a binding keeps pointing at
 * the views found at bind time.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTrophyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bgCircle;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivTrophyIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTrophyDesc;

  @NonNull
  public final TextView tvTrophyName;

  @NonNull
  public final TextView tvTrophyProgress;

  private ItemTrophyBinding(@NonNull MaterialCardView rootView, @NonNull View bgCircle,
      @NonNull ImageView btnShare, @NonNull ImageView ivTrophyIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTrophyDesc,
      @NonNull TextView tvTrophyName, @NonNull TextView tvTrophyProgress) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.btnShare = btnShare;
    this.ivTrophyIcon = ivTrophyIcon;
    this.progressBar = progressBar;
    this.tvTrophyDesc = tvTrophyDesc;
    this.tvTrophyName = tvTrophyName;
    this.tvTrophyProgress = tvTrophyProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the card while the parent still supplies its layout params;
    // passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrophyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null leaves id at that view's id and breaks to the
    // error.
    missingId: {
      id = R.id.bgCircle;
      View bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.btnShare;
      // The lookup result is assigned to ImageView, so a view with this id of another type throws
      // ClassCastException in bind rather than the missing-view error.
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivTrophyIcon;
      ImageView ivTrophyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTrophyDesc;
      TextView tvTrophyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyDesc == null) {
        break missingId;
      }

      id = R.id.tvTrophyName;
      TextView tvTrophyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyName == null) {
        break missingId;
      }

      id = R.id.tvTrophyProgress;
      TextView tvTrophyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyProgress == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; any other root throws ClassCastException, even
      // after all children were found.
      return new ItemTrophyBinding((MaterialCardView) rootView, bgCircle, btnShare, ivTrophyIcon,
          progressBar, tvTrophyDesc, tvTrophyName, tvTrophyProgress);
    }
    // For example, if only tvTrophyProgress is absent, the six earlier lookups pass, id is
    // R.id.tvTrophyProgress and the message ends with ":id/tvTrophyProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
