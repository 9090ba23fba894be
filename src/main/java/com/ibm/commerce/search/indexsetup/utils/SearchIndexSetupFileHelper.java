package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for file copy and other file related helper functions.
 * 
 *
 */
public class SearchIndexSetupFileHelper {
      
    
    private static final String CLASSNAME = SearchIndexSetupFileHelper.class.getName();
    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupFileHelper.class);
    
    /* 
     * Private constructor to prevent object creation
     */
    private SearchIndexSetupFileHelper() {
        // The constructor only traces entry and exit, and being private it keeps the class to its
        // static methods.
        final String METHODNAME = "SearchIndexSetupFileHelper";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Return the FILE extension name.
     * 
     * @param file
     * @return String, the last three characters of the file name, or "" if the name contains no ".".
     */
    public static String getFileExtensionName(final File file) {
    	final String METHODNAME = "getFileExtensionName(File)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, file);
        }
    	
    	String extName = null;
    	if ( file.getName().indexOf(".") == -1 ) {//If the file doesn't contains "." in its name, there is no extension .
    		extName = "";
    	} else {
    		// The extension is the last three characters of the name, whatever the position of the
    		// dot: "schema.xml" gives "xml", "a.json" gives "son", and "a.b" gives the whole name
    		// "a.b". copyFile only compares the result with "xml" and "txt".
    		extName = file.getName().substring(file.getName().length()-3,file.getName().length());
    	}
   
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, extName);
        }
        
        return extName;
    }
    
    
    /**
     * Copy a file to another place line by line. If the file is txt or xml, it is
     * read and written as UTF-8; other files use the default charset.
     * 
     * 
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     */
    public static void copyFile(final File source, final File target) throws IOException {
        final String METHODNAME = "copyFile(File, File)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target});
        }
        
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        FileOutputStream fileOutputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        BufferedReader bufferedReader = null;
        try {
            // find the type of the file (could be xml of txt)
            final String fileExtName = getFileExtensionName(source);
            fileInputStream = new FileInputStream(source);
            fileOutputStream = new FileOutputStream(target);
            // Only names ending in xml or txt (in any case) are decoded and re-encoded as UTF-8.
            // Every other file goes through the platform default charset on both sides, so its
            // bytes are kept only when that charset round-trips them.
            if ( fileExtName.equalsIgnoreCase("xml") || fileExtName.equalsIgnoreCase("txt")) {
                inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");// NO NLS
                outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");// NO NLS
            } else {
                inputStreamReader = new InputStreamReader(fileInputStream); //use the default charset for system
                outputStreamWriter = new OutputStreamWriter(fileOutputStream);//use the default charset for system
            }   
            bufferedReader = new BufferedReader(inputStreamReader);   
            String line = null;
            // readLine strips each line ending and LINE_SEPARATOR is appended instead. The target
            // therefore always ends with a separator, and CRLF or LF endings are normalised to
            // that constant.
            while ((line = bufferedReader.readLine()) != null) {
                outputStreamWriter.write(line);
                outputStreamWriter.write(SearchIndexSetupConstants.LINE_SEPARATOR);
            }
            // Flushing here lets a write error surface as an IOException from the try block.
            // Errors raised while closing are only printed and never reach the caller.
            outputStreamWriter.flush();
            
        } finally{
            // The reader chain is closed before the writer chain. If one close throws, the
            // remaining closes in this block are skipped.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
    }

    /**
     * Copy a file to another place, and replace contents in the file during the copying process.
     * 
     * @return void
     * @param source File
     *            , the source File
     * @param target File
     *            , the target File.
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     */
    public static void copyFileWithReplace(final File source, final File target, final Map replaceObjects) throws IOException {
    	final String METHODNAME = "(File source, File target, Map replaceObjects)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target,replaceObjects});
        }
    	
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        FileOutputStream fileOutputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        BufferedReader bufferedReader = null;
        try {
        	fileInputStream = new FileInputStream(source);
        	fileOutputStream = new FileOutputStream(target);

        	// Unlike copyFile, this method always uses UTF-8, whatever the file extension is.
        	inputStreamReader = new InputStreamReader(fileInputStream,"UTF-8");
        	outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
        	bufferedReader = new BufferedReader(inputStreamReader);
        	String line = null;
        	String sourceReplaceString = null;
        	String targetReplaceString = null;
        	while ((line = bufferedReader.readLine()) != null) {
        		// Every key of replaceObjects is applied to each line in the map's iteration
        		// order. A later replacement can therefore rewrite text that an earlier one
        		// inserted. The keys and values must be Strings or the casts fail.
        		Iterator iterator = replaceObjects.keySet().iterator();
        		while (iterator.hasNext()) {
        			sourceReplaceString = ((String)iterator.next());
        			targetReplaceString = (String)replaceObjects.get(sourceReplaceString);
        			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "sourceReplaceString: "+sourceReplaceString);
        			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "targetReplaceString: "+targetReplaceString);
        			// String.replace is a literal replacement of all occurrences, not a regular
        			// expression. A search string that spans a line break can never match, because
        			// the text is processed one line at a time.
        			line = line.replace(sourceReplaceString,targetReplaceString);
        		}
        		outputStreamWriter.write(line);
        		outputStreamWriter.write(SearchIndexSetupConstants.LINE_SEPARATOR);
        	}
        	outputStreamWriter.flush();

        } finally{
        	try {
        		if (bufferedReader != null) {
        			bufferedReader.close();
        		}
        		if (inputStreamReader != null) {
        			inputStreamReader.close();
        		}
        		if (fileInputStream != null) {
        			fileInputStream.close();
        		}
        		if (outputStreamWriter != null) {
        			outputStreamWriter.close();
        		}
        		if (fileOutputStream != null) {
        			fileOutputStream.close();
        		}
        	} catch (IOException e) {
        		e.printStackTrace();
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Copy a directory and all of its contents to another place.
     * 
     * @return void
     * @param source File
     *            , the source directory.
     * @param target File
     *            , the target directory.
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     * 
     */
    public static void copyDirectory(final File source, final File target) throws IOException {
        final String METHODNAME = "copyDirectory(File, File)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target});
        }
        
        // A missing source is silently ignored, and the target is not created. When the source is
        // a plain file, listFiles returns null and the loop below would fail.
        if (source.exists()) {
            File[] file = source.listFiles();
            File sourceDemo = null;
            File destDemo = null;
            // The target must exist before the file pass below writes into it. mkdirs also creates
            // any missing parents.
            target.mkdirs();
            // All subdirectories are copied recursively before any file of this level is copied.
            for (int i=0; i<file.length; i++) {
                if (file[i].isDirectory()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    destDemo.mkdirs();
                    copyDirectory(sourceDemo,destDemo);
                }
            }
            for (int i=0; i<file.length; i++) {
                if (file[i].isFile()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                	copyFile(sourceDemo,destDemo);
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    

    /**
     * Copy a directory and all of its contents to another place.
     * with file name filter
     * 
     * @return void
     * @param source File
     *            , the source directory.
     * @param target File
     *            , the target directory.
     * @param Set<String> 
     * 			  the set of file names which will be filtered out from the copy.
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     * 
     */
    public static void copyDirectoryWithFilter(final File source, final File target, final Set<String> filterOutFileNames) throws IOException {
   	
    	final String METHODNAME = "copyDirectoryWithFilter(File source, File target, Set<String> filterOutFileNames)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target});
        }
    	
        if (source.exists()) {
            File[] file = source.listFiles();
            File sourceDemo = null;
            File destDemo = null;
            target.mkdirs();
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    destDemo.mkdirs();
                    copyDirectoryWithFilter(sourceDemo,destDemo,filterOutFileNames);
                }
            }
            for (int i = 0; i < file.length; i++) {
                if (file[i].isFile()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    // Filtering matches the bare file name at every depth of the tree. It never
                    // applies to directories, so a directory whose name is in the set is still
                    // copied.
                    if(filterOutFileNames == null || !filterOutFileNames.contains(sourceDemo.getName())) {
                    	copyFile(sourceDemo,destDemo);
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Copy a directory and all of its contents to another place.
     * 
     * with file name filter and with dir name filter.
     * 
     * @return void
     * @param source File
     *            , the source directory.
     * @param target File
     *            , the target directory.
     * @param Set<String> filterOutDirNames
     *            the set of directory names which will be filtered out from the copy.
     * @param Set<String> filterOutFileNames
     * 			  the set of file names which will be filtered out from the copy.
     * 
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     * 
     */
    public static void copyDirectoryWithFilter(final File source, final File target, final Set<String> filterOutDirNames, final Set<String> filterOutFileNames) throws IOException {
   	
    	final String METHODNAME = "copyDirectoryWithFilterDirectory(File source, File target, Set<String> filterOutDirNames, Set<String>filterOutFileNames)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target});
        }
    	
        if (source.exists()) {
            File[] file = source.listFiles();
            File sourceDemo = null;
            File destDemo = null;
            target.mkdirs();
            String sourceDirName = null;
            int endIndex = 0;
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                    sourceDemo = new File(source,file[i].getName());
                    // Filter the directory
                    if (filterOutDirNames != null) {
                    	sourceDirName = sourceDemo.getName();
                    	// make sure when compare the name, remove the extension
                     	endIndex = sourceDirName.indexOf(".");
                        if (endIndex > 0) {
                        	sourceDirName = sourceDirName.substring(0, endIndex);
                        }
                    	if (filterOutDirNames.contains(sourceDirName)) {
                    		// A filtered directory is skipped entirely, contents included, and it
                    		// is not created under the target.
                    		continue;
                    	}
                    }
                    destDemo = new File(target,file[i].getName());
                    destDemo.mkdirs();
                    copyDirectoryWithFilter(sourceDemo,destDemo, filterOutDirNames, filterOutFileNames);
                }
            }
            for (int i = 0; i < file.length; i++) {
                if (file[i].isFile()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    if(filterOutFileNames == null || !filterOutFileNames.contains(sourceDemo.getName())) {
                    	copyFile(sourceDemo,destDemo);
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    /**
     * Copy a directory and all of its contents to another place.
     * with file name change
     * 
     * @return void
     * @param source File
     *            , the source directory.
     * @param target File
     *            , the target directory.
     * @param Map<String, String>
     * 			  the map of file names which will be the source and their new file name
     *            as the traget. So that the new file can go into the new place with new file name.
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     * 
     */
    public static void copyDirectoryWithFileNameChange(final File source, final File target, final Map<String, String> fileNameChange) throws IOException {
   	
    	final String METHODNAME = "copyDirectoryWithFileNameChange(File, File, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target, fileNameChange});
        }
    	
        if (source.exists()) {
            File[] file = source.listFiles();
            File sourceDemo = null;
            File destDemo = null;
            target.mkdirs();
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    destDemo.mkdirs();
                    copyDirectoryWithFileNameChange(sourceDemo,destDemo,fileNameChange);
                }
            }
            for (int i = 0; i < file.length; i++) {
                if (file[i].isFile()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    if (fileNameChange != null ) {
                    	// A key in fileNameChange renames the file into the same target directory.
                    	// The mapping applies at every level of the tree.
                    	if (fileNameChange.keySet().contains(sourceDemo.getName())) {
                    		destDemo = new File(target,fileNameChange.get(sourceDemo.getName()));
                        	copyFile(sourceDemo,destDemo);
                    	} else if (fileNameChange.values().contains(sourceDemo.getName())) {
                    		//If the name of the file is already a target name (a value of the map),
                    		// it will be skipped.
                    		continue;
                    	} else {
                        	copyFile(sourceDemo,destDemo);
                    	}
                    } else {
                    	copyFile(sourceDemo,destDemo);
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Copy a directory and all of its contents to another place.
     * with file name change and filter
     * 
     * @return void
     * @param source File
     *            , the source directory.
     * @param target File
     *            , the target directory.
     * @param Map<String, String>
     * 			  the map of file names which will be the source and their new file name
     *            as the traget. So that the new file can go into the new place with new file name.
     * @param Set<String> 
     *            the set of file names which will be filtered out from the copy.
     *            Files renamed through the map are copied without checking this filter.
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     * 
     */
    public static void copyDirectoryWithFileNameChangeAndFilter(final File source, final File target, final Map<String, String> fileNameChange, final Set<String> filterOutFileNames) throws IOException {
   	
    	final String METHODNAME = "copyDirectoryWithFileNameChangeAndFilter(File, File, Map, Set)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target, fileNameChange, filterOutFileNames});
        }
    	
        if (source.exists()) {
            File[] file = source.listFiles();
            File sourceDemo = null;
            File destDemo = null;
            target.mkdirs();
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    destDemo.mkdirs();
                    copyDirectoryWithFileNameChangeAndFilter(sourceDemo,destDemo,fileNameChange,filterOutFileNames);
                }
            }
            for (int i = 0; i < file.length; i++) {
                if (file[i].isFile()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    if (fileNameChange != null ) {
                    	// Renamed files return at the continue below, so filterOutFileNames is
                    	// never consulted for them.
                    	if (fileNameChange.keySet().contains(sourceDemo.getName())) {
                    		destDemo = new File(target,fileNameChange.get(sourceDemo.getName()));
                        	copyFile(sourceDemo,destDemo);
                    		continue;
                    	} else if (fileNameChange.values().contains(sourceDemo.getName())) {
                    		//If the name of the file is already a target name (a value of the map),
                    		// it will be skipped.
                    		continue;
                    	} 
                    }
                    // Files that are not in the map reach this point and are then subject to the
                    // filter.
                    if(filterOutFileNames == null || !filterOutFileNames.contains(sourceDemo.getName())) {
                        copyFile(sourceDemo,destDemo);
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Copy a directory and all of its contents to another place.
     * with file name change, filter and check of existing target files
     * 
     * @return void
     * @param source File
     *            , the source directory.
     * @param target File
     *            , the target directory.
     * @param Map<String, String>
     * 			  the map of file names which will be the source and their new file name
     *            as the traget. So that the new file can go into the new place with new file name.
     * @param Set<String> 
     *            the set of file names which will be filtered out from the copy.
     *            Files renamed through the map are copied without checking this filter.
     * @param Set<String> 
     *            the set of file names which will be checked before the copy action. 
     *            If the corresponding target file is present already, the copying action 
     *            will be ignored.
     *            
     * @throws IOException
     *             If there is an error, it will act as part of bigger process,
     *             so, throwing an expection to where the method involke
     * 
     */
    public static void copyDirectoryWithFileNameChangeAndFilterWithCheck(final File source, final File target, final Map<String, String> fileNameChange, final Set<String> filterOutFileNames, final Set<String> checkFileNames) throws IOException {
   	
    	final String METHODNAME = "copyDirectoryWithFileNameChangeAndFilterWithCheck(File, File, Map, Set, Set)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, target, fileNameChange, filterOutFileNames, checkFileNames});
        }
    	
        if (source.exists()) {
            File[] file = source.listFiles();
            File sourceDemo = null;
            File destDemo = null;
            target.mkdirs();
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    destDemo.mkdirs();
                    copyDirectoryWithFileNameChangeAndFilterWithCheck(sourceDemo,destDemo,fileNameChange,filterOutFileNames,checkFileNames);
                }
            }
            for (int i = 0; i < file.length; i++) {
                if (file[i].isFile()) {
                    sourceDemo = new File(source,file[i].getName());
                    destDemo = new File(target,file[i].getName());
                    // checkFileNames is dereferenced without a null test, so callers must pass a
                    // set, which may be empty.
                    if (fileNameChange != null ) {
                    	if (fileNameChange.keySet().contains(sourceDemo.getName())) {
                    		destDemo = new File(target,fileNameChange.get(sourceDemo.getName()));
                    		// The check uses the renamed target name, not the source name. An
                    		// existing target file is kept untouched, and the source is not
                    		// copied.
                    		if (checkFileNames.contains(destDemo.getName())) {
                    			// check if the file is at the target directory already
                    			// if the file is at target directory already, we won't copy it
                    			if ( destDemo.exists() ) {
                    				continue;
                    			}
                    		} 
                        	copyFile(sourceDemo,destDemo);
                    		continue;
                    	} else if (fileNameChange.values().contains(sourceDemo.getName())) {
                    		//If the name of the file is already a target name (a value of the map),
                    		// it will be skipped.
                    		continue;
                    	} 
                    }
                    if(filterOutFileNames == null || !filterOutFileNames.contains(sourceDemo.getName())) {
                		// Here destDemo still has the source name, so the check compares the
                		// unchanged name. It applies only to files that passed the filter.
                		if (checkFileNames.contains(destDemo.getName())) {
                			// check if the file is at the target directory already
                			// if the file is at target directory already, we won't copy it
                			if ( destDemo.exists() ) {
                				continue;
                			}
                		}
                		copyFile(sourceDemo,destDemo);
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
 
    /**
     * Delete a file or a folder
     * 
     * @param path File
     *            , the folder or the file which wanted to be deleted.
     * @return boolean
     *         if the file or folder is deleted.
     */
    public static boolean deleteDirectory(final File path) {
    	final String METHODNAME = "deleteDirectory(File)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,path);
        }
    	
        if (path.exists()) {
            // Children are deleted first so that path.delete() can succeed on what should then be
            // an empty directory. Failures of the individual deletes are ignored, and only the
            // final result is returned.
            File[] files = path.listFiles();
            // listFiles returns null when the path is a plain file
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // This is false when the path does not exist, or when any child could not be removed so
        // the directory is not empty.
        return (path.delete());
    }
    
	/**
	 * The method is used for replace the String context by new context in the file.
	 * 
	 * @param file File, the file need to be replaced.
	 * @param replaceObjects Map, the key of the Map will be the source String, while the value will be the target String.
	 * @throws IOException If anything goes wrong, it will be used in the bigger context, so it will throw an exception, the caller shall catch and handle it.
	 */
	public static void replaceFileContent(File file, final Map replaceObjects) throws IOException {

		final String METHODNAME = "replaceFileContent(File file, Map replaceObjects)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { file,
			replaceObjects });
		}

		FileInputStream fileInputStream = null;
		InputStreamReader inputStreamReader = null;
		FileOutputStream fileOutputStream = null;
		OutputStreamWriter outputStreamWriter = null;
		BufferedReader bufferedReader = null;
		// This stays null only when the read threw. In that case the exception propagates, so the
		// early return below is reached only on that path, which is effectively never.
		String fullContent = null;
		try {
			fileInputStream = new FileInputStream(file);
			inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
			bufferedReader = new BufferedReader(inputStreamReader);
			StringBuilder fullContentBuilder = new StringBuilder();
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				fullContentBuilder.append(line);
				// As in copyFile, each line ending is replaced by LINE_SEPARATOR, and a trailing
				// separator is always added.
				fullContentBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
			}
			fullContent = fullContentBuilder.toString();
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				if (inputStreamReader != null) {
					inputStreamReader.close();
				}
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (  fullContent == null ) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		
		
		String sourceReplaceString = null;
		String targetReplaceString = null;
		// Replacements run over the whole content at once, in the map's iteration order. Unlike
		// copyFileWithReplace, a search string may span lines here.
		Iterator iterator = replaceObjects.keySet().iterator();
		while (iterator.hasNext()) {
			sourceReplaceString = ((String) iterator.next());
			targetReplaceString = (String) replaceObjects.get(sourceReplaceString);
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,"sourceReplaceString: " + sourceReplaceString);
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,"targetReplaceString: " + targetReplaceString);
			fullContent = fullContent.replace(sourceReplaceString,targetReplaceString);
		}

		try {
			// The file is reopened for writing only after it has been fully read and closed. This
			// allows the same path to be both input and output. Opening it truncates the file, so
			// a failure while writing leaves it partial.
			fileOutputStream = new FileOutputStream(file);
			outputStreamWriter = new OutputStreamWriter(fileOutputStream,"UTF-8");
			outputStreamWriter.write(fullContent);
			outputStreamWriter.flush();
		} finally {
			try {
				if (outputStreamWriter != null) {
					outputStreamWriter.close();
				}
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    
    /**
     * Grants permissions on the OS400 System to the search server 
     * directory so that search server can access it.
     * 
     * @param file File
     *            , the folder or the file which wanted to grant permissions.
     *            
     * @return void
     */
    public static void grantOS400SearchServerPermissions(final File file) { 
    	final String METHODNAME = "grantOS400SearchServerPermissions(File file)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,file.getAbsolutePath());
        }
    	
        // "system" runs a CL command. CHGAUT grants user QEJBSVR data authority *RWX and object
        // authority *ALL on the path, and SUBTREE(*ALL) extends this to everything below a
        // directory. The path is inserted between single quotes as it stands.
        String cmdArray[] = { "system", //NO NLS
        		"CHGAUT OBJ('"+file.getAbsolutePath()+ //NO NLS
        		"') USER(QEJBSVR) DTAAUT(*RWX) OBJAUT(*ALL) SUBTREE(*ALL)" //NO NLS
        };

        LOGGER.fine("Executing "+cmdArray[1]);//NO NLS
        try {
			// waitFor blocks until the command ends. Its exit code is not checked, and failures
			// are only logged, never rethrown.
			Runtime.getRuntime().exec(cmdArray).waitFor();
		} catch (IOException e) {
			LOGGER.throwing(CLASSNAME, METHODNAME, e);
		} catch (InterruptedException e) {
			LOGGER.throwing(CLASSNAME, METHODNAME, e);
		}

	        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Parse properties file.
     * 
     * @param String propertiesFile, properties file path.
     * @return Map, property key & values.
     */
    public static Map<String, String> parseProperties(final String propertiesFile) throws SearchIndexSetupSystemException {
    	final String METHODNAME = "parseProperties(String propertiesFile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, propertiesFile);
        }

        Map<String, String> map = new HashMap<String, String>();
        
        InputStream inputStream = null;
        
		try {
			inputStream = new FileInputStream(new File(propertiesFile));

	        Properties properties = new Properties() ;
	        properties.load(inputStream);
	        
			for (Object key : properties.keySet()) {
				// Keys and values are trimmed. The value is looked up by the trimmed key, which
				// matches the stored key because Properties.load already drops surrounding
				// whitespace from keys. Later duplicate keys in the file have already replaced
				// earlier ones during load.
				map.put(key.toString().trim(), properties.getProperty(key.toString().trim()).trim());
			}
		} catch (IOException ex) {
			// Any read failure becomes message CWFSIS0024, and the IOException itself is not
			// attached.
			throw new SearchIndexSetupSystemException("CWFSIS0024", CLASSNAME, METHODNAME);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ex) {
					// A failing close raises CWFSIS0025. When thrown from finally, it replaces any
					// exception already in flight.
					throw new SearchIndexSetupSystemException("CWFSIS0025", CLASSNAME, METHODNAME);
				}
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, map);
        }
        
        return map;
    }
   
    
}
