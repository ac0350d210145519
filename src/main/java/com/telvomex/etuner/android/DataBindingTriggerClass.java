/*
 * Empty class with no members, holding no state or behaviour.
 */
package com.telvomex.etuner.android;

public class DataBindingTriggerClass {

}
