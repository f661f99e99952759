/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package com.gardator;

public abstract class EmptyBase {

}
