/*
 * Int ids for eight raw resources named zipcode, written in hexadecimal and rising by one per
 * line, from 0x7f060000 to 0x7f060007.
 */
package com.drameto.TaiwanZipCode;

public final class RawRes
{
	public static final int zipcode001 = 0x7f060000;
	public static final int zipcode002 = 0x7f060001;
	public static final int zipcode003 = 0x7f060002;
	public static final int zipcode_001 = 0x7f060003;
	public static final int zipcode_002 = 0x7f060004;
	public static final int zipcode_003 = 0x7f060005;
	public static final int zipcode_004 = 0x7f060006;
	public static final int zipcode_005 = 0x7f060007;
}
