/*
 * View holder for an advert row built around a DfpWidget. setup stores the model and renders it
 * into an advert view for the given position. It can then clear that view's requested flag, asks
 * the widget to load the advert, and finally sets the widget's bottom margin.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.DfpModel;
import pl.privozo.programtv.repository.MarketingRepository;
import pl.privozo.programtv.view.marketing.impl.DfpWidget;

public class DfpWidgetViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.dfp_widget) DfpWidget mDfpWidget;

  /**
   * Null until setup first runs; getDfpModel returns the last model set.
   */
  private DfpModel dfpModel;

  public DfpWidgetViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void setup(int bottomMargin, DfpModel dfpModel, boolean scheduleAdvertRequest, Integer position) {
    this.dfpModel = dfpModel;
    MarketingRepository.AdvertView advertView = getAdvertView(scheduleAdvertRequest, position);
    loadAdvert(advertView);
    // Assumes the widget's layout params are margin params, and any other type throws
    // ClassCastException; the params object is changed in place.
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDfpWidget.getLayoutParams();
    lp.bottomMargin = bottomMargin;
  }

  public DfpModel getDfpModel() {
    return dfpModel;
  }

  private MarketingRepository.AdvertView getAdvertView(boolean scheduleAdvertRequest, Integer position) {
    MarketingRepository.AdvertView advertView = mDfpWidget.render(dfpModel, position);
    // With scheduleAdvertRequest the flag is reset to false before loading; otherwise it is left
    // as render returned it.
    if (scheduleAdvertRequest) {
      advertView.setRequestedForAd(false);
    }
    return advertView;
  }

  private void loadAdvert(MarketingRepository.AdvertView advertView) {
    mDfpWidget.loadAdvert(dfpModel, advertView);
  }
}
