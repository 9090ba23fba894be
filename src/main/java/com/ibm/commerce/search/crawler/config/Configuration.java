/*
 * Holds the settings for one crawl run: start URLs, output and filter locations, crawl limits,
 * HTTP client parameters, feature toggles, database values and a skip-download set. Plain getters
 * and setters fill it in, and many setters ignore out-of-range input so the field defaults stay in
 * effect. setConfigFromExtension has to be called before setFiltersLocation, because the filter
 * path is resolved at the moment it is set. toString renders the whole state for logging. It masks
 * the database password and chooses between direct connection properties and a JNDI data source
 * according to MasterDroid.isInvokeMethod().
 */
package com.ibm.commerce.search.crawler.config;

import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.crawler.helper.DirectoryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.droids.helper.Loggable;

public class Configuration extends Loggable {
	/**
	 * Accepted values for threadMode; setThreadMode ignores any other value.
	 */
	public static final short SINGLE_TREAD_MODE = 0;
	public static final short MULTI_TREAD_MODE = 1;
	
	/**
	 * Keys into connectionProps. toString tests only whether DB_UPDATE_FLAG is present to decide
	 * if the database update section is reported.
	 */
	public static final short DB_UPDATE_FLAG = 0;
	public static final short DB_USER = 1;
	public static final short DB_USER_PWD = 2;
	public static final short DB_HOST = 3;
	public static final short DB_NAME = 4;
	public static final short DB_TYPE = 5;
	public static final short DB_PORT = 6;
	public static final short DB_URL = 7;
	
	protected int maxthread = 1;
	protected ArrayList<String> initialURL = new ArrayList<String>();
	protected String destDir = null;
	protected int depth = 0;
	protected int max = 0;
	
	/**
	 * toString labels this value in KB, so the default reads as 512 KB.
	 */
	protected int maxContentLength = 512;
	
	/**
	 * toString labels both timeouts in milliseconds; the setters keep 20000 when given zero or a
	 * negative value.
	 */
	protected int socketTimeout = 20000;
	protected int connectionTimeout = 20000;
	protected boolean useExpectContinue = false;
	protected boolean staleConnectionCheck = false;
	protected int maxHeaderCount = 256;
	protected int maxLineLength = 5;
	protected boolean tcpNoDelay = false;
	
	/**
	 * Starts as a bare file name; setFiltersLocation turns any name without a slash into a path
	 * under the crawler home directory.
	 */
	protected String filtersLocation = "filters.txt";

	protected int delay = 100;

	protected short threadMode = SINGLE_TREAD_MODE;

	protected String relativePath = null;
		
	protected boolean autoParserFeature = false;
	protected boolean deltaFeature = false;
	protected String autoParserURL = null;
	protected String deltaFeatureURL = null;
	
	// Values for the built in update DB function
	protected String updateDB_Language_ID = null;
	protected String updateDB_indexSubType = null;
	protected String updateDB_Catalog_ID = null;
	protected String updateDB_Store_ID = null;
	
	//Database Connection attrs
	protected HashMap<Short, String> connectionProps = new HashMap<Short, String>();
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 1996,2008";	
	
	/**
	 * URLs for which isSkipDownload answers true; being a set, repeated additions collapse into
	 * one entry.
	 */
	protected HashSet<String> skipDownload = new HashSet<String>();
	protected String sslProtocol = null;
	
	protected String jndiDataSource = null;
	
	/**
	 * Decides whether setFiltersLocation resolves a bare file name under the home directory itself
	 * or under its ext subdirectory.
	 */
	protected boolean isConfigFromExtension = false;

	/**
	 * The map is stored as given, so later changes made by the caller show through here.
	 */
	public void setConnectionProps(HashMap<Short, String> connectionProps) {
		this.connectionProps = connectionProps;
	}

	public HashMap<Short, String> getConnectionProps() {
		return connectionProps;
	}
	
	public boolean isAutoParserFeature() {
		return autoParserFeature;
	}
	public void setAutoParserFeature(boolean autoParserFeature) {
		this.autoParserFeature = autoParserFeature;
	}
	
	public boolean isDeltaFeature() {
		return deltaFeature;
	}
	public void setDeltaFeature(boolean deltaFeature) {
		this.deltaFeature = deltaFeature;
	}
	public String getAutoParserURL() {
		return autoParserURL;
	}
	public void setAutoParserURL(String autoParserURL) {
		this.autoParserURL = autoParserURL;
	}
	
	public String getDeltaFeatureURL() {
		return deltaFeatureURL;
	}
	public void setDeltaFeatureURL(String deltaFeatureURL) {
		this.deltaFeatureURL = deltaFeatureURL;
	}
	
	public int getMaxthread() {
		return maxthread;
	}
	public void setMaxthread(int maxthread) {
		// Zero or negative counts are ignored, which keeps the previous value (1 by default).
		if (maxthread > 0) {
			this.maxthread = maxthread;
		}
	}
	
	public int getMaxContentLength() {
		return maxContentLength;
	}
	public void setMaxContentLength(int maxContentLength) {
		if (maxContentLength > 0) {
			this.maxContentLength = maxContentLength;
		}
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}
	public void setSocketTimeout(int socketTimeout) {
		if (socketTimeout > 0) {
			this.socketTimeout = socketTimeout;
		}
	}
	public int getConnectionTimeout() {
		return connectionTimeout;
	}
	public void setConnectionTimeout(int connectionTimeout) {
		if (connectionTimeout > 0) {
			this.connectionTimeout = connectionTimeout;
		}
	}
	public int getMaxHeaderCount() {
		return maxHeaderCount;
	}
	public void setMaxHeaderCount(int maxHeaderCount) {
		if (maxHeaderCount > 0) {
			this.maxHeaderCount = maxHeaderCount;
		}
	}
	public int getMaxLineLength() {
		return maxLineLength;
	}
	public void setMaxLineLength(int maxLineLength) {
		if (maxLineLength > 0) {
			this.maxLineLength = maxLineLength;
		}
	}
	public boolean getTcpNoDelay() {
		return tcpNoDelay;
	}
	public void setTcpNoDelay(boolean tcpNoDelay) {
		// Only true is applied: passing false leaves the current value, so once this is true it
		// stays true.
		if (tcpNoDelay) {
			this.tcpNoDelay = tcpNoDelay;
		}
	}
	public boolean getStaleConnectionCheck() {
		return staleConnectionCheck;
	}
	public void setStaleConnectionCheck(boolean staleConnectionCheck) {
		// Same rule as setTcpNoDelay: false never overwrites a stored true.
		if (staleConnectionCheck) {
			this.staleConnectionCheck = staleConnectionCheck;
		}
	}
	public boolean getUseExpectContinue() {
		return useExpectContinue;
	}
	public void setUseExpectContinue(boolean useExpectContinue) {
		// Same rule as setTcpNoDelay: false never overwrites a stored true.
		if (useExpectContinue) {
			this.useExpectContinue = useExpectContinue;
		}
	}
	
	public int getDelay() {
		return delay;
	}
	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void addURL(String url) {
		// Null and empty strings are skipped; duplicates are kept, in insertion order.
		if (url != null && url.length() > 0) {
			this.initialURL.add(url);
		}
	}
	
	/**
	 * Returns the live list, not a copy; Configurations.getNext iterates it to expand variables.
	 */
	public ArrayList<String> getInitialLocations() {
		return initialURL;
	}

	public String getDestDir() {
		return destDir;
	}
	public void setDestDir(String destDir) {
		// A null or empty directory is ignored, so destDir stays null until a real value arrives.
		if (destDir != null && destDir.length() > 0) {
			this.destDir = destDir;
		}
	}
	public int getDepth() {
		return depth;
	}
	public void setDepth(int depth) {
		this.depth = depth;
	}
	public int getMax() {
		return max;
	}
	public void setMax(int max) {
		this.max = max;
	}
	public short getThreadMode() {
		return threadMode;
	}
	public void setThreadMode(short threadMode) {
		if (threadMode == MULTI_TREAD_MODE || threadMode == SINGLE_TREAD_MODE) {
			this.threadMode = threadMode;
		}
	}
	public String getFiltersLocation() {
		return filtersLocation;
	}
	public void setFiltersLocation(String filtersLocation) {		
		// A value containing a slash is used as given. A bare name is resolved now: 'filters.txt'
		// becomes <home>/filters.txt, or <home>/ext/filters.txt when isConfigFromExtension is
		// true. A null argument throws NullPointerException from contains.
		if (filtersLocation.contains("/")){
			this.filtersLocation = filtersLocation;
			
		}else {
			if (isConfigFromExtension()){
				this.filtersLocation = DirectoryHelper.getCrawlerHomeDirectory() + "/ext/" + filtersLocation;
			}else{
				this.filtersLocation = DirectoryHelper.getCrawlerHomeDirectory() + "/" + filtersLocation;
			}
		}
	}	
	public String getRelativePath() {
		return relativePath;
	}
	public void setRelativePath(String value) {
		// Ensures a trailing slash: '/store/en' becomes '/store/en/', while '/store/en/' stays
		// unchanged. A null value throws NullPointerException, and an empty one throws
		// StringIndexOutOfBoundsException from charAt(-1).
		StringBuffer sb = new StringBuffer(value);
		if (sb.charAt(sb.length() - 1) != '/') {
			sb.append('/');
		}
		relativePath = sb.toString();
	}
	public String getUpdateDB_Language_ID() {
		return updateDB_Language_ID;
	}
	public void setUpdateDB_Language_ID(String updateDB_Language_ID) {
		this.updateDB_Language_ID = updateDB_Language_ID;
	}
	public String getUpdateDB_indexSubType() {
		return updateDB_indexSubType;
	}
	public void setUpdateDB_indexSubType(String updateDB_indexSubType) {
		this.updateDB_indexSubType = updateDB_indexSubType;
	}
	public String getUpdateDB_Catalog_ID() {
		return updateDB_Catalog_ID;
	}
	public void setUpdateDB_Catalog_ID(String updateDB_Catalog_ID) {
		this.updateDB_Catalog_ID = updateDB_Catalog_ID;
	}
	public String getUpdateDB_Store_ID() {
		return updateDB_Store_ID;
	}
	public void setUpdateDB_Store_ID(String updateDB_Store_ID) {
		this.updateDB_Store_ID = updateDB_Store_ID;
	}
	
	public void addSkipDownload(String url){
		// Null or empty URLs are never added; the set would ignore a duplicate anyway.
		if (url != null && url.length() > 0 && !skipDownload.contains(url)){
			skipDownload.add(url);
		}
	}
	
	public void removeSkipDownload(String url){
		if (url != null && url.length() > 0 && skipDownload.contains(url)){
			skipDownload.remove(url);
		}
	}
	
	/**
	 * Exact string match only; the URL is not normalised, so a trailing slash or case difference
	 * counts as a different entry.
	 */
	public boolean isSkipDownload(String url){
		if (url != null && url.length() > 0 && skipDownload.contains(url)){
			return true;
		}
		return false;
	}
	
	public HashSet<String> getSkipDownload(){
		return skipDownload;
	}
	public String getSslProtocol() {
		return sslProtocol;
	}

	public void setSslProtocol(String sslProtocol) {
		this.sslProtocol = sslProtocol;
	}
	
	public String getJndiDataSource() {
		return jndiDataSource;
	}
	public void setJndiDataSource(String jndiDataSource) {
		this.jndiDataSource = jndiDataSource;
	}
	
	public boolean isConfigFromExtension() {
		return isConfigFromExtension;
	}

	public void setConfigFromExtension(boolean isConfigFromExtension) {
		this.isConfigFromExtension = isConfigFromExtension;
	}
	
	
	@Override
	public String toString() {
		// Uses the platform line separator so the log text matches the host's line endings.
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
		
		// When MasterDroid.isInvokeMethod() is true, the database details come from
		// connectionProps and the password is printed masked. Otherwise only a set JNDI data
		// source name is reported, and nothing is printed when it is null.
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

			if(jndiDataSource != null ){
				sb.append("Update Commerce Table SRCHCONFEXT Enabled" + lineBreak);
				sb.append("JNDI DataSource Name: " + jndiDataSource);
				sb.append(lineBreak);
			}
		}

		// Entries appear in HashSet iteration order, which has no defined sequence.
		if(skipDownload.size() > 0){
			sb.append("Skip Download List: " + lineBreak);
			for(String url : skipDownload){
				sb.append(url + lineBreak);
			}
		}
			
		sb.append("ssl protocol is: " + sslProtocol + lineBreak);
		return sb.toString();
	}
}
