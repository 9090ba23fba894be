package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class Galleries {

  private static Vector themeGalleryList = null;
  private static Vector typeGalleryList = null;
  private static Vector allGalleryList = null;
  private static Vector yourGalleryList = null;
  private static Vector yourGalleryFileList = null; 
  private static Vector yourGalleryDirectoryList = null;  


  /**
    * Loads all the theme gallery definition files
    * 
    */
  public Vector loadThemeGalleries(){
    // The list is built once per class and shared by every instance; later edits to the gallery
    // files are not seen until the class is reloaded.
    if (themeGalleryList == null){
      themeGalleryList = loadGalleries("theme");  
    }
    return themeGalleryList;
  }

  
  
  /**
    * Loads all the type gallery definition files
    * 
    */
  public Vector loadTypeGalleries(){
    if (typeGalleryList == null){
      typeGalleryList = loadGalleries("type");
    }
    return typeGalleryList;
  }



  /**
    * Loads a list of all the galleries
    *
    */
  public Vector loadAllGalleries(){
    if (allGalleryList == null){
      // Both source lists are already sorted by name, so the merge keeps the combined list sorted.
      createAllGalleryList(loadThemeGalleries(), loadTypeGalleries());    
    }
    return allGalleryList;
  }
  
  
  
  /**
   * Loads the names of the entries in a merchant's gallery directory
   */
  public Vector loadYourGallery(int merchantId) {
	    File dirFile = getMerchantGalleryDirectory(merchantId);
        String[] fileNames = dirFile.list();
        // A fresh list replaces the shared one on each call, so a list returned earlier is not
        // changed by a later call.
        yourGalleryList = new Vector();
        // File.list returns null when the path is not a readable directory; the result is then an
        // empty list.
        if (fileNames != null){
	        for (int i=0; i<fileNames.length; i++){
	      	    yourGalleryList.addElement(fileNames[i]);
	        }
        }    	
	    return yourGalleryList;
  }
  
  
  
    /**
   * Loads a list of a merchant's gallery files
   */
  public Vector loadYourGalleryFile(int merchantId, String dirName) {
	    File dirFile = getMerchantGalleryDirectory(merchantId, dirName);
        String[] fileNames = dirFile.list();
        yourGalleryFileList = new Vector();
        if (fileNames != null){
	        for (int i=0; i<fileNames.length; i++){
	        	File file = new File(dirFile, fileNames[i]);
	        	// Only plain files are listed; subdirectories are left out.
	        	if (!file.isDirectory()) {
	      	    	yourGalleryFileList.addElement(fileNames[i]);
	        	}
	        }
        }    	
	    return yourGalleryFileList;
  }
  
  
  
  /**
   * Loads a list of a merchant's gallery directories
   */
  public Vector loadYourGalleryDirectory(int merchantId) {
	    File dirFile = getMerchantGalleryDirectory(merchantId);

	    yourGalleryDirectoryList = new Vector();
	    // Paths are collected relative to the merchant directory, starting with "." for the
	    // directory itself.
	    fillYourGalleryDirectory(dirFile, ".");
	    
	    return yourGalleryDirectoryList;
  }
  
  
  
    /**
   * Fills the gallery directory list recursively
   */
  public void fillYourGalleryDirectory(File baseDir, String fileName) {
  	  // The name is relative to baseDir and grows by one segment per level, such as "./a/b".
  	  File file = new File(baseDir, fileName);	  
      String[] fileNames = file.list();
      
      // Every directory is added before its children, so parents always come before their
      // subdirectories.
      yourGalleryDirectoryList.addElement(fileName);
      if (fileNames != null){
	      for (int i=0; i<fileNames.length; i++){
	      	file = new File(baseDir, fileName + File.separator + fileNames[i]);
	      	if (file.isDirectory()) {
				fillYourGalleryDirectory(baseDir, fileName + File.separator + fileNames[i]);
				continue;
			}
	      }	   
	  }
	  else return;

  }
  
   
  /**
   * This loads all the gallery definition files of a given type (theme, type).
   * 
   */
  public static Vector loadGalleries(String galleryType){
    Vector galleries = new Vector();

    try{
      
      // Only names ending in ".map" are read as gallery definition files.
      String[] fileNames = getGalleryDirectory().list(new MapFilenameFilter());
	  
	  // The list is null if the gallery directory cannot be read
	  if (fileNames == null){
		  // A null here means no gallery list at all, not an empty one, so callers must handle
		  // null.
		  return null;
	  }
	  for (int fileCount = 0; fileCount < fileNames.length; fileCount++){

      
        String currentGalleryName = "";
        Vector currentMembers = new Vector();
        String tempString = "";
        StringTokenizer tempTokenizer;
        Hashtable tempHashtable;
        boolean inserted;

        tempString = getGalleryDirectory() + File.separator + fileNames[fileCount];
        // The first line has the form kind|name, where the kind must equal galleryType for the
        // file to be used.
        LineNumberReader galleryInput = new LineNumberReader(new FileReader(new File(tempString)));
        
        // get the name of the gallery
        tempString = galleryInput.readLine();                  
        // A file with an empty first line makes nextToken throw; the catch below logs it and ends
        // the loop, so later files are skipped.
        tempTokenizer = new StringTokenizer(tempString, "|");
        // get first token --> "theme" or "type"
        tempString = tempTokenizer.nextToken();
        
        if (tempString.equals(galleryType)){
          // get second token --> name of gallery
          currentGalleryName = tempTokenizer.nextToken();

          // read in each line of the file
          while ( (tempString = galleryInput.readLine()) != null){
            tempHashtable = new Hashtable();
            // Each following line is image(thumbnail,name or image,name; splitting on both '(' and
            // ',' yields two or three tokens.
            tempTokenizer = new StringTokenizer(tempString, "(,");
            String nameAtts = tempTokenizer.nextToken();
            String thumbnail = "";
            // if the line contains '(' then a thumbnail is specified and we need to
            // tokenize the next item to get the thumbnail value
            // note that if this does not occur and we try to get the next
            // token as it is now, we'll get the name and not the thumbnail!
            if ( (tempString.indexOf('(')) >=0){
              thumbnail = tempTokenizer.nextToken();
            }
            String name = tempTokenizer.nextToken().trim();

            tempHashtable.put("name", name);
            tempHashtable.put("thumbnail", thumbnail);
            tempHashtable.put("image", nameAtts);
            // Insertion sort on the name ignoring case keeps members in order; equal names keep
            // file order.
            inserted = false;
            // now add this image into the current members list
            // this should insert at the correct position to insure alph order
            // lets compare strings to insure alphabetical ordering
            // currentMembers is a list of hashtables

            for (int i = 0; i < currentMembers.size(); i++){
              // get the name of the member currently at position "i" in the list
              String currentMemberName = (String) ((Hashtable)(currentMembers.elementAt(i))).get("name");
              // compare in uppercase
              if ( name.toUpperCase().compareTo( currentMemberName.toUpperCase() ) < 0 ){
                //this item is lower alphabatically so insert it at "i" and the current member will be
                // displaced upward 1 position
                currentMembers.insertElementAt(tempHashtable, i);
                inserted=true;
                break;
              }
            }
            if (inserted == false){
            // the new item wasn't inserted
            // we know that it's alph > all members in collection so it goes @ the end
              currentMembers.addElement(tempHashtable);
            }
          }

          // compare this gallery against the current list of galleries
          // insert it sort of using the same algorithm as above

          // create a Hashtable
          tempHashtable = new Hashtable();
          tempHashtable.put("name", currentGalleryName);
          tempHashtable.put("images", currentMembers);

          inserted = false;
          // Galleries are inserted by name the same way, so the returned list is sorted for the
          // merge in createAllGalleryList.
          for (int i=0; i < galleries.size(); i++){
            String tempName = (String) ((Hashtable)(galleries.elementAt(i))).get("name");
            // need to make them uppercase
            if (currentGalleryName.toUpperCase().compareTo(tempName.toUpperCase()) < 0){
              galleries.insertElementAt(tempHashtable, i);
              inserted = true;
              break;
            }
          }
          if (inserted == false){
          // it wasn't inserted so put it at the end
            galleries.addElement(tempHashtable);
          }

        }

        // The reader is closed only on the normal path; an exception above leaves it open.
        galleryInput.close();

	  }
    }
    catch (Throwable t){
      // Any failure is logged, and whatever galleries were read before it are still returned.
      Log.fatalError("Error loading galleries", t);
    }
    return galleries;

  }

  
  
  
/**
 * Merges the sorted theme and type lists into allGalleryList, a list
 * containing all galleries and their member images
 */
  public static void createAllGalleryList(Vector themeList, Vector typeList){
    allGalleryList = new Vector();
    if (themeList == null) themeList = new Vector();
    if (typeList == null) typeList = new Vector();
    int x = 0;
    int y = 0;
    while ((x < themeList.size()) && (y < typeList.size())){

      // compare the names in uppercase
      // get the name of the current theme
      String themeName = (String) ((Hashtable)(themeList.elementAt(x))).get("name");
      // same for the name of each type
      String typeName = (String) ((Hashtable)(typeList.elementAt(y))).get("name");
      // When names are equal ignoring case, the type gallery is added first.
      if (  themeName.toUpperCase().compareTo( typeName.toUpperCase() ) < 0 ){
        allGalleryList.addElement(themeList.elementAt(x));
        x++;
      }
      else{
        allGalleryList.addElement(typeList.elementAt(y));
        y++;
      }
    }

    // Only one of these tail loops adds anything, since the merge loop ends once either list runs
    // out.
    while (x < themeList.size()){
      allGalleryList.addElement(themeList.elementAt(x));
      x++;
    }
    while (y < typeList.size()){
      allGalleryList.addElement(typeList.elementAt(y));
      y++;
    }
  }
  
  
  
  public static void displayVector(Vector gallery){
  Log.debug("******************************");
  Log.debug("DISPLAYING VECTOR");
  Log.debug("******************************");
for (int i=0; i<gallery.size(); i++){
String name = (String) ((Hashtable)(gallery.elementAt(i))).get("name");
    Log.debug(i +"   " + name);
  }
}

  /**
   * Gets the Gallery Directory
   */
  public static File getGalleryDirectory() {
	
	// The directory is fixed by the first call; later changes to the configured locale are not
	// picked up.
	if (galleryDir == null)
        galleryDir = new File(Configuration.getNCHSBaseDir() + File.separator + "galleries" + File.separator + Util.toNCLocale(Configuration.getLocale()) + File.separator);
    return galleryDir;
  }
  private static File galleryDir = null;
   
  
    /**
   * Gets a merchants directory
   */
  public static File getMerchantGalleryDirectory(int merchantId) {
	
	merchantGalleryDir = new File(Configuration.getNCHSBaseDir() + File.separator + "public" + File.separator + "images" + File.separator + merchantId);
	
	// Create the directory if it doesn't exist
	if (!merchantGalleryDir.exists()) {
		// The merchant directory is created on first use; a failure of mkdir is ignored and the
		// listing then comes back empty.
		merchantGalleryDir.mkdir();
	}

    return merchantGalleryDir;
  }
  private static File merchantGalleryDir = null;
  
  
  
    /**
   * Gets a merchants directory and subdirectories
   */
  public static File getMerchantGalleryDirectory(int merchantId, String dirName) {
	
	File merchantBaseDir = new File(Configuration.getNCHSBaseDir() + File.separator + "public" + File.separator + "images" + File.separator + merchantId);
	// dirName can hold ".." segments, so the resolved path is checked against the merchant root
	// before it is used.
	File requestedDir = new File(Configuration.getNCHSBaseDir() + File.separator + "public" + File.separator + "images" + File.separator + merchantId + File.separator + dirName);

	if (!isWithinDirectory(merchantBaseDir, requestedDir)) {
		throw new IllegalArgumentException("Directory is outside the merchant gallery: " + dirName);
	}

	merchantGalleryDir2 = requestedDir;

    return merchantGalleryDir2;
  }
  private static File merchantGalleryDir2 = null;


  /**
   * Checks whether a file lies inside the given base directory
   */
  private static boolean isWithinDirectory(File baseDir, File file) {
	try {
		String basePath = baseDir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// A trailing separator stops a sibling such as ".../12" from matching a base of ".../1".
		String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		// The base directory itself is allowed, so an empty dirName or "." is accepted.
		return filePath.equals(basePath) || filePath.startsWith(basePrefix);
	}
	catch (IOException e) {
		// A path that cannot be resolved counts as outside.
		return false;
	}
  }

}
