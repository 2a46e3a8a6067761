/*
 * Callbacks a program row sends on taps and long taps of entries and channels, the channel tap
 * also carrying a DateTime; long-tap methods return a boolean.
 */
package pl.privozo.programtv.view.adapter;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.EntryBasic;

public interface ProgramRowInterface extends SponsoringRowInterface {
	void onEntryItemClickListener(EntryBasic entryBasic);
	boolean onEntryItemLongClickListener(EntryBasic entryBasic);
	void onChannelItemClickListener(ChannelShow channelShow, DateTime currentTime);
	boolean onChannelItemLongClickListener(ChannelShow channelShow);
}
