package com.ibm.commerce.price.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * This class serves as a pseudo data access helper object
 * for Price and Discount.  Currently, it retrieves the
 * price configuration information given a catalog entry identifier.
 *
 *
 * @see BaseJDBCHelper
 */
public class PDCJDBCHelperBean extends BaseJDBCHelper {

	public static final String COPYRIGHT    = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME	= PDCJDBCHelperBean.class.getName();
	
    /**
     * SQL Select that retrieves the price configuration information for the CatentryId.
     */
    private static final String	SELECT_CONFIGURATION_XML = "SELECT CONFIGURATION FROM CATCONFINF WHERE CATENTRY_ID = ?";

    /**
     * Returns the session context.
     */
    public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}
	
	/**
	 * This method returns a map from a catalog entry id to its configuration XML.
     * @param catentryId the catalog entry id whose configuration is read
	 * @return a Map holding the catalog entry's configuration XML, empty if none is found.
	 * @exception ECSystemException Wraps various exceptions that may occur.
	 */
	public Map findConfigurationByCatentryId(Long catentryId) 
		throws ECSystemException, NamingException, SQLException {	    
		String methodName = "findConfigurationByCatentryId";
		if (ECTrace.traceEnabled(1L)) 
            ECTrace.entry(3L, CLASS_NAME, methodName); 
        String configuration = null;
        ResultSet rs = null;
        // Keyed by the catalog entry id as passed in, so callers look up with a Long, never a
        // String; the map holds at most one entry.
        Map configMap = new HashMap(); 
        try {   
            // The connection is released in the finally block, so every path past this point,
            // including a thrown exception, closes it.
            makeConnection(); 
            PreparedStatement stmt = getPreparedStatement(SELECT_CONFIGURATION_XML);
            stmt.setLong(1, catentryId.longValue());
            rs = stmt.executeQuery();
            // Only the first row is read; any further rows for the same catalog entry are ignored.
            if (rs.next()) {
            	try {
	            	// get the configuration from Catentry using the streaming mechanism
		            Clob clob = rs.getClob(1);
		            Reader inStream = clob.getCharacterStream();
		            // The length is turned into text and parsed back, so a CLOB longer than
		            // Integer.MAX_VALUE characters fails with NumberFormatException instead of
		            // being cut short.
		            String clobLength =	String.valueOf(clob.length());
	                char[] chars = new char[Integer.parseInt(clobLength)];
	                // Reads repeat until the buffer is full or the reader ends; only the
	                // characters actually read go into the string.
	                int offset = 0;
	                int count;
	                while (offset < chars.length
	                		&& (count = inStream.read(chars, offset, chars.length - offset)) != -1) {
	                	offset += count;
	                }
	                configuration = new String(chars, 0, offset);
	                configMap.put(catentryId, configuration);   
	                inStream.close();
            	} catch (IOException e) {
            		// Only I/O failures are wrapped; SQL and naming exceptions reach the caller
            		// unchanged.
            		throw new ECSystemException (ECMessage._ERR_IO_EXCEPTION, 
        					CLASS_NAME, 
        					methodName, 
        					ECMessageHelper.generateMsgParms(e.getMessage()),
        					e);
            	}
            }
        } finally { 
        	// Checking isClosed first avoids closing a result set that is already closed.
        	if ((rs != null) && !rs.isClosed()) {		
                 rs.close();
        	}
            closeConnection(); 
        }
        if (ECTrace.traceEnabled(3L)) 
            ECTrace.exit(3L, CLASS_NAME, methodName);
		return configMap;
	}
}
