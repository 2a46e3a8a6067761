/*
 * View contract for a program page: show channel shows for a time, with cache and refresh flags,
 * or warn about outdated data.
 */
package pl.privozo.programtv.view.program;

import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.base.BaseView;

public interface ProgramPageView extends BaseView {

    void showChannelShows(List<Object> channels, DateTime dateTime, boolean cache, boolean isRefresh);

    void showOldDataWarning();

}
