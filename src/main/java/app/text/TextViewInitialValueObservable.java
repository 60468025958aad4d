package app.text;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class TextViewInitialValueObservable<T> extends Observable<T> {

  @Override public final void subscribeActual(Observer<? super T> observer) {
    // The subclass attaches its text listener to the view, which also hands the observer its
    // disposable.
    subscribeListener(observer);
    // The current text is emitted right away, before any change
    observer.onNext(getInitialValue());
  }

  protected abstract void subscribeListener(Observer<? super T> observer);

  protected abstract T getInitialValue();
}
