package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Binds the item_brand layout: an ImageView and a title TextView are found by id, and the
 * RelativeLayout root is stored twice, as rootView and as idLlBg. The inflate overloads delegate
 * to bind. bind fails fast on the first missing child, then passes everything to the private
 * constructor.
 */
public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvImg;

  /**
   * Same object as rootView, taken from the root in bind rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout idLlBg;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item_brand root, which bind casts. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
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

  private ItemBrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvImg,
      @NonNull RelativeLayout idLlBg, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idIvImg = idIvImg;
    this.idLlBg = idLlBg;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each real lookup, so a break reports the child that was null: idIvImg
    // first, then idTvTitle.
    missingId: {
      id = R.id.idIvImg;
      ImageView idIvImg = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (idIvImg == null) {
        break missingId;
      }

      // No id change and no break here, since the root is never null. id keeps the idIvImg value
      // until the next assignment.
      RelativeLayout idLlBg = (RelativeLayout) rootView;

      id = R.id.idTvTitle;
      TextView idTvTitle = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new ItemBrandBinding((RelativeLayout) rootView, idIvImg, idLlBg, idTvTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
