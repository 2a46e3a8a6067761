package pl.privozo.programtv.domain.model;

/**
 * Interface used only as a constant holder; its field is implicitly public, static and final.
 */
public interface Constant {
	int OTHER_PROVIDER_ID = -1;
}
