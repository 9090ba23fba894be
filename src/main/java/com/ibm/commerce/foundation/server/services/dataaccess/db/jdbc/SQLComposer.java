package com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;

import java.io.Serializable;
import java.util.List;

/**
 * The base class for a SQLComposerHandler.
 * This can be called to handle the special processing for the SQL Statement and parameters to be bound.
 * 
 */
public abstract class SQLComposer implements Serializable 
{
	/**
	 * this class is used to return information to the caller
	 */
	public class SQLComposerInfo 
	{
		/**
		 * Inner, non-static class, so each instance is tied to the SQLComposer that created it.
		 */
		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
		private String strSQLString;
		/**
		 * Holds the result column list given by the composer, which may be the same list that came
		 * in.
		 */
		private List lResultSetInfo;
	
		/**
		 * <p>
		 * Constructor
		 * </p>
		 * @param astrSQL the updated SQL Statement (with placeholders for parameters)
		 * @param alResultSetInfo the updated result column information
		 */
		public SQLComposerInfo(String astrSQL, List alResultSetInfo) 
		{
			strSQLString = astrSQL;
			lResultSetInfo = alResultSetInfo;
	    	
		}

		/**
		 * <p>
		 * Constructor for a composer that names itself as the source of the information; it is
		 * the composer this object belongs to.
		 * </p>
		 * @param aComposer the composer
		 * @param astrSQL the updated SQL Statement (with placeholders for parameters)
		 * @param alResultSetInfo the updated result column information
		 */
		public SQLComposerInfo(SQLComposer aComposer, String astrSQL, List alResultSetInfo) 
		{
			this(astrSQL, alResultSetInfo);
		}
		
		/**
		 * <p>
		 * Return the result set information.
		 * </p>
		 * @return List
		 */
		public List getResultSetInfo() 
		{
			return this.lResultSetInfo;
		}
		
		/**
		 * <p>
		 * Return the SQL String.
		 * </p>
		 * @return String
		 */
		public String getSQLString() 
		{
			return this.strSQLString;
		}
	}
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Set by the caller before composeSQLStatement; subclasses read their query inputs from it.
	 */
	private SelectionCriteria selectionCriteria = null;
	
	/**
     * The subclass will implement its custom processing in this method.
     * 
     * @param sqlName - The name of the sql statement
     */
    public abstract SQLComposerInfo composeSQLStatement(String sqlName, String entityTableName, List ResultSetInfo, String sqlStatement,  List paramList) throws DataServiceSystemException;

    public SelectionCriteria getSelectionCriteria() {
		return selectionCriteria;
	}

	public void setSelectionCriteria(SelectionCriteria aSelectionCriteria) {
		this.selectionCriteria = aSelectionCriteria;
	}


}
