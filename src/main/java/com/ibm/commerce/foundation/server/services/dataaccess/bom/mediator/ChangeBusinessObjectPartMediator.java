/*
 * Declares what a mediator offers for one part of an entity: validate, create, update, delete and
 * locate that part, plus an argument-free applyChanges. Create, delete and their validations take
 * the owning entity and the part, while change validation, update and findPhysicalEntity take the
 * part and its changed form. Initialization takes a property-ID map and a PhysicalDataContainer,
 * unlike the noun-level change mediator, whose initialize takes a list of nouns.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;

import java.util.List;
import java.util.Map;

public interface ChangeBusinessObjectPartMediator extends BusinessObjectMediator {

	public static final String COPYRIGHT =
	"(c) Copyright Example Vendor Ltd. 1996,2008";

	public List getNounParts();
	
	public void initialize(Map aPropertiesIds, PhysicalDataContainer aPhysicalDataContainer) throws Exception;
	
	public PhysicalDataContainer getPhysicalDataContainer();

	public List validateCreate(Object anEntity, Object anEntityPart) throws AbstractApplicationException;
	
	public List validateChange(Object anEntityPart, Object anEntityPartChg) throws AbstractApplicationException;
	
	public List validateDelete(Object anEntity, Object anEntityPart) throws AbstractApplicationException;
	
	public void create(Object anEntity, Object anEntityPart) throws AbstractApplicationException;
	
	public void update(Object anEntityPart, Object anEntityPartUpd) throws AbstractApplicationException;
	
	public void delete(Object anEntity, Object anEntityPart) throws AbstractApplicationException;

	public Object findPhysicalEntity(Object anEntityPart, Object anEntityPartChg) throws AbstractApplicationException;

	/**
	 * Returns the XPaths of the noun parts as an array rather than a list, and declares no checked
	 * exception.
	 */
	public String[] getNounPartXPaths() ;
	
	public void applyChanges() throws AbstractApplicationException;
	
	/**
	 * This method sets the Update Access profile that is used by this transformer to 
	 * update the business object to the persistent layer.
	 * @param accessProfile
	 */
	public void setUpdateAccessProfile(String accessProfile);

	/**
	 * @return the Update Access Profile setup for this BOM
	 */
	public String getUpdateAccessProfile();
}
