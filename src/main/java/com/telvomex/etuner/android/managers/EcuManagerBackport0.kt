/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.telvomex.etuner.android.managers

class EcuManagerBackport0
