/*
 * Declares no members; AdManager keeps a field of this type.
 */
package com.drameto.ads;

public interface AdContainer {
}
