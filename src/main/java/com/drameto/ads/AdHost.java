/*
 * Declares no members; AdManager holds a static field of this type.
 */
package com.drameto.ads;

public interface AdHost {
}
