/*
 * Declares access to each column of a point of interest row, plus the list of its description
 * rows. The location is kept as exact decimals together with a radius and a precedence, and the
 * place is tagged at store, region, zone, cell and point level.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.List;

/**
 * One row of the point of interest table (POINTOFINTEREST): a place of a store, region, zone or cell 
 * with its coordinates and radius, and the descriptions that belong to it.
 */
public interface Pointofinterest {

	/**
	 * Primary key; description rows refer back to it through their own pointofinterest_id.
	 */
	long getPointofinterest_id();

	void setPointofinterest_id(long newPointofinterest_id);

	String getIdentifier();

	void setIdentifier(String newIdentifier);

	String getProgram_id();

	void setProgram_id(String newProgram_id);

	String getStatus();

	void setStatus(String newStatus);

	String getPoitype();

	void setPoitype(String newPoitype);

	int getStore_id();

	void setStore_id(int newStore_id);

	String getRegion_id();

	void setRegion_id(String newRegion_id);

	String getZone_id();

	void setZone_id(String newZone_id);

	String getCell_id();

	void setCell_id(String newCell_id);

	String getPoint_id();

	void setPoint_id(String newPoint_id);

	String getTags();

	void setTags(String newTags);

	BigDecimal getLatitude();

	void setLatitude(BigDecimal newLatitude);

	BigDecimal getLongitude();

	void setLongitude(BigDecimal newLongitude);

	BigDecimal getAltitude();

	void setAltitude(BigDecimal newAltitude);

	BigDecimal getRadius();

	void setRadius(BigDecimal newRadius);

	BigDecimal getPrecedence();

	void setPrecedence(BigDecimal newPrecedence);

	Long getField1();

	void setField1(Long newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	/**
	 * Untyped list of this point's description rows, the counterpart of
	 * Poidesc.getPointofinterestForPoidesc.
	 */
	List getPoidescForPointofinterest();

}
