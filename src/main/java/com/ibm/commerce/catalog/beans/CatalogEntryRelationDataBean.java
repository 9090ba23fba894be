/*
 * A thin data bean over the catalog entry relation access bean: the key is set through the
 * inherited access bean methods, and populate reads the relation's fields for it. The command
 * context and request properties are only stored for the data bean interface, and nothing here
 * reads them.
 */
package com.ibm.commerce.catalog.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a relation between two catalog entries (a parent and a child of a relation type,
 * such as the components of a package or kit): the access bean, populated for the key set on it.
 */
public class CatalogEntryRelationDataBean extends CatalogEntryRelationAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a serialized copy comes back with a null context and needs it set again. The
	 * request properties are kept.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	public CatalogEntryRelationDataBean() {
		super();
	}

	public CatalogEntryRelationDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/**
	 * Reads the relation of the key set.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
