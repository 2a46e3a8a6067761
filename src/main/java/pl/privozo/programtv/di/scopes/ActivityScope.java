package pl.privozo.programtv.di.scopes;

import javax.inject.Scope;

/**
 * An scope annotation to declare that a View lives in the lifecycle of an Activity but not necesary recreated
 */
@Scope
public @interface ActivityScope {
}
