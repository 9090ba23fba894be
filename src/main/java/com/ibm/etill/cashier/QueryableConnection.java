/*
 * Runs one select statement on the JDBC connection given at construction, binding each value as a
 * string, and returns a map from each column label, in upper case, to a list of that column's
 * values in row order. The statement is closed whatever the outcome, and an SQL failure becomes a
 * CashierException that includes the statement text.
 */
package com.ibm.etill.cashier;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Queryable of a JDBC connection: runs the profile's select statement, with its values bound,
 * on the connection the caller gave the Cashier.
 */
public class QueryableConnection implements Queryable
{
    private Connection _connection;

    /**
     * The connection may be null here; that is only reported when query is called.
     */
    public QueryableConnection(Connection connection)
    {
        _connection = connection;
    }

    public Map query(String selectStatement) throws CashierException
    {
        return query(selectStatement, new ArrayList());
    }

    public Map query(String selectStatement, List values) throws CashierException
    {
        if(_connection == null)
        {
            throw new CashierException("No database connection was provided for the select statement '"+selectStatement+"'.");
        }
        Map result = new HashMap();
        PreparedStatement statement = null;
        try
        {
            statement = _connection.prepareStatement(selectStatement);
            for(int i = 0; i < values.size(); i++)
            {
                // JDBC parameter indexes start at 1; each value is cast to String, so any other
                // type throws ClassCastException.
                statement.setString(i + 1, (String) values.get(i));
            }
            ResultSet rs = statement.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            for(int i = 1; i <= columns; i++)
            {
                // Two columns whose labels differ only in case share one list, which then receives
                // two values for each row.
                result.put(md.getColumnLabel(i).toUpperCase(), new ArrayList());
            }
            // A query with no rows still returns every column label, each mapped to an empty list.
            while(rs.next())
            {
                for(int i = 1; i <= columns; i++)
                {
                    ((List) result.get(md.getColumnLabel(i).toUpperCase())).add(rs.getString(i));
                }
            }
            rs.close();
        }
        catch(SQLException e)
        {
            throw new CashierException("The select statement '"+selectStatement+"' failed: "+e.getMessage(), e);
        }
        finally
        {
            if(statement != null)
            {
                try
                {
                    // Close failures are ignored so that they neither replace a CashierException
                    // already thrown nor discard a result already built.
                    statement.close();
                }
                catch(SQLException e)
                {
                }
            }
        }
        return result;
    }
}
