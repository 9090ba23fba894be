/*
 * Declares a getter and setter pair for each column of a client location row. Identifiers and the
 * store id use primitives, so they always hold a value. The links to a client and to a point of
 * interest use Long and may be null when the row has none.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the client location table (CLIENTLOCATION): where a client device was seen, with its
 * coordinates, the point of interest it was matched to and the action taken.
 */
public interface Clientlocation {

	/**
	 * Primary key; a primitive, so it can never be null.
	 */
	long getClientlocation_id();

	void setClientlocation_id(long newClientlocation_id);

	String getProgram_id();

	void setProgram_id(String newProgram_id);

	String getStatus();

	void setStatus(String newStatus);

	String getClienttype();

	void setClienttype(String newClienttype);

	String getSourcetype();

	void setSourcetype(String newSourcetype);

	String getSource_id();

	void setSource_id(String newSource_id);

	String getDevice_id();

	void setDevice_id(String newDevice_id);

	/**
	 * Wrapper type, so this can be null, unlike the primitive id above.
	 */
	Long getClient_id();

	void setClient_id(Long newClient_id);

	String getPersonalizationid();

	void setPersonalizationid(String newPersonalizationid);

	/**
	 * Position and motion values are BigDecimal, which keeps exact decimal digits instead of
	 * binary floating point rounding.
	 */
	BigDecimal getLatitude();

	void setLatitude(BigDecimal newLatitude);

	BigDecimal getLongitude();

	void setLongitude(BigDecimal newLongitude);

	BigDecimal getAltitude();

	void setAltitude(BigDecimal newAltitude);

	BigDecimal getAccuracy();

	void setAccuracy(BigDecimal newAccuracy);

	BigDecimal getAltitudeaccuracy();

	void setAltitudeaccuracy(BigDecimal newAltitudeaccuracy);

	BigDecimal getHeading();

	void setHeading(BigDecimal newHeading);

	BigDecimal getSpeed();

	void setSpeed(BigDecimal newSpeed);

	String getPoitype();

	void setPoitype(String newPoitype);

	/**
	 * Nullable link to a point of interest row by id only; no object reference is declared here,
	 * unlike in Poidesc.
	 */
	Long getPointofinterest_id();

	void setPointofinterest_id(Long newPointofinterest_id);

	/**
	 * Primitive int, so a store id is always present.
	 */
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

	String getAction();

	void setAction(String newAction);

	String getTags();

	void setTags(String newTags);

	Date getCreationtime();

	void setCreationtime(Date newCreationtime);

	Date getModificationtime();

	void setModificationtime(Date newModificationtime);

	Long getField1();

	void setField1(Long newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

}
