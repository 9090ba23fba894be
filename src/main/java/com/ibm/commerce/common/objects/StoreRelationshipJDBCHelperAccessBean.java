/*
 * Stateless, serializable front for clients that need a store's related stores. It passes each
 * request straight to StoreUtil.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.common.helpers.StoreUtil;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Access bean of the JDBC helper of the store relationships (STOREREL): the stores a store is
 * related to for a relationship type.
 */
public class StoreRelationshipJDBCHelperAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	public StoreRelationshipJDBCHelperAccessBean() {
	}

	/**
	 * @param storeId the store
	 * @param relationshipType the name of the relationship type ("com.ibm.commerce.price", ...)
	 * @return the stores whose assets of the type the store uses, in search order
	 */
	public Integer[] findRelatedStores(Integer storeId, String relationshipType)
			throws RemoteException, CreateException, NamingException, SQLException {
		// Answers exactly what StoreUtil.getRelatedStores answers, order included, and lets its
		// exceptions pass through unchanged.
		return StoreUtil.getRelatedStores(storeId, relationshipType);
	}
}
