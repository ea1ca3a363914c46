/*
 * Gives typed access to act_la's button and RecyclerView. inflate creates the layout and passes
 * its root to bind, which finds the button first and then the list, returning the binding only
 * when both are found; otherwise it throws naming the first id that was not found.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Binding for act_la: the channel list and the enter button.
 */
public final class ActLaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBtnLa;

  @NonNull
  public final RecyclerView idRv;

  private ActLaBinding(@NonNull LinearLayout rootView, @NonNull Button idBtnLa,
      @NonNull RecyclerView idRv) {
    this.rootView = rootView;
    this.idBtnLa = idBtnLa;
    this.idRv = idRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; with a non-null parent its layout
    // parameters still apply.
    View root = inflater.inflate(R.layout.act_la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLaBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code below the block, where id still names the view that was
    // absent; if idBtnLa is absent, idRv is never looked up.
    missingId: {
      id = R.id.idBtnLa;
      Button idBtnLa = (Button) AppUtils.findChildViewById(rootView, id);
      if (idBtnLa == null) {
        break missingId;
      }

      id = R.id.idRv;
      RecyclerView idRv = (RecyclerView) AppUtils.findChildViewById(rootView, id);
      if (idRv == null) {
        break missingId;
      }

      return new ActLaBinding((LinearLayout) rootView, idBtnLa, idRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
