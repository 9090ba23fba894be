package com.ibm.commerce.tools.mpg.extensions;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.AssignableElement;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.util.Array;
import com.ibm.commerce.tools.persistence.DatabaseSession;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Executes an SQL update statement for a model API component.
 */
public class SQLStatement implements AssignableElement {

    static final String copyRight = "(C) Copyright Sample Vendor 1998";

    private String statement;                    // Holds SQL statement string.

    private int rowsUpdated;                     // Number of rows updated.

    public SQLStatement(Scope scope, boolean cacheHandle) {
        this.scope = scope;
        this.cacheHandle = cacheHandle;
    }
    
    /**
     * Executes the statement.
     */
    public void execute() throws MPGException {
        // rowsUpdated is reset first so a null statement or a failed update reports zero rows.
        rowsUpdated = 0;
        
        if (statement == null) {
            return;
        }

        // A cached statement may still hold bindings from an earlier run, so they are cleared
        // before new ones are set.
        if (cacheHandle) {
	        try {
		        PreparedStatement stmt = getDBSession().cacheStatement(statement);
		        stmt.clearParameters();
		        setParameters(stmt);
    		    rowsUpdated = stmt.executeUpdate();
		    }
	        catch (Throwable t) {
		        throw new MPGException("QUERY_ERROR",t,t.getMessage());
		    }
		    return;
	    }

        PreparedStatement stmt = null;
	    
        try {
            stmt = getDBSession().prepareStatement(statement);

            setParameters(stmt);

            rowsUpdated = stmt.executeUpdate();
        } catch (Throwable t) {
            throw new MPGException("QUERY_ERROR", t, t.getMessage());
        }
        finally {
            // Only a statement prepared here is closed; the cached one is left to the session.
            try {
                if(stmt != null) {
                    stmt.close();
                }
            }
            catch(Throwable t) { }
        }        
    }
    
    /**
     * Assigns the string value to the statement.
     */
    public void assign(Object value) {
        statement = value.toString();
        // Parameters are cleared on assign but kept on append.
        parameters = null;
    }

    /**
     * Appends the string rep to the native string.
     */
    public void append(Object rep) {
        // String.valueOf turns a null statement into "null" before concatenation.
        statement = String.valueOf(statement).concat(rep.toString());
    }

    /**
     * Assigns an empty string to the native string.
     */
    public void initialize() {
        assign("");
    }
    
    /**
     * Sets a parameter for the compiled statement.  The parameter
     * is 1 based, i.e. the first parameter is index 1.
     */
    public final void setParameter(int index, Object parameter) {
	    if (parameters == null) {
            parameters = new Array(10, 10);
        }

        // Parameter list is zero based.
        if (--index >= 0) {
	        parameters.setElement(index,parameter);
        }
    }

    private final void setParameters(PreparedStatement stmt) throws SQLException {
	    if (parameters == null) {
            return;
        }

        for (int i = 0; i < parameters.size(); i++) {
	        // JDBC parameter indexes start at 1, so slot i is bound to i + 1.
	        stmt.setObject(i + 1,parameters.elementAt(i));
	    }
    }
    
    private final DatabaseSession getDBSession() {
        return scope.getSession().getDBSession();
    }
    
    private Scope scope;
    private boolean cacheHandle;
    private Array parameters;    
}
