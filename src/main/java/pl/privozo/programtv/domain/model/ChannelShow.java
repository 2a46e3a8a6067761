/*
 * Collects one channel's programme entries in a TreeSet sorted by end date, so batches added over
 * time merge in order. The set can be cut down to the tail that starts at a probe entry built from
 * a time. The timestamp lets callers check whether the set matches a given load, and equality
 * follows the channel.
 */
package pl.privozo.programtv.domain.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.joda.time.DateTime;

public class ChannelShow implements Serializable {

    private Channel mChannel;
    private TreeSet<EntryBasic> mShows;
    private long mTimestamp;


    public ChannelShow() {
        initSet();
    }

    void initSet() {
        // Entries equal under EntryBasic.equals are duplicates that addAll drops. Distinct entries
        // sharing an end date are both kept.
        mShows = new TreeSet<>(new UniqueEndDateAscendingComparator());
    }


    public Channel getChannel() {
        return mChannel;
    }

    public void setChannel(Channel channel) {
        this.mChannel = channel;
    }

    public void addEntries(List<EntryBasic> entryBasics) {
        mShows.addAll(entryBasics);
    }

    public int getNumberOfEntries() {
        return mShows.size();
    }

    public EntryBasic getFirstEntry() {
        return mShows.first();
    }

    public Set<EntryBasic> getEntries() {
        return mShows;
    }

    public Set<EntryBasic> getEntries(DateTime startTime) {
        EntryBasic start = new EntryBasic(startTime);
        // Returns a live view of the current set, which no longer tracks this object once
        // limitEntries swaps in a new set.
        return mShows.tailSet(start);
    }

    public void limitEntries(DateTime startTime) {
        limitEntries(startTime, Integer.MAX_VALUE);
    }

    public void limitEntries(DateTime startTime, int limit) {
        EntryBasic start = new EntryBasic(startTime);
        SortedSet<EntryBasic> tail = mShows.tailSet(start);
        // The tail view still reads the old set after this swap, so the loop below copies from it.
        // Limit 3 on a tail of 10 keeps the 3 earliest-ending entries.
        initSet();
        for (EntryBasic entry : tail) {
            if (mShows.size() < limit) {
                mShows.add(entry);
            } else {
                break;
            }
        }
    }

    public boolean isSynchronized(long timestamp) {
        return mTimestamp == timestamp;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    @Override
    public int hashCode() {
        return mChannel != null ? mChannel.hashCode() : super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || !(o instanceof ChannelShow)) {
            return false;
        }

        ChannelShow that = (ChannelShow) o;
        return mChannel != null && that.getChannel() != null && mChannel.equals(that.getChannel());
    }

    private static class UniqueEndDateAscendingComparator implements Comparator<EntryBasic>, Serializable {

        @Override
        public int compare(EntryBasic lhs, EntryBasic rhs) {
            // Checked first, so equal entries give 0 whatever their end dates. Distinct entries
            // with the same end date fall back to descending id: ids 7 and 4 put 7 first.
            if (lhs.equals(rhs)) {
                return 0;
            }
            int byEnd = lhs.getEndDate().compareTo(rhs.getEndDate());
            return byEnd != 0 ? byEnd : Integer.compare(rhs.getId(), lhs.getId());
        }
    }
}
