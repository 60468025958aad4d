package app.venuemap;

import functions.Func1;
import lang.UnitValue;
import logging.Logger;
import support.LambdaBase;

/**
 * Stateless, so the shared INSTANCE can serve as an error handler anywhere.
 */
public final class ThrowableLogger extends LambdaBase implements Func1<Throwable, UnitValue> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public final UnitValue invoke(Throwable e) {
        Logger.DEFAULT.log(e);
        return UnitValue.INSTANCE;
    }

}
