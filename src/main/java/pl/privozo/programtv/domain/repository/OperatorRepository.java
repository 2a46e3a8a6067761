package pl.privozo.programtv.domain.repository;

import android.util.SparseArray;

import java.util.List;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Operator;

import rx.Observable;

/**
 * Repository to manage operator and it's channels
 */
public interface OperatorRepository {

    /**
     * Return list of available operators
     * @return list of operators
     */
    Observable<List<Operator>> getOperators();

    /**
     * Return list of channeles supported by operator
     * @param operator operator
     * @return list of channels
     */
    Observable<List<Channel>> getChannels(Operator operator);

    /**
     * Return map of available channels supported by operators
     * @return map of channels
     */
    Observable<SparseArray<Channel>> getChannels();

    /**
     * Return current user operator
     * @return user operator
     */
    Observable<Operator> getMyOperator();
}
