/*
 * Accessors for a record with an int id, an identifier, phone, fax, three address lines, city,
 * state, country, zipcode, a short active flag, decimal latitude and longitude, a nullable Geonode
 * id and an int storeent id. It also links to one Geonode and has two related raw lists that have
 * only getters.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

import java.util.List;

public interface Stloc  {


	public int getStloc_id();
	
	void setStloc_id(int value);	
	
	public String getIdentifier();
	
	void setIdentifier(String value);	
	
	public String getPhone();
	
	void setPhone(String value);	
	
	public String getFax();
	
	void setFax(String value);	
	
	public String getAddress1();
	
	void setAddress1(String value);	
	
	public String getAddress2();
	
	void setAddress2(String value);	
	
	public String getAddress3();
	
	void setAddress3(String value);	
	
	public String getCity();
	
	void setCity(String value);	
	
	public String getState();
	
	void setState(String value);	
	
	public String getCountry();
	
	void setCountry(String value);	
	
	public String getZipcode();
	
	void setZipcode(String value);	
	
	public short getActive();
	
	void setActive(short value);	
	
	/**
	 * BigDecimal holds the stored decimal digits exactly, without the binary rounding a double
	 * would add.
	 */
	public java.math.BigDecimal getLatitude();
	
	void setLatitude(java.math.BigDecimal value);	
	
	public java.math.BigDecimal getLongitude();
	
	void setLongitude(java.math.BigDecimal value);	
	
	/**
	 * This is a boxed Integer, so the id may be null, while storeent_id is a primitive int and
	 * always has a value.
	 */
	public  Integer getGeonode_id();
	
	void setGeonode_id(Integer value);	
	
	public short getOptcounter();
	
	void setOptcounter(short value);	

	public int getStoreent_id();
	
	void setStoreent_id(int value);	
	
	public  Geonode getGeonodeForStloc( );
	
	void setGeonodeForStloc(Geonode value);	

	
	/**
	 * This is a raw List, so each element needs a cast by the caller.
	 */
	public  List getStlocattrForStloc( );
	
	public  List getStlocdsForStloc( );
	}// Stloc
