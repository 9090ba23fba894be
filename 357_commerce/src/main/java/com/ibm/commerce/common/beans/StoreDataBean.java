package com.ibm.commerce.common.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A store as a data bean: the store's access bean that a page or a command fills by its store id
 * (setStoreId, then the data bean manager's populate), or that wraps a store access bean already
 * found.
 */
public class StoreDataBean extends StoreAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public StoreDataBean() {
		super();
	}

	/**
	 * Wraps the store of the access bean given; a store that cannot be found gives a runtime
	 * exception.
	 */
	public StoreDataBean(StoreAccessBean storeAccessBean) {
		super();
		ejbRef = ejbRefOf(storeAccessBean);
	}

	private static EJBObject ejbRefOf(StoreAccessBean storeAccessBean) {
		try {
			return storeAccessBean.getEJBRef();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Names the store to fill the bean with.
	 */
	public void setStoreId(String storeId) {
		setInitKey_storeEntityId(storeId);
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
	 * The catalogs of the store (STORECAT), as data beans.
	 */
	public CatalogDataBean[] getStoreCatalogs()
		throws CreateException, RemoteException, FinderException, NamingException
	{
		List<CatalogDataBean> catalogs = new ArrayList<CatalogDataBean>();
		Enumeration e = new CatalogAccessBean().findByStoreId(getStoreEntityIdInEJBType());
		while (e.hasMoreElements()) {
			catalogs.add(new CatalogDataBean((CatalogAccessBean) e.nextElement()));
		}
		return catalogs.toArray(new CatalogDataBean[catalogs.size()]);
	}

	/**
	 * Reads the store's fields.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
