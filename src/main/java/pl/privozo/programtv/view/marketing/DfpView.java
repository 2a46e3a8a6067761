/*
 * Adds no methods to BaseView; DfpWidget implements it so that it can be registered with
 * DfpPresenter.
 */
package pl.privozo.programtv.view.marketing;

import pl.privozo.programtv.base.BaseView;

public interface DfpView extends BaseView {
}
