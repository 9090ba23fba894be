package com.ibm.commerce.experimentation.objects;

/**
 * JDBC persister for ExperimentResultBean rows in EXPRESULT. The key is the three columns
 * EXPERIMENT_ID, USERS_ID and SESSION_ID; RESULTNUMBER is the only non-key field, so store updates
 * that column alone.
 */
public class EJSJDBCPersisterCMPExperimentResultBean_1702de27
 extends com.ibm.ejs.persistence.EJSJDBCPersister
 implements com.ibm.commerce.experimentation.objects.EJSFinderExperimentResultBean {

	// Create statement
	private static final java.lang.String _createString =
		"INSERT INTO EXPRESULT (EXPERIMENT_ID, USERS_ID, SESSION_ID, RESULTNUMBER) VALUES ("
			+ "?, ?, ?, ?)";

	// Remove statement
	private static final java.lang.String _removeString =
		"DELETE FROM EXPRESULT " + " WHERE EXPERIMENT_ID = ? AND USERS_ID = ? AND SESSION_ID = ?";

	// Store statement
	private static final java.lang.String _storeString =
		"UPDATE EXPRESULT " + " SET RESULTNUMBER = ? WHERE EXPERIMENT_ID = ? AND USERS_ID = ? AND SESSION_ID = ?";

	// FindByPrimaryKey statements
	private static final java.lang.String _loadString =
		"SELECT T1.EXPERIMENT_ID, T1.USERS_ID, T1.SESSION_ID, T1.RESULTNUMBER FROM EXPRESULT "
			+ " T1 WHERE T1.EXPERIMENT_ID = ? AND T1.USERS_ID = ? AND T1.SESSION_ID = ?";
	/**
	 * Same query as _loadString plus FOR UPDATE, so the row stays locked until the transaction
	 * ends. load picks this one when forUpdate is true.
	 */
	private static final java.lang.String _loadForUpdateString =
		"SELECT T1.EXPERIMENT_ID, T1.USERS_ID, T1.SESSION_ID, T1.RESULTNUMBER FROM EXPRESULT "
			+ " T1 WHERE T1.EXPERIMENT_ID = ? AND T1.USERS_ID = ? AND T1.SESSION_ID = ? FOR UPDATE";

	private byte serObj[] = null;

	/**
	 * EJSJDBCPersisterCMPExperimentResultBean_1702de27 constructor.
	 */
	public EJSJDBCPersisterCMPExperimentResultBean_1702de27() throws java.rmi.RemoteException {
		super();
	}
	
	/**
	* Bean-specific finishing initialization. 
	*/
	public void postInit() {
		return;
	}

	/**
	*  Insert the type specific bean instance into the database.
	*
	* @param eb com.ibm.commerce.experimentation.objects.ExperimentResultBean
	*                      The bean instance.
	*/
	public void _create(javax.ejb.EntityBean eb)
		throws java.lang.Exception {

		java.lang.Object objectTemp = null;
		com.ibm.commerce.experimentation.objects.ExperimentResultBean b = (com.ibm.commerce.experimentation.objects.ExperimentResultBean) eb;

        // Set the values of the table tuple
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
			// Each field maps to one parameter, in the column order of _createString. A null
			// wrapper binds an SQL NULL of the column's type, so it never unboxes a null.
			if (((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).experimentId == null) {
				pstmt.setNull(1, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(1, ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).experimentId.intValue());
			}
			if (((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).usersId == null) {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(2, ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).usersId.longValue());
			}
			if (((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).sessionId == null) {
				pstmt.setNull(3, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(3,((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).sessionId);
			}
			if (((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).resultNumber == null) {
				pstmt.setNull(4, java.sql.Types.SMALLINT);
			} else {
				// shortValue() keeps only the low 16 bits. For example, a resultNumber outside
				// -32768..32767 cannot come from a Short, so the SMALLINT column gets exactly what
				// the bean holds.
				pstmt.setShort(4, ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).resultNumber.shortValue());
			}
            
			// A duplicate key or a constraint failure surfaces here as an SQLException. The
			// finally block still returns the statement.
			pstmt.executeUpdate();		
        } finally {
            returnPreparedStatement(pstmt);
        }
	}

	/**
	*  Initialize the type specific bean instance from the specified
	*  result set.
	*
	* @param eb com.ibm.commerce.experimentation.objects.ExperimentResultBean
	*                      The bean instance.
	* @param data java.lang.Object
	*                      The result set.
	* @param pKey java.lang.Object
	*                      The primary key.
	* @exception java.lang.Exception
	*                      Bean-specific exceptions.
	*/
	public void hydrate(javax.ejb.EntityBean eb, java.lang.Object data, java.lang.Object pKey)
		throws java.lang.Exception {
		java.lang.Object objectTemp = null;
		com.ibm.commerce.experimentation.objects.ExperimentResultBean b = (com.ibm.commerce.experimentation.objects.ExperimentResultBean) eb;
		// Key fields are taken from pKey, not from the row, so the result set only has to carry
		// RESULTNUMBER at column 4.
		com.ibm.commerce.experimentation.objects.ExperimentResultKey _primaryKey = (com.ibm.commerce.experimentation.objects.ExperimentResultKey) pKey;

        // Get the result set
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

        // The 3 fields of the primary key come from the key itself

		((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).experimentId = _primaryKey.experimentId;
		((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).usersId = _primaryKey.usersId;
		((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).sessionId = _primaryKey.sessionId;

		// Get the RESULTNUMBER cmp property from the result set
		short value = resultSet.getShort(4);
		((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).resultNumber = resultSet.wasNull() ? null : new java.lang.Short(value);

	}

	/**
	* Load state from the database and initialize the bean
	* instance from it.
	*
	* @param eb com.ibm.commerce.experimentation.objects.ExperimentResultBean
	*                      The bean instance.
	* @param pKey java.lang.Object
	*                      The primary key.
	* @exception java.lang.Exception
	*                      Bean-specific exceptions.
	*/
	public void load(javax.ejb.EntityBean eb, java.lang.Object pKey, boolean forUpdate)
		throws java.lang.Exception {
		java.lang.Object objectTemp = null;
		com.ibm.commerce.experimentation.objects.ExperimentResultBean b = (com.ibm.commerce.experimentation.objects.ExperimentResultBean) eb;
		com.ibm.commerce.experimentation.objects.ExperimentResultKey _primaryKey = (com.ibm.commerce.experimentation.objects.ExperimentResultKey) pKey;

	    java.sql.ResultSet resultSet = null;
		// The statement is reused through getPreparedStatement, so every path must hand it back
		// through returnPreparedStatement.
		java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
		try {
			// Set the primary key
			// Primary key field #1
			if (_primaryKey.experimentId == null) {
				pstmt.setNull(1, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(1, _primaryKey.experimentId.intValue());
			}
			// Primary key field #2
			if (_primaryKey.usersId == null) {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(2, _primaryKey.usersId.longValue());
			}
			// Primary key field #3
			if (_primaryKey.sessionId == null) {
				pstmt.setNull(3, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(3,_primaryKey.sessionId);
			}

			// Execute the query
			resultSet = pstmt.executeQuery();

			// Only the first row is read. The full three-part key is meant to select at most one
			// row.
			if (resultSet.next()) {
			// Initialize the bean from the row
				hydrate(b, resultSet, pKey);
			} else {
			// No row for this key
				throw new javax.ejb.ObjectNotFoundException();
			}
		} finally {
		// Close the result set
			if (resultSet != null) {
				// The result set is closed before the statement is returned, and this also runs
				// when hydrate or the not-found branch throws.
				resultSet.close();
			}
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Reload state from the database, using the bean's
	 * own key fields.
	 *
	 * @param eb com.ibm.commerce.experimentation.objects.ExperimentResultBean
	 *                      The bean instance.  
	 * @exception java.lang.Exception
	              Bean-specific exceptions.
	 */
	public void refresh(javax.ejb.EntityBean eb, boolean forUpdate)
		throws java.lang.Exception {

		com.ibm.commerce.experimentation.objects.ExperimentResultBean b = (com.ibm.commerce.experimentation.objects.ExperimentResultBean) eb;   
		com.ibm.commerce.experimentation.objects.ExperimentResultKey _primaryKey = 
		    new com.ibm.commerce.experimentation.objects.ExperimentResultKey();

		// The bean's current key fields form a fresh key, so refresh rereads the row this instance
		// stands for.
		_primaryKey.experimentId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).experimentId;
		_primaryKey.usersId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).usersId;
		_primaryKey.sessionId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).sessionId;

		load(b, _primaryKey, forUpdate);
   	}

	/**
	 * Stores state to the database. The type-specific tuple is updated.
	 *
	 * @param eb com.ibm.commerce.experimentation.objects.ExperimentResultBean
	 *                      The bean instance.
	 * @exception java.lang.Exception
	 *                      Bean-specific exceptions.
	 */
	public void store(javax.ejb.EntityBean eb)
		throws java.lang.Exception {
		java.lang.Object objectTemp = null;
		com.ibm.commerce.experimentation.objects.ExperimentResultBean b = (com.ibm.commerce.experimentation.objects.ExperimentResultBean) eb;
		com.ibm.commerce.experimentation.objects.ExperimentResultKey _primaryKey =
		      new com.ibm.commerce.experimentation.objects.ExperimentResultKey();

        // Set the primary key
		_primaryKey.experimentId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).experimentId;
		_primaryKey.usersId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).usersId;
		// Key values go into parameters 2 to 4 because the WHERE clause of _storeString follows
		// the SET value.
		_primaryKey.sessionId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).sessionId;
        
        // Store the table tuple
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {

			if (_primaryKey.experimentId == null) {
				pstmt.setNull(2, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(2, _primaryKey.experimentId.intValue());
			}
			if (_primaryKey.usersId == null) {
				pstmt.setNull(3, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(3, _primaryKey.usersId.longValue());
			}
			if (_primaryKey.sessionId == null) {
				pstmt.setNull(4, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(4,_primaryKey.sessionId);
			}

			// RESULTNUMBER binds to parameter 1, the SET column, even though it is set after the
			// key.
			if (((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).resultNumber == null) {
				pstmt.setNull(1, java.sql.Types.SMALLINT);
			} else {
				pstmt.setShort(1, ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).resultNumber.shortValue());
			}

			// The count of updated rows is not checked. If no row matches the key, nothing is
			// written and no error is raised.
			pstmt.executeUpdate();		
        } finally {
            returnPreparedStatement(pstmt);
        }
	}

	/**
	 * Remove the bean instance from the database.
	 *
	 * @param eb com.ibm.commerce.experimentation.objects.ExperimentResultBean
	 *                      The bean instance.
	 * @exception java.lang.Exception
	 *                      Bean-specific exceptions.
	 */
	public void remove(javax.ejb.EntityBean eb)
		throws java.lang.Exception {
		java.lang.Object objectTemp = null;

	    com.ibm.commerce.experimentation.objects.ExperimentResultBean b = (com.ibm.commerce.experimentation.objects.ExperimentResultBean) eb;
		com.ibm.commerce.experimentation.objects.ExperimentResultKey _primaryKey =
		     new com.ibm.commerce.experimentation.objects.ExperimentResultKey();

        // Set the primary key
		_primaryKey.experimentId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).experimentId;
		_primaryKey.usersId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).usersId;
		_primaryKey.sessionId = ((com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase)b).sessionId;

	    // Remove the table tuple
		java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
		try {
			// Parameter order follows the WHERE clause of _removeString. As with store, a key that
			// matches no row deletes nothing without any error.
			if (_primaryKey.experimentId == null) {
				pstmt.setNull(1, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(1, _primaryKey.experimentId.intValue());
			}
			if (_primaryKey.usersId == null) {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(2, _primaryKey.usersId.longValue());
			}
			if (_primaryKey.sessionId == null) {
				pstmt.setNull(3, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(3,_primaryKey.sessionId);
			}

			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Retrieves the primary key from the result set.
	 *
	 * @param data java.lang.Object
	 *                      The result set.
	 * @return java.lang.Object
	 *                      The primary key.
	 * @exception java.lang.Exception
	 *                      Bean-specific exceptions.
	 */
	public java.lang.Object getPrimaryKey(java.lang.Object data)
		throws java.lang.Exception {

		// Allocate an instance of the primary key class
		com.ibm.commerce.experimentation.objects.ExperimentResultKey pKey =
		   new com.ibm.commerce.experimentation.objects.ExperimentResultKey();

		// If null is passed in, return null
		java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
		// A null result set returns null instead of a key.
		if (resultSet != null) {
			java.lang.Object objectTemp = null;

		  // Get the 3 fields of the primary key
			// PK field #1
			int value = resultSet.getInt(1);
			// Each numeric column is checked with wasNull() right after its own read, so SQL NULL
			// becomes a null wrapper instead of 0. getString returns null on its own for
			// SESSION_ID.
			pKey.experimentId = resultSet.wasNull() ? null : new java.lang.Integer(value);
			// PK field #2
			long value2 = resultSet.getLong(2);
			pKey.usersId = resultSet.wasNull() ? null : new java.lang.Long(value2);
			// PK field #3
			pKey.sessionId = resultSet.getString(3);
			return pKey;
		} else {
			return null;
		}
	}

	//-----------------------------------------
	// Implementation of the FINDER methods
	//-----------------------------------------

	/**
	 * findByExperimentId implementation.
	 * @param experimentId java.lang.Integer
	 * @return com.ibm.ejs.persistence.EJSFinder
	 * @exception javax.ejb.FinderException
	*/
	public com.ibm.ejs.persistence.EJSFinder findByExperimentId(java.lang.Integer experimentId)
	   throws javax.ejb.FinderException, java.rmi.RemoteException {
	    java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			// preFind runs before the statement is prepared. It applies to every finder.
			preFind();
		    // Create the prepared statement
			pstmt
				= getPreparedStatement(
"SELECT T1.EXPERIMENT_ID, T1.USERS_ID, T1.SESSION_ID, T1.RESULTNUMBER FROM EXPRESULT "
+ " T1 WHERE T1.EXPERIMENT_ID = ?");
			// setObject passes the Integer as it is. Any null handling is left to the driver.
			pstmt.setObject(1, experimentId);

			// Execute the query
			resultSet = pstmt.executeQuery();

			// Wrap the result set in an EJSJDBCFinder
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (java.lang.Exception ex) {
			// Wrap any exception in a Persistence exception
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * findBySessionId implementation.
	 * @param sessionId java.lang.String
	 * @return com.ibm.ejs.persistence.EJSFinder
	 * @exception javax.ejb.FinderException
	*/
	public com.ibm.ejs.persistence.EJSFinder findBySessionId(java.lang.String sessionId)
	   throws javax.ejb.FinderException, java.rmi.RemoteException {
	    java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
		    // Create the prepared statement
			pstmt
				= getPreparedStatement(
"SELECT T1.EXPERIMENT_ID, T1.USERS_ID, T1.SESSION_ID, T1.RESULTNUMBER FROM EXPRESULT "
+ " T1 WHERE T1.SESSION_ID = ?");
			// A null sessionId binds SQL NULL. Under "=" that matches no rows, so the finder comes
			// back empty rather than failing.
			if (sessionId == null) {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(1,sessionId);
			}

			// Execute the query
			resultSet = pstmt.executeQuery();

			// Wrap the result set in an EJSJDBCFinder
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (java.lang.Exception ex) {
			// Wrap any exception in a Persistence exception
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * findByExperimentIdAndSessionId implementation.
	 * @param experimentId java.lang.Integer
	 * @param sessionId java.lang.String
	 * @return com.ibm.ejs.persistence.EJSFinder
	 * @exception javax.ejb.FinderException
	*/
	public com.ibm.ejs.persistence.EJSFinder findByExperimentIdAndSessionId(java.lang.Integer experimentId, java.lang.String sessionId)
	   throws javax.ejb.FinderException, java.rmi.RemoteException {
	    java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
		    // Create the prepared statement
			pstmt
				= getPreparedStatement(
"SELECT T1.EXPERIMENT_ID, T1.USERS_ID, T1.SESSION_ID, T1.RESULTNUMBER FROM EXPRESULT "
+ " T1 WHERE T1.EXPERIMENT_ID = ? AND T1.SESSION_ID = ?");
			pstmt.setObject(1, experimentId);
			if (sessionId == null) {
				pstmt.setNull(2, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(2,sessionId);
			}

			// Execute the query
			resultSet = pstmt.executeQuery();

			// Wrap the result set in an EJSJDBCFinder
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (java.lang.Exception ex) {
			// Wrap any exception in a Persistence exception
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * findByExperimentIdAndUserId implementation.
	 * @param experimentId java.lang.Integer
	 * @param usersId java.lang.Long
	 * @return com.ibm.ejs.persistence.EJSFinder
	 * @exception javax.ejb.FinderException
	*/
	public com.ibm.ejs.persistence.EJSFinder findByExperimentIdAndUserId(java.lang.Integer experimentId, java.lang.Long usersId)
	   throws javax.ejb.FinderException, java.rmi.RemoteException {
	    java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
		    // Create the prepared statement
			pstmt
				= getPreparedStatement(
"SELECT T1.EXPERIMENT_ID, T1.USERS_ID, T1.SESSION_ID, T1.RESULTNUMBER FROM EXPRESULT "
+ " T1 WHERE T1.EXPERIMENT_ID = ? AND T1.USERS_ID = ?");
			pstmt.setObject(1, experimentId);
			// usersId is unboxed here, so a null usersId throws NullPointerException. The catch
			// below turns it into EJSPersistenceException.
			pstmt.setLong(2, usersId.longValue())
			;

			// Execute the query
			resultSet = pstmt.executeQuery();

			// Wrap the result set in an EJSJDBCFinder
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (java.lang.Exception ex) {
			// Wrap any exception in a Persistence exception
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	public com.ibm.commerce.experimentation.objects.ExperimentResult findByPrimaryKey(com.ibm.commerce.experimentation.objects.ExperimentResultKey primaryKey)
	   throws java.rmi.RemoteException, javax.ejb.FinderException {
		// No SQL runs here. The home activates the bean by key, and that in turn calls load.
		return (com.ibm.commerce.experimentation.objects.ExperimentResult) super.home.activateBean(primaryKey);
	}
}
