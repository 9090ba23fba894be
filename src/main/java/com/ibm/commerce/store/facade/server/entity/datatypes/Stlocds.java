/*
 * Accessors for a record tied to one Stloc both by stloc_id and by a Stloc reference. It has a
 * language id, name, description, two image strings, three generic field strings and a short
 * counter.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

public interface Stlocds  {


	public int getStlocds_id();
	
	void setStlocds_id(int value);	
	
	public int getStloc_id();
	
	void setStloc_id(int value);	
	
	public int getLanguage_id();
	
	void setLanguage_id(int value);	
	
	public String getName();
	
	void setName(String value);	
	
	public String getDescription();
	
	void setDescription(String value);	
	
	public String getImage1();
	
	void setImage1(String value);	
	
	public String getImage2();
	
	void setImage2(String value);	
	
	public String getField1();
	
	void setField1(String value);	
	
	public String getField2();
	
	void setField2(String value);	
	
	public String getField3();
	
	void setField3(String value);	
	
	public short getOptcounter();
	
	void setOptcounter(short value);	
	
	/**
	 * Nothing declared here keeps this reference and stloc_id in step.
	 */
	public  Stloc getStlocForStlocds( );
	
	void setStlocForStlocds(Stloc value);	
	

}// Stlocds
