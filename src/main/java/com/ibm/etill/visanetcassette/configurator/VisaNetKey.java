package com.ibm.etill.visanetcassette.configurator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

public class VisaNetKey
{
  /**
   * Only the text is kept in this constant; this class never reads it.
   */
  private static final String COPYRIGHT = " Licensed Materials - Property of Sample Vendor (c) Copyright Sample Vendor Inc. 1997, 2001."
		+ "  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

  private static final String COMPONENTNAME = "VisaNetCassette" ;

  //Table names
  private static final String TABLE = "VisaNetKey";
  private static final String ETKEY = "ETKEY";

  //Key table Columns
  private static final String COL_COMPONENTNAME = "ComponentName";
  private static final String COL_KEYPAIR = "KEYPAIR";
  private static final String COL_KEYTYPE = "KeyType";
  private static final String COL_FIRSTKEYHASH = "FirstKeyHash";
  private static final String COL_SECONDKEYHASH = "SecondKeyHash";
  private static final String COL_TIMECREATED = "TimeCreated";
  private static final String COL_EXPIRATIONTIME = "ExpirationTime";

  /**
   * The order here fixes the parameter order in insertIntoETKey; both must change together.
   */
  private static final String [] columnNames =  new String [] {
  COL_COMPONENTNAME,
  COL_KEYTYPE,
  COL_KEYPAIR,
  COL_FIRSTKEYHASH,
  COL_SECONDKEYHASH,
  COL_TIMECREATED,
  COL_EXPIRATIONTIME
  };

  private String keyType = null ;

  private byte[] keyPair = null ;

  private byte[] firstKeyHash = null ;

  private byte[] secondKeyHash = null ;

  private Timestamp timeCreated ;

  private Timestamp timeExpire = null;

  // the database connection.
  Connection dbConn ;

  Object jdbcDriver = null ;

   /**
     * Constructor with a database connection.
     * To be used by the ConfigTool.
     */
	public VisaNetKey(Connection conn) {
		dbConn = conn ;
  	}


  /**
   * doesVisaNetKeyExists
   *
   * read the keytable to see if VisaNetKey table exists.
   *
   * @return true - if the VisaNetKey table already exists
   */
  public boolean doesVisaNetKeyExists() {
  	try {
		// The table counts as present if this query runs; an empty table still returns true
		// because the result of next is ignored.
		Statement stmt = dbConn.createStatement();
		String sqlQuery = "SELECT * FROM VisaNetKey" ;
		ResultSet rs = stmt.executeQuery(sqlQuery);
		rs.next();
		return true;
	} catch (Exception ex) {
		// Any error, not only a missing table, is read as "table does not exist".
		return false;
	}
  }

   /**
    * Read the contents of R22x VisaNetKey table and write to the ETKEY table.
    *
    * @return true for success and false in case of error.
    */
  public boolean readR22xTableContents()
  {
  	boolean status = true;
  	try
  	{
		Statement stmt = dbConn.createStatement();
		String sqlQuery = "SELECT * FROM VisaNetKey" ;
		ResultSet rs = stmt.executeQuery(sqlQuery);
		// Only the first row is read; any further rows are not copied.
		boolean tableRowExists = rs.next();
		// Check to see if the row exists
		if(!tableRowExists)
		{
			//close the statement
			stmt.close();
			// An empty table is not an error for the caller beyond returning false; nothing is
			// written to ETKEY.
			return false;
		}
		// Always true here, because the false case returned above.
		if (tableRowExists)
		{
			setKeyType    (rs.getString(COL_KEYTYPE));
			setKeyPair    (rs.getBytes(COL_KEYPAIR));
			setFirstKeyHash    (rs.getBytes(COL_FIRSTKEYHASH));
			setSecondKeyHash    (rs.getBytes(COL_SECONDKEYHASH));
			setTimeCreated    (rs.getTimestamp(COL_TIMECREATED));
			setTimeExpire    (rs.getTimestamp(COL_EXPIRATIONTIME));
		}
		//close the statement
		stmt.close();
	} catch(Exception e)
	{
		// A read failure returns false before any insert, so ETKEY is left untouched.
		e.printStackTrace();
		return false;
	}
	//Write the above key table contents into the ETKEY table.
	if (insertIntoETKey()) {
		//All the key contents are copied to ETKEY table.
		try
		{
			// The commit and setAutoCommit errors are swallowed, so status stays true even if the
			// commit fails.
			dbConn.commit();			 // Commit the insert.
			dbConn.setAutoCommit(true);
		}catch ( SQLException ex ) {
		// TODO Log the fact that we failed.
		}
	} else {
		//ETKEY table insert has failed, rollback.
		try
		{
			dbConn.rollback();
			// status is set only after rollback succeeds; if rollback throws, the method still
			// returns true.
			status = false;
		}catch ( SQLException ex ) {
		// TODO Log the fact that we failed.
		}
	}
	return status;
  }

   /**
     * Returns the SQL that drops the VisaNetKey table.
     */

  public static final String dropVisaNetKey() {
	  return "DROP TABLE " +TABLE;
  }

   /**
    * Add an entry in newer version of the key table called ETKEY.
    * NOTE: Invoke this method only after readR22xTableContents() has read the key row.
    * @return true if the SQL is performed ok, false otherwise.
    */
    private boolean insertIntoETKey() {
		boolean isOK = true;
		try
		{

			// With the seven columns this builds "INSERT INTO ETKEY
			// (ComponentName,KeyType,...,ExpirationTime) VALUES  (?,?,?,?,?,?,?)".
			String sql = constructSQLCreate(ETKEY, columnNames);
			PreparedStatement pStmt = dbConn.prepareStatement(sql);

			int index = 1;
			// The component name is fixed, not read from the old row, so the copied key is always
			// filed under VisaNetCassette.
			pStmt.setString(index++, COMPONENTNAME);
			pStmt.setString(index++, getKeyType()) ;
			pStmt.setBytes(index++,  getKeyPair());
			pStmt.setBytes(index++,  getFirstKeyHash());
			pStmt.setBytes(index++,  getSecondKeyHash());
			pStmt.setTimestamp(index++, getTimeCreated());
			
			// Submit a nullable Timestamp value ...
			if (getTimeExpire() != null)
				pStmt.setTimestamp(index++, getTimeExpire());
			else
				pStmt.setNull(index++, java.sql.Types.TIMESTAMP);

			pStmt.executeUpdate();

			pStmt.close();
		} catch (Exception ex)
		{
			// The error is dropped; the caller sees only false and rolls back.
			isOK = false;
		}

		return isOK;
	}
	private String getKeyType() {
		return keyType ;
	}
    private byte[] getKeyPair() {
		return keyPair ;
	}
    private byte[] getFirstKeyHash() {
		return firstKeyHash ;
	}
    private byte[] getSecondKeyHash() {
		return secondKeyHash ;
	}
    private Timestamp getTimeCreated() {
		return timeCreated ;
	}
    private Timestamp getTimeExpire() {
		return timeExpire ;
	}

    private void setKeyType(String arg) {
       keyType = arg ;
    }
    private void setKeyPair(byte[] arg) {
       keyPair = arg ;
    }
    private void setFirstKeyHash(byte[] arg) {
       firstKeyHash = arg ;
    }
    private void setSecondKeyHash(byte[] arg) {
       secondKeyHash = arg ;
    }
    private void setTimeCreated(Timestamp arg) {
       timeCreated = arg ;
    }
    private void setTimeExpire( Timestamp arg )
    {
		timeExpire = arg;
	}
	/**
	* create a parameterized insert statement for the given table and columns
	*/
	private String constructSQLCreate(String tableName, String [] columnNames)
	{
		StringBuffer columnLabels = new StringBuffer();
		StringBuffer columnValues = new StringBuffer();

		// Commas go before every item but the first, so an empty column array yields "()" lists
		// with no placeholders.
		for(int i = 0; i < columnNames.length; i++) {
		    // Build up the list of column labels
		    if(i != 0)
			columnLabels.append(",");
			columnLabels.append(columnNames[i]);
		    // Build up the list of column values
		    if(i != 0)
				columnValues.append(",");

			columnValues.append("?");
		   }

		StringBuffer sqlInsertStmt = new StringBuffer("INSERT INTO ")
			.append(tableName)
			.append(" (")
			.append(columnLabels.toString())
			.append(") VALUES ")
			.append(" (")
			.append(columnValues.toString())
			.append(")");

		return sqlInsertStmt.toString();
	}

 }
