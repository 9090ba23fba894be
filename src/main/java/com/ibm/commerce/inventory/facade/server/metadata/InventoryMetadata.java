/*
 * Supplies the inventory component's metadata to the data-access framework: its component id, root
 * EClass and EMF package name. It also offers a lookup of the component's data service facade and
 * a UTF-8 byte-length check for testing strings against the length limits declared here.
 */
package com.ibm.commerce.inventory.facade.server.metadata;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InventoryEntityPackageImpl;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

public class InventoryMetadata extends ComponentMetadata {

	// logging related variables
	private static final String CLASSNAME = InventoryMetadata.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(InventoryMetadata.class);

	private static final String UTF8_ENCODING = "UTF-8";

	private static final String COMPONENT_ID = "com.ibm.commerce.inventory";

	public static final int INVENTORYAVAILABILITY_NAME_LENGTH_LIMIT = 64;
	/**
	 * Shifting 1016 right by two gives 254 for each description limit, while the name limits are
	 * 64.
	 */
	public static final int INVENTORYAVAILABILITY_DESCRIPTION_LENGTH_LIMIT = 1016 >> 2;

	public static final int INVENTORYREQUIREMENT_NAME_LENGTH_LIMIT = 64;
	public static final int INVENTORYREQUIREMENT_DESCRIPTION_LENGTH_LIMIT = 1016 >> 2;

	private static final String PACKAGE_NAME = "com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InventoryEntityPackageImpl";

	@Override
	protected String getComponentId() {
		return COMPONENT_ID;
	}

	@Override
	public EClass getRootEClass() {
		return InventoryEntityPackageImpl.eINSTANCE.getInventoryRoot();
	};

	@Override
	public String getEPackageName() {
		return InventoryMetadata.PACKAGE_NAME;
	};

	/**
	 * Looks up the facade registered under this component's id on every call; nothing is cached in
	 * this class.
	 */
	public static DataServiceFacade getDataServiceFacade() {
		return DataServiceFacade.getInstance(COMPONENT_ID);
	}

	/**
	 * Counts UTF-8 bytes, not characters: "éé" is 2 characters but 4 bytes, so with maxLength 3 it
	 * returns true. A null or empty string is never reported as too long.
	 */
	public static boolean invalidStringLength(final String s, final int maxLength) {
		final String METHODNAME = "invalidStringLength";

		try {
			if ((s != null) && (s.length() > 0) && (s.getBytes(UTF8_ENCODING).length > maxLength))
				return true;
		} catch (UnsupportedEncodingException e) {
			// If the string cannot be encoded, the failure is only traced and the method falls
			// through to return false.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UnsupportedEncodingException: " + e);
			}
		}
		return false;
	}

}
