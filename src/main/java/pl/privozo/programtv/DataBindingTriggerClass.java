/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package pl.privozo.programtv;

public class DataBindingTriggerClass {
}
