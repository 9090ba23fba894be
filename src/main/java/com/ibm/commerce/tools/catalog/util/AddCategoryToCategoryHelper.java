/*
 * Answers which store a catalog belongs to with one STORECAT query, whose ordering puts the
 * master-catalog store first and breaks ties by store ID. The helper keeps no state.
 */
package com.ibm.commerce.tools.catalog.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Helps the catalog tool's category trees place categories under other categories.
 */
public class AddCategoryToCategoryHelper {

	/** The stores of the catalog (STORECAT), the store whose master catalog it is first. */
	private static final String SQL_CATALOG_STORES =
		"SELECT STOREENT_ID FROM STORECAT WHERE CATALOG_ID = ? ORDER BY MASTERCATALOG DESC, STOREENT_ID";

	/**
	 * The store of the catalog: the store whose master catalog it is, else the first store that holds it.
	 *
	 * @param catalogId the catalog
	 * @return the store, or null when no store holds the catalog
	 */
	public static Integer getCatalogStoreId(Long catalogId) throws NamingException, SQLException, RemoteException, CreateException {
		// Each result row is a Vector of column values; only the first row's first column is read.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL_CATALOG_STORES, new Object[] { catalogId });
		if (rows.isEmpty()) {
			return null;
		}
		// Goes through toString so the store ID parses whatever numeric type the driver returns.
		return Integer.valueOf(((Vector) rows.elementAt(0)).elementAt(0).toString());
	}
}
