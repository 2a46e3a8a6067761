/*
 * Inserts ad placeholders into a content list in place: one "right" slot ad at the first position,
 * then a "right2" ad after every spacing items that follow it. Each is built by DfpModelDataMapper
 * with ad size id 2. Afterwards the list holds DfpModel objects among its T items.
 */
package pl.privozo.programtv.domain.model.mapper;

import java.util.ArrayList;
import java.util.List;

public class DfpModelListAdder {

    public static final int FIRST_AD_POSITION_ON_LIST = 7;
    public static final int POSITION_BETWEEN_ADS_ON_LIST = 9;

    private final static String FIRST_SLOT_NAME = "right";
    private final static String NEXT_SLOT_NAME = "right2";

    private final DfpModelDataMapper mDfpModelDataMapper;

    public DfpModelListAdder(DfpModelDataMapper dfpModelDataMapper) {
        mDfpModelDataMapper = dfpModelDataMapper;
    }

    public <T> void decorate(List<T> list, String areaName) {
        decorate(list, areaName, FIRST_AD_POSITION_ON_LIST);
    }

    public <T> void decorate(List<T> list, String areaName, int position) {
        decorate(list, areaName, position, POSITION_BETWEEN_ADS_ON_LIST);
    }

    public <T> void decorate(List<T> list, String areaName, int position, int spacing) {
        decorateFirstAds(list, areaName, position);
        decorateSecondAds(list, areaName, position, spacing);
    }

    private <T> void decorateFirstAds(List<T> list, String areaName, int position) {
        // Inserts only when list.size() >= position, so a list of 7 items gets the ad at index 7
        // (the end) and a list of 6 gets none.
        if (list.size() > position - 1) {
            list.add(position, (T) mDfpModelDataMapper.map(areaName, FIRST_SLOT_NAME, 2));
        }
    }

    private <T> void decorateSecondAds(List<T> list, String areaName, int firstPosition, int spacing) {
        List<Integer> secondPositionsList = prepareSecondAdIndexList(list, firstPosition, spacing);

        for (int i = 0; i < secondPositionsList.size(); i++) {
            int adPosition = secondPositionsList.get(i);
            list.add(adPosition, (T) mDfpModelDataMapper.map(i + 1, areaName, NEXT_SLOT_NAME, 2));
        }
    }

    /**
     * Starts at firstPosition + 2 and adds insertOffset for each earlier second ad, because every
     * insertion shifts later items. With first position 7, spacing 9 and 30 items after the first
     * ad, i hits spacing at 17 and 26, giving indices 17 and 27.
     */
    private <T> List<Integer> prepareSecondAdIndexList(List<T> list, int firstPosition, int spacing) {
        List<Integer> positions = new ArrayList<>();
        int actualSpacing = 0;
        int insertOffset = 0;

        for (int i = firstPosition + 2; i < list.size(); i++) {
            actualSpacing++;
            if (actualSpacing == spacing) {
                positions.add(i + insertOffset);
                actualSpacing = 0;
                insertOffset++;
            }
        }
        return positions;
    }

}
