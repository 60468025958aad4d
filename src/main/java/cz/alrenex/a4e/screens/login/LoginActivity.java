/*
 * Activity that hosts the login screen. It answers the two hooks of its base FragmentActivity with
 * fixed values set in the constructor: a toolbar is provided, and the fragment name is
 * LoginFragment's fully qualified class name.
 */
package cz.alrenex.a4e.screens.login;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import login.LoginFragment;

public final class LoginActivity extends FragmentActivity {
    public final boolean showsToolbar;
    public final String fragmentClassName;

    @Override
    public final boolean shouldProvideToolbar() {
        return this.showsToolbar;
    }

    @Override
    public final String getFragmentName() {
        return this.fragmentClassName;
    }

    public LoginActivity() {
        this.showsToolbar = true;
        // getName gives the binary class name, the form that reflection-based lookup such as
        // Class.forName needs.
        this.fragmentClassName = LoginFragment.class.getName();
    }
}
