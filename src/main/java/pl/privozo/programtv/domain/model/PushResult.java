package pl.privozo.programtv.domain.model;

/**
 * Holds a push request result: a status text, the elapsed time and a message, all read-only.
 */
public class PushResult {

    String status;
    float elapsed;
    String msg;

    public String getStatus() {
        return status;
    }

    public float getElapsed() {
        return elapsed;
    }

    public String getMsg() {
        return msg;
    }

}
