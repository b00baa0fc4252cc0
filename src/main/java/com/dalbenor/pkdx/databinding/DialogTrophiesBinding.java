/*
 * Binds the dialog_trophies layout, whose LinearLayout root must contain a LinearLayout with id
 * llTrophies. inflate creates the views and hands them to bind, which fails with a
 * NullPointerException naming the id if that child is absent.
 */
package com.dalbenor.pkdx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.pkdx.R;

public final class DialogTrophiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTrophies;

  private DialogTrophiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTrophies) {
    this.rootView = rootView;
    this.llTrophies = llTrophies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrophiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrophiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_trophies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrophiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the exception can name only this id.
      id = R.id.llTrophies;
      LinearLayout llTrophies = ViewBindings.findChildViewById(rootView, id);
      if (llTrophies == null) {
        break missingId;
      }

      return new DialogTrophiesBinding((LinearLayout) rootView, llTrophies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
