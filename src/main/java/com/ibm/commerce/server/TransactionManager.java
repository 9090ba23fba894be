/*
 * Wraps the container's UserTransaction, looked up anew on each call, so that nested callers share
 * one transaction per thread. A caller takes a handle from begin, does its work, and passes the
 * handle to commit or rollback. Only the begin that found no transaction gets an owning handle, so
 * commit and rollback with a non-owning handle do nothing and the owner decides. The commit,
 * rollback and markForRollback that take no handle act on the thread's transaction whoever began
 * it. The two status queries map the JTA status codes to true or false.
 */
package com.ibm.commerce.server;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

/**
 * Begins, commits and rolls back the transaction of the current thread through the container's
 * user transaction. begin hands back a handle that says whether the call began the transaction;
 * commit and rollback with a handle end the transaction only when the handle's call began it.
 * Rollback and the rollback status are called in finally and catch blocks, so their failures are
 * thrown unchecked (EJBException holding the ECSystemException).
 */
public final class TransactionManager {

   private static final String CLASSNAME = TransactionManager.class.getName();

   /** Where the container publishes the user transaction. */
   private static final String USER_TRANSACTION = "java:comp/UserTransaction";

   private TransactionManager() {
   }

   /** The user transaction of the current thread. */
   public static UserTransaction getTransaction() throws ECSystemException {
      try {
         // A new InitialContext is made per call; a failed lookup becomes an ECSystemException
         // naming getTransaction.
         return (UserTransaction) new InitialContext().lookup(USER_TRANSACTION);
      } catch (NamingException e) {
         throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, "getTransaction", e);
      }
   }

   /**
    * Turns any failure of getStatus into an ECSystemException that names the calling public
    * method, so the trace shows which one asked.
    */
   private static int status(UserTransaction transaction, String methodName) throws ECSystemException {
      try {
         return transaction.getStatus();
      } catch (Exception e) {
         throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, methodName, e);
      }
   }

   /**
    * Begins a transaction when the thread has none. The handle is the owner of the transaction
    * when this call began it.
    */
   public static TransactionHandle begin() throws ECSystemException {
      final String METHODNAME = "begin";
      UserTransaction transaction = getTransaction();
      TransactionHandle handle = new TransactionHandle();
      // Only STATUS_NO_TRANSACTION starts a new transaction; any other status, even marked for
      // rollback, is joined with a handle that does not own it.
      if (status(transaction, METHODNAME) == Status.STATUS_NO_TRANSACTION) {
         try {
            transaction.begin();
         } catch (Exception e) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
         }
         // Set only after begin succeeded, so a failed begin never yields an owning handle.
         handle.setTransactionOwner(true);
      }
      ECTrace.trace(0L, CLASSNAME, METHODNAME, handle.isTransactionOwner() ? "began" : "joined");
      return handle;
   }

   /** Commits the transaction of the thread; a transaction marked for rollback is rolled back and RollbackException thrown. */
   public static void commit() throws ECSystemException, RollbackException {
      final String METHODNAME = "commit";
      UserTransaction transaction = getTransaction();
      try {
         transaction.commit();
      } catch (RollbackException e) {
         // Passed on unwrapped so that the caller can tell a rollback at commit from other
         // failures.
         throw e;
      } catch (Exception e) {
         throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
      }
   }

   /** Commits the transaction when the handle's begin began it. */
   public static void commit(TransactionHandle handle) throws ECSystemException, RollbackException {
      // A null or non-owning handle makes this do nothing, so an inner caller's commit leaves the
      // transaction open for its owner.
      if (handle != null && handle.isTransactionOwner()) {
         commit();
      }
   }

   /** Rolls back the transaction of the thread. */
   public static void rollback() {
      final String METHODNAME = "rollback";
      try {
         getTransaction().rollback();
      } catch (ECSystemException e) {
         // The ECSystemException of getTransaction is wrapped as it is; any other failure is first
         // wrapped in a new ECSystemException naming rollback.
         throw new EJBException(e);
      } catch (Exception e) {
         throw new EJBException(new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e));
      }
   }

   /** Rolls back the transaction when the handle's begin began it. */
   public static void rollback(TransactionHandle handle) {
      if (handle != null && handle.isTransactionOwner()) {
         rollback();
      }
   }

   /** Marks the transaction of the thread so that it can only be rolled back. */
   public static void markForRollback() {
      try {
         getTransaction().setRollbackOnly();
      } catch (ECSystemException e) {
         throw new EJBException(e);
      } catch (Exception e) {
         throw new EJBException(new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "markForRollback", e));
      }
   }

   /** Whether the thread's transaction is gone: rolled back (or being rolled back), or none at all. */
   public static boolean transactionHasRolledback() {
      int status;
      try {
         status = status(getTransaction(), "transactionHasRolledback");
      } catch (ECSystemException e) {
         throw new EJBException(e);
      }
      // Having no transaction counts as rolled back, while STATUS_MARKED_ROLLBACK returns false
      // here because the rollback has not happened yet.
      return status == Status.STATUS_NO_TRANSACTION || status == Status.STATUS_ROLLEDBACK
            || status == Status.STATUS_ROLLING_BACK;
   }

   /** Whether the thread has a transaction that is still going on. */
   public static boolean isTransactionActive() throws ECSystemException {
      int status = status(getTransaction(), "isTransactionActive");
      // A transaction marked for rollback still counts as active; committed, rolled back or absent
      // transactions return false.
      return status == Status.STATUS_ACTIVE || status == Status.STATUS_MARKED_ROLLBACK;
   }
}
