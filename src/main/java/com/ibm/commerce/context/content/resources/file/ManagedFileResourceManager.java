/*
 * Publishes content-managed file resources from the authoring database to production and builds
 * the resource keys that identify them. publish runs three QuickPublishHelper queries for deleted,
 * inserted and updated file rows. With an EAR update, it sends each file's change to an EAR
 * updater; without one, it prints the paths to copy by hand. It commits the transaction before the
 * EAR update and begins a new one after it, then passes the rows to the ContentPublisher and marks
 * the CMFILE rows published. Inserted and updated rows leave with cmfiledir_id set to 0, and
 * processPostPublishData rebuilds directory rows for those files from their paths. The constructor
 * reads appName and moduleName from server configuration, and publish and publishFileContent share
 * them.
 */
package com.ibm.commerce.context.content.resources.file;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementKeyManager;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.AbstractEntityBeanResourceManagerImpl;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileAccessBean;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileEntityCreationData;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.publish.ContentPublisher;
import com.ibm.commerce.context.content.resources.publish.ContentPublisherEARUpdate;
import com.ibm.commerce.context.content.resources.publish.QuickPublishHelper;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.wc.appmanagement.EARUpdaterFactory;
import com.ibm.commerce.wc.appmanagement.IEARUpdater;
import com.ibm.commerce.wc.appmanagement.exception.ApplicationNotFoundException;
import com.ibm.commerce.wc.appmanagement.exception.FileRestrictedException;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ManagedFileResourceManager extends AbstractEntityBeanResourceManagerImpl {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	
	/**
	 * Column names read from CMFILE result sets by name; fixFileRecord compares them to map keys
	 * with equalsIgnoreCase, so the case of those keys does not matter there.
	 */
	private final static String STORAGE_TYPE = "storage_type";
	private final static String CMFILEPATH = "cmfilepath";
	private final static String CMFILE_ID = "cmfile_id";
    private final static String PROMOTE_FS = "promote_fs";
    private final static String CMFILEDIR_ID = "cmfiledir_id";
	/**
	 * Blob column name in both cmsmallfile and cmlargefile, read by the psSmall and psLarge
	 * queries.
	 */
	private final static String CMFILE = "cmfile";
	
	/**
	 * Passed as the column list to QuickPublishHelper's SQL builders for inserted and updated
	 * resources.
	 */
	private final static String[] NONPUBLISH_COLUMNS = new String[] {
		"OPTCOUNTER", "CONTENT_STATUS", "CONTENT_TASKGRP", "CONTENT_TASK"
	};

	/**
	 * EAR application name passed to updater.update; stays null if no configuration is found and
	 * setAppName is never called.
	 */
	private String appName;
	/**
	 * Module inside the EAR whose files publish adds and deletes.
	 */
	private String moduleName;
	
	public ManagedFileResourceManager(){
		// load appName and moduleName from the config

	    if (WcsApp.serverConfiguration != null) {
			// Both fields stay null when serverConfiguration or this configuration node is absent;
			// the setters below can supply them later.
			Element contentManagementConfigNode = (Element) (WcsApp.serverConfiguration.getConfigCache("ManagedFileUpdateEARConfiguration"));
			if (contentManagementConfigNode != null) {
				// Expects at least one ProductionServerInformation and one ModuleInformation
				// element; only the first of each is read.
				NodeList nodeLst = contentManagementConfigNode.getElementsByTagName("ProductionServerInformation");
				appName = ((Element)nodeLst.item(0)).getAttribute("applicationName");
				
				nodeLst = contentManagementConfigNode.getElementsByTagName("ModuleInformation");
				moduleName = ((Element)nodeLst.item(0)).getAttribute("moduleName");
			}
		}
	}

	/**
	 * entityKey must be a ManagedFileEntityCreationData. The key always holds one Long: the given
	 * file id, or, when that is null, the id of the file found by its path.
	 */
	public ManagedResourceKey getManagedResourceKey(EntityCreationData entityKey) throws Exception {
		Long[] internal_keys = new Long[1];
		if(((ManagedFileEntityCreationData)entityKey).getFileId() == null) {
			ManagedFileAccessBean ab = new ManagedFileAccessBean().findByFilePath(((ManagedFileEntityCreationData)entityKey).getFilePath());
			// Called before getFileId so the id is read after the found bean's copy is refreshed.
			ab.refreshCopyHelper();
			internal_keys[0] = ab.getFileId();
		} else {
			internal_keys[0] = ((ManagedFileEntityCreationData)entityKey).getFileId();
		}
		return new ManagedResourceKey(internal_keys);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.resources.AbstractEntityBeanResourceManagerImpl#getManagedResourceKey(java.lang.Object)
	 */
	@Override
	public ManagedResourceKey getManagedResourceKey(Object o) throws Exception {
		// o must be a ManagedFileAccessBean; the key holds only its file id.
		Long[] internal_keys = new Long[1];
		internal_keys[0] = ((ManagedFileAccessBean)o).getFileId();
		return new ManagedResourceKey(internal_keys);
	}
	
	@Override
	protected Object createResourceInWorkspace(ContentContext contentContext, Object creationData) throws Exception {
		// Puts the context's workspace onto the creation data before the superclass creates the
		// entity.
		fillContentContextInformation(contentContext, (ManagedFileEntityCreationData)creationData, STRING_CONTENT_NEW);

		return super.createResourceInWorkspace(contentContext, creationData);
	}
	
	protected void updateResourceInWorkspace(ContentContext contentContext, Object updateData, String method) throws Exception {
		// The cast picks the ManagedFileAccessBean overload of fillContentContextInformation, not
		// the creation-data one.
		fillContentContextInformation(contentContext, (ManagedFileAccessBean)updateData, STRING_CONTENT_UPDATE);
		
		super.updateResourceInWorkspace(contentContext, updateData, method);
	}
	
	
	private void fillContentContextInformation(ContentContext contentContext, ManagedFileAccessBean oldData, String operation){
	}

    /**
     * A null context leaves the creation data's workspace as it was.
     */
    private void fillContentContextInformation(ContentContext contentContext, ManagedFileEntityCreationData fileData, String operation){
        if(contentContext != null){
            fileData.setContentWorkspace(contentContext.getWorkspace());
        }
    }

	/**
	 * Builds a string map of the bean. fileId is written as text, so id 10001 becomes "10001", and
	 * it is left out when null. filePath is always put, even when null.
	 */
	protected Map getMapRepresentation(Object obj) throws Exception {
		ManagedFileAccessBean b = (ManagedFileAccessBean) obj;
		
		HashMap map = new HashMap();

		if(b.getFileId() != null){
			map.put("fileId", b.getFileId().toString());	
		}
		
		map.put("filePath", b.getFilePath());

		return map;
	}

	@Override
	public ManagedResourceKey getManagedResourceKey(Map map) throws Exception {
		// Reads the upper-case key "CMFILE_ID". HashMap keys are case-sensitive, so a map holding
		// only the lower-case CMFILE_ID key yields a null element. The value must be a Long or the
		// cast fails.
		Long[] key = new Long[] { (Long) map.get("CMFILE_ID") };
		return new ManagedResourceKey(key);
	}

    /**
     * Changes three columns of a published record: promote_fs to 1, storage_type to -1 and
     * cmfiledir_id to 0. Every other column keeps its authoring value.
     */
    private void fixFileRecord(HashMap oneRecord) {
        // Only keys already in the map are changed; a record without one of these columns gets no
        // new entry.
        String[] colNames = (String[])oneRecord.keySet().toArray(new String[0]);
        for(int i=0; i<colNames.length; i++) {
            if(colNames[i].equalsIgnoreCase(PROMOTE_FS)) {
                oneRecord.put(colNames[i], new Short((short)1) );
            } else if(colNames[i].equalsIgnoreCase(STORAGE_TYPE)) {
                // set the storage type to -1
                oneRecord.put(colNames[i], new Short((short)(-1)) );
            } else if(colNames[i].equalsIgnoreCase(CMFILEDIR_ID)) {
                // reset to 0; processPostPublishData rebuilds the directory rows for these files
                oneRecord.put(colNames[i], new Long(0) );
            }
            // otherwise, use the value from the source
        }
    }

	/**
	 * Loads one file's bytes and adds them to the EAR updater. storage_type 0 reads from
	 * cmsmallfile and 1 from cmlargefile. Any other type, or a missing content row, returns
	 * without adding anything. The caller's rs must be positioned on a file row.
	 */
	private void publishFileContent(ResultSet rs, PreparedStatement psSmall,
			PreparedStatement psLarge, IEARUpdater updater) throws SQLException, IOException, FileRestrictedException {
    	final String METHODNAME = "publishFileContent";
    	short storageType = rs.getShort(STORAGE_TYPE);
		PreparedStatement ps = null;
		ResultSet rsContent = null;
		byte[] fileContent = null;

		try {
			if (storageType == 0) {
				ps = psSmall;
			} else if (storageType == 1) {
				ps = psLarge;
			}
			else {
				// other storage types have no content to publish here
				return; 
			}
			// The content query is keyed by the outer row's cmfile_id; the prepared statements
			// belong to the caller and are only rebound here.
			ps.setLong(1, rs.getLong(CMFILE_ID));
			rsContent = ps.executeQuery();
			if (!rsContent.next()) {
				// no content row found for this file
				rsContent.close();
				rsContent = null;
				return;
			}
			Blob blob = rsContent.getBlob(CMFILE);
			// The blob length is cast to int, so the whole file must fit in one byte array held in
			// memory.
			int fileSize = (int) blob.length();
			fileContent = new byte[fileSize];
			// a single read may return fewer bytes, so keep reading until the buffer is full
			InputStream in = blob.getBinaryStream();
			int offset = 0;
			while (offset < fileSize) {
				int count = in.read(fileContent, offset, fileSize - offset);
				if (count < 0) {
					break;
				}
				offset += count;
			}
			// Closed and nulled here so the finally block only closes it when an exception left it
			// open.
			rsContent.close();
			rsContent = null;

		} finally {
			if (rsContent != null) {
				try {
					rsContent.close();
				} catch (SQLException e) {
					if (WcContentTraceLogger.isLoggableTrace())
						WcContentTraceLogger.trace(this, METHODNAME, ExceptionHelper.convertStackTraceToString(e));
				}
				rsContent = null;
			}
		}
		
		// Runs only after the bytes are read; the file is placed in moduleName at the row's
		// cmfilepath.
		updater.addFile(fileContent, moduleName, rs.getString(CMFILEPATH));
	}

	/**
	 * This method is called for file promotion.
	 * All the deleted, inserted and updated files will be
	 * passed one by one as a HashMap.
	 */
	public void publish(ContentData contentData, ContentPublisher publisher) throws ResourceException {
		final String METHODNAME = "publish(ContentData, ContentPublisher)";
		if(WcContentTraceLogger.isLoggableEntryExit()){
			WcContentTraceLogger.entry(this, METHODNAME);
		}
		
		// get SQL which gets those files involved with requested task groups
		ManagedResourceMetaData rsMD = getMetaData();
		// The resource name and key columns from the metadata go both to the SQL builders and to
		// each publisher call below.
		String resourceName = rsMD.getResource();
		String resourceKey = rsMD.getResourceKeys();
		Connection conn = null;
		PreparedStatement psUpdateCmfile = null;
		ResultSet rs = null;
		Statement stmt = null;
		PreparedStatement psSmall = null;
		PreparedStatement psLarge = null;
		String strBaseSchema = null;
		
		try {
			Workspace workspacePool = contentData.getWorkspaceData();
			// When non-null, qualifies CMFILE in the final PUBLISHED update.
			strBaseSchema = workspacePool.getBaseSchema();
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			// Collects the task group identifiers that every generated query filters on.
			String[] strTaskGroups = new String[taskGroups.length];
			for (int i = 0; i < taskGroups.length; i++)
				strTaskGroups[i] = taskGroups[i].getIdentifier();	

			// these arraylists are for the files involved
            ArrayList ids = new ArrayList();
            ArrayList deletes = new ArrayList();
            ArrayList inserts = new ArrayList();
            ArrayList updates = new ArrayList();

            // check if we need to update EAR
            IEARUpdater updater = EARUpdaterFactory.singleton().getEARUpdater();
			// The EAR path is taken when a ContentPublisherEARUpdate asks for it or the updater
			// reports a federated setup; otherwise file paths are collected for manual copying.
			boolean bUpdateEAR = (isForceEARUpdate(publisher) || updater.isItFederated());
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME,
					"isForceEARUpdate(publisher): " + isForceEARUpdate(publisher) +
					" updater.isItFederated(): " + updater.isItFederated() +
					" bUpdateEAR: " + bUpdateEAR);
			}

			// array list placeholder for non-federated environment file copy instruction
			ArrayList fileNames = null;
			
			// Counts deleteFile and publishFileContent calls. A publishFileContent call that adds
			// nothing still counts, so 2 deletes plus 3 inserts give 5 whatever their storage
			// types.
			int updateCounts = 0;

            fileNames = new ArrayList();

			// get deleted resources
			String sql = QuickPublishHelper.generateSQLForDeletedResource(workspacePool, strTaskGroups, resourceName,
					resourceKey);
			
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, "Deleted resource:\t" + sql );
			}
			// One authoring connection serves all three queries, the content lookups and the final
			// update; the finally block closes it.
			conn = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);

			// With the EAR path, each deleted row's file is removed from the module by its
			// cmfilepath, read from the same row just mapped.
			for (; rs.next();) {
				HashMap oneRecord = QuickPublishHelper.putDataToMap(rs, conn);
                deletes.add(oneRecord);

                if (bUpdateEAR) {
                    String strCmFilePath = rs.getString(CMFILEPATH);
                    updater.deleteFile(strCmFilePath, moduleName);
                    updateCounts++;
                }
			}
			
			rs.close();
			rs = null;
			
			// get inserted resources
			sql = QuickPublishHelper.generateSQLForInsertedResource(workspacePool, strTaskGroups, resourceName, NONPUBLISH_COLUMNS, conn);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, "Inserted resource: " + sql);
			}
			rs = stmt.executeQuery(sql);
			// Prepared once and rebound for each inserted or updated row in publishFileContent.
			psSmall = conn.prepareStatement("SELECT cmfile FROM cmsmallfile WHERE cmfile_id=?");
			psLarge = conn.prepareStatement("SELECT cmfile FROM cmlargefile WHERE cmfile_id=?");

			for (; rs.next();) {
				HashMap oneRecord = QuickPublishHelper.putDataToMap(rs, conn);
                // The record is changed before it is stored, so the publisher receives the
                // production values.
                fixFileRecord(oneRecord);
                inserts.add(oneRecord);

                // Read from the same current row as oneRecord, before rs advances.
                ids.add(new Long(rs.getLong(CMFILE_ID)));

			    if(bUpdateEAR) {
				    // updateEar flag is set, add the file content to the EAR update now
                    publishFileContent(rs, psSmall, psLarge, updater);
                    updateCounts++;
                } else {
                    // updateEar flag is not set, it means they have to copy the files manually
                    // in this case, we have to add this file to the file name list
                    fileNames.add(rs.getString(CMFILEPATH));
                }
		    }

            rs.close();
            rs = null;
		    
			// get updated resources
			sql = QuickPublishHelper.generateSQLForUpdatedResource(workspacePool, strTaskGroups, resourceName, resourceKey,NONPUBLISH_COLUMNS,conn);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, "Updated resource:\t" + sql );
			}
			rs = stmt.executeQuery(sql);

			for (; rs.next();) {
				HashMap oneRecord = QuickPublishHelper.putDataToMap(rs, conn);
                fixFileRecord(oneRecord);

                updates.add(oneRecord);

				ids.add(new Long(rs.getLong(CMFILE_ID)));

                if(bUpdateEAR) {
                    // updateEar flag is set, add the file content to the EAR update now
                    publishFileContent(rs,psSmall, psLarge, updater);
                    updateCounts++;
                } else {
                    // updateEar flag is not set, it means they have to copy the files manually
                    // in this case, we have to add this file to the file name list
                    fileNames.add(rs.getString(CMFILEPATH));
                }
			}
            // Every query object is closed and nulled here, before any commit, so the finally
            // block skips them on the normal path.
            rs.close();
            rs = null;
            stmt.close();
            stmt = null;
            psSmall.close();
            psSmall = null;
            psLarge.close();
            psLarge = null;
            // Only when EAR changes were queued: the publisher is flushed first, then the current
            // transaction is committed so the EAR update runs outside it. The begin further down
            // opens a new one.
            if(bUpdateEAR && updateCounts > 0) {
            	if (WcContentTraceLogger.isLoggableTrace()) {
    				WcContentTraceLogger.trace(this, METHODNAME, "Update counts before transaction commit = " + updateCounts);
    			}
                // commit the transaction before the EAR update
                if(publisher != null) {
        		    publisher.flushBeforeTransaction();
                }
                TransactionManager.commit();
            }
            if(!bUpdateEAR) {
                // in this case, we have to copy the files across the FS manually
    			if (WcContentTraceLogger.isLoggableTrace()) {
    				WcContentTraceLogger.trace(this, METHODNAME, "federated env not detected");
    			}
    			// Written to standard output rather than the trace log, so the list shows up even
    			// with tracing off.
    			System.out.println("please manually copy these "  + String.valueOf(fileNames.size()) + " files from authoring server to production server:");
    			
    			for(int i=0; i<fileNames.size(); i++) {
    				System.out.println("  " + fileNames.get(i));
                }
            } else {
            	// we need to update the ear now
    			if (WcContentTraceLogger.isLoggableTrace()) {
    				WcContentTraceLogger.trace(this, METHODNAME, "Update EAR may be required.");
    			}
            	if (updateCounts > 0) {
	    			if (WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, "appName is " + appName);
	    				WcContentTraceLogger.trace(this, METHODNAME, "moduleName is " + moduleName);
	    				WcContentTraceLogger.trace(this, METHODNAME, "running EAR update ... ");
	    			}
                    // Deploys the queued file changes to appName. A non-zero code begins a new
                    // transaction, as the success path does further down, and throws before any
                    // publisher call or PUBLISHED update.
                    int errorCode = updater.update(appName, true);    
                    if ( errorCode != 0){
                    	// restart the transaction, then fail
                        TransactionManager.begin();
                        throw new ResourceException();
                    }
            	}
            	else {
        			if (WcContentTraceLogger.isLoggableTrace()) {
        				WcContentTraceLogger.trace(this, METHODNAME, "no file for EAR update");
        			}
            	}
            } 
			// we should update all the database rows which we have taken care of
            // restore the tx if necessary
            if(bUpdateEAR && updateCounts > 0) {	
                TransactionManager.begin();
            }
            // The publisher receives deletes, then inserts, then updates, each in the order its
            // query returned the rows.
            for(int i=0; i<deletes.size(); i++) {
            	HashMap oneRecord = (HashMap) deletes.get(i);
            	publisher.deleteResource(resourceName, resourceKey, oneRecord);
            }
            for(int i=0; i<inserts.size(); i++) {
            	HashMap oneRecord = (HashMap) inserts.get(i);
            	publisher.insertResource(resourceName, resourceKey, oneRecord);
            }
            for(int i=0; i<updates.size(); i++) {
            	HashMap oneRecord = (HashMap) updates.get(i);
            	publisher.updateResource(resourceName, resourceKey, oneRecord);
            }
            
            String strUpdate;
            // With base schema BASE the statement becomes UPDATE BASE.CMFILE SET PUBLISHED = 1
            // WHERE CMFILE_ID = ?.
            if (strBaseSchema == null) {
                strUpdate = "UPDATE CMFILE SET PUBLISHED = 1 WHERE CMFILE_ID = ?";
            } else {
                strUpdate = "UPDATE " + strBaseSchema + ".CMFILE SET PUBLISHED = 1 WHERE CMFILE_ID = ?";
            }
            psUpdateCmfile = conn.prepareStatement(strUpdate);
            // One executeUpdate per collected id, run on the authoring connection.
            for(int i=0; i<ids.size(); i++) {
                long id = ((Long)ids.get(i)).longValue();
                psUpdateCmfile.setLong(1, id);
                if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this, METHODNAME, "Setting CMFILE to published. SQL="+strUpdate+". CMFILE ID="+id);
				}
                psUpdateCmfile.executeUpdate();
            }
            psUpdateCmfile.close();
            psUpdateCmfile = null;
		} catch (NamingException e) {
			throw new ResourceException(e);
		} catch ( SQLException e ) {
            throw new ResourceException(e);
		} catch (IOException e) {
            throw new ResourceException(e);
        } catch (FileRestrictedException e) {
            throw new ResourceException(e);
        } catch (ApplicationNotFoundException e) {
            throw new ResourceException(e);
        } catch (WCAppManagementException e) {
            throw new ResourceException(e);
        } catch (Exception e) {
			throw new ResourceException(e);
		} finally {
            // Each resource is closed in its own try block, so a failed close is only traced and
            // neither stops the other closes nor replaces an exception already in flight.
            if(psUpdateCmfile != null) {
                try {
                    psUpdateCmfile.close();
                } catch(SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(this.getClass().getName(), METHODNAME, ExceptionHelper.convertStackTraceToString(e));
                }
                psUpdateCmfile = null;
            }
            if(rs != null) {
                try {
                    rs.close();
                } catch(SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(this.getClass().getName(), METHODNAME, ExceptionHelper.convertStackTraceToString(e));
                }
                rs = null;
            }
            if(stmt != null) {
                try {
                    stmt.close();
                } catch(SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(this.getClass().getName(), METHODNAME, ExceptionHelper.convertStackTraceToString(e));
                }
                stmt = null;
            }
            if(psSmall!= null) {
                try {
                    psSmall.close();
                } catch(SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(this.getClass().getName(), METHODNAME, ExceptionHelper.convertStackTraceToString(e));
                }
                psSmall = null;
            }
            if(psLarge != null) {
                try {
                    psLarge.close();
                } catch(SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(this.getClass().getName(), METHODNAME, ExceptionHelper.convertStackTraceToString(e));
                }
                psLarge = null;
            }
            if(conn != null) {
                try {
                    conn.close();
                } catch(SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(this.getClass().getName(), METHODNAME, ExceptionHelper.convertStackTraceToString(e));
                }
                conn = null;
            }
		}
        // Exit trace is written only when the method returns normally.
        if(WcContentTraceLogger.isLoggableEntryExit()){
            WcContentTraceLogger.exit(this, METHODNAME);
        }
	}	
	
	/**
	 * Does no post-publish work and always returns an empty string; contentData is only traced.
	 */
	public String postPublish(ContentData contentData) throws ResourceException {
		final String METHODNAME = "postPublish(ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] params = { contentData };
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}

		// nothing to do here, so pass back empty postPublishData

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, null);
		}
		return "";
	}
	  
    // Builds the cmfiledir rows for all files whose cmfiledir_id is 0,
    // creating any missing directories, and links each file to its directory.
	public void processPostPublishData(String postPublishData) throws ECException 
    {
    	final String METHODNAME = "processPostPublishData(String postPublishData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] params = { postPublishData };
            WcContentTraceLogger.entry(this, METHODNAME, params);
        }

        // Selects the rows that fixFileRecord left with cmfiledir_id 0.
        String dirtyCMFileRows = "SELECT cmfile_id, cmfilepath FROM cmfile where cmfiledir_id=0";
        String topCMFileDirRow = "SELECT cmfiledir_id FROM cmfiledir WHERE " +
            "cmfiledir_parent IS NULL AND identifier=?";
        String innerCMFileDirRow = "SELECT cmfiledir_id FROM cmfiledir WHERE " +
            "cmfiledir_parent=? AND identifier=?";
        String addCMFileDirRow = "INSERT INTO cmfiledir (cmfiledir_id, cmfiledir_parent, identifier, displayname) " +
            "VALUES (?, ?, ?, ?)";
        String updateCMFileRow = "UPDATE cmfile SET cmfiledir_id=? WHERE cmfile_id=?";
        Connection conn = null;
        try {
            ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();
            // Each row is a Vector whose element 0 is cmfile_id and element 1 is cmfilepath; the
            // postPublishData argument is not used.
            Vector rows = helper.executeQuery(dirtyCMFileRows);
            // hashmap between cmfile_id and cmfiledir_id
            HashMap idToDirMap = new HashMap();
            
            final String FORWARD_SLASH = "/";
            final String CMFILEDIR = "cmfiledir";
            
            for(int rowNum=0; rowNum<rows.size(); rowNum++) {
                Vector row = (Vector)rows.get(rowNum);
                String filePath = (String)row.get(1);
                Long dirId = null;
                // Takes off one leading directory per pass. For "/a/b/c.gif", the first pass finds
                // slash index 2, takes id "a" and leaves "/b/c.gif". The second pass takes "b"
                // under a's id. "/c.gif" has no slash after index 0, so the file maps to b's id.
                for(;;) {
                    // filePath will be like /xxx/yyy/zzz.gif. We have to find all those xxx, yyy and build the
                    // cmdir table. Note, it should not like /xxx/../xxx/aa.gif. We will not support this case.
                    int i = filePath.indexOf(FORWARD_SLASH,1);
                    if (i == -1) {
                       // only the file name is left, so dirId is the file's directory
                    	Long fileId = (Long)row.get(0);
                        idToDirMap.put(fileId, dirId);
                        // this is the boundary condition for ending parsing filePath
                        break;
                    }
                    // substring(1, i) always drops the first character, so paths must begin with
                    // "/".
                    String id = filePath.substring(1, i);
                    filePath = filePath.substring(i);
                    
                    Vector dirRow;
                    // A null dirId means no parent yet, so the segment is looked up as a top-level
                    // directory with a null parent.
                    if(dirId == null) {
                        // if it is the top level directory
                        dirRow = helper.executeParameterizedQuery(topCMFileDirRow,new String[] {id});
                    } else {
                        dirRow = helper.executeParameterizedQuery(innerCMFileDirRow,new Object[] {dirId,id});
                    }
                    if(dirRow.size() != 0) {
                        // this directory already exists
                        dirRow = (Vector)dirRow.get(0);
                        // An existing directory becomes the parent for the next segment.
                        dirId = (Long)dirRow.get(0);
                    } else {
                        // the cmfiledir table does not have this directory yet
                        if(conn == null) {
                            // The connection is opened only once a directory must be created, and
                            // only to draw new keys; the insert itself goes through helper.
                            conn = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
                        }
                        // Draws the next key for the cmfiledir table from the key manager.
                        Long newDirId = ContentManagementKeyManager.getNextKey(conn, CMFILEDIR);

                        // The identifier and the display name are both the path segment; the
                        // parent is null for a top-level directory.
                        Serializable[] data = { newDirId, dirId, id, id};
                            helper.executeParameterizedUpdate(addCMFileDirRow,data);
                        // The new directory becomes the parent for the next segment.
                        dirId = newDirId;
                    }
                }
            }
            // merge into cmfile table
            Long[] fileIds = (Long[])idToDirMap.keySet().toArray(new Long[0]);
            for(int i=0; i<fileIds.length; i++) {
                Long dirId = (Long)idToDirMap.get(fileIds[i]);
                Serializable[] data = { dirId, fileIds[i] };
                helper.executeParameterizedUpdate(updateCMFileRow,data);
            }
        } catch (RemoteException e) {
            // Each of the four checked exceptions becomes an ECSystemException with the generic
            // error message.
            throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "processPostPublishData", e);
        } catch (SQLException e) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "processPostPublishData", e);
        } catch (NamingException e) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "processPostPublishData", e);
        } catch (CreateException e) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "processPostPublishData", e);
		} finally {
			// conn is non-null only if at least one directory was created.
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this.getClass().getName(), METHODNAME, ExceptionHelper.convertStackTraceToString(e));
					}
				}
				conn = null;
			}
		}
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(this, METHODNAME);
        }
    }
    
	/**
	 * @see com.ibm.commerce.context.content.resources.ResourceManager#commit(com.ibm.commerce.context.content.events.ContentData)
	 */
	public void commit(ContentData changeSet) throws ResourceException {
		ManagedResourceMetaData rsMD = getMetaData();
		
		Connection connection = null;
		// The unique-index check runs only when the metadata asks for it; super.commit runs after
		// it, and is skipped if the check throws.
		if(rsMD.getDeleteUniqueIndexViolation()){
			
			try {
				connection = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();				
				// Loads the content management configuration on this connection if it is not yet
				// initialized, before the schema check.
				if(!ContentManagementConfiguration.isInitialized()){
					ContentManagementConfiguration.refresh(connection, false);
				}
				ContentResourceSchemaFactory.getContentResourceSchema().checkAndDeleteUniqueIndexViolation(connection, changeSet, rsMD);
			} catch (NamingException e) {
				throw new ResourceException(e);
			}catch (SQLException e) {
				throw new ResourceException(e);
			}finally{
				try {
					if(connection != null){
						connection.close();
						connection = null;
					}
				} catch (SQLException e) {
					// A failed close is printed to standard error and does not stop the commit.
					e.printStackTrace();
				}

			}
			
			
		}
		
		super.commit(changeSet);
	}

	//************************************************************
	//	Accessor methods
	//************************************************************

	public String getAppName() {
		return appName;
	}

	/**
	 * Replaces the value the constructor read from configuration.
	 */
	public void setAppName(String theAppName) {
		appName = theAppName;
	}

	public String getModuleName() {
		return moduleName;
	}

	/**
	 * Replaces the value the constructor read from configuration.
	 */
	public void setModuleName(String theModuleName) {
		moduleName = theModuleName;
	}

    /**
     * Returns false for a null publisher or for any publisher that is not a
     * ContentPublisherEARUpdate.
     */
    private boolean isForceEARUpdate(ContentPublisher publisher) {
        if(publisher instanceof ContentPublisherEARUpdate) {
            return ((ContentPublisherEARUpdate)publisher).isForceEARUpdate();
        } else {
            return false;
        }
    }

}
