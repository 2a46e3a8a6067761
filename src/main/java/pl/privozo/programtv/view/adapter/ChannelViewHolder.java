/*
 * Holds the logo image view and the name text view of one channel row, bound by ButterKnife from
 * the item view when the holder is created.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

public class ChannelViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.channel_logo) ImageView mChannelLogo;
  @BindView(R.id.channel_name) TextView mChannelName;

  public ChannelViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
