package app.performers;

import cz.alrenex.a4e.model.Performer;

import eh.o_2;

/**
 * Fluent setters, each returning the builder for chaining.
 */
public interface PerformerModelBuilder {
    PerformerModelBuilder id(CharSequence charSequence);

    PerformerModelBuilder onClick(rh.l_2<? super Performer, o_2> l);

    PerformerModelBuilder performer(Performer performer);
}
