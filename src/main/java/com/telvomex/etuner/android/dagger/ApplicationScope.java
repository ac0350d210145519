/*
 * Qualifier that keeps the application Context apart from unqualified Context bindings.
 */
package com.telvomex.etuner.android.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
