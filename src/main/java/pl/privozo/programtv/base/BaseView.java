package pl.privozo.programtv.base;

/**
 * Marker interface for views in the model view presenter (MVP) pattern.
 */
public interface BaseView {

}
