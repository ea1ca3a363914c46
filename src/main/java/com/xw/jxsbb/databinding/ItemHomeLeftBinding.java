/*
 * Binds the item_home_left layout: a RelativeLayout root reused as idLlBg, an idTvTag view kept as
 * a plain View, and a title TextView. The inflate overloads delegate to bind. bind resolves the
 * children in order and throws on the first absent one; otherwise it builds the binding through
 * the private constructor.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

public final class ItemHomeLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idLlBg;

  /**
   * Typed as plain View, so idTvTag may be any view class. Callers get only View methods without
   * casting.
   */
  @NonNull
  public final View idTvTag;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public static ItemHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item_home_left root comes back for bind. The parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_home_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemHomeLeftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idLlBg,
      @NonNull View idTvTag, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idLlBg = idLlBg;
    this.idTvTag = idTvTag;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ItemHomeLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root becomes idLlBg with no lookup. This cast and the one at the return both require a
      // RelativeLayout root.
      RelativeLayout idLlBg = (RelativeLayout) rootView;

      id = R.id.idTvTag;
      // No cast, in line with the View-typed field, so only a missing idTvTag, never a type
      // mismatch, fails this step.
      View idTvTag = AppUtils.findChildViewById(rootView, id);
      if (idTvTag == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView idTvTitle = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. idLlBg and rootView refer to the same
      // object.
      return new ItemHomeLeftBinding((RelativeLayout) rootView, idLlBg, idTvTag, idTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing child by resource name, which is idTvTag if both are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
