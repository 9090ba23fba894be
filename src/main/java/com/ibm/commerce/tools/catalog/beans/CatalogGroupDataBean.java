/*
 * Holds one category for the list pages, either built directly from a list query's row or loaded
 * from the database. The five-argument constructor fills the cached fields and the key without a
 * database read. populate refreshes the access bean and reloads only the ID and identifier from
 * it. The name, short description and ownership flag come only from that constructor.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A category (CATGROUP) as the catalog tools' category list shows it: the access bean of the
 * category with its ID, identifier, name and short description in the page's language, and
 * whether the store's owner owns it (so that the store may change it), as the list read them.
 */
public class CatalogGroupDataBean extends CatalogGroupAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long catGroupId;
	private String identifier;
	private String name;
	private String shortDescription;
	/**
	 * False unless the list constructor set it; populate never changes it.
	 */
	private boolean owned;

	public CatalogGroupDataBean() {
		super();
	}

	public CatalogGroupDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	/** A category as a list read it. */
	public CatalogGroupDataBean(Long catGroupId, String identifier, String name, String shortDescription, boolean owned) {
		super();
		// Setting the key lets a later populate or other access bean call reach the same category.
		setInitKey_catalogGroupReferenceNumber(catGroupId);
		this.catGroupId = catGroupId;
		this.identifier = identifier;
		this.name = name;
		this.shortDescription = shortDescription;
		this.owned = owned;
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

	public void populate() throws Exception {
		refreshCopyHelper();
		catGroupId = getCatalogGroupReferenceNumberInEJBType();
		// Calls the access bean's own getter, because getIdentifier below is overridden to return
		// the cached field.
		identifier = super.getIdentifier();
	}

	public Long getCatGroupId() {
		return catGroupId;
	}

	/**
	 * Returns the cached identifier, which is null until the list constructor or populate sets it.
	 */
	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/** Whether the store's owner owns the category. */
	public boolean doIOwn() {
		return owned;
	}
}
