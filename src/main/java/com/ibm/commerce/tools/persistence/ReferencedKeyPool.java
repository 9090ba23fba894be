/*
 * Hands out integer keys for one table column from blocks reserved in the KEYS table. Each
 * reservation raises KEYMAXID by the pool size under an exclusive table lock, and fillUniqueKey
 * then serves the block's keys one at a time from memory.
 */
package com.ibm.commerce.tools.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ReferencedKeyPool
	implements KeyPool
{
	static final String copyRight = 
		"(C) Copyright Example Vendor 1998";

	/**
	 * Starting max_key at -1 with current_key at 0 makes the first fillUniqueKey call reserve a
	 * block.
	 */
	private int max_key = -1;
	private int current_key;
	private String table;
	private String column;

	public ReferencedKeyPool (String table, String column)
	{
		this.table  = table;
		this.column = column;
	}

	public synchronized void fillUniqueKey (Attribute[] key) 
		throws DBException
	{
		// Example with KEYMAXID 100 and pool size 10: create_keys stores and returns 110,
		// current_key becomes 100, and the next ten calls yield keys 101 to 110.
		if (current_key >= max_key) {
		    max_key     = create_keys();		
		    current_key = max_key - DBSessionPool.getKeyPoolSize();
		}
	    key[0].setValue(new Integer(++current_key));
	}

	private final int create_keys ()
		throws DBException
	{
		DatabaseSession db = DBSessionPool.getSystemDB();
		ResultSet       rs = null;
		int				id = -1;

		// The system session is shared, so the lock keeps two pools from interleaving statements
		// inside its transaction.
		synchronized (db) {
			try {
				PreparedStatement pstmtQ = db.cacheStatement("SELECT KEYMAXID FROM KEYS WHERE KEYTABLE = ? AND KEYCOLUMN = ?");
				PreparedStatement pstmtU = db.cacheStatement("UPDATE KEYS SET KEYMAXID = ? WHERE KEYTABLE = ? AND KEYCOLUMN = ?");

				db.setAutoCommit(false);
				
				// The exclusive lock makes the read and the increment one step, so two processes
				// never reserve the same block.
				db.executeUpdate("LOCK TABLE KEYS " +
							   "IN EXCLUSIVE MODE");
	
	    	    pstmtQ.setString(1, table);
	    	    pstmtQ.setString(2, column);
				rs = pstmtQ.executeQuery();
				if (! rs.next())
					throw new DBException("UNKNOWN_KEY_TABLE", table, column);
			
				id = rs.getInt(1) + DBSessionPool.getKeyPoolSize();
			
	    	    pstmtU.setInt   (1, id);
	    	    pstmtU.setString(2, table);
	    	    pstmtU.setString(3, column);
				pstmtU.executeUpdate();
				
				return id;
			}
			catch (SQLException se) {
				throw new DBException("ERROR_UPDATING_DB", "KEYS", se);
			}
			finally {
				// The commit releases the table lock on every path, and auto-commit is restored
				// for other users of the session.
				db.commit();
				db.setAutoCommit(true);
				DatabaseSession.closeResultSet(rs);
			}
		}
	}
}
