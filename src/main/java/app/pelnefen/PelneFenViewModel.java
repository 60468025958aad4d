/*
 * View model holding the settings repository and one PublishSubject of AgeDecision values, exposed
 * both typed and as a raw subject. PelneFenFragment pushes decisions in and subscribes to them. A
 * PublishSubject replays nothing, so a decision emitted while there is no subscriber is lost.
 */
package app.pelnefen;

import androidx.lifecycle.ViewModel;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import cz.alrenex.a4e.model.repository.SettingsRepository;

public final class PelneFenViewModel extends ViewModel {
    public final PublishSubject<AgeDecision> ageDecisions;
    public final PublishSubject ageDecisionsObservable;
    public final SettingsRepository settings;

    public PelneFenViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settings = settingsRepository;
        this.ageDecisions = PublishSubject.create();
        this.ageDecisionsObservable = this.ageDecisions;
    }

    /**
     * Two singletons, which callers tell apart with instanceof.
     */
    public interface AgeDecision {
        final class Confirmed implements AgeDecision {
            public static final Confirmed INSTANCE = new Confirmed();
        }

        final class Underage implements AgeDecision {
            public static final Underage INSTANCE = new Underage();
        }
    }
}
