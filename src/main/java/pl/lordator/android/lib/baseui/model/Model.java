package pl.lordator.android.lib.baseui.model;

/**
 * Base of the models that presenters hand to their views.
 */
public class Model {
}
