package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.filepublish.common.ECFilePublishConstants;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.wc.version.FeatureVersionUtilityFactory;
import com.ibm.icu.text.Collator;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.transaction.RollbackException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the default implementation of the ContentManagedFileEARUpdate interface. 
 * It evaluates whether the files that need to be synched to all content authoring 
 * servers should be updated in EAR based on configured criteria.
 * <p>
 * For details on configuration information, please see the 
 * ManagedFileUpdateEARConfiguration configuration element. 
 */
public class ContentManagedFileEARUpdateImpl
implements ContentManagedFileEARUpdate
{
	// copyright statement
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	// Name of this class
	public static final String CLASSNAME = ContentManagedFileEARUpdateImpl.class.getName();
	/**
	 * Converts the configured seconds to the milliseconds that Timestamp uses.
	 */
	private static final int THOUSAND = 1000;
	private static final Long DEFAULT_MAX_NUMBER_TO_UPDATE = new Long("100");
	private static final String SQL_FIND_TOTAL_COUNT_TO_UPDATE_FILE =
		"SELECT COUNT(CMFILE_ID) FROM CMFILE WHERE PROMOTE_FS in (?,?)";

	//default criteria parameters
	private static Long inMinNumOfFilesToUpdateInEAR = null;
	/**
	 * The criteria fields are static and shared by all instances. They are filled once by
	 * retrieveEvaluationCriteria().
	 */
	private static Long inMinNumOfSecondsFromLastUpload = null;
	private static Long inMaxNumOfFilesToUpdateInEAR = null;

	/**
	 * This is a per-instance cutoff: files last uploaded before it count toward an update. It is
	 * null until retrieveEvaluationCriteria() runs.
	 */
	private Timestamp itmMinLastUploadTime = null;

	// Stores EAR join parameters
	private static final String STORES_APPLICATION_NAME = "Stores";
	private static final String STORES_APPLICATION_NAME_PREFIX = "WC";
	private static final String STORES_APPLICATION_NAME_PREFIX_UNDERSCORE = "_";

	/**
	 * Creates a new instance and initializes its parameters.
	 * 
	 * @exception ECException if one of the specified parameters is not valid 
	 */
	public ContentManagedFileEARUpdateImpl()
	throws ECException
	{
		final String METHODNAME = "constructor";

		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);

		// The constructor does not load the criteria; update() does, so evaluation must not run
		// before update().
		reset();

		validateParameters();

		preSetParameters();

		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);
	}

	/**
	 * This method evaluates whether the Commerce EAR should be updated based on the criteria
	 * set in configuration.
	 *
	 * @return a boolean flag indicating if the Commerce EAR should be updated.
	 * @exception ECException if a system error occurred
	 */
	private boolean evaluateIfCommerceEARShouldBeUpdated()
	throws ECException
	{
		final String METHODNAME = "evaluateIfCommerceEARShouldBeUpdated";

		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);

		//initialize return value
		boolean boolEARShouldBeUpdated = false;

		//retrieve all the content managed files without a last upload time
		ContentManagedFileHandler cmFileHandlerForEvaluation = 
			ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();
		// A null cutoff prepares the files with no upload-time limit. The count is compared
		// against the configured minimum below.
		cmFileHandlerForEvaluation.prepareContentManagedFiles(null);

		ECTrace.trace(
			45L,
			CLASSNAME,
			METHODNAME,
            "Current number of content managed files up to now that needed to be updated in EAR = " +
            cmFileHandlerForEvaluation.getNumOfFiles() +
            ", minimum number of files required to call EAR updater = " +
            inMinNumOfFilesToUpdateInEAR +
            ".");

		//check if number of files above the minimum threshold required
		if(cmFileHandlerForEvaluation.getNumOfFiles() >= inMinNumOfFilesToUpdateInEAR)
		{
			boolEARShouldBeUpdated = true;
		}
		else
		{
			//number of files did not reach minimum number of files required, check if minimum last upload time set 
			if(itmMinLastUploadTime != null)
			{
				try 
				{
					ContentManagedFileHandler cmFileHandlerForEvaluationWithTimestamp =
						ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();
					cmFileHandlerForEvaluationWithTimestamp.prepareContentManagedFiles(itmMinLastUploadTime);
					// Any file found with a cutoff set counts as enough to update, even when the
					// count is below the minimum.
					if(cmFileHandlerForEvaluationWithTimestamp.getNumOfFiles() > 0)
					{
						boolEARShouldBeUpdated = true;
					}

					ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						"Minimum last upload time set to = " +
						itmMinLastUploadTime +
						", total number of content managed files up to minimum last upload time = " +
						cmFileHandlerForEvaluationWithTimestamp.getNumOfFiles() +
						".");
				} 
				catch (Exception e) 
				{
					//files cannot be evaluated with the last upload time, the EAR should be updated
					ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						"Cannot get constructor of ContentManagedFileHandler with last upload timestamp.  EAR should be updated");
					// Any failure in the timestamped evaluation is treated as "update", so an
					// error here never stops files from reaching the EAR.
					boolEARShouldBeUpdated = true;
				}
			}
		}

		ECTrace.trace(
			45L,
			CLASSNAME,
			METHODNAME,
			"Should Commerce EAR be updated = " + 
			boolEARShouldBeUpdated +
			".");

		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);

		return boolEARShouldBeUpdated;
	}

	/**
	 * This method retrieves the criteria set in configuration.
	 */
	private void retrieveEvaluationCriteria()
	{
		final String METHODNAME = "retrieveEvaluationCriteria";

		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);

        boolean boolObtainCriteriaFromConfiguration = false;

        //only retrieve the values if they have not yet being initialized
		if(inMinNumOfFilesToUpdateInEAR == null)
		{
			inMinNumOfFilesToUpdateInEAR = new Long(0);
			boolObtainCriteriaFromConfiguration = true;
		}
        if(inMinNumOfSecondsFromLastUpload == null)
        {
        	inMinNumOfSecondsFromLastUpload = new Long(0);
        	boolObtainCriteriaFromConfiguration = true;
        }
        if(inMaxNumOfFilesToUpdateInEAR == null)
        {
        	inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
        	boolObtainCriteriaFromConfiguration = true;
        }

        // Configuration is read only while some static criterion is still null. After the first
        // read, values stay fixed for the life of the class, even if the configuration cache
        // changes.
        if (boolObtainCriteriaFromConfiguration) {
	        Node rootNode =
	            WcsApp.serverConfiguration.getConfigCache("ManagedFileUpdateEARConfiguration");

	        if (rootNode != null)
	        {
	            NodeList rootNodeChild = rootNode.getChildNodes();
	            int numOfChild = rootNodeChild.getLength();
	
	            for(int count=0; count<numOfChild; count++)
	            {
	                // Every EvaluationCriteria child is applied in turn, so if there are several,
	                // the last one wins.
	                if(rootNodeChild.item(count).getNodeName().equals("EvaluationCriteria"))
	                {
	                    Element eEvaluationCriteria = (Element)rootNodeChild.item(count);
	
	                    //retrieve minimum number of files required
	                    String strMinNumOfFilesToUpdateInEAR =
	                        eEvaluationCriteria.getAttribute("minNumOfFilesForUpdate");
	                    if(strMinNumOfFilesToUpdateInEAR != null && !strMinNumOfFilesToUpdateInEAR.equals(""))
	                    {
	                        // A non-numeric attribute throws NumberFormatException here. It is not
	                        // caught in this method.
	                        inMinNumOfFilesToUpdateInEAR = new Long(strMinNumOfFilesToUpdateInEAR);
	                    }
	                    else
	                    {
	                        inMinNumOfFilesToUpdateInEAR = new Long(0);
	                    }
	
	                    //retrieve minimum number of seconds since the last upload time
	                    String strMinNumOfSecondsFromLastUpload =
	                        eEvaluationCriteria.getAttribute("minSecFromLastUpload");
	                    if (strMinNumOfSecondsFromLastUpload != null && !strMinNumOfSecondsFromLastUpload.equals(""))
	                    {
	                        inMinNumOfSecondsFromLastUpload = new Long(strMinNumOfSecondsFromLastUpload);
	                    }
	                    else
	                    {
	                        inMinNumOfSecondsFromLastUpload = new Long(0);
	                    }
	
	                    //retrieve maximum number of Files To Update In EAR
	                    String strMaxNumOfFilesToUpdateInEAR =
	                        eEvaluationCriteria.getAttribute("maxNumOfFilesForUpdate");
	
	                    if(strMaxNumOfFilesToUpdateInEAR != null && !strMaxNumOfFilesToUpdateInEAR.equals(""))
	                    {
	                        inMaxNumOfFilesToUpdateInEAR = new Long(strMaxNumOfFilesToUpdateInEAR);
	                    }
	                    else
	                    {
	                        inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
	                    }
	
	                    ECTrace.trace(
	                            45L,
	                            CLASSNAME,
	                            METHODNAME,
	                            "Evaluation criteria retrieved.  Minimum number of files required for EAR update = "
	                            + inMinNumOfFilesToUpdateInEAR
	                            + ", minimum number of seconds from last update = "
	                            + inMinNumOfSecondsFromLastUpload
	                            + ".");
	                }
	            }
	        }
        }

		//retrieve current system time in number of milliseconds since January 1, 1970 UTC
		Timestamp tmCurrentTime = new Timestamp(System.currentTimeMillis());
		// The cutoff is recomputed on every call, even when the criteria were cached. For example,
		// minSecFromLastUpload=600 puts the cutoff 600000 ms before now. With the default of 0 the
		// cutoff is the current time.
		Long nCurrentTime = new Long(tmCurrentTime.getTime());

		//convert the minimum number of seconds from last upload to number of milliseconds
		Long nMinLastUploadTime =
			new Long(
				nCurrentTime.longValue() - (inMinNumOfSecondsFromLastUpload.longValue() * THOUSAND));

		//Convert time in milliseconds to timestamp after subtracting number of seconds from current time
		itmMinLastUploadTime = new Timestamp(nMinLastUploadTime.longValue());

		ECTrace.trace(
			45L,
			CLASSNAME,
			METHODNAME,
			"Minimum last upload time calculated = " 
			+ itmMinLastUploadTime
			+ ".");

		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);
	}

	/**
	 * This method pre-sets all of the parameters specified by constructor/setup methods.
	 */
	private void preSetParameters()
	{
		final String METHODNAME = "preSetParameters";

		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);

		// If there are any parameters need to be initialized,
		// place the code in here.

		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);
	}

	/**
	 * This method resets all of the parameters specified by constructor/setup methods.
	 */
	private void reset()
	{
		// If there are any instance variables, they should be re-initialized
		// to the default values.

		itmMinLastUploadTime = null;
	}

	/**
	 * Starts the update process based on the configured criteria. 
	 * 
	 * @exception ECException if a system error occurs.
	 */
	@Override
	public void update()
	throws ECException
	{
		final String METHODNAME = "update()"; 
		ECTrace.entry(
			45L,
			CLASSNAME, 
			METHODNAME);

        // The update always targets the current EAR and is never immediate, so the configured
        // criteria decide each segment.
        update (retrieveApplicationName(), true, false);   

		ECTrace.exit(
				45L,
				CLASSNAME, 
				METHODNAME);
	}
	
	/**
	 * Starts the update process based on the configured criteria. 
	 * 
	 * @exception ECException if a system error occurs.
	 */
	@Override
	public void update(String astrProductionServerApplicationName,
			boolean aboolUpdateCurrentEAR,
			boolean aboolImmediateUpdate)
	throws ECException
	{
		final String METHODNAME = "update(String, boolean, boolean)"; 
		ECTrace.entry(
			45L,
			CLASSNAME, 
			METHODNAME);

		validateParameters();

		preSetParameters();

		retrieveEvaluationCriteria();

		int nSegments = getTotalSegmentsToUpdate(); 
		
        // this loop will commit at the end of each segment
		for (int i = 0; i < nSegments; i++) 
		{
			// An immediate update skips every criterion and updates each segment.
			boolean boolUpdateCommerceEARNow = aboolImmediateUpdate;

			//Check is one of the conditions for update EAR is met
			if (!boolUpdateCommerceEARNow) { 
				// Segments before the last one count as full, so when the max is at least the min
				// each has enough files to update without evaluating. The last segment, and every
				// segment when max < min, goes through evaluateIfCommerceEARShouldBeUpdated().
				if ((inMaxNumOfFilesToUpdateInEAR.compareTo(inMinNumOfFilesToUpdateInEAR) >= 0) && (i < nSegments - 1)) // in case not the last segment
					boolUpdateCommerceEARNow = true;
				else
					boolUpdateCommerceEARNow = evaluateIfCommerceEARShouldBeUpdated();
			}

			//update the EAR if one of the conditions is met or update immediately set to true
			if (boolUpdateCommerceEARNow)
			{
				//retrieve all files into in-memory lists
				UpdateContentManagedFileInEARUtil updateFilesInEAR =
						new UpdateContentManagedFileInEARUtil(
								astrProductionServerApplicationName,
								aboolUpdateCurrentEAR);

				//update the files in EAR
				updateFilesInEAR.update();
			}

			try
			{
				// The transaction is committed once per segment, so each segment's EAR changes are
				// kept even if a later segment fails. A new transaction is begun right away so the
				// caller still finds one open.
				TransactionManager.commit();
			}
			catch (RollbackException e)
			{
				throw new ECSystemException(
						ECMessage._ERR_ROLLBACK_EXCEPTION,
						CLASSNAME,
						METHODNAME,
						ECMessageHelper.generateMsgParms(e.getMessage()),
						e);
			}
			// This runs after every commit, including the last one, so the loop leaves the same
			// transaction state it started with.
			TransactionManager.begin();
		}

		ECTrace.exit(
			45L,
			CLASSNAME, 
			METHODNAME);
	}

	
	/**
	 * Counts the files still waiting to be promoted or deleted, and splits them into batches of at
	 * most inMaxNumOfFilesToUpdateInEAR.
	 */
	private int getTotalSegmentsToUpdate()
	throws ECException
	{
		final String METHOD_NAME = "getTotalSegmentsToUpdate";

		ECTrace.entry(
				45L,
				CLASSNAME, 
				METHOD_NAME);

		int nSegments = 0;
		try
		{
			Long totalCount = new Long(0);
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();			

			// Count the number of files which need to be copied to the file system		
			String[] parameters = new String[] {ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM.toString(),
					ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM.toString()};
			
			// Execute the query
			Vector result = jdbcHelper.executeParameterizedQuery(SQL_FIND_TOTAL_COUNT_TO_UPDATE_FILE,
					parameters);

			// A query with no rows leaves the count at 0.
			if (result != null && result.size() > 0) {
				Vector row = (Vector)result.elementAt(0);
				totalCount = new Long(row.elementAt(0).toString());
			}

			// Get the total segments to the update file
			nSegments =	new Double(Math.ceil((double) totalCount.longValue() / inMaxNumOfFilesToUpdateInEAR.longValue())).intValue();
		}
		catch(CreateException createException)
		{
			throw new ECSystemException(
				ECMessage._ERR_CREATE_EXCEPTION,
				CLASSNAME,
				METHOD_NAME,
				new Object[]{createException.toString()},
				createException);
		}
		catch(NamingException namingException)
		{
			throw new ECSystemException(
				ECMessage._ERR_NAMING_EXCEPTION,
				CLASSNAME,
				METHOD_NAME,
				new Object[]{namingException.toString()},
				namingException);
		}
		catch(RemoteException remoteException)
		{
			throw new ECSystemException(
				ECMessage._ERR_REMOTE_EXCEPTION,
				CLASSNAME,
				METHOD_NAME,
				new Object[]{remoteException.toString()},
				remoteException);
		}
		catch(SQLException sqlException)
		{
			throw new ECSystemException(
				ECMessage._ERR_SQL_EXCEPTION,
				CLASSNAME,
				METHOD_NAME,
				new Object[]{sqlException.toString()},
				sqlException);
		}
		
		if (ECTrace.traceEnabled(45L)) {
			ECTrace.trace(
					45L,
					CLASSNAME, 
					METHOD_NAME,
					"The segment to update file is " + nSegments);
		}
		
		ECTrace.exit(
				45L,
				CLASSNAME, 
				METHOD_NAME);
		
		return nSegments;
	}
	

	/** 
	 * Validate any parameters passed from constructor/setup methods.
	 * If there are invalid values, it should throw ECException with a 
	 * message indicating which parameter is invalid. 
	 * 
	 * @exception ECException if any of the specified parameters is not valid
	 */
	private void validateParameters()
	throws ECException
	{
		final String METHODNAME = "validateParameters"; 
		ECTrace.entry(
			45L,
			CLASSNAME, 
			METHODNAME);

		ECTrace.exit(
			45L,
			CLASSNAME, 
			METHODNAME);
	}

	/**
	 * Retrieves the Content Authoring Commerce EAR's application name from 
	 * EAR Update configuration or application server's Instance properties configuration. 
	 *
	 * @return the application name, or <code>null</code> if the store separation feature is not enabled. 
	 * @exception ECException if the application name could not be determined.
	 */
	private String retrieveApplicationName()
	throws ECException
	{
		final String METHODNAME = "retrieveApplicationName";

		ECTrace.entry(
				45L,
				CLASSNAME,
				METHODNAME);

		String applicationName = null;
		boolean storeSeparationEnabled = false;

		try {
			// Any failure checking the feature is logged and treated as disabled. The method then
			// returns null rather than throwing.
			storeSeparationEnabled = FeatureVersionUtilityFactory.getFeatureVersionUtility().isFeatureEnabled("store-separation","7.0.7.0" , true);
		} catch (Exception e) {
			ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Error occurred while checking if the store separation feature is enabled = "
					+ ExceptionHelper.convertStackTraceToString(e));			
		}

		// With store separation off, null is returned, and update() passes it on as the
		// application name unchanged.
		if(storeSeparationEnabled) {
			//retrieve the authoring server name from configuration
			Node rootNode =
					WcsApp.serverConfiguration.getConfigCache("ManagedFileUpdateEARConfiguration");

			if (rootNode != null)
			{
				NodeList rootNodeChild = rootNode.getChildNodes();
				int numOfChild = rootNodeChild.getLength();
				boolean boolStoreApplicationNameRetrieved = false;

				// The non-short-circuit & still stops the loop: the flag is set on the first
				// match, so only the first AuthoringServerInformation child is used.
				for(int count=0; (count < numOfChild) & !boolStoreApplicationNameRetrieved; count++)
				{
					if(Collator.getInstance().equals(rootNodeChild.item(count).getNodeName(), "AuthoringServerInformation"))
					{
						Element eStoreApplicationNameInformation = (Element)rootNodeChild.item(count);

						//get application name of a store
						applicationName = eStoreApplicationNameInformation.getAttribute("storeApplicationName");
						boolStoreApplicationNameRetrieved = true;
					}
				}
			}

			// Application name not configured, determine it from the instance properties
			if (applicationName == null) {
				rootNode =
						WcsApp.serverConfiguration.getConfigCache("InstanceProperties");

				if (rootNode != null) {
					NodeList rootNodeChild = rootNode.getChildNodes();
					int numOfChild = rootNodeChild.getLength();
					boolean boolApplicationNameRetrieved = false;

					for (int count = 0; (count < numOfChild) & !boolApplicationNameRetrieved; count++) {
						if (Collator.getInstance().equals(rootNodeChild.item(count).getNodeName(), "Websphere")) {
							Element applicationNameInformation = (Element) rootNodeChild.item(count);

							//get application name of the WCS instance
							applicationName = applicationNameInformation.getAttribute("applicationName");
							boolApplicationNameRetrieved = true;
						}
					}

					ECTrace.trace(
							45L,
							CLASSNAME,
							METHODNAME,
							"Application Name = " + applicationName + ".");

				}

				// Retrieve instanceName to validate the application name
				String instanceName = null;
				rootNode =
						WcsApp.serverConfiguration.getConfigCache("InstanceProperties");

				if (rootNode != null) {
					NodeList rootNodeChild = rootNode.getChildNodes();
					int numOfChild = rootNodeChild.getLength();
					boolean boolApplicationNameRetrieved = false;

					for (int count = 0; (count < numOfChild) & !boolApplicationNameRetrieved; count++) {
						if (Collator.getInstance().equals(rootNodeChild.item(count).getNodeName(), "Instance")) {
							Element applicationNameInformation = (Element) rootNodeChild.item(count);

							//get instance name of the WCS instance
							instanceName = applicationNameInformation.getAttribute("InstanceName");
							boolApplicationNameRetrieved = true;
						}
					}

					ECTrace.trace(
							45L,
							CLASSNAME,
							METHODNAME,
							"Instance Name = " + instanceName + ".");

				}

				// The name must contain the instance name. Otherwise the instance derived below
				// could belong to a different installation, so this throws instead of guessing.
				if ((instanceName == null) || (applicationName == null) || (applicationName.contains(instanceName) == false)) {
					StringBuffer sb = new StringBuffer();
					sb.append("Application Name could not be determined. ");
					sb.append("applicationName: ");
					sb.append(applicationName);
					sb.append(", ");
					sb.append("instanceName: ");
					sb.append(instanceName);

					ECTrace.trace(
							45L,
							CLASSNAME,
							METHODNAME,
							sb.toString());
					throw new ECApplicationException(new RuntimeException(sb.toString()));
				}
				else {
					//  If applicationName starts with WC_ use the Stores application name WCStores_<instance name>
					if (applicationName.startsWith(STORES_APPLICATION_NAME_PREFIX + STORES_APPLICATION_NAME_PREFIX_UNDERSCORE)) {
						applicationName = STORES_APPLICATION_NAME_PREFIX + STORES_APPLICATION_NAME + STORES_APPLICATION_NAME_PREFIX_UNDERSCORE + instanceName;
					}
				}

				ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						"Application Name Updated To= " + applicationName + ".");
			}
		}	
		ECTrace.exit(
				45L,
				CLASSNAME,
				METHODNAME,
				applicationName);

		return applicationName;
	}
}
