/*
 * Singleton predicate that is true when an OptionalValue holding a NewsItem has a value;
 * NewsDetailRepositoryImpl uses it to drop emissions where no item matched.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

final class NewsPresentPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<app.ui.OptionalValue<NewsItem>, Boolean> {
    public static final NewsPresentPredicate INSTANCE = new NewsPresentPredicate();

    @Override
    public final Boolean invoke(app.ui.OptionalValue<NewsItem> it) {
        return it.isPresent();
    }

    public NewsPresentPredicate() {
        super(1);
    }
}
