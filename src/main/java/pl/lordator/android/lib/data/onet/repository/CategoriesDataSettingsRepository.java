/*
 * Persists two category lists, one for display order and one for hidden categories, as JSON
 * strings in the app's default SharedPreferences. Every public method wraps its work in
 * Observable.fromCallable, so nothing is read or written until subscription, and the work runs on
 * the subscribing thread unless a scheduler is applied. Getters and setters share one Moshi list
 * adapter and differ only in the preference key they pass to restoreCategories or storeCategories.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class CategoriesDataSettingsRepository implements CategoriesSettingsRepository {

    /**
     * Changing either key string leaves values saved under the old key unread, and the matching
     * getter then returns an empty list.
     */
    private static final String CATEGORIES_ORDER_KEY = "pl.lordator.android.lib.domain.onetcategories_settings_fixed";
    private static final String CATEGORIES_HIDDEN_KEY = "pl.lordator.android.lib.domain.onetcategories_visibility_fixed";
    private final SharedPreferences sharedPreferences;
    /**
     * Built once in the constructor and reused for both keys.
     */
    private final JsonAdapter<List<Category>> adapter;

    @Inject
    public CategoriesDataSettingsRepository(final Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A parameterized type is needed because List.class alone would lose the Category element
        // type to erasure.
        final ParameterizedType type = Types.newParameterizedType(List.class, Category.class);
        Moshi moshi = new Moshi.Builder().build();
        adapter = moshi.adapter(type);
    }

    @Override
    public Observable<List<Category>> getOrderedCategories() {
        return Observable.fromCallable(() -> restoreCategories(CATEGORIES_ORDER_KEY));
    }

    @Override
    public Observable<Unit> setOrderedCategories(final List<Category> categories) {
        return Observable.fromCallable(() -> {
            storeCategories(CATEGORIES_ORDER_KEY, categories);
            // Unit.UNIT is emitted after the commit call has returned, which signals completion
            // without a payload.
            return Unit.UNIT;
        });
    }

    @Override
    public Observable<List<Category>> getHiddenCategories() {
        return Observable.fromCallable(() -> restoreCategories(CATEGORIES_HIDDEN_KEY));
    }

    @Override
    public Observable<Unit> setHiddenCategories(final List<Category> categories) {
        return Observable.fromCallable(() -> {
            storeCategories(CATEGORIES_HIDDEN_KEY, categories);
            return Unit.UNIT;
        });
    }

    private void storeCategories(final String key, final List<Category> categories) {
        final String serialized = adapter.toJson(categories);
        // commit, unlike apply, writes synchronously on the calling thread, so the value is stored
        // before the setter's Observable emits.
        sharedPreferences.edit()
            .putString(key, serialized)
            .commit();
    }

    private List<Category> restoreCategories(final String key) {
        // Both a missing key and a stored empty string skip parsing and yield an empty list.
        final String savedObj = sharedPreferences.getString(key, "");
        if (!savedObj.isEmpty()) {
            return deserializeSavedCategoriesSettings(savedObj);
        } else {
            // The returned list is immutable, so callers must copy it before adding or removing
            // entries.
            return Collections.emptyList();
        }
    }

    private List<Category> deserializeSavedCategoriesSettings(final String savedObj) {
        try {
            return adapter.fromJson(savedObj);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
