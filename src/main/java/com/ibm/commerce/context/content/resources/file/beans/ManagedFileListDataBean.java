package com.ibm.commerce.context.content.resources.file.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;


import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The data bean contains a list of managed files that satisfy the search criteria of file path (complete or partial)
 * or belong to a given file directory.
 */
public class ManagedFileListDataBean extends SmartDataBeanImpl implements Protectable, com.ibm.commerce.security.Delegator {

  public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";
  
  // match case
  public static final String MATCHCASE_STARTWITH = "1";
  public static final String MATCHCASE_CONTAINING = "2";
  public static final String MATCHCASE_ENDWITH = "3";
  public static final String EXACT_MATCH = "4";

  private static final String CLASSNAME = ManagedFileListDataBean.class.getName();
  
  private static final String SQL_FIND_MANAGED_FILE = "SELECT CMFILE_ID FROM CMFILE ";
  /**
   * Upper-cases the column to match the upper-cased keyword, and uses the backslash as escape to
   * match escapeLikeWildcards.
   */
  private static final String WHERE_CLAUSE_FILE_PATH_LIKE = " WHERE UPPER(CMFILEPATH) LIKE ? ESCAPE '\\' ";
  private static final String STR_PERCENT = "%";
  /**
   * Files whose promoted-to-file-system value equals 2 are skipped in both search modes.
   */
  private static final Short DELETE_FROM_FILE_SYSTEM = new Short("2");
  /**
   * Upper-cases both sides, so the directory match ignores case here.
   */
  private static final String FIND_STORE_BY_DIRECTORY = "SELECT STORE_ID FROM STORE WHERE UPPER(DIRECTORY)=?";
  
  private Long inFileDirectoryId = null;
  private String istrFilePath = null;
  private String istrFilePathSearchCriteria = null;
  
  // to store managed files that will be displayed on UI
  private List ilstManagedFiles = new ArrayList();
  
  // Cache the stores that have found 
  private Map mapStoreDirectory = new HashMap();

  /**
   * Sets the id of the file directory in the CMFILEDIR table.
   * @param aFileDirectoryId
   */
  public void setFileDirectoryId(Long aFileDirectoryId) {
    this.inFileDirectoryId = aFileDirectoryId;
  }

  /**
   * Returns the id of the file directory
   */
  public Long getFileDirectoryId() {
    return inFileDirectoryId;
  }
  
  /**
   * Returns the file path
   */
  public String getFilePath() {
    return istrFilePath;
  }

  /**
   * Sets the file path
   */
  public void setFilePath(String astrFilePath) {
    this.istrFilePath = astrFilePath;
  }

  /**
   * Method populate.  This is where the managed file data bean list is populated.
   */
  public void populate() throws Exception {
    final String METHOD_NAME = "populate";
    
    try {
    	// prepare
    	ManagedFileAccessBean cmFileAB = new ManagedFileAccessBean();
    	List managedFiles = new ArrayList();
    	
    	// get the files from data base
    	if(getFileDirectoryId() != null) {
    		Collection cmFileList = cmFileAB.findByFileDirectoryId(inFileDirectoryId);
    		Iterator itrCMFile = cmFileList.iterator();
    		while(itrCMFile.hasNext()) {
    			ManagedFileAccessBean managedFileAB = (ManagedFileAccessBean)itrCMFile.next();
    			if ( !DELETE_FROM_FILE_SYSTEM.equals( managedFileAB.getPromotedToFileSystem() ) ) 
    			{
    				ManagedFileDataBean managedFileDB = buildManangedFileDataBean(managedFileAB);
    				managedFiles.add(managedFileDB);
    			}
    		}
    	}
    	else if(getFilePath() != null) {
    		// With a null or unknown search criteria the pattern is empty, which matches no path,
    		// so nothing is found.
    		List lstManagedFileId = findManagedFileIdsByFilePath(getFilePath(), getFilePathSearchCriteria());
    		
    		if (lstManagedFileId != null && lstManagedFileId.size() != 0) {
        	for (int i = 0; i < lstManagedFileId.size(); i++) 
        	{
        	  String fileId = (String)lstManagedFileId.get(i);
        	  ManagedFileAccessBean managedFileAB = new ManagedFileAccessBean();
        	  // Ids come back as strings from findManagedFileIdsByFilePath and must parse as Long.
        	  managedFileAB.setInit_primaryKey(new Long(fileId));
        	  managedFileAB.refreshCopyHelper();
        	  
  				if ( !DELETE_FROM_FILE_SYSTEM.equals( managedFileAB.getPromotedToFileSystem() ) ) 
  				{
  					ManagedFileDataBean managedFileDB = buildManangedFileDataBean(managedFileAB);
  					managedFiles.add(managedFileDB);
  				}
        	}
    		} // end if
        	
    		// Filter the managed files by store content path.
    		filterManagedFileByStorePath(managedFiles);
    	}
    	
    	// If neither a directory id nor a path is set, this stores an empty list.
    	setManagedFiles(managedFiles);
    }
    catch (CreateException e) {
      throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,
          METHOD_NAME, new Object[] { e.toString() }, e);
    }
    catch (FinderException e) {
      throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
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
	 * Filter the managed files by store content path. Files without a store id are removed.
	 * 
	 * @param managedFiles the managed files to be filtered.
	 * 
	 * @throws NamingException 
	 * @throws SQLException 
	 */
  private void filterManagedFileByStorePath(List managedFiles) throws NamingException, SQLException {
	// Allowed stores are the content store path of the current store; a file with a null store id
	// is always removed.
	Integer[] storeIdsRelated = StoreUtil.getStorePath(getCommandContext().getStoreId(), 
			"com.ibm.commerce.content");
	List managedFilesToBeRemoved = new ArrayList();
	
  	for (int i=0; i<managedFiles.size(); i++) {
  		ManagedFileDataBean managedFileDB = (ManagedFileDataBean) managedFiles.get(i);
  		Integer fileStoreId = managedFileDB.getStoreId();
  		// Filter the files limited to the store path.
  		if (fileStoreId != null) {
  			boolean isFileInContentStorePath = false;
  			for (int j=0; j<storeIdsRelated.length; j++) {
  				Integer storeIdRelated = storeIdsRelated[j];
  				if (fileStoreId.equals(storeIdRelated)) {
  					isFileInContentStorePath = true;
  					break;
  				}
  			}
  				
  			if (!isFileInContentStorePath) {
  				managedFilesToBeRemoved.add(managedFileDB);
  			}
  		}
  		else {
  			managedFilesToBeRemoved.add(managedFileDB);
  		} 			
  	}
  	
  	// The filtering is done in two passes, so the list is not changed while it is being walked by
  	// index.
  	managedFiles.removeAll(managedFilesToBeRemoved); 
  }

  
  /**
   * Find files by the file path
   * 
   * @param filePath file to be find.
   * @param searchCriteria search criteria (start with, end with, contains or exact match).
   * @return the list that contains the ids of the managed files.
   * @throws ECException Generic exception.
   */
protected List findManagedFileIdsByFilePath(String filePath, String searchCriteria) throws ECException {
  final String METHOD_NAME = "findManagedFilesByFilePath";
  
  List managedFiles = new ArrayList();
  
  try {
    String givenKeyword = (filePath == null ? "" : filePath.trim());

    // escape the LIKE wild cards in the keyword
    
    // To make searching case-insensitive, convert to upper case
    givenKeyword = escapeLikeWildcards(givenKeyword).toUpperCase();
    ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();        
    // prepare the LIKE pattern
    String pattern = "";
    
    if (EXACT_MATCH.equals(searchCriteria)) {
         pattern = givenKeyword;
    }
    else if (MATCHCASE_STARTWITH.equals(searchCriteria)) {
         pattern = givenKeyword + "%";
    }
    else if (MATCHCASE_CONTAINING.equals(searchCriteria)) {
         pattern = "%" + givenKeyword + "%";
    }
    else if (MATCHCASE_ENDWITH.equals(searchCriteria)) {
         pattern = "%" + givenKeyword;
    }
    
    Object[] params = new Object[] { pattern };
    Vector result = jdbcHelper.executeParameterizedQuery(SQL_FIND_MANAGED_FILE + WHERE_CLAUSE_FILE_PATH_LIKE, params);
    if (result != null && result.size() > 0) {
      for (int j = 0; j < result.size(); j++) {
        Vector row = (Vector) result.elementAt(j);
        String Id = row.elementAt(0).toString();
        managedFiles.add(Id);
      }
    }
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
  return managedFiles;
}

/**
 * Escape the LIKE wild cards and the escape character with a backslash.
 */
private static String escapeLikeWildcards(String value) {
  // Each of \, % and _ gets a backslash in front, so "50%" becomes "50\%".
  StringBuffer sb = new StringBuffer(value.length());
  for (int i = 0; i < value.length(); i++) {
    char c = value.charAt(i);
    if (c == '\\' || c == '%' || c == '_') {
      sb.append('\\');
    }
    sb.append(c);
  }
  return sb.toString();
}

/**
 * Build a ManagedFileDataBean from the information in ManagedFileAccessBean.
 * @param managedFileAB the AccessBean of the managed file
 * @return the built ManagedFileDataBean
 * @throws RemoteException
 * @throws CreateException
 * @throws FinderException
 * @throws NamingException 
 */
private ManagedFileDataBean buildManangedFileDataBean(
		ManagedFileAccessBean managedFileAB) 
		throws RemoteException, CreateException, FinderException, NamingException {
	
	String METHODNAME = "buildManangedFileDataBean()";
	
	// build ManagedFileDataBean
	ManagedFileDataBean managedFileDB = new ManagedFileDataBean();

	// set the fields for ManagedFileDataBean
	managedFileDB.setFileId(managedFileAB.getFileId());
	managedFileDB.setFilePath(managedFileAB.getFilePath());    				     
	managedFileDB.setFileDirectoryId(managedFileAB.getFileDirId());
	managedFileDB.setFileSize(managedFileAB.getFileSize());
	managedFileDB.setAssociated(managedFileAB.getAssociated());
	
	// A path must begin with "/"; "/shop/img/a.gif" gives "shop", while "/a.gif" gives "" and so
	// no store id.
	String storeDirectory = getStoreDirectoryFromFilePath(managedFileAB.getFilePath());
	Integer storeId = null;
	// Find the store id for the file. Don't throw exception to avoid failing the whole search
	try {
		storeId = getStoreIdByDirectory(storeDirectory);	
	}
	catch (ECException e) {
		// Don't throw exception, but print the trace message.
		ECTrace.trace(46L, 
				CLASSNAME, "buildManangedFileDataBean()", 
				"Exception occurred when getting store ID by store directory '" + storeDirectory + "'.");
		ECTrace.trace(46L, 
				CLASSNAME, "buildManangedFileDataBean()", 
				"The store directory is got from the file path '" + managedFileAB.getFilePath() + "'.");
		e.printStackTrace();
	}
	if (storeId != null) {
		managedFileDB.setStoreId(storeId);
	}
	
	return managedFileDB;
}


/**
 * Get the store directory from the given file path.
 * The store directory is the substring between the first character 
 * and the next "/"; it is empty if there is no such "/".
 * @param filePath the path of an attachemnt.
 * @return the store directory. 
 */
private String getStoreDirectoryFromFilePath(String filePath) {
	String storeDirPath = null;
	
	// The search starts at index 1 to skip the leading slash; a null path throws
	// NullPointerException.
	int secondSlash = filePath.indexOf("/", 1);
	
  if(secondSlash < 0) {
    storeDirPath = "";
  }
  else {
    storeDirPath = filePath.substring(1, secondSlash);
  }
	
	return storeDirPath;
}


/**
 * getStoreIdByDirectory  this method is to find the correspond store id for the given store directory name.
 * @param aStoreDirectory a store directory name.
 * @return the store id corresponding to the given store directory name.
 *         null will be returned if the given store directory name is null or empty or a store id was not found in map or database.
 */
private Integer getStoreIdByDirectory(String aStoreDirectory) throws ECException { 
	final String METHOD_NAME = "getStoreIdByDirectory";
	Integer storeId = null;
	try {
		// Null or empty gives null without a query; a miss is not cached, so it is queried again
		// each time.
		if (aStoreDirectory != null && !aStoreDirectory.equals("")) {
			// Get it from the cached map
			storeId = (Integer) mapStoreDirectory.get(aStoreDirectory);
			
			if (storeId == null) {
				// NOT found, then find it in the database. And put it in the map.
				ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
				Object[] params = new Object[1];
				// The store directory is compared in upper case.
				params[0] = aStoreDirectory.toUpperCase();
				Vector result = 
						jdbcHelper.executeParameterizedQuery(FIND_STORE_BY_DIRECTORY, params);
				if (result != null && result.size() > 0) {
					Vector row = (Vector) result.elementAt(0);
					storeId = new Integer(row.elementAt(0).toString());
				}
				
				if (storeId != null) {
					// Found store id. Put it in cache map. 
					mapStoreDirectory.put(aStoreDirectory, storeId);
				}
			}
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
 * Get all the managed files' data beans.
 * 
 * @return all the managed files' data beans. Members are
 * <code>ManagedFileDataBean</code>.
 */

public List getManagedFiles() {
	return ilstManagedFiles;
}

/**
 * Set the managed files.
 * 
 * @param alstManagedFiles
 *            the managed files. Members
 *            are<code>ManagedFileDataBean</code>.
 */
public void setManagedFiles(List alstManagedFiles) {
	ilstManagedFiles = alstManagedFiles;
}	

  /**
   * Return the object used to check security.
   * 
   * @return the Protectable object to check security.
   */
  public Protectable getDelegate() throws Exception {
    return (this);
  }

  /**
   * @return the member id of the store of the command context as owner.
   */
  public Long getOwner() throws Exception {
    // The owner is the member that owns the current store, unlike ManagedDirectoryListDataBean,
    // which uses the user.
    return getCommandContext().getStore().getMemberIdInEJBType();
  }

/**
 * Expected to be one of the constants from 1 to 4; any other value makes the path search return
 * nothing.
 */
public String getFilePathSearchCriteria() {
	return istrFilePathSearchCriteria;
}


public void setFilePathSearchCriteria(String astrFilePathSearchCriteria) {
	this.istrFilePathSearchCriteria = astrFilePathSearchCriteria;
}
}
