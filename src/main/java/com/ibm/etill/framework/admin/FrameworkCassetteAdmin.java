/*
 * Manages the lifecycle of payment cassettes. When the class initializes, it reads every cassette
 * configuration record and loads each cassette class by reflection. Cassettes that load are kept
 * in a shared keyed table, and the names of those that fail go into a separate list. Starting a
 * cassette initializes it, reopens its open batches once, creates a pool of protocol threads for
 * each communication point, runs the start extension, then starts the cassette and its pay
 * systems, with stopping running roughly in reverse. State changes are queued on the current
 * thread's commit point and written later by updateRecord. initializeClass must run before
 * obtainObject, getInstalledCassettes or getUninitializedCassettes, since each of those throws
 * while the shared initialized flag is false.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.ETill;
import com.ibm.etill.framework.archive.CommitPoint;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.eventmgr.NetMgrEvent;
import com.ibm.etill.framework.io.ComPoint;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ETillFrameworkException;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ETillRuntimeException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.BatchKey;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.FrameworkBatch;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.ReturnCodeStructure;
import com.ibm.etill.framework.platform.PlatformCode;
import com.ibm.etill.framework.supervisor.AdminObjectKey;
import com.ibm.etill.framework.supervisor.FrameworkSupervisor;
import com.ibm.etill.framework.supervisor.PaymentServerThread;
import com.ibm.etill.framework.supervisor.ProtocolThread;
import com.ibm.etill.framework.supervisor.ReaderWriterMonitor;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.framework.xdm.PSServerCassette;
import com.ibm.etill.framework.xdm.PSServerCassetteConstants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Instances are created only through retrieveObject, one for each configuration record whose
 * cassette class loads. Each instance holds the loaded Cassette, its protocol thread group and its
 * communication points.
 */
public final class FrameworkCassetteAdmin extends CassetteAdmin implements PSServerCassetteConstants
{
    private static final String COPYRIGHT =
        " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001." +
        "  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
        " disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /**
     * The database owner is resolved once, when the class loads. updateRecord fills the five SET
     * placeholders through setCommonDatabaseFields, then binds the cassette name to the sixth
     * placeholder, PAYMENTSYSTEMNAME.
     */
    protected static final String  sqlUpdate = "UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." +
                                      "ETCASSETTECFG" + " SET " +
                                      "ENABLED" +
                                      "=?, " + "ACTIVE" + "=?, " +
                                      "VALID" + "=?, " +
                                      "PENDING" + "=?, " +
                                      "MESSAGESKEY" +
                                      "=? " +
                                      " WHERE " + "PAYMENTSYSTEMNAME" +
                                      " = ?";

    /**
     * Each cassette has its own monitor, created in the constructor and named after the cassette,
     * so locking one cassette does not block another.
     */
    private ReaderWriterMonitor readerWriterMonitor = null;

    /**
     * Constructor 
     * 
     * @param  cassetteName
     */
    private FrameworkCassetteAdmin(String cassetteName)
    {
        super();
        this.cassetteName = cassetteName;
        // Building the monitor here means getReaderWriterMonitor never returns null for an
        // instance created through retrieveObject.
        readerWriterMonitor = new ReaderWriterMonitor("Cassette (" + cassetteName + ")");
    }

    /**
     * return the readerWriterMonitor associated with the cassette.
     * 
     * @return ReaderWriterMonitor
     */
    public ReaderWriterMonitor getReaderWriterMonitor() {
       // Records the cassette name with PaymentServerThread before the monitor is returned, so the
       // caller's work is attributed to this cassette.
       PaymentServerThread.setCurrentCassetteName( cassetteName );
       return readerWriterMonitor;
    }

    /**
     * The initialized flag is set only if retrieveAllRecords returns normally. If reading the
     * configuration fails, the accessors that check the flag keep throwing.
     */
    public static void initializeClass()
	{
      retrieveAllRecords("ETCASSETTECFG");
	  CassetteAdmin.initialized = true;
	}

    public static FrameworkCassetteAdmin obtainObject(String cassetteName) throws ETillRuntimeException
	{
	  if (Trace.isAnyoneTracing())
	     Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.obtainObject");
	  // Calling this before initializeClass raises ETillCassetteException rather than returning an
	  // empty result.
	  if(initialized == false)
	     throw new ETillCassetteException();

	  if (Trace.isAnyoneTracing())
         Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.obtainObject");

      // Returns null for a name with no loaded cassette, including names that were put in the
      // uninitialized list.
      return (FrameworkCassetteAdmin) cassetteCollection.get(new AdminObjectKey(cassetteName));
	}

     /**
      * retrieveAllRecords reads all cassette configuration records and creates their admin objects.
      */
    private static final void retrieveAllRecords(String tableName) throws ETillInitException
    {
        Enumeration records = null;

        try
        {
            // A failed configuration read becomes an ETillInitException with code 0, which escapes
            // initializeClass before the initialized flag is set.
            records = PSServerCassette.retrieveAllRecords().elements();
        }
        catch( ETillAbortOperation e )
        {
           throw new ETillInitException("SQL exception while reading " + tableName, 0);
        }

        while (records.hasMoreElements())
        {
            PSServerCassette theCassette = (PSServerCassette) records.nextElement();
            // retrieveObject returns null for a cassette whose class could not be loaded, so only
            // loaded cassettes get initializeCommon.
            AdminObject newInstance = retrieveObject(theCassette);
            if( newInstance != null )
               newInstance.initializeCommon(theCassette );
        }
    }

    private static FrameworkCassetteAdmin retrieveObject(PSServerCassette theCassette)
    {
        if (Trace.isAnyoneTracing())
           Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.retrieveObject");

        FrameworkCassetteAdmin instance = new FrameworkCassetteAdmin(theCassette.getCassetteName());
        // companyPkgName must be set before buildFullyQualifiedName, because that method builds
        // the package path from it.
        instance.companyPkgName = theCassette.getCompanyPkgName();
        instance.buildFullyQualifiedName();

        // Trace the new cassette data.
        if(Trace.isAnyoneTracing())
           Trace.traceSystemInfo("MPF","Cassette information read from "+"ETCASSETTECFG" +
                           System.getProperty("line.separator") + instance.toString());

		try
		{
           // If loading the class fails, the name goes to the uninitialized list and the method
           // returns null without registering the instance.
           instance.createCassetteInstance();
	    }
        catch (ETillAbortOperation e)
        {
           CassetteAdmin.uninitializedCassetteCollection.addElement(theCassette.getCassetteName());
           if (Trace.isAnyoneTracing())
              Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.retrieveObject");
           return null;
        }
        catch (ETillInitException e1)
        {
           CassetteAdmin.uninitializedCassetteCollection.addElement(theCassette.getCassetteName());
           if (Trace.isAnyoneTracing())
              Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.retrieveObject");
           return null;
        }

        // The key is built from the name in the same way obtainObject builds it, so lookups find
        // this entry.
        CassetteAdmin.cassetteCollection.put(new AdminObjectKey(instance.getCassetteName()),
                                                                    instance);
         if (Trace.isAnyoneTracing())
          Trace.traceFunctionExit("MPF","FrameworkCassetteAdmin.retrieveObject");
        return instance;
    }

    /**
     * Reports failures through the return value instead of throwing. The result starts as (0,0)
     * and is replaced by the code of any ETillAbortOperation raised in the body, for example
     * (2,601) when the request names no cassette.
     */
    public static ReturnCodeStructure modifyObject(AdminRequest adminRequestData,
                                                          Boolean enabled)
                                           throws ETillAbortOperation
  {
	  if (Trace.isAnyoneTracing())
		 Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.modifyObject");

      ReturnCodeStructure rc = new ReturnCodeStructure((short) 0,
                                                       (short) 0);
      try
      {
 	    FrameworkCassetteAdmin cassetteToModify = (FrameworkCassetteAdmin)adminRequestData.getCassette();
 	    if (cassetteToModify == null)
 	    {
           Vector msgVars = new Vector();
           msgVars.addElement("ModifyCassette");
           msgVars.addElement("modify");
           msgVars.addElement("Cassette");
           ErrorLog.log("PMFramework","0501", msgVars);
           throw new ETillAbortOperation((short) 2, (short) 601);
 	    }

        // Validation runs before any state changes, so a rejected request leaves the enabled flag
        // and the commit point untouched.
        validateExtension(adminRequestData);

        // A null value leaves the enabled flag as it is, so a request can change only extension
        // settings.
        if (enabled!= null)
           cassetteToModify.setEnabled(enabled.booleanValue());

        CommitPoint commitPoint = PaymentServerThread.getCommitPoint();

        // The cassette is queued before the extension runs, so its record and the extension's
        // changes are written by the same commit.
        commitPoint.addToUpdateList(cassetteToModify);

        try
        {
          processExtension(adminRequestData);
        }
        catch(ETillAbortOperation e)
        {
     	    if (Trace.isAnyoneTracing())
		          Trace.traceDebug("MPF", "FrameworkCassetteAdmin.modifyObject exception ===>" + e.toString());
          // An extension failure is rethrown before commit is reached, so this method does not
          // commit the queued cassette update.
          throw new ETillCassetteException();
        }

        // processConfigurationChanges runs only after the commit succeeds, so it sees the settings
        // that were actually stored.
        commitPoint.commit();

        cassetteToModify.processConfigurationChanges();
      }
      catch( ETillAbortOperation e )
      {
        rc = e.getReturnCodeStructure();
      }

	  if (Trace.isAnyoneTracing())
		 Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.modifyObject");
     return rc;
   }


	public void startObject() throws ETillAbortOperation
    {
	  if (Trace.isAnyoneTracing())
          Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.modifyObject");

      /*
       * Do not do anything if PayServer is not Active or this Cassette isn't enabled.
       */
      FrameworkPayServer payServer = FrameworkPayServer.obtainObject();
      // The start happens only when both the pay server is active and this cassette is enabled.
      // Otherwise the else branch traces the reason, and the check below hands an inactive pay
      // server to the platform.
      if ( payServer.getActive() && getEnabled() )
      {
         // Pending is cleared as soon as a start is attempted, even if a later step returns early.
         setPending(false);

        try
        {
           /*
            * Retrieve Payment Systems configured for this Cassette.
            */
           configuredMerchants = PaySystemAdmin.getCassettePaySystems(cassetteName);

           /*
            * Cassette Initialization
            */

           try
           {
               // If initialization fails, the supervisor handles the error and the method returns
               // quietly, with no threads created and the cassette not marked active.
               cassette.initializeCassette();
           }
           catch(Exception e)
           {
	           FrameworkSupervisor.handleCassetteRuntimeException(cassette, e);
               return;
           }

           /*
            * Batch initialization for new Payment Server instance, default=false
            * Before Protocol Thread 0 is created.
            */

           if( batchesInitialized == false)
           {
               //1. Init all Batches.
               Enumeration openBatches = FrameworkBatch.retrieveOpenBatches(cassetteName);
               FrameworkBatch theBatch;

               while( openBatches.hasMoreElements() )
               {
                  theBatch = (FrameworkBatch)openBatches.nextElement();
                  BatchKey batchKey = new BatchKey(theBatch.getMerchantName(), theBatch.getBatchNumber());
                  // Each open batch is registered with the supervisor under a key made from its
                  // merchant name and batch number.
                  FrameworkSupervisor.initializeOpenBatch(batchKey, theBatch);
               }

               // This flag stops a later restart of the same instance from registering the same
               // open batches again.
               batchesInitialized = true;
           }

           // Pre-cassette processing is over.  Now, create the Protocol Thread group for this Cassette
           // and the comPoints
           protocolThreadGroup = new ThreadGroup(cassetteName+"ThreadGroup");

           try
           {
              protocolComPoints = cassette.createComPoints();
           }
           catch( Exception e )
           {
              FrameworkSupervisor.handleCassetteRuntimeException(cassette, e);
              return;
           }

           // When createComPoints returns null or an empty vector, no protocol threads are
           // created, but the start still goes on.
           if( protocolComPoints != null && protocolComPoints.size() != 0 )
           {
              // Protocol Thread(s) creation
              int numberComPoints = protocolComPoints.size();
              ProtocolThread pt;
              for(int ii = 0; ii < numberComPoints; ii++)
              {
                  ComPoint comPoint = (ComPoint) protocolComPoints.elementAt(ii);

                  // Every communication point is also added to the supervisor's shared list, in
                  // addition to being served by this cassette's threads.
                  FrameworkSupervisor.allComPoints.addElement(comPoint);

                  for(int jj = 0; jj < ETill.getProperties().getProtocolPoolSize(); jj++)
                  {
                      String name = cassetteName + "ProtocolThread" + ii + ":" + jj;

                      if(Trace.isAnyoneTracing())
                          Trace.traceDebug("MPF", "Creating " + name);

                      pt = new ProtocolThread( protocolThreadGroup, comPoint, cassette, name);
                      pt.start();
                  }
              }
           }


            /*
            * Propagate cassette start to each merchant/methodOfPayment
            */

           AdminRequest adminRequestData = new AdminRequest( 1271,
                                                             cassetteName,
                                                             null,
                                                             null,
                                                             null );
           try
           {
              // If the start extension fails, the threads just created are stopped before the
              // exception is rethrown, so no protocol threads are left running for a cassette that
              // is not active.
              processExtension(adminRequestData);
           }
           catch (ETillAbortOperation e)
           {
              stopStartedProtocolThreads();
              throw e;
           }

           /*
             * Start the Cassette.
             */

            try
            {
               // If cassette.start fails, the supervisor handles the error, the protocol threads
               // are stopped, and the method returns without marking the cassette active.
               cassette.start();
            }
            catch(Exception e)
            {
                   FrameworkSupervisor.handleCassetteRuntimeException(cassette, e);
                   stopStartedProtocolThreads();
                   return;
            }

            /* *************************************************************
             * Queue this ensemble's attributes for an update to its record.
             * ************************************************************ */
            setActive(true);

            // Marking the cassette active and queuing the record update are only committed later,
            // together with the "1" network-manager event. stopObject posts "0".
            PaymentServerThread.getCommitPoint().addToUpdateList( this );
            NetMgrEvent ne = new NetMgrEvent( this, cassetteName, "1");
	            PaymentServerThread.getCommitPoint().addToEventList(ne);

            // Start all ensembles.
            Enumeration ensembles = configuredMerchants.elements();

            // Pay systems are started only after the cassette itself has started and been marked
            // active.
            while( ensembles.hasMoreElements() )
            {
               FrameworkPaySystemAdmin theEnsemble = (FrameworkPaySystemAdmin) ensembles.nextElement();
               theEnsemble.startObject();
            }

            // Approval expiration is scheduled only for cassettes that report support for it.
            if (getCassette().isApprovalExpirationSupported())
                FrameworkSupervisor.scheduleApprovalExpiration( this, true );

        }
        catch (ETillAbortOperation e1)
        {

           // Abort errors are logged with the cassette class name and rethrown unchanged. The two
           // error types caught below are converted to ETillInitException.
           ErrorLog.logError("PMFramework", "0720", e1, fullyQualifiedName);
           throw e1;
        }
        catch ( AbstractMethodError e2 )
        {
           ErrorLog.logError("PMFramework", "0721", e2, fullyQualifiedName);
           throw new ETillInitException("Cassette failed to load", 0);
        }
        catch ( IllegalArgumentException e3 )
        {
           ErrorLog.logError("PMFramework", "0725", e3, fullyQualifiedName);
           throw new ETillInitException("Cassette failed to load", 0);
        }

	      if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.modifyObject");
        return;
      }
      else
      {
         if ( !getEnabled() && Trace.isAnyoneTracing() )
         {
            Trace.traceDebug("MPF","The " + cassetteName + " Cassette is disabled.");
         }

	     if (Trace.isAnyoneTracing())
               Trace.traceDebug("MPF", "FrameworkCassetteAdmin.startObject " + 
                           "ignore start, PayServer is inactive.");
      }

      if( payServer.getActive() == false )
               PlatformCode.getMyPlatform().handleDisabledPayServer() ;
    }

    /**
     * Marks the cassette inactive and not valid and queues its record, but leaves the commit to
     * the caller's commit point.
     */
    void handleRecoverableStartupError()
    {
	  if (Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.handleRecoverableStartupError");

      setActive(false);
      valid = false;

      // Queue this ensemble's attributes for an update to its record.
      PaymentServerThread.getCommitPoint().addToUpdateList(this);

	  if (Trace.isAnyoneTracing())
         Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.handleRecoverableStartupError");
    }

    /**
     * Undoes the thread and communication-point setup when a start fails part way through. Errors
     * are only traced, and the thread group is cleared in every case.
     */
    private void stopStartedProtocolThreads()
    {
      try
      {
         // The array is sized from activeCount, and only the count returned by enumerate is used,
         // so unfilled slots are never touched.
         ProtocolThread[] protocolThreads = new ProtocolThread[protocolThreadGroup.activeCount()];
         int numProtocolThreads = protocolThreadGroup.enumerate(protocolThreads);
         for (int i = 0; i < numProtocolThreads; i++)
            protocolThreads[i].safeStop();
         cassette.destroyComPoints();
      }
      catch (Exception e)
      {
         if (Trace.isAnyoneTracing())
            Trace.traceDebug("MPF", "FrameworkCassetteAdmin.stopStartedProtocolThreads " + e.toString());
      }
      protocolThreadGroup = null;
    }

	public void stopObject() throws ETillAbortOperation
	{
	  if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.stopObject");

      // Stopping a cassette that is not active does nothing: no threads are stopped, no record is
      // queued and no event is posted.
      if( getActive() == false )
         return;

      // The cassette is marked inactive before its threads are stopped. If the stop fails below,
      // the flag stays false even though the later steps are skipped.
      setActive(false);

      if (Trace.isAnyoneTracing())
         Trace.traceDebug("MPF", "Killing all Protocol threads.");

      try
      {
           // after all threads are safely stopped, COM layer cleanup is performed.
           protocolThreadGroup.checkAccess();
           ProtocolThread[] protocolThreads = new ProtocolThread[protocolThreadGroup.activeCount()];
           protocolThreadGroup.enumerate(protocolThreads);
           int numProtocolThreads = protocolThreads.length;

           for (int i = 0; i < numProtocolThreads; i++)
           {
              protocolThreads[i].safeStop();
           }

           // Communication points are destroyed only after every protocol thread has been asked to
           // stop.
           cassette.destroyComPoints();
      }
      catch (Exception e)
      {
            // On failure the supervisor handles the error and the method returns, skipping
            // shutdown, the record update, the event and the pay-system stops.
            FrameworkSupervisor.handleCassetteRuntimeException(cassette,e);
            return;
      }


      protocolThreadGroup = null;

      // Pending work items are removed only after the protocol threads that could pick them up
      // have stopped.
      FrameworkSupervisor.removeAllWorkItems(getCassette());

      AdminRequest adminRequestData = new AdminRequest( 1274,
                                                         cassetteName,
                                                         null,
                                                         null,
                                                         null );
      // An abort from the stop extension propagates out of the method before the cassette is shut
      // down.
      processExtension(adminRequestData);
     /*
      * Cassette Cleanup.
      */
      try
      {
         cassette.shutdown();
      }
      catch( ETillRuntimeException e )
      {
         // A runtime error from shutdown is rewrapped with its message and secondary error code,
         // and the cassette is attached.
         throw new ETillCassetteException(e.toString(),e.getSecondaryErrorCode(), cassette);
      }
      catch ( Exception e )
      {
         throw new ETillCassetteException();
      }

      // Queue this ensemble's attributes for an update to its record.
      PaymentServerThread.getCommitPoint().addToUpdateList(this);
	  NetMgrEvent ne = new NetMgrEvent( this, cassetteName, "0");
	  PaymentServerThread.getCommitPoint().addToEventList(ne);


      // Stop all ensembles.
      configuredMerchants = PaySystemAdmin.getCassettePaySystems(cassetteName);

      // The pay-system list is read again here instead of reusing the list from startObject, so
      // pay systems configured since the start are stopped too.
      Enumeration ensembles = configuredMerchants.elements();
      while( ensembles.hasMoreElements() )
      {
         FrameworkPaySystemAdmin theEnsemble = (FrameworkPaySystemAdmin) ensembles.nextElement();
         theEnsemble.stopObject();
      }


	  if (Trace.isAnyoneTracing())
         Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.stopObject");
    }

   public void createRecord(Connection database) throws ETillAbortOperation
   {
   }

   public void updateRecord(Connection connection) throws ETillAbortOperation
   {
       if (Trace.isAnyoneTracing())
          Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.updateRecord");

       try
       {
          // A new statement is prepared on each call with the connection that is passed in, and
          // closed after the update.
          PreparedStatement updateStmt = connection.prepareStatement(sqlUpdate);
          updateStmt.clearParameters();
          int index = 1;

          // setCommonDatabaseFields fills the SET columns starting at 1 and returns the next free
          // index, which is then used for the WHERE name.
          index = setCommonDatabaseFields(connection, updateStmt, index);

          updateStmt.setString(index++, getCassetteName());

          updateStmt.executeUpdate();

          updateStmt.close();
       }
       catch(SQLException t)
       {
           // Any SQL failure becomes an abort with code (14,0), so the caller's commit sees a
           // failure.
           throw new ETillAbortOperation((short) 14, (short) 0);
       }

       if (Trace.isAnyoneTracing())
          Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.updateRecord");
	}

    public void deleteRecord(Connection database) throws ETillAbortOperation
   {
   }

    private void buildFullyQualifiedName()
    {
	  if (Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.buildFullyQualifiedName");

      String cassettePackageName;
      final Locale eng_Locale = new Locale("en", "US");

      // Two package layouts: for company "ibm" (any case) and cassette "Foo" the class is
      // com.ibm.etill.foocassette.FooCassette; for company "Acme" it is
      // com.acme.ibmetill.foocassette.FooCassette. The company part and the cassette name are
      // lowered with a fixed en_US locale so the result does not depend on the default locale.
      if(companyPkgName.toLowerCase(eng_Locale).equals("ibm"))
         cassettePackageName = "com.ibm.etill." + cassetteName.toLowerCase(eng_Locale) + "cassette";
	  else
         cassettePackageName =  "com." + companyPkgName.toLowerCase(eng_Locale) + ".ibmetill." +
				                 cassetteName.toLowerCase(eng_Locale) + "cassette";
      // Only the package part is lowered. The class name keeps cassetteName exactly as configured,
      // followed by "Cassette".
      fullyQualifiedName = cassettePackageName + "." + cassetteName + "Cassette";

	  if (Trace.isAnyoneTracing())
         Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.buildFullyQualifiedName");
    }

    /**
     * Returns the shared table itself, so callers see cassettes added or removed later, including
     * by suppressCassette.
     */
    public static synchronized Hashtable getInstalledCassettes()
    {
            if(CassetteAdmin.initialized == false)
              throw new ETillCassetteException();

			return CassetteAdmin.cassetteCollection;
    }

    public static synchronized Vector getUninitializedCassettes()
    {
            if(CassetteAdmin.initialized == false)
              throw new ETillCassetteException();

			return CassetteAdmin.uninitializedCassetteCollection;
    }

    /**
     * Moves this cassette from the installed table to the uninitialized list, after which
     * obtainObject returns null for its name.
     */
    public synchronized void suppressCassette()
    {
         CassetteAdmin.cassetteCollection.remove(new AdminObjectKey(this.getCassetteName()));
		 CassetteAdmin.uninitializedCassetteCollection.addElement(this.getCassetteName());
	}

    /**
     * Trace settings for the cassette are applied before its class is loaded. The class must be a
     * Cassette with an accessible no-argument constructor.
     */
    private void createCassetteInstance() throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF",
                                     "FrameworkCassetteAdmin.createCassetteInstance");

        try
        {
           if(Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "Loading cassette: " + fullyQualifiedName);

           // apply the trace settings for this cassette
           Trace.setTraceSettings(cassetteName);
			 
           Class cassetteClass = Class.forName(fullyQualifiedName);
           cassette = (Cassette) cassetteClass.newInstance();
           cassette.initialize( fullyQualifiedName, cassetteName );

           // force the ResourceBundle into existence if it is not already
           ErrorLog.createResourceBundle(cassetteName);

           // define the Error Message ID for the cassette
           cassette.setMessageID(cassetteName);
        }
        catch ( ClassNotFoundException e11 )
        {
          // Class-loading failures are logged with separate message codes and become
          // ETillInitException, which retrieveObject turns into an uninitialized entry.
          ErrorLog.logError("PMFramework", "0722", e11, fullyQualifiedName);
          throw new ETillInitException("Cassette failed to load", 0);
        }
        catch (InstantiationException e12 )
        {
          ErrorLog.logError("PMFramework", "0723", e12, fullyQualifiedName);
          throw new ETillInitException("Cassette failed to load", 0);
        }
        catch (IllegalAccessException e13)
        {
          ErrorLog.logError("PMFramework", "0724", e13, fullyQualifiedName);
          throw new ETillInitException("Cassette failed to load", 0);
        }
        catch ( Exception e2 )
        {
          // Any other failure goes to the supervisor and the method returns normally, so
          // retrieveObject still registers the instance.
          FrameworkSupervisor.handleCassetteRuntimeException(cassette,e2);
        }

		if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF",
				                    "FrameworkCassetteAdmin.createCassetteInstance");
    }
    
    public Vector getExpiredPaymentsForCassette(String cassette) throws ETillAbortOperation {
    	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "FrameworkCassetteAdmin.getExpiredPaymentsForCassette");
    	Vector result = new Vector();
    	Vector payments = new Vector();
        String identifier = null;
        Date currentDate = new Date();
    
        String tableName = "ETPAYMENT"; 
         // Selects this cassette's payments in state 1 whose AUTHEXPIRY is at or before now and
         // later than the epoch timestamp, so rows holding the epoch value are not returned.
         String sqlQuery = "SELECT " + "ORDERNUMBER" + ", " + "PAYMENTNUMBER" + ", " +
                                       "MERCHANTNAME" + " FROM " +
                                       ETillArchive.geteTillDatabaseOwner() + "." + tableName +
                                       " WHERE " +
                                       "PAYMENTTYPE" + " = '" + cassetteName + "' AND " +
                                       "CURRENTSTATE" + " = " + 1 + " AND " +
                                       "AUTHEXPIRY" + " <= {ts '" + new Timestamp(currentDate.getTime()) + "'}" + " AND " +
                                       "AUTHEXPIRY" + " > {ts '" + new Timestamp(0L) + "'}";

        // Collect the authorized payments whose approval has expired.
        ETillArchive database = new ETillArchive();
        try {
            ResultSet rs;
            try
            {
               rs = database.beginQuery(sqlQuery);
               while ( rs.next() )
               {
                  // The constructor takes merchant, order and payment, so the columns are read in
                  // the order 3, 1, 2 against the SELECT list.
                  payments.addElement(new MyPayment(rs.getString(3), rs.getString(1), rs.getString(2)));
               }
            }
            catch (SQLException exp13)
            {
               ErrorLog.logError("PMFramework", "0469", exp13, tableName, exp13.toString());
               throw new ETillFrameworkException("SQL exception while reading " + tableName, 0);
            }
        } finally {
            try
            {
               // The query is always ended here, even when reading rows fails, before any orders
               // are retrieved.
               database.endQuery();
            }
            catch (Exception exp13)
            {
               ErrorLog.logError("PMFramework", "0469", exp13, tableName, exp13.toString());
               throw new ETillCassetteException("SQL exception while reading " + tableName, 0);
            }
        }
        Order order;
        Enumeration e; 
        Payment payment;
        MyPayment mp;
        // Each row is resolved through its order. Only the first payment whose transaction number
        // matches is added, and rows whose order is not found are traced and skipped, so the
        // result can be shorter than the row count.
        for( int i = 0; i < payments.size(); i++) {
        	mp = (MyPayment) payments.elementAt(i);
        	if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Processing " + mp.getMerchantNumber() + ", " + mp.getOrderNumber());
			order = Supervisor.retrieveOrder(mp.getMerchantNumber(), mp.getOrderNumber());
			if (order != null) {
            	e= order.allPayments();
            	while( e.hasMoreElements()) {
            		payment = (Payment) e.nextElement();
            		if (payment.getTransactionNumber().equals(mp.getPaymentNumber())) {
            			result.addElement(payment);
            			break;
            		}
            	}
			}
			else {
				if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Order " + mp.getMerchantNumber() + ", " + mp.getOrderNumber() + " not found.");
			}
        }
        if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Found " + result.size() + " expired payments");
    	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "FrameworkCassetteAdmin.getExpiredPaymentsForCassette");
    	return result;
    }
    
    /**
     * Holds the three keys from one query row, so that orders can be retrieved after the result
     * set has been released.
     */
    class MyPayment {
        private String merchantNumber = null;
        private String orderNumber = null;
        private String paymentNumber = null;
        
        public MyPayment(String merchantNumber, String orderNumber, String paymentNumber) {
            this.merchantNumber = merchantNumber;
            this.orderNumber = orderNumber;
            this.paymentNumber = paymentNumber;
        }
        public String getMerchantNumber() { return merchantNumber; }
        public String getOrderNumber() { return orderNumber; }
        public String getPaymentNumber() { return paymentNumber; }
    }
}
