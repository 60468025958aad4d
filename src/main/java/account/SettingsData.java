/*
 * An immutable snapshot of everything the settings screen shows: the notification interval
 * options, the language list, the index chosen in each, and the delete-account type. Equality and
 * hashing cover all five fields, so two snapshots with the same content compare equal.
 */
package account;

import kotlin.jvm.internal.Intrinsics;
import cz.alrenex.a4e.model.DeleteAccountType;
import cz.alrenex.a4e.model.Language;

import java.util.List;

public final class SettingsData {
    public final List<Integer> notificationsIntervals;
    public final List<Language> languages;
    public final int chosenIntervalPos;
    public final int chosenLanguagePos;
    public final DeleteAccountType deleteAccountType;

    /**
     * languages and deleteAccountType must be non-null and throw at once otherwise.
     * notificationsIntervals may be null, and equals and hashCode handle that. The two positions
     * are stored unchecked, so a -1 from a failed lookup passes straight through.
     */
    public SettingsData(List<Integer> notificationsIntervals, List<Language> languages, int chosenIntervalPos, int chosenLanguagePos, DeleteAccountType deleteAccountType) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(deleteAccountType, "deleteAccountType");
        this.notificationsIntervals = notificationsIntervals;
        this.languages = languages;
        this.chosenIntervalPos = chosenIntervalPos;
        this.chosenLanguagePos = chosenLanguagePos;
        this.deleteAccountType = deleteAccountType;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("SettingsData(notificationsIntervals=");
        s.append(notificationsIntervals);
        s.append(", languages=");
        s.append(languages);
        s.append(", chosenIntervalPos=");
        s.append(chosenIntervalPos);
        s.append(", chosenLanguagePos=");
        s.append(chosenLanguagePos);
        s.append(", deleteAccountType=");
        s.append(deleteAccountType);
        s.append(')');
        return s.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsData)) return false;
        SettingsData o = (SettingsData) other;
        if (!Intrinsics.areEqual(this.notificationsIntervals, o.notificationsIntervals)) return false;
        if (!Intrinsics.areEqual(this.languages, o.languages)) return false;
        if (this.chosenIntervalPos != o.chosenIntervalPos) return false;
        if (this.chosenLanguagePos != o.chosenLanguagePos) return false;
        return Intrinsics.areEqual(this.deleteAccountType, o.deleteAccountType);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a factor of 31, counting a null interval list
        // as 0. Example: interval list null, languages hash 1, positions 2 and 3, type hash 4
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return this.deleteAccountType.hashCode() + ((((((this.languages.hashCode() + ((this.notificationsIntervals == null ? 0 : this.notificationsIntervals.hashCode()) * 31)) * 31) + this.chosenIntervalPos) * 31) + this.chosenLanguagePos) * 31);
    }
}
