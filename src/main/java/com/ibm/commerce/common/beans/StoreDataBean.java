/*
 * Lets pages and commands treat a store as a smart data bean and adds lookups around it: the
 * store's catalogs and master catalog, its currencies through the currency manager, and paths into
 * the Stores web module. The store comes either from the id set before populate or from a store
 * access bean whose entity reference is taken over at construction. The getters that the access
 * bean declares with checked exceptions are overridden to throw unchecked ones. A store that
 * cannot be found becomes a NoResultException.
 */
package com.ibm.commerce.common.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreDefaultAccessBean;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.store.util.CurrencyData;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.persistence.NoResultException;

/**
 * A store as a data bean: the store's access bean that a page or a command fills by its store id
 * (setStoreId, then the data bean manager's populate), or that wraps a store access bean already
 * found.
 */
public class StoreDataBean extends StoreAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/** The web module of the stores, in the server's configuration. */
	private static final String STORES_WEB_MODULE = "Stores";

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
		// Takes over the other bean's entity reference, so this bean reads the same store without
		// another lookup by key; checked failures of getEJBRef come out wrapped in a
		// RuntimeException, and runtime ones pass through unchanged.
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
		// Makes one data bean per catalog the finder returns, in the finder's order; a store with
		// no catalogs gives an empty array.
		Enumeration e = new CatalogAccessBean().findByStoreId(getStoreEntityIdInEJBType());
		while (e.hasMoreElements()) {
			catalogs.add(new CatalogDataBean((CatalogAccessBean) e.nextElement()));
		}
		return catalogs.toArray(new CatalogDataBean[catalogs.size()]);
	}

	/**
	 * The master catalog of the store (its STORECAT row marked MASTERCATALOG '1'), as a data bean;
	 * null when the store has none.
	 */
	public CatalogDataBean getMasterCatalogDataBean() throws Exception
	{
		// The store id is bound as the single parameter; when several rows are marked master, only
		// the first one returned is used.
		Vector rows = new ServerJDBCHelperBean().executeParameterizedQuery(SQL_MASTER_CATALOG, new Object[] { getStoreEntityIdInEJBType() });
		if (rows == null || rows.isEmpty()) {
			return null;
		}
		CatalogDataBean catalog = new CatalogDataBean();
		// The catalog id is the first column of the first row, trimmed of surrounding spaces.
		catalog.setCatalogId(((Vector) rows.get(0)).get(0).toString().trim());
		// The catalog gets this bean's command context before populate, so it reads within the
		// same context.
		catalog.setCommandContext(commandContext);
		catalog.populate();
		return catalog;
	}

	private static final String SQL_MASTER_CATALOG = "SELECT CATALOG_ID FROM STORECAT WHERE STOREENT_ID = ? AND MASTERCATALOG = '1'";

	/**
	 * The id of the store, as the infrastructure commands read it.
	 */
	public String getStoreId() {
		return getStoreEntityId();
	}

	/**
	 * Returns the same value as getStoreId, with any checked failure made unchecked by
	 * unchecked(); this override and those below let callers read the store without declaring the
	 * access bean's exceptions.
	 */
	public String getStoreEntityId() {
		try {
			return super.getStoreEntityId();
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	public Integer getStoreEntityIdInEntityType() {
		try {
			return super.getStoreEntityIdInEntityType();
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	public Integer getLanguageIdInEntityType() {
		try {
			return super.getLanguageIdInEntityType();
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	public Integer[] getSupportedLanguageIds() {
		try {
			return super.getSupportedLanguageIds();
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	public Short getInventorySystem() {
		try {
			return super.getInventorySystem();
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	public StoreDefaultAccessBean getStoreDefault() {
		try {
			return super.getStoreDefault();
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	/**
	 * The default currency of the store, as the currency manager gives it.
	 */
	public String getStoreDefaultCurrency() throws ECException {
		return CurrencyManager.getInstance().getDefaultCurrency(this);
	}

	/**
	 * The currencies the store supports, each with its description in the language.
	 * @param languageId the language of the descriptions
	 */
	public CurrencyData[] getStoreCurrencies(Integer languageId) throws ECException {
		CurrencyManager currencyManager = CurrencyManager.getInstance();
		String[] codes = currencyManager.getSupportedCurrencies(this);
		// Builds one entry per supported code, in the order the manager returns them, each with
		// its description in the given language.
		CurrencyData[] currencies = new CurrencyData[codes.length];
		for (int i = 0; i < codes.length; i++) {
			currencies[i] = new CurrencyData(codes[i], currencyManager.getDescription(this, codes[i], languageId));
		}
		return currencies;
	}

	/**
	 * The web path of the store's static files: the web alias of the Stores web module followed
	 * by the store's directory, ending with "/".
	 */
	public String getFilePath() {
		return storesWebModulePath(true);
	}

	/**
	 * The path of the store's JSP directory in the Stores web module: the module's context path
	 * followed by the store's directory, ending with "/".
	 */
	public String getJspStoreDirFilePath() {
		return storesWebModulePath(false);
	}

	private String storesWebModulePath(boolean webAlias) {
		String prefix = null;
		// With no server configuration or no Stores module, the prefix is empty and the path
		// starts at "/".
		WebModuleConfig stores = WcsApp.configProperties == null ? null
				: WcsApp.configProperties.getWebModule(STORES_WEB_MODULE);
		if (stores != null) {
			prefix = webAlias ? stores.getWebAlias() : stores.getContextPath();
		}
		StringBuffer path = new StringBuffer(prefix == null ? "" : prefix);
		// A slash is added only when the prefix does not already end with one, so "/wcsstore" and
		// "/wcsstore/" both give "/wcsstore/".
		if (path.length() == 0 || path.charAt(path.length() - 1) != '/') {
			path.append('/');
		}
		String directory;
		try {
			directory = getDirectory();
		} catch (Exception e) {
			throw unchecked(e);
		}
		// For example, prefix "/wcsstore" and directory "MyStore" give "/wcsstore/MyStore/", while
		// a null or empty directory leaves "/wcsstore/".
		if (directory != null && directory.length() > 0) {
			path.append(directory).append('/');
		}
		return path.toString();
	}

	/**
	 * A checked failure of the store's entity as the runtime exception the entity form gives:
	 * NoResultException when the store is not found.
	 */
	private static RuntimeException unchecked(Exception e) {
		if (e instanceof RuntimeException) {
			return (RuntimeException) e;
		}
		// The FinderException is attached as the cause, so its stack trace is kept; other checked
		// exceptions are wrapped in a plain RuntimeException.
		if (e instanceof FinderException) {
			NoResultException nre = new NoResultException(e.getMessage());
			nre.initCause(e);
			return nre;
		}
		return new RuntimeException(e);
	}

	/**
	 * Reads the store's fields.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
