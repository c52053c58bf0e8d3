/*
 * Splits on every separator, trimming each piece and keeping empty ones: 'a||b ' gives a, an empty
 * string and b.
 */
package com.alteto.util;

import java.util.Vector;

public final class StringSplitter
{
	public static Vector<String> split(String original, String separator)
	{
		Vector<String> nodes = new Vector<String>();
		try
		{
			// Parse nodes into vector
			int index = original.indexOf(separator);
			while (index >= 0)
			{
				nodes.addElement(original.substring(0, index).trim());
				// Skips one character past each match, so the separator must be a single
				// character.
				original = original.substring(index + 1, original.length());
				index = original.indexOf(separator);
			}

			// Get the last node
			nodes.addElement(original.trim());

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return nodes;
	}

}
