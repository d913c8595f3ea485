/*
 * An empty class with no members; nothing in it runs or holds state.
 */
package com.torsarel.r2w;

public class DataBindingTriggerClass {
}
