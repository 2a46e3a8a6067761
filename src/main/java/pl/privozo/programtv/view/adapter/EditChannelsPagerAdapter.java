/*
 * Pager adapter that shows one ChannelCategoryWidget page per category in the given list, each
 * titled with a localized label. Widgets are created on instantiation and cached by category while
 * their page exists. destroyItem detaches a widget's listeners and removes it from the cache. When
 * one widget reports a data change, onChanged calls onAttachedToWindow on every other cached
 * widget. getItemPosition always answers POSITION_NONE, so each notifyDataSetChanged makes the
 * pager destroy and rebuild every page.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.CategorizedChannel.Category;
import pl.privozo.programtv.view.channel.EditChannelAction;
import pl.privozo.programtv.view.channel.impl.ChannelCategoryWidget;

import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.ALL;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.DOCUMENT;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.KIDS;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.MOVIE;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.MUSIC;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.NEWS;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.OTHER;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.SPORT;
import static pl.privozo.programtv.domain.model.CategorizedChannel.Category.STYLE;

public class EditChannelsPagerAdapter extends PagerAdapter {

  /**
   * The caller's list is used as given; a repeated category would share one cached widget, since
   * the cache is keyed by category.
   */
  private final List<Category> mChannelCategories;
  /**
   * Labels for nine categories, filled once in the constructor from resources.
   */
  private final Map<Category, String> mChannelCategoryLabelMapper = new HashMap<>();
  /**
   * Holds only widgets whose page is currently instantiated; selectAllChannels,
   * deselectAllChannels and onChanged reach only these.
   */
  private final Map<Category, ChannelCategoryWidget> mViews;
  private EditChannelAction mEditChannelActionListener;

  public EditChannelsPagerAdapter(Context context, List<Category> channelCategories) {
    mChannelCategories = channelCategories;
    initChannelCategoryLabelMapper(context.getResources());
    mViews = new HashMap<>(channelCategories.size());
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final Category category = getItem(position);
    ChannelCategoryWidget channelCategoryWidget = mViews.get(category);
    // The action listener is read only here, so setEditChannelActionListener must be called before
    // a page is built for that page to receive it.
    if (null == channelCategoryWidget) {
      channelCategoryWidget = new ChannelCategoryWidget(container.getContext());
      channelCategoryWidget.setEditChannelActionListener(mEditChannelActionListener);
      channelCategoryWidget.setChannelCategory(category);
      // The method reference lets each widget trigger a refresh of its siblings.
      channelCategoryWidget.setOnDataChangedListener(this::onChanged);
      mViews.put(category, channelCategoryWidget);
    }
    container.addView(channelCategoryWidget, 0);

    return channelCategoryWidget;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    final Category category = getItem(position);
    ChannelCategoryWidget view = mViews.get(category);
    if (view != null) {
      // Listeners are cleared so the removed widget no longer reports actions or triggers
      // onChanged.
      view.setEditChannelActionListener(null);
      view.setOnDataChangedListener(null);
    }
    // The widget is dropped rather than kept, so returning to this page builds a new one.
    mViews.remove(category);
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return mChannelCategories.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    final Category item = getItem(position);
    // A category missing from the mapper gets a null title.
    return mChannelCategoryLabelMapper.get(item);
  }

  @Override
  public int getItemPosition(Object object) {
    // With the cache emptied by destroyItem, each rebuild creates fresh widgets through
    // instantiateItem.
    return POSITION_NONE;
  }

  /**
   * No-op for a category whose page is not instantiated.
   */
  public void selectAllChannels(Category category) {
    ChannelCategoryWidget channelCategoryWidget = mViews.get(category);
    if (null != channelCategoryWidget) {
      channelCategoryWidget.selectAllChannels();
    }
  }

  public void deselectAllChannels(Category category) {
    ChannelCategoryWidget channelCategoryWidget = mViews.get(category);
    if (null != channelCategoryWidget) {
      channelCategoryWidget.deselectAllChannels();
    }
  }

  public void setEditChannelActionListener(EditChannelAction editChannelActionListener) {
    this.mEditChannelActionListener = editChannelActionListener;
  }

  /**
   * Same lookup as getItem, open to callers.
   */
  public Category getCategory(int position) {
    return mChannelCategories.get(position);
  }

  private Category getItem(int position) {
    return mChannelCategories.get(position);
  }

  private void initChannelCategoryLabelMapper(Resources resources) {
    mChannelCategoryLabelMapper.put(ALL, resources.getString(R.string.category_all));
    mChannelCategoryLabelMapper.put(SPORT, resources.getString(R.string.category_sport));
    mChannelCategoryLabelMapper.put(STYLE, resources.getString(R.string.category_style));
    mChannelCategoryLabelMapper.put(DOCUMENT, resources.getString(R.string.category_document));
    mChannelCategoryLabelMapper.put(MOVIE, resources.getString(R.string.category_movie));
    mChannelCategoryLabelMapper.put(NEWS, resources.getString(R.string.category_news));
    mChannelCategoryLabelMapper.put(KIDS, resources.getString(R.string.category_kids));
    mChannelCategoryLabelMapper.put(MUSIC, resources.getString(R.string.category_music));
    mChannelCategoryLabelMapper.put(OTHER, resources.getString(R.string.category_other));
  }

  /**
   * Fills the other ChannelCategoryWidget instances with refreshed data
   * @param changedWidget - this one is not refreshed
   */
  private void onChanged(ChannelCategoryWidget changedWidget) {
    for (ChannelCategoryWidget channelCategoryWidget : mViews.values()) {
      if (channelCategoryWidget != changedWidget) {
        channelCategoryWidget.onAttachedToWindow();
      }
    }
  }
}
