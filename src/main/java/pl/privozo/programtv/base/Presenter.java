package pl.privozo.programtv.base;

/**
 * Base class representing a Presenter in a model view presenter (MVP) pattern.
 */
public abstract class Presenter<T extends BaseView> {

    /**
     * Null until setView is called. A later setView call replaces the view.
     */
    protected T mView;

    /**
     * Method that control the lifecycle of the view. It should be called in the view onResume()
     * method.
     */
    public abstract void resume();

    /**
     * Method that control the lifecycle of the view. It should be called in the view onPause()
     * method.
     */
    public abstract void pause();

    /**
     * Method that control the lifecycle of the view. It should be called in the view onDestroy()
     * method.
     */
    public abstract void destroy();

    /**
     * Method that initialize presenter. It should be called in the view onCreate()
     * method.
     */
    public abstract void setup();

    /**
     * Must be called before any lifecycle method that touches mView.
     */
    public void setView(T view) {
        this.mView = view;
    }
}
