/*
 * Shows a white toolbar whose spinner lists consecutive days starting from yesterday, built once
 * when the view is created, and reports the date of a chosen day to a registered listener. The
 * constructors run initView, which inflates the layout, binds the spinner, reads the day count
 * from XML and only then builds the list. The spinner's selection events come back through
 * onItemSelected, which marks the position in the adapter and forwards the day's DateTime. Nothing
 * reaches a caller until setProgramSpinnerInterface has been called.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.DaySpinner;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.view.adapter.DaySpinnerToolbarAdapter;

public class ProgramSpinnerToolbar extends Toolbar {
	private static final int DEFAULT_VALUE = 1;
	/**
	 * Starting offset of the day list: -1 makes the first entry yesterday, so today sits at index
	 * 1.
	 */
	private static final int DAY_OFFSET = DEFAULT_VALUE * -1;

	@BindView(R.id.toolbar_day_spinner) Spinner mSpinner;

	private DaySpinnerToolbarAdapter mDaySpinnerToolbarAdapter;
	private ProgramSpinnerInterface mProgramSpinnerInterface;
	/**
	 * Number of day entries, read from the first attribute of the ProgramSpinnerToolbar styleable;
	 * it stays 0 when the view is created without attributes.
	 */
	private int mDayCount = 0;

	public ProgramSpinnerToolbar(Context context) {
		super(context);
		initView(null);
	}

	public ProgramSpinnerToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public ProgramSpinnerToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(attrs);
	}

	/**
	 * Setup program spinner interface.
	 *
	 * @param programSpinnerInterface callback while DaySpinner selection change.
	 */
	public void setProgramSpinnerInterface(ProgramSpinnerInterface programSpinnerInterface) {
		mProgramSpinnerInterface = programSpinnerInterface;
	}

	private void initView(AttributeSet attrs) {
		// Removes the extra start inset the Toolbar would otherwise add next to a navigation icon.
		setContentInsetStartWithNavigation(0);

		inflate(getContext(), R.layout.view_program_spinner_toolbar, this);
		ButterKnife.bind(this);

		setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgramSpinnerToolbar);
			mDayCount = typedArray.getInteger(0, 0);
			typedArray.recycle();
		}

		// Must come after binding and after mDayCount is read, because the list length depends on
		// mDayCount and the adapter is set on mSpinner.
		setupSpinner();
	}

	private void setupSpinner() {
		List<DaySpinner> dateTimeList = createDateTimeHeader(new DateTime());

		mDaySpinnerToolbarAdapter = new DaySpinnerToolbarAdapter(getContext(), dateTimeList);
		mSpinner.setAdapter(mDaySpinnerToolbarAdapter);
		// Index 1 matches offset 0 because the list starts at DAY_OFFSET (-1).
		mSpinner.setSelection(1); // Select today element.
	}

	private List<DaySpinner> createDateTimeHeader(DateTime dateTime) {
		final String yesterday = getContext().getString(R.string.yesterday);
		final String today = getContext().getString(R.string.today);
		final String tomorrow = getContext().getString(R.string.tomorrow);

		// The end of the range is exclusive, so mDayCount entries come out: with mDayCount 7 the
		// offsets are -1 to 5, yesterday plus six more days. With mDayCount 0 the range (-1, -1)
		// is empty.
		return Stream.range(DAY_OFFSET, mDayCount - 1)
				.map(dayOffset -> dateTime.withFieldAdded(DurationFieldType.days(), dayOffset))
				.map(dayDateTime -> {

					String dateDay = DateTimeConverter.convertDateToDayViewPager(dayDateTime, yesterday, today, tomorrow);
					// Short day and month label, for example "05.03" for the fifth of March.
					String dateDayMonth = dayDateTime.toString("dd.MM");

					return new DaySpinner(dayDateTime, dateDay, dateDayMonth);
				})
				.collect(Collectors.toList());
	}


	//############################
	// CALLBACKS
	//############################
	void onItemSelected(int position) {
		// With no listener set, the selection is not marked in the adapter either.
		if (mProgramSpinnerInterface != null) {
			mDaySpinnerToolbarAdapter.setSelectedPosition(position);

			// Positions line up with offsets, so position p holds the day at offset p - 1 from the
			// time the list was built.
			DaySpinner daySpinner = mDaySpinnerToolbarAdapter.getItem(position);
			mProgramSpinnerInterface.onDaySpinnerSelected(daySpinner.getDateTime());
		}
	}


	//############################
	// INTERFACES
	//############################

	/**
	 * Interface to set program spinner.
	 */
	public interface ProgramSpinnerInterface {

		void onDaySpinnerSelected(DateTime selectedDay);
	}
}
