package com.ibm.commerce.context.content.resources.file;

import com.ibm.commerce.context.content.objects.ContentManagementKeyManager;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.file.beans.ManagedFileDirectoryDataBean;
import com.ibm.commerce.key.ECKeyManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *  This class manages all CMFILEDIR table records.  The supports the following functions
 *  (1) get the CMFileDirectory record primary key by using the identifier and parent id.
 *  If not found, the null value is returned.
 *  (2) creates the directory in the table.
 *  (3) creates the whole path in the database.
 *  (4) keep a internal directory list to speed up the database query
 */
 
public class ManagedFileDirectoryUtility
{
	public final static String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008" ;
	private final static String CLASSNAME = ManagedFileDirectoryUtility.class.getName();
	
	private  Connection  iConnection = null;				// database connection
 	private  boolean     iboolInsideCommerceEnvironment = false;
		
	/**
	 * Marks "no row" inside getIdFromParentIdAndDirectoryName. Callers only ever see null.
	 */
	private  final static long   CMFILEDIR_ID_NOT_FOUND = -1;					// internal using
	/**
	 * A root directory row has a SQL NULL parent. Comparisons against this constant are reference
	 * tests against null.
	 */
	public static final Long     DEFAULT_STORE_DIRECTORY_PARENT_ID 				= null;	// the parent id of the root directory
	public static final String   DEFAULT_DIRECTORY_SEPARATOR		= "/";		// the directory separator

	/**
	 * Every key is lowercased by addToDirectoryList and getIdFromDirectoryList, so lookups are
	 * case-insensitive. A store root is cached under its bare name, for example "www", and a
	 * subdirectory under root plus path, for example "www/images".
	 */
	private  Hashtable            ihshDirectories = new Hashtable();	// to support all directories. key is full path name. Value is Directory id
										// key is in the lower case.  Value is Long.  Null value is not allowed.
	
	public ManagedFileDirectoryUtility(Connection  connection)  throws SQLException {
		this(connection, false);
	}
	
	/**
	 * Constructor. It needs a database connection.
	 * @param connection   Open database connection
	 * @param boolInsideCommerceEnvironment Is in commerce environment.
	 * @throws SQLException  Throw the exception when database has problems.
     */
	
	public ManagedFileDirectoryUtility(Connection  connection, boolean  boolInsideCommerceEnvironment)  throws SQLException {
		setDBConnection(connection);
		iboolInsideCommerceEnvironment = boolInsideCommerceEnvironment;
	}
	
	/**
	 * Get the CMFILEDIR primary key by parent id and current directory name.  The directory name is matched
	 * case-insensitively.
	 * @param  anParentId         CMFILEDIR primary key of the parent.
	 * @param  astrDirectoryName  Directory name that is associated with the primary key to be returned.
	 * @return directory id
	 * @throws SQLException    Throw the exception when database has problems.
	 */
	
     public Long  getIdFromParentIdAndDirectoryName(Long anParentId,  String  astrDirectoryName)  throws SQLException    
     {
		final String  METHODNAME = "getIdFromParentIdAndDirectoryName";
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {anParentId, astrDirectoryName};
		   WcContentTraceLogger.entry(CLASSNAME, "getIdFromParentIdAndDirectoryName", object);
		}

		PreparedStatement  pstmt= null;
		 
		String             strSQLStatment;
				
        int                nParameterIndex=  1;
        long               nCMFileDirectoryId= CMFILEDIR_ID_NOT_FOUND;
        
        // A null parent needs its own statement, because the parent is then matched against NULL
        // rather than bound. With no parent bound, the identifier becomes parameter 1 instead of
        // 2.
        if (null == anParentId ) {
        	 if (WcContentTraceLogger.isLoggableTrace()) {
      		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromParentIdAndDirectoryName", "Null is set for parent id.");
      		}

        	strSQLStatment =
        		ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_FOR_PARENT_IS_NULL_AND_IDENTIFIER" );
        	pstmt=
 		      iConnection.prepareStatement(strSQLStatment);
		} else {
		    strSQLStatment =
		    	ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_FOR_PARENT_AND_IDENTIFIER" );
		    pstmt=
			  iConnection.prepareStatement(strSQLStatment);

			pstmt.setLong(nParameterIndex, anParentId.longValue());
			nParameterIndex++;
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromParentIdAndDirectoryName",  strSQLStatment);
		}

     	// Identifiers are stored lowercased by createDirectoryRecord, so the lookup lowercases
     	// too. That makes the match case-insensitive. A null name throws a NullPointerException
     	// here.
     	String  astrDirectoryIdentifier = astrDirectoryName.toLowerCase();   // identifier is always lower case.
    	pstmt.setString(nParameterIndex,  astrDirectoryIdentifier);
    	
    	if (WcContentTraceLogger.isLoggableTrace()) {
  		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromParentIdAndDirectoryName",  " prepate statement=" + ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_FOR_PARENT_AND_IDENTIFIER" ));
  		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromParentIdAndDirectoryName",  " anParentId=" + anParentId);
  		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromParentIdAndDirectoryName",  " astrDirectoryIdentifier=" + astrDirectoryIdentifier);

  		}

    	ResultSet  selectResultSet = pstmt.executeQuery();
		
		//  get the CMFILEDIR_ID from the returned result set
		if (selectResultSet.next()) {
			if (WcContentTraceLogger.isLoggableTrace()) {
		  		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromParentIdAndDirectoryName",  " The result set has more rows.");
		  		}

			nCMFileDirectoryId = selectResultSet.getLong(ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_COLUMN_CMFILEDIR_ID" ).trim() );
		}
		
		selectResultSet.close();
		pstmt.close();

		if (WcContentTraceLogger.isLoggableEntryExit()) {
		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromParentIdAndDirectoryName", " nCMFileDirectoryId=" + nCMFileDirectoryId);
		   WcContentTraceLogger.exit(CLASSNAME, "getIdFromParentIdAndDirectoryName");
		}
		
		if (CMFILEDIR_ID_NOT_FOUND == nCMFileDirectoryId)
			return null;
		
		return new Long(nCMFileDirectoryId);
     }

    /**
    * Creates the singe directory to the CMFILEDIR table.
    * @param anParentId CMFILEDIR table primary key by the parent id and current directory name. 
    * @param astrDirectoryName The directory name
	* @param astrFullPathName Full path name that is from the root directory. It uses to add the path to the internal directory list.	
    * @throws SQLException    Throw the exception when database has problems.
    * @return directory id
    */

	  private  Long  createDirectoryRecord (Long      anParentId,
								            String    astrDirectoryName,
 									        String    astrFullPathName
  									      ) throws SQLException {

           final String  METHODNAME = "createDirectoryRecord";
	     	if (WcContentTraceLogger.isLoggableEntryExit()) {
			   Object[] object = {anParentId, astrDirectoryName, astrFullPathName};
			   WcContentTraceLogger.entry(CLASSNAME, "createDirectoryRecord", object);
			}

           int    nParameterIndex = 1;
		   PreparedStatement  pstmt=
			  iConnection.prepareStatement(ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_SQL_INSERT_GENERIC" ));

		  Long           tempKey= null;

	        //  table is lower case
           String       strCmfiledirTablename = ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_TABLE" ).toLowerCase();
	       // Inside the commerce environment keys come from the ECKeyManager singleton. Any
	       // failure there is rethrown as an SQLException, so callers only handle one exception
	       // type. Outside it, keys are drawn through this object's own connection.
	       if (iboolInsideCommerceEnvironment) {
		      try {
			     ECKeyManager  km = ECKeyManager.singleton();
			     tempKey = km.getNextKey(strCmfiledirTablename);
		      } catch (Exception ex) {
				  if (WcContentTraceLogger.isLoggableTrace()) {
					   WcContentTraceLogger.trace(CLASSNAME, "createDirectoryRecord", "Unable to get next key from Key Manger for table: "  + strCmfiledirTablename + ".");
				  }

			      throw new SQLException ("Error.  Table = keys, tablename = " + strCmfiledirTablename + ".");
		      }
	       }
     	   else {
		      tempKey= ContentManagementKeyManager.getNextKey(iConnection, strCmfiledirTablename);
	       }

          // cmfiledirId		   
           pstmt.setLong(nParameterIndex, tempKey.longValue());
	       nParameterIndex++;

           // parent id
       	   if (DEFAULT_STORE_DIRECTORY_PARENT_ID != anParentId) {
	   	       pstmt.setLong(nParameterIndex, anParentId.longValue());
		   }
		   else {	
      	       pstmt.setNull(nParameterIndex, Types.BIGINT );
		   }
           nParameterIndex++;

           // identifier
   	       String  astrDirectoryIdentifier = astrDirectoryName.toLowerCase();
		   pstmt.setString(nParameterIndex, astrDirectoryIdentifier);			
           nParameterIndex++;

           // display name
		   pstmt.setString(nParameterIndex, astrDirectoryName);			
           nParameterIndex++;
           
           // set the return value
           Long       newDirectoryId= tempKey;

		   pstmt.execute();

		   pstmt.close();
		
		   // add the directory to the internal list
		   addToDirectoryList (astrFullPathName,  newDirectoryId);
		   
           if (WcContentTraceLogger.isLoggableEntryExit()) {
   		   WcContentTraceLogger.exit(CLASSNAME, "createDirectoryRecord");
   		   }
   		   		   		   		   
		   return newDirectoryId;
	  }
	
 /**
  * Parse the entire path in elements and return the a vector table with all single dir path.
  */
   
	protected Vector  parseDirectoryPath(String  astrPath) {
		final String    METHODNAME = "parseDirectoryPath";
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {astrPath};
		   WcContentTraceLogger.entry(CLASSNAME, "parseDirectoryPath", object);
		}

		String  strPath= astrPath;
		
		Vector  vecPath=  new Vector();

		if (   ((astrPath != null))
			&& (astrPath.length() != 0) )

		{
	 		  StringTokenizer  strTokenizerPath= new StringTokenizer(strPath, DEFAULT_DIRECTORY_SEPARATOR, false);
			  String           strDirectoryName;

			  while (strTokenizerPath.hasMoreElements()) {
				  strDirectoryName = strTokenizerPath.nextToken();
				  if (WcContentTraceLogger.isLoggableTrace()) {
		   		   WcContentTraceLogger.trace(CLASSNAME, "parseDirectoryPath",  " Directory Name=" + strDirectoryName);
		          }
				  vecPath.add(strDirectoryName);
			  }
     		 if (WcContentTraceLogger.isLoggableEntryExit()) {
    		   WcContentTraceLogger.exit(CLASSNAME, "parseDirectoryPath");
    		 }
			 return vecPath;
		}	     		 
 	   
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		   WcContentTraceLogger.exit(CLASSNAME, "parseDirectoryPath");
    		 }	
		return vecPath;
	}
	
	/**
   * Creates all directories in the table.   The method can be called directly in case if no root directory.
   * @param astrStoreDirectory The www directory.
   * @param astrPathName one more level directory such as "/images"  No last "/"  A valid directory must not be empty string "". It also can be "/"
   * @throws SQLException    Throw the exception when database has problems.
   * @return directory id
   */
  public Long  createDirectory (String astrStoreDirectory,
		                        String  astrPathName) throws SQLException {
			
		final String    METHODNAME = "createDirectory";
	     	if (WcContentTraceLogger.isLoggableEntryExit()) {
			   Object[] object = {astrStoreDirectory, astrPathName};
			   WcContentTraceLogger.entry(CLASSNAME, "createDirectory", object);
			}

	    String strMatchedParentPath = null;
		String strTmpPath;
		
		Long   nParentDirectoryId= null;
		Long   nDirectoryId= null;
		
		//  check if the path is at the internal list first.  
		//  if the path has already exists in the table (maintained by internal list.) the same value will be returned.
	    //  No database operation is performed in that case.	
	    nDirectoryId = getIdFromStoreDirectoryAndPath(astrStoreDirectory, astrPathName);
	    if (nDirectoryId != null) {
	  		if (WcContentTraceLogger.isLoggableTrace()) {
	 		   WcContentTraceLogger.trace(CLASSNAME, "createDirectory",  " Directory already exists. nDirectoryId=" + nDirectoryId);
	 		}			  
 		    
	     	if (WcContentTraceLogger.isLoggableEntryExit()) {
			   WcContentTraceLogger.exit(CLASSNAME, "createDirectory");
			}
			
			return nDirectoryId;
	    }
		
		//  get the longest matched path from the internal list
		strMatchedParentPath = getMostMatchedPathFromDirectoryList (astrStoreDirectory, astrPathName);	
		if (strMatchedParentPath != null) {
		    strTmpPath= strMatchedParentPath;

		    //  get the parent from the internal list
		    nParentDirectoryId = getIdFromDirectoryList (strMatchedParentPath);

     		if (WcContentTraceLogger.isLoggableTrace()) {
    		  WcContentTraceLogger.trace(CLASSNAME, "createDirectory",  " Before replace the matched sting: " + strMatchedParentPath);
    		 }
		    //  the length of replace one starts from the second one
		    strMatchedParentPath= getRelativeDirectoryPath(astrStoreDirectory, strMatchedParentPath);			 
     		 if (WcContentTraceLogger.isLoggableTrace()) {
    		  WcContentTraceLogger.trace(CLASSNAME, "createDirectory",  " After replace the matched sting: " + strMatchedParentPath);
    		 }
		}
	    else {
	        // if cannot find the path start from the root, assume it is no parent. ( no "/" with file name supported.)
		    strTmpPath= astrStoreDirectory;
		    
		    // create the root directory ("www")
		    nParentDirectoryId =
		      createDirectoryRecord (DEFAULT_STORE_DIRECTORY_PARENT_ID,
									 astrStoreDirectory,
									 astrStoreDirectory);

	  		if (WcContentTraceLogger.isLoggableTrace()) {
	 	   		   WcContentTraceLogger.trace(CLASSNAME, "createDirectory",  " Store directory just created.  " +
	 	   		     "astrStoreDirectory="+ astrStoreDirectory);
	 	   		   WcContentTraceLogger.trace(CLASSNAME, "createDirectory",  " The hashtable=" +  ihshDirectories);
	 	   		}		    	
	    }

		// an empty path needs no more new directory
		if (astrPathName.trim().compareTo("") == 0) {
			return nParentDirectoryId;
		}
	    
 	    // for all other sub directories
 		Vector  vecDirectory = parseDirectoryPath (astrPathName);
		// a path of separators only, such as "/", names the store directory itself
		if (vecDirectory.isEmpty()) {
			return nParentDirectoryId;
		}
  		Vector  vecMatchedParentDirectory = parseDirectoryPath(strMatchedParentPath);

  		int  nStartIndex = vecMatchedParentDirectory.size();
 		String  strDirectoryName;
	  	// Each new row becomes the parent of the next. For "images/logos" with only "www/images"
	  	// cached, the start index is 1 and only "logos" is inserted, under the id of "www/images".
	  	while (vecDirectory.size() > nStartIndex) {
	  		strDirectoryName = (String)vecDirectory.elementAt(nStartIndex);	  		
	  		// The cache key is built with "/" so it matches the keys built by the lookup methods.
	  		strTmpPath= strTmpPath + "/" + strDirectoryName;
	  		
	  		nDirectoryId= createDirectoryRecord (nParentDirectoryId,  strDirectoryName, strTmpPath);
	  		nParentDirectoryId= nDirectoryId;
	  		nStartIndex++;

	  		if (WcContentTraceLogger.isLoggableTrace()) {
	 	   		   WcContentTraceLogger.trace(CLASSNAME, "createDirectory",  " Create one directory. strDirectoryName=" + strDirectoryName);
	 	   		}
	  	}
	  	
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   WcContentTraceLogger.exit(CLASSNAME, "createDirectory");
		}

	  	// This is the id of the deepest directory created.
	  	return nDirectoryId;		  	
    }
    
  /**
   * Add to the internal directory list. The new directory is added at the end of the path.
   * @param  astrDirectoryPath  Directory full path to be save.  It is case insensitive.
   * @param  anDirectoryId      CMFILEDIR primarty key by the directory name and parent id.
   */
  
	private   void  addToDirectoryList(String  astrDirectoryPath,
			                           Long    anDirectoryId)
	{
		 ihshDirectories.put(astrDirectoryPath.toLowerCase(),anDirectoryId);    
	}

  /**
   * Get the directory id from the internal list.
   * @param  astrDirectoryPath  Directory full path.  It is case insensitive.
   * @return directory id
   */
	
	
	private   Long  getIdFromDirectoryList(String  astrDirectoryPath)
	{
		if (astrDirectoryPath == null)
		   return null;
		return (Long)ihshDirectories.get(astrDirectoryPath.toLowerCase());
	}

  /**
   * Search the longest matched path in the internal list. 
   * @param  astrStoreDir The root directory.
   * @param  astrDirectoryPath The path that to be matched in the internal list.  No "/" with a file name.  No "/" at the end for no file case.
		  				       The root directory is not included.  It could be empty. Use "" to denote an empty name.
   * @return  the longest matched path.  If nothing is found, the null value is returned.
      * The length of return will be at least same as astrStoreDirectory.
   */

	
  private   String  getMostMatchedPathFromDirectoryList(String  astrStoreDir,
		                                                String  astrDirectoryPath) 
  {
     final String    METHODNAME = "getMostMatchedPathFromDirectoryList";
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {astrStoreDir, astrDirectoryPath};
		   WcContentTraceLogger.entry(CLASSNAME, "getMostMatchedPathFromDirectoryList", object);
		}
		  
	  int nLastIndex= 0;
	  String strMatchedPath=  null;

	  // The key is the store directory, the separator and the relative path, so "www" and
	  // "images/logos" give "www/images/logos". With an empty path this is "www/", which the first
	  // trim step cuts back to "www".
	  String strDirectoryPath= astrStoreDir + DEFAULT_DIRECTORY_SEPARATOR + astrDirectoryPath;
	  if (astrDirectoryPath != null && astrDirectoryPath.startsWith(DEFAULT_DIRECTORY_SEPARATOR)) {
		  strDirectoryPath= astrStoreDir + astrDirectoryPath;
	  }
			 //       ""   +   "/"   +        "temp"

	  while (strDirectoryPath.trim().compareTo("") != 0) {

		  if (getIdFromDirectoryList(strDirectoryPath) != null) {
			  strMatchedPath= strDirectoryPath;
			  break;
		  }
		  // The store directory is never cut, even if it contains a separator itself. It is the
		  // shortest candidate tried.
		  if (strDirectoryPath.trim().compareTo(astrStoreDir) != 0) {
			  nLastIndex= strDirectoryPath.lastIndexOf (DEFAULT_DIRECTORY_SEPARATOR);
			  strDirectoryPath= strDirectoryPath.substring (0, nLastIndex);
		  }
		  else {
			  strDirectoryPath= "";
		  }
	  }
		  
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
 		   WcContentTraceLogger.exit(CLASSNAME, "getMostMatchedPathFromDirectoryList");
 		}

	  return strMatchedPath;
  }
    
  /**
   * Strips the store directory and everything before it from a cached full path, leaving the part
   * relative to the store root with its leading separator. Returns null if the store directory
   * does not occur in the path.
   */
  private  String  getRelativeDirectoryPath (String  astrStoreDirectory,
   	                                         String  astrFullPath)
  {
     final String    METHODNAME = "getRelativeDirectoryPath";
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {astrStoreDirectory, astrFullPath};
		   WcContentTraceLogger.entry(CLASSNAME, "getRelativeDirectoryPath", object);
		}

     String astrRelativePath= null;
     // Only the first occurrence of the store directory is taken as the prefix. For store "www"
     // and "www/images" the result is "/images", and parsing that gives one element, the count of
     // levels already resolved.
     int    nIndex= astrFullPath.indexOf(astrStoreDirectory);
     if (nIndex >= 0) {
    	 astrRelativePath = astrFullPath.substring(nIndex + astrStoreDirectory.length());
    }
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
 		   WcContentTraceLogger.exit(CLASSNAME, "getRelativeDirectoryPath");
 		}

    return astrRelativePath;
  }

   /**
   * Gets  CMFILEDIR primary key through store root directory and relative path. astrPathName starts after from store root.
   * astrPathName is matched case-insensitively.
   * @param astrStoreDir The directory is "www".
   * @param astrPathName directory that is under root with no "/" with a file name.
   * @return directory id
   * @throws SQLException    Throw the exception when database has problems.
   */
  public Long  getIdFromStoreDirectoryAndPath(String  astrStoreDir,
                                              String  astrPathName)  throws SQLException     
  {
     final String    METHODNAME = "getIdFromStoreDirectoryAndPath";
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {astrStoreDir, astrPathName};
		   WcContentTraceLogger.entry(CLASSNAME, "getIdFromStoreDirectoryAndPath", object);
		}
	 
    int  nStartIndex;
    Long nDirectoryId= null;
    Long nParentDirectoryId= null;
    
    String  astrDirectoryName;
    String  strTmpPath;
    String  strMatchedParentPath= null;

    // directory exists.
    nDirectoryId = getIdFromDirectoryList (astrStoreDir +"/" + astrPathName);  
    if (nDirectoryId == null) {
    	if (WcContentTraceLogger.isLoggableTrace()) {
		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " The path is not found in the internal hashtable" +
		  		"path="+ astrStoreDir +"/" + astrPathName);
		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " The hashtable=" +ihshDirectories);
		}
 		
		// not at the list
	    //  find the longest matched directory
		strMatchedParentPath = getMostMatchedPathFromDirectoryList (astrStoreDir, astrPathName);	

		if (strMatchedParentPath != null) {
		    strTmpPath= strMatchedParentPath;

		    //  get the parent from the internal list
		    nParentDirectoryId = getIdFromDirectoryList (strMatchedParentPath);

         	if (WcContentTraceLogger.isLoggableTrace()) {
  		       WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " Before replace the matched string: " + strMatchedParentPath);
  		    }
		    
		    //  the length of replace one starts from the second one because we did not save the root one.
		    strMatchedParentPath= getRelativeDirectoryPath (astrStoreDir, strMatchedParentPath);

         	if (WcContentTraceLogger.isLoggableTrace()) {
  		       WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " After replace the matched string: " + strMatchedParentPath);
  		    }
		}
	    else {
	        // if cannot find the path start from the root, assume it is no parent. (no "/" with file name supported.)
		    strTmpPath= astrStoreDir;
		    
		    // search the root directory ("www")
		    nParentDirectoryId= getIdFromParentIdAndDirectoryName (null, astrStoreDir);

	     	if (WcContentTraceLogger.isLoggableTrace()) {
	  	       WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " astrStoreDir=" + astrStoreDir);
	  	    }
		    
		    if (nParentDirectoryId == null) {
	        	if (WcContentTraceLogger.isLoggableTrace()) {
			  	       WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " The input store direcroty does not exist. " +
			  	       		"astrStoreDir="+ astrStoreDir);
			  	    }
		    	if (WcContentTraceLogger.isLoggableEntryExit()) {
			  		   WcContentTraceLogger.exit(CLASSNAME, "getIdFromStoreDirectoryAndPath");
			  		}

		    	return null;
		    }
		    
		    // The root is cached under its bare name. This is the shortest key that the
		    // matched-path search tries.
		    addToDirectoryList (astrStoreDir, nParentDirectoryId);
	        if (WcContentTraceLogger.isLoggableTrace()) {
  	 	   		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " Save the store directory to the internal hashtable. " +
  	 	   		     "path="+ astrStoreDir);
  	 	   		   WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",  " The hashtable=" +  ihshDirectories);
  	 	   		}		    	

		    
	    }
	  	
	  	Vector  vecDirectory= parseDirectoryPath(astrPathName);
        //  the replace one starts from the index = length - 1
		Vector  vecMatchedParentDirectory = parseDirectoryPath(strMatchedParentPath);
		
	  	nStartIndex= vecMatchedParentDirectory.size();

	  	//  (vecDirectory.size()= n,  nStartIndex from 0, 1, 2, 3 n-1
	  	//  (vecDirectory.size()= 1,  nStartIndex from 0
	  	while (vecDirectory.size() > nStartIndex) {
	  		  astrDirectoryName= (String)vecDirectory.elementAt(nStartIndex);

	  		  nDirectoryId= getIdFromParentIdAndDirectoryName (nParentDirectoryId,  astrDirectoryName);
	  		  if (nDirectoryId == null)
	  			  break;
	  		  
			  // The next segment is looked up under the directory just found.
			  nParentDirectoryId = nDirectoryId;
			  nStartIndex++;
		  	  strTmpPath= strTmpPath  + DEFAULT_DIRECTORY_SEPARATOR + astrDirectoryName;
		  	  addToDirectoryList (strTmpPath, nDirectoryId);

			  if (WcContentTraceLogger.isLoggableTrace()) {
				 WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",
                                            " Save the path to the internal hashtable. " + "path=" + strTmpPath);
				 WcContentTraceLogger.trace(CLASSNAME, "getIdFromStoreDirectoryAndPath",
                                            " The hashtable=" + ihshDirectories);
			  }
	  	 }
	  	 if (vecDirectory.size() <= nStartIndex)
	  		 nDirectoryId = nParentDirectoryId;
	  	
    } 
   
    if (WcContentTraceLogger.isLoggableEntryExit()) {
 	   WcContentTraceLogger.exit(CLASSNAME, "getIdFromStoreDirectoryAndPath");
 	}

    return nDirectoryId;
  }
   
  
  /**
   * Get the all children's directories for  one parent directory.  Only the first level. 
   * No sub directories.
   * @param anParentId  Parent directory id(CMFILEDIR_ID).
   * @throws SQLException    Throw the exception when database has problems.
   * @return directory list (ArrayList of "ManagedFileDirectoryDataBean")
   */
 
   public ArrayList  getChildsFromParentId(Long anParentId)  throws SQLException    
   {
		final String    METHODNAME = "getChildsFromParentId";
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {anParentId};
		   WcContentTraceLogger.entry(CLASSNAME, "getChildsFromParentId", object);
		}
     	 
		String                strSQLStatment;
		
		PreparedStatement     pstmt;
		 
	   int             nParameterIndex= 1;
       // A null parent selects the root directories, which have a NULL parent column. With a null
       // parent, nothing is bound.
       if (DEFAULT_STORE_DIRECTORY_PARENT_ID == anParentId) {
    	 strSQLStatment = 
    		 ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_AND_IDENTIFIER_AND_DISPLAYNAME_FOR_PARENT_IS_NULL");
		 pstmt=
			iConnection.prepareStatement(strSQLStatment);
		}
		else {
		  strSQLStatment =
			  ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_SQL_SELECT_CMFILEDIR_ID_AND_IDENTIFIER_AND_DISPLAYNAME_FOR_PARENT" );
		  pstmt=
			 iConnection.prepareStatement(strSQLStatment);

		  pstmt.setLong(nParameterIndex, anParentId.longValue() );
		  nParameterIndex++;
		}

      if (WcContentTraceLogger.isLoggableTrace()) {
  		   WcContentTraceLogger.trace(CLASSNAME, "getChildsFromParentId",  strSQLStatment);
  		}

		ResultSet  selectResultSet= pstmt.executeQuery();
		
		long               nCMFileDirectoryId;
		String             strDirectoryDisplayname;
		String             strDirectoryIdentifier;
		ArrayList          listDirectories= null;
		ManagedFileDirectoryDataBean  bnCMFileDirectory;
		
		listDirectories = new ArrayList();
		// Each row becomes one bean holding its id, display name and lowercased identifier. No
		// matching rows gives an empty list.
		while (selectResultSet.next()) {
		   nCMFileDirectoryId = selectResultSet.getLong(ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_COLUMN_CMFILEDIR_ID" ).trim() );
		   strDirectoryDisplayname = selectResultSet.getString(ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_COLUMN_DISPLAYNAME" ).trim() );
		   strDirectoryIdentifier = selectResultSet.getString(ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_COLUMN_IDENTIFIER" ).trim() );
		   bnCMFileDirectory = new ManagedFileDirectoryDataBean();	
		   bnCMFileDirectory.setCMFileDirectoryId(new Long(nCMFileDirectoryId));
		   bnCMFileDirectory.setDisplayName(strDirectoryDisplayname);
		   bnCMFileDirectory.setIdentifier(strDirectoryIdentifier);
	       listDirectories.add(bnCMFileDirectory);
		 }
		
		 selectResultSet.close();
		 pstmt.close();
		
	  	if (WcContentTraceLogger.isLoggableEntryExit()) {
 		   WcContentTraceLogger.exit(CLASSNAME, "getChildsFromParentId");
 		}
		
		 return listDirectories;	
 }

   /**
    * Get the all directories including the sub tree with the tree structure for one parent directory. 
    * No parent.
    * @param anParentDirectoryId  Parent directory Id(CMFILEDIR_ID).
    * @return ArrayList of subdirectory id (Long)
    * @throws SQLException    Throw the exception when database has problems.
    */
   public ArrayList   getAllSubDirectoryIds(Long anParentDirectoryId) throws SQLException    
   {
	 	
	 final String    METHODNAME = "getAllSubDirectoryIds";
 	 	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {anParentDirectoryId};
		   WcContentTraceLogger.entry(CLASSNAME, "getAllSubDirectoryIds", object);
		}

     ManagedFileDirectoryDataBean  bnChildDirectory;
     
     Long                          nDirectoryId;
     
     ArrayList   listChilds; 
     ArrayList   listChildsSubDirectoryTree;
     
     ArrayList                     listSubDirectoryIds= new ArrayList();       
     
     // Get all childs
     listChilds = getChildsFromParentId (anParentDirectoryId);
     
		for(Iterator n = listChilds.iterator(); n.hasNext() ;) {					
			bnChildDirectory = (ManagedFileDirectoryDataBean)n.next();
			nDirectoryId = bnChildDirectory.getCMFileDirectoryId();
			listSubDirectoryIds.add(nDirectoryId);

			if (WcContentTraceLogger.isLoggableTrace()) {
				 WcContentTraceLogger.trace(CLASSNAME, "getAllSubDirectoryIds",
                                            "  Find one directory. " + "directory id=" + nDirectoryId  + " directory name=" + bnChildDirectory.getDisplayName());
			}
			
			// get this child's childs recursively use one recursive call
			listChildsSubDirectoryTree = getAllSubDirectoryIds(nDirectoryId);
			 for(Iterator m = listChildsSubDirectoryTree.iterator(); m.hasNext() ;) {
				 listSubDirectoryIds.add((Long)m.next()); 
			 }
		
		}

     
  	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   WcContentTraceLogger.exit(CLASSNAME, "getAllSubDirectoryIds");
		}

	return listSubDirectoryIds;    
}
    
/**
 * A convenient function to call the getAllSubDirectoryIds(Long anParentDirectoryId). No parent id is needed.
  * @param astrStoreDirectory The root directory.
 * @param astrParentPath The path has to start from /.  The root directory is not included.  It could be empty "".
 * @throws SQLException    Throw the exception when database has problems.
 * @return ArrayList of subdirectory id (Long); empty if the parent path is not found
 */
   public ArrayList   getAllSubDirectoryIds(String astrStoreDirectory, String astrParentPath) throws SQLException     {
	final String    METHODNAME = "getAllSubDirectoryIds";
 	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {astrStoreDirectory, astrParentPath};
		   WcContentTraceLogger.entry(CLASSNAME, "getAllSubDirectoryIds", object);
		}

 	// The parent path is resolved through the cache and the database, and found levels are cached
 	// on the way.
 	Long nParentId = getIdFromStoreDirectoryAndPath(astrStoreDirectory, astrParentPath);

  	if (WcContentTraceLogger.isLoggableEntryExit()) {
  		   WcContentTraceLogger.exit(CLASSNAME, "getAllSubDirectoryIds");
  		}

   	if (nParentId == null)
   		return new ArrayList();
   	
 	return getAllSubDirectoryIds(nParentId);
}
   
  	
    /**
     * Sets the connection and selects the SQL key prefix (Oracle, Cloudscape or DB2) based on the database driver name.
     * @param connection Connection Database connection
     * @throws SQLException    Throw the exception when database has problems.
     */
    protected void setDBConnection(Connection connection) throws SQLException {
	    if (connection.getMetaData().getDriverName().toLowerCase().indexOf("oracle") != -1) {
	      ManagedFileDirectoryUtilitySQLResource.PROPERTY_FILE_KEY_PREFIX = "ORA_";
		}
	    else if (connection.getMetaData().getDriverName().toLowerCase().indexOf("cloudscape") != -1) {
          ManagedFileDirectoryUtilitySQLResource.PROPERTY_FILE_KEY_PREFIX = "DB2J_";
		}
	    else { // default is DB2
	      ManagedFileDirectoryUtilitySQLResource.PROPERTY_FILE_KEY_PREFIX = "DB2_";
		}
		// The connection is set only after the prefix, so that every later get() reads the
		// statements for this database.
		iConnection = connection;
	 }
	
    /**
     * Delete the record from CMFILEDIR.  Caution: no other check is performed. the directory could have subdirectories and resources.
     * @param aDirId identifier
     * @throws SQLException    Throw the exception when database has problems.
     * @return number of deleted records
     */    
    public int  deleteDirectoryRecord(Long  aDirId) throws SQLException  {
	
    	final String  METHODNAME = "deleteDirectoryRecord";
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
		   Object[] object = {aDirId};
		   WcContentTraceLogger.entry(CLASSNAME, "deleteDirectoryRecord", object);
		}
     	
    	int nParameterIndex = 1;
    	PreparedStatement   pstmt=
    		iConnection.prepareStatement(ManagedFileDirectoryUtilitySQLResource.get("CMFILEDIR_SQL_DELETE_BY_CMFILEDIR_ID"));

    	pstmt.setLong(nParameterIndex, aDirId.longValue());
    	// Returns the update count, which is 0 when no row has that id.
    	int result = pstmt.executeUpdate();
    	
    	pstmt.close();
 	
     	if (WcContentTraceLogger.isLoggableEntryExit()) {
 		   WcContentTraceLogger.exit(CLASSNAME, "deleteDirectoryRecord");
 		}

     	return result;
    }
}
