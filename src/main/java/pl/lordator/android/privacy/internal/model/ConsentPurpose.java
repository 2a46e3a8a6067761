package pl.lordator.android.privacy.internal.model;

/**
 * Purposes of the consent form, with the form's purpose ids.
 */
public enum ConsentPurpose {
    MEASUREMENT(8);

    private final int purpose;

    ConsentPurpose(int purpose) {
        this.purpose = purpose;
    }

    public int getPurpose() {
        return purpose;
    }
}
