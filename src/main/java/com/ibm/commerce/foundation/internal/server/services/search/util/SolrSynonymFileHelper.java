package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.component.server.ServerConfiguration;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.solr.common.util.StrUtils;
import org.w3c.dom.Element;

/**
 * Encapsulates logic related to the synonym configuration file.
 */
public class SolrSynonymFileHelper {
	
	/*
	 * Flag for Copyright notice.  
	 */
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Standard Java logger to write entries to. */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSynonymFileHelper.class); 
	
	/** Class name. */
	private static final String CLASSNAME = SolrSynonymFileHelper.class.getName();
	
	/** Map that stores the synonyms for each solr core */
	private static Map<String, Map> imapSynonyms = new HashMap<String, Map>();
	
	/** Separators specified in synonym configuration file by solr */
	private final static String MAP_SEPARATOR = "=>";
	private final static String SYNONYM_SEPARATOR = ",";
	
	// separator for writing out to synonym configuration file  
	private final static String OUT_MAP_SEPARATOR = " => ";
	private final static String OUT_SYNONYM_SEPARATOR = ", ";
	
	// used when there is nothing to map to
	private final static List<String> EMPTY_LIST = new ArrayList<String>();
	
	// extension to append to copy of current synonym file; used as backup 
	private final static String BACKUP_EXTENSION = ".bak";
	
	private final static String EMPTY_STR = "";
	
	// solr home directory;this is the default location where synonym file will reside
	private static String istrSolrHome = null; 
	
	/*--- Constants for retrieving comma delimiter (or actual delimiter) from configuration file ---*/
	private final static String SEARCH_COMPONENT_NAME = "com.ibm.commerce.search";
	private final static String STA_DELIMITER_CONFIG_GROUPING_NAME = "SearchTermAssociationDelimiterForGUI";
	private final static String STA_DELIMTER_FOR_GUI = ",";
	private final static String COMMA_SPACE = ", ";
	private final static String DEFAULT_STA_DELIMITER_IN_CONFIG_FILE = "default";
	private final static String UNDERSCORE  = "_";
	
	// contains locale (e.g. en_CA) and standard delimiter in configuration file pairs
	private static HashMap<String, String> ihshSTACommaDelimiter = new HashMap<String, String>();
	
	/**
	 * Constructor 
	 */
	private SolrSynonymFileHelper()
	{
		//prevent initialization
	}
	
	
	/*
	 * Static initializer that gets the solr home directory 
	 */
	static{
			
		// Read once at class load. Later changes to the configuration or to the system property
		// are not seen until restart.
		Element solrSearchconfig = (Element) ServerConfiguration.singleton().getConfigCache("SolrSearch");
		if(solrSearchconfig != null){
				
			// try to get the solr home directory value
			istrSolrHome = solrSearchconfig.getAttribute("solrHome");
			// getAttribute returns "" rather than null for a missing attribute, so this fallback
			// may not be reached. An empty solrHome then produces a relative path.
			if(istrSolrHome == null)
			{
				// get value from system, Solr uses this property 
				// to set its getResourceLoader().getConfigDir()]
				istrSolrHome = System.getProperty("solr.solr.home", "/");
			}
		}
		else{
			
			// get value from system, Solr uses this property to set its 
			// getResourceLoader().getConfigDir()
			istrSolrHome = System.getProperty("solr.solr.home", "/");
		}
	}// end of init block()
	
	/**
     * Gets the synonym map for a given core
     * 
     * @param coreName	name of the solr core
     * @return Map<List<String>, List<String>> map containing the core's synonyms
     */
	public static Map<List<String>, List<String>> getSynonyms(String coreName){
		
		Map<List<String>, List<String>> synonyms = null;
		
		if(coreName != null && coreName.length() > 0){
			// This check and the put below run without a lock. Two threads asking for a new core
			// at the same time may both load the file, and the last put wins.
			synonyms = (Map<List<String>, List<String>>)imapSynonyms.get(coreName);
			if(synonyms == null){
				
				// A missing synonym file makes readSynonymFile throw, so nothing is cached for
				// that core and the next call tries again. A null or empty coreName returns null.
				synonyms = loadSynonyms(coreName);
				imapSynonyms.put(coreName, synonyms);
			}
		}
		
		return synonyms;
	}
	
	/**
     * Load synonyms for a core.
     * 
     * @param coreName	name of the solr core
     * @return Map<List<String>, List<String>> synonym map
     */
	private static Map<List<String>, List<String>> loadSynonyms(String coreName){
		
		// The wrapper makes each single map call atomic. Iterating over the map, as
		// buildSynonymsForWrite does, still needs the caller to synchronize on the map.
		Map<List<String>, List<String>> synonyms = 
			Collections.synchronizedMap(new LinkedHashMap<List<String>, List<String>>());
		loadSynonymToMap(coreName, synonyms);
		
		return synonyms;
	}
	
	/**
     * Load synonyms into map 
     * 
     * @param coreName	name of the solr core
     * @param synonyms	synonym map
     */
	private static void loadSynonymToMap(String coreName, Map<List<String>, List<String>> synonyms){
		
		List<String> lines = readSynonymFile(coreName);
		if(lines != null && lines.size() > 0){
			
			for(int i = 0; i < lines.size(); i++){
			
				String line = lines.get(i);
				// Split on "=>" first, then on commas. A line without "=>" gives a single element,
				// so its terms become keys that map to EMPTY_LIST. Example: "a, b => c" gives key
				// [a, b] and value [c]; "a,b" gives key [a, b] and value [].
				List<String> synonymMapping = StrUtils.splitSmart(line, MAP_SEPARATOR, false);
				List<String> keyList = StrUtils.splitSmart(synonymMapping.get(0), SYNONYM_SEPARATOR, false); 
				List<String> valueList = EMPTY_LIST;
				// Only an exact two-part split sets the right-hand side. A line with more than one
				// "=>" keeps EMPTY_LIST as its value.
				if(synonymMapping.size() == 2){
					valueList = StrUtils.splitSmart(synonymMapping.get(1), SYNONYM_SEPARATOR, false);
				}
				
				// trim and remove empty strings, if any
				keyList = removeWhitespaceAndEmptyStrings(keyList);
				valueList = removeWhitespaceAndEmptyStrings(valueList);
				
				// check if the same key exists in synonym configuration file
				List<String> tempValueList = synonyms.get(keyList);
				if(tempValueList != null)
				{
					// mergeValueList adds to the cached value list in place. When the cached list
					// is EMPTY_LIST, it returns the incoming list instead, so the shared constant
					// is never changed by this path.
					valueList = mergeValueList(tempValueList, valueList);
				}
				
				// The map is a LinkedHashMap, so the entries keep the order of the file.
				// buildSynonymsForWrite later writes them back in that order.
				synonyms.put(keyList, valueList);
			}
			
			lines.clear();
		}
	}
	
	/**
     * Remove duplicate terms from list. Note: the terms must be in a single list
     * 
     * @param List<String> list of terms to remove duplicates from 
     */
	private static void removeDuplicates(List<String> alstSearchTerms){
		
		Set<String> setUniqueSearchTerms = new HashSet<String>();
		List<String> lstUnique = new ArrayList<String>();
		
		// Lists of zero or one term cannot hold duplicates and are left alone. Otherwise the list
		// is rebuilt in place, keeping the first occurrence of each term in its original order.
		if(alstSearchTerms != null && alstSearchTerms.size() > 1){

			for(int i=0; i < alstSearchTerms.size(); i++){
				String strCurrentTerm = alstSearchTerms.get(i);
				// Add it to set if it does not exist to prevent duplicate 
				if(setUniqueSearchTerms.add(strCurrentTerm)){
					lstUnique.add(strCurrentTerm);
				}
			}
			
			alstSearchTerms.clear();
			alstSearchTerms.addAll(lstUnique);
		}
	}
	
	/**
     * Convert string into list after specified delimiter 
     * 
     * @param String astrTerms 		String containing all the terms
     * @param String astrDelimiter 	String to delimit
     * @return List<String>			terms in list form
     */
	private static List<String> convertToListUsingDelimiter(String astrTerms, String astrDelimiter){
		
		// get all the key or values
		List<String> lstTerms = StrUtils.splitSmart(astrTerms, astrDelimiter, false); 
		
		// trim and remove empty strings
		lstTerms = removeWhitespaceAndEmptyStrings(lstTerms);
		
		// remove duplicate terms
		removeDuplicates(lstTerms);
		
		return lstTerms;
	}
	
	/**
     * Convert string into list  
     * 
     * @param String astrTerms 		String containing all the terms
     * @param String astrLangID 	language id of the terms 
     * @return List<String>			terms in list form
     */
	public static List<String> convertToList(String astrTerms, String astrLangID){
		
		final String METHODNAME = "convertToList(String astrTerms, astrLangID)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			Object[] params={astrTerms, astrLangID};
			LOGGER.entering(CLASSNAME, METHODNAME,params);	
		}
		
		String strDelimiter = getSTADelimiter(astrLangID);
		
		// A delimiter other than a comma is first rewritten to a comma, so that one split can be
		// used. Example: with ";" configured, "a;b;a" becomes "a,b,a" and then [a, b]. Any comma
		// already in the input also splits terms.
		if(strDelimiter != null && !SYNONYM_SEPARATOR.equals(strDelimiter)){
			// replace string with comman delimiter instead of current one
			astrTerms = astrTerms.replace(strDelimiter, SYNONYM_SEPARATOR);
			
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder("New string: ").append(astrTerms).append(" after replacing delimiter: ")
							.append(strDelimiter).append(" with GUI delimiter: ").append(STA_DELIMTER_FOR_GUI).toString());
			}
		}
		
		// get all the key or values
		List lstNew = convertToListUsingDelimiter(astrTerms, SYNONYM_SEPARATOR);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, lstNew);	
		}
		
		return lstNew;
	}
	
	/**
     * Get the delimiter of the specified locale from configuration file, first by locale,
     * then by language. If nothing is specified for either, use the default delimiter
     * from the configuration file, and if that is not defined either, use a comma.
     * 
     * @param astrLangID 	language id
     * @return String 		delimiter for this language id if any
     */
	private static String getSTADelimiter(String astrLangID){
		
		final String METHODNAME = "getSTADelimiter(String astrLangID)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			Object[] params={astrLangID};
			LOGGER.entering(CLASSNAME, METHODNAME,params);	
		}
		
		String strDelimiter = null;
		
		if(astrLangID != null){
			// get language string (locale) from language id (e.g. en_CA)	
			String strLocale = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", astrLangID);
			
			// get language extension after _ (for CA or US) index
			int nIndexUnderscore = strLocale.indexOf(UNDERSCORE);
			// get only the language without extension, for the configuration lookup by language
			String strLanguage = strLocale.substring(0, nIndexUnderscore);
			
			// Lookup order is the locale ("en_CA"), then configuration for the locale, then for
			// the language, then "default", then a comma. Every result found through configuration
			// is cached under the locale, so each locale reads its own configuration entry.
			if(ihshSTACommaDelimiter.containsKey(strLocale)){
				// found delimiter in cache for this locale
				strDelimiter = ihshSTACommaDelimiter.get(strLocale);	
				
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("Retrieved delimiter: ").append(strDelimiter)
								.append(" in cache for locale: ").append(strLocale).toString());
				}
			}
			else{
				// retrieve STA delimiter for locale from the search configuration file (first from locale, 
				// then from the language)
				ComponentConfiguration config=ComponentConfigurationRegistry.instance().getComponentConfiguration(SEARCH_COMPONENT_NAME);
				strDelimiter = config.getValueByConfigGroupingNameAndPropertyName(STA_DELIMITER_CONFIG_GROUPING_NAME,
						strLocale);
				if(strDelimiter != null){
					// found delimiter in configuration file for this locale so put it in cache
					ihshSTACommaDelimiter.put(strLocale, strDelimiter);
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								new StringBuilder("Delimiter: ").append(strDelimiter)
									.append(" is defined in configuration file for locale: ").append(strLocale).toString());
					}
				}
				else{
					// no delimiter found for this locale; check with language 
					strDelimiter = config.getValueByConfigGroupingNameAndPropertyName(STA_DELIMITER_CONFIG_GROUPING_NAME,
								strLanguage);
					if(strDelimiter != null){
						// found delimiter in configuration file for this language only so put it in cache
						ihshSTACommaDelimiter.put(strLocale, strDelimiter);
						// use the locale to access the map
						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
									new StringBuilder("Delimiter: ").append(strDelimiter)
											.append(" is defined in configuration file for language: ").append(strLocale).toString());
						}
					}
					else{
						// not defined for this locale or its language in configuration file
						// check if there is a default STA delimiter defined in search wc-component.xml
						strDelimiter = config.getValueByConfigGroupingNameAndPropertyName(STA_DELIMITER_CONFIG_GROUPING_NAME,
								DEFAULT_STA_DELIMITER_IN_CONFIG_FILE);
						if(strDelimiter != null){
							
							// found default delimiter for STA in search wc-component.xml
							// put it in the cache
							ihshSTACommaDelimiter.put(strLocale, strDelimiter);
							// use the locale to access the map
							if(LoggingHelper.isTraceEnabled(LOGGER)){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
										new StringBuilder("Using default STA delimiter defined in search wc-component.xml file: ").append(strDelimiter).toString());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
										new StringBuilder("Storing: ").append(strDelimiter)
											.append(" in cache for language: ").append(strLanguage).toString());
							}
						}
						else{
							// no locale is defined at all in comfiguration file or via search wc-component.xml 
							// use the comma delimiter still
							strDelimiter = STA_DELIMTER_FOR_GUI;
							
							// put comma delimiter in map for this locale
							ihshSTACommaDelimiter.put(strLocale, strDelimiter);
							
							if(LoggingHelper.isTraceEnabled(LOGGER)){
								// use the locale to access the map
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
										new StringBuilder("Using default STA delimiter: ").append(strDelimiter).toString());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
										new StringBuilder("Storing: ").append(strDelimiter)
											.append(" in cache for language: ").append(strLanguage).toString());
							}
						}
					}
				}
					
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, strDelimiter);	
		}
		
		return strDelimiter;
	}
	
	/**
     * Merge 2 list into one
     * 
     * @param source	source list to merge into
     * @param extra		extra list values to add to source
     * @return List<String> Str extra merged into source list
     */
	private static List<String> mergeValueList(List<String> source, List<String> extra){
		
		final String METHODNAME = "mergeValueList(List, List)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{source, extra});	
		}
		
		// An empty or null source is replaced by extra, not added to. Callers must use the
		// returned list, not the argument.
		if(source != null && source.size() != 0)
		{
			
			if(extra != null && extra.size() > 0){
				for(int i = 0; i < extra.size(); i++){
					String value = extra.get(i);
					// The contains check keeps the merged values unique, but it costs O(n·m) for
					// long lists.
					if(!source.contains(value)){
						source.add(value);
					}
				}
			}
		}
		else
		{
			source = extra;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,new Object[]{source});	
		}
		
		return source;
	}
	
	/**
     * Removes whitespace and empty strings from the list of strings passed.
     * 
     * @param strList List of strings possibly having strings with white space 
     * 		and/or empty strings
     * @return List Clean list of strings
     */
	private static List<String> removeWhitespaceAndEmptyStrings(List<String> strList){
		
		List<String> lstNew = new ArrayList<String>();
		String newValue = null;
		
		if(strList != null)
		{
			int length = strList.size();
			for(int count = 0; count < length; count++)
			{
				newValue = strList.get(count);
				// Elements must not be null, because trim would throw. Only strings that are empty
				// after trimming are dropped.
				newValue = newValue.trim();
				if(!EMPTY_STR.equals(newValue))
				{
					lstNew.add(newValue);
				}
			}				
		}
		
		return lstNew;
	}
	
	/**
     * Builds synonyms string and writes to synonym file specified for the core 
     * 
     * @param coreName	name of the solr core
     * @param synonymMap new synonym map to write to synonym configuration file
     * @param backup whether to create a backup file with synonyms before updating
     */
	public static synchronized void writeSynonyms(Map<List<String>, List<String>> synonymMap, 
			String coreName, boolean backup){
		
		if(coreName != null && coreName.length() > 0){
			
			// The backup runs before the file is overwritten, so the .bak copy holds the previous
			// contents. A missing synonym file makes the backup throw, and nothing is written.
			if(backup){
				// back up original file with same name + .bak extension
				backupSynonymFile(coreName);
			}
			
			List<String> lines = buildSynonymsForWrite(synonymMap);
			// lines may be null when the map is empty. writeToSynonymFile then writes a single
			// blank line, which readSynonymFile skips on the next load.
			writeToSynonymFile(lines, coreName);
			
			// reload synonyms into memory 
			Map synonyms = imapSynonyms.get(coreName);
			// Only a core that is already cached is reloaded, in place, so holders of the earlier
			// map reference see the new contents. An uncached core is loaded lazily by the next
			// getSynonyms call.
			if(synonyms != null){
				// clear previous items to prevent duplicates
				synonyms.clear();
				loadSynonymToMap(coreName, synonyms);
				// set new synonym map to cache
				imapSynonyms.put(coreName, synonyms);
			}
		}
	}
	
	
	/**
     * Format map of (list of strings) string before writing to synonym 
     * configuration file. Items of a list in the map are separated by comma. 
     * Space around the comma is allowed and should lead to the same behavior 
     * in solr. 
     * 
     * @param synonymMap map containing synonyms
     * @return List<String> list of string to be written to synonym configuration file
     */
	private static List<String> buildSynonymsForWrite(Map<List<String>, List<String>> synonymMap){
		
		List<String> lines = null;
		
		if(synonymMap != null && synonymMap.size() > 0){
			
			lines = new ArrayList<String>(synonymMap.size());
			
			/* - iterate the top level synonym map and build the strings containing synonyms 
			* - current synonym file format is comma delimited string and number of terms on left 
			*   and right can be any number  
			*/
			for(Iterator<List<String>> keys = synonymMap.keySet().iterator(); keys.hasNext();){
				
				List<String> lSynonyms = keys.next();
				
				StringBuffer line = buildSynonymString(lSynonyms);
				
				// get the mapping for the left synonym list
				List<String> rSynonyms = synonymMap.get(lSynonyms);
				// rSynonyms must not be null, or this throws. An empty value list writes the terms
				// alone without "=>". Example: [a, b] -> [] is written as "a, b".
				if(rSynonyms.size() > 0) {
					// The output uses " => " and ", " with spaces, and the reader trims them away,
					// so a read-write round trip gives the same lists.
					line.append(OUT_MAP_SEPARATOR).append(buildSynonymString(rSynonyms));
				}
				lines.add(line.toString());
			}
		}
		
		return lines;
	}
	
	/**
     * Format list of strings into a single string before writing to synonym 
     * configuration file. Items of a list in the map are separated by comma. 
     * Comma delimited items are easily read off synonym file. 
     * 
     * @param synonyms list of synonyms to format into a single delimited string
     * @return StringBuffer synonyms delimited
     */
	public static StringBuffer buildSynonymString(List<String> synonyms){
		
		StringBuffer synonymLine = new StringBuffer();
		
		if(synonyms != null && synonyms.size() > 0){
			
			// Add first synonym without separator in front of string 
			synonymLine.append(synonyms.get(0));
			// append every other synonym with separator in front of synonym
			for(int i = 1; i < synonyms.size(); i++){
				// Terms are not escaped. A term that contains "," or "=>" is split differently
				// when the file is read again.
				synonymLine.append(OUT_SYNONYM_SEPARATOR).append(synonyms.get(i));
			}
		}
		
		return synonymLine;
	}
	
	/**
     * Makes backup copy of specified the specified synonym file 
     * 
     * @param coreName  name of the solr core
     */
	private static void backupSynonymFile(String coreName){
		
		final String METHODNAME = "backupSynonymFile(String)";
		
		if(coreName != null && coreName.length() > 0){
			
			String strFilename = getSynonymFileName(coreName);
			
			File file = new File(strFilename);
			
			// A missing source file fails with the same message code as a missing target file.
			if(!file.exists()){
				
				String args[] = {file.getName(), file.getParent()};
				throw new FoundationSystemException("CWXFR0008E", args, CLASSNAME, METHODNAME);
			}
		
			BufferedReader input = null;
			BufferedWriter bOut = null;
			InputStream is = null;
			File outFile = null;
			
			// Read and write UTF-8 encoded content
			try {
				
				is = new FileInputStream(file);
				input = new BufferedReader(new InputStreamReader(
		                is, Charset.forName("UTF-8")));
				
				String backupFile = new StringBuilder(strFilename).append(BACKUP_EXTENSION).toString();
				outFile = new File(backupFile);
				bOut = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8"));
				
				String line = null;
				
				while((line = input.readLine()) != null){
			
					// write the lines to the output stream
					bOut.write(line);
					bOut.newLine();
				}						
			} catch (FileNotFoundException e) {
				// outFile is still null if FileInputStream throws, so building args here would
				// throw NullPointerException. This catch also handles a missing input that appears
				// after the exists check.
				String args[] = {outFile.getName(), outFile.getAbsolutePath()};
				throw new FoundationSystemException("CWXFR0008E", args, CLASSNAME, METHODNAME, e);
			} catch (UnsupportedEncodingException e) {
				String args[] = {outFile.getName()};
				throw new FoundationSystemException("CWXFR0017E", args, CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
					String args[] = {strFilename, e.getMessage()};
					throw new FoundationSystemException("CWXFR0031E", args, CLASSNAME, METHODNAME, e);
			} finally{
					
				try{
					// The stream and then the reader are closed. Closing the reader also closes
					// the stream again, which has no effect. If an earlier close throws, bOut is
					// not closed.
					if(is != null){
						is.close();
					}
					if(input != null){
						input.close();
					}
					if(bOut != null){
						bOut.close();
					}
				}
				catch(IOException e){
					String args[] = {strFilename, e.getMessage()};
					throw new FoundationSystemException("CWXFR0031E", args, CLASSNAME, METHODNAME, e);
				}				
			}
		}
	}
	
	
	/**
     * Write  list of strings to synonym to specified file in UTF-8 charset 
     * 
     * @param lines list of strings to write
     * @param coreName	name of the solr core
     */
	private static void writeToSynonymFile(List<String> lines, String coreName){
		
		final String METHODNAME = "writeToSynonymFile(List<String>, String";
		
		if(coreName != null && coreName.length() > 0){
			
			// get file name from specifed core
			String strFilename = getSynonymFileName(coreName);
			
			// The file must already exist. This method overwrites a file but never creates one.
			File outFile = new File(strFilename);
			
			if(!outFile.exists()){
				
				String args[] = {outFile.getName(), outFile.getParent()};
				throw new FoundationSystemException("CWXFR0008E", args, CLASSNAME, METHODNAME);
			}
				
			BufferedWriter bOut = null;
			
			// Write UTF-8 encoded content
			try {
				
				// FileOutputStream truncates the file right away. A failure during the write
				// leaves a partial file, and the .bak copy is the only way to recover.
				bOut = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8"));
				
				if(lines != null && lines.size() > 0){
					
					for(String line : lines){
					
						// write the lines to the output stream
						bOut.write(line);
						bOut.newLine();
					}
					
					// The caller's list is cleared after writing. Callers must not reuse it.
					lines.clear();
				}
				else{
					// no synonyms to write; write a single empty line
					bOut.newLine();
				}
				
			} catch (FileNotFoundException e) {
				String args[] = {outFile.getName(), outFile.getAbsolutePath()};
				throw new FoundationSystemException("CWXFR0008E", args, CLASSNAME, METHODNAME, e);
			} catch (UnsupportedEncodingException e) {
				String args[] = {outFile.getName()};
				throw new FoundationSystemException("CWXFR0017E", args, CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
						String args[] = {outFile.getName(), outFile.getAbsolutePath()};
						throw new FoundationSystemException("CWXFR0008E", args, CLASSNAME, METHODNAME, e);
			} finally{
										
				try{		
					// close output stream
					if(bOut != null){
						bOut.close();
					}
				}
				catch(IOException e){
					String args[] = {outFile.getName(), e.getMessage()};
					throw new FoundationSystemException("CWXFR0031E", args, CLASSNAME, METHODNAME, e);
				}
			}
		}
	}
	
	/**
     * Gets solr home of current instance 
     * 
     * @return String solr home location as String
     */
	public static String getSolrHome(){
		
		final String METHODNAME = "getSolrHome()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);	
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, istrSolrHome);				
		}
		
		return istrSolrHome;
	}
	
	/**
     * Get the file name of the synonyms file 
     * 
     * @param coreName	name of the solr core
     * @return String name of synonyms file for a given core
     */
	public static String getSynonymFileName(String coreName){
		
		final String METHODNAME = "getSynonymFileName(String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{coreName});	
		}
		
		// get the registry object so we can grab the synonym file name
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance();
		
		// Form the absolute location of the synonym file. Appending the solr home
		//  directory to the synonym relative path.
		String fileName = new StringBuilder(String.valueOf(getSolrHome())).append(searchRegistry.getSynonymPath(coreName)).toString();
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,fileName);	
		}
		
		return fileName;
	}
	
	/**
     * Reads UTF-8 encoded synonyms file and returns a list of strings where each string represents a synonym in the file
     * 
     * @param coreName	name of the solr core
     * @return List<String> Content of UTF-8 synonym file as a list of strings
     */
	private static List<String> readSynonymFile(String coreName){
		
		final String METHODNAME = "readSynonymFile(String)";
		
		ArrayList<String> lines = null;
		
		String strFilename = getSynonymFileName(coreName);
		
		File file = new File(strFilename);
		
		if(file.exists()){
		
			BufferedReader input = null;
			InputStream is = null;
			
			try {
				
				is = new FileInputStream(file);
				input = new BufferedReader(new InputStreamReader(
                        is, Charset.forName("UTF-8")));
				
				lines = new ArrayList<String>();
				
				String line = null;
				
				
				while((line = input.readLine()) != null){
					
					// skip blank lines or lines starting with # (for comment)
					if(line.length() > 0 && !line.startsWith("#")){
						lines.add(line.trim());
					}
				}						
			} catch (IOException e) {
				String args[] = {file.getName(), e.getMessage()};
				throw new FoundationSystemException("CWXFR0031E", args, CLASSNAME, METHODNAME, e);
			}finally{
				
				try{
					if(is != null){
						is.close();
					}
					if(input != null){
						input.close();
					}
				}
				catch(IOException e){
					String args[] = {file.getName(), e.getMessage()};
					throw new FoundationSystemException("CWXFR0031E", args, CLASSNAME, METHODNAME, e);
				}
			}
		}
		else{
			
			// A missing file is an error, not an empty result. getSynonyms caches nothing for that
			// core.
			String args[] = {file.getName(), file.getParent()};
			throw new FoundationSystemException("CWXFR0008E", args, CLASSNAME, METHODNAME);
		}
		return lines;

	}
}
