package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.context.content.resources.EntityBeanCreationData;

/**
 * An entity creation data is used to contain the values for a newly created metadata resource that should be inserted into the 
 * authoring environment.  
 *
 */
public interface EntityCreationData extends EntityBeanCreationData {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Copies the field values from the specified stub entity.
	 * 
	 * @param entity The source entity from which all accessible fields are copied
	 * 
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 */
	public void copyFields(ECEntityBean entity) throws IllegalAccessException, java.lang.NoSuchFieldException;
}
