/*
 * Loads one attribute in all its languages with two queries on one connection, and looks up locale
 * names on demand. populate first builds a ProductAttribute per language row, then groups the
 * value rows by language, then attaches each group to the attribute of the same language. The
 * finished map replaces the stored one only at the end, so a failing populate leaves the previous
 * map in place. getLanguageLocaleName opens its own connection for each call and does not depend
 * on populate.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ras.ECTrace;

/**
 * A product's attribute in every language it is described in (ATTRIBUTE, with its type
 * ATTRTYPE_ID), each with its values in that language (ATTRVALUE, in display sequence), keyed by
 * the language ID; and the locale name of a language (LANGUAGE), as the attribute detail pages
 * label the languages.
 */
public class ProductAttributeForAllLanguagesDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = ProductAttributeForAllLanguagesDataBean.class.getName();

	private static final String SQL_ATTRIBUTE =
		"SELECT LANGUAGE_ID, NAME, DESCRIPTION, ATTRTYPE_ID FROM ATTRIBUTE WHERE ATTRIBUTE_ID = ?";

	private static final String SQL_VALUES =
		"SELECT ATTRVALUE_ID, LANGUAGE_ID, STRINGVALUE, INTEGERVALUE, FLOATVALUE, SEQUENCE, IMAGE1 FROM ATTRVALUE"
		+ " WHERE ATTRIBUTE_ID = ? ORDER BY SEQUENCE, ATTRVALUE_ID";

	private static final String SQL_LOCALE_NAME = "SELECT LOCALENAME FROM LANGUAGE WHERE LANGUAGE_ID = ?";

	private Long attributeId;
	/**
	 * Keyed by Integer language ID; empty until populate runs.
	 */
	private Hashtable attributeForAllLanguages = new Hashtable();

	public ProductAttributeForAllLanguagesDataBean() {
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	public Long getAttributeId() {
		return attributeId;
	}

	/** The attribute in each language: ProductAttribute by Integer language ID. */
	public Hashtable getAttributeForAllLanguages() {
		return attributeForAllLanguages;
	}

	public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, attributeId);
		Hashtable attributes = new Hashtable();
		// Without an attribute ID, populate runs no query and stores an empty map.
		if (attributeId != null) {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_ATTRIBUTE);
				try {
					statement.setLong(1, attributeId.longValue());
					ResultSet resultSet = statement.executeQuery();
					while (resultSet.next()) {
						Integer languageId = new Integer(resultSet.getInt(1));
						String type = resultSet.getString(4);
						// The map holds one attribute per language, so a second row for the same
						// language would replace the first.
						attributes.put(languageId, new ProductAttribute(attributeId, languageId, resultSet.getString(2),
								resultSet.getString(3), type == null ? null : type.trim()));
					}
					resultSet.close();
				} finally {
					statement.close();
				}
				// Value vectors keyed by language ID, each in the SEQUENCE and ID order of the
				// query.
				Hashtable values = new Hashtable();
				statement = connection.prepareStatement(SQL_VALUES);
				try {
					statement.setLong(1, attributeId.longValue());
					ResultSet resultSet = statement.executeQuery();
					while (resultSet.next()) {
						Integer languageId = new Integer(resultSet.getInt(2));
						// The value is the first non-null of the string, integer and
						// floating-point columns, and an empty string when all three are null.
						// wasNull is needed because getLong and getDouble return 0 for SQL NULL,
						// which would otherwise look like a real zero.
						Object value = resultSet.getString(3);
						if (value == null) {
							long integer = resultSet.getLong(4);
							value = resultSet.wasNull() ? null : new Long(integer);
						}
						if (value == null) {
							double floating = resultSet.getDouble(5);
							value = resultSet.wasNull() ? "" : (Object) new Double(floating);
						}
						double sequence = resultSet.getDouble(6);
						// Example: a SEQUENCE of 2 gives "2.0"; a null SEQUENCE gives an empty
						// string.
						String displaySequence = resultSet.wasNull() ? "" : String.valueOf(sequence);
						Vector languageValues = (Vector) values.get(languageId);
						if (languageValues == null) {
							languageValues = new Vector();
							values.put(languageId, languageValues);
						}
						languageValues.addElement(new ProductAttributeValue(new Long(resultSet.getLong(1)), value,
								displaySequence, resultSet.getString(7)));
					}
					resultSet.close();
				} finally {
					statement.close();
				}
				// Values in languages with no attribute row are dropped here, and an attribute
				// whose language has no values keeps its empty array.
				for (java.util.Enumeration e = attributes.keys(); e.hasMoreElements();) {
					Object languageId = e.nextElement();
					Vector languageValues = (Vector) values.get(languageId);
					if (languageValues != null) {
						ProductAttributeValue[] array = new ProductAttributeValue[languageValues.size()];
						languageValues.copyInto(array);
						((ProductAttribute) attributes.get(languageId)).setAttributeValues(array);
					}
				}
			} finally {
				try {
					connection.close();
				} catch (SQLException e) {
					// the connection goes back to the pool either way
				}
			}
		}
		attributeForAllLanguages = attributes;
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	/** The locale name of the language (such as en_US), or null when it cannot be read. */
	public String getLanguageLocaleName(Integer languageId) {
		if (languageId == null) {
			return null;
		}
		// Any failure, from getting the connection to reading the row, is traced and turned into
		// null, so callers cannot tell a missing language from a database error.
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_LOCALE_NAME);
				try {
					statement.setInt(1, languageId.intValue());
					ResultSet resultSet = statement.executeQuery();
					// Takes the first row only, and null when the language ID has no row.
					String name = resultSet.next() ? resultSet.getString(1) : null;
					resultSet.close();
					return name == null ? null : name.trim();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			ECTrace.trace(0L, CLASSNAME, "getLanguageLocaleName", "locale name of language " + languageId + " not read: " + e);
			return null;
		}
	}
}
