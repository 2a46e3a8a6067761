/*
 * Base adapter for lists that mix subclass rows with two kinds of ad rows. Dispatch is by holder
 * class: SponsoringWidgetViewHolder rows get the Advert item, DfpWidgetViewHolder rows get the
 * DfpModel item, and every other holder goes to the subclass's abstract bind method. Subclasses
 * choose the view types and create the holders. The base owns the item list, the sponsoring
 * listener, the page number, the ad-blocker flag and a set of DfpModel items marked for refresh.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.DfpModel;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;

public abstract class AdvertRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<Object> mData = new ArrayList<>();
    protected final LayoutInflater mLayoutInflater;
    /**
     * A DfpModel in this set is bound once with the refresh flag true and is then removed, so
     * later binds of the same item pass false.
     */
    protected Set<DfpModel> mRefreshDfpModelSet = new HashSet<>();

    /**
     * Dimension resource id, resolved to pixels when an ad row is bound and passed to it as its
     * bottom margin.
     */
    private final int mMarginBottomId;
    private SponsoringRowInterface mSponsoringRowInterface;
    private boolean mAdBlockerLoadOnPage = false;

    // Page number passed on to the ad widgets
    private Integer mNumberPage = null;

    public AdvertRecyclerView(final Context context, int marginBottomId) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMarginBottomId = marginBottomId;
        // Page 1 passes the positive-page check in onBindDfpWidgetViewHolder, so ad rows bind
        // before any subclass changes the page.
        setNumberPage(1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Object o = getItem(position);
        if (holder instanceof SponsoringWidgetViewHolder) {
            onBindSponsoringWidgetViewHolder((SponsoringWidgetViewHolder) holder, (Advert) o);
        } else if (holder instanceof DfpWidgetViewHolder) {
            onBindDfpWidgetViewHolder((DfpWidgetViewHolder) holder, (DfpModel) o);
        } else {
            onBindViewHolder(holder, o, position);
        }
    }

    public abstract void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object data, final int position);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setSponsoringRowInterface(SponsoringRowInterface sponsoringRowInterface) {
        mSponsoringRowInterface = sponsoringRowInterface;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the list is copied into mData
     * and the whole list is redrawn.
     */
    public void swapData(final List<? extends Object> data) {
        if (data != null) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setAdBlockerLoadOnPage(boolean adBlockerLoadOnPage) {
        mAdBlockerLoadOnPage = adBlockerLoadOnPage;
    }

    protected void setNumberPage(Integer numberPage) {
        mNumberPage = numberPage;
    }

    /**
     * Positions past the end yield null, so isAdvertPosition and isDfpPosition return false there.
     */
    protected Object getItem(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        } else {
            return null;
        }
    }

    protected boolean isAdvertPosition(int position) {
        return getItem(position) instanceof Advert;
    }

    protected boolean isDfpPosition(int position) {
        return getItem(position) instanceof DfpModel;
    }

    protected void onBindSponsoringWidgetViewHolder(SponsoringWidgetViewHolder holder, Advert advert) {
        holder.setup(mSponsoringRowInterface);
    }

    protected void onBindDfpWidgetViewHolder(DfpWidgetViewHolder holder, DfpModel dfpModel) {
        // Ads are bound only for a positive page number and when no ad blocker was detected
        if (mNumberPage > 0 && !mAdBlockerLoadOnPage) {
            // Personalized-ad consent is read from the privacy wrapper at every bind, so a change
            // in consent applies on the next bind.
            dfpModel.setPersonalizeAds(AppPrivacyWrapper.getInstance().canShowPersonalizedAds());
            holder.setup(holder.itemView.getContext().getResources().getDimensionPixelSize(mMarginBottomId), dfpModel, mRefreshDfpModelSet.contains(dfpModel), mNumberPage);
            mRefreshDfpModelSet.remove(dfpModel);
        }
    }

}
