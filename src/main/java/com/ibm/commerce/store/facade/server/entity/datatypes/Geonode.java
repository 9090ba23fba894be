/*
 * Accessors for a record with two int ids, an identifier, a type string and a short counter, plus
 * four related lists that have only getters.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

import java.util.List;

public interface Geonode  {


	public int getGeonode_id();
	
	void setGeonode_id(int value);	
	
	public String getIdentifier();
	
	void setIdentifier(String value);	
	
	public String getType_();
	
	void setType(String value);	
	
	public short getOptcounter();
	
	void setOptcounter(short value);	
	
	public int getStoreent_id();
	
	void setStoreent_id(int value);	
	
	/**
	 * This is a raw List, so callers must cast each element.
	 */
	public  List getGeonddsForGeonode( );
	
	public  List getGeotreeForGeonode( );
	
	public  List getGeotreeForGeonode2( );
	
	public  List getStlocForGeonode( );

	
	

}// Geonode
