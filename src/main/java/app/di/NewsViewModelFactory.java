package app.di;

import news.NewsViewModel;

import cz.alrenex.a4e.model.repository.NewsRepository;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds a NewsViewModel, whose only dependency is the NewsRepository held in the scope.
 */
public final class NewsViewModelFactory extends k_2 implements p {

    public static final NewsViewModelFactory INSTANCE = new NewsViewModelFactory();

    public NewsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        return new NewsViewModel((NewsRepository) viewModel.a(u_2.a(NewsRepository.class), null, null));
    }
}
