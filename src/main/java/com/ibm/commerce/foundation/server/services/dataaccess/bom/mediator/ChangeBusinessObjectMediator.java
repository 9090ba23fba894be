package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;

import java.util.List;
import java.util.Map;

public interface ChangeBusinessObjectMediator extends BusinessObjectMediator {

	public static final String COPYRIGHT =
	"(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Mediator that creates, changes and deletes nouns and their physical entities; validation
	 * methods return lists of problems, and applyChanges commits the pending work.
	 */
	public List getNouns();
	
	public void initialize(List nouns) throws Exception;
	
	public PhysicalDataContainer getPhysicalDataContainer();
	
	public List validateCreate(Object anEntity) throws AbstractApplicationException;
	
	public List validateChange(Object anEntity) throws AbstractApplicationException;
	
	public List validateDelete(Object anEntity) throws AbstractApplicationException;
	
	public void create(Object anEntity) throws AbstractApplicationException;
	
	public void change(Object anEntity) throws AbstractApplicationException;
	
	public void delete(Object anEntity) throws AbstractApplicationException;
	
	/**
	 * Returns the part mediator for the given property identifiers, which handles changes below
	 * the noun level.
	 */
	public ChangeBusinessObjectPartMediator getChangeNounPartMediator(Map aPropertiesIds) throws AbstractApplicationException;

	public Object findPhysicalEntity(Object anEntity) throws AbstractApplicationException;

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
