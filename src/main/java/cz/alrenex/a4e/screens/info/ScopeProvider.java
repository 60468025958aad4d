package cz.alrenex.a4e.screens.info;

import androidx.fragment.app.Fragment;

import owners.OwnerFactory;

import functions.Function0;

import jvm.Lambda;

/**
 * Passes the same fragment as both arguments of OwnerFactory.create.
 */
public final class ScopeProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        OwnerFactory.Companion companion = OwnerFactory.Companion;
        Fragment owner = this.fragment;
        return companion.create(owner, owner);
    }

    public ScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
