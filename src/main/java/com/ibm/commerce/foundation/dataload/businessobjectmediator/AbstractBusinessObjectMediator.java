/*
 * Base for mediators. execute clears the per-object list of physical objects, fixes the delete
 * flag, and lets the subclass's transform fill the list through the create helpers; a non-empty
 * list then goes to the data writer in one save call. The create helpers choose each row's
 * operation mode from the delete flag and, for key-based rows, from a database lookup: an existing
 * row gives update, while a missing one gives insert, with a generated key where needed. Primary
 * key columns and column sizes come from the target connection's metadata and are cached per table
 * name in static maps. All mediators share these maps, and access is guarded by synchronising on
 * each map. init and close only pass through to the data writer.
 */
package com.ibm.commerce.foundation.dataload.businessobjectmediator;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;
import com.ibm.commerce.foundation.dataload.object.DataLoadBusinessObject;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.math.BigDecimal;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Node;

/**
 * The base of the business object mediators. A mediator takes a business object from the
 * business object builder, transforms it into the physical objects (table rows) that the data
 * writer saves, and resolves the keys of those rows against the target database.
 */
public abstract class AbstractBusinessObjectMediator implements BusinessObjectMediator {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name.
	 */
	private static final String CLASSNAME = AbstractBusinessObjectMediator.class.getName();

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractBusinessObjectMediator.class);

	/* Configuration properties the mediator reads */
	private static final String PROP_DATA_LOAD_MODE = "dataLoadMode"; //$NON-NLS-1$

	/**
	 * Counts as set only when its value is true, in any case; an absent property or any other
	 * value means false.
	 */
	private static final String PROP_MARK_FOR_DELETE = "markForDelete"; //$NON-NLS-1$

	/**
	 * Read only by handleSoftErrorOnDelete, and only counts while the current business object is
	 * being deleted.
	 */
	private static final String PROP_IGNORE_SOFT_ERROR_ON_DELETE = "ignoreSoftErrorOnDelete"; //$NON-NLS-1$

	/* Operation modes of a physical object */
	private static final char OP_MODE_INSERT = 'I';

	/**
	 * Update is chosen only by the key-based helpers, when a lookup finds the row;
	 * createTableDataObject and the generated-key helper never set it.
	 */
	private static final char OP_MODE_UPDATE = 'U';

	private static final char OP_MODE_DELETE = 'D';

	/* The primary key columns by table name, read once from the database's metadata */
	private static final Map PRIMARY_KEYS = new HashMap();

	/* The column sizes by table name, read once from the database's metadata */
	private static final Map COLUMN_SIZES = new HashMap();

	/**
	 * The configuration of the mediator.
	 */
	private ConfigProperties iConfigProperties = null;

	/**
	 * The data writer that saves the physical objects.
	 */
	private AbstractDataWriter iDataWriter = null;

	/**
	 * The physical objects made from the current business object.
	 */
	private List iPhysicalObjects = new ArrayList();

	/**
	 * Whether the current business object is deleted.
	 */
	private boolean iDelete = false;

	/**
	 * Prepares the mediator and its data writer.
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// A mediator without a data writer is allowed; init, execute and close then skip the
		// writer.
		if (iDataWriter != null) {
			iDataWriter.init();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Reads the configuration of the mediator, with its data writer, from its element.
	 */
	public ConfigProperties initConfig(Node aMediatorNode, ConfigProperties aParentConfigProperties)
			throws DataLoadException {
		// The mediator itself is passed to the helper along with its element and the parent
		// configuration, and whatever the helper returns is handed back unchanged.
		return DataLoadConfigHelper.getInstance().initBusinessObjectMediatorConfig(this, aMediatorNode,
				aParentConfigProperties);
	}

	/**
	 * Transforms a business object into physical objects and hands them to the data writer.
	 * 
	 * @param aBusinessObject
	 *            the business object, as the builder made it
	 */
	public void execute(Object aBusinessObject) throws DataLoadException {
		final String METHODNAME = "execute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aBusinessObject);
		}
		// Must run before transform; otherwise the rows of the previous business object would be
		// saved again with this one.
		reset();
		// Set before transform because the create helpers read iDelete to give every row of this
		// object its mode.
		iDelete = getDeleteFlag(aBusinessObject);
		transform(getDataObject(aBusinessObject), iDelete);
		// An object for which transform added no rows makes no save call at all.
		if (iDataWriter != null && !iPhysicalObjects.isEmpty()) {
			// All rows of one business object reach the writer together, in the order the create
			// helpers added them.
			iDataWriter.save(iPhysicalObjects);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Transforms a business object into physical objects.
	 * 
	 * @param aBusinessObject
	 *            the business object
	 * @param abDeleteFlag
	 *            true when the business object is to be deleted
	 */
	protected abstract void transform(Object aBusinessObject, boolean abDeleteFlag) throws DataLoadException;

	/**
	 * Releases the mediator and its data writer.
	 */
	public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (iDataWriter != null) {
			iDataWriter.close();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Clears the physical objects of the previous business object.
	 */
	protected void reset() {
		// Replacing the list, instead of clearing it, leaves the list handed to the data writer on
		// the previous save untouched.
		iPhysicalObjects = new ArrayList();
	}

	/**
	 * @return the configuration of the mediator
	 */
	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	/**
	 * @param aConfigProperties
	 *            the configuration of the mediator
	 */
	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}

	/**
	 * @return the data writer that saves the physical objects
	 */
	public AbstractDataWriter getDataWriter() {
		return iDataWriter;
	}

	/**
	 * @param aDataWriter
	 *            the data writer that saves the physical objects
	 */
	public void setDataWriter(AbstractDataWriter aDataWriter) {
		iDataWriter = aDataWriter;
	}

	/**
	 * @return the physical objects made from the current business object
	 */
	protected List getPhysicalObjects() {
		// Returns the live list, so rows a subclass adds or removes through it are exactly what
		// execute saves.
		return iPhysicalObjects;
	}

	/**
	 * @param aBusinessObject
	 *            the business object as the builder made it
	 * @return the data object that the transform works on: the data object built from the input,
	 *         or the input itself
	 */
	protected Object getDataObject(Object aBusinessObject) {
		// For a builder's business object the mapped data object wins, and the raw input is used
		// only when no data object was built; any other object is transformed as it is.
		if (aBusinessObject instanceof DataLoadBusinessObject) {
			DataLoadBusinessObject businessObject = (DataLoadBusinessObject) aBusinessObject;
			return businessObject.getDataObject() != null ? businessObject.getDataObject() : businessObject
					.getInputData();
		}
		return aBusinessObject;
	}

	/**
	 * @return true when the current business object is deleted
	 */
	protected boolean isDelete() {
		return iDelete;
	}

	/**
	 * @param aBusinessObject
	 *            the business object as the builder made it
	 * @return true when the business object is to be deleted: the mediator deletes, or the load
	 *         runs in the Delete mode
	 */
	protected boolean getDeleteFlag(Object aBusinessObject) {
		// The mode is compared ignoring case, so delete or DELETE also qualifies; a missing
		// configuration gives a null mode, which never matches. This implementation does not read
		// the business object argument.
		return iDelete || "Delete".equalsIgnoreCase(getDataLoadMode()); //$NON-NLS-1$
	}

	/**
	 * @return true when the load runs in a workspace
	 */
	protected boolean isWorkspaceEnabled() {
		// Uses no mediator state: the answer comes from the static DataLoadHelper call alone.
		return DataLoadHelper.isWorkspaceEnabled();
	}

	/**
	 * @return the data load mode (insert, replace, update, delete) of the configuration
	 */
	protected String getDataLoadMode() {
		// Null when no configuration is set or the property is absent.
		return iConfigProperties == null ? null : iConfigProperties.getProperty(PROP_DATA_LOAD_MODE);
	}

	/**
	 * @return true when deleted objects are marked for delete instead of being deleted
	 */
	protected boolean isMarkForDelete() {
		return iConfigProperties != null && "true".equalsIgnoreCase(iConfigProperties.getProperty(PROP_MARK_FOR_DELETE)); //$NON-NLS-1$
	}

	/**
	 * Decides whether an error met while deleting is soft: an object to delete that is not found
	 * is skipped when the configuration says to ignore such errors.
	 * 
	 * @param aException
	 *            the error, null when an identifier could not be resolved
	 * @return true when the error is ignored and the load goes on
	 */
	protected boolean handleSoftErrorOnDelete(Exception aException) {
		final String METHODNAME = "handleSoftErrorOnDelete"; //$NON-NLS-1$
		// Both conditions must hold: the current object is a delete, and ignoreSoftErrorOnDelete
		// is true in any case. With no configuration the result is false and nothing is ignored.
		boolean ignore = iDelete && iConfigProperties != null
				&& "true".equalsIgnoreCase(iConfigProperties.getProperty(PROP_IGNORE_SOFT_ERROR_ON_DELETE)); //$NON-NLS-1$
		// The error is traced only when it is ignored and trace is on; a null error appears as
		// null in the message.
		if (ignore && LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Soft error on delete ignored: " //$NON-NLS-1$
					+ aException);
		}
		return ignore;
	}

	/**
	 * Locks a business object that the mediator has resolved (its unique ID set), so that work in
	 * another workspace task does not change it while the load's changes are not approved. A load
	 * outside workspaces, as the workspace hooks of {@link AbstractBusinessObjectTransformMediator}
	 * are by default, has nothing to lock: the lock is only traced. A mediator that loads into a
	 * workspace overrides this method.
	 * 
	 * @param aBusinessObject
	 *            the business object (noun) to lock
	 */
	protected void lock(Object aBusinessObject) throws DataLoadException {
		final String METHODNAME = "lock(Object)"; //$NON-NLS-1$
		// Entry and exit are both traced inside the same check, so with entry-exit trace off the
		// call does nothing at all.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aBusinessObject);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Puts the user data of a business object (or of one of its parts) into the columns of its
	 * physical object: each user data field names a column (the table's extension columns) and
	 * gives its value.
	 * 
	 * @param aBusinessObjectPart
	 *            the business object or the part whose user data it is, null for the noun itself
	 * @param aUserData
	 *            the user data, null when there is none
	 * @param aTableDataObject
	 *            the physical object that takes the values
	 */
	protected void populateUserData(Object aBusinessObjectPart, UserDataType aUserData, TableDataObject aTableDataObject) {
		final String METHODNAME = "populateUserData"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aBusinessObjectPart, aUserData, aTableDataObject });
		}
		// Null user data or a null target adds nothing; the part argument is used only in the
		// trace.
		if (aUserData != null && aTableDataObject != null) {
			// Each field key is cast to String and passed unchanged as the column name, and its
			// value is passed without conversion.
			for (Iterator it = aUserData.getUserDataField().entrySet().iterator(); it.hasNext();) {
				Map.Entry field = (Map.Entry) it.next();
				aTableDataObject.addColumnData((String) field.getKey(), field.getValue());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Makes a new physical object of a table and adds it to the physical objects.
	 * 
	 * @param astrTableName
	 *            the table
	 * @return the physical object
	 */
	protected TableDataObject createTableDataObject(String astrTableName) {
		TableDataObject dataObject = new TableDataObject(astrTableName);
		// No database lookup and no key: the row is an insert, or a delete when the object is
		// being deleted, and the caller must supply all of its columns.
		dataObject.setOpMode(iDelete ? OP_MODE_DELETE : OP_MODE_INSERT);
		iPhysicalObjects.add(dataObject);
		return dataObject;
	}

	/**
	 * Makes the physical object of a table row given by its primary key: an update when the row
	 * exists, else an insert; a delete when the business object is deleted.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param aPrimaryKeyValueMap
	 *            the primary key columns and values
	 * @return the physical object, added to the physical objects
	 */
	protected TableDataObject createTableDataObjectWithPrimary(String astrTableName, Map aPrimaryKeyValueMap)
			throws DataLoadException {
		TableDataObject dataObject = new TableDataObject(astrTableName);
		// The key columns go in first, so the row carries its key whatever mode is chosen.
		dataObject.addMultipleColumnData(aPrimaryKeyValueMap);
		// A delete skips the existence lookup. Otherwise the full key is looked up: for example, a
		// key map {ID=5} gives update when a row with ID 5 exists, and insert otherwise.
		if (iDelete) {
			dataObject.setOpMode(OP_MODE_DELETE);
		} else {
			dataObject.setOpMode(checkId(astrTableName, aPrimaryKeyValueMap) ? OP_MODE_UPDATE : OP_MODE_INSERT);
		}
		iPhysicalObjects.add(dataObject);
		return dataObject;
	}

	/**
	 * Makes the physical object of a table row given by its unique index, with its primary key
	 * resolved (a new key for a new row), and adds it to the physical objects.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param aUniqueIndexValueMap
	 *            the unique index columns and values
	 * @return the physical object
	 */
	protected TableDataObject createTableDataObjectWithUniqueIndex(String astrTableName, Map aUniqueIndexValueMap)
			throws DataLoadException {
		// Built exactly as in the base variant, then added to the list so it is saved with this
		// business object.
		TableDataObject dataObject = createBaseTableDataObjectWithUniqueIndex(astrTableName, aUniqueIndexValueMap);
		iPhysicalObjects.add(dataObject);
		return dataObject;
	}

	/**
	 * Makes the physical object of a table row given by its unique index, with its primary key
	 * resolved (a new key for a new row), without adding it to the physical objects.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param aUniqueIndexValueMap
	 *            the unique index columns and values
	 * @return the physical object
	 */
	protected TableDataObject createBaseTableDataObjectWithUniqueIndex(String astrTableName, Map aUniqueIndexValueMap)
			throws DataLoadException {
		// One lookup by unique index decides the case. No row while not deleting gives a generated
		// key and insert. A found row gives its key with update, or with delete when deleting. No
		// row while deleting fails, as there is nothing to delete.
		Map primaryKeys = findIds(astrTableName, aUniqueIndexValueMap);
		TableDataObject dataObject = new TableDataObject(astrTableName);
		if (primaryKeys == null) {
			if (iDelete) {
				// Thrown even when ignoreSoftErrorOnDelete is set; a caller that wants to skip the
				// row can catch it and consult handleSoftErrorOnDelete.
				throw new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID", new Object[] { astrTableName, //$NON-NLS-1$
						aUniqueIndexValueMap }, CLASSNAME, "createBaseTableDataObjectWithUniqueIndex"); //$NON-NLS-1$
			}
			primaryKeys = generateIds(astrTableName);
			dataObject.setOpMode(OP_MODE_INSERT);
		} else {
			dataObject.setOpMode(iDelete ? OP_MODE_DELETE : OP_MODE_UPDATE);
		}
		// The key columns go in before the unique index columns. For example, a table keyed on ID
		// with the unique index {IDENTIFIER=A} gives a physical object with ID first, then
		// IDENTIFIER.
		dataObject.addMultipleColumnData(primaryKeys);
		dataObject.addMultipleColumnData(aUniqueIndexValueMap);
		return dataObject;
	}

	/**
	 * Makes the physical object of a new row of a table, with a newly generated primary key, and
	 * adds it to the physical objects.
	 * 
	 * @param astrTableName
	 *            the table
	 * @return the physical object
	 */
	protected TableDataObject createTableDataObjectWithGenratedPrimaryKey(String astrTableName)
			throws DataLoadException {
		TableDataObject dataObject = new TableDataObject(astrTableName);
		// No lookup is made, so each call draws a new key and calling it twice for the same data
		// makes two rows.
		dataObject.addMultipleColumnData(generateIds(astrTableName));
		dataObject.setOpMode(OP_MODE_INSERT);
		iPhysicalObjects.add(dataObject);
		return dataObject;
	}

	/**
	 * Resolves the primary key of a row from its unique index.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param aUniqueIndexValueMap
	 *            the unique index columns and values
	 * @param abGenerateNewKey
	 *            true to generate a new key when no row has the unique index
	 * @return the primary key value
	 * @throws DataLoadApplicationException
	 *             _ERR_CANNOT_RESOLVE_ID when no row has the unique index and no key is generated
	 */
	protected String resolveId(String astrTableName, Map aUniqueIndexValueMap, boolean abGenerateNewKey)
			throws DataLoadException {
		Map ids = resolveIds(astrTableName, aUniqueIndexValueMap, abGenerateNewKey);
		// The map always has at least one entry, because the primary key column list is never
		// empty. The value of the first key column, in metadata order, is returned, and a key read
		// as SQL NULL gives null.
		Object id = ids.values().iterator().next();
		return id == null ? null : id.toString();
	}

	/**
	 * Resolves the primary key columns of a row from its unique index.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param aUniqueIndexValueMap
	 *            the unique index columns and values
	 * @param abGenerateNewKey
	 *            true to generate a new key when no row has the unique index
	 * @return the primary key columns and values
	 * @throws DataLoadApplicationException
	 *             _ERR_CANNOT_RESOLVE_ID when no row has the unique index and no key is generated
	 */
	protected Map resolveIds(String astrTableName, Map aUniqueIndexValueMap, boolean abGenerateNewKey)
			throws DataLoadException {
		final String METHODNAME = "resolveIds"; //$NON-NLS-1$
		// Unlike createBaseTableDataObjectWithUniqueIndex, this ignores the delete flag: only
		// abGenerateNewKey decides between a new key and the error.
		Map ids = findIds(astrTableName, aUniqueIndexValueMap);
		if (ids == null) {
			if (!abGenerateNewKey) {
				throw new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID", new Object[] { astrTableName, //$NON-NLS-1$
						aUniqueIndexValueMap }, CLASSNAME, METHODNAME);
			}
			ids = generateIds(astrTableName);
		}
		return ids;
	}

	/**
	 * @param astrTableName
	 *            the table
	 * @param aPrimaryKeyValueMap
	 *            the primary key columns and values
	 * @return true when the table has a row with the primary key
	 */
	protected boolean checkId(String astrTableName, Map aPrimaryKeyValueMap) throws DataLoadException {
		// The existence check is left to TableDataObject; any non-null result counts as the row
		// existing.
		return TableDataObject.findByPrimaryKey(astrTableName, aPrimaryKeyValueMap) != null;
	}

	/**
	 * Checks that a value can be stored in a column of an SQL type.
	 * 
	 * @param aiSQLType
	 *            the type, one of {@link Types}
	 * @param astrValue
	 *            the value, null passes
	 * @param astrName
	 *            the name of the value, for the error
	 * @param astrPath
	 *            the path of the value in the business object, for the error
	 * @throws DataLoadApplicationException
	 *             _ERR_INVALID_COLUMN_VALUE_TYPE when the value does not fit the type
	 */
	protected void validateColumnValueType(int aiSQLType, String astrValue, String astrName, String astrPath)
			throws DataLoadException {
		// A null value is accepted for every type; whether the column takes nulls is not checked
		// here.
		if (astrValue == null) {
			return;
		}
		try {
			// Only numeric and timestamp types are parsed, and character, date, time and all other
			// types accept any string. Values are trimmed first, so " 42 " is a valid INTEGER.
			switch (aiSQLType) {
			case Types.BIGINT:
				Long.parseLong(astrValue.trim());
				break;
			case Types.INTEGER:
			case Types.SMALLINT:
			case Types.TINYINT:
				// INTEGER, SMALLINT and TINYINT are all parsed as int, so 3000000000 fails for
				// them but passes for BIGINT.
				Integer.parseInt(astrValue.trim());
				break;
			case Types.DECIMAL:
			case Types.NUMERIC:
				new BigDecimal(astrValue.trim());
				break;
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
				Double.parseDouble(astrValue.trim());
				break;
			case Types.TIMESTAMP:
				// A timestamp must already be in JDBC form with a time part; a bare date or a T
				// separator fails here, unlike in formatTimestampString.
				Timestamp.valueOf(astrValue.trim());
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// NumberFormatException is an IllegalArgumentException, so this one catch covers the
			// number parsers as well as Timestamp.valueOf.
			throw new DataLoadApplicationException("_ERR_INVALID_COLUMN_VALUE_TYPE", new Object[] { astrName, //$NON-NLS-1$
					astrValue, astrPath }, CLASSNAME, "validateColumnValueType", e); //$NON-NLS-1$
		}
	}

	/**
	 * Checks that a value fits the size of a column.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param astrColumnName
	 *            the column
	 * @param astrValue
	 *            the value, null passes
	 * @param astrName
	 *            the name of the value, for the error
	 * @param astrPath
	 *            the path of the value in the business object, for the error
	 * @throws DataLoadApplicationException
	 *             _ERR_COLUMN_VALUE_TOO_LONG when the value is longer than the column
	 */
	protected void validateColumnValueLength(String astrTableName, String astrColumnName, String astrValue,
			String astrName, String astrPath) throws DataLoadException {
		if (astrValue == null) {
			return;
		}
		// Sizes are looked up by the upper-cased column name, matching how getColumnSizes stores
		// them; a column the metadata does not list has no size and passes.
		Integer size = (Integer) getColumnSizes(astrTableName).get(astrColumnName.toUpperCase(Locale.ENGLISH));
		// Length is counted in chars: with size 3, ABC passes and ABCD fails. The size is the
		// COLUMN_SIZE that the driver reports.
		if (size != null && astrValue.length() > size.intValue()) {
			throw new DataLoadApplicationException("_ERR_COLUMN_VALUE_TOO_LONG", new Object[] { astrName, astrValue, //$NON-NLS-1$
					size, astrPath }, CLASSNAME, "validateColumnValueLength"); //$NON-NLS-1$
		}
	}

	/**
	 * Turns a timestamp value of the input into the JDBC timestamp form yyyy-mm-dd hh:mm:ss.fffffffff.
	 * A date alone stands for its midnight.
	 * 
	 * @param astrTimestamp
	 *            the value, null gives null
	 * @param astrName
	 *            the name of the value, for the error
	 * @param astrPath
	 *            the path of the value in the business object, for the error
	 * @return the formatted value
	 * @throws DataLoadApplicationException
	 *             _ERR_INVALID_TIMESTAMP when the value is no timestamp
	 */
	protected String formatTimestampString(String astrTimestamp, String astrName, String astrPath)
			throws DataLoadException {
		if (astrTimestamp == null) {
			return null;
		}
		// Replacing T with a space turns the ISO form yyyy-mm-ddThh:mm:ss into the JDBC form.
		String value = astrTimestamp.trim().replace('T', ' ');
		// A value without a space is taken as a date alone and given a midnight time, so
		// yyyy-mm-dd becomes yyyy-mm-dd 00:00:00.
		if (value.indexOf(' ') < 0) {
			value = value + " 00:00:00"; //$NON-NLS-1$
		}
		try {
			// Timestamp.toString returns normalised text that always has a fractional part, so
			// hh:mm:ss comes back as hh:mm:ss.0.
			return Timestamp.valueOf(value).toString();
		} catch (IllegalArgumentException e) {
			throw new DataLoadApplicationException("_ERR_INVALID_TIMESTAMP", new Object[] { astrName, astrTimestamp, //$NON-NLS-1$
					astrPath }, CLASSNAME, "formatTimestampString", e); //$NON-NLS-1$
		}
	}

	/**
	 * Looks the primary key of a row up by its unique index.
	 * 
	 * @return the primary key columns and values, null when no row has the unique index
	 */
	private Map findIds(String astrTableName, Map aUniqueIndexValueMap) throws DataLoadException {
		final String METHODNAME = "findIds"; //$NON-NLS-1$
		// The key columns come from the cached metadata, so each lookup is a single query that
		// selects them in metadata order.
		List primaryKeyColumns = getPrimaryKeyColumns(astrTableName);
		StringBuilder sql = new StringBuilder("SELECT "); //$NON-NLS-1$
		for (int i = 0; i < primaryKeyColumns.size(); i++) {
			sql.append(i == 0 ? "" : ", ").append(primaryKeyColumns.get(i)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sql.append(" FROM ").append(astrTableName); //$NON-NLS-1$
		List values = new ArrayList();
		String separator = " WHERE "; //$NON-NLS-1$
		// The iteration order of the index map sets the order of both the conditions and the bound
		// values, which stay aligned because only non-null values are collected.
		for (Iterator it = aUniqueIndexValueMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// A null value becomes IS NULL, since = ? never matches a null. For example, {NAME=A,
			// STORE=null} gives WHERE NAME = ? AND STORE IS NULL, with A bound as parameter 1.
			if (entry.getValue() == null) {
				sql.append(separator).append(entry.getKey()).append(" IS NULL"); //$NON-NLS-1$
			} else {
				sql.append(separator).append(entry.getKey()).append(" = ?"); //$NON-NLS-1$
				// Every value is bound as a string through toString, so the driver does any
				// conversion to the column type.
				values.add(entry.getValue().toString());
			}
			separator = " AND "; //$NON-NLS-1$
		}
		DBPreparedStatement statement = new DBPreparedStatement(sql.toString());
		try {
			for (int i = 0; i < values.size(); i++) {
				statement.setString(i + 1, (String) values.get(i));
			}
			ResultSet rs = statement.executeQuery();
			// Only the first row is read; when several rows match, the first one the database
			// returns supplies the key.
			if (!rs.next()) {
				return null;
			}
			Map ids = new LinkedHashMap();
			for (int i = 0; i < primaryKeyColumns.size(); i++) {
				ids.put(primaryKeyColumns.get(i), rs.getString(i + 1));
			}
			return ids;
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} finally {
			// The statement is closed on every path, including the early null return and an SQL
			// error.
			statement.close();
		}
	}

	/**
	 * Generates the primary key of a new row of a table with a single key column.
	 */
	private Map generateIds(String astrTableName) throws DataLoadException {
		List primaryKeyColumns = getPrimaryKeyColumns(astrTableName);
		Map ids = new LinkedHashMap();
		// Only the first key column gets a value; the key is requested with the lower-cased table
		// name.
		ids.put(primaryKeyColumns.get(0), DataLoadHelper.getNextKey(astrTableName.toLowerCase(Locale.ENGLISH)).toString());
		return ids;
	}

	/**
	 * @return the primary key columns of a table, from the target database's metadata
	 */
	private static List getPrimaryKeyColumns(String astrTableName) throws DataLoadException {
		// Holding the map's lock across the metadata query means each table is queried once even
		// with concurrent mediators. It also makes lookups of different tables wait for each
		// other.
		synchronized (PRIMARY_KEYS) {
			// The cache key is the name as passed, while the query uses the upper-cased name, so
			// orders and ORDERS are fetched and stored separately.
			List columns = (List) PRIMARY_KEYS.get(astrTableName);
			if (columns == null) {
				columns = new ArrayList();
				try {
					ResultSet rs = getMetaData().getPrimaryKeys(null, null, astrTableName.toUpperCase(Locale.ENGLISH));
					try {
						while (rs.next()) {
							columns.add(rs.getString("COLUMN_NAME")); //$NON-NLS-1$
						}
					} finally {
						rs.close();
					}
				} catch (SQLException e) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, //$NON-NLS-1$
							"getPrimaryKeyColumns", e); //$NON-NLS-1$
				}
				// A table without a primary key raises a system error and is not cached, so the
				// next call queries again; callers can therefore rely on a non-empty list.
				if (columns.isEmpty()) {
					throw new DataLoadSystemException("_ERR_NO_PRIMARY_KEY", new Object[] { astrTableName }, CLASSNAME, //$NON-NLS-1$
							"getPrimaryKeyColumns"); //$NON-NLS-1$
				}
				PRIMARY_KEYS.put(astrTableName, columns);
			}
			return columns;
		}
	}

	/**
	 * @return the sizes of the columns of a table, from the target database's metadata
	 */
	private static Map getColumnSizes(String astrTableName) throws DataLoadException {
		synchronized (COLUMN_SIZES) {
			Map sizes = (Map) COLUMN_SIZES.get(astrTableName);
			if (sizes == null) {
				sizes = new HashMap();
				try {
					// Every column of the table is read, since the column name pattern is null.
					ResultSet rs = getMetaData().getColumns(null, null, astrTableName.toUpperCase(Locale.ENGLISH), null);
					try {
						while (rs.next()) {
							// Names are upper-cased when stored so lookups ignore case.
							// COLUMN_SIZE is the maximum length for character types and the
							// precision for numeric types.
							sizes.put(rs.getString("COLUMN_NAME").toUpperCase(Locale.ENGLISH), Integer.valueOf(rs //$NON-NLS-1$
									.getInt("COLUMN_SIZE"))); //$NON-NLS-1$
						}
					} finally {
						rs.close();
					}
				} catch (SQLException e) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, //$NON-NLS-1$
							"getColumnSizes", e); //$NON-NLS-1$
				}
				// An empty map is cached for a table the metadata does not know, so values for
				// that table always pass the length check.
				COLUMN_SIZES.put(astrTableName, sizes);
			}
			return sizes;
		}
	}

	private static DatabaseMetaData getMetaData() throws DataLoadException, SQLException {
		// Metadata comes from the target database connection; a missing connection raises
		// _ERR_DB_CONNECTION instead of a NullPointerException.
		DBConnection connection = DBManager.getInstance().getTargetDatabaseConnection();
		if (connection == null) {
			throw new DataLoadSystemException("_ERR_DB_CONNECTION", new Object[] { null, null }, CLASSNAME, "getMetaData"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return connection.getConnection().getMetaData();
	}
}
