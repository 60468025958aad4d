package app.screen;

import androidx.lifecycle.Observer;

import checks.NullChecks;

import functions.SingleArgFunction;

public final class ChangeObserver implements Observer {
    public final SingleArgFunction onChanged;

    public ChangeObserver(SingleArgFunction onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleArgFunction onChanged = this.onChanged;
        int marker = BaseToolbarFragment.marker;
        NullChecks.checkParameter(onChanged, "$onChanged");
        onChanged.invoke(obj);
    }
}
