package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;

import info.InfoCategoriesViewModel;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds an InfoCategoriesViewModel from the InfoCategoriesRepository held in the scope.
 */
public final class InfoCategoriesViewModelFactory extends k_2 implements p {

    public static final InfoCategoriesViewModelFactory INSTANCE = new InfoCategoriesViewModelFactory();

    public InfoCategoriesViewModelFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        return new InfoCategoriesViewModel((InfoCategoriesRepository) viewModel.a(u_2.a(InfoCategoriesRepository.class), null, null));
    }
}
