package com.ibm.commerce.context.content.resources.file.beans;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.file.ManagedFileDirectoryUtility;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.runtime.ras.WcRuntimeMessage;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 *  <code>ManagedDirectoryListDataBean</code> is to wrap all the the subdirectories under a parent directory in the file system.
 * And it will be used as data bean to display the subdirectories in the right frame of Folder Content tool.
 */
public class ManagedDirectoryListDataBean extends SmartDataBeanImpl implements Protectable, com.ibm.commerce.security.Delegator {

	public static final String COPYRIGHT =
		"(c) Copyright Example Software Ltd. 1996,2008";
	
	// constants 
	private static final String CLASSNAME = "com.ibm.commerce.context.content.resources.file.beans.ManagedDirectoryListDataBean";
	
	/**
	 * The literal text "null", not a null reference, selects the listing of store root directories
	 * instead of the subdirectories of one path.
	 */
	private static final String STORE_PARENT_DIRECTORY = "null";
	
	/**
	 * Compares DIRECTORY as given, with case kept, unlike the upper-cased lookup in
	 * ManagedFileListDataBean.
	 */
	private static final String FIND_STORE_BY_DIRECTORY = "SELECT STORE_ID FROM STORE WHERE DIRECTORY=?";
	
	// path to the manage directories
	private String istrParentDirPath = null;
	
  // to store the manage directories in the parent directory
	private ArrayList lstManagedDirectoryDB = new ArrayList(0);
	
	/** getDelegate - used to delegate permission checks in authoring context. */
  public Protectable getDelegate() throws Exception
  {
	  return this;
  }
	 
	/** getOwner - returns the user id of the command context as the owner. */
  public java.lang.Long getOwner() throws Exception
  {
    // The user of the command context counts as owner, so access checks are made against the
    // caller.
    return (getCommandContext().getUserId());
  }
	
	/**
	 * Method populate.
	 * 
	 * This is where the Managed Directories are populated.
	 * If it is "null", then the parent directory path ("null") to obtain the 
	 * store root directories
	 * 
	 * The query is constructed in the following order.
	 * 
	 * 1. look for the managed directory id from given folder path.
	 * 2. search on the managed directory objects for parent id.
	 */
	
	public void populate() throws Exception {
		
		final String METHODNAME = "populate";
       
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		
		// A null path leaves the list empty and returns without the exit trace, so entry and exit
		// records do not pair up on this path.
		if (getParentDirectoryPath() == null) {
			return;   // return nothing if there is no parent directory
		}
		
		// The utility to connect CMFILE and CMFILEDIR entities
	  ManagedFileDirectoryUtility myManagedFileDirectoryUtility = 
	  	new ManagedFileDirectoryUtility(BaseJDBCHelper.getDataSource().getConnection(), true);
	  
	  // get sub-directories from data base
		if (!(getParentDirectoryPath().equals(STORE_PARENT_DIRECTORY))) {
  				
      // change directory path to relative path
			String parentDirPath = getParentDirectoryPath();
			Long parentDirId = null;
			String astrRelativePath = null;
			String storeDirPath = null;
			
			// Only one leading slash is removed, so "/store/a" becomes "store/a" and the first
			// segment is taken as the store directory.
			if (getParentDirectoryPath().startsWith("/")) {
				parentDirPath = getParentDirectoryPath().substring(1);
			}

			// The text before the first slash is the store directory and the rest is the path
			// inside it, so "store/a/b" gives "store" and "a/b".
			int index_StoreDir = parentDirPath.indexOf("/");
			
      // if it is the store root directory
			if(index_StoreDir < 0) {
			  storeDirPath = parentDirPath;
			}
			else {
				astrRelativePath = parentDirPath.substring(index_StoreDir + 1);
				storeDirPath = parentDirPath.substring(0, index_StoreDir);
			}

			// A trailing slash, as in "store/", leaves an empty relative path and is treated like
			// a bare store root.
			if(astrRelativePath != null && !astrRelativePath.equals("")) {
				parentDirId = myManagedFileDirectoryUtility.getIdFromStoreDirectoryAndPath(storeDirPath, astrRelativePath);
			}
			else {
				// A store root is a directory with no parent, looked up by its name under the null
				// parent id.
				parentDirId = myManagedFileDirectoryUtility.getIdFromParentIdAndDirectoryName(null, storeDirPath);
			}
			
			// An unknown directory fails the whole request instead of giving an empty list.
			if(parentDirId == null) {
				throw new ECApplicationException(
						  WcRuntimeMessage._ERR_RUNTIME_ATTACHMENT_EXCEPTION_DIRECTORY_NOT_EXIST,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms(getParentDirectoryPath()));	
			}
			
			// This replaces the list from the field initializer; each child then gets the path
			// that was asked for and the store id of its store directory.
			lstManagedDirectoryDB = myManagedFileDirectoryUtility.getChildsFromParentId(parentDirId);
			// Find the store id for all these folders
			Integer directoryStoreId = getStoreIdByDirectory(storeDirPath);
			for(int i = 0; i < lstManagedDirectoryDB.size(); i++) {
				ManagedFileDirectoryDataBean managedDirectory = (ManagedFileDirectoryDataBean) lstManagedDirectoryDB.get(i);
				managedDirectory.setParentDirectoryPath(getParentDirectoryPath());
				managedDirectory.setStoreId(directoryStoreId);
			}
		}   
		else { // get store root directories
			ArrayList lstStoreDirectories = myManagedFileDirectoryUtility.getChildsFromParentId(null);
			Map mapStoreDir = new HashMap();
			
			if (lstStoreDirectories != null) {
				// Only root directories whose display name equals the directory of a store on the
				// content store path of the current store are kept; the others are dropped.
				Integer[] storeIdsRelated = StoreUtil.getStorePath(getCommandContext().getStoreId(), "com.ibm.commerce.content");
				
				for (int j=0; j<storeIdsRelated.length; j++) {
					String directory = StoreRegistry.singleton().find(storeIdsRelated[j]).getDirectory();
					// If two stores share a directory, the later one in the store path wins.
					mapStoreDir.put(directory, storeIdsRelated[j]);
				}
				
				// The kept roots are appended to the field list, so calling populate twice in the
				// "null" mode adds duplicates.
				for (int i = 0; i < lstStoreDirectories.size(); i++) {
					ManagedFileDirectoryDataBean managedDirectory = (ManagedFileDirectoryDataBean) lstStoreDirectories.get(i);
					if (mapStoreDir.containsKey(managedDirectory.getDisplayName())) {
						managedDirectory.setStoreId((Integer)mapStoreDir.get(managedDirectory.getDisplayName()));
						lstManagedDirectoryDB.add(managedDirectory);
					}
				}
			}
		}
   
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}	
	}


	/**
	 * getStoreIdByDirectory  this method is to find the correspond store id for the given store directory name.
	 */
	private Integer getStoreIdByDirectory(String aStoreDirectory) throws ECException { 
		// Returns null when no row matches; if several stores match, the first row returned is
		// used.
		final String METHOD_NAME = "getStoreIdByDirectory";
		Integer storeId = null;
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			Object[] parameters = new Object[1];
			parameters[0] = aStoreDirectory;
			Vector result = 
	      jdbcHelper.executeParameterizedQuery(FIND_STORE_BY_DIRECTORY, parameters);
			if (result != null && result.size() > 0) {
				Vector row = (Vector) result.elementAt(0);
				// The column value is parsed through its string form, so any numeric column type
				// works.
				storeId = new Integer(row.elementAt(0).toString());
			}
			return storeId;
		}
		catch (CreateException e) {
      throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,
          METHOD_NAME, new Object[] { e.toString() }, e);
    }
    catch (NamingException e) {
      throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,
          METHOD_NAME, new Object[] { e.toString() }, e);
    }
		catch (RemoteException e) {
      throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,
          METHOD_NAME, new Object[] { e.toString() }, e);
    }
    catch (SQLException e) {
      throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME,
          METHOD_NAME, new Object[] { e.toString() }, e);
    }	
	}
	
	/**
	 * Set the directory path of the parent directory.
	 * 
	 * @param astrParentDirPath the directory path of the parent directory.
	 */
	public void setParentDirectoryPath (String astrParentDirPath) {
		istrParentDirPath = astrParentDirPath;
	}
	
	/**
	 * Returns the directory path of the parent directory.
	 * 
	 * @return the directory path of the parent directory.
	 */
	public String getParentDirectoryPath () {
		return istrParentDirPath;
	}
	
	/**
	 * get all the directories under the parent directory.
	 * 
	 * @return all the directories under the parent directory.
	 */
	public List getManagedDirectories () {
		return lstManagedDirectoryDB;
	}
}
