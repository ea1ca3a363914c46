/*
 * Wraps one inflated dialog_club_terms_and_privacy layout. inflate builds the view tree without
 * attaching it, adds it to parent itself when asked, and passes the root to bind. bind looks up
 * the agree button, the disagree button and the content text, then either returns a binding
 * holding all three or throws, so a built binding never lacks a view.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Holds the three required views of the dialog_club_terms_and_privacy layout, resolved once in
 * bind so callers use the fields directly.
 */
public final class DialogClubTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView textContent;

  @NonNull
  public static DialogClubTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent; when
    // attachToParent is true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_club_terms_and_privacy, parent, false);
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

  private DialogClubTermsAndPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogClubTermsAndPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break it names the missing view. For
    // example, a missing btn_disagree leaves id as R.id.btn_disagree, and the exception carries
    // that resource name.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches only inside the root's children, never the root view itself.
      Button btnAgree = (Button) AppUtils.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = (Button) AppUtils.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) AppUtils.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new DialogClubTermsAndPrivacyBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
