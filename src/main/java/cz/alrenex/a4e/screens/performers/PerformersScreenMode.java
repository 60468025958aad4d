/*
 * Describes which performers a performers screen shows and whether that screen sits in the main
 * menu, using three Parcelable variants carried in the fragment's arguments. matchesPerformer
 * holds the selection rule. Regular mode keeps performers without an offscreen tag, offscreen mode
 * keeps those with one, and group mode keeps performers whose id is in its list. Each variant
 * writes its fields to a Parcel, and its CREATOR reads them back in the same order.
 */
package cz.alrenex.a4e.screens.performers;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.a4e.model.Performer;

import kotlin.collections.EmptyList;

import config.DesignSpec;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PerformersScreenMode implements Parcelable {

    /**
     * True when the performer belongs on a screen of this mode.
     */
    public abstract boolean matchesPerformer(Performer performer);

    /**
     * PerformersFragment adds back navigation only when this is false.
     */
    public abstract boolean isInMainMenu();

    public static final class RegularMode extends PerformersScreenMode {

        public final boolean isInMainMenu;

        public RegularMode(boolean isInMainMenu) {
            this.isInMainMenu = isInMainMenu;
        }

        @Override
        public boolean matchesPerformer(Performer performer) {
            Intrinsics.checkNotNullParameter(performer, "performer");

            // Missing tags count as no tags, so an untagged performer is always kept in regular
            // mode.
            List<String> tags = performer.getTags();

            if (tags == null) {
                tags = EmptyList.INSTANCE;
            }

            if (tags.isEmpty()) {
                return true;
            }

            // One tag found in DesignSpec.offscreenTags is enough to exclude the performer. For
            // example, tags [x, y] with only y in that set give false, and [x] alone gives true.
            for (String tag : tags) {
                if (DesignSpec.offscreenTags.contains(tag)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public boolean isInMainMenu() {
            return isInMainMenu;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");

            // The flag is stored as 1 or 0, and the creator treats any non-zero int as true.
            out.writeInt(isInMainMenu ? 1 : 0);
        }

        public static final Creator<RegularMode> CREATOR = new RegularMode.RegularModeCreator();

        /**
         * Rebuilds a RegularMode from the single int written by writeToParcel.
         */
        public static final class RegularModeCreator implements Creator {

            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                return new RegularMode(parcel.readInt() != 0);
            }

            public Object[] newArray(int i) {
                return new RegularMode[i];
            }
        }
    }

    public static final class GroupMode extends PerformersScreenMode {

        public final String groupName;
        public final List<String> performerIds;
        public final boolean isInMainMenu;

        public GroupMode(String groupName, List<String> performerIds, boolean isInMainMenu) {
            Intrinsics.checkNotNullParameter(groupName, "groupName");
            Intrinsics.checkNotNullParameter(performerIds, "performerIds");

            this.groupName = groupName;
            this.performerIds = performerIds;
            this.isInMainMenu = isInMainMenu;
        }

        @Override
        public boolean matchesPerformer(Performer performer) {
            Intrinsics.checkNotNullParameter(performer, "performer");

            // Only id membership counts and tags are ignored, so a group screen can also list
            // performers that carry offscreen tags.
            return performerIds.contains(performer.getId());
        }

        @Override
        public boolean isInMainMenu() {
            return isInMainMenu;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");

            // Written in the order name, ids, flag; GroupModeCreator reads them back in the same
            // order, so both sides must change together.
            out.writeString(groupName);
            out.writeStringList(performerIds);
            out.writeInt(isInMainMenu ? 1 : 0);
        }

        public static final Creator<GroupMode> CREATOR = new GroupMode.GroupModeCreator();

        public static final class GroupModeCreator implements Creator {

            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // A null string or list read back here fails the constructor's not-null checks.
                return new GroupMode(
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readInt() != 0
                );
            }

            public Object[] newArray(int i) {
                return new GroupMode[i];
            }
        }

        @Override
        public String toString() {
            return "GroupMode(groupName=" + groupName + ", performerIds=" + performerIds + ", isInMainMenu=" + isInMainMenu + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GroupMode)) return false;
            GroupMode groupMode = (GroupMode) o;
            if (!Intrinsics.areEqual(groupName, groupMode.groupName)) return false;
            if (!Intrinsics.areEqual(performerIds, groupMode.performerIds)) return false;
            return isInMainMenu == groupMode.isInMainMenu;
        }

        @Override
        public int hashCode() {
            int result = groupName.hashCode();
            result = 31 * result + performerIds.hashCode();
            result = 31 * result + (isInMainMenu ? 1 : 0);
            return result;
        }
    }

    public static final class OffscreenMode extends PerformersScreenMode {

        public final boolean isInMainMenu;

        public OffscreenMode(boolean isInMainMenu) {
            this.isInMainMenu = isInMainMenu;
        }

        /**
         * The exact complement of RegularMode: untagged performers are excluded, and one offscreen
         * tag is enough to include a performer.
         */
        @Override
        public boolean matchesPerformer(Performer performer) {
            Intrinsics.checkNotNullParameter(performer, "performer");

            List<String> tags = performer.getTags();

            if (tags == null) {
                tags = EmptyList.INSTANCE;
            }

            if (tags.isEmpty()) {
                return false;
            }

            for (String tag : tags) {
                if (DesignSpec.offscreenTags.contains(tag)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public boolean isInMainMenu() {
            return isInMainMenu;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");

            out.writeInt(isInMainMenu ? 1 : 0);
        }

        public static final Creator<OffscreenMode> CREATOR = new OffscreenMode.OffscreenModeCreator();

        public static final class OffscreenModeCreator implements Creator {

            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Rebuilds an OffscreenMode from the single int written by writeToParcel.
                return new OffscreenMode(parcel.readInt() != 0);
            }

            public Object[] newArray(int i) {
                return new OffscreenMode[i];
            }
        }
    }
}
