/*
 * Gives typed access to the eight bound views of act_login, from the bottom LinearLayout to the
 * login Button, including a CountDownButton. inflate creates the tree and hands the root to bind,
 * which looks up each id in a set order and builds the binding only when all eight are found; the
 * first absent id ends the search and is named in the thrown exception.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import tools.CountDownButton;
import utils.AppUtils;

/**
 * Binding for act_login: phone and code fields, the code button, both agreement boxes, the login
 * button and the bottom spacer.
 */
public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idBottomLL;

  @NonNull
  public final EditText idEtCode;

  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final ImageView idIvCheck;

  @NonNull
  public final ImageView idIvCheck2;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final CountDownButton idSentCode;

  @NonNull
  public final Button phoneLogin;

  /**
   * Private: bind is the only caller, so each field holds a view that bind found non-null.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idBottomLL,
      @NonNull EditText idEtCode, @NonNull EditText idEtPhone, @NonNull ImageView idIvCheck,
      @NonNull ImageView idIvCheck2, @NonNull TextView idLoginCheckTv,
      @NonNull CountDownButton idSentCode, @NonNull Button phoneLogin) {
    this.rootView = rootView;
    this.idBottomLL = idBottomLL;
    this.idEtCode = idEtCode;
    this.idEtPhone = idEtPhone;
    this.idIvCheck = idIvCheck;
    this.idIvCheck2 = idIvCheck2;
    this.idLoginCheckTv = idLoginCheckTv;
    this.idSentCode = idSentCode;
    this.phoneLogin = phoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root for bind; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, with id left on
    // the failed lookup.
    missingId: {
      id = R.id.idBottomLL;
      LinearLayout idBottomLL = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idBottomLL == null) {
        break missingId;
      }

      id = R.id.idEtCode;
      EditText idEtCode = (EditText) AppUtils.findChildViewById(rootView, id);
      if (idEtCode == null) {
        break missingId;
      }

      id = R.id.idEtPhone;
      EditText idEtPhone = (EditText) AppUtils.findChildViewById(rootView, id);
      if (idEtPhone == null) {
        break missingId;
      }

      id = R.id.idIvCheck;
      ImageView idIvCheck = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (idIvCheck == null) {
        break missingId;
      }

      id = R.id.idIvCheck2;
      ImageView idIvCheck2 = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (idIvCheck2 == null) {
        break missingId;
      }

      id = R.id.idLoginCheckTv;
      TextView idLoginCheckTv = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idLoginCheckTv == null) {
        break missingId;
      }

      // The view with this id must be a CountDownButton; any other view type there makes the cast
      // throw ClassCastException.
      id = R.id.idSentCode;
      CountDownButton idSentCode = (CountDownButton) AppUtils.findChildViewById(rootView, id);
      if (idSentCode == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      Button phoneLogin = (Button) AppUtils.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ActLoginBinding((LinearLayout) rootView, idBottomLL, idEtCode, idEtPhone,
          idIvCheck, idIvCheck2, idLoginCheckTv, idSentCode, phoneLogin);
    }
    // getResourceName expands the id, so an absent code button reads as a name such as
    // com.xw.jxsbb:id/idSentCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
