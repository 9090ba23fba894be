/*
 * Accessors for a record holding a child and a parent Geonode id, a Double seq, a short counter
 * and two Geonode references.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

public interface Geotree  {


	public int getGeotree_id();
	
	void setGeotree_id(int value);	
	
	public int getChild_geonode_id();
	
	void setChild_geonode_id(int value);	
	
	/**
	 * This is a boxed Integer, so unlike the int child id it may be null.
	 */
	public Integer getParent_geonode_id();
	
	void setParent_geonode_id(Integer value);	
	
	public Double getSeq();
	
	void setSeq(Double value);	
	
	public short getOptcounter();
	
	void setOptcounter(short value);	
	
	public  Geonode getGeonodeForGeotree( );
	
	void setGeonodeForGeotree(Geonode value);	
	
	public  Geonode getGeonodeForGeotree2( );
	
	void setGeonodeForGeotree2(Geonode value);	

	
	

}// Geotree
