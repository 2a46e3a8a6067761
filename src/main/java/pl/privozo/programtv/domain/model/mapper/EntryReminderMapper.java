/*
 * Rebuilds a partial Entry from an EntryReminder: id, start and end dates and title are copied.
 * The channel is a new Channel carrying only the name, and any image URL becomes the large URL of
 * a new ImageSpecification.
 */
package pl.privozo.programtv.domain.model.mapper;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryReminder;
import pl.privozo.programtv.domain.model.ImageSpecification;

public class EntryReminderMapper {

    public Entry transform(EntryReminder entryReminder) {
        Entry entry = new Entry();

        entry.setId(entryReminder.getId());
        entry.setStartDate(entryReminder.getStartDate());
        entry.setEndDate(entryReminder.getEndDate());
        entry.setTitle(entryReminder.getTitle());

        Channel channel = new Channel();
        channel.setName(entryReminder.getChannelName());

        entry.setChannel(channel);

        // Without an image URL no ImageSpecification is set here.
        if (entryReminder.getImageUrl() != null) {
            ImageSpecification imageSpecification = new ImageSpecification();
            imageSpecification.setLargeUrl(entryReminder.getImageUrl());
            entry.setImageSpecification(imageSpecification);
        }

        return entry;
    }

}
