/*
 * Accessors for a record tied to a Stloc both by id and by reference. It has a language id, a name
 * and a value each paired with a display form, an image, a short displayable flag, a seq and a
 * counter.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

public interface Stlocattr   {


	public int getStlocattr_id();
	
	void setStlocattr_id(int value);	
	
	public int getLanguage_id();
	
	void setLanguage_id(int value);	
	
	public int getStloc_id();
	
	void setStloc_id(int value);	
	
	public String getName();
	
	void setName(String value);	
	
	public String getDisplayname();
	
	void setDisplayname(String value);	
	
	public String getValue();
	
	void setValue(String value);	
	
	public String getDisplayvalue();
	
	void setDisplayvalue(String value);	
	
	public String getImage();
	
	void setImage(String value);	
	
	public short getDisplayable();
	
	void setDisplayable(short value);	
	
	/**
	 * Double rather than double, so seq may be null.
	 */
	public Double getSeq();
	
	void setSeq(Double value);	
	
	public short getOptcounter();
	
	void setOptcounter(short value);	
	
	public  Stloc getStlocForStlocattr( );
	
	void setStlocForStlocattr(Stloc value);	
	

}// Stlocattr
