/*
 * Forwards every query and update to the JDBC helper session bean, which is looked up when first
 * needed and then kept. The plain executeQuery calls also record the total row count. The cursor
 * variant runs the full query, reports the total to the cursor, and then cuts out one window of
 * rows.
 */
package com.ibm.commerce.base.objects;

import com.ibm.commerce.ejb.helpers.SessionBeanHelper;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * The access bean of the server's JDBC helper session bean: each call is handed to the session
 * bean, found the first time it is needed.
 */
public class ServerJDBCHelperAccessBean implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Transient, so a deserialized access bean looks the session bean up again on its next call.
    */
   private transient ServerJDBCHelperBean helper;

   /** The number of rows that the last query found in all. */
   private int rowCount;

   public ServerJDBCHelperAccessBean() {
   }

   private ServerJDBCHelperBean helper() throws NamingException {
      if (helper == null) {
         helper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
      }
      return helper;
   }

   public void flush() throws NamingException, SQLException, RemoteException, CreateException {
      helper().flush();
   }

   public Vector executeQuery(String sql) throws NamingException, SQLException, RemoteException, CreateException {
      Vector rows = helper().executeQuery(sql);
      rowCount = rows.size();
      return rows;
   }

   /**
    * Runs the query and answers the rows of the cursor's window (from its initial position, at most its size);
    * the number of rows found in all goes to the cursor and to getRowCount.
    */
   public Vector executeQuery(String sql, Cursor cursor) throws NamingException, SQLException, RemoteException, CreateException {
      Vector rows = helper().executeQuery(sql);
      rowCount = rows.size();
      cursor.setRowCount(rowCount);
      // Both bounds are clamped to [0, rowCount]. E.g. 25 rows, initial position 20 and size 10
      // give from 20 and to 25, five rows; a negative position starts at 0.
      int from = Math.min(Math.max(cursor.getInitialPosition(), 0), rowCount);
      // Summed as long, so a huge size such as Integer.MAX_VALUE cannot overflow before it is
      // capped at the row count.
      int to = (int) Math.min((long) from + Math.max(cursor.getSize(), 0), (long) rowCount);
      // Copied into a new Vector, so the result is not a view of the full result list.
      return new Vector(rows.subList(from, to));
   }

   /** The number of rows that the last query (executeQuery) found in all. */
   public int getRowCount() {
      return rowCount;
   }

   /**
    * This method and the ones below leave rowCount as the last executeQuery(sql) or
    * executeQuery(sql, cursor) set it.
    */
   public Vector executeQuery(String sql, String componentId)
         throws NamingException, SQLException, RemoteException, CreateException {
      return helper().executeQuery(sql, componentId);
   }

   public Vector executeParameterizedQuery(String sql, Object[] parameters)
         throws NamingException, SQLException, RemoteException, CreateException {
      return helper().executeParameterizedQuery(sql, parameters);
   }

   public int executeUpdate(String sql) throws NamingException, SQLException, RemoteException, CreateException {
      return helper().executeUpdate(sql);
   }

   public int executeUpdate(String sql, String componentId)
         throws NamingException, SQLException, RemoteException, CreateException {
      return helper().executeUpdate(sql, componentId);
   }

   public int executeParameterizedUpdate(String sql, Object[] parameters)
         throws NamingException, SQLException, RemoteException, CreateException {
      return helper().executeParameterizedUpdate(sql, parameters);
   }
}
