/*
 * Fluent setters that callers use to configure a performer row model, each returning the builder
 * for chaining.
 */
package app.performers;

import cz.alrenex.a4e.model.Performer;

import kotlin.Unit;

public interface PerformerModelBuilder {
    PerformerModelBuilder id(CharSequence charSequence);

    PerformerModelBuilder onClick(kotlin.jvm.functions.Function1<? super Performer, Unit> l);

    PerformerModelBuilder performer(Performer performer);
}
