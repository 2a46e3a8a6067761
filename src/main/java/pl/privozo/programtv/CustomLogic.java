package pl.privozo.programtv;

/**
 * The application's place for build-specific start-up logic; the application keeps the one
 * instance the graph provides. This build adds none.
 */
public class CustomLogic {
}
