/*
 * Gathers the database writes of a unit of work, and the events it reports, then carries them out
 * together. Callers queue objects with the add methods, which keep each object on at most one list
 * so that it is written once. Then they call commit, which opens one transaction through
 * ETillArchive and runs every create, update and delete on its connection. It commits, and only
 * then posts the events. The lists are cleared after every commit, so the same instance can
 * collect the next unit of work.
 */
package com.ibm.etill.framework.archive;

import com.ibm.etill.framework.eventmgr.EventManager;
import com.ibm.etill.framework.eventmgr.PSEvent;
import com.ibm.etill.framework.log.ETillRuntimeException;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.sql.Connection;
import java.util.Vector;

/**
 * Collects the archivable objects that a unit of work creates, updates and
 * deletes, and writes them all in one database transaction on commit. When
 * any record fails, the whole transaction is rolled back.
 */
public class CommitPoint {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Vector createList = new Vector();
	private Vector updateList = new Vector();
	private Vector deleteList = new Vector();
	private Vector eventList = new Vector();

	public CommitPoint() {
	}

	/**
	 * Queues an object whose record is to be inserted. An object is queued once.
	 */
	public void addToCreateList(Archivable object) {
		// contains compares with equals, so two equal objects count as one entry.
		if (!createList.contains(object)) {
			createList.addElement(object);
		}
	}

	/**
	 * Queues an object whose record is to be updated. An object that is queued
	 * for creation is written with its latest state anyway, so it is not queued
	 * again.
	 */
	public void addToUpdateList(Archivable object) {
		// For example, queuing a for creation and then for update leaves a only on the create
		// list, where createRecord writes its latest state.
		if (!createList.contains(object) && !updateList.contains(object)) {
			updateList.addElement(object);
		}
	}

	/**
	 * Queues an object whose record is to be deleted. Pending updates of it are
	 * dropped; an object whose record was not yet created is just taken off the
	 * create list.
	 */
	public void addToDeleteList(Archivable object) {
		// For example, queuing a for creation and then for deletion leaves a on no list, so
		// nothing is written for it. An object b that already has a record and a pending update
		// ends up only on the delete list.
		updateList.removeElement(object);
		// removeElement returns true only when the object was queued for creation. Its record was
		// never written, so there is nothing to delete.
		if (createList.removeElement(object)) {
			return;
		}
		if (!deleteList.contains(object)) {
			deleteList.addElement(object);
		}
	}

	/**
	 * Queues an event that is handed to the event manager once the commit has written the
	 * changes it reports; a failed commit drops it.
	 */
	public void addToEventList(PSEvent event) {
		// Events are not de-duplicated, so adding the same event twice posts it twice.
		eventList.addElement(event);
	}

	/**
	 * Writes the queued objects in one transaction: first the new records, then
	 * the updates, then the deletions. The lists are emptied whether the commit
	 * succeeds or not. A failure is thrown as an ETillRuntimeException that
	 * carries the return codes of the failed operation, so callers that hold no
	 * ETillAbortOperation clause (e.g. a key deletion) can commit too.
	 */
	public void commit() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "CommitPoint.commit");
		}
		try {
			// With nothing to write, no transaction is opened and the queued events are posted at
			// once.
			if (createList.isEmpty() && updateList.isEmpty() && deleteList.isEmpty()) {
				EventManager.postEvents(eventList);
				return;
			}
			// A failure while opening the transaction skips the inner rollback and goes straight
			// to the outer handler.
			ETillArchive archive = new ETillArchive();
			Connection conn = archive.beginTransaction();
			try {
				for (int i = 0; i < createList.size(); i++) {
					((Archivable) createList.elementAt(i)).createRecord(conn);
				}
				for (int i = 0; i < updateList.size(); i++) {
					((Archivable) updateList.elementAt(i)).updateRecord(conn);
				}
				for (int i = 0; i < deleteList.size(); i++) {
					((Archivable) deleteList.elementAt(i)).deleteRecord(conn);
				}
			} catch (ETillAbortOperation e) {
				// Rolling back undoes any records that earlier objects already wrote on this
				// connection, and it also releases the connection. The rethrown exception is then
				// wrapped by the outer catch.
				archive.rollbackAndCloseTransaction(conn);
				throw e;
			} catch (RuntimeException | Error e) {
				// Unchecked failures also roll back and close the connection. They are rethrown
				// unchanged, because the outer catch only takes ETillAbortOperation.
				archive.rollbackAndCloseTransaction(conn);
				throw e;
			}
			// Events are posted only after the commit succeeds. If commitAndCloseTransaction
			// throws ETillAbortOperation, postEvents is skipped and the failure is wrapped like a
			// record failure.
			archive.commitAndCloseTransaction(conn);
			EventManager.postEvents(eventList);
		} catch (ETillAbortOperation e) {
			// The primary and secondary return codes are copied into the unchecked exception, so
			// callers still see the failure codes.
			throw new ETillRuntimeException("Commit failed: " + e.toString(), e.getPrimaryRC(), e.getSecondaryRC());
		} finally {
			// Because the lists are cleared in finally, a failed commit leaves nothing queued. A
			// retry must queue its objects again, and the dropped events are never posted.
			createList.removeAllElements();
			updateList.removeAllElements();
			deleteList.removeAllElements();
			eventList.removeAllElements();
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("MPF", "CommitPoint.commit");
			}
		}
	}

} // CommitPoint
