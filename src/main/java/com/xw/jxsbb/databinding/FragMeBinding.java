/*
 * Binds the frag_me layout: a RelativeLayout root holding seven LinearLayouts, two TextViews and a
 * Toolbar, each kept as a final public field. The inflate overloads produce the tree and delegate
 * to bind. bind finds all ten children in sequence and either builds the binding through the
 * private constructor or throws, naming the first child it could not find. Every field is
 * required, so a binding never holds a partial set of views.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

public final class FragMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven LinearLayout fields, from idLlAbout through idLlYS, are found by ids of the same
   * names.
   */
  @NonNull
  public final LinearLayout idLlAbout;

  @NonNull
  public final LinearLayout idLlExit;

  @NonNull
  public final LinearLayout idLlKF;

  @NonNull
  public final LinearLayout idLlLogOff;

  @NonNull
  public final LinearLayout idLlLogin;

  @NonNull
  public final LinearLayout idLlYHXY;

  @NonNull
  public final LinearLayout idLlYS;

  /**
   * idZHId and idZHPhone are the only TextViews here, found by ids of the same names.
   */
  @NonNull
  public final TextView idZHId;

  @NonNull
  public final TextView idZHPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off; the caller is then responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, because attachToRoot is false. The view is
    // attached, if requested, through parent.addView.
    View root = inflater.inflate(R.layout.frag_me, parent, false);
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

  /**
   * Private so instances come only from bind, after each argument has been checked for null. The
   * arguments are assigned without further checks.
   */
  private FragMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idLlAbout,
      @NonNull LinearLayout idLlExit, @NonNull LinearLayout idLlKF,
      @NonNull LinearLayout idLlLogOff, @NonNull LinearLayout idLlLogin,
      @NonNull LinearLayout idLlYHXY, @NonNull LinearLayout idLlYS, @NonNull TextView idZHId,
      @NonNull TextView idZHPhone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idLlAbout = idLlAbout;
    this.idLlExit = idLlExit;
    this.idLlKF = idLlKF;
    this.idLlLogOff = idLlLogOff;
    this.idLlLogin = idLlLogin;
    this.idLlYHXY = idLlYHXY;
    this.idLlYS = idLlYS;
    this.idZHId = idZHId;
    this.idZHPhone = idZHPhone;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragMeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable, which is reassigned before each lookup so the failure
    // path knows which child broke the chain. Order matters only for which missing id gets
    // reported, for example idLlKF before idLlLogin when both are absent.
    missingId: {
      id = R.id.idLlAbout;
      LinearLayout idLlAbout = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idLlAbout == null) {
        break missingId;
      }

      id = R.id.idLlExit;
      LinearLayout idLlExit = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idLlExit == null) {
        break missingId;
      }

      id = R.id.idLlKF;
      LinearLayout idLlKF = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idLlKF == null) {
        break missingId;
      }

      id = R.id.idLlLogOff;
      LinearLayout idLlLogOff = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idLlLogOff == null) {
        break missingId;
      }

      id = R.id.idLlLogin;
      LinearLayout idLlLogin = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idLlLogin == null) {
        break missingId;
      }

      id = R.id.idLlYHXY;
      LinearLayout idLlYHXY = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idLlYHXY == null) {
        break missingId;
      }

      id = R.id.idLlYS;
      LinearLayout idLlYS = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idLlYS == null) {
        break missingId;
      }

      id = R.id.idZHId;
      TextView idZHId = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idZHId == null) {
        break missingId;
      }

      id = R.id.idZHPhone;
      TextView idZHPhone = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idZHPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup. When it succeeds, all ten views are known to be non-null and the binding can
      // be built.
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Seven of the arguments
      // share the LinearLayout type, so a swap would still compile.
      return new FragMeBinding((RelativeLayout) rootView, idLlAbout, idLlExit, idLlKF, idLlLogOff,
          idLlLogin, idLlYHXY, idLlYS, idZHId, idZHPhone, toolbar);
    }
    // Builds the error message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
