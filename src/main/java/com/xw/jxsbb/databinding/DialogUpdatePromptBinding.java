/*
 * Binds the dialog_update_prompt layout: a button, a text view and an ImageView that is stored in
 * the btnDisagree field. The inflate overloads build the tree and hand its root to bind. bind
 * looks up each child once, stops at the first one that is absent, and otherwise passes all three
 * to the private constructor, which only stores them.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

public final class DialogUpdatePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView btnDisagree;

  @NonNull
  public final TextView textContent;

  @NonNull
  public static DialogUpdatePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and not the
    // parent. The optional attach then happens through addView, after inflation and before bind.
    View root = inflater.inflate(R.layout.dialog_update_prompt, parent, false);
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

  private DialogUpdatePromptBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull ImageView btnDisagree, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogUpdatePromptBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: any null lookup breaks out with id still set to
    // that child, and only a full set reaches the constructor.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = (Button) AppUtils.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // This id is btnDisagree in camel case, unlike btn_agree and text_content. The lookup result
      // is cast to ImageView, so a view of another class under this id throws a
      // ClassCastException.
      id = R.id.btnDisagree;
      ImageView btnDisagree = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) AppUtils.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new DialogUpdatePromptBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          textContent);
    }
    // Reached only through a break. getResourceName turns the id kept from the failed step into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
