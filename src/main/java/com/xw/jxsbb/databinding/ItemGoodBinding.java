/*
 * Binds the item_good layout, whose LinearLayout root is stored both as rootView and as idLlBg,
 * plus an ImageView and a title TextView that are looked up. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the two children in order, throws naming the first
 * missing one, and otherwise builds the binding.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

public final class ItemGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImg;

  /**
   * Same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final LinearLayout idLlBg;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false. The optional
    // attach comes afterwards.
    View root = inflater.inflate(R.layout.item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImg,
      @NonNull LinearLayout idLlBg, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idImg = idImg;
    this.idLlBg = idLlBg;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    int id;
    // Two checked lookups, idImg then idTvTitle. Each one sets id first, so the exception names
    // the one that failed.
    missingId: {
      id = R.id.idImg;
      ImageView idImg = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      // Reuses the root with no lookup, so this step cannot break out. It does throw a
      // ClassCastException if item_good's root is not a LinearLayout.
      LinearLayout idLlBg = (LinearLayout) rootView;

      id = R.id.idTvTitle;
      TextView idTvTitle = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new ItemGoodBinding((LinearLayout) rootView, idImg, idLlBg, idTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break, with id still set to the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
