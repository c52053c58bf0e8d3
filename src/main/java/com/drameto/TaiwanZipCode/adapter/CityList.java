/*
 * Builds the fixed list of cities and counties that CityAdapter shows, each a City pairing a
 * Chinese name with an English one. The constructor fills all 23 entries at creation, and the
 * order of the add calls is the order the rows appear, so a row's adapter position is its index
 * here.
 */
package com.drameto.TaiwanZipCode.adapter;

import java.util.ArrayList;

final class CityList extends ArrayList<City> {
	/*
	 * 定義物件
	 */
	final CityAdapter owner;

	/**
	 * 預設的建構元，把要連結的擁有者傳過來，並填入所有縣市
	 * @param owner 擁有此列表的 Adapter
	 */
	CityList(CityAdapter owner) {
		this.owner = owner;
		
		// Each entry gets the same owning adapter; inserting or moving a line shifts the position
		// of every row below it.
		this.add(new City(owner, "台北市", "Taipei City"));		
		this.add(new City(owner, "新北市", "New Taipei City"));	
		this.add(new City(owner, "台中市", "Taichung City"));	
		this.add(new City(owner, "台南市", "Tainan City"));		
		this.add(new City(owner, "高雄市", "Kaohsiung City"));	
		this.add(new City(owner, "基隆市", "Keelung City"));		
	    this.add(new City(owner, "宜蘭縣", "Yilan County"));  
	    this.add(new City(owner, "桃園縣", "Taoyuan County")); 
	    this.add(new City(owner, "新竹市", "Hsinchu City")); 
	    this.add(new City(owner, "新竹縣", "Hsinchu County")); 
	    this.add(new City(owner, "苗栗縣", "Miaoli County")); 
	    this.add(new City(owner, "彰化縣", "Changhua County")); 
	    this.add(new City(owner, "南投縣", "Nantou County")); 
	    this.add(new City(owner, "雲林縣", "Yunlin County"));   
	    this.add(new City(owner, "嘉義市", "Chiayi City"));     
	    this.add(new City(owner, "嘉義縣", "Chiayi County"));   
	    this.add(new City(owner, "屏東縣", "Pingtung County")); 
	    this.add(new City(owner, "台東縣", "Taitung County"));    
	    this.add(new City(owner, "花蓮縣", "Hualien County"));   
	    this.add(new City(owner, "澎湖縣", "Penghu County"));    
	    this.add(new City(owner, "金門縣", "Kinmen County"));    
	    this.add(new City(owner, "連江縣", "Lienchiang County"));  	
	    this.add(new City(owner, "南海島", "Nanhai Islands"));  	
	    
	}
	
}
