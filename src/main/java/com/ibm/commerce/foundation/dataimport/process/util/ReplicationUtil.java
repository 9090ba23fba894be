/*
 * Reads the replication.csv file under a Solr home into Replication records, then drives Solr
 * index replication for them. For each core it asks the slave for its replication details and
 * sends a fetchindex command to cores that are behind, then polls each of those cores until its
 * slave index matches the master. getVersionDetails parses the details XML with regular
 * expressions into a seven-slot string array. As a side effect it stores the master host and port
 * in static fields, which clearMasterCache then uses, so a details call must come first for the
 * core being handled. All state is static and shared by every caller: isReplicationSuccess is
 * written by most methods and reset by getReplicationInfos and the four-argument doReplication.
 */
package com.ibm.commerce.foundation.dataimport.process.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.util.CsvFileParser;
import com.ibm.commerce.util.nc_crypt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Util class for Data Feed utilities to support solr replication functionality.
 *
 */
public class ReplicationUtil {
	private static final String COPYRIGHT = "(c) Copyright Sample Software Group 1996,2008";
	/**
	 * Used as the source class name in every entering, exiting and logp call below.
	 */
	private static final String CLASSNAME = ReplicationUtil.class.getName();
	/**
	 * Replication command sent to a slave core so that it pulls the master's index.
	 */
	private static final String FETCH_INDEX = "fetchindex";
	/**
	 * Command sent to the master, not the slave, for catalog entry cores before their fetch.
	 */
	private static final String GET_LATEST_EXTERNAL_FILES = "getLatestExtFiles";
	/**
	 * Joined to the Solr home directory with the platform file separator to locate the core list.
	 */
	private static final String REPLICATION_FILE = "replication.csv";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ReplicationUtil.class);
	
	/**
	 * Static result flag shared by all methods and all callers in the JVM. Methods set it to false
	 * on failure, and the public doReplication overloads return its value. It is reset to true at
	 * the start of getReplicationInfos and of the four-argument doReplication.
	 */
	private static boolean isReplicationSuccess = true;	
	/**
	 * Starts false and is only ever set to true, by getVersionDetails when matching versions come
	 * with a confFiles entry that contains "external". Read through hasExternalFile.
	 */
	private static boolean iHasExternalFile = false;
	/**
	 * Host of the master, parsed from the masterUrl of the latest details response that had one.
	 * It stays null until such a response is seen, and each later parse overwrites it, so it
	 * always reflects the last core queried.
	 */
	private static String masterServerName = null;
	/**
	 * Master port from the same parse as masterServerName; set to "80" when the masterUrl has no
	 * explicit port.
	 */
	private static String masterPort = null;
	
	/**
	 * Do replication based on the replication within the scope of catalog id and core type
	 * 
	 * @param replicationList The list of all cores that may need to do replication.
	 * @param masterCatalogId The store catalog to be processed.
	 * @param indexType Data feed core type, such as CatalogEntry, CatalogGroup ...
	 * @param connectTimeout The connection timeout in millisecond to do replication.
	 * @param sleepTimeout The time in millisecond to wait for replication to finish.
	 * 
	 * @return true: replication for these cores successful, false: replication failed.
	 */
	@SuppressWarnings("hiding")
	public static boolean doReplication(List<Replication> replicationList,
			                     			String masterCatalogId,
			                     			String indexType,
			                     			int connectTimeout,
			                     			int sleepTimeout){
		final String METHODNAME = "doReplication(List<Replication>, String, String, int, int)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{replicationList,
					                                    		masterCatalogId,
					                                    		indexType,
					                                    		connectTimeout,
					                                    		sleepTimeout});
		}
		
		// Passes a null diff list, so cores whose slave generation is ahead of the master are only
		// logged, not collected.
		isReplicationSuccess = ReplicationUtil.doReplication(replicationList, masterCatalogId, indexType, connectTimeout, sleepTimeout, null);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isReplicationSuccess);
		}
		return isReplicationSuccess;
	}
	
	/**
	 * Do replication based on the replication within the scope of catalog id and core type
	 * 
	 * @param replicationList The list of all cores that may need to do replication.
	 * @param masterCatalogId The store catalog to be processed.
	 * @param indexType Data feed core type, such as CatalogEntry, CatalogGroup ...
	 * @param connectTimeout The connection timeout in millisecond to do replication.
	 * @param sleepTimeout The time in millisecond to wait for replication to finish.
	 * @param replicationDiffList Collects the cores whose slave generation is ahead of the master replicable generation.
	 * 
	 * @return true: replication for these cores successful, false: replication failed.
	 */
	@SuppressWarnings("hiding")
	public static boolean doReplication(List<Replication> replicationList,
			                     			String masterCatalogId,
			                     			String indexType,
			                     			int connectTimeout,
			                     			int sleepTimeout,
			                     			List<Replication> replicationDiffList) {
		final String METHODNAME = "doReplication(List<Replication>, String, String, int, int, List<Replication>)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{replicationList,
					                                    		masterCatalogId,
					                                    		indexType,
					                                    		connectTimeout,
					                                    		sleepTimeout,
					                                    		replicationDiffList});
		}
	
		// Holds the subset of cores this catalog and index type apply to; the input list is left
		// untouched.
		List<Replication> targetReplications = new ArrayList<Replication>();	
		
		for(Replication replication : replicationList){
			String coreName = replication.getCoreName();
			// Plain substring test on the core name. For example, catalog id "10001" and type
			// "CatalogEntry" select "X_10001_CatalogEntry_en" but not "X_10001_CatalogGroup_en".
			// The catalog id can match anywhere in the name, including inside a longer number.
			if(coreName.contains(masterCatalogId) && coreName.contains(indexType)){
				targetReplications.add(replication);
			}
		}
		
		// Replaces the shared flag with the result for the filtered cores; an empty filter result
		// reaches the no-cores branch and returns true.
		isReplicationSuccess = ReplicationUtil.doReplication(targetReplications, connectTimeout, sleepTimeout, replicationDiffList);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isReplicationSuccess);
		}
		return isReplicationSuccess;
	}
	
	/**
	 * Do replication based all replicated cores
	 * 
	 * @param replicationList The list of all cores that need to do replication.
	 * @param connectTimeout The connection timeout to do replication.
	 * @param sleepTimeout The time in millisecond to wait for replication to finish.
	 * @param replicationDiffList Collects the cores whose slave generation is ahead of the master replicable generation.
	 * 
	 * @return true: replication for these cores successful, false: replication failed.
	 */
	public static boolean doReplication(List<Replication> replicationList,
         								int connectTimeout,
         								int sleepTimeout,
         								List<Replication> replicationDiffList) {
		final String METHODNAME = "doReplication(List<Replication>, int, int, List<Replication>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{replicationList,
																connectTimeout,
																sleepTimeout,
																replicationDiffList});
		}
		// A new run starts here, so a failure of an earlier run or command does not stick to this one.
		isReplicationSuccess = true;
		
		// Working copy of the input. Cores that are already up to date are removed from it, so
		// after the command loop it holds exactly the cores that were sent fetchindex and must be
		// polled.
		List<Replication> fetchIndexCoreList = new ArrayList<Replication>();
		for(Replication replicatedSolrCore : replicationList){
			fetchIndexCoreList.add(replicatedSolrCore);
		}
		
		String searchServerName = null;
		String coreName = null;
		String[] versionDetails = null;
		// Master index version seen just before each fetch command, keyed by the Replication
		// object. Replication does not override equals or hashCode, so lookups work by object
		// identity.
		Map<Replication, String> masterVersions = new HashMap<Replication, String>();
		
		try {
			/**
			 * send the index fetching command to the slave of each core that is not up to date
			 */
			if(replicationList != null && replicationList.size() > 0){
				// First pass: decide per core whether to fetch, and send the command. The second
				// pass waits for completion.
				for(Replication replicatedSolrCore : replicationList){
					searchServerName = replicatedSolrCore.getSearchServerName();
					coreName = replicatedSolrCore.getCoreName();		
					// Slots: 0 same-version flag, 1 master version, 2 slave version, 3 master
					// replicable version, 4 slave generation, 5 master replicable generation, 6
					// isReplicating. Slots 3 to 6 may be null.
					versionDetails = getVersionDetails(replicatedSolrCore, connectTimeout);
					// Slot 0 is always "true" or "false". True means the slave matches the master
					// or its replicable version with no external files involved, so the core is
					// skipped.
					if(Boolean.valueOf(versionDetails[0])){
						if(LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME, METHODNAME,
									coreName+" on slave "+searchServerName+" do not need to fetch index.");
						
						// Removal uses identity as well, so only this exact object leaves the poll
						// list.
						fetchIndexCoreList.remove(replicatedSolrCore);
						continue;
					} else if(versionDetails[1] == null){
						// A null master version means the details response had no master section,
						// which the code treats as a configuration fault.
						String errorMessage = "Replication for "+coreName+" on server "+searchServerName+
								" may not well configured, please double check with that.";
						 isReplicationSuccess = false;
						// The exception aborts the whole run, including cores later in the list.
						// Commands already sent to earlier cores are not undone.
						throw new DataImportSystemException("CWFDIH0001", new Object[]{errorMessage}, CLASSNAME, METHODNAME);
					}
					
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME, METHODNAME,
									"Start fetching index for core: "+coreName+" on slave "+searchServerName);
					}
					
					// Recorded only for cores that will be fetched; the poll loop compares the
					// slave against this value.
					masterVersions.put(replicatedSolrCore, versionDetails[1]);
					
					//Call getLatest on master server for catalog entry core to update external files cache, except Unstructured, Inventory, price .
				    if(coreName.contains("CatalogEntry") 
							&& !coreName.contains("Unstructured") && !coreName.contains("Inventory") && !coreName.contains("Price")){
				        // Relies on the getVersionDetails call above for this same core having set
				        // masterServerName and masterPort from its masterUrl.
				        clearMasterCache(replicatedSolrCore, GET_LATEST_EXTERNAL_FILES, connectTimeout);
				    }
					
					// replicationCommand only ever sets the shared flag to false and returns it.
					// Once one core fails, the flag stays false for the rest of the run, and the
					// polling pass below is skipped.
					isReplicationSuccess = replicationCommand(replicatedSolrCore, FETCH_INDEX, connectTimeout);
				}
				
				/**
	          * polling each core version in each slave, wait until all replications are finished
	          * the way to judge if replication finished is by comparing the index version in
	          * master and slave.
	          */
				if(isReplicationSuccess){
					// Cores are polled one after another, so a slow core delays the checks of the
					// cores after it.
					for(Replication replicatedSolrCore : fetchIndexCoreList){
						boolean notFinished = true;
						// The loop repeats only while slot 6 reports "true". Every other branch
						// ends polling for this core after a single check, with no upper bound on
						// the number of waits.
						while(notFinished){
							searchServerName = replicatedSolrCore.getSearchServerName();
							coreName = replicatedSolrCore.getCoreName();
							
							// Each poll sends a new details request, which also refreshes the
							// static master host and port.
							versionDetails = getVersionDetails(replicatedSolrCore, connectTimeout);
							if(LoggingHelper.isTraceEnabled(LOGGER) && masterVersions.get(replicatedSolrCore) != null){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME, METHODNAME,
										"master index version for "+coreName+" is "+masterVersions.get(replicatedSolrCore));
							}
							//If the slave is still replicating, then wait for given period time then try again.
							if(versionDetails[6] != null && Boolean.valueOf(versionDetails[6])){
								// The slave reports it is still copying files, so the version
								// fields are not compared yet.
								if(LoggingHelper.isTraceEnabled(LOGGER)){
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											"Still fetching index for "+coreName+" on slave "+searchServerName+" waiting...");
								}
								// sleepTimeout is the pause in milliseconds between polls; an
								// interrupt here is turned into a failure by the catch at the end.
								Thread.sleep(sleepTimeout);
								continue;
							}
							
							//slave already has the master version, so replication is finished
							if(versionDetails[2].equals(masterVersions.get(replicatedSolrCore)) || 
									versionDetails[1].equals(versionDetails[2])) {
								// Done when the slave reaches the version captured before the
								// fetch, or the master's current version if the master has moved
								// on since then. For example, captured 100, master now 105, slave
								// 105 ends polling through the second test.
								notFinished = false;
								continue;
							}
							
							// Successful replication
							if(versionDetails[3] != null && versionDetails[3].equals(versionDetails[2])){
								// Slave equals the master's replicable version, which can differ
								// from the master's current version while the master is
								// committing.
								notFinished = false;
								LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
										coreName+" master index version: " + versionDetails[1] 
										+" master index replicable version: " + versionDetails[3] +" slave index version: "+ versionDetails[2]);
							// slave generation is ahead of the master replicable generation
							} else if(versionDetails[4] != null && versionDetails[5] != null
									&& Long.valueOf(versionDetails[4]) > Long.valueOf(versionDetails[5])){
								// The slave has a newer generation than the master can offer. For
								// example, slave 12 against master replicable 10 ends polling with
								// a warning and, when a diff list was given, adds the core to it
								// so the caller can act on it.
								notFinished = false;
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
										coreName+" slave index generation: "+	versionDetails[4]	
										+" master index replicable generation: "+	versionDetails[5] );
								if(replicationDiffList != null){
									replicationDiffList.add(replicatedSolrCore);
								}
							// generations are equal but the versions differ
							} else if(versionDetails[4] != null && versionDetails[5] != null
									&& Long.parseLong(versionDetails[4]) == Long.parseLong(versionDetails[5])){
								// Equal generations with different versions are only logged at
								// warning level; the core is not added to the diff list.
								notFinished = false;
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
										coreName+" slave index generation: "+	versionDetails[4]	
										+" master index replicable generation: "+	versionDetails[5]);
								
							} else {
								// None of the known outcomes matched; polling stops for this core
								// without changing the result flag.
								notFinished = false;
							}
						} 
						
						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME, METHODNAME,
										"Finished fetching index for core: "+coreName+" on slave "+searchServerName);
						}
						
					} //end for loop for waiting replication finish
				}
			} else{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"No solr cores need to be replication.");
				}
			}
		} catch (InterruptedException e) {
			// Thread.sleep was interrupted while waiting, so the run is marked failed and rethrown
			// as a data import error.
			isReplicationSuccess = false;
			throw new DataImportSystemException("CWFDIH0011", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isReplicationSuccess);
		}
		
		return isReplicationSuccess;
	}

	/**
	 * reload core by sending request to reload core. 
	 * @param replicatedSolrCore
	 * @param connectTimeout
	 */
	public static void reloadCore(Replication replicatedSolrCore, int connectTimeout){
		final String METHODNAME = "reloadCore(Replication, int)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{replicatedSolrCore, connectTimeout});
		}
		
		// reloadCore is separate from doReplication and never reads or writes
		// isReplicationSuccess.
		String searchServerName = replicatedSolrCore.getSearchServerName();
		String searchServerPort = replicatedSolrCore.getSearchServerPort();
		String coreName = replicatedSolrCore.getCoreName();
		String userName = replicatedSolrCore.getUserName();
		String password = replicatedSolrCore.getPassword();
		ReplicationAuthenticator rAuth = null;
		// Here empty strings still count as given; only null user name or password skips the
		// authenticator.
		if(userName != null && password != null){
			// The stored password is passed through nc_crypt.decrypt before use. Replication
			// authenticators are inner classes, so a throwaway ReplicationUtil supplies the
			// enclosing instance.
			rAuth = new ReplicationUtil().new ReplicationAuthenticator(userName, nc_crypt.decrypt(password, null));
		}

	// Uses the core admin RELOAD action on the slave host and port from the CSV row, with the
	// credentials of the core on this connection only.
	String reloadCoreUrl = "http://" + searchServerName + ":" + searchServerPort + "/solr/admin/cores?action=RELOAD&core=" + coreName;

		// Declared outside try so the finally block can disconnect it on every path.
		HttpURLConnection conn = null;
		try {
			URL url = new URL(reloadCoreUrl);
			conn = (HttpURLConnection) url.openConnection();
			if(rAuth != null){
				conn.setAuthenticator(rAuth);
			}
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"Connect to repeater to reload core. url = "+ reloadCoreUrl);
			}

			// One value serves as both connect and read timeout, in milliseconds; 0 means wait
			// without limit under HttpURLConnection rules.
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(connectTimeout);
			conn.connect();

			// Only the status code is checked. The response body is never read, so an error
			// reported inside a 200 body goes unnoticed.
			if(conn.getResponseCode() == 200){
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Successfully reloaded core for url = "+ reloadCoreUrl);
				}
			} else{
				// A non-200 answer is logged but neither thrown nor returned, so callers cannot
				// tell that the reload failed.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"Unable to reloaded core for url = "+ reloadCoreUrl);
			}
			// Disconnecting again in finally is harmless, because disconnect on an already closed
			// connection has no further effect.
			conn.disconnect();
		} catch (IOException e){
			// Network failures map to CWFDIH0013. The broader catch below maps anything else, such
			// as a runtime error, to CWFDIH0001.
			throw new DataImportSystemException("CWFDIH0013",
					e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
		} catch (Exception e) {
			throw new DataImportSystemException("CWFDIH0001",
					e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (conn != null) {
					conn.disconnect();
					conn = null;
				}
			} catch (Exception e) {
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"unable to close connection, after reloading core on repeater/slave for url = "+ reloadCoreUrl);
				}
				// A failure while closing is rethrown and replaces any exception already
				// propagating from the try block.
				throw new DataImportSystemException("CWFDIH0001",
						e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method reads replication.csv to get solr data such as server name, port, core name, user name and password
	 * @return List<Replication>
	 */
	public static List<Replication> getReplicationInfos(String solrHome)
	{
		final String METHODNAME = "getReplicationInfos(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, solrHome);
		}

		// Declared outside try so finally can close the file whether reading ends normally or by
		// exception.
		CsvFileParser csvFileParser = null;
		// Only password has an initializer; the other four are assigned on each row before they
		// are read.
		String solrServerName,solrServerPort,solrCoreName, userName, password = null;
		Replication replication = null;
		List<Replication> replications = new ArrayList<Replication>();
		// A new run starts here, so a failure of an earlier run does not stick to this one.
		isReplicationSuccess = true;
		
		try{ 
			// For example, solr home "/opt/solr" gives "/opt/solr/replication.csv" on a platform
			// that uses "/".
			csvFileParser = new CsvFileParser(solrHome+File.separator+REPLICATION_FILE);			
			// Each call returns one row split into fields, and null at end of file, which ends the
			// loop.
			String[]  csvDataElement = csvFileParser.readLine();
			// Every row with more than one field produces a Replication, even when some of its
			// fields are blank.
			while(csvDataElement != null){
				int length = csvDataElement.length;		
				// A new Replication is created per row, so rows never share an object and
				// identity-based lookups stay distinct.
				if(length>1){   //a single field means an empty or incomplete line
					// Replication is a non-static inner class, so it needs an enclosing
					// ReplicationUtil, created here for each row.
					replication = new ReplicationUtil().new Replication();
					solrServerName = csvFileParser.getByFieldName("SearchServerName", csvDataElement);
					// Blank or missing values leave the setter uncalled, so the field stays null
					// and only a warning is logged. Callers then see a null core name, host or
					// port for that row.
					if (solrServerName!=null && solrServerName.trim().length()>0) {
						replication.setSearchServerName(solrServerName);
					}else{
						 LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,"missing solr server name in replication.csv file.");
					}
					solrServerPort = csvFileParser.getByFieldName("SearchServerPort", csvDataElement);
					if (solrServerPort!=null && solrServerPort.trim().length()>0) {
						replication.setSearchServerPort(solrServerPort);
					}else{
						 LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,"missing solr server port in replication.csv file.");
					}
					solrCoreName = csvFileParser.getByFieldName("CoreName", csvDataElement);
					if (solrCoreName!=null && solrCoreName.trim().length()>0) {
						replication.setCoreName(solrCoreName);
					}else{
						 LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,"missing core name in replication.csv file..");
					}
					
					// read security information
					userName = csvFileParser.getByFieldName("UserName", csvDataElement);
					if (userName!=null && userName.trim().length()>0) {
						replication.setUserName(userName);
					}
					
					// A password without a user name is still stored; no method builds an
					// authenticator for that row, because all of them require a non-null user
					// name.
					password = csvFileParser.getByFieldName("Password", csvDataElement);
					if (password!=null && password.trim().length()>0) {
						replication.setPassword(password);
					}else{
						// A user name without a password gets a warning. The row is kept, and its
						// connections then run without an authenticator.
						if (userName!=null && userName.trim().length()>0) {
							 LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,"missing password in replication.csv file.");
						}
					}
						
					replications.add(replication);
				}else if(length== 1 && !csvDataElement[0].isEmpty() ){
					// A single field that is empty is a blank line and is skipped without a
					// warning. A single non-empty field is logged as an incomplete row.
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "this line missing info: "+Arrays.toString(csvDataElement));
				}
				
				// Advances to the next row; the loop ends when this returns null.
				csvDataElement = csvFileParser.readLine();
			}
			
			
		}catch(FileNotFoundException e){
			// A missing file is not thrown. The flag turns false and an empty list is returned,
			// with the cause logged only when trace is on.
			isReplicationSuccess = false;
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						" file not found. ", e);
			}
		}finally{
			// Closes the parser on every path, including when the file opened but a later read
			// failed.
			if(csvFileParser != null){
				csvFileParser.close();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, replications);
		}
		return replications;
	}
	
	/**
	 * To check the version match or not, in details command's reponse, 
	 * there are two version value need to compared, one is master and one is slave
	 * @param replicatedSolrCore
	 * @param connectTimeout
	 * @return String[7], String[0] : true, same version; false, different version
	 *                              String[1]: master version
	 *                              String[2]: slave version
	 *                              String[3]: master replicable version
	 *                              String[4]: slave generation
	 *                              String[5]: master replicable generation
	 *                              String[6]: isReplicating
	 */
	public static String[] getVersionDetails(Replication replicatedSolrCore, int connectTimeout){
		final String METHODNAME = "getVersionDetails(Replication, int)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{replicatedSolrCore, connectTimeout});
		}
		
		// The URL is built from the core's row values; a null host, port or core name becomes the
		// text "null" in it.
		String searchServerName = replicatedSolrCore.getSearchServerName();
		String searchServerPort = replicatedSolrCore.getSearchServerPort();
		String coreName = replicatedSolrCore.getCoreName();
		String userName = replicatedSolrCore.getUserName();
		String password = replicatedSolrCore.getPassword();

		// Enclosing instance needed to create the inner authenticator class.
		ReplicationUtil repUtil = new ReplicationUtil();
		ReplicationAuthenticator rAuth = null;
		// The credentials are given to this core's connection only, not to the whole JVM.
		if(userName != null && !userName.equals("") &&
		   password != null && !password.equals("")){
			// Unlike reloadCore, replicationCommand and clearMasterCache, this check also rejects
			// empty strings, so a blank user name here means no authenticator.
			rAuth = repUtil.new ReplicationAuthenticator(userName, nc_crypt.decrypt(password, null));
		}

		// The details command is sent to the slave core's own replication handler. Its answer
		// carries both the slave's figures and the master's figures that the slave knows about.
		String detailsUrl = "http://" + searchServerName + ":" + searchServerPort
								+ "/solr/" + coreName + "/replication?command=details";

		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME,
					"details url: " + detailsUrl);
		}
		
		// Declared before try so finally can close the reader and disconnect on every path.
		HttpURLConnection conn = null;
    BufferedReader reader = null;
    boolean isVersionSame = false;
    String slaveVersion = null, masterVersion = null, masterReplicableVersion = null,
        slaveGeneration = null, masterReplicableGeneration = null, strIsReplicating = null;
    // Fixed size of seven matches the slot list in the method header; slots left unset remain
    // null.
    String[] list = new String[7];
		try{
			URL url = new URL(detailsUrl);
      conn = (HttpURLConnection) url.openConnection();
      if(rAuth != null){
        conn.setAuthenticator(rAuth);
      }
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(connectTimeout);
			conn.connect();
			// A non-2xx answer makes getInputStream throw an IOException, which is reported as
			// CWFDIH0013 below.
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			String line = null;
			StringBuffer sb = new StringBuffer();
			// Lines are appended without separators, so the regular expressions run over one long
			// line and need no multi-line flags.
			while((line = reader.readLine()) != null){
				sb.append(line);
			}

			String response = sb.toString();
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"The response: "+ response);
			}

			// The two isSlave markers split the response into slave and master parts. The regular
			// expressions capture the text between tags lazily, so each finds the nearest closing
			// tag. The \s* allows any spacing, including none, between the tag name and the name
			// attribute.
			String  slaveBeginFlag              = "<str name=\"isSlave\">true</str>",
					masterBeginFlag             = "<str name=\"isSlave\">false</str>",
					indexVersionFlag            = "<long\\s*name=\\\"indexVersion\\\">(.*?)</long>",
					replicableVersionFlag       = "<long\\s*name=\\\"replicableVersion\\\">(.*?)</long>",
					slaveGenerationFlag         = "<long\\s*name=\\\"generation\\\">(.*?)</long>",
					masterReplicableGenerationFlag        = "<long\\s*name=\\\"replicableGeneration\\\">(.*?)</long>",
					replicatingFlag     = "<str\\s*name=\\\"isReplicating\\\">(.*?)</str>",
					confFilesBeginFlag          = "<str\\s*name=\\\"confFiles\\\">(.*?)</str>",
					masterUrlBeginFlag          = "<str\\s*name=\\\"masterUrl\\\">(.*?)</str>";
					
					Pattern pMasterUrl = null;
					Matcher mMasterUrl = null;
					Pattern pIndexVerion = null;
					Matcher mIndexVerion = null;
          Pattern pIndexGeneration = null;
          Matcher mIndexGeneration = null;
          Pattern pIndexRepGeneration = null;
          Matcher mIndexRepGeneration  = null;
          Pattern pReplicating = null;
          Matcher mReplicating  = null;
          Pattern pConfFile = null;
          Matcher mConfFile = null;
          
          // Every search for slave values starts at the slave marker and takes the first match at
          // or after it. A response without the marker leaves the slave version and generation
          // null.
          int slaveIndexVersionBegin = response.indexOf(slaveBeginFlag);
          if(slaveIndexVersionBegin != -1)
          {

          	pIndexVerion = Pattern.compile(indexVersionFlag);
          	// Matching on the suffix that starts at the marker skips anything that comes before
          	// it, such as the master's indexVersion if that is listed earlier.
          	mIndexVerion = pIndexVerion.matcher(response.substring(slaveIndexVersionBegin));

          	if(mIndexVerion.find())
          		slaveVersion = mIndexVerion.group(1).trim();
          	
          	// The masterUrl is read only from the slave section; if it is absent, the static host
          	// and port keep their earlier values.
          	pMasterUrl = Pattern.compile(masterUrlBeginFlag);
          	mMasterUrl = pMasterUrl.matcher(response.substring(slaveIndexVersionBegin));
          	if(mMasterUrl.find())
          	{
          		String masterUrl = mMasterUrl.group(1).trim();
          		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"masterUrl is: " + masterUrl);
          		String[] sliptStr = masterUrl.split(":");
          		String sliptStrWithName = sliptStr[1];
          		String strWithPortNumb = null; 
          		masterServerName = sliptStrWithName.replace("//", "");
          		// Takes the text before the first "/" as the host, so the last example gives "m1"
          		// with the default port "80".
          		if(masterServerName.contains("/")) {
          			String[] serverNameParts = masterServerName.split("/");
          			masterServerName = serverNameParts[0];
          			masterPort = "80";
          		}
          		else
          			strWithPortNumb = sliptStr[2];
          		// strWithPortNumb stays null in the no-port case, so the port set to "80" above is
          		// kept.
          		if(strWithPortNumb != null && strWithPortNumb.length() > 0)
				{
					String[] sliptStrWithPortNumb = strWithPortNumb.split("/");
					// Everything before the first "/" after the port colon, so "8983/solr/core"
					// yields "8983".
					masterPort = sliptStrWithPortNumb[0];
					if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME,
					"masterPort = "+ masterPort);
					}
				}
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"masterServerName is: " + masterServerName);
          	}
          	
          	if(LoggingHelper.isTraceEnabled(LOGGER)){
          		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
          				CLASSNAME, METHODNAME,
          				"The slave index version: "+ slaveVersion);
          	}


          	// The first generation after the slave marker is taken as the slave generation.
          	pIndexGeneration = Pattern.compile(slaveGenerationFlag);
          	mIndexGeneration = pIndexGeneration.matcher(response.substring(slaveIndexVersionBegin));

          	if(mIndexGeneration.find())
          		slaveGeneration = mIndexGeneration.group(1).trim();

          	if(LoggingHelper.isTraceEnabled(LOGGER)){
          		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
          				CLASSNAME, METHODNAME,
          				"The slave index generation: "+ slaveGeneration);
          	}
          }
          
          response = sb.toString();
          
          // The master part is searched in the same way, starting at the master marker. When the
          // marker is missing, the master version stays null, and doReplication treats that as a
          // misconfigured core.
          int masterIndexVersionBegin = response.indexOf(masterBeginFlag);
          if(masterIndexVersionBegin != -1){
	          pIndexVerion = Pattern.compile(indexVersionFlag);
	          mIndexVerion = pIndexVerion.matcher(response.substring(masterIndexVersionBegin));

	          if(mIndexVerion.find())
	        	  masterVersion = mIndexVerion.group(1).trim();

	          if(LoggingHelper.isTraceEnabled(LOGGER)){
	        	  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	        			  	CLASSNAME, METHODNAME,
	        			  	"The master index version: "+ masterVersion);
	          }

	          // The master's current generation is not extracted; slot 5 holds only its replicable
	          // generation.
	          pIndexRepGeneration = Pattern.compile(masterReplicableGenerationFlag);
	          mIndexRepGeneration = pIndexRepGeneration.matcher(response.substring(masterIndexVersionBegin));

	          if(mIndexRepGeneration.find())
	        	  masterReplicableGeneration = mIndexRepGeneration.group(1).trim();

	          if(LoggingHelper.isTraceEnabled(LOGGER)){
	        	  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	        			  	CLASSNAME, METHODNAME,
	        			  	"The master index replicable generation: "+ masterReplicableGeneration);
	          }
          }
          
					// Searched over the whole response rather than one section, and the first
					// match wins.
					pReplicating = Pattern.compile(replicatingFlag);
					mReplicating = pReplicating.matcher(response);

					// A missing isReplicating element leaves slot 6 null, which doReplication
					// treats the same as not replicating.
					if(mReplicating.find())
						strIsReplicating = mReplicating.group(1).trim();

					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"isReplicating: " + strIsReplicating);
					}

				//if slave and master versions equaled, then check if it contains any
				// external files in confFiles, if no external file found, issue the 
				// index version is identical between master and repeater
          if(slaveVersion != null && slaveVersion.equals(masterVersion))
          {
          	
          		// Runs only when the slave version already equals the master version; group(0)
          		// below is the whole match, including the tags.
          		pConfFile = Pattern.compile(confFilesBeginFlag);
          		mConfFile = pConfFile.matcher(response);

          		// isVersionSame ends up decided by the last confFiles match, while
          		// iHasExternalFile becomes true if any match mentions "external". If there is no
          		// confFiles element at all, isVersionSame stays false even though the versions
          		// match, so the core is fetched anyway.
          		while(mConfFile.find()){
          			String confFileContent = mConfFile.group(0).trim();
          			// For example, a list naming an external file forces a fetch, while a list
          			// naming only a schema file lets the core be skipped.
          			if(confFileContent.contains("external")) {
          				isVersionSame = false; 
          				iHasExternalFile = true; //has external file, continue replication
          			}
          			else {
          				isVersionSame = true;
          			}
          		}
          }
          else{
        	  // The replicable version is read only when the plain versions differ. When they are
        	  // equal, slot 3 stays null.
        	  if(masterIndexVersionBegin != -1){
        		  pIndexVerion = Pattern.compile(replicableVersionFlag);
        		  mIndexVerion = pIndexVerion.matcher(response.substring(masterIndexVersionBegin));

        		  if(mIndexVerion.find())
        			  masterReplicableVersion = mIndexVerion.group(1).trim();
        	  }

          	if(LoggingHelper.isTraceEnabled(LOGGER)){
          		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
          				CLASSNAME, METHODNAME,
          				"The master replicable version: "+ masterReplicableVersion);
          	}
          	// A slave at the master's replicable version counts as current; doReplication then
          	// skips the fetch for it.
          	if(slaveVersion != null && slaveVersion.equals(masterReplicableVersion)){
          		isVersionSame = true;
          	}
          }
          
          // Slot 0 is never null; slots 1 and 2 can be null when a section or element is missing
          // from the response.
          list[0] = String.valueOf(isVersionSame);
          list[1] = masterVersion;
          list[2] = slaveVersion;
          if(masterReplicableVersion != null){
        	  list[3] = masterReplicableVersion;
          }
          if(slaveGeneration != null){
        	  list[4] = slaveGeneration;
          }
          if(masterReplicableGeneration != null){
        	  list[5] = masterReplicableGeneration;
          }
          if(strIsReplicating != null){
        	  list[6] = strIsReplicating;
          }          

		} catch (MalformedURLException e){
			// MalformedURLException and ProtocolException are both IOException subclasses, so they
			// must be caught before the general IOException clause to get their own messages.
			isReplicationSuccess = false;
			throw new DataImportSystemException("CWFDIH0012",
					new Object[]{"http://"+searchServerName+":"+searchServerPort+"/solr/", e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (ProtocolException e){
			// A ProtocolException is reported as a likely credentials problem, together with the
			// cause's own message.
			String errorMessage = "User name and password for security enabled server may be wrong, please double check with it.";
			isReplicationSuccess = false;
			throw new DataImportSystemException("CWFDIH0013",
					new Object[]{errorMessage, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (IOException e){
			// Every failure path sets the shared flag to false before throwing, so a caller that
			// catches the exception still sees false.
			isReplicationSuccess = false;
			throw new DataImportSystemException("CWFDIH0013",
					e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
		} finally {
			// Closes the reader before disconnecting; a close failure is rethrown and also marks
			// the run failed.
			try {
				if (reader != null) {
				    reader.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				isReplicationSuccess = false;
				throw new DataImportSystemException("CWFDIH0013",
															e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			}
		}
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME,
					"The index version for master and slave are the same ?"+isVersionSame+System.getProperty("line.separator")+
					" The index version for master is "+masterVersion+System.getProperty("line.separator")+
					" The index version for slave is  "+slaveVersion);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, list);
		}
		return list;
	}
	
    /**
	 * @return iHasExternalFile True: current master has external files, False: no external files
	 */
	public static boolean hasExternalFile() {
		// Reports whether any details call so far saw an external file; nothing shown resets it.
		return iHasExternalFile;
	}
	
	/**
	 * @param replicatedSolrCore solr core, to be replicated
	 * @param command the replication command sent to the master server
	 * @param connectTimeout connection timeout
	 */
	public static void clearMasterCache(Replication replicatedSolrCore, 
	  		                  String command, 
	                          int connectTimeout){
		
		// Unlike replicationCommand, this method does not write isReplicationSuccess and returns
		// nothing; a failed cache refresh shows up only as an exception.
		final String METHODNAME = "clearMasterCache(Replication, String, int)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{replicatedSolrCore, command, connectTimeout});
		}
		
		String replicationCommmandUrl = null;
		// Only the core name comes from the row. Host and port come from the static master fields.
		String coreName = replicatedSolrCore.getCoreName();
		String userName = replicatedSolrCore.getUserName();
		String password = replicatedSolrCore.getPassword();
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME,
					"clearMasterCache, userName= "+ userName);
		}

		ReplicationUtil repUtil = new ReplicationUtil();
		ReplicationAuthenticator rAuth = null;
		// Unlike getVersionDetails, empty strings are not excluded here. An empty user name still
		// gives the connection an authenticator.
		if(userName != null && password != null){
			// Uses the credentials of the slave's row for the request to the master.
			rAuth = repUtil.new ReplicationAuthenticator(userName, nc_crypt.decrypt(password, null));
		}
	
		HttpURLConnection conn = null;
		BufferedReader reader = null;
		try {
			//url = http://#master name#:#master port#/solr/#core name#/replication?command=#command#
			replicationCommmandUrl = "http://" + masterServerName + ":" + masterPort + "/solr/" + coreName + "/replication?command="+command;
			// If no masterUrl has been parsed yet, the URL contains the text "null" in place of
			// the host and port.
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"clearing master cache, master url: " + replicationCommmandUrl);
			}
			URL url = new URL(replicationCommmandUrl);
			conn = (HttpURLConnection) url.openConnection();
			if(rAuth != null){
				conn.setAuthenticator(rAuth);
			}
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(connectTimeout);
			conn.connect();
			
			// The status code is only logged. A non-200 answer is neither thrown nor recorded, and
			// the response body is never read.
			if(conn.getResponseCode() == 200){
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Connect to master server successfully to clear master's cache");
				}
			}
			
			 conn.disconnect();
		} catch (MalformedURLException e){
			// Reports the master address from the static fields, not the slave address from the
			// row.
			throw new DataImportSystemException("CWFDIH0012",
					new Object[]{"http://"+masterServerName+":"+masterPort+"/solr/", e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (ProtocolException e){
			String errorMessage = "User name and password for security enabled server may be wrong, please double check with it.";
			throw new DataImportSystemException("CWFDIH0013",
					new Object[]{errorMessage, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (IOException e){
			throw new DataImportSystemException("CWFDIH0013",
					e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (reader != null) {
				    reader.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				throw new DataImportSystemException("CWFDIH0013",
															e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			}
		}
	}
	

	/**
	 * @param replicatedSolrCore Data object
	 * @param command the replication command sent to the slave server
	 * @param connectTimeout connection timeout
	 * @return true: replication for these cores successful, false: replication failed.
	 */
	public static boolean replicationCommand(Replication replicatedSolrCore, 
			                  String command, 
			                  int connectTimeout){
		
		final String METHODNAME = "replicationCommand(Replication, String, int)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{replicatedSolrCore, command, connectTimeout});
		}
		
        String replicationCommmandUrl = null;
		String searchServerName = replicatedSolrCore.getSearchServerName();
		String searchServerPort = replicatedSolrCore.getSearchServerPort();
		String coreName = replicatedSolrCore.getCoreName();
		String userName = replicatedSolrCore.getUserName();
		String password = replicatedSolrCore.getPassword();	

		// Enclosing instance needed to create the inner authenticator class.
		ReplicationUtil repUtil = new ReplicationUtil();
		ReplicationAuthenticator rAuth = null;
		// Only a null user name or password skips the authenticator; empty strings still produce
		// one.
		if(userName != null && password != null){
			rAuth = repUtil.new ReplicationAuthenticator(userName, nc_crypt.decrypt(password, null));
		}
		
		HttpURLConnection conn = null;
		BufferedReader reader = null;
		try {
			//url = http://#searchServerName#:#searchServerPort#/solr/#coreName#/replication?command=#command#
			replicationCommmandUrl = "http://" + searchServerName + ":" + searchServerPort + "/solr/" + coreName + "/replication?command="+command;
			// The command goes to the slave host and port from the row, not to the master.
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"enable replication url: " + replicationCommmandUrl);
			}
			URL url = new URL(replicationCommmandUrl);
			conn = (HttpURLConnection) url.openConnection();
			if(rAuth != null){
				conn.setAuthenticator(rAuth);
			}
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(connectTimeout);
			conn.connect();
			
			// Only a 200 answer has its body read; any other code marks failure without parsing.
			if(conn.getResponseCode() == 200){
				reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

				String line = null;
				StringBuffer sb = new StringBuffer();
				// Lines are joined without separators, so the regular expressions below work on
				// one line.
				while((line = reader.readLine()) != null){
					sb.append(line);
				}			

				// A 200 answer can still report a failure through a status element whose text is
				// ERROR.
				String status = null,
						statusFlag = "<str\\s*name=\\\"status\\\">(.*?)</str>";
				Pattern p = Pattern.compile(statusFlag);
				Matcher m = p.matcher(sb.toString());

				// Scans status elements in order and stops at the first ERROR; statuses other than
				// ERROR are ignored.
				while(m.find()){
					status = m.group(1).trim();
					// The case-insensitive compare also catches "error" and "Error".
					if (status.equalsIgnoreCase("ERROR"))
					{
						// The message search starts at the start of the body, so it returns the
						// first message element, not necessarily the one next to the error status.
						String msgFlag = "<str\\s*name=\\\"message\\\">(.*?)</str>";
						Pattern p_msg = Pattern.compile(msgFlag);
						Matcher m_msg = p_msg.matcher(sb.toString());

						if(m_msg.find()){
							String message = m_msg.group(1).trim();
							if(LoggingHelper.isTraceEnabled(LOGGER)){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME, METHODNAME,
										"Failed to fetch index: " + message);
							}
							// The flag turns false only when a message element exists. An ERROR
							// status with no message leaves the result unchanged.
							isReplicationSuccess = false;
						}
						// Stops after the first ERROR, whether or not a message was found.
						break;
					}
				}
				
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Connect to master server successfully.");
				}
				
			}else{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Failed to connect master server.");
				}
				// A non-200 answer fails the call without reading the body.
				isReplicationSuccess = false;
			}
			 // The finally block disconnects again, which has no further effect on an already
			 // closed connection.
			 conn.disconnect();			
		} catch (MalformedURLException e){
			// Each exception path sets the shared flag to false before rethrowing, in the same way
			// as getVersionDetails.
			isReplicationSuccess = false;
			throw new DataImportSystemException("CWFDIH0012",
					new Object[]{"http://"+searchServerName+":"+searchServerPort+"/solr/", e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (ProtocolException e){
			String errorMessage = "User name and password for security enabled server may be wrong, please double check with it.";
			isReplicationSuccess = false;
			throw new DataImportSystemException("CWFDIH0013",
					new Object[]{errorMessage, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (IOException e){
			isReplicationSuccess = false;
			throw new DataImportSystemException("CWFDIH0013",
					e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (reader != null) {
				    reader.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				isReplicationSuccess = false;
				throw new DataImportSystemException("CWFDIH0013",
															e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			}
		}
		// Returns the shared flag, which this method never sets to true. The result reflects every
		// earlier failure since the last reset, not only this call.
		return isReplicationSuccess;
	}	
	
	/**
	 * Inner class Replication
	 *
	 */
	public class Replication{
		/**
		 * One row of replication.csv. Any field can be null when its column was blank. The
		 * password is kept as read from the file and is passed through nc_crypt.decrypt only when
		 * a connection is built. No equals or hashCode is defined, so maps and list removal work
		 * by object identity.
		 */
		private String searchServerName;
		private String searchServerPort;
		private String coreName;
		private String userName;
		private String password;
		
		
		public void setSearchServerName(String searchServerName) {
			this.searchServerName = searchServerName;
		}
		public void setSearchServerPort(String searchServerPort) {
			this.searchServerPort = searchServerPort;
		}
		public void setCoreName(String coreName) {
			this.coreName = coreName;
		}
		public void setUserName(String userName) {
			this.userName = userName;
		}
		public void setPassword(String password) {
			this.password = password;
		}
		public String getSearchServerName() {
			return searchServerName;
		}
		public String getSearchServerPort() {
			return searchServerPort;
		}
		public String getCoreName() {
			return coreName;
		}
		public String getUserName() {
			return userName;
		}
		public String getPassword() {
			return password;
		}
		
	}
	
	/**
	 * Authenticator for replication module
	 *
	 */
	class ReplicationAuthenticator extends Authenticator{
		/**
		 * Credentials handed to one connection through setAuthenticator, not installed as the
		 * JVM-wide default.
		 */
		private String userName;
		private String password;
		
		/**
		 * Callers pass the result of nc_crypt.decrypt as the password, not the value stored in the
		 * Replication.
		 */
		public ReplicationAuthenticator(String userName, String password){
			this.userName = userName;
			this.password = password;
		}
		
		/**
		 * Called by the connection when the server asks for credentials. It returns the same pair
		 * every time, whichever host or realm asks.
		 */
		protected PasswordAuthentication getPasswordAuthentication(){
			// A new char array is built on each call from the stored string.
			return new PasswordAuthentication(userName, password.toCharArray());
		}
	}
}
