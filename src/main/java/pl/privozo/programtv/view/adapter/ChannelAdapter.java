/*
 * Channel list adapter built on AdvertRecyclerView. The item class at each position picks one of
 * three row types: sponsoring rows for Advert, ad rows for DfpModel, and channel rows for
 * everything else. onCreateViewHolder inflates the matching layout. Channel rows show a logo and a
 * name, carry the Channel as the view tag, and send clicks to one shared listener, so the listener
 * can find the channel from the clicked view.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.repository.ImageRepository;

public class ChannelAdapter extends AdvertRecyclerView {

    private final ImageRepository mImageChannelRepository;

    private View.OnClickListener mOnChannelItemClickListener;

    @Inject
    public ChannelAdapter(Context context, ImageRepository imageChannelRepository) {
        // The channel widget dimension becomes the bottom margin for ad rows.
        super(context, R.dimen.channel_widget_margin_bottom);
        mImageChannelRepository = imageChannelRepository;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdvertPosition(position)) {
            return RowType.SPONSORING.getType();
        } else if (isDfpPosition(position)) {
            return RowType.DFP.getType();
        }
        return RowType.ENTRY.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (RowType.fromType(viewType) == RowType.SPONSORING) {
            view = mLayoutInflater.inflate(R.layout.list_sponsoring_row, viewGroup, false);
            return new SponsoringWidgetViewHolder(view);
        } else if (RowType.fromType(viewType) == RowType.DFP) {
            view = mLayoutInflater.inflate(R.layout.list_dfp_row, viewGroup, false);
            return new DfpWidgetViewHolder(view);
        } else {
            view = mLayoutInflater.inflate(R.layout.list_channel_row, viewGroup, false);
            return new ChannelViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // Reached for holders that are neither sponsoring nor ad holders, that is, the
        // ChannelViewHolder created for ENTRY rows; the item is cast to Channel.
        onBindChannelViewHolder((ChannelViewHolder) holder, (Channel) data);
    }

    private void onBindChannelViewHolder(ChannelViewHolder holder, Channel o) {
        if (o.getImageSpecification() != null) {
            mImageChannelRepository.loadImage(o.getImageSpecification().getMediumUrl(), holder.mChannelLogo);
        } else {
            // Clears the logo so a recycled row does not show the previous channel's image.
            holder.mChannelLogo.setImageDrawable(null);
        }
        holder.mChannelName.setText(o.getName());
        holder.itemView.setTag(o);
        // The listener is read at bind time, so setting it later affects only rows bound
        // afterwards.
        holder.itemView.setOnClickListener(mOnChannelItemClickListener);
    }

    public void setOnChannelItemClickListener(View.OnClickListener listener) {
        mOnChannelItemClickListener = listener;
    }

    /**
     * Integer codes passed to RecyclerView as view types. fromType maps unknown codes to ENTRY, so
     * a code of 7 gives ENTRY and a channel row.
     */
    private enum RowType {
        ENTRY(0),
        SPONSORING(1),
        DFP(2);
        private final int mType;

        RowType(int type) {
            mType = type;
        }

        public static RowType fromType(int type) {
            RowType[] values = values();
            for (RowType rowType : values) {
                if (type == rowType.getType()) {
                    return rowType;
                }
            }
            return ENTRY;
        }

        public int getType() {
            return mType;
        }
    }
}
