/*
 * Binds the frag_home layout, whose root is a RelativeLayout, to typed fields for two
 * RecyclerViews, a title TextView and a Toolbar. The inflate overloads create the tree and call
 * bind on its root. bind checks the four children in a fixed order and throws on the first one
 * missing; otherwise it builds the binding through the private constructor. After that the fields
 * never change.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idRv1;

  @NonNull
  public final RecyclerView idRv2;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the frag_home root, which is
    // what bind expects to cast. Adding it to the parent is a separate step afterwards.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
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

  private FragHomeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView idRv1,
      @NonNull RecyclerView idRv2, @NonNull TextView idTvTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idRv1 = idRv1;
    this.idRv2 = idRv2;
    this.idTvTitle = idTvTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order idRv1, idRv2, idTvTitle, toolbar, and id is updated before each
    // one. If both idRv2 and toolbar are absent, the error therefore names idRv2, the first
    // failure.
    missingId: {
      id = R.id.idRv1;
      RecyclerView idRv1 = (RecyclerView) AppUtils.findChildViewById(rootView, id);
      if (idRv1 == null) {
        break missingId;
      }

      id = R.id.idRv2;
      RecyclerView idRv2 = (RecyclerView) AppUtils.findChildViewById(rootView, id);
      if (idRv2 == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView idTvTitle = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the androidx.appcompat Toolbar. A framework Toolbar under this id would
      // fail the cast.
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null. The root cast requires frag_home's
      // top view to be a RelativeLayout.
      return new FragHomeBinding((RelativeLayout) rootView, idRv1, idRv2, idTvTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name reports a layout that lacks a required
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
