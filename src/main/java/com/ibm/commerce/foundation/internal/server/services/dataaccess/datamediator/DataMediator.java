package com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator;

import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;

/**
 * Contract between callers and a persistence back end. Entity objects are passed as plain Object,
 * so an implementation must check their type itself.
 */
public interface DataMediator {

	/**
	 * Held as an interface constant, so every implementing class inherits this field.
	 */
	public final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Query the persistent layer for entity objects based on the given selection criteria.
	 * 
	 * @param aoQueryInfo
	 *            the information associated with the query to be performed
	 * @return an <b>EntityContainer</b> object that contains the corresponding entity object(s)
	 * @exception DataMediatorException
	 *                this exception is thrown if an unexpected error occurs while processing the query.
	 */
	public EntityContainer getEntityObjects(SelectionCriteria aoQueryInfo) throws DataMediatorException;

	/**
	 * Persist the entities (or changes on entities) contained by EntityContainer.
	 * <p>
	 * If there is no object contained by EntityContainer, this method simply return without doing any update.<br>
	 * If DataMediator can determine that there is no change on the passed EntityContainer (e.g. accessors have not been called to change any field value and/or
	 * relationship), then this method should return without doing any update.
	 * 
	 * @param aoEntityContainer
	 *            an <b>EntityContainer</b> object that contains the corresponding entity object(s).
	 *            <p>
	 */
	public void persistEntityObjects(EntityContainer aoEntityContainer);

	/**
	 * <p>
	 * This method returns a new created or newly instantiated entity object. <br>
	 * If <code>aoParent</code> is null, the new object is created or instantiated using <code>EntityHome.create()</code> and added into aoEntityContainer.<br>
	 * If <code>aoParent</code> is not null, then the implementation must perform the following work:
	 * </p>
	 * 
	 * <ul>
	 * <li>call create() for the child object, and</li>
	 * <li>call set or collection related methods on the parent and child objects to synchronize both sides of the relationship, and</li>
	 * 
	 * <li>do the corresponding FK updates for the parent relationship</li>
	 * 
	 * <li>add the newly created object into aoEntityContainer</code>.</li>
	 * </ul>
	 * 
	 * @param aoEntityContainer
	 *            an <b>EntityContainer</b> object that contains the corresponding entity object(s).
	 * @param aoParent
	 *            the parent entity object for creating the new entity object.
	 * @param aoEntityClass
	 *            the type of the entity to be created.
	 */
	public Object createEntityObject(EntityContainer aoEntityContainer, Object aoParent, Class aoEntityClass);

	/**
	 * Remove an entity object from the input EntityContainer.
	 * 
	 * @param aoEntityContainer
	 *            an <b>EntityContainer</b> object that contains the corresponding entity object(s).
	 * @param aoEntityObj
	 *            the entity object to be removed.
	 * @see #persistEntityObjects(EntityContainer) for impact.
	 */
	public void removeEntityObject(EntityContainer aoEntityContainer, Object aoEntityObj);

	/**
	 * Create an EntityContainer with no entity object.
	 * 
	 * @return an empty EntityContainer.
	 */
	public EntityContainer getEmptyEntityContainer();

}
