/*
 * Pairs each advert slot kind with an exclusive name and a slot name; the two strings are equal
 * for SPLASH but differ for SPONSORING.
 */
package pl.privozo.programtv.domain.model;

public enum AdvertSlotType {
	SPLASH("splash", "splash"),
	SPONSORING("sponsoring", "flat-belkagorna");

	private final String mExclusive;
	private final String mSlot;

	AdvertSlotType(String exclusive, String slot) {
		mExclusive = exclusive;
		mSlot = slot;
	}

	public String getExclusive() {
		return mExclusive;
	}

	public String getSlot() {
		return mSlot;
	}
}
