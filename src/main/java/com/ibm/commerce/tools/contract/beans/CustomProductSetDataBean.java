/*
 * Loads, once, the ids of the catalog entries and catalog groups that make up one product set, and
 * keeps them as Vectors of Long sorted by id. Both queries run in the constructor, so a database
 * failure surfaces there. The index accessors then wrap a stored id in an access bean keyed to it.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;

/**
 * A custom product set of a contract's terms, for the contract tools: the catalog entries (PRSETCEREL)
 * and the catalog groups (PRSETCGREL) that it is made of, read when it is made.
 */
public class CustomProductSetDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private static final String ENTRIES_SQL = "SELECT CATENTRY_ID FROM PRSETCEREL WHERE PRODUCTSET_ID = ? ORDER BY CATENTRY_ID";
	private static final String GROUPS_SQL = "SELECT CATGROUP_ID FROM PRSETCGREL WHERE PRODUCTSET_ID = ? ORDER BY CATGROUP_ID";

	private Integer productSetId;
	/**
	 * Replaced in the constructor by Vectors of Long ids in ascending order.
	 */
	private Vector catalogEntries = new Vector();
	private Vector catalogGroups = new Vector();

	/**
	 * @param productSetId the product set
	 */
	public CustomProductSetDataBean(Integer productSetId) throws Exception {
		this.productSetId = productSetId;
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		catalogEntries = ids(jdbc.executeParameterizedQuery(ENTRIES_SQL, new Object[] { productSetId }));
		catalogGroups = ids(jdbc.executeParameterizedQuery(GROUPS_SQL, new Object[] { productSetId }));
	}

	private static Vector ids(Vector rows) {
		Vector ids = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			// The first column is converted through its string form, so any numeric column type
			// gives a Long.
			ids.addElement(Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim()));
		}
		return ids;
	}

	/** The ids of the set's catalog entries. */
	public Vector getCatalogEntries() {
		return catalogEntries;
	}

	/** The set's catalog entry at the index. */
	public CatalogEntryAccessBean getCatalogEntry(int index) {
		// Only the key is set on the returned bean. An index outside the vector makes elementAt
		// throw ArrayIndexOutOfBoundsException.
		CatalogEntryAccessBean entry = new CatalogEntryAccessBean();
		entry.setInitKey_catalogEntryReferenceNumber((Long) catalogEntries.elementAt(index));
		return entry;
	}

	/** The ids of the set's catalog groups. */
	public Vector getCatalogGroups() {
		return catalogGroups;
	}

	/** The set's catalog group at the index. */
	public CatalogGroupAccessBean getCatalogGroup(int index) {
		// Only the key is set on the returned bean; an index outside the vector throws in the same
		// way.
		CatalogGroupAccessBean group = new CatalogGroupAccessBean();
		group.setInitKey_catalogGroupReferenceNumber((Long) catalogGroups.elementAt(index));
		return group;
	}
}
