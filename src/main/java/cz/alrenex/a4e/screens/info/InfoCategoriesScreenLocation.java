/*
 * Two parcelable singleton markers that tell the info categories screen where it was opened from:
 * the main menu, or anywhere else (Default). Each one writes only the int 1 to a parcel. Its
 * creator reads that int back and returns the shared INSTANCE, so identity and equality checks
 * against INSTANCE still hold after the value has passed through a Bundle. The written data does
 * not tell the two kinds apart. When the value is stored with writeParcelable, Android records the
 * class name and uses it to pick the creator.
 */
package cz.alrenex.a4e.screens.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class InfoCategoriesScreenLocation implements Parcelable {

    public static final class MainMenu extends InfoCategoriesScreenLocation {
        public static final InfoCategoriesScreenLocation.MainMenu INSTANCE = new InfoCategoriesScreenLocation.MainMenu();
        public static final Parcelable.Creator<InfoCategoriesScreenLocation.MainMenu> CREATOR = new MainMenuCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The placeholder int must stay in step with the readInt in MainMenuCreator, or later
            // values in the same parcel would be read from the wrong position.
            out.writeInt(1);
        }

        public static final class MainMenuCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is read only to move past it and is then discarded; the result is
                // always the singleton.
                parcel.readInt();
                return InfoCategoriesScreenLocation.MainMenu.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                // Supports Parcelable arrays, and every entry starts as null.
                return new InfoCategoriesScreenLocation.MainMenu[size];
            }
        }
    }

    public static final class Default extends InfoCategoriesScreenLocation {
        public static final InfoCategoriesScreenLocation.Default INSTANCE = new InfoCategoriesScreenLocation.Default();
        public static final Parcelable.Creator<InfoCategoriesScreenLocation.Default> CREATOR = new DefaultCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class DefaultCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same as MainMenuCreator: skip the placeholder int, then hand back the one
                // Default instance.
                parcel.readInt();
                return InfoCategoriesScreenLocation.Default.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new InfoCategoriesScreenLocation.Default[size];
            }
        }
    }
}
