/*
 * Binds the item_la layout to a single TextView, idContent, under a RelativeLayout root. The
 * inflate overloads build the tree and pass the root to bind, which looks up idContent once,
 * throws if it is absent, and otherwise builds the binding.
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

public final class ItemLaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idContent;

  @NonNull
  public static ItemLaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item_la root for bind to cast. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_la, parent, false);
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

  private ItemLaBinding(@NonNull RelativeLayout rootView, @NonNull TextView idContent) {
    this.rootView = rootView;
    this.idContent = idContent;
  }

  @NonNull
  public static ItemLaBinding bind(@NonNull View rootView) {
    // With just one required child, the check is inline and R.id.idContent is used directly in the
    // error message, so no labelled block or id tracking is needed.
    TextView idContent = (TextView) AppUtils.findChildViewById(rootView, R.id.idContent);
    if (idContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.idContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout fails this cast even when idContent was found.
    return new ItemLaBinding((RelativeLayout) rootView, idContent);
  }
}
