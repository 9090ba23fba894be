/*
 * Getter and setter contract for a record holding three int ids, a name, a description, a short
 * counter and one linked Geonode.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

public interface Geondds {


	public int getGeondds_id();
	
	void setGeondds_id(int value);	
	
	public int getGeonode_id();
	
	void setGeonode_id(int value);	
	
	public int getLanguage_id();
	
	void setLanguage_id(int value);	
	
	public String getName();
	
	void setName(String value);	
	
	public String getDescription();
	
	void setDescription(String value);	
	
	public short getOptcounter();
	
	void setOptcounter(short value);	
	
	/**
	 * Nothing declared here keeps this reference in step with getGeonode_id.
	 */
	public  Geonode getGeonodeForGeondds( );
	
	void setGeonodeForGeondds(Geonode value);	

	

}// Geondds
