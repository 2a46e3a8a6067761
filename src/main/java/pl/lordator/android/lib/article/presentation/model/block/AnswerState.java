/*
 * Eager process-wide singleton holding per-key answer state; every getInstance caller sees the
 * same map.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.HashMap;
import java.util.Map;

public class AnswerState {

    private static final AnswerState ourInstance = new AnswerState();

    Map<String, AnswerStateModel> model;

    private AnswerState() {
        model = new HashMap<>();
    }

    public Map<String, AnswerStateModel> getModel() { return model; }

    /**
     * Replaces the map for every holder of the singleton.
     */
    public void setModel(Map<String, AnswerStateModel> model) { this.model = model; }

    public static AnswerState getInstance() {
        return ourInstance;
    }
}
