/*
 * Immutable value pairing a tag name with whether that tag is currently selected. Equality and
 * hashing cover both fields, so one name selected and unselected counts as two different values.
 */
package performers.tags;

import kotlin.jvm.internal.Intrinsics;

public final class PerformerTag {
    public final String tag;
    public final boolean selected;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PerformerTag(tag=");
        builder.append(this.tag);
        builder.append(", isSelected=");
        builder.append(selected);
        builder.append(')');
        return builder.toString();
    }

    public PerformerTag(String tag, boolean selected) {
        // A null tag name fails here, so tag is never null afterwards.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PerformerTag)) {
                return false;
            }
            PerformerTag other = (PerformerTag) o;
            return Intrinsics.areEqual(tag, other.tag) && selected == other.selected;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a tag name hashing to 10 gives 310 when unselected and 311 when selected.
        return (tag.hashCode() * 31) + (selected ? 1 : 0);
    }

}
