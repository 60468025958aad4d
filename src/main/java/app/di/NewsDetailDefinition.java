/*
 * Creates a NewsDetailRepositoryImpl for one news item by combining the NewsRepository from the
 * scope with an id the caller supplies at resolution time.
 */
package app.di;

import cz.alrenex.a4e.model.repository.NewsDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.NewsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NewsDetailDefinition extends Lambda<NewsDetailRepositoryImpl> implements Function2<Scope, DefinitionParameters, NewsDetailRepositoryImpl> {
    public static final NewsDetailDefinition INSTANCE = new NewsDetailDefinition();

    public NewsDetailDefinition() {
        super(2);
    }

    @Override
    public NewsDetailRepositoryImpl invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$factory = scope;
        DefinitionParameters parameters = parametersHolder;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The id must be the first call-time parameter and must be a String. A first value of any
        // other type fails at the cast.
        String newsId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The id is passed unchanged as the last constructor argument, after the repository.
        return new NewsDetailRepositoryImpl((NewsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), newsId);
    }
}
