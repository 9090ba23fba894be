/*
 * Searches the store's categories with one JDBC query built from the request and wraps each row in
 * a CatalogGroupDataBean. populate appends one condition per filled search field, binds every
 * value as a parameter in the same order as its placeholder, and sorts by a column chosen from a
 * fixed list. Each result bean gets this bean's command context, and the list replaces the
 * previous one only after the query has been read in full. A command context is required, since
 * the language and store come from it.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

/**
 * The categories of the command context's store (STORECGRP, CATGROUP not marked for delete) that
 * the catalog tools' category search finds, with their names and short descriptions in the
 * command context's language (CATGRPDESC). The request's categoryKeyword, categoryName,
 * categoryShortDescription and categoryLongDescription narrow the search, each matched as a part
 * of the text when its keywordLike, nameLike, shortDescriptionLike or longDescriptionLike is
 * "true" and exactly otherwise; orderby names the list's sort column (the identifier when it
 * names none of the list's columns).
 */
public class CatalogGroupListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = CatalogGroupListDataBean.class.getName();

	/**
	 * Only these spellings can reach the ORDER BY clause; sortColumn maps the request value onto
	 * one of them.
	 */
	private static final String[] SORT_COLUMNS = { "CATGROUP.IDENTIFIER", "CATGRPDESC.NAME", "CATGRPDESC.SHORTDESCRIPTION" };

	/** The search fields: request property, the property that asks for a partial match, column. */
	private static final String[][] SEARCH_FIELDS = { { "categoryKeyword", "keywordLike", "CATGRPDESC.KEYWORD" },
			{ "categoryName", "nameLike", "CATGRPDESC.NAME" },
			{ "categoryShortDescription", "shortDescriptionLike", "CATGRPDESC.SHORTDESCRIPTION" },
			{ "categoryLongDescription", "longDescriptionLike", "CATGRPDESC.LONGDESCRIPTION" } };

	private CatalogGroupDataBean[] catalogGroupList = new CatalogGroupDataBean[0];

	public CatalogGroupListDataBean() {
	}

	public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		// An empty property set lets a bean without request properties list every category of the
		// store.
		TypedProperty properties = getRequestProperties() == null ? new TypedProperty() : getRequestProperties();
		// The outer join keeps categories that have no description in the language, with a null
		// name and short description. The CASE column is 1 when the category's owner is the
		// store's owner.
		StringBuffer sql = new StringBuffer(
				"SELECT CATGROUP.CATGROUP_ID, CATGROUP.IDENTIFIER, CATGRPDESC.NAME, CATGRPDESC.SHORTDESCRIPTION,"
						+ " CASE WHEN CATGROUP.MEMBER_ID = STOREENT.MEMBER_ID THEN 1 ELSE 0 END"
						+ " FROM CATGROUP JOIN STORECGRP ON STORECGRP.CATGROUP_ID = CATGROUP.CATGROUP_ID"
						+ " JOIN STOREENT ON STOREENT.STOREENT_ID = STORECGRP.STOREENT_ID"
						+ " LEFT OUTER JOIN CATGRPDESC ON CATGRPDESC.CATGROUP_ID = CATGROUP.CATGROUP_ID"
						+ " AND CATGRPDESC.LANGUAGE_ID = ?"
						+ " WHERE STORECGRP.STOREENT_ID = ? AND CATGROUP.MARKFORDELETE = 0");
		// The first two parameters match the language and store placeholders, in that order; the
		// search values follow.
		Vector parameters = new Vector();
		parameters.addElement(getCommandContext().getLanguageId());
		parameters.addElement(getCommandContext().getStoreId());
		for (int i = 0; i < SEARCH_FIELDS.length; i++) {
			String value = properties.getString(SEARCH_FIELDS[i][0], null);
			if (value == null || value.trim().length() == 0) {
				continue;
			}
			// Example: categoryName " shirt " with nameLike "TRUE" appends "AND
			// UPPER(CATGRPDESC.NAME) LIKE ?" bound to "%SHIRT%"; without nameLike it appends "AND
			// CATGRPDESC.NAME = ?" bound to "shirt".
			if ("true".equalsIgnoreCase(properties.getString(SEARCH_FIELDS[i][1], "false"))) {
				sql.append(" AND UPPER(").append(SEARCH_FIELDS[i][2]).append(") LIKE ?");
				parameters.addElement("%" + value.trim().toUpperCase() + "%");
			} else {
				sql.append(" AND ").append(SEARCH_FIELDS[i][2]).append(" = ?");
				parameters.addElement(value.trim());
			}
		}
		// The category ID as a second sort key keeps the order fixed among rows with equal sort
		// values.
		sql.append(" ORDER BY ").append(sortColumn(properties.getString("orderby", null))).append(", CATGROUP.CATGROUP_ID");

		Vector groups = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql.toString());
			try {
				for (int i = 0; i < parameters.size(); i++) {
					statement.setObject(i + 1, parameters.elementAt(i));
				}
				ResultSet resultSet = statement.executeQuery();
				while (resultSet.next()) {
					// Only the identifier is trimmed; the name and short description keep their
					// database text.
					String identifier = resultSet.getString(2);
					CatalogGroupDataBean group = new CatalogGroupDataBean(new Long(resultSet.getLong(1)),
							identifier == null ? null : identifier.trim(), resultSet.getString(3), resultSet.getString(4),
							resultSet.getInt(5) == 1);
					group.setCommandContext(getCommandContext());
					groups.addElement(group);
				}
				// When reading fails, the statement close in the finally block also closes the
				// result set.
				resultSet.close();
			} finally {
				statement.close();
			}
		} finally {
			try {
				connection.close();
			} catch (SQLException e) {
				// the connection goes back to the pool either way
			}
		}
		catalogGroupList = new CatalogGroupDataBean[groups.size()];
		groups.copyInto(catalogGroupList);
		ECTrace.exit(0L, CLASSNAME, METHODNAME, new Integer(catalogGroupList.length));
	}

	/**
	 * Matches case-insensitively after trimming and returns the constant's spelling. So
	 * "catgrpdesc.name " gives CATGRPDESC.NAME, while "NAME" or null gives the identifier.
	 */
	private static String sortColumn(String orderBy) {
		if (orderBy != null) {
			for (int i = 0; i < SORT_COLUMNS.length; i++) {
				if (SORT_COLUMNS[i].equalsIgnoreCase(orderBy.trim())) {
					return SORT_COLUMNS[i];
				}
			}
		}
		return "CATGROUP.IDENTIFIER";
	}

	public CatalogGroupDataBean[] getCatalogGroupList() {
		return catalogGroupList;
	}

	public Integer getNumberOfCategories() {
		return new Integer(catalogGroupList.length);
	}
}
