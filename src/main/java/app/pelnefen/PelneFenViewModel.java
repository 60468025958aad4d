package app.pelnefen;

import androidx.lifecycle.e0_2;

import cz.alrenex.a4e.model.repository.SettingsRepository;

import d7.s8_2;

public final class PelneFenViewModel extends e0_2 {
    public final dh.b_2<AgeDecision> ageDecisions;
    /**
     * The same subject, exposed as a second field. The buttons push into ageDecisions and the
     * fragment subscribes here.
     */
    public final dh.b_2 ageDecisionsObservable;
    public final SettingsRepository settings;

    public PelneFenViewModel(SettingsRepository settingsRepository) {
        s8_2.h(settingsRepository, "settingsRepository");
        this.settings = settingsRepository;
        this.ageDecisions = new dh.b_2<AgeDecision>();
        this.ageDecisionsObservable = this.ageDecisions;
    }

    /**
     * Each decision is a singleton, and the fragment tells them apart with instanceof.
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
