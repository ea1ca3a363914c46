/*
 * A single View.OnClickListener type serves every row of the account page. The index given at
 * construction selects which static MeFragment handler receives the click, together with the
 * clicked view.
 */
package com.xw.jxsbb.ui.fragment;

import android.view.View;

public final class MeClickListener implements View.OnClickListener {
    public final int index;
    public final MeFragment fragment;

    public MeClickListener(MeFragment meFragment, int index) {
        this.index = index;
        this.fragment = meFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 5 map to fixed handlers. Every other value, including the 6 that
        // MeFragment.doEvent passes for the login row, falls to onLoginClick, so a new case
        // numbered 6 would capture that row.
        switch (this.index) {
            case 0:
                MeFragment.onServiceClick(this.fragment, view);
                return;
            case 1:
                MeFragment.onExitClick(this.fragment, view);
                return;
            case 2:
                MeFragment.onLogOffClick(this.fragment, view);
                return;
            case 3:
                MeFragment.onAboutClick(this.fragment, view);
                return;
            case 4:
                MeFragment.onPrivacyClick(this.fragment, view);
                return;
            case 5:
                MeFragment.onUserAgreementClick(this.fragment, view);
                return;
            default:
                MeFragment.onLoginClick(this.fragment, view);
                return;
        }
    }
}
