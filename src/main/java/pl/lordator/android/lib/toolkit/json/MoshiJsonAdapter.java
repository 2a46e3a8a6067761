package pl.lordator.android.lib.toolkit.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Utility class to provide interface for json eg. lists parser.
 */
public final class MoshiJsonAdapter {

  /**
   * Built by getMoshi on first use and then reused.
   */
  private static Moshi moshi;

  private MoshiJsonAdapter() {}

  private static Moshi getMoshi() {
    if (moshi == null) {
      moshi = new Moshi.Builder().build();
    }
    return moshi;
  }

  /**
   * Method creates json_data string of a list packed in json_array.
   * @param list to be packed as json_data content
   * @param tClass class type for list param
   * @param <T> generic object type to refer to list object type.
   * @return json_data string of packed list
   */
  public static <T>String jsonFromList(List<T> list, Class<T> tClass) {
    // A null list gives null, not an empty JSON array.
    if (list == null){
      return null;
    }

    // The List<T> type lets Moshi pick the element adapter, e.g. List<String> for String.class.
    ParameterizedType type = Types.newParameterizedType(List.class, tClass);
    JsonAdapter<List<T>> adapter = getMoshi().adapter(type);
    return adapter.toJson(list);
  }

  /**
   * Method creates list of objects which is generated from json_string object generated with Moshi parser.
   * @param tClass class type to reference as list objects type.
   * @param jsonString contains objects of desired type list to be created.
   * @param <T> generic object representing var type to be used as list contents.
   * @return created list instance
   */
  public static <T>List<T> listFromJson(Class<T> tClass, String jsonString) {
    // A null string yields this empty list rather than null.
    List<T> resultList = new ArrayList<>();
    if (jsonString == null){
      return resultList;
    }
    ParameterizedType type = Types.newParameterizedType(List.class, tClass);
    JsonAdapter<List<T>> adapter = getMoshi().adapter(type);
    try {
      resultList = adapter.fromJson(jsonString);
    } catch (IOException e) {
      L.flow("MoshiJsonAdapter").e("Cannot parse json list from json",e);
    }
    return resultList;
  }
}
