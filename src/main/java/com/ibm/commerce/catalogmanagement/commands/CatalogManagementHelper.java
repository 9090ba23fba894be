/*
 * Returns the owners whose catalog resources a member's store may manage: the member itself,
 * followed by its MBRREL ancestors.
 */
package com.ibm.commerce.catalogmanagement.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Helpers of the catalog management commands.
 */
public class CatalogManagementHelper {

	/**
	 * Returns the member and the organizations above it (its ancestors in MBRREL), as Longs: the
	 * owners whose catalog resources a store of that member may manage.
	 */
	public static Vector getAncestors(Long memberId) throws NamingException, SQLException, RemoteException, CreateException {
		Vector ancestors = new Vector();
		// The member always comes first, even when MBRREL has no rows for it.
		ancestors.addElement(memberId);
		// Ancestors are read in SEQUENCE order.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(
				"SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ? ORDER BY SEQUENCE", new Object[] { memberId });
		for (int i = 0; i < rows.size(); i++) {
			Long ancestor = Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString());
			// Skips duplicates, so a member listed as its own ancestor appears only once.
			if (!ancestors.contains(ancestor)) {
				ancestors.addElement(ancestor);
			}
		}
		return ancestors;
	}
}
