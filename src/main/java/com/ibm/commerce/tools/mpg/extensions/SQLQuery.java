package com.ibm.commerce.tools.mpg.extensions;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.AssignableElement;
import com.ibm.commerce.tools.mpg.interfaces.PropertyElement;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.util.Array;
import com.ibm.commerce.tools.persistence.DatabaseSession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Used by a model API component as the value for a getProperty call.
 */
public class SQLQuery implements RepeatableElement, AssignableElement, PropertyElement {

    static final String copyRight = "(C) Copyright Sample Vendor 1998";

    private ResultSet rs;                 // Holds the result set, closed automatically when end of data is reached.
    private PreparedStatement stmt;       // Handle to prepared statement.
    private String query;                 // Holds SQL query string.
    private int cursor;                   // Points to the current element in the cache.

    /**
     * cacheHandle true makes reset read every row up front and leaves the statement open for the
     * session to reuse; false streams rows on increment and closes the statement when done.
     */
    public SQLQuery(Scope scope, boolean cacheHandle) {
        this.scope = scope;
        this.cacheHandle = cacheHandle;
    }
    
    /**
     * Executes the query and caches the data.
     */
    public final boolean reset() throws MPGException {

        if (query == null) {
            return false;
        }

        // Every successful reset leaves the cursor on the first row and clears this flag unless a
        // single row was found.
        last = false; // Assume we have more than one row.
        
        // Once the result set is exhausted, cached is set and later resets replay the cache
        // instead of querying again; only assign or append clear it.
        if(!cached) {
            try {
                // Are we to cache the statement?
                if (cacheHandle) {
		            // The statement handle belongs to the session cache, so closeHandles leaves it
		            // open when cacheHandle is set.
		            stmt = getDBSession().cacheStatement(query);			
					setParameters(stmt);
                    rs = stmt.executeQuery();

                    ResultSetMetaData metaData = rs.getMetaData();
                    int column_count = metaData.getColumnCount();

                    col_names = new String[column_count];

                    for(int i = 1; i <= column_count; i++){
                        // Column names are lower-cased, so getProperty lookups must use lower-case
                        // names.
                        col_names[i - 1] = metaData.getColumnName(i).toLowerCase();
                    }

                    // Cache all rows.
                    while (getNextRow()) { ; }

                    // Return first row.
                    return reset();
                }

                closeHandles();
                cache = new Array(20, 50);

                stmt = getDBSession().prepareStatement(query);

		        setParameters(stmt);

                rs = stmt.executeQuery();

                ResultSetMetaData metaData = rs.getMetaData();
                int column_count = metaData.getColumnCount();

                col_names = new String[column_count];
                for(int i = 1; i <= column_count; i++){
                    col_names[i - 1] = metaData.getColumnName(i).toLowerCase();
                }

                // Set first and last flags if there is only one result.
                if(!getNextRow()) {
                    // An empty result has already closed the handles and set cached, so the next
                    // reset answers false from the cache.
                    return false;
                }

                // There is at least one row.
                first = true;
                
                // Reading one row ahead is how last is known: with one row, the second read fails
                // and last is set at once.
                if(!getNextRow()) {
                    last = true;
                }
            } catch (Throwable t) {
                closeHandles();
                // Handles are closed before rethrowing so a failed query leaves no open result
                // set.
                throw new MPGException("QUERY_ERROR", t, t.getMessage());
            }
        }
        else {
            // Set first and last flags if there is only one result.
            last = cache.size() == 1;
            
            // If cache has no elements, return now.
            if(cache.size() == 0) {
                return false;
            }            
            first = true;
        }
        
        cursor = 0;
        return true;
    }
    
    /**
     * Advances cache to the next entry, unless we are on the last
     * entry already and false will be returned.
     */
    public final boolean increment() throws MPGException {
        // A streaming query that was never reset is started here, so increment can be called
        // first.
        if(rs == null && !cached) {
            if (!reset()) {
                return false;
            }
        }

        if(last) {
            return false;
        }

        if (!cached) {
            if (!getNextRow()) {
                last = true;
            }
        } else if(cursor + 2 == cache.size()) {
            last = true;
        }

        // In streaming mode the cache is one row ahead of the cursor, which is what lets last be
        // set before the final row is reached.
        cursor++;
        first = false;
        
        return true;
    }
    
    /**
     * Returns the number of cached elements.
     */
    public final int size() {
        return cache.size();
    }

    /**
     * Returns the element at the current cursor position.
     */
    public final Object currentElement() {
        return cache.elementAt(cursor);
    }

    /**
     * Returns the element at the given index.
     */
    public final Object elementAt(int index) {
        return cache.elementAt(index);
    }
    
    /**
     * Returns true if the current element is the last one in the cache.
     */
    public final boolean isLast() {
        return last;
    }

    public final boolean isFirst() {
        return first;
    }
    
    /**
     * Returns the component to which other components should refer
     * when they reference this component. Returns this object unless
     * there is some reason to refer to a different component.
     */
    public final Object getTarget() {
        return this;
    }

    /**
     * Returns a string representation of the current element.
     */
    public final String toString() {
        return currentElement().toString();
    }    

    
    /**
     * Assigns the string value to the query.
     */
    public final void assign(Object value) {
        query = value.toString();
        cached = false;

        // Flush the cache
        cache = new Array(20, 50);
        // Parameters are cleared on assign but kept on append, so a query built by appends keeps
        // the ones already set.
        parameters = null;
        closeHandles();
    }

    /**
     * Appends the string rep to the native string.
     */
    public final void append(Object rep) {
        query = String.valueOf(query).concat(rep.toString());
        cached = false;

        // Flush the cache
        cache = new Array(20, 50);
        closeHandles();
    }

    /**
     * Assigns an empty string to the native string.
     */
    public final void initialize() {
        assign("");
    }
    
    /**
     * Returns the property value for the element currently pointed to by
     * the iterator, or null if the property does not exist.
     */
    public final Object getProperty(String prop) {
        // The cursor must point at a filled entry; the cache holds one Hashtable per row.
        Hashtable props = (Hashtable)cache.elementAt(cursor);

        if (props == null) {
            return null;
        }

        return props.get(prop);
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
	        parameters.setElement(index, parameter);
        }
    }

    private final void setParameters(PreparedStatement stmt) throws SQLException {
	    if (parameters == null) {
            return;
        }

        for (int i = 0; i < parameters.size(); i++) {
	        // JDBC parameter indexes start at 1, so slot i is bound to i + 1.
	        stmt.setObject(i + 1, parameters.elementAt(i));
	    }
    }

    private final boolean getNextRow() throws MPGException {

        try {
            // Reaching the end closes the handles and marks the cache complete; callers rely on
            // this to switch to cache mode.
            if(!rs.next()) {
                closeHandles();
                cached = true;
                return false;
            }

            Hashtable props = new Hashtable();

            for(int i = 0; i < col_names.length; i++) {
                Object value;
                // On driver error CLI0606E, read the column as a double scaled down by 10.
				try {
					value = rs.getObject(i + 1);
				} 
				catch (Throwable t) {
					if (t.getMessage().indexOf("CLI0606E") != -1) {
						// The Double fallback is divided by 10.0, e.g. a stored 125 is returned as
						// 12.5.
						value = new Double(rs.getDouble(i + 1) / 10.0);
					}
					else {
						throw t;
					}
				}
                if(value == null) {
                    // SQL NULL is stored as the string "null" because Hashtable does not accept
                    // null values.
                    props.put(col_names[i], "null");
                }
                else {
                    props.put(col_names[i], value);
                }
            }

            cache.addElement(props);

            return true;
        } catch (Throwable t) {
            closeHandles();
            throw new MPGException("QUERY_ERROR", t, t.getMessage());
        }
    }

    /**
     * Closes result set and prepared statement.
     */
    private final void closeHandles() {
        try {
            if(rs != null) {
                rs.close();
            }
            rs = null;
        }
        catch(Throwable t) { }

        try {
            // A cached statement is not closed, only its reference here is dropped.
            if(stmt != null && !cacheHandle) {
                stmt.close();
            }
            stmt = null;
        }
        catch(Throwable e) {
        }
    }

    private final DatabaseSession getDBSession() {
        return scope.getSession().getDBSession();
    }
    
    private Array cache;
    private String[] col_names;
    private boolean cached;
    private boolean last;
    private boolean first;
    private Scope scope;
    private boolean cacheHandle;
    private Array parameters;
    
    {
        cache = new Array(2 * 10, 5 * 10);
        cached = false;
        last = false;
        first = false;
        cacheHandle = false;
    }    
}
