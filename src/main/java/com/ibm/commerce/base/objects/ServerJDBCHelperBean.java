/*
 * Every query and update opens a connection through the BaseJDBCHelper superclass, prepares the
 * statement and binds the parameters. Finally blocks then close the statement and the connection,
 * whatever the outcome. All queries go through executeParameterizedQuery, which flushes pending
 * changes first; executeParameterizedQueryNoCache skips the flush. Rows come back as a Vector of
 * Vectors, each holding one value per column in column order.
 */
package com.ibm.commerce.base.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.Stateless;
import javax.naming.NamingException;

/**
 * Runs SQL of the callers' own on the server's data source: a query gives its rows, each row a
 * Vector of the column values; an update gives the number of rows it changed. The values of a
 * parameterized statement are bound to its parameter markers in order.
 */
@Stateless(name = "ServerJDBCHelper")
public class ServerJDBCHelperBean extends BaseJDBCHelper {

   public ServerJDBCHelperBean() {
   }

   /** Writes the waiting changes, so that the queries that follow see them. */
   public void flush() {
      try {
         super.flush();
      } catch (NamingException e) {
         throw new javax.ejb.EJBException(e);
      } catch (SQLException e) {
         throw new javax.ejb.EJBException(e);
      }
   }

   public Vector executeQuery(String sql) throws NamingException, SQLException {
      return executeParameterizedQuery(sql, null);
   }

   /** Runs the query on the data source of the component given; all components share one. */
   public Vector executeQuery(String sql, String componentId) throws NamingException, SQLException {
      return executeParameterizedQuery(sql, null);
   }

   /** Runs the query after the waiting changes are written, so that it sees them. */
   public Vector executeParameterizedQuery(String sql, Object[] parameters) throws NamingException, SQLException {
      // Every executeQuery overload also lands here, so all of them flush.
      flush();
      return executeParameterizedQueryNoCache(sql, parameters);
   }

   /** Runs the query as it is, without writing the waiting changes first. */
   public Vector executeParameterizedQueryNoCache(String sql, Object[] parameters) throws NamingException, SQLException {
      makeConnection();
      try {
         PreparedStatement statement = getPreparedStatement(sql);
         try {
            bind(statement, parameters);
            ResultSet resultSet = executeQuery(statement, false);
            ResultSetMetaData metaData = resultSet.getMetaData();
            int columns = metaData.getColumnCount();
            Vector rows = new Vector();
            // Each row is read column by column through the superclass's getObject, with columns
            // numbered from 1 as JDBC requires; an empty result gives an empty Vector, never null.
            while (resultSet.next()) {
               Vector row = new Vector(columns);
               for (int i = 1; i <= columns; i++) {
                  row.addElement(getObject(resultSet, i, metaData));
               }
               rows.addElement(row);
            }
            resultSet.close();
            return rows;
         } finally {
            // Closed even when binding or reading fails; the connection is released in the outer
            // finally.
            statement.close();
         }
      } finally {
         closeConnection();
      }
   }

   public int executeUpdate(String sql) throws NamingException, SQLException {
      return executeParameterizedUpdate(sql, null);
   }

   /** Runs the update on the data source of the component given; all components share one. */
   public int executeUpdate(String sql, String componentId) throws NamingException, SQLException {
      return executeParameterizedUpdate(sql, null);
   }

   public int executeParameterizedUpdate(String sql, Object[] parameters) throws NamingException, SQLException {
      makeConnection();
      try {
         PreparedStatement statement = getPreparedStatement(sql);
         try {
            bind(statement, parameters);
            // No flush precedes an update, unlike the queries.
            return executeUpdate(statement, true);
         } finally {
            statement.close();
         }
      } finally {
         closeConnection();
      }
   }

   private static void bind(PreparedStatement statement, Object[] parameters) throws SQLException {
      // A null array binds nothing, so the SQL must then have no markers. Element i goes to marker
      // i + 1; e.g. {5, "x"} binds 5 to the first ? and "x" to the second.
      if (parameters != null) {
         for (int i = 0; i < parameters.length; i++) {
            statement.setObject(i + 1, parameters[i]);
         }
      }
   }
}
