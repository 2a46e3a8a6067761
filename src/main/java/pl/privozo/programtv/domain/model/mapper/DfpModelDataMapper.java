/*
 * Builds DfpModel ad descriptors from an area name, slot name and ad size ids, with every overload
 * going through the DfpModel builder. The overloads differ only in whether they also set a kwrd
 * value and a list position.
 */
package pl.privozo.programtv.domain.model.mapper;

import pl.privozo.programtv.domain.model.DfpModel;

public class DfpModelDataMapper {

    /**
     * Sets neither kwrd nor position, so both keep the builder's defaults.
     */
    public DfpModel map(String areaName, String slot, Integer... adSizeIds) {
        return DfpModel.builder()
                .area(areaName)
                .slot(slot)
                .adSizeIds(adSizeIds)
                .build();
    }

    public DfpModel map(String areaName, String slot, String kwrd, Integer... adSizeIds) {
        return DfpModel.builder()
                .area(areaName)
                .slot(slot)
                .kwrd(kwrd)
                .adSizeIds(adSizeIds)
                .build();
    }

    /**
     * DfpModelListAdder calls this one with the running count of second-slot ads, starting at 1.
     */
    public DfpModel map(Integer position, String areaName, String slot, Integer... adSizeIds) {
        return DfpModel.builder()
                .area(areaName)
                .slot(slot)
                .adSizeIds(adSizeIds)
                .position(position)
                .build();
    }

    /**
     * Same as the position overload, with kwrd added.
     */
    public DfpModel map(Integer position, String areaName, String slot, String kwrd, Integer... adSizeIds) {
        return DfpModel.builder()
                .area(areaName)
                .slot(slot)
                .kwrd(kwrd)
                .adSizeIds(adSizeIds)
                .position(position)
                .build();
    }

}
