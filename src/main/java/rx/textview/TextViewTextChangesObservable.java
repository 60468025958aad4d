/*
 * Turns a TextView's text edits into an RxJava stream of CharSequence values. getInitialValue
 * supplies the view's current text. subscribeListener adds one TextWatcher per subscriber. That
 * watcher forwards each change until it is disposed, and on disposal it removes itself from the
 * view.
 */
package rx.textview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.text.TextViewInitialValueObservable;

import io.reactivex.android.MainThreadDisposable;

import io.reactivex.Observer;

public final class TextViewTextChangesObservable extends TextViewInitialValueObservable<CharSequence> {
    public final TextView view;

    public TextViewTextChangesObservable(TextView textView) {
        this.view = textView;
    }

    @Override
    protected final void subscribeListener(Observer<? super CharSequence> observer) {
        TextChangeListener listener = new TextChangeListener(this.view, observer);
        // onSubscribe is called before the watcher is attached, so the observer can dispose before
        // any change is delivered.
        observer.onSubscribe(listener);
        this.view.addTextChangedListener(listener);
    }

    @Override
    protected final CharSequence getInitialValue() {
        return this.view.getText();
    }

    public static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
        public final Observer<? super CharSequence> observer;
        public final TextView view;

        public TextChangeListener(TextView textView, Observer<? super CharSequence> observer) {
            this.view = textView;
            this.observer = observer;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        /**
         * Removing the watcher on disposal stops the view from calling this listener after the
         * subscriber is gone.
         */
        @Override
        protected final void onDispose() {
            this.view.removeTextChangedListener(this);
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The isDisposed check drops any change that arrives after disposal has been
            // requested.
            if (!isDisposed()) {
                this.observer.onNext(charSequence);
            }
        }
    }
}
