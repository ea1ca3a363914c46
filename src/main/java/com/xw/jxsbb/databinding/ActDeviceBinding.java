/*
 * Gives typed access to act_device's toolbar and its tvTest text view. inflate builds the tree and
 * hands the root to bind, which looks both views up and returns a binding only when both are
 * found, throwing with the absent view's resource name otherwise.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Binding for act_device: the toolbar and the token text.
 */
public final class ActDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTest;

  private ActDeviceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root itself, the view bind expects.
    View root = inflater.inflate(R.layout.act_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; id still holds that lookup's id, so a layout lacking only tvTest reports tvTest.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = (TextView) AppUtils.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new ActDeviceBinding((LinearLayout) rootView, toolbar, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
