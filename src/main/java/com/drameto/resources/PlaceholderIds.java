/*
 * An empty final class with no fields, so it supplies no ids to any caller.
 */
package com.drameto.resources;

public final class PlaceholderIds {
}
