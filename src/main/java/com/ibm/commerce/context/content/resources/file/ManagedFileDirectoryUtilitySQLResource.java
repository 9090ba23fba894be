package com.ibm.commerce.context.content.resources.file;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * SQL statements for the {@link com.ibm.commerce.context.content.resources.file.ManagedFileDirectoryUtility}.
 * 
 */
public abstract class ManagedFileDirectoryUtilitySQLResource {
	/** The copyright. */
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** The resource bundle. */
	protected static final String RESOURCE_BUNDLE =
		ManagedFileDirectoryUtilitySQLResource.class.getPackage().getName()
				+ ".properties." +
				"ManagedFileDirectoryUtilitySQLResources";  //$NON-NLS-1$//$NON-NLS-2$

	/** The resource bundle for the {@link #RESOURCE_BUNDLE} bundle. */
	private static final ResourceBundle RESOURCE_BUNDLE_RESOURCE = ResourceBundle.getBundle(RESOURCE_BUNDLE);

	// sql
	
	/** Select keys from the CMFILEDIR table using cmfiledir_parent and
	 *  identifier. */
	protected static final String CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_FOR_PARENT_AND_IDENTIFIER = "CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_FOR_PARENT_AND_IDENTIFIER";

	/** Select keys from the CMFILEDIR table using cmfiledir_parent IS NULL and
	 *  identifier. */
	protected static final String CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_FOR_PARENT_IS_NULL_AND_IDENTIFIER = "CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_FOR_PARENT_IS_NULL_AND_IDENTIFIER";

	/** Select keys from the CMFILEDIR table using cmfiledir_parent and
	 * identifier and displayname. */
	protected static final String CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_AND_IDENTIFIER_AND_DISPLAYNAME_FOR_PARENT = "CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_AND_IDENTIFIER_AND_DISPLAYNAME_FOR_PARENT";

	/** Select keys from the CMFILEDIR table using cmfiledir_parent IS NULL and
	 *  identifier and displayname. */
	protected static final String CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_AND_IDENTIFIER_AND_DISPLAYNAME_FOR_PARENT_IS_NULL = "CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_AND_IDENTIFIER_AND_DISPLAYNAME_FOR_PARENT_IS_NULL";

	/** Insert into the CMFILEDIR table. */
	protected static final String CMFILEDIR_SQL_INSERT_GENERIC = "CMFILEDIR_SQL_INSERT_GENERIC";

	/** CMFILEDIR_ID column in CMFILEDIR table. */
	protected static final String CMFILEDIR_COLUMN_CMFILEDIR_ID = "CMFILEDIR_COLUMN_CMFILEDIR_ID";

	/** CMFILEDIR_PARENT column in CMFILEDIR table. */
	protected static final String CMFILEDIR_COLUMN_CMFILEDIR_PARENT = "CMFILEDIR_COLUMN_CMFILEDIR_PARENT";

	/** IDENTIFIER column in CMFILEDIR table. */
	protected static final String CMFILEDIR_COLUMN_IDENTIFIER = "CMFILEDIR_COLUMN_IDENTIFIER";

	/** DISPLAYNAME column in CMFILEDIR table. */
	protected static final String CMFILEDIR_COLUMN_DISPLAYNAME = "CMFILEDIR_COLUMN_DISPLAYNAME";

	/** CMFILEDIR table. */
	protected static final String CMFILEDIR_TABLE = "CMFILEDIR_TABLE";
	
	/** Delete by cmfiledir_id from cmfiledir table. */
	protected static final String CMFILEDIR_SQL_DELETE_BY_CMFILEDIR_ID = "CMFILEDIR_SQL_DELETE_BY_CMFILEDIR_ID";
	
	/**
	 * Property file key prefix. The value of this attribute is pre-appended to
	 * the property keys that are used to lookup message in the property file.
	 */
	public static String PROPERTY_FILE_KEY_PREFIX = "";
	
	/**
	 * Get the value associated with the named platform property. If no value
	 * with the specified key is found null is returned.
	 * 
	 * @param key The key value.
	 * 
	 * @return The value associated with the key.
	 */
	public static String get(final String key) {
		// Lookup order: the prefixed key first, then the plain key. A missing key at either step
		// is not an error.
		final String METHODNAME = "get(String key)";
		String value = null;

		// Try specific key first
		try {
			// With the default empty prefix, this lookup and the fallback use the same key.
			value =
				RESOURCE_BUNDLE_RESOURCE.getString(
						PROPERTY_FILE_KEY_PREFIX + key);
			// ResourceBundle.getString never returns null; it throws MissingResourceException
			// instead. So a successful lookup always returns here.
			if (value != null) {
				return value;
			}
		} catch (final MissingResourceException mre) {
			// Do nothing
		}

		// Formatted key is not found. Lookup the generic property
		try {
			// This is reached only when the prefixed key is missing, and it reads the same bundle
			// without the prefix.
			value = RESOURCE_BUNDLE_RESOURCE.getString(key);
		} catch (final MissingResourceException mre) {
			// Do nothing
		}

		// The result is null only when neither the prefixed key nor the plain key is in the
		// bundle.
		return value;
	}

}
