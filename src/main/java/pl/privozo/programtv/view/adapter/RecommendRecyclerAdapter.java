/*
 * Flattens a list of recommendations, optionally led by an advert, into RecyclerView rows: the
 * advert row, one large content row, then rows that show two recommendations side by side. The
 * constructor reads display strings from resources and builds the row list once through
 * prepareItems, which passes it to swapData. getItemViewType and onCreateViewHolder pick a layout
 * per row from the wrapped Item type or the Advert class. onBindViewHolder fills the views through
 * onBindContentViewHolder, shared by single and paired rows. Click listeners set on the adapter
 * are attached to each bound row, with its Recommend as the view tag.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.ImageSpecification;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.utils.DateTimeConverter;

import timber.log.Timber;

public class RecommendRecyclerAdapter extends AdvertRecyclerView {
    /**
     * Scale passed to getProgramRating when the rating bar is filled.
     */
    private static final int MAX_RATING = 5;

	private final ImageRepository mEntryImageRepository;
    private final ImageRepository mChannelImageRepository;
    private View.OnClickListener mOnItemClickListener;
    private View.OnLongClickListener mOnItemLongClickListener;

    private final String mHeaderString;

	private final String mTodayString;
	private final String mTomorrowString;
	private final int previewImageWidth;

	/**
	 * Wraps one list row: CONTENT holds a single recommendation and COMPOSITE holds two; the type
	 * values double as view types in getItemViewType.
	 */
	private static class Item {
		public static final int SPONSORING = 0;
		public static final int CONTENT = 1;
		public static final int COMPOSITE = 2;

		private final int mType;
		private final Object mFirstObject;
		private final Object mSecondObject;

        /**
         * Single-object rows leave the second object null.
         */
        public Item(final int type, final Object object) {
            this(type, object, null);
		}

		public Item(final int type, final Object firstObject, final Object secondObject) {
			mType = type;
			mFirstObject = firstObject;
			mSecondObject = secondObject;
		}

		public int getType() {
			return mType;
		}

		public Object getFirstObject() {
			return mFirstObject;
		}

		public Object getSecondObject() {
			return mSecondObject;
		}
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.section_title)
		TextView mSectionTitle;

		public HeaderViewHolder(final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holds the views of one recommendation; it serves alone for the large row and twice inside a
	 * composite row.
	 */
	class ContentViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.entry_logo)
		ImageView mLogo;
		@BindView(R.id.entry_preview_channel_logo)
		ImageView mPreviewChannelLogo;
		@BindView(R.id.entry_start_hour)
		TextView mStartDate;
		@BindView(R.id.entry_day)
		TextView mAuditionDay;
		@BindView(R.id.channel_name)
		TextView mChannelName;
		@BindView(R.id.entry_title)
		TextView mTitle;
		@BindView(R.id.entry_description)
		TextView mDescription;
		@BindView(R.id.rating_bar)
        RatingBar mRating;

		public ContentViewHolder(final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void show() {
			itemView.setVisibility(View.VISIBLE);
		}

		public void hide() {
			itemView.setVisibility(View.GONE);
		}

		/**
		 * The Recommend is stored as the view tag so one shared listener can tell which entry was
		 * tapped from the View it receives; the long-click setter stores the same tag.
		 */
		public void setOnItemClickListener(final View.OnClickListener listener, final Recommend entryRecommend) {
			itemView.setOnClickListener(listener);
			itemView.setTag(entryRecommend);
		}

        public void setOnItemLongClickListener(final View.OnLongClickListener listener, final Recommend entryRecommend) {
			itemView.setOnLongClickListener(listener);
            itemView.setTag(entryRecommend);
        }
	}

	class CompositeViewHolder extends RecyclerView.ViewHolder {
		ContentViewHolder mFirstItem;
		ContentViewHolder mSecondItem;

		/**
		 * The two halves are the entry_first and entry_second sub-views, each bound as its own
		 * ContentViewHolder.
		 */
		public CompositeViewHolder(final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			mFirstItem = new ContentViewHolder(itemView.findViewById(R.id.entry_first));
			mSecondItem = new ContentViewHolder(itemView.findViewById(R.id.entry_second));
		}
	}

	public RecommendRecyclerAdapter(final List<? extends Object> items, final ImageRepository entryImageRepository, final ImageRepository channelImageRepository, final Context context) {
		super(context, R.dimen.recommend_widget_margin_bottom);
		mEntryImageRepository = entryImageRepository;
		mChannelImageRepository = channelImageRepository;
		final Resources resources = context.getResources();
		mHeaderString = resources.getString(R.string.recommended_entry_category);
		mTodayString = resources.getString(R.string.today);
		mTomorrowString = resources.getString(R.string.tomorrow);
		previewImageWidth = (int)resources.getDimension(R.dimen.entry_preview_channel_logo_size);
		prepareItems(items);
	}

	@Override
	public int getItemViewType(final int position) {
		// Adverts are stored unwrapped, so they are recognised by class; every other row is an
		// Item.
		final Object object = getItem(position);
		
		if (object instanceof Advert) {
			return Item.SPONSORING;
		} else {
			return ((Item)object).getType();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		RecyclerView.ViewHolder holder;
		
		if (viewType == Item.SPONSORING) {
            final View view = mLayoutInflater.inflate(R.layout.list_sponsoring_row, parent, false);
			holder = new SponsoringWidgetViewHolder(view);
		} else if (viewType == Item.CONTENT) {
			final View view = mLayoutInflater.inflate(R.layout.view_recommended_row_big, parent, false);
			holder = new ContentViewHolder(view);
		} else {
			final View view = mLayoutInflater.inflate(R.layout.view_recommended_row_small, parent, false);
			holder = new CompositeViewHolder(view);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object object, final int position) {
		if (holder instanceof HeaderViewHolder) {
			onBindHeaderViewHolder((HeaderViewHolder)holder);
		} else if (holder instanceof ContentViewHolder) {
			// Content rows carry one Recommend as their first object, and the cast fails if the
			// source list held another type there.
			final Item item = (Item)object;
			onBindContentViewHolder((ContentViewHolder)holder, (Recommend)item.getFirstObject());
        } else {
			onBindCompositeViewHolder((CompositeViewHolder)holder, (Item)object);
		}
	}

	public void setOnItemClickListener(final View.OnClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public void setOnItemLongClickListener(final View.OnLongClickListener onItemLongClickListener) {
		mOnItemLongClickListener = onItemLongClickListener;
	}

	private void prepareItems(final List<? extends Object> list) {
		// An empty list leaves the adapter data untouched, since swapData is never called.
		if (list.isEmpty()) {
			return;
		}

		int itemIndex = 0;
		final List<Object> outputRecommend = new ArrayList<>();
		// Only the first element can become the advert row; itemIndex moves past it only when it
		// is an Advert.
		Advert advertItem = getAdvertItem(list, itemIndex);
		
		if (advertItem != null) {
            outputRecommend.add(advertItem);
			itemIndex++;
		}

		// Example: [advert, r1, r2, r3, r4] becomes advert, CONTENT(r1), COMPOSITE(r2, r3), and r4
		// gets no row; without an advert, [r1, r2, r3] becomes CONTENT(r1), COMPOSITE(r2, r3).
		final Item item = getContentItem(list, itemIndex);
		
		if (item != null) {
			outputRecommend.add(item);
			itemIndex++;
		}

		final List<Item> compositeList = getCompositeItem(list, itemIndex);
		outputRecommend.addAll(compositeList);
		swapData(outputRecommend);
	}
	
	private Advert getAdvertItem(final List<? extends Object> list, final int index) {
		Advert advertItem = null;
		
		// An index past the end, as for a list holding only an advert, returns null.
		if (index < list.size()) {
			final Object object = list.get(index);
			
			if (object instanceof Advert) {
				advertItem = (Advert)object;
			}
		}
		
		return advertItem;
	}
	
	private Item getContentItem(final List<? extends Object> list, final int index) {
		Item item = null;
		
		if (index < list.size()) {
			final Object object = list.get(index);
			// Any element is wrapped here, whatever its class.
			item = new Item(Item.CONTENT, object);
		}
		
		return item;
	}
	
	private List<Item> getCompositeItem(final List<? extends Object> list, final int index) {
        final List<Item> compositeList = new ArrayList<>();
		
		// The loop steps two at a time and pairs only while i + 1 is in range, so a trailing odd
		// element is skipped.
		for (int i = index; i < list.size(); i += 2) {
			if ((i + 1) < list.size()) {
				final Object firstObject = list.get(i);
				final Object secondObject = list.get(i + 1);
                final Item itemComposite = new Item(Item.COMPOSITE, firstObject, secondObject);
                compositeList.add(itemComposite);
			}
		}
		
		return compositeList;
	}
	
	private void onBindHeaderViewHolder(final HeaderViewHolder holder) {
		holder.mSectionTitle.setText(mHeaderString);
	}
	
	private void onBindCompositeViewHolder(final CompositeViewHolder holder, final Item compositeItem) {
		final Recommend firstEntryRecommend = (Recommend)compositeItem.getFirstObject();
		
		// A null object hides that half with GONE while the other half still shows.
		if (firstEntryRecommend == null) {
			holder.mFirstItem.hide();
		} else {
			holder.mFirstItem.show();
			onBindContentViewHolder(holder.mFirstItem, firstEntryRecommend);
		}
		
		final Recommend secondEntryRecommend = (Recommend)compositeItem.getSecondObject();
		
		if (secondEntryRecommend == null) {
			holder.mSecondItem.hide();
		} else {
			holder.mSecondItem.show();
			onBindContentViewHolder(holder.mSecondItem, secondEntryRecommend);
		}
	}
	
	private void onBindContentViewHolder(final ContentViewHolder holder, final Recommend entryRecommend) {
		holder.mTitle.setText(entryRecommend.getTitle());
		final ImageSpecification imageUrl = entryRecommend.getImageSpecification();

		// The image is cleared when there is no specification, so a reused holder does not keep
		// the previous entry's picture.
		if (imageUrl != null) {
			mEntryImageRepository.loadImage(imageUrl.getLargeUrl(), holder.mLogo);
		} else {
			holder.mLogo.setImageDrawable(null);
		}

        // Each view whose visibility one branch changes is set again in the other, because holders
        // are reused across entries of both types.
        if (entryRecommend.getRecommendType() == Recommend.RecommendType.ENTRY) {
			holder.mStartDate.setVisibility(View.VISIBLE);
			holder.mAuditionDay.setVisibility(View.VISIBLE);
			holder.mChannelName.setVisibility(View.VISIBLE);

			// A missing start date or channel name shows as empty text rather than failing.
			holder.mStartDate.setText(entryRecommend.getStartDate() == null ? "" : DateTimeConverter.convertDateToHourMin(entryRecommend.getStartDate()));
			holder.mAuditionDay.setText(entryRecommend.getStartDate() == null ? "" : DateTimeConverter.convertDateToDayViewPager(entryRecommend.getStartDate(), mTodayString, mTomorrowString));
			holder.mChannelName.setText(entryRecommend.getChannel() == null || entryRecommend.getChannel().getName() == null ? "" : entryRecommend.getChannel().getName());
            holder.mRating.setVisibility(View.VISIBLE);
            holder.mRating.setRating(entryRecommend.getProgramRating(MAX_RATING));
			holder.mDescription.setVisibility(View.GONE);

			// The channel logo is hidden when there is no channel; with a channel but no image
			// specification it stays visible but empty.
			if (entryRecommend.getChannel() != null) {
				holder.mPreviewChannelLogo.setVisibility(View.VISIBLE);
				final ImageSpecification imageSpecification = entryRecommend.getChannel().getImageSpecification();

				if (imageSpecification != null) {
                    mChannelImageRepository.loadImage(imageSpecification.getMediumUrl(), holder.mPreviewChannelLogo);
				} else {
					holder.mPreviewChannelLogo.setImageDrawable(null);
				}
			} else {
				holder.mPreviewChannelLogo.setVisibility(View.GONE);
			}
        } else if (entryRecommend.getRecommendType() == Recommend.RecommendType.LINK) {
			holder.mStartDate.setVisibility(View.GONE);
			holder.mAuditionDay.setVisibility(View.GONE);
			holder.mChannelName.setVisibility(View.GONE);
            holder.mRating.setVisibility(View.GONE);
			holder.mPreviewChannelLogo.setVisibility(View.GONE);
			holder.mDescription.setVisibility(View.VISIBLE);
			holder.mDescription.setText(entryRecommend.getDescription() != null ? entryRecommend.getDescription() : "");
        } else {
            Timber.e("Promoted list wrong item type" + entryRecommend.getRecommendType());
		}
		
		// Listeners are attached on every bind, so a reused view always points at its current
		// entry through the tag.
		holder.setOnItemClickListener(mOnItemClickListener, entryRecommend);
        holder.setOnItemLongClickListener(mOnItemLongClickListener, entryRecommend);
	}


}
