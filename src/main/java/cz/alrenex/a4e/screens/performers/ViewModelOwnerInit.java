/*
 * Supplies the Koin view model owner for ScreenViewModelInit. It builds the owner from the
 * fragment given to the constructor, which is passed as both arguments of ViewModelOwner.from.
 */
package cz.alrenex.a4e.screens.performers;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerInit extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment owner = this.fragment;
        return companion.from(owner, owner);
    }

    public ViewModelOwnerInit(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
