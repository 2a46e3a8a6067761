package pl.privozo.programtv.domain.model;

/**
 * Has no fields or methods and serves only as a type.
 */
public class Advert {
	//for now constructor is default, so no public constructor defined
}
