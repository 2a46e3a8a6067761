/*
 * Wraps a list of schedule items for several channels together with an outdated flag. The list is
 * typed as Object, so it can hold ChannelShow items alongside other kinds. toString names the
 * channels of the ChannelShow items and skips everything else.
 */
package pl.privozo.programtv.domain.model;

import java.util.List;

public class ProgramChannelShow {

    private final List<Object> mChannelShowList;
    private boolean isOutdatedFlag = false; // default is not outdated

    public boolean isOutdatedFlag() {
        return isOutdatedFlag;
    }

    public void setOutdatedFlag(final boolean outdated) {
        isOutdatedFlag = outdated;
    }

    public ProgramChannelShow(final List<Object> channelShowList) {
        mChannelShowList = channelShowList;
    }

    public List<Object> getChannelShowList() {
        return mChannelShowList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Program Show for channels: ");
        for (Object channelShow : mChannelShowList) {
            if (channelShow instanceof ChannelShow) {
                // Each name is followed by ", ", so the text ends with a trailing separator.
                sb.append(((ChannelShow) channelShow).getChannel().getName()).append(", ");
            }
        }

        return sb.toString();
    }
}
