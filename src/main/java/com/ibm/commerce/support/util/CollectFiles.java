package com.ibm.commerce.support.util;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CollectFiles
 {

  //
  // CLASS NAME CONSTANT
  //
  private static final String CLASS_NAME = "com.ibm.commerce.support.util.CollectFiles";

  //
  // CONSTRUCTOR
  //
  /**************************************************************************
   *
   * Constructor
   *
   *************************************************************************/
  public CollectFiles()
  { 
    String METHOD_NAME = "CollectFiles";
    //------------------------------------------
    // Trace entry into the method            
    //------------------------------------------
    SupportTrace.entry(CLASS_NAME, METHOD_NAME);

    //------------------------------------------
    // Trace exit from the method             
    //------------------------------------------
    SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    
  } // End : CollectFiles
  

  //
  // GET FILES TO COLLECT VECTOR METHOD
  //
  /**************************************************************************
   *
   * This method generates a vector of fully-qualified file names to 
   * collect. Input is the Service Files file. Output is a vector of
   * files.
   *
   *************************************************************************/
  public Vector getFilesToCollect(String configFileName)
  { 
    //Initialize Variables
      String METHOD_NAME = "getFilesToCollect";

    //------------------------------------------
    // Trace entry into the method            
    //------------------------------------------
    SupportTrace.entry(CLASS_NAME, METHOD_NAME);

    // Any failure while parsing or listing is traced and turned into a null return, so callers
    // must check for null before using the result.
    try
    {
      //initialize xml parser variables 
      Document configFile = parseConfigFile(configFileName);
      
      //build collected files vector 
        SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Build vector for filesToCollect");
        // Directory entries are expanded before single File entries, so files found by walking
        // directories come first in the vector.
        Vector filesToCollect = listFilesToCollect(configFile); 
        SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Successfully built filesToCollect vector");
        SupportTrace.exit(CLASS_NAME, METHOD_NAME);
        return filesToCollect;
    }//End try
    catch (Exception e)
    {
        //------------------------------------------
        // Print details of exception              
      //------------------------------------------
      SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);
      
      // Null here means the configuration file could not be read or parsed; an empty vector means
      // it parsed but named no existing files.
      return null;
    }//End catch

  } //End : getFilesToCollect method
  

  //
  // PARSE CONFIG FILE METHOD
  //
  /**************************************************************************
   *
   * This method parses the input configuration file.
   *
   *************************************************************************/
  private Document parseConfigFile(String fileName)
    throws SAXException, IOException, ParserConfigurationException
  {
    //Initialize variables 
      String METHOD_NAME = "parseConfigFile";
      Document configFile;
      //------------------------------------------
      // Trace entry into the method            
      //------------------------------------------
      SupportTrace.entry(CLASS_NAME, METHOD_NAME);

    //Parser Set Up
      SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Initializing the DocumentBuilder");
      // A new factory is built on every call, so the parser settings below apply only to this
      // parse.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Reject DOCTYPE declarations so no external entities are resolved
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      // Entity references are left unexpanded as a second guard alongside the DOCTYPE rejection
      // above.
      factory.setExpandEntityReferences(false);
    DocumentBuilder builder = factory.newDocumentBuilder();

    //Parse the configuration file
      SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Parsing the configuration file: " + fileName);
      // The name is passed as a URI string, so a relative path resolves against the working
      // directory.
      configFile = builder.parse(fileName);
    
    SupportTrace.exit(CLASS_NAME,METHOD_NAME);
    return configFile;
  }//End : parseConfigFile method
  

  //
  // LIST FILES TO COLLECT
  //
  /**************************************************************************
   *
   * This method lists all filenames in the Service Files file into 
   * a vector.
   *
   *************************************************************************/
  private Vector listFilesToCollect(Document configFile)
  {
   //Start by declaring and initializing variables
    String METHOD_NAME = "listFilesToCollect";
    Vector filesToCollect = new Vector();
    NodeList dirList;
    Element dir;
    NodeList fileList;
    Element element;
    //------------------------------------------
    // Trace entry into the method            
    //------------------------------------------
    SupportTrace.entry(CLASS_NAME,METHOD_NAME);

    //Parse the configuration file and put files and directories into vector   
      SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Populating filesToCollect vector");
      // getElementsByTagName searches the whole document, so Directory elements nested inside
      // Instance elements are found as well as top-level ones.
      dirList      = configFile.getElementsByTagName("Directory");

    for (int i=0; i<dirList.getLength(); i++)
    {
      dir = (Element) dirList.item(i);
      // A missing name attribute gives an empty string, which is passed on and then handled by the
      // existence check in addFilesInDir.
      addFilesInDir(dir.getAttribute("name"), filesToCollect);

    }//End for loop

    // File entries are only checked for existence, not walked, and the same path may be added
    // twice if a Directory entry also covers it.
    fileList     = configFile.getElementsByTagName("File");

    for (int j=0; j<fileList.getLength(); j++)
    {
      element = (Element) fileList.item(j);
      addFile(element.getAttribute("name"), filesToCollect);

    }//End for loop

    
    SupportTrace.exit(CLASS_NAME,METHOD_NAME);
    return filesToCollect;
  } //End : listFilesToCollect method
  
  //
  // ADD FILES IN DIR
  //
  /**************************************************************************
   *
   * This method verifies and adds files and subdirectories to filesToCollect 
   * vector 
   *
   *************************************************************************/
  private void addFilesInDir(String dirName, Vector files)
  {
    // The trace name differs from the method name, so debug output from this method appears under
    // addFilesToCollect.
    String METHOD_NAME = "addFilesToCollect";
    //Verify that the directory specified exists and get the files list from it 
      File dirObj = new File(dirName);
      File [] fileList; 
      
      // A missing directory is only traced, so one bad entry does not stop the rest of the
      // collection.
      if(dirObj.exists())
      {
        fileList = dirObj.listFiles();

        // listFiles() returns null for unreadable directories or plain files
        if (fileList == null)
          return;

        for (int i=0; i<fileList.length; i++)
        {
          // Subdirectories are walked recursively to any depth; entries that are neither a
          // directory nor a regular file are skipped.
          if (fileList[i].isDirectory())
            addFilesInDir(fileList[i].getPath(), files);
          else if(fileList[i].isFile())
            addFile(fileList[i].getPath(),files);
        } //End for loop
      }//End if statement  
    else
      SupportTrace.debug(CLASS_NAME, METHOD_NAME, "The directory " + dirName + " does not exist");
    
  }//End : addFilesToCollect method
  

  //
  // ADD FILE
  //
  /**************************************************************************
   *
   * This method verifies and adds file to filesToCollect vector 
   *
   *************************************************************************/
   private void addFile(String fileName, Vector files)
   {
     String METHOD_NAME = "addFile";
     File fileObj = new File(fileName);

     // Only paths that exist when checked are added, and the name is stored exactly as given, not
     // made absolute.
     if(fileObj.exists())
     {
       SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Add file to Vector: " + fileName);
       files.add(fileName);   
     }
     else
      SupportTrace.debug(CLASS_NAME, METHOD_NAME, "The following file does not exist: " + fileName);
   }//End : addFile method
 } //End : CollectFiles class
