/*
 * Declares an abstract class with no members, so it can be used only through a subclass.
 */
package com.gardator;

public abstract class EmptyPlaceholder {}
