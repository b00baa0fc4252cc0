/*
 * Binds the item_pokemon layout, whose root is a CardView containing an ImageView ivSprite and a
 * TextView tvNumber. Inflating goes through bind, which resolves both ids. It either returns a
 * binding with every field non-null or throws a NullPointerException naming the missing id.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;

public final class ItemPokemonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSprite;

  @NonNull
  public final TextView tvNumber;

  private ItemPokemonBinding(@NonNull CardView rootView, @NonNull ImageView ivSprite,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivSprite = ivSprite;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPokemonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPokemonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, so root keeps
    // pointing at the card; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pokemon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPokemonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSprite;
      ImageView ivSprite = ViewBindings.findChildViewById(rootView, id);
      if (ivSprite == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a different root throws
      // ClassCastException here.
      return new ItemPokemonBinding((CardView) rootView, ivSprite, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
