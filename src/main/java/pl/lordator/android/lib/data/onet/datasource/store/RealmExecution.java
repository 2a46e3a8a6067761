package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class RealmExecution {

  /**
   * Opens the default Realm, runs the action in one transaction, and closes the Realm even when
   * the action throws.
   */
  public static void doExecute(Action1<Realm> execution) {
    try (Realm realm = Realm.getDefaultInstance()) {
      realm.executeTransaction(execution::call);
    }
  }

  /**
   * Execute action and return object retrieved from DB
   */
  public static <T> T doReturn(Func1<Realm, T> execution) {
    try (Realm realm = Realm.getDefaultInstance()) {
      // The transaction callback cannot return a value, so the result is passed out through this
      // reference.
      AtomicReference<T> ref = new AtomicReference<>();
      realm.executeTransaction(realm1 -> ref.set(execution.call(realm1)));
      return ref.get();
    }
  }

  /**
   * Defer execution and execute realm transaction when needed. Use it if you want to
   * defer execution and push realm thread to background.
   */
  static <T> Observable<T> doReturnDeferred(Func1<Realm, Observable<T>> execution) {
    // Nothing runs until subscription. Each subscriber opens its own Realm and runs its own
    // transaction.
    return Observable.defer(() -> doReturn(execution));
  }
}
