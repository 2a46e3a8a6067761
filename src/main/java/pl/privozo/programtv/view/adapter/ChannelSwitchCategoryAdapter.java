/*
 * Shows a list of channels in a RecyclerView, each row with a logo, a name and a switch that shows
 * whether the channel is in a separate "my channels" list. swapData fills the displayed rows and
 * configureMyChannel fills the membership list. Binding reads both lists, so either can be set
 * first. When the user toggles a switch, the adapter only reports onAdd or onRemove to the
 * listener. Membership itself changes only through addMyChannel and removeMyChannel.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.repository.ImageRepository;

public class ChannelSwitchCategoryAdapter extends RecyclerView.Adapter<SwitchChannelViewHolder> {

  /**
   * Rows in display order; its size is the item count.
   */
  private final List<Channel> mChannels = new ArrayList<>();
  /**
   * Membership is checked by equals through contains, not by identity.
   */
  private final List<Channel> mMyChannels = new ArrayList<>();

  private final LayoutInflater mLayoutInflater;
  private final ImageRepository mImageRepository;

  private ChannelCategoryAdapter.ChannelAction mChannelActionListener;

  @Inject
  public ChannelSwitchCategoryAdapter(Context context, ImageRepository imageRepository) {
    mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mImageRepository = imageRepository;
  }

  @Override public SwitchChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View convertView = mLayoutInflater.inflate(R.layout.list_channel_switch_row,
        parent,
        false);
    return new SwitchChannelViewHolder(convertView);
  }

  @Override public void onBindViewHolder(SwitchChannelViewHolder holder, int position) {
    final Channel channel = getItem(position);

    // Without an image specification the logo is cleared, otherwise a recycled row would keep the
    // previous channel's logo.
    if (channel.getImageSpecification() != null) {
      mImageRepository.loadImage(channel.getImageSpecification().getMediumUrl(),
          holder.mChannelLogo);
    } else {
      holder.mChannelLogo.setImageDrawable(null);
    }
    holder.mChannelName.setText(channel.getName());

    // The old listener is removed before setChecked so restoring the bound state does not fire a
    // callback captured for a previously bound channel.
    holder.mSwitch.setOnCheckedChangeListener(null);
    holder.mSwitch.setChecked(isMyChannel(channel));
    holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (null == mChannelActionListener) {
        return;
      }
      // Skips changes not made by pressing the switch, such as the setChecked call during binding.
      if (!buttonView.isPressed()) {
        return;
      }
      if (isChecked) {
        mChannelActionListener.onAdd(channel);
      } else {
        mChannelActionListener.onRemove(channel);
      }
    });
  }

  @Override public int getItemCount() {
    return mChannels.size();
  }

  public void setChannelActionListener(
      ChannelCategoryAdapter.ChannelAction channelActionListener) {
    this.mChannelActionListener = channelActionListener;
  }

  /**
   * Rebinds the channel's row so its switch goes back to what the membership list holds.
   */
  public void notifyItemChangedError(Channel channel) {
    notifyItemChanged(getPositionByChannel(channel));
  }

  /**
   * Null leaves the current rows untouched; an empty list clears them.
   */
  public void swapData(List<Channel> channels) {
    if (channels == null) {
      return;
    }
    mChannels.clear();
    mChannels.addAll(channels);
    notifyDataSetChanged();
  }

  public void configureMyChannel(List<Channel> myChannels) {
    if (null == myChannels) {
      return;
    }

    mMyChannels.clear();
    mMyChannels.addAll(myChannels);
    // With no rows shown there is nothing to redraw yet; the next swapData notifies and binding
    // then reads this list.
    if (mChannels.isEmpty()) {
      return;
    }

    notifyDataSetChanged();
  }

  /**
   * Updates membership without notifying, so the switch keeps the state the user set; only the
   * first equal entry is removed.
   */
  public void removeMyChannel(Channel channel) {
    mMyChannels.remove(channel);
  }

  /**
   * Appends even when the channel is already present.
   */
  public void addMyChannel(Channel channel) {
    mMyChannels.add(channel);
  }

  private boolean isMyChannel(Channel channel) {
    return mMyChannels.contains(channel);
  }

  /**
   * Linear search by equals; returns -1 when the channel is not among the shown rows.
   */
  private int getPositionByChannel(Channel channel) {
    for (int i = 0; i < mChannels.size(); i++) {
      if (getItem(i).equals(channel)) {
        return i;
      }
    }
    return -1;
  }

  private Channel getItem(int position) {
    return mChannels.get(position);
  }
}
