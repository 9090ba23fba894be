package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import lotus.domino.Document;
import lotus.domino.DocumentCollection;
import lotus.domino.Session;
import lotus.domino.View;

//--------------------------------------------------------------------------
//
// Component: Domino
//
//--------------------------------------------------------------------------
public class Domino extends CMWebServer {


  //-----------------------------------------------
  // Data members
  //-----------------------------------------------

  // Debugging stuff
  public String classID = "com.ibm.commerce.config.components.Domino";
  public String methodID;
  
  public CMRMIConnection cmLoader = null;

  public String instanceName;

  // payment instance properties
  private PMWebServerProperties paymentsWSProperties;

  // the list of Aliases
  public Vector vAliases;

  // the old WSProperties
  public WSProperties oldProperties;

  // this is where all the logic for this class is going to go
  public WSProperties curProperties;

  //-----------------------------------------------
  // Constructors
  //-----------------------------------------------
  public Domino()
  {
   // Only the no-argument constructor creates its own connection. The others either take one or
   // chain here, because every out and writeLog call goes through cmLoader.
   cmLoader = new CMRMIConnection();
  }

  /**
   * This constructor leaves curProperties, vAliases and instanceName unset, so addAliases cannot
   * run on an instance built this way.
   */
  public Domino(PMWebServerProperties paymentsWSProperties, CMRMIConnection cmLoader) 
  {
	  this.paymentsWSProperties = paymentsWSProperties;
	  this.cmLoader = cmLoader;
  }

  // the import wizard has a different constructor that is created using the name, password and version
  // of the server you want to way
  public Domino(WSProperties props, String instName)
  {
    // Chaining to the no-argument constructor sets up cmLoader before the trace call below uses
    // it.
    this();

    methodID = "Domino";
    out( "_DEBUG_METHOD_ENTRY", classID, methodID);
		
    // save away the instance name
    // this will be used to for the alias databases
    instanceName = instName;

    // set up the vectir of aliases
    vAliases = props.getAliases();

    // make the xml properties file
    curProperties = props;
  }

  //-------------------------------------------------
  // Configuration file methods extended from CMWebServer
  // The extensions to these methods are not yet used.
  //-------------------------------------------------

  public boolean addPaymentsPort()
  {
    return true;
  }
  
  // this method is only used to see if an password and servername are valid
  public boolean checkDominoConnection(String server, String pwd)
  {
    // local vars
    String strHost = null;
    String strUser = null;
		
    // try to create this session
    Session nSession = null;
    lotus.domino.Database nDB = null;
    boolean threadStarted = false;
    try
    {
      // Each Class.forName call fails fast with an exception if the Domino classes are not on the
      // classpath, and the catch below turns that into false.
      Class.forName ( "lotus.domino.Session" );
      Class.forName ( "lotus.domino.Database" );

      Class.forName ( "lotus.domino.NotesThread" );
      lotus.domino.NotesThread.sinitThread();
      threadStarted = true;

      Class.forName ( "lotus.domino.NotesFactory" );
      // A null host and user open a local session that takes only the password; the server is
      // named only when the address book is opened.
      nSession = lotus.domino.NotesFactory.createSession(strHost, strUser, pwd);
      nDB = nSession.getDatabase(server, "names.nsf");

      Class.forName ( "lotus.domino.View" );
      View nView;
      // The connection counts as valid only if names.nsf on that server opens and its ($Servers)
      // view can be read. Any exception along the way returns false.
      nView = nDB.getView("($Servers)");
			
      // release the Domino objects before returning
      nView.recycle();
      nDB.recycle();
      nSession.recycle();
			
      // if it got this far ... we should be in good shape
      return true;
    }
    catch(Exception ne)
    {
      try
      {
        if (nDB != null)
          nDB.recycle();
        if (nSession != null)
          nSession.recycle();
      }
      catch(Exception re)
      {
      }
      return false;
    }
    finally
    {
      if (threadStarted)
        lotus.domino.NotesThread.stermThread();
    }
  }

  public String getConfigFilePath() 
  {
    return "";
  }
	
  public boolean getConfigFiles()
  {
  	return true;
  }

  public boolean putConfigFiles()
  {
    return true;
  }

  boolean WriteWSConfigFile( String strConfigDir )
  {	 	   		  
    return true;
  }

  boolean ReadConfigFile( String strConfigDir )
  {	 	   		  
    return true;
  }

   /**
   * This method gets the directory for configuration data
   * 
   * @return String the path to the directory
   */
  public String getConfigDir(){
    return JNIAccess.GetInstallDir();
  }

  boolean EnableSSL( String strConfigDir )
  {
    return true;

  }

  boolean addAliases()
  {
    // save the local variables
    String mapFrom = null;
    String mapTo = null;
    String mapType = "Pass";
    String docAccess = "[NetModifier]";
    String strHost = null;
    String strUser = null;
    String mappingType = null;

    // save the name of the server
    String serverName = curProperties.getServerName();
		
    // set the default return
    boolean bRet = true;

    try
    {
    Class.forName ( "lotus.domino.NotesThread" );
    Class.forName ( "lotus.domino.Session" );
    Class.forName ( "lotus.domino.NotesFactory" );
    Class.forName ( "lotus.domino.Database" );
    Class.forName ( "lotus.domino.View" );
    Class.forName ( "lotus.domino.Document" );
    Class.forName ( "lotus.domino.DocumentCollection" );

    // get a session and the database
    lotus.domino.NotesThread.sinitThread();

    // The stored password is kept encrypted in the properties and is decrypted only for the
    // session call.
    lotus.domino.Session nSession = lotus.domino.NotesFactory.createSession(strHost, strUser, CMUtil.decrypt(curProperties.getPassword()));

    lotus.domino.Database nDB = nSession.getDatabase(serverName, "names.nsf");
    View nView = nDB.getView("($Servers)");
    // find the server document for this server
    Document parentDoc = nView.getFirstDocument();
    boolean done = false;
    // Walks the ($Servers) view until it finds the server document whose ServerName matches
    // exactly. Each skipped document is recycled so native handles do not pile up.
    while(!done && parentDoc != null){
      String serv = parentDoc.getItemValueString("ServerName");
      if (!serv.equals(serverName)){
        Document tmpDoc = nView.getNextDocument(parentDoc);
        parentDoc.recycle();
        parentDoc = tmpDoc;
      }
      else
        done = true; 
    }
		
    // without a server document no alias can be added
    if (parentDoc != null)
    {
      // get the vectors for each of the aliases
      Vector aliases = curProperties.getAliases();

      // get a collection of all documents
      DocumentCollection dc = nDB.getAllDocuments();

      // loop through each alias for this virtual host
      // the mapping type is 3 for WCS aliases, 2 for everything else
      // an existing mapping for the same alias is replaced
      Document doc = null;
      for(int i = 0; i < aliases.size(); i++)
      {
        Vector curVector = (Vector) aliases.elementAt(i);
        // get the information for this document
        mapFrom = (String) curVector.elementAt(0);
        // These four aliases point inside a war directory. The mapping target becomes "/wcs" plus
        // everything after "war". For example, "C:/x/wcs.war/tools" becomes "/wcs/tools". A path
        // without "war" gives an index of -1, so the substring starts at 2.
        if (mapFrom.equals("/storeservices") ||
            mapFrom.equals("/adminconsole") || 
            mapFrom.equals("/accelerator")  ||
            mapFrom.equals("/orgadminconsole") )
        {
          // strip off the machine name
          String thePath = (String) curVector.elementAt(1);
          int index = thePath.indexOf("war");
          mapTo = "/wcs" + thePath.substring(index+3);
          mappingType = "3";
        }else
        {
          mapTo = (String) curVector.elementAt(1);
          // Other targets are file paths, so forward slashes are turned into backslashes, for
          // example "d:/web/docs" becomes "d:\web\docs".
          mapTo = mapTo.replace('/','\\');
          mappingType = "2";
        }
				
        doc = dc.getFirstDocument();
        String from = null;
        boolean found = false;
        // The search scans every document in the database. from keeps its last response value
        // across non-response documents, so a non-response document can also match if the value
        // just before it matched.
        while(doc != null) 
        {
          // only look at responses
          if (doc.isResponse())
            from = doc.getItemValueString("RM_MapFrom");
          if ((from != null) && from.equals(mapFrom))
          {
            found = true;
            break;
          }
          doc = dc.getNextDocument(doc);
        }	

        // if foudn the document then remove it
        if (found) 
          bRet = doc.remove(true);

        // now add this alias
        Document responseDoc = nDB.createDocument();
        // Each mapping is stored as a response to the server document found above. This is what
        // ties it to that server.
        responseDoc.makeResponse(parentDoc);
        responseDoc.replaceItemValue("Form", "Mapping");
        responseDoc.replaceItemValue("MappingType", mappingType);
        responseDoc.replaceItemValue("Type", "Mapping");
        responseDoc.replaceItemValue("RM_ServerIP", "");
        responseDoc.replaceItemValue("Comment", "");
        responseDoc.replaceItemValue("RM_MapFrom", mapFrom);
        responseDoc.replaceItemValue("RM_MapTo", mapTo);
        responseDoc.replaceItemValue("RM_MapType", mapType);
        responseDoc.replaceItemValue("ServerName", serverName);
        responseDoc.replaceItemValue("DocumentAccess", docAccess);
        responseDoc.replaceItemValue("Owner", "");
        responseDoc.replaceItemValue("LocalAdmin", ""); 
        // A failed save marks the overall result false but the remaining aliases are still
        // processed.
        if (!responseDoc.save(true, true))
          bRet = false;
        responseDoc.recycle();
        
      }
      parentDoc.recycle();
      // doc should be recycled as well
      if (doc != null)
        doc.recycle();
      dc.recycle();
      nView.recycle();
      nDB.recycle();
      nSession.recycle();

    }else
      return false;

    } catch (Exception ne)
    {
      ne.printStackTrace();
      bRet = false;
    } finally
    {
      // Every sinitThread call must be matched by stermThread. Putting it in finally releases the
      // Notes thread even when an exception occurs.
      lotus.domino.NotesThread.stermThread();
    }

    return bRet;
  }

  boolean AddWCSComps( String strConfigDir )
  {
    methodID = "AddWCSComps"; 
    out( "_DEBUG_METHOD_ENTRY", classID, methodID);
    boolean bRet = true;
    // The result of addAliases is reported to the caller.
    bRet = addAliases();
    return bRet;
  }

  public boolean removeAliases(CMTreeNode instance)
  {
    methodID = "removeAliases"; 
    out( "_DEBUG_METHOD_ENTRY", classID, methodID);

    // save the local variables
    CMTreeNode WSNode = instance.findSubTree("WebServer", "WebServer");
    Hashtable attributes = WSNode.getAttrs();
    String password = CMUtil.decrypt((String) attributes.get("DOMPassword"));
    String serverName = (String) attributes.get("DOMServerName");
    CMTreeNode WSAliasNode = instance.findSubTree("WebServerAliases" , "WebServerAliases");
    String mapFrom = null;
    String strHost = null;
    String strUser = null;
		
    // set the default return
    boolean bRet = true;

    try
    {
    Class.forName ( "lotus.domino.NotesThread" );
    Class.forName ( "lotus.domino.Session" );
    Class.forName ( "lotus.domino.NotesFactory" );
    Class.forName ( "lotus.domino.DocumentCollection" );
    Class.forName ( "lotus.domino.Document" );

    // get a session and the database
    lotus.domino.NotesThread.sinitThread();
    lotus.domino.Session nSession = lotus.domino.NotesFactory.createSession(strHost, strUser, password);
    lotus.domino.Database nDB = nSession.getDatabase(serverName, "names.nsf");
		// get a collection of all documents
    DocumentCollection dc = nDB.getAllDocuments();
    Document doc = null;
    String alias = null;
		
    // get the Non-Secure Port
    CMTreeNode WSPortNode = WSAliasNode.findSubTree("NonSecurePort", "NonSecurePort");
    Enumeration children = WSPortNode.children();
    while (children.hasMoreElements())
    {
      CMTreeNode oneAlias = (CMTreeNode) children.nextElement();
      // Children that are not Alias leave alias holding the previous value. A missing name
      // attribute gives "/null".
      if (oneAlias.getTagName().equals("Alias"))
        alias = "/" + oneAlias.getAttrValue("name");

      doc = dc.getFirstDocument();
      String from = null;
      while(doc != null) {
        // only responses carry a mapping
        if (doc.isResponse())
          from = doc.getItemValueString("RM_MapFrom");
        // Only the first document that matches is removed for each alias. It is recycled right
        // away, and doc is left holding that recycled object after the break.
        if ((from != null) && from.equals(alias))
        {
          bRet = doc.remove(true);
          doc.recycle();
          break;
        }
          // get the next response
        doc = dc.getNextDocument(doc);
      }	
    }

    // get the Secure Port
    WSPortNode = WSAliasNode.findSubTree("SecurePort", "SecurePort");
    children = WSPortNode.children();
    while (children.hasMoreElements())
    {
      CMTreeNode oneAlias = (CMTreeNode) children.nextElement();
      if (oneAlias.getTagName().equals("Alias"))
        alias = "/" + oneAlias.getAttrValue("name");
      doc = dc.getFirstDocument();
      String from = null;
      while(doc != null) 
      {
        // only responses carry a mapping
        if (doc.isResponse())
          from = doc.getItemValueString("RM_MapFrom");
        if ((from != null) && from.equals(alias))
        {
          bRet = doc.remove(true);
          doc.recycle();
          break;
        }
        // get the next response
        doc = dc.getNextDocument(doc);
      }	
    }
	
    // get the Tools Port
    WSPortNode = WSAliasNode.findSubTree("ToolsPort", "ToolsPort");
    children = WSPortNode.children();
    while (children.hasMoreElements())
    {
      CMTreeNode oneAlias = (CMTreeNode) children.nextElement();
      if (oneAlias.getTagName().equals("Alias"))
        alias = "/" + oneAlias.getAttrValue("name");
      doc = dc.getFirstDocument();
      String from = null;
      while(doc != null) 
      {
        // only responses carry a mapping
        if (doc.isResponse())
          from = doc.getItemValueString("RM_MapFrom");
        if ((from != null) && from.equals(alias))
        {
          bRet = doc.remove(true);
          doc.recycle();
          break;
        }
        // get the next response
        doc = dc.getNextDocument(doc);
      }	
    }
    // release the last document and the remaining Domino objects
    if (doc != null)
      doc.recycle();
    dc.recycle();
    nDB.recycle();
    nSession.recycle();

    } catch (Exception ne)
    {
      // Failures are not logged here, unlike in addAliases; the caller sees only false.
      bRet = false;
    } finally 
    {
      lotus.domino.NotesThread.stermThread();
    } 

    return bRet;
  }

/**
	* This method allows writing to the log from this class
	* @param msg The meassage to write to the log
	* @param nType This indicates the kind of message to write
	*/
	public void writeLog(String msg, int nType){
  	cmLoader.WriteLogEntry(msg, nType);
  }

  /**
   * Get the trace string from the CallingApplication.resource
   * @param key The properties key to look up in the resource bundle
   * @param classID Identifies the class that contains the method where the debug is comning from
   * @param methodID Identifies the method where the debug message is happening
   */
  public void out( String key, String classID, String methodID){
  	cmLoader.out( key, classID, methodID);
  } 

  /**
  	* Get the trace string from the CallingApplication.resource
   * @param key The properties key to look up in the resource bundle
   * @param classID Identifies the class that contains the method where the debug is comning from
   * @param methodID Identifies the method where the debug message is happening        
   * @param parms This is an array of Strings that sub in the parm fields
   */
  public void out( String key, String classID, String methodID, Object[] parms){
  	cmLoader.out(key, classID, methodID, parms);
  } 

  /**
   * Get the trace string from the CallingApplication.resource
   * @param key The properties key to look up in the resource bundle
   * @param classID Identifies the class that contains the method where the debug is comning from
   * @param methodID Identifies the method where the debug message is happening        
   * @param parms This is an array of Strings that sub in the parm fields
   * @param e The exception to print the stack for
   */
  public void out( String key, String classID, String methodID, Object[] parms, Throwable e){
  	cmLoader.out(key, classID, methodID, parms, e);
  } 

  /**
   * Get the trace string for a single text sub from the CallingApplication.resource
   * for the parms
   * @param key The properties key to look up in the resource bundle
   * @param classID Identifies the class that contains the method where the debug is comning from
   * @param methodID Identifies the method where the debug message is happening        
   * @param parm1 This is an string that sub in parm1
   */
  public void out( String key, String classID, String methodID, Object parm1){
  	cmLoader.out( key, classID, methodID, parm1);
  } 

  /**
   * Get the trace string for a single text sub from the CallingApplication.resource
   * for the parms
   * @param key The properties key to look up in the resource bundle
   * @param classID Identifies the class that contains the method where the debug is comning from
   * @param methodID Identifies the method where the debug message is happening        
   * @param parm1 This is an string that sub in parm1
   * @param parm2 This is an string that sub in parm2
   */
  public void out( String key, String classID, String methodID, Object parm1, Object parm2){
  	cmLoader.out( key, classID, methodID, parm1, parm2);
  } 

  /**
   * Get the trace string for a single text sub from the CallingApplication.resource
   * for the parms
   * @param key The properties key to look up in the resource bundle
   * @param classID Identifies the class that contains the method where the debug is comning from
   * @param methodID Identifies the method where the debug message is happening        
   * @param parm1 This is an string that sub in parm1
   * @param parm2 This is an string that sub in parm2
   * @param parm3 This is an string that sub in parm3
   */
  public void out( String key, String classID, String methodID, Object parm1, Object parm2, Object parm3){
  	cmLoader.out( key, classID, methodID, parm1, parm2, parm3);
  } 
}
