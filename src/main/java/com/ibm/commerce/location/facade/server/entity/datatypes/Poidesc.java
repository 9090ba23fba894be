/*
 * Declares access to each column of a description row and to the point of interest it describes,
 * which can be reached both as a numeric id and as an object reference.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes;

import java.math.BigDecimal;

/**
 * One row of the point of interest description table (POIDESC): the name, descriptions and
 * display images of a point of interest in one language.
 */
public interface Poidesc {

	long getPoidesc_id();

	void setPoidesc_id(long newPoidesc_id);

	/**
	 * Primitive long, so it can't be null, whereas getPointofinterestForPoidesc returns an object
	 * reference that can be.
	 */
	long getPointofinterest_id();

	void setPointofinterest_id(long newPointofinterest_id);

	/**
	 * Language of this row as an int id; a point of interest holds a list of these rows.
	 */
	int getLanguage_id();

	void setLanguage_id(int newLanguage_id);

	String getName();

	void setName(String newName);

	String getShortdescription();

	void setShortdescription(String newShortdescription);

	String getLongdescription();

	void setLongdescription(String newLongdescription);

	String getDisplayimage1();

	void setDisplayimage1(String newDisplayimage1);

	String getDisplayimage2();

	void setDisplayimage2(String newDisplayimage2);

	Long getField1();

	void setField1(Long newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	Pointofinterest getPointofinterestForPoidesc();

	void setPointofinterestForPoidesc(Pointofinterest newPointofinterestForPoidesc);

}
