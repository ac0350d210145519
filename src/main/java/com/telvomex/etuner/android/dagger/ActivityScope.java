/*
 * Scope under which a binding is created once per ActivityComponent instance.
 */
package com.telvomex.etuner.android.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
