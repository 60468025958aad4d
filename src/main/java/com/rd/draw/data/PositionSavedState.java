/*
 * Carries three view positions through Android's save and restore of view state. writeToParcel
 * stores them after the parent's state, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {

	public static final Creator<PositionSavedState> CREATOR = new Creator() {
		public final Object createFromParcel(Parcel input) {
			return new PositionSavedState(input);
		}

		public final Object[] newArray(int size) {
			return new PositionSavedState[size];
		}
	};

	public int position;
	public int selectedPosition;
	public int scrollPosition;

	public final void writeToParcel(Parcel input, int flags) {
		super.writeToParcel(input, flags);
		input.writeInt(this.position);
		input.writeInt(this.selectedPosition);
		input.writeInt(this.scrollPosition);
	}

	public PositionSavedState(Parcelable superState) {
		super(superState);
	}

	/**
	 * Fields must be read in the order writeToParcel wrote them (position, selectedPosition,
	 * scrollPosition); reordering either side silently swaps values.
	 */
	public PositionSavedState(Parcel state) {
		super(state);
		this.position = state.readInt();
		this.selectedPosition = state.readInt();
		this.scrollPosition = state.readInt();
	}
}
