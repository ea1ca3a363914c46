/*
 * Binds the item_banner layout, where the RelativeLayout root serves both as rootView and as
 * idLlBg, and a single ImageView child is looked up. With only one required child, bind checks it
 * directly without a labelled block. It throws on a missing image and otherwise passes the three
 * references to the private constructor.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIv;

  /**
   * Holds the same object as rootView, because bind assigns the root cast here rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout idLlBg;

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item_banner root itself. Attaching, if
    // requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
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

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIv,
      @NonNull RelativeLayout idLlBg) {
    this.rootView = rootView;
    this.idIv = idIv;
    this.idLlBg = idLlBg;
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The only lookup, so the missing-id path uses R.id.idIv directly instead of a tracked id
    // variable.
    ImageView idIv = (ImageView) AppUtils.findChildViewById(rootView, R.id.idIv);
    if (idIv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.idIv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup and no null check here. The root is reused, and a non-RelativeLayout root would
    // throw a ClassCastException at this cast.
    RelativeLayout idLlBg = (RelativeLayout) rootView;

    return new ItemBannerBinding((RelativeLayout) rootView, idIv, idLlBg);
  }
}
