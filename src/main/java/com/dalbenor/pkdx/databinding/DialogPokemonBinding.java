/*
 * Connects the dialog_pokemon layout to typed references for its fifteen child views, held in
 * public final fields that callers read to fill in or wire up the dialog. A caller either inflates
 * the layout through one of the two inflate methods, which then call bind, or passes an already
 * inflated root straight to bind. bind resolves each id in turn and builds the object only once
 * every view is found. The first absent id ends the search with a NullPointerException naming that
 * id. The root must be a FrameLayout, since bind casts it to one.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogPokemonBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which keeps the root's declared type as FrameLayout
   * for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCapture;

  @NonNull
  public final MaterialCardView cardType1;

  @NonNull
  public final MaterialCardView cardType2;

  @NonNull
  public final FloatingActionButton fabCry;

  @NonNull
  public final FloatingActionButton fabVariants;

  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView ivDialogSprite;

  @NonNull
  public final ImageView ivPokeball;

  @NonNull
  public final LinearLayout llEvolutionChain;

  @NonNull
  public final FrameLayout particleContainer;

  @NonNull
  public final TextView tvCapturedStatus;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogNumber;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the layout.
   */
  private DialogPokemonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCapture,
      @NonNull MaterialCardView cardType1, @NonNull MaterialCardView cardType2,
      @NonNull FloatingActionButton fabCry, @NonNull FloatingActionButton fabVariants,
      @NonNull View headerBg, @NonNull ImageView ivDialogSprite, @NonNull ImageView ivPokeball,
      @NonNull LinearLayout llEvolutionChain, @NonNull FrameLayout particleContainer,
      @NonNull TextView tvCapturedStatus, @NonNull TextView tvDialogName,
      @NonNull TextView tvDialogNumber, @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cardType1 = cardType1;
    this.cardType2 = cardType2;
    this.fabCry = fabCry;
    this.fabVariants = fabVariants;
    this.headerBg = headerBg;
    this.ivDialogSprite = ivDialogSprite;
    this.ivPokeball = ivPokeball;
    this.llEvolutionChain = llEvolutionChain;
    this.particleContainer = particleContainer;
    this.tvCapturedStatus = tvCapturedStatus;
    this.tvDialogName = tvDialogName;
    this.tvDialogNumber = tvDialogNumber;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPokemonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPokemonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root takes its layout params from the
    // parent without being added yet. Adding it by hand afterwards keeps root as the inflated view
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_pokemon, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPokemonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor and falls
    // through to the error. The order of lookups decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.btnCapture;
      MaterialButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.cardType1;
      MaterialCardView cardType1 = ViewBindings.findChildViewById(rootView, id);
      if (cardType1 == null) {
        break missingId;
      }

      id = R.id.cardType2;
      MaterialCardView cardType2 = ViewBindings.findChildViewById(rootView, id);
      if (cardType2 == null) {
        break missingId;
      }

      id = R.id.fabCry;
      FloatingActionButton fabCry = ViewBindings.findChildViewById(rootView, id);
      if (fabCry == null) {
        break missingId;
      }

      id = R.id.fabVariants;
      FloatingActionButton fabVariants = ViewBindings.findChildViewById(rootView, id);
      if (fabVariants == null) {
        break missingId;
      }

      id = R.id.headerBg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivDialogSprite;
      ImageView ivDialogSprite = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSprite == null) {
        break missingId;
      }

      id = R.id.ivPokeball;
      ImageView ivPokeball = ViewBindings.findChildViewById(rootView, id);
      if (ivPokeball == null) {
        break missingId;
      }

      id = R.id.llEvolutionChain;
      LinearLayout llEvolutionChain = ViewBindings.findChildViewById(rootView, id);
      if (llEvolutionChain == null) {
        break missingId;
      }

      id = R.id.particleContainer;
      FrameLayout particleContainer = ViewBindings.findChildViewById(rootView, id);
      if (particleContainer == null) {
        break missingId;
      }

      id = R.id.tvCapturedStatus;
      TextView tvCapturedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturedStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tvDialogNumber;
      TextView tvDialogNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNumber == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogPokemonBinding((FrameLayout) rootView, btnCapture, cardType1, cardType2,
          fabCry, fabVariants, headerBg, ivDialogSprite, ivPokeball, llEvolutionChain,
          particleContainer, tvCapturedStatus, tvDialogName, tvDialogNumber, tvType1, tvType2);
    }
    // getResourceName turns the numeric id into its full name. For example, if btnCapture is found
    // but cardType1 is not, id is R.id.cardType1 and the message ends with the package name
    // followed by ":id/cardType1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
