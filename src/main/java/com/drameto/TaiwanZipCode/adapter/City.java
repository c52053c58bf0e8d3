/*
 * Holds one city-list row: Chinese name, English name and its owning adapter.
 */
package com.drameto.TaiwanZipCode.adapter;

public final class City {
	/*
	 * 定義物件
	 */
	final CityAdapter owner;
	public String name;
	public String englishName;
	
	public City(CityAdapter owner, String name, String englishName) {
		this.owner = owner;
		this.name = name;
		this.englishName = englishName;
	}
	
}
