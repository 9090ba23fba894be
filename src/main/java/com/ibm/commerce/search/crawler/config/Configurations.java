/*
 * Acts as a template that expands into a series of Configuration objects, one per position across
 * a set of named variable value lists. Variables are declared with addVariableName and filled with
 * addVariableValueByName, which also tracks the longest list as the length of the series. The
 * caller loops on hasNext and next. Each next copies the inherited settings into a fresh
 * Configuration, substitutes ${name} placeholders with the value at the current position, then
 * advances the position. next returns null for a position whose template text names an undeclared
 * variable, so callers must check for null.
 */
package com.ibm.commerce.search.crawler.config;

import com.ibm.commerce.search.crawler.MasterDroid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configurations extends Configuration{
	/**
	 * Position in the series; replaceVariables reads it to pick each variable's value, and next
	 * advances it.
	 */
	private int counter = 0;
	/**
	 * Length of the longest value list. It starts at 1 so that a template with no variables still
	 * yields exactly one configuration.
	 */
	private int size = 1;
	/**
	 * Maps each variable name to its values in position order; the lists may differ in length.
	 */
	private HashMap<String, ArrayList<String>> variables = new HashMap <String, ArrayList<String>>();
	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 1996,2008";
	
	public void addVariableName(String name) {
		if (name != null && name.length() > 0) {
			// Declaring an existing name again replaces its list with an empty one, but size keeps
			// any larger count already reached.
			variables.put(name, new ArrayList<String>());
		}
	}
	
	public void addVariableValueByName(String name, String value) {
		if (name != null && name.length() > 0) {
			// Values for an undeclared name are dropped. Example: after three values are added for
			// 'lang', size becomes 3 and next can be called three times.
			ArrayList<String> list = variables.get(name);
			if (list != null) {
				list.add(value);
				// Updating the size value for the maximum list
				if (list.size() > size) {
					size = list.size();
				}
			}
		}
	}
	
	public boolean hasNext() {
		if (counter < size) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Builds the configuration for the current counter without advancing it. Numeric, HTTP, thread
	 * and SSL settings are copied directly, and text fields go through replaceVariables. A null
	 * result there abandons the whole configuration: this happens for an undeclared variable, or
	 * for a null or empty auto-parser or delta URL while that feature is on.
	 */
	private Configuration getNext() {
		if (counter < size) {
			Configuration config = new Configuration();
			config.setDelay(getDelay());
			config.setDepth(getDepth());
			config.setMax(getMax());
			config.setMaxContentLength(getMaxContentLength());

			config.setSocketTimeout(getSocketTimeout());
			config.setConnectionTimeout(getConnectionTimeout());
			config.setMaxHeaderCount(getMaxHeaderCount());
			config.setMaxLineLength(getMaxLineLength());
			config.setUseExpectContinue(getUseExpectContinue());
			config.setStaleConnectionCheck(getStaleConnectionCheck());
			config.setTcpNoDelay(getTcpNoDelay());
			
			config.setMaxthread(getMaxthread());
			config.setThreadMode(getThreadMode());

			config.setUpdateDB_indexSubType(getUpdateDB_indexSubType());
			config.setUpdateDB_Language_ID(getUpdateDB_Language_ID());
			config.setUpdateDB_Catalog_ID(getUpdateDB_Catalog_ID());
			config.setUpdateDB_Store_ID(getUpdateDB_Store_ID());
			
			config.setSslProtocol(getSslProtocol());
			
			String temp = null;
			Iterator<String> initialIt = getInitialLocations().iterator();
			// Cloned so that each generated configuration has its own map; the clone is shallow,
			// and its String values are immutable.
			HashMap<Short, String> connectionProps = (HashMap<Short, String>)getConnectionProps().clone();
			config.setConnectionProps(connectionProps);
			while (initialIt.hasNext()) {
				temp = initialIt.next();
				
				if (temp != null && temp.length() > 0) {
					temp = replaceVariables(temp);
					if (temp == null) {
						// an undefined variable makes this configuration invalid
						return null;
					}
					config.addURL(temp);
				}
			}
			
			if (getDestDir() != null && getDestDir().length() > 0) {
				// Example: with lang = [en, fr] at position 1, '/out/${lang}' becomes '/out/fr'.
				temp = replaceVariables(getDestDir());
				if (temp == null) {
					return null;
				}
				config.setDestDir(temp);
			}
			
			if (getFiltersLocation() != null && getFiltersLocation().length() > 0) {
				temp = replaceVariables(getFiltersLocation());
				if (temp == null) {
					return null;
				}
				// The new config's isConfigFromExtension is false, so a bare name still left here
				// is resolved against the home directory, not ext.
				config.setFiltersLocation(temp);
			}
			
			if (getRelativePath() != null && getRelativePath().length() > 0) {
				
				temp = replaceVariables(getRelativePath());
				if (temp == null) {
					return null;
				}
				config.setRelativePath(temp);
			}
			
			if (autoParserFeature) {
				temp = replaceVariables(getAutoParserURL());
				if (temp == null) {
					return null;
				}
				config.setAutoParserFeature(true);
				config.setAutoParserURL(temp);
			}
			
			if (deltaFeature) {
				temp = replaceVariables(getDeltaFeatureURL());
				if (temp == null) {
					return null;
				}
				config.setDeltaFeature(true);
				config.setDeltaFeatureURL(temp);
			}

			if (getUpdateDB_indexSubType() != null && getUpdateDB_indexSubType().length() > 0) {
				temp = replaceVariables(getUpdateDB_indexSubType());

				if (temp == null) {
					return null;
				}
				config.setUpdateDB_indexSubType(temp);
			}
	
			if (getUpdateDB_Language_ID() != null && getUpdateDB_Language_ID().length() > 0) {
				temp = replaceVariables(getUpdateDB_Language_ID());
				if (temp == null) {
					return null;
				}
				config.setUpdateDB_Language_ID(temp);
			}

			if (getUpdateDB_Catalog_ID() != null && getUpdateDB_Catalog_ID().length() > 0) {
				temp = replaceVariables(getUpdateDB_Catalog_ID());
				if (temp == null) {
					return null;
				}
				config.setUpdateDB_Catalog_ID(temp);
			}
			
			if (getUpdateDB_Store_ID() != null && getUpdateDB_Store_ID().length() > 0) {
				temp = replaceVariables(getUpdateDB_Store_ID());
				if (temp == null) {
					return null;
				}
				config.setUpdateDB_Store_ID(temp);
			}
			
			// Unlike the fields above, a skip-download URL with an undeclared variable is only
			// left out, and the configuration is still returned.
			if (getSkipDownload() != null && getSkipDownload().size() > 0){
				for(String url : getSkipDownload()){
					temp = replaceVariables(url);
					if (temp != null){
						config.addSkipDownload(temp);
					}
				}
			}
			
			// Copied without variable substitution.
			if (getJndiDataSource() != null){
				config.setJndiDataSource(getJndiDataSource());
			}

			return config;
		} else {
			return null;
		}
	}
	
	/**
	 * counter advances even when getNext returns null, so a position that fails substitution is
	 * skipped rather than retried. getNext must run before the increment, because replaceVariables
	 * reads counter.
	 */
	public Configuration next() {
		Configuration config = getNext();
		counter++;
		return config;
	}
	
	private String replaceVariables(String input) {
		String result = null;
		// Null or empty input returns null, the same signal that callers treat as failure.
		if (input != null && input.length() > 0) {
			result = new String(input);
			// Matches ${...} with no closing brace inside; substring(2, length - 1) then strips
			// the '${' and the '}'.
			Pattern p = Pattern.compile("\\$\\{[^\\}]*\\}");
			Matcher m = p.matcher(input);
			while (m.find()) {
				String var = m.group();
				var = var.substring(2, var.length() - 1);
				if (!variables.containsKey(var)) {
					log.error("Configuration variable " + var + " is not defined");
					return null;
				} else {
					// A list shorter than the position yields an empty string: store = [1, 2] at
					// position 2 turns 'id=${store}' into 'id='. quoteReplacement stops '$' and
					// '\' in a value from being read as group references.
					if (variables.get(var).size() > counter) {
						result = result.replaceAll("\\$\\{" + var + "\\}", Matcher.quoteReplacement(variables.get(var).get(counter)));
					} else {
						result = result.replaceAll("\\$\\{" + var + "\\}", "");
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Equals the number of next calls made so far.
	 */
	public int getPos() {
		return counter;
	}
	
	@Override
	public String toString() {
		String lineBreak = System.getProperty("line.separator");
		StringBuffer sb = new StringBuffer();
		sb.append(lineBreak + "Initial URLs:" + lineBreak);
		Iterator<String> it = initialURL.iterator();
		while(it.hasNext()) {
			sb.append("\t" + it.next() + lineBreak);
		}
		if(relativePath != null) {
			sb.append("Relative Path: " + relativePath + lineBreak);
		}
		sb.append("Destination directory: " + destDir + lineBreak);
		sb.append("Filters File Location: " + filtersLocation + lineBreak);
		if (threadMode == SINGLE_TREAD_MODE) {
			sb.append("Thread Mode: Single Thread Mode" + lineBreak);
		} else if (threadMode == MULTI_TREAD_MODE) {
			sb.append("Thread Mode: Multiple Thread Mode with Maximum Thread Count: " + maxthread + lineBreak);
		}
		sb.append("Crawling depth: " + depth + lineBreak);
		sb.append("Crawling max pages: " + max + lineBreak);
		sb.append("Maximum crawlable content length: " + maxContentLength + "KB" + lineBreak);
		
		sb.append("Crawler HTTP parameter Socket Time-out value: " + socketTimeout + "MS" + lineBreak);
		sb.append("Crawler HTTP parameter Connection Time-out value: " + connectionTimeout + "MS" + lineBreak);
		sb.append("Crawler HTTP parameter max-header-count value: " + maxHeaderCount + "B" + lineBreak);
		sb.append("Crawler HTTP paramerer max-line-length value: " + maxLineLength + "KB" + lineBreak);
		sb.append("Crawler HTTP parameter use-expect-continue boolean value: " + useExpectContinue + lineBreak);
		sb.append("Crawler HTTP parameter stale-connection-check boolean value: " + staleConnectionCheck + lineBreak);
		sb.append("Crawler HTTP parameter tcp-no-delay boolean value: " + tcpNoDelay + lineBreak);
		
		
		if (autoParserFeature) {
			sb.append("Auto Parser Feature: Enabled" + lineBreak);
			sb.append("Auto Parser URL: " + autoParserURL + lineBreak);
		} else {
			sb.append("Auto Parser Feature: Disabled" + lineBreak);
		}
		
		if (deltaFeature) {
			sb.append("Auto Parser Feature: Enabled" + lineBreak);
			sb.append("Auto Parser URL: " + deltaFeatureURL + lineBreak);
		} else {
			sb.append("Auto Parser Feature: Disabled" + lineBreak);
		}
		
		// Lists each variable as name = <v1,v2>; deleteCharAt drops the trailing comma, and for an
		// empty list it removes the '<' instead.
		Iterator<Map.Entry<String, ArrayList<String>>> entryIt = variables.entrySet().iterator();
		while (entryIt.hasNext()) {
			Map.Entry<String, ArrayList<String>> entry = entryIt.next();
			String temp = entry.getKey();
			sb.append("Variable Name: " + temp + " = <");
			Iterator<String> list = (entry.getValue()).iterator();
			while (list.hasNext()) {
				sb.append(list.next() + ",");
			}
			sb.deleteCharAt(sb.length() - 1);		
			sb.append(">" + lineBreak);
		}
		
		if(MasterDroid.isInvokeMethod()){
			if(connectionProps.containsKey(DB_UPDATE_FLAG)){
				sb.append("Update Commerce Tabel SRCHCONFEXT Enabled" + lineBreak);
				sb.append("Database Type:    " + connectionProps.get(DB_TYPE) + lineBreak);
				sb.append("Database Host:    " + connectionProps.get(DB_HOST) + lineBreak);
				sb.append("Database Name:    " + connectionProps.get(DB_NAME) + lineBreak);
				sb.append("Database Port:    " + connectionProps.get(DB_PORT) + lineBreak);
				sb.append("Database User:    " + connectionProps.get(DB_USER) + lineBreak);
				sb.append("Database Passwd:  " + "*********" + lineBreak);
				sb.append("Language ID:      " + updateDB_Language_ID + lineBreak);
				sb.append("IndexSubType:     " + updateDB_indexSubType + lineBreak);				
				
			} else {
				sb.append("Update Commerce Tabel SRCHCONFEXT Disabled" + lineBreak);					
			}			
		} else{
			// Unlike the base toString, a missing JNDI data source is reported here as disabled.
			if(jndiDataSource != null ){
				sb.append("Update Commerce Tabel SRCHCONFEXT Enabled" + lineBreak);
				sb.append("JNDI DataSource Name: " + jndiDataSource);
				sb.append(lineBreak);
			} else{
				sb.append("Update Commerce Tabel SRCHCONFEXT Disabled" + lineBreak);					
			}
		}

		if(skipDownload.size() > 0){
			sb.append("Skip Download List: " + lineBreak);
			for(String url : skipDownload){
				sb.append(url + lineBreak);
			}
		}
			
		sb.append("Configuration size: " + size);
		return sb.toString();
	}

}
