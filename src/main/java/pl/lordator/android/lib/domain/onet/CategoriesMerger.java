/*
 * Merges a freshly configured category list with a previously persisted ordering. Categories
 * present in both keep their persisted relative order, categories found only in the config are
 * inserted at their config index, and categories found only in the persisted list are dropped.
 * merge runs the private helpers in sequence: map codenames to persisted positions, split config
 * entries into known ones and new indexes, compact the known ones to the front, then shift the new
 * ones in.
 */
package pl.lordator.android.lib.domain.onet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;

public class CategoriesMerger {
  @Inject public CategoriesMerger() {
  }

  @SuppressWarnings ({ "CollectionWithoutInitialCapacity", "ArrayWithoutZeroLength" })
  public List<Category> merge(List<Category> configCategories, List<Category> persistedCategories) {
    Map<String, Integer> persistedCategoriesPositions =
        createCategoriesToPositionMapping(persistedCategories);
    List<Category> newVersionOfCategories = new ArrayList<>(configCategories.size());
    Category[] mergedCategories = new Category[configCategories.size()];
    // Slots are indexed by persisted position, so a later pass over the array yields known
    // categories in persisted order, with null gaps for persisted codenames absent from the
    // config.
    Category[] transition = new Category[persistedCategoriesPositions.size()];
    ArrayList<Integer> indexesOfNewCategories = new ArrayList<>();
    for (int i = 0; i < configCategories.size(); i++) {
      Category category = configCategories.get(i);

      if (isCategoryAlreadyOrdered(persistedCategoriesPositions, category)) {
        transition[persistedCategoriesPositions.get(category.getCodename())] = category;
      } else {
        saveIndexOfNewCategory(indexesOfNewCategories, i);
      }
    }

    //Latest version of common categories based on stored positions
    mergedCategories = getCommonValuesOrdered(mergedCategories, transition);

    fitNewCategoriesIntoAlreadyPresentItems(configCategories, mergedCategories,
        indexesOfNewCategories);
    Collections.addAll(newVersionOfCategories, mergedCategories);
    return newVersionOfCategories;
  }

  private Map<String, Integer> createCategoriesToPositionMapping(
      List<Category> persistedCategories) {
    Map<String, Integer> persistedCategoriesPositions =
        new HashMap<>(); //codename -> index in persisted categories
    for (int i = 0; i < persistedCategories.size(); i++) {
      persistedCategoriesPositions.put(persistedCategories.get(i).getCodename(), i);
    }
    return persistedCategoriesPositions;
  }

  /**
   * Indexes are visited in ascending order, so each insertion lands at its final config index;
   * each arraycopy shifts the tail right by one and overwrites the last slot, which is one of the
   * trailing nulls left by compaction.
   */
  private void fitNewCategoriesIntoAlreadyPresentItems(final List<Category> categories,
      Category[] mergedCategories, List<Integer> indexesOfNewCategories) {
    if (isAnyNewCategoryInConfig(indexesOfNewCategories)) {
      //Change positions of already present values
      for (Integer newCategoryIndex : indexesOfNewCategories) {
        System.arraycopy(mergedCategories, newCategoryIndex, mergedCategories, newCategoryIndex + 1,
            categories.size() - 1 - newCategoryIndex);
        //Place new category
        mergedCategories[newCategoryIndex] = categories.get(newCategoryIndex);
      }
    }
  }

  private void saveIndexOfNewCategory(List<Integer> indexesOfNewCategories, int i) {
    if (indexesOfNewCategories == null) {
      indexesOfNewCategories = new ArrayList<>();
    }
    indexesOfNewCategories.add(i);
  }

  private boolean isAnyNewCategoryInConfig(List<Integer> indexesOfNewCategories) {
    return indexesOfNewCategories != null && !indexesOfNewCategories.isEmpty();
  }

  @SuppressWarnings ("ArrayWithoutZeroLength")
  private Category[] getCommonValuesOrdered(Category[] mergedCategories, Category[] transition) {
    int i = 0;
    for (Category category : transition) {
      if (category != null) {
        mergedCategories[i++] = category;
      }
    }
    return mergedCategories;
  }

  /**
   * Matching is by codename only, and the config instance, not the persisted one, is the one
   * placed at the persisted position.
   */
  private boolean isCategoryAlreadyOrdered(Map<String, Integer> persistedCategoriesPositions,
      Category category) {
    return persistedCategoriesPositions.containsKey(category.getCodename());
  }
}
