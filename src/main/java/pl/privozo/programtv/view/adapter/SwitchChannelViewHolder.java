/*
 * Holder for a channel row that adds a switch view, bound after the base ChannelViewHolder
 * constructor has run.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

/**
 * View Holder of Channel with switch
 */

public class SwitchChannelViewHolder extends ChannelViewHolder {

  @BindView(R.id.channel_switch)
  SwitchCompat mSwitch;

  public SwitchChannelViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

}
