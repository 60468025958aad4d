package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder view of SettingsTextModelBuilder: each setter returns the builder so calls can be chained.
 */
public interface SettingsTextModelBuilderBase {
    SettingsTextModelBuilderBase setOnClick(Function0<Unit> function0);

    SettingsTextModelBuilderBase setTextRes(Integer num);
}
