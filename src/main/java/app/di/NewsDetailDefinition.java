package app.di;

import cz.alrenex.a4e.model.repository.NewsDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.NewsRepository;

import d7.s8_2;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Creates a NewsDetailRepositoryImpl for one news item. The caller must pass its id as a String at
 * position 0.
 */
public final class NewsDetailDefinition extends Lambda implements Function2<Scope, ParametersHolder, NewsDetailRepositoryImpl> {
    public static final NewsDetailDefinition INSTANCE = new NewsDetailDefinition();

    public NewsDetailDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public NewsDetailRepositoryImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$factory = scope;
        ParametersHolder parameters = parametersHolder;
        s8_2.h($this$factory, "$this$factory");
        s8_2.h(parameters, "<name for destructuring parameter 0>");
        String newsId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The news repository comes from the scope and the id goes last, matching the constructor.
        return new NewsDetailRepositoryImpl((NewsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), newsId);
    }
}
