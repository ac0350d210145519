/*
 * Empty final class with no fields or methods; it holds no state.
 */
package com.telvomex.etuner.android;

public final class MainApplication_ComponentTreeDeps {
}
