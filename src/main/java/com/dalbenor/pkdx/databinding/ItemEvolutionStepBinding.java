/*
 * Binds the item_evolution_step layout: a LinearLayout root holding a plain View circleBg, an
 * ImageView ivEvoSprite and a TextView tvEvoName. The inflate methods produce the tree and
 * delegate to bind, so both paths end in the same checks. bind looks up the three ids in a fixed
 * order and builds the binding only once all are found; otherwise the message names the first
 * absent id.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;

public final class ItemEvolutionStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View circleBg;

  @NonNull
  public final ImageView ivEvoSprite;

  @NonNull
  public final TextView tvEvoName;

  private ItemEvolutionStepBinding(@NonNull LinearLayout rootView, @NonNull View circleBg,
      @NonNull ImageView ivEvoSprite, @NonNull TextView tvEvoName) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.ivEvoSprite = ivEvoSprite;
    this.tvEvoName = tvEvoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvolutionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvolutionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // putting it in the parent yet. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_evolution_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvolutionStepBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to the failed view. For example, if circleBg and
    // ivEvoSprite exist but tvEvoName does not, id is R.id.tvEvoName when the block exits.
    missingId: {
      id = R.id.circleBg;
      View circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.ivEvoSprite;
      ImageView ivEvoSprite = ViewBindings.findChildViewById(rootView, id);
      if (ivEvoSprite == null) {
        break missingId;
      }

      id = R.id.tvEvoName;
      TextView tvEvoName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvoName == null) {
        break missingId;
      }

      return new ItemEvolutionStepBinding((LinearLayout) rootView, circleBg, ivEvoSprite,
          tvEvoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
