/*
 * Extends the channel row binding with the switch. The base binding is set up first, and on unbind
 * the switch field is cleared before the base binding releases its own fields.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class SwitchChannelViewHolder_ViewBinding extends ChannelViewHolder_ViewBinding {
  private SwitchChannelViewHolder target;

  public SwitchChannelViewHolder_ViewBinding(SwitchChannelViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.channel_switch, "field 'mSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // A second call throws here, before it reaches the base unbind.
    SwitchChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitch = null;

    super.unbind();
  }
}
