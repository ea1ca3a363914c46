/*
 * Gives typed access to act_main's BottomNavigationView and its FrameLayout container. inflate
 * builds the tree and hands its root to bind, which finds the navigation view first and the
 * container second, returning a binding only when both exist and otherwise throwing with the first
 * absent id's name.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Binding for act_main: the tab container and the bottom navigation.
 */
public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView idBNV;

  @NonNull
  public final FrameLayout idFLContainer;

  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView idBNV,
      @NonNull FrameLayout idFLContainer) {
    this.rootView = rootView;
    this.idBNV = idBNV;
    this.idFLContainer = idFLContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and lands on the throw, with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.idBNV;
      BottomNavigationView idBNV = (BottomNavigationView) AppUtils.findChildViewById(rootView, id);
      if (idBNV == null) {
        break missingId;
      }

      id = R.id.idFLContainer;
      FrameLayout idFLContainer = (FrameLayout) AppUtils.findChildViewById(rootView, id);
      if (idFLContainer == null) {
        break missingId;
      }

      return new ActMainBinding((LinearLayout) rootView, idBNV, idFLContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
