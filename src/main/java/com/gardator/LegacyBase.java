/*
 * Declares an empty abstract class that has no members or behaviour.
 */
package com.gardator;

public abstract class LegacyBase {}
