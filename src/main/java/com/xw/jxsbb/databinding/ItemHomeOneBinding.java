/*
 * Binds the item_home_one layout with the same shape as the left-hand item: a RelativeLayout root
 * doubling as idLlBg, an idTvTag of plain View type, and a title TextView. The inflate overloads
 * build the tree and call bind. bind checks the two looked-up children in order and throws on the
 * first one missing.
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

public final class ItemHomeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idLlBg;

  /**
   * Declared as View rather than a subclass, so no cast is applied to it in bind.
   */
  @NonNull
  public final View idTvTag;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item_home_one root because attachToRoot is false. The parent, if
    // non-null, only provides layout params.
    View root = inflater.inflate(R.layout.item_home_one, parent, false);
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

  private ItemHomeOneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idLlBg,
      @NonNull View idTvTag, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idLlBg = idLlBg;
    this.idTvTag = idTvTag;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ItemHomeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reuses the root instead of searching for a child, so this step cannot hit the missing-view
      // path.
      RelativeLayout idLlBg = (RelativeLayout) rootView;

      id = R.id.idTvTag;
      // Only a null result counts as failure here. The lookup is not cast, so any view type under
      // idTvTag is accepted.
      View idTvTag = AppUtils.findChildViewById(rootView, id);
      if (idTvTag == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView idTvTitle = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      // Builds the binding once both looked-up children are non-null. rootView and idLlBg hold the
      // same RelativeLayout.
      return new ItemHomeOneBinding((RelativeLayout) rootView, idLlBg, idTvTag, idTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names whichever child was current when the block broke off.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
