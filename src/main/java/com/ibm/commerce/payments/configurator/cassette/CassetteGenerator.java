/*
 * Loads a cassette descriptor document through CassettePropertiesFactory and flattens it into
 * simple fields, lists and a map of database scripts for callers to read through the getters.
 * loadExistingInstance must come first, because readCassetteProperties reads iCassetteProperties,
 * which only that method sets. The read methods then run in order: cassette header, config, each
 * database entry, each required parameter. The lists and the map are never cleared, so loading
 * twice adds to what was read before. Where a document has several items, the single-value fields
 * keep the last item read.
 */
package com.ibm.commerce.payments.configurator.cassette;

import com.ibm.etools.xmlschema.beans.Factory;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class CassetteGenerator {
	
	static String copyright()
	{
		return "(c) Copyright Acme Software 2003";
	}

	java.util.Properties cassprop = new java.util.Properties();
	private String cassname = null;
	private String cassversion = null;
	private String cassvendor = null;
	private String minframevers = null;
	private String confname = null;
	private String casspspl = null;
	private String arcname = null;
	private String datatype = null;
	private String create = null;
	private String drop = null;
	private String migrate = null;
	private String syspropid = null;
	private String syspropname = null;
	private String syspropvalue = null;
	private String paramname = null;
	private String paramid = null;
	
	/**
	 * These three lists keep every item in document order; the single-value fields beside them
	 * hold only the last item.
	 */
	private List paramList = new ArrayList();
	private List arcList = new ArrayList();
	private List casspsplList = new ArrayList();
	CassettePropertiesFactory iCassettePropertiesFactory;
	CassetteProperties iCassetteProperties;
	/**
	 * Maps each database type to a Hashtable of its scripts, keyed "create", "drop" and "migrate".
	 * A repeated type replaces the earlier entry.
	 */
	private Hashtable dbname = new Hashtable();
	
	
	public CassetteGenerator(){
		super();
	}
	
	public String getCassName(){
		return cassname;
	}
	
	public String getCassVersion(){
		return cassversion;
	}
	
	public String getCassVendor(){
		return cassvendor;
	}
	
	public String getConfigName(){
		return confname;
	}
	
	public String getMinFrameVer(){
		return minframevers;
	}
	
	public String getCassPspl(){
		return casspspl;
	}
	
	public String getArcName(){
		return arcname;
	}
	
	
	public String getDBType(){
		return datatype;
	}
	public String getCreateDBScript(){
		return create;
	}
	public String getDropDBScript(){
		return drop;
	}
	public String getMigrateDBScript(){
		return migrate;
	}
	
	public String getSysPropID(){
		return syspropid;
	}
	
	public String getSysPropName(){
		return syspropname;
	}
	
	public String getSysPropValue(){
		return syspropvalue;
	}
	
	public String getReqParamName(){
		return paramname;
	}
	
	public String getReqParamID(){
		return paramid;
	}
	
	public List getReqParamList(){
		return paramList;
	}
	
	public List getArcNameList(){
		return arcList;
	}
	
	public List getCassPsplList(){
		return casspsplList;
	}
	
	public Hashtable getDBName(){
		return dbname;
	}
	
	public void readCassetteInfo( CassetteInfo iCassetteInfo){
		cassname = iCassetteInfo.getCassetteName();
		cassversion = iCassetteInfo.getCassetteVersion();
		cassvendor = iCassetteInfo.getCassetteVendor();
		minframevers = iCassetteInfo.getMinFrameworkVersion();
	}
	
	/**
	 * Loops from 0 to each count minus one. After the loops, arcname and casspspl hold the last
	 * entry, or stay unchanged if the count is zero.
	 */
	public void readConfigInfo( ConfigInfo iConfigInfo){
		int arcNameCount = iConfigInfo.getArchiveNameCount();
		for (int j=0;j<arcNameCount;j++)
		{
			arcname = iConfigInfo.getArchiveName(j);
			arcList.add(arcname);
		}
		int psplCount = iConfigInfo.getPsplCount();
		
		for (int k=0;k<psplCount;k++)
		{
			casspspl = iConfigInfo.getPspl(k);
			casspsplList.add(casspspl);
		}
		confname = iConfigInfo.getConfigClass();
	}
	
	public void readDatabaseInfo(DatabaseInfo iDatabaseInfo){
		Hashtable dbscripts = new Hashtable();
		datatype = iDatabaseInfo.getDatabaseType();
		create = iDatabaseInfo.getCreateScript();
		drop = iDatabaseInfo.getDeleteScript();
		migrate = iDatabaseInfo.getMigrateScript();
		// Hashtable rejects null values, so missing scripts are simply left out. A database with
		// only create and drop scripts gets a two-key map.
		if(create != null)dbscripts.put("create",create);
		if(drop != null)dbscripts.put("drop", drop);
		if(migrate != null)dbscripts.put("migrate", migrate);
		// Hashtable also rejects null keys, so a DatabaseInfo with no type makes this put throw
		// NullPointerException.
		dbname.put(datatype,dbscripts);
	}
	
	public void readRequireParameterInfo(RequireParameterInfo iRequireParameterInfo){
		// A null entry is skipped. paramid is only ever the ID of the last parameter read, because
		// the list collects names only.
		if(iRequireParameterInfo != null){
			paramname = iRequireParameterInfo.getRequireParameterName();
			paramid = iRequireParameterInfo.getRequireParameterID();
			paramList.add(paramname);
		}
	}
	
	public void readCassetteProperties(){
		readCassetteInfo(iCassetteProperties.getCassetteInfo());
		readConfigInfo(iCassetteProperties.getConfigInfo());
		int dbCount = iCassetteProperties.getDatabaseCount();		
		for (int j=0;j<dbCount;j++)
		{
			readDatabaseInfo(iCassetteProperties.getDatabaseInfo(j));
		}
		int rpCount = iCassetteProperties.getRequireParameterCount();		
		for(int k=0; k<rpCount;k++){
			readRequireParameterInfo(iCassetteProperties.getRequireParameterInfo(k));
		}
		
		
	}
	
	public void loadExistingInstance(String filename){
		iCassettePropertiesFactory = new CassettePropertiesFactory();
		((Factory)iCassettePropertiesFactory).setPackageName("com.ibm.commerce.payments.configurator.cassette");
		// The factory gets its package name before loading; the loaded document is then flattened
		// right away by readCassetteProperties.
		iCassetteProperties = iCassettePropertiesFactory.loadDocument(filename);
		readCassetteProperties();
	}	
}
