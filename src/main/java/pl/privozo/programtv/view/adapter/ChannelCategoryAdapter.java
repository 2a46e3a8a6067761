package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.model.ChannelPresentation;
import pl.privozo.programtv.repository.ImageRepository;

/**
 * Channels of one category on the edit screen, in the presenter's order (the most popular ones,
 * prefixed, first), each with a switch that shows whether it is one of my channels. Toggles go to
 * the ChannelAction listener; my channels change here only when the widget reports the result.
 */
public class ChannelCategoryAdapter extends RecyclerView.Adapter<SwitchChannelViewHolder> {

    private final List<ChannelPresentation> mChannels = new ArrayList<>();
    private final List<Channel> mMyChannels = new ArrayList<>();

    private final LayoutInflater mLayoutInflater;
    private final ImageRepository mImageRepository;
    /** The word the most popular rows carry in the alphabet bar. */
    private final String mMostPopularCategory;

    private ChannelAction mChannelActionListener;

    public ChannelCategoryAdapter(Context context, ImageRepository imageRepository, String mostPopularCategory) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageRepository = imageRepository;
        mMostPopularCategory = mostPopularCategory;
    }

    @Override
    public SwitchChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View convertView = mLayoutInflater.inflate(R.layout.list_channel_switch_row, parent, false);
        return new SwitchChannelViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(SwitchChannelViewHolder holder, int position) {
        final ChannelPresentation presentation = mChannels.get(position);
        final Channel channel = presentation.getChannel();

        if (channel.getImageSpecification() != null) {
            mImageRepository.loadImage(channel.getImageSpecification().getMediumUrl(), holder.mChannelLogo);
        } else {
            holder.mChannelLogo.setImageDrawable(null);
        }
        holder.mChannelName.setText(presentation.getName());

        // The old listener goes first, so setChecked on a recycled row reports nothing.
        holder.mSwitch.setOnCheckedChangeListener(null);
        holder.mSwitch.setChecked(mMyChannels.contains(channel));
        holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mChannelActionListener == null || !buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                mChannelActionListener.onAdd(channel);
            } else {
                mChannelActionListener.onRemove(channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChannels.size();
    }

    public void setChannelActionListener(ChannelAction channelActionListener) {
        mChannelActionListener = channelActionListener;
    }

    public void swapData(List<ChannelPresentation> channels, List<Channel> myChannels) {
        mChannels.clear();
        if (channels != null) {
            mChannels.addAll(channels);
        }
        mMyChannels.clear();
        if (myChannels != null) {
            mMyChannels.addAll(myChannels);
        }
        notifyDataSetChanged();
    }

    /**
     * The alphabet word of every row in order: the most popular category's word, then first letters.
     */
    public List<String> getWords() {
        List<String> words = new ArrayList<>(mChannels.size());
        for (ChannelPresentation presentation : mChannels) {
            words.add(presentation.getWord());
        }
        return words;
    }

    /**
     * Every channel of the category once, even when it is listed as most popular too.
     */
    public List<Channel> getCategorizedChannels() {
        List<Channel> channels = new ArrayList<>();
        for (ChannelPresentation presentation : mChannels) {
            if (!channels.contains(presentation.getChannel())) {
                channels.add(presentation.getChannel());
            }
        }
        return channels;
    }

    /**
     * Re-binds the rows of the channel, so their switches go back to the state of my channels.
     */
    public void notifyItemChangedError(Channel channel) {
        for (int i = 0; i < mChannels.size(); i++) {
            if (mChannels.get(i).getChannel().equals(channel)) {
                notifyItemChanged(i);
            }
        }
    }

    public void removeMyChannel(Channel channel) {
        mMyChannels.remove(channel);
    }

    public void removeMyChannels(List<Channel> channels) {
        mMyChannels.removeAll(channels);
    }

    public void addMyChannel(Channel channel) {
        if (!mMyChannels.contains(channel)) {
            mMyChannels.add(channel);
        }
    }

    public void addMyChannels(List<Channel> channels) {
        for (Channel channel : channels) {
            addMyChannel(channel);
        }
    }

    public interface ChannelAction {
        void onAdd(Channel channel);

        void onRemove(Channel channel);
    }
}
