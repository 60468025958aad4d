package app.text;

import eg.n_2;
import eg.u_2;

public abstract class TextViewInitialValueObservable<T> extends n_2<T> {

  @Override public final void subscribeActual(u_2<? super T> observer) {
    // Only ac.a_2 subclasses work here; any other subclass throws ClassCastException on subscribe.
    ac.a_2 source = (ac.a_2) this;

    ac.a_2.a_3
        listener = new ac.a_2.a_3(source.v, (u_2) observer);
    observer.onSubscribe(listener);
    source.v.addTextChangedListener(listener);
    // The current text is emitted right away, before any change
    observer.onNext((T) source.v.getText());
  }
}
