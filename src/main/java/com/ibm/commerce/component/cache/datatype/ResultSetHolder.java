package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.component.cache.util.ThreadLocalFoundationProxy;
import com.ibm.commerce.component.cache.util.TransactionCache;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Holds a reference to an open ResultSet, its prepared statement, and closes
 * those and the connection as part of the current transaction.
 * <p>
 */
public final class ResultSetHolder implements TransactionProperty {
   @SuppressWarnings("unused")
   private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

   /**
    * Shared connection, may be used for multiple ResultSetHolders, so it is
    * reference counted.
    */
   private static final class MyConnectionHolder {

      /**
       * Connection held while we're doing something with this value.
       */
      private Connection iConnection = null;

      /** Reference count, to allow multiple uses of this connection. */
      private short iReferenceCount = 0;

      /**
       * Get connection, updating reference count.
       * 
       * @return (Connection)
       */
      private Connection getConnection(){
         // With no connection, the count restarts. Each call adds one reference, even when it
         // returns null.
         if (this.iConnection == null) {
            this.iReferenceCount = 0;
         }
         ++this.iReferenceCount;

         return this.iConnection;
      }

      /**
       * Return the connection when you've finished with it, closing it down and
       * nulling out the reference to it.
       * 
       * @return (boolean) true if the connection was closed.
       */
      private boolean returnConnection(){
         boolean bClosed = false;
         // Closes only when the count reaches zero or below. The reference is cleared even if
         // close throws.
         if (--this.iReferenceCount <= 0) {
            if (this.iConnection != null) {
               bClosed = true;
               try {
                  this.iConnection.close();
               }
               catch (Exception ex) {
                  this.iConnection = null;
               }
               this.iConnection = null;
            }
         }
         return bClosed;
      }
   }

   /**
    * Thread-local holder of the shared connection.
    */
   private static final ThreadLocalFoundationProxy MY_CONNECTION_HOLDER = ThreadLocalFoundationProxy
         .newThreadLocalFoundationProxy();

   /**
    * static accessor / factory method to get and add on demand result set
    * accessor. This is implemented as a transaction property and so will be
    * closed when the current transaction completes. This means that the next
    * transaction will have to reopen the result set.
    * 
    * @param astrNameSpace
    *            (String)
    * @param astrCacheName
    *            (String)
    * @return (ResultSetHolder)
    */
   public static ResultSetHolder getResultSetHolder(String astrNameSpace,
         String astrCacheName){
      // One holder is kept per name space and cache name within the current transaction cache.
      // Later calls in the same transaction return the same instance.
      CustomProperties transactionCache = TransactionCache.get();
      ResultSetHolder myResultSetHolder = (ResultSetHolder)transactionCache
            .get(astrNameSpace, astrCacheName);
      if (myResultSetHolder == null) {
         myResultSetHolder = new ResultSetHolder();
         transactionCache.put(astrNameSpace, astrCacheName, myResultSetHolder);
      }
      return myResultSetHolder;
   }

   /** Transaction properties */
   private MyConnectionHolder iSharedConnectionHolder = null;

   private Connection iSharedConnection = null;

   private Connection iPrivateConnection = null;

   private PreparedStatement iPreparedStatement = null;

   private ResultSet iResultSet = null;

   private int iCurrentIndex = -1;

   /**
    * Constructor.
    */
   private ResultSetHolder(){
      super();
   }

   /**
    * Set a private connection to close when transaction ends.
    * 
    * @param aConnection
    *           (Connection)
    */
   public void setConnection(Connection aConnection){
      this.iPrivateConnection = aConnection;
   }

   /**
    * Set a prepared statement to close when transaction ends. The prepared
    * statement is your responsibility to create.
    * 
    * @param aPreparedStatement
    *           (PreparedStatement)
    */
   public void setPreparedStatement(PreparedStatement aPreparedStatement){
      this.iPreparedStatement = aPreparedStatement;
   }

   /**
    * Set a result set to close when transaction ends.
    * 
    * @param aResultSet
    *           (ResultSet)
    */
   public void setResultSet(ResultSet aResultSet){
      this.iResultSet = aResultSet;
   }

   /**
    * Set the result set index.
    * 
    * @param aCurrentIndex
    *           (int)
    */
   public void setCurrentIndex(int aCurrentIndex){
      this.iCurrentIndex = aCurrentIndex;
   }

   /**
    * Get the shared connection.
    * 
    * @return (Connection)
    */
   public Connection getSharedConnection(){
      return this.iSharedConnection;
   }

   /**
    * Accessor for the ResultSet.
    * 
    * @return (ResultSet)
    */
   public ResultSet getResultSet(){
      return this.iResultSet;
   }

   /**
    * Accessor for the current index.
    * 
    * @return (int)
    */
   public int getCurrentIndex(){
      return this.iCurrentIndex;
   }

   /**
    * Close result, statement and connection, ignoring any exceptions so that
    * the remaining resources are still released.
    */
   public void close(){
      // Resources are released in order: result set, statement, private connection, then the
      // shared reference. Each failure is swallowed so the rest are still released.
      this.iCurrentIndex = -1;
      if (this.iResultSet != null) {
         try {
            this.iResultSet.close();
         }
         catch (Exception ex) {
            this.iResultSet = null;
         }
         this.iResultSet = null;
      }
      if (this.iPreparedStatement != null) {
         try {
            this.iPreparedStatement.close();
         }
         catch (Exception ex) {
            this.iPreparedStatement = null;
         }
         this.iPreparedStatement = null;
      }
      if (this.iPrivateConnection != null) {
         try {
            this.iPrivateConnection.close();
         }
         catch (Exception ex) {
            this.iPrivateConnection = null;
         }
         this.iPrivateConnection = null;
      }
      if (this.iSharedConnection != null) {
         try {
            // The thread-local holder is cleared only once the last reference actually closed the
            // connection.
            if (this.iSharedConnectionHolder.returnConnection()) {
               MY_CONNECTION_HOLDER.set(null);
            }
         }
         catch (Exception ex) {
            this.iSharedConnection = null;
         }
         this.iSharedConnectionHolder = null;
         this.iSharedConnection = null;
      }
   }

   /**
    * On the handled transaction events, close statement, result set and
    * connection.
    * 
    * @param aTransactionEvent
    *           (int)
    */
   public boolean transactionNotify(int aTransactionEvent){
      // Returning true for every event, including ignored ones.
      switch (aTransactionEvent) {

      // for all these, we cleanup the resource used.
      case 1:
      case 2:
      case 3:
      case 4:
      case 11:
      case 12:
      case 13:
         close();
         break;
      default:
         // ignore other events.
         break;
      }
      return true;
   }
}
