/*
 * Undoes one task group's changes to one content-managed object by deleting the object's rows from
 * the workspace's write schema, then unlocking the object and, if asked, deleting its change
 * history record. undo fills the per-call fields (workspace, task group, schemas, object and
 * store) that the getters and the subclass hooks read, so an instance carries the state of one
 * undo at a time. The object's key comes from the record, or else from the subclass's unique-ID
 * statement run against the workspace schemas; the same statement's table and key column define
 * the parent rows, which are removed last. handleUndoHelper cascades to related objects: it
 * creates the resource manager that a properties file names for their noun and calls its undo.
 */
package com.ibm.commerce.contentmanagement.service;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.contentmanagement.config.ContentManagementRelatedTable;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryConstants;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The base of the content management resource managers: undoes the changes that a task group of a
 * workspace made to one content-managed object (a noun, e.g. a page or a layout), as its change
 * history record describes them.
 * <p>
 * A workspace keeps its changes in its write schema (table CMWSSCHEMA gives the base, write and
 * read schemas of a workspace): a new, changed or deleted row is a row of the write schema, and
 * the base schema holds the rows as they were. Undoing a change therefore removes the object's rows
 * from the write schema, those of its related tables first and then those of its own table (the
 * table and key column that {@link #getStatementToFindUniqueIDFromObjectCode()} reads), whatever
 * the change was; a subclass adds the related rows of its noun in
 * {@link #performActionNew(List, ContentManagementRelatedTable)},
 * {@link #performActionUpdate(List, ContentManagementRelatedTable)} and
 * {@link #performActionDelete(List, ContentManagementRelatedTable)}. Then the object's lock is
 * removed ({@link #deleteLock()}) and its change history record is deleted or kept.
 * <p>
 * The resource managers of the nouns are named in
 * com/ibm/commerce/contentmanagement/service/ContentManagementResourceManagers.properties (NOUN =
 * class), which {@link #handleUndoHelper} uses to undo the other objects that go with one.
 */
public abstract class ContentManagementResourceManagerImpl implements ContentManagementResourceManager {

	private static final String CLASSNAME = ContentManagementResourceManagerImpl.class.getName();

	/**
	 * Loaded once through the class loader. If the resource is missing no noun is mapped, and
	 * handleUndoHelper skips every related object.
	 */
	private static final String RESOURCE_MANAGERS = "com/ibm/commerce/contentmanagement/service/ContentManagementResourceManagers.properties";

	/**
	 * Only the first row is read; its columns must come in base, write, read order, as
	 * readWorkspaceSchemas reads them by position.
	 */
	private static final String SQL_WORKSPACE_SCHEMAS = "SELECT BASESCHEMA, WRITESCHEMA, READSCHEMA FROM CMWSSCHEMA WHERE WORKSPACE = ?";

	/**
	 * The table and key column of the statement that finds an object's ID from its code.
	 */
	private static final Pattern UNIQUE_ID_STATEMENT = Pattern.compile("SELECT\\s+(\\w+)\\s+FROM\\s+<\\w+>\\.(\\w+)", Pattern.CASE_INSENSITIVE);

	/**
	 * Loaded lazily and then shared by every instance; it is only read and written inside the
	 * synchronized getResourceManagers.
	 */
	private static Properties iResourceManagers = null;

	/**
	 * Runs the statements against the commerce database.
	 */
	protected ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();

	/**
	 * Reads and deletes the change history records.
	 */
	protected ChangeHistoryUtilityHelper iChangeHistoryHelper = new ChangeHistoryUtilityHelper();

	/**
	 * Set by undo and compared by isAction; it stays null until undo runs.
	 */
	private Action iAction = null;

	private String iWorkspace = null;

	private String iTaskGroup = null;

	private TaskGroupChangeHistoryDataSet iTaskGroupChangeHistoryDataSet = null;

	/**
	 * Taken from the record, or looked up from the object's code when the record has none; while
	 * it is null no rows are removed and no lock is touched.
	 */
	private Long iObjectId = null;

	private Long iStoreId = null;

	private String iObjectNounName = null;

	private String iUiObjectName = null;

	/**
	 * When CMWSSCHEMA has no row for the workspace, all three schema fields hold the default base
	 * edition, and undo then refuses to remove rows.
	 */
	private String iBaseSchemaName = null;

	private String iWriteSchemaName = null;

	private String iReadSchemaName = null;

	/**
	 * @return the noun of the object, with its identifier, as the change control mediators take it
	 */
	protected abstract Object getObjectNoun();

	/**
	 * @return the component of the noun, whose mediators handle it
	 */
	protected abstract String getComponentId();

	/**
	 * @return the package of the noun's data types
	 */
	protected abstract String getObjectNounPath();

	/**
	 * @return the statement that finds the object's unique ID from its code and store
	 *         ("SELECT KEY FROM &lt;READ&gt;.TABLE WHERE ..."); its key column and table are the
	 *         object's own rows
	 */
	protected abstract String getStatementToFindUniqueIDFromObjectCode();

	/**
	 * Undoes the changes that a task group of a workspace made to the object of a change history
	 * record.
	 *
	 * @param workspace the workspace
	 * @param taskGroup the task group
	 * @param tgchDataSet the object's change history record (noun, object, store, action)
	 * @param recordAction what is done with the record afterwards
	 * @throws Exception if the changes cannot be undone
	 */
	public void undo(String workspace, String taskGroup, TaskGroupChangeHistoryDataSet tgchDataSet,
			ChangeHistoryRecordAction recordAction) throws Exception {
		final String METHODNAME = "undo(String, String, TaskGroupChangeHistoryDataSet, ChangeHistoryRecordAction)";
		ECTrace.entry(48L, CLASSNAME, METHODNAME, new Object[] { workspace, taskGroup, tgchDataSet, recordAction });
		// These fields must be set before readWorkspaceSchemas and the code lookup below, because
		// both read them through the getters; iStoreId in particular is bound by
		// findUniqueIdFromObjectCode.
		iAction = Action.UNDO;
		iWorkspace = workspace;
		iTaskGroup = taskGroup;
		iTaskGroupChangeHistoryDataSet = tgchDataSet;
		iObjectNounName = tgchDataSet.getNounName();
		iUiObjectName = tgchDataSet.getUiObjectName();
		iStoreId = tgchDataSet.getStoreentId();
		// Must run before the code lookup, whose statement tags are replaced by these schema
		// names.
		readWorkspaceSchemas();
		iObjectId = tgchDataSet.getPrimaryObjectId();
		// A record without a primary ID is resolved from its unique object name within the
		// record's store.
		if (iObjectId == null) {
			iObjectId = findUniqueIdFromObjectCode(tgchDataSet.getUniqueObjectName());
		}
		// With no object found there are no rows or lock to remove, but the record may still be
		// deleted below.
		if (iObjectId == null) {
			ECTrace.trace(48L, CLASSNAME, METHODNAME, "No object for " + tgchDataSet);
		} else {
			// Deleting from the base schema would remove the original rows it holds. A workspace
			// whose write schema is missing, or the same as the base one, is therefore refused
			// before any delete.
			if (iWriteSchemaName == null || iWriteSchemaName.equals(iBaseSchemaName)) {
				throw new IllegalStateException("The workspace " + workspace + " has no write schema of its own");
			}
			ContentManagementRelatedTable parentTable = getParentRelatedTable();
			// Starts empty; only a subclass hook adds the noun's related tables to it.
			List<ContentManagementRelatedTable> relatedTables = new ArrayList<ContentManagementRelatedTable>();
			String action = tgchDataSet.getAction();
			// Any action other than new or delete, including null, is handled as an update.
			if (ChangeHistoryConstants.ACTION_NEW.equals(action)) {
				performActionNew(relatedTables, parentTable);
			} else if (ChangeHistoryConstants.ACTION_DELETE.equals(action)) {
				performActionDelete(relatedTables, parentTable);
			} else {
				performActionUpdate(relatedTables, parentTable);
			}
			// Removed after the hooks, so rows that refer to the object go first. Null is passed
			// as the parent so the table keeps its own key condition.
			if (parentTable != null) {
				removeRows(Collections.singletonList(parentTable), null);
			}
			deleteLock();
		}
		// The record is deleted even when no object was found, as long as DELETE was requested and
		// the record has a stored ID.
		if (recordAction == ChangeHistoryRecordAction.DELETE && tgchDataSet.getChangeHistoryId() != null) {
			iChangeHistoryHelper.deleteChangeHistory(tgchDataSet);
		}
		ECTrace.exit(48L, CLASSNAME, METHODNAME);
	}

	/**
	 * Undoes the rows of an object that was created in the workspace.
	 *
	 * @param cmRelatedTables the rows related to the object
	 * @param cmParentRelatedTable the object's own rows
	 * @throws Exception if the rows cannot be removed
	 */
	protected void performActionNew(List<ContentManagementRelatedTable> cmRelatedTables,
			ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
		// With the empty list undo passes in, nothing is removed here unless an override adds
		// tables before delegating.
		removeRows(cmRelatedTables, cmParentRelatedTable);
	}

	/**
	 * Undoes the rows of an object that was changed in the workspace.
	 *
	 * @param cmRelatedTables the rows related to the object
	 * @param cmParentRelatedTable the object's own rows
	 * @throws Exception if the rows cannot be removed
	 */
	protected void performActionUpdate(List<ContentManagementRelatedTable> cmRelatedTables,
			ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
		// Same default as for a new object: the kind of change does not alter which rows are
		// removed.
		removeRows(cmRelatedTables, cmParentRelatedTable);
	}

	/**
	 * Undoes the rows of an object that was deleted in the workspace.
	 *
	 * @param cmRelatedTables the rows related to the object
	 * @param cmParentRelatedTable the object's own rows
	 * @throws Exception if the rows cannot be removed
	 */
	protected void performActionDelete(List<ContentManagementRelatedTable> cmRelatedTables,
			ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
		// Same default again: an undone delete is handled by removing the write-schema rows, as
		// the class comment describes.
		removeRows(cmRelatedTables, cmParentRelatedTable);
	}

	/**
	 * Removes the rows of the tables from their schema (the write schema when they name none), in
	 * the order given; a table without a condition takes the parent table's.
	 */
	private void removeRows(List<ContentManagementRelatedTable> tables, ContentManagementRelatedTable parentTable)
			throws Exception {
		final String METHODNAME = "removeRows(List, ContentManagementRelatedTable)";
		// A null list is allowed and removes nothing.
		if (tables == null) {
			return;
		}
		for (ContentManagementRelatedTable table : tables) {
			String whereClause = table.getWhereClause();
			// A table with no condition of its own borrows the parent's, for example "KEY_ID =
			// 123". That only matches if the table has a column of the same name.
			if (whereClause == null && parentTable != null) {
				whereClause = parentTable.getWhereClause();
			}
			// Tables that name a schema are deleted there; every other table is deleted from the
			// write schema.
			String schemaName = table.getSchemaName() != null ? table.getSchemaName() : getWriteSchemaName();
			StringBuilder statement = new StringBuilder("DELETE FROM ").append(schemaName).append('.').append(table.getTableName());
			List<Object> parameters = new ArrayList<Object>();
			String separator = " WHERE ";
			if (whereClause != null) {
				// The condition is wrapped in parentheses so an OR inside it binds before the AND
				// of the value columns. For example, condition "A = 1 OR B = 2" with value C gives
				// "DELETE FROM W.T WHERE (A = 1 OR B = 2) AND C = ?". With neither a condition nor
				// values there is no WHERE, and every row of the table in that schema is removed.
				statement.append(separator).append('(').append(whereClause).append(')');
				separator = " AND ";
			}
			if (table.getValues() != null) {
				for (Map.Entry<String, Object> value : table.getValues().entrySet()) {
					statement.append(separator).append(value.getKey()).append(" = ?");
					parameters.add(value.getValue());
					separator = " AND ";
				}
			}
			// Parameters are collected in the same map iteration that appended the markers, so
			// their positions line up.
			int rows = jdbcHelper.executeParameterizedUpdate(statement.toString(), parameters.toArray());
			ECTrace.trace(48L, CLASSNAME, METHODNAME, statement + " " + parameters + ": " + rows + " rows");
		}
	}

	/**
	 * Removes the lock of the object in the workspace, through the change control mediator of its
	 * noun; a noun without one has no lock.
	 *
	 * @throws Exception if the lock cannot be removed
	 */
	protected void deleteLock() throws Exception {
		Object noun = getObjectNoun();
		// The mediator comes back already initialized with this noun, which unlock then acts on.
		ChangeControlBusinessObjectMediator mediator = getChangeControlBusinessObjectMediator(noun, getComponentId());
		if (mediator != null) {
			mediator.unlock(noun, null);
		}
	}

	/**
	 * @param noun a noun
	 * @param componentId the component whose mediators handle it
	 * @return the component's change control mediator of the noun, initialized with it, or null
	 *         when the component has none
	 * @throws Exception if the component's mediators cannot be read
	 */
	protected ChangeControlBusinessObjectMediator getChangeControlBusinessObjectMediator(Object noun, String componentId)
			throws Exception {
		// The factory for the component is asked for the mediator of the
		// ChangeControlBusinessObjectMediator kind that handles this noun.
		ChangeControlBusinessObjectMediator mediator = (ChangeControlBusinessObjectMediator) BusinessObjectMediatorFactory
				.getInstance(componentId).getBusinessObjectMediator(noun, ChangeControlBusinessObjectMediator.class);
		if (mediator != null) {
			List<Object> nouns = new ArrayList<Object>();
			nouns.add(noun);
			// initialize takes a list, so the single noun is wrapped in one.
			mediator.initialize(nouns);
		}
		return mediator;
	}

	/**
	 * Undoes the changes of the task group to another object that goes with this one, with the
	 * resource manager of its noun.
	 *
	 * @param objectId the object
	 * @param nounName its noun
	 * @param uiObjectName the name the tools show its kind by
	 * @param storeId its store
	 * @param tgchDataSet its change history record, or null to look it up in this task group
	 * @param recordAction what is done with its record afterwards
	 * @throws Exception if its changes cannot be undone
	 */
	protected void handleUndoHelper(Long objectId, String nounName, String uiObjectName, Long storeId,
			TaskGroupChangeHistoryDataSet tgchDataSet, ChangeHistoryRecordAction recordAction) throws Exception {
		final String METHODNAME = "handleUndoHelper(Long, String, String, Long, TaskGroupChangeHistoryDataSet, ChangeHistoryRecordAction)";
		ECTrace.entry(48L, CLASSNAME, METHODNAME, new Object[] { objectId, nounName, uiObjectName, storeId, tgchDataSet, recordAction });
		if (tgchDataSet == null) {
			// Without a given record, the one stored for this workspace, task group, object, noun
			// and store is looked up.
			tgchDataSet = iChangeHistoryHelper.getExistingChangeHistory(getWorkspace(), getTaskGroup(), objectId, nounName, storeId);
		}
		if (tgchDataSet == null) {
			// The task group did not change the object: nothing to undo.
			ECTrace.exit(48L, CLASSNAME, METHODNAME);
			return;
		}
		// The fields below are set on the new record built from tgchDataSet, and each one it lacks
		// is filled from the arguments.
		TaskGroupChangeHistoryDataSet record = new TaskGroupChangeHistoryDataSet(tgchDataSet);
		record.setStatus(tgchDataSet.getStatus());
		if (record.getPrimaryObjectId() == null) {
			record.setPrimaryObjectId(objectId);
		}
		if (record.getNounName() == null) {
			record.setNounName(nounName);
		}
		if (record.getUiObjectName() == null) {
			record.setUiObjectName(uiObjectName);
		}
		if (record.getStoreentId() == null) {
			record.setStoreentId(storeId);
		}
		// A new instance per call, so the nested undo's fields never overwrite this manager's
		// state while its own undo is in progress.
		ContentManagementResourceManagerImpl resourceManager = createResourceManager(nounName);
		if (resourceManager == null) {
			ECTrace.trace(48L, CLASSNAME, METHODNAME, "No resource manager for the noun " + nounName);
		} else {
			// Runs in this manager's workspace and task group; the nested undo may itself call
			// handleUndoHelper for further objects.
			resourceManager.undo(getWorkspace(), getTaskGroup(), record, recordAction);
		}
		ECTrace.exit(48L, CLASSNAME, METHODNAME);
	}

	/**
	 * @return a new resource manager of the noun, or null when none is configured
	 */
	protected static ContentManagementResourceManagerImpl createResourceManager(String nounName) throws Exception {
		String className = getResourceManagers().getProperty(nounName);
		// The noun is the property key. The class name is trimmed because Properties keeps
		// trailing spaces in values. The class needs an accessible no-argument constructor, and
		// one that does not extend this class fails with a ClassCastException.
		return className == null ? null : (ContentManagementResourceManagerImpl) Class.forName(className.trim()).newInstance();
	}

	/**
	 * Synchronized so that concurrent first calls load the file once and all share the same
	 * Properties.
	 */
	private static synchronized Properties getResourceManagers() throws IOException {
		if (iResourceManagers == null) {
			Properties resourceManagers = new Properties();
			InputStream in = ContentManagementResourceManagerImpl.class.getClassLoader().getResourceAsStream(RESOURCE_MANAGERS);
			if (in != null) {
				try {
					resourceManagers.load(in);
				} finally {
					in.close();
				}
			}
			// An empty Properties is cached when the resource is missing, so the class loader is
			// not asked again.
			iResourceManagers = resourceManagers;
		}
		return iResourceManagers;
	}

	/**
	 * @param action an action
	 * @return whether the resource manager is running it
	 */
	protected boolean isAction(Action action) {
		// Identity comparison is enough for enum constants. Before undo has run, iAction is null,
		// so isAction(Action.UNDO) is false.
		return iAction == action;
	}

	/**
	 * @return the object's own rows in the write schema: the table and key column of
	 *         {@link #getStatementToFindUniqueIDFromObjectCode()}, null if it names none
	 */
	protected ContentManagementRelatedTable getParentRelatedTable() {
		// find looks for the pattern anywhere in the statement. For "SELECT KEY_ID FROM
		// <READ>.SOMETABLE WHERE ...", group 1 is KEY_ID and group 2 is SOMETABLE; without a
		// match, undo removes no parent rows.
		Matcher matcher = UNIQUE_ID_STATEMENT.matcher(getStatementToFindUniqueIDFromObjectCode());
		if (!matcher.find()) {
			return null;
		}
		ContentManagementRelatedTable parentTable = new ContentManagementRelatedTable(matcher.group(2),
				matcher.group(1) + " = " + getObjectId(), matcher.group(1), true);
		// The parent rows always come from the write schema, whatever schema tag the statement
		// reads.
		parentTable.setSchemaName(getWriteSchemaName());
		return parentTable;
	}

	private Long findUniqueIdFromObjectCode(String objectCode) throws Exception {
		if (objectCode == null) {
			return null;
		}
		// Each tag is replaced literally by a schema name. The statement must take the code as
		// parameter 1 and the store as parameter 2.
		String statement = getStatementToFindUniqueIDFromObjectCode().replace("<READ>", getReadSchemaName())
				.replace("<WRITE>", getWriteSchemaName()).replace("<BASE>", getBaseSchemaName());
		Vector rows = jdbcHelper.executeParameterizedQuery(statement, new Object[] { objectCode, getStoreId() });
		// No row means the code is unknown in that store; undo then skips the removal.
		if (rows == null || rows.isEmpty()) {
			return null;
		}
		// Only the first column of the first row is used. It is converted through its text, so any
		// numeric column whose text is an integer works.
		return Long.valueOf(((List) rows.get(0)).get(0).toString());
	}

	private void readWorkspaceSchemas() throws Exception {
		// A null workspace skips the query and falls through to the defaults.
		Vector rows = iWorkspace == null ? null : jdbcHelper.executeParameterizedQuery(SQL_WORKSPACE_SCHEMAS, new Object[] { iWorkspace });
		if (rows != null && !rows.isEmpty()) {
			List row = (List) rows.get(0);
			iBaseSchemaName = (String) row.get(0);
			iWriteSchemaName = (String) row.get(1);
			iReadSchemaName = (String) row.get(2);
		} else {
			// Without a row, all three schemas are the default base edition, so undo throws once
			// it has found an object.
			iBaseSchemaName = ContentManagementConfiguration.getDefaultBaseEdition();
			iWriteSchemaName = iBaseSchemaName;
			iReadSchemaName = iBaseSchemaName;
		}
	}

	protected String getBaseSchemaName() {
		return iBaseSchemaName;
	}

	protected String getWriteSchemaName() {
		return iWriteSchemaName;
	}

	protected String getReadSchemaName() {
		return iReadSchemaName;
	}

	protected String getWorkspace() {
		return iWorkspace;
	}

	protected String getTaskGroup() {
		return iTaskGroup;
	}

	protected TaskGroupChangeHistoryDataSet getTaskGroupChangeHistoryDataSet() {
		return iTaskGroupChangeHistoryDataSet;
	}

	protected Long getObjectId() {
		return iObjectId;
	}

	protected Long getStoreId() {
		return iStoreId;
	}

	protected String getObjectNounName() {
		return iObjectNounName;
	}

	protected String getUiObjectName() {
		return iUiObjectName;
	}
}
