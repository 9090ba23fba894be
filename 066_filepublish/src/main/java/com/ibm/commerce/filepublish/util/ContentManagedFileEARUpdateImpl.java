package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.filepublish.common.ECFilePublishConstants;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.server.WcsApp;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import javax.naming.NamingException;
import javax.transaction.RollbackException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p><strong>
 * Implementation of the ContentManagedFileEARUpdate interface.
 * </strong></p>
 * <p>Provides functionality to update the EAR file that contains managed content files.</p>
 *
 */
public class ContentManagedFileEARUpdateImpl implements ContentManagedFileEARUpdate
{
  /**
   * Standard copyright statement, no functional purpose.
   */
   public static final String COPYRIGHT
      = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Fully qualified name of this class. Used in messages and trace.
   */
  public static final String CLASSNAME
     = "com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdateImpl";

  private static final int THOUSAND = 1000;
  /**
   * Maximum batch size used when the configuration gives none.
   */
  private static final Long DEFAULT_MAX_NUMBER_TO_UPDATE = new Long("100");
  private static final String SQL_FIND_TOTAL_COUNT_TO_UPDATE_FILE = new String("SELECT " + "COUNT(" + "CMFILE_ID" + ")" +
    " FROM " + "CMFILE" + " WHERE " + "PROMOTE_FS" + " in (?," + "?)");

  /**
   * The minimum number of files to continue update in EAR.  If the number of files that need to be updated does not meet this criteria, 
   * the update process will not continue.
   */
  private static Long inMinNumOfFilesToUpdateInEAR = null;

  /**
   * The minimum number of seconds since the last upload.  Used to calculate the minimum last upload time 
   * for the evaluation of the update.
   */
  private static Long inMinNumOfSecondsFromLastUpload = null;

  /**
   * The maximum number of files to continue update in EAR, if the number of files that need to be update exceed this number,
   * SQL will be processed multiple times by segments. 
   */
  private static Long inMaxNumOfFilesToUpdateInEAR = null;

  /**
   * The timestamp corresponding to the minimum amount of time since last upload.  
   */
  private Timestamp itmMinLastUploadTime = null;
  private static final String STORES_APPLICATION_NAME="Stores";
  
  private static final String STORES_APPLICATION_NAME_PREFIX="WC";
  
  private static final String STORES_APPLICATION_NAME_PREFIX_UNDERSCORE="_";

  /**
   * Constructor ContentManagedFileEARUpdateImpl, a constructor.
   * 
   * @throws ECException the standard form of the exceptions thrown by a WCS Base Entity Bean.
   */
  public ContentManagedFileEARUpdateImpl() throws ECException
  {
    String METHODNAME = "constructor";
    
    ECTrace.entry(45L, CLASSNAME, METHODNAME);
     
    reset();
    // The constructor runs the same hooks as update, but it does not load the evaluation criteria.
    validateParameters();
    preSetParameters();
    ECTrace.exit(45L, CLASSNAME, METHODNAME);
  }

  /**
   * evaluateIfCommerceEARShouldBeUpdated, a private method.
   * 
   * @return boolean Indicates if the Commerce EAR should be updated.
   * 
   * @throws ECException the standard form of the exceptions thrown by a WCS Base Entity Bean.
   */   
  private boolean evaluateIfCommerceEARShouldBeUpdated() throws ECException
  {
    String METHODNAME = "evaluateIfCommerceEARShouldBeUpdated";
    
    ECTrace.entry(45L, CLASSNAME, METHODNAME);
    boolean boolEARShouldBeUpdated = false;

    ContentManagedFileHandler cmFileHandlerForEvaluation = ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();
    cmFileHandlerForEvaluation.prepareContentManagedFiles(null);

    ECTrace.trace(45L, CLASSNAME, METHODNAME,
      "Current number of content managed files up to now that needed to be updated in EAR = "+cmFileHandlerForEvaluation.getNumOfFiles()+", minimum number of files required to call EAR updater = "+inMinNumOfFilesToUpdateInEAR+".");

    // The minimum is a Long and is unboxed here, so retrieveEvaluationCriteria must run first or
    // this comparison throws a NullPointerException.
    if (cmFileHandlerForEvaluation.getNumOfFiles() >= inMinNumOfFilesToUpdateInEAR)
    {
      boolEARShouldBeUpdated = true;
    }
    else
    {
      if (itmMinLastUploadTime != null)
      {
        try
        {
          ContentManagedFileHandler cmFileHandlerForEvaluationWithTimestamp = ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();
          // The second handler is prepared with the upload cutoff, and any file it reports is
          // enough to trigger an update even when the total is below the minimum.
          cmFileHandlerForEvaluationWithTimestamp.prepareContentManagedFiles(itmMinLastUploadTime);

          if (cmFileHandlerForEvaluationWithTimestamp.getNumOfFiles()> 0)
          {
            boolEARShouldBeUpdated = true;
          }
    
          ECTrace.trace(45L, CLASSNAME, METHODNAME,
            "Minimum last upload time set to = "+itmMinLastUploadTime+", total number of content managed files up to minimum last upload time = "+cmFileHandlerForEvaluationWithTimestamp.getNumOfFiles()+".");
        }
        catch (Exception ecTimeException)
        {
          ECTrace.trace(45L, CLASSNAME, METHODNAME,
            "Cannot get constructor of ContentManagedFileHandler with last upload timestamp.  EAR should be updated");

          // Any failure while evaluating by timestamp is treated as a reason to update rather than
          // to skip.
          boolEARShouldBeUpdated = true;
        }
      }
    }

    ECTrace.trace(45L, CLASSNAME, METHODNAME,
      "Should Commerce EAR be updated = "+boolEARShouldBeUpdated+".");

    ECTrace.exit(45L, CLASSNAME, METHODNAME);
    return boolEARShouldBeUpdated;
  }

  /**
   * retrieveEvaluationCriteria, a private method.
   * 
   * Method called to retrieve criteria (if needed) for evaluation of file EAR update. 
   */    
  private void retrieveEvaluationCriteria() 
  {
    String METHODNAME = "retrieveEvaluationCriteria";
    
    ECTrace.entry(45L, CLASSNAME, METHODNAME);

    boolean boolObtainCriteriaFromConfiguration = false;

    // The three settings are static and shared by all instances; the configuration is read only if
    // at least one of them is still null, so later changes in the configuration are not picked up.
    if (inMinNumOfFilesToUpdateInEAR == null)
    {
      inMinNumOfFilesToUpdateInEAR = new Long(0);
      boolObtainCriteriaFromConfiguration = true; 
    }

    if (inMinNumOfSecondsFromLastUpload == null)
    {
      inMinNumOfSecondsFromLastUpload = new Long(0);
      boolObtainCriteriaFromConfiguration = true; 
    }

    if (inMaxNumOfFilesToUpdateInEAR == null)
    {
      inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
      boolObtainCriteriaFromConfiguration = true; 
    }
    
    if (boolObtainCriteriaFromConfiguration == true)
    {
      Element eEvaluationCriteria = null;
      
      Node rootNode = WcsApp.serverConfiguration.getConfigCache("ManagedFileUpdateEARConfiguration");

      if (rootNode != null)
      {
        NodeList rootNodeChild = rootNode.getChildNodes();
        int numOfChild = rootNodeChild.getLength();
        
        // If several EvaluationCriteria elements exist, the last one wins; a missing or empty
        // attribute falls back to 0 or to the default maximum of 100.
        for (int count = 0; count < numOfChild; count++)
        {
          if ((rootNodeChild.item(count).getNodeName().equals("EvaluationCriteria")))
          {
            eEvaluationCriteria =  (Element)rootNodeChild.item(count);
            String strMinNumOfFilesToUpdateInEAR = eEvaluationCriteria.getAttribute("minNumOfFilesForUpdate");
            
            if ((strMinNumOfFilesToUpdateInEAR != null) && (!strMinNumOfFilesToUpdateInEAR.equals("")))
            {
              // A value that is not a number throws NumberFormatException out of this method.
              inMinNumOfFilesToUpdateInEAR = new Long(strMinNumOfFilesToUpdateInEAR);
            }
            else
            {
              inMinNumOfFilesToUpdateInEAR = new Long(0);
            }

            String strMinNumOfSecondsFromLastUpload = eEvaluationCriteria.getAttribute("minSecFromLastUpload");
            if ((strMinNumOfSecondsFromLastUpload != null) && (!strMinNumOfSecondsFromLastUpload.equals("")))
            {
              inMinNumOfSecondsFromLastUpload = new Long(strMinNumOfSecondsFromLastUpload);
            }
            else
            {
              inMinNumOfSecondsFromLastUpload = new Long(0);
            }

            String strMaxNumOfFilesToUpdateInEAR = eEvaluationCriteria.getAttribute("maxNumOfFilesForUpdate");
            
            if ((strMaxNumOfFilesToUpdateInEAR != null) && (!strMaxNumOfFilesToUpdateInEAR.equals("")))
            {
              inMaxNumOfFilesToUpdateInEAR = new Long(strMaxNumOfFilesToUpdateInEAR);
            }
            else
            {
              inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
            }

            ECTrace.trace(45L, CLASSNAME, METHODNAME,
              "Evaluation criteria retrieved.  Minimum number of files required for EAR update = "+inMinNumOfFilesToUpdateInEAR+", minimum number of seconds from last update = "+inMinNumOfSecondsFromLastUpload+".");
          }
        }
      }
    }

    // The cutoff is recomputed on every call, even when the cached settings are reused.
    Timestamp tmCurrentTime = new Timestamp(System.currentTimeMillis());
    Long nCurrentTime = new Long(tmCurrentTime.getTime());

    // Seconds are scaled to milliseconds, for example 300 seconds gives a cutoff 300000 ms before
    // now; a zero setting puts the cutoff at the current time.
    Long nMinLastUploadTime = new Long( nCurrentTime.longValue() - inMinNumOfSecondsFromLastUpload.longValue() * 1000);
    itmMinLastUploadTime  = new Timestamp( nMinLastUploadTime.longValue());

    ECTrace.trace(45L, CLASSNAME, METHODNAME,
      "Minimum last upload time calculated = "+itmMinLastUploadTime+".");
    
    ECTrace.exit(45L, CLASSNAME, METHODNAME);
  }

  /**
   * preSetParameters, a private method.
   * 
   * Hook for setting parameters before the update process; currently only traces.
   */    
  private void preSetParameters()
  {
    String METHODNAME = "preSetParameters";
    
    ECTrace.entry(45L, CLASSNAME, METHODNAME);
    ECTrace.exit(45L, CLASSNAME, METHODNAME);
  }
 
 
  /**
   * reset, a private method.
   * 
   * Resets the process. 
   */   
  private void reset()
  {
    itmMinLastUploadTime = null;
  }

  /**
   * update deploys the content managed files using the application name from retrieveApplicationName(). 
   * 
   * @throws ECException, the standard form of the exceptions thrown by a WCS Base Entity Bean.
   */  
  @Override
  public void update() throws ECException
  {
    String METHODNAME = "update()";
    
    ECTrace.entry(45L, CLASSNAME, METHODNAME);

    // retrieveApplicationName always returns null, so this passes a null application name with
    // current-EAR update on and immediate deployment off.
    update(retrieveApplicationName(), true, false);

    ECTrace.exit(45L, CLASSNAME, METHODNAME);
  }
  
  /**
   * update EAR file, the main method.
   * 
   * First validates parameters, pre-sets parameters, retrieves the evaluation criteria, then for each segment
   * of pending files decides whether the EAR should be updated, updates it if so and commits the transaction. 
   * 
   * Dependency on administrative plugins, the invocation of the actual file update might 
   * be asynchronous or delayed, depending on how the underlying implementation uses the administrative plugin.
   * 
   * @param astrProductionServerApplicationName - String representing the name of the EAR file of the production server
   * @param aboolUpdateCurrentEAR - boolean, true means the current EAR file should be updated in time before deployment.
   * @param aboolImmediateUpdate - boolean, true means the EAR should be deployed to the Production server immediately.
   * 
   * @throws ECException, the standard form of the exceptions thrown by a WCS Base Entity Bean.
   */  
  @Override
  public void update(String astrProductionServerApplicationName, boolean aboolUpdateCurrentEAR, boolean aboolImmediateUpdate) throws ECException
  {
    String METHODNAME = "update(String, boolean, boolean)";
    ECTrace.entry(45L, CLASSNAME, METHODNAME);

    boolean boolUpdateCommerceEARNow;

    validateParameters();
    preSetParameters();
    retrieveEvaluationCriteria();
    
    // find the total file to update and calculate the segments
    int nSegments = getTotalSegmentsToUpdate();
    
    /*
     * The EAR is not deployed every time; the evaluation decides whether or not the current
     * commerce application should be deployed through the updater mechanism
     */
    // Go through segmentations to evaluate whether to deploy the EAR
    for (int i = 0; i < nSegments; i++)
    {
      // initialize the boolUpdateCommerceEARNow
      boolUpdateCommerceEARNow = aboolImmediateUpdate;
      
      if(!boolUpdateCommerceEARNow)
      {
        // When the maximum batch size is at least the minimum, every segment except the last is
        // updated without evaluation; the last segment, and every segment when the maximum is
        // below the minimum, goes through evaluateIfCommerceEARShouldBeUpdated.
        if (inMaxNumOfFilesToUpdateInEAR.compareTo(inMinNumOfFilesToUpdateInEAR) >= 0 && i < nSegments -1) 
        {
           // every segment but the last holds a full batch, which already meets the minimum number of files
           boolUpdateCommerceEARNow = true;
        }
        else 
        {
           boolUpdateCommerceEARNow = evaluateIfCommerceEARShouldBeUpdated();
        }
      }

    	if (boolUpdateCommerceEARNow)
    	{
         UpdateContentManagedFileInEARUtil updateFilesInEAR = new UpdateContentManagedFileInEARUtil(astrProductionServerApplicationName, aboolUpdateCurrentEAR);
         // Update all the files available in EAR update area
         updateFilesInEAR.update();
    	}

        // Commit the transaction after each segment
    	try
    	{
    		// Committing and beginning again after each segment keeps every batch in its own
    		// transaction; a rollback ends the loop with an ECSystemException and no new
    		// transaction is begun.
    		TransactionManager.commit();
    	}
        catch(RollbackException rollbackEx)
        {
        	throw new ECSystemException(ECMessage._ERR_ROLLBACK_EXCEPTION,
        		CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(rollbackEx.getMessage()),
        		rollbackEx);
        }
        // The new transaction is left open when the method returns, so the caller owns its
        // completion.
        TransactionManager.begin();
    }

    ECTrace.exit(45L, CLASSNAME, METHODNAME);
  }
  
  /**
   * Obtains the number of segments to update.
   * 
   * @exception ECException this method throws the standard form of the
   *            exceptions thrown by a WCS Base Entity Bean.
   *            
   * @return an int of the number of segments to update. 
   */
  private int getTotalSegmentsToUpdate() throws ECException
  {
	  String METHOD_NAME = "getTotalSegmentsToUpdate";

	  ECTrace.entry(45L, CLASSNAME, METHOD_NAME);

	  int nSegments = 0;

	  try
	  {
		  Long totalCount = new Long(0);

		  // Count the content managed files not yet promoted or marked for delete
		  ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);

		  String[] parameters =
		  {
				  ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM.toString(),
				  ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM.toString()
		  };

		  // The two placeholders take the not promoted and mark for delete status values, so only
		  // those rows are counted.
		  Vector result = jdbcHelper.executeParameterizedQuery(SQL_FIND_TOTAL_COUNT_TO_UPDATE_FILE, parameters);
		  
		  // An empty or null result leaves the count at 0.
		  if (result != null && result.size() > 0)
		  {
			  Vector row = (Vector)result.elementAt(0);
			  totalCount = Long.valueOf(row.elementAt(0).toString());
		  }

	      // Determine the number of segments to update (according to max number of files to update in EAR)
		  nSegments = new Double(Math.ceil((((double)totalCount.longValue()) / ((double)inMaxNumOfFilesToUpdateInEAR.longValue())))).intValue();
	  }
	  catch (NamingException namingException)
	  {
		  throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
				  CLASSNAME, METHOD_NAME, new Object[]{namingException.toString()}, namingException);
	  }
	  catch (SQLException sqlException)
	  {
		  throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,
				  CLASSNAME, METHOD_NAME, new Object[]{sqlException.toString()}, sqlException);
	  }

	  if (ECTrace.traceEnabled(45L))
	  {
		  ECTrace.trace(45L, CLASSNAME, METHOD_NAME, "The segment to update file is "	+ nSegments);
	  }
	  
	  ECTrace.exit(45L, CLASSNAME, METHOD_NAME);

	  return nSegments;

  }  
  
  /**
   * Hook for validating the parameters; currently only traces. 
   * 
   * @throws ECException, the standard form of the exceptions thrown by a WCS Base Entity Bean.
   */  
  private void validateParameters() throws ECException
  {
    String METHODNAME = "validateParameters";
    
    ECTrace.entry(45L, CLASSNAME, METHODNAME);
    ECTrace.exit(45L, CLASSNAME, METHODNAME);
  }
  
  /**
   * Returns the application name to update. This implementation resolves no name and returns null.
   * 
   * @throws ECException, the standard form of the exceptions thrown by a WCS Base Entity Bean.
   */
  private String retrieveApplicationName() throws ECException
  {
    String METHODNAME = "retrieveApplicationName";

    ECTrace.entry(45L, CLASSNAME, METHODNAME);
    
    String applicationName = null;
      
    ECTrace.exit(45L, CLASSNAME, METHODNAME, applicationName);
    return applicationName;
  }

}
