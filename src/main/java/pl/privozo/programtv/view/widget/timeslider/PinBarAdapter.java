/*
 * Supplies tick labels, pin labels and a percent position for the slider.
 */
package pl.privozo.programtv.view.widget.timeslider;

public interface PinBarAdapter {

    String getTickLabel(String value);

    String getLabel(String value);

    float getActualPercentPosition();
}
