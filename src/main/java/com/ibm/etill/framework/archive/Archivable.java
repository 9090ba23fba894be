/*
 * Declares the three database writes a persistent object supplies, each on a connection whose
 * transaction is already open. The caller commits or rolls back all the queued records together,
 * so a write that committed on its own would escape a later rollback.
 */
package com.ibm.etill.framework.archive;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.sql.Connection;

/**
 * An object that keeps its state in the payment database. A commit point calls these methods,
 * all on the one connection of its transaction, for the objects queued on its create, update
 * and delete lists.
 */
public interface Archivable {

	public void createRecord(Connection connection) throws ETillAbortOperation;

	public void updateRecord(Connection connection) throws ETillAbortOperation;

	public void deleteRecord(Connection connection) throws ETillAbortOperation;

} // Archivable
