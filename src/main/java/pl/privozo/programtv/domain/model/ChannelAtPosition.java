package pl.privozo.programtv.domain.model;

public class ChannelAtPosition {

    /** Position value to denote last available position in a resource */
    public static final int POSITION_LAST = -1;

    private final Channel mChannel;

    private final int mPosition;

    /**
     * The position is stored as given; it may be POSITION_LAST instead of an index.
     */
    public ChannelAtPosition(Channel channel, int position) {
        mChannel = channel;
        mPosition = position;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public int getPosition() {
        return mPosition;
    }

}
