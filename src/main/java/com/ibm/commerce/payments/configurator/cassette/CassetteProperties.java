/*
 * Gives typed access to a cassette properties document element. Each method passes a fixed
 * "Cassette:"-prefixed element name to the inherited ComplexType helpers to get, set, remove or
 * count child elements, and casts the result to the matching wrapper type. Indexed getters go with
 * their count methods; CassetteGenerator loops from 0 to the count minus one to read every entry.
 */
package com.ibm.commerce.payments.configurator.cassette;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class CassetteProperties extends ComplexType {
	
	static String copyright() {
		return "(c) Copyright Acme Software 2003";
	}
	
	/**
	 * Makes the same element lookup as getRequireParameterInfo(int), so the two return the same
	 * object for a given index.
	 */
	public RequireParameterInfo getRequireParameter(int index)
	{
 		return (RequireParameterInfo)getElementValue("Cassette:RequireParameterInfo","RequireParameterInfo",index);
	}

	public void setCassetteInfo(final CassetteInfo cassetteInfo) {
		setElementValue("Cassette:CassetteInfo",cassetteInfo);		
	} 
			
	public CassetteInfo getCassetteInfo() {
		return (CassetteInfo)getElementValue("Cassette:CassetteInfo","CassetteInfo");
	}
			
			
	public boolean removeCassetteInfo() {
		return removeElement("Cassette:CassetteInfo");
	}
	
	public void setConfigInfo(final ConfigInfo configInfo){
		setElementValue("Cassette:ConfigInfo",configInfo);		
	}
	
	public ConfigInfo getConfigInfo(){
		return (ConfigInfo)getElementValue("Cassette:ConfigInfo","ConfigInfo");		
	}
	
	public boolean removeConfigInfo() {
		return removeElement("Cassette:ConfigInfo");
	}
	
	public void setDatabaseInfo(final DatabaseInfo databaseInfo) {
			setElementValue("Cassette:DatabaseInfo",databaseInfo);		
		} 
				
	public DatabaseInfo getDatabaseInfo() {
			return (DatabaseInfo)getElementValue("Cassette:DatabaseInfo","DatabaseInfo");
	}

	/**
	 * Valid indexes run from 0 to getDatabaseCount() minus one.
	 */
	public DatabaseInfo getDatabaseInfo(int index) {
			return (DatabaseInfo)getElementValue("Cassette:DatabaseInfo","DatabaseInfo",index);
	}
	
	/**
	 * Counts the DatabaseInfo children, which is the bound CassetteGenerator uses for its database
	 * loop.
	 */
	public int getDatabaseCount(){
		return sizeOfElement("Cassette:DatabaseInfo");
		}
	
	public boolean removeDatabaseInfo() {
		return removeElement("Cassette:DatabaseInfo");
		}
	
	/**
	 * Gives the loop bound that CassetteGenerator uses with getRequireParameterInfo(int).
	 */
	public int getRequireParameterCount(){
		return sizeOfElement("Cassette:RequireParameterInfo");
	}
	
	public void setRequireParameterInfo(final RequireParameterInfo requireParameterInfo) {
		setElementValue("Cassette:RequireParameterInfo",requireParameterInfo);		
	} 
	
	public RequireParameterInfo getRequireParameterInfo(int index) {
		return (RequireParameterInfo)getElementValue("Cassette:RequireParameterInfo","RequireParameterInfo",index);
	}
	
	public boolean removeParameterInfo() {
		return removeElement("Cassette:ParameterInfo");
	}
	
	
	public int getSystemPropertyCount(){
		return sizeOfElement("Cassette:SystemPropertyInfo");
	}
	
	public void setSystemPropertyInfo(final SystemPropertyInfo systemPropertyInfo) {
		setElementValue("Cassette:SystemPropertyInfo",systemPropertyInfo);		
	} 
	
	public SystemPropertyInfo getSystemPropertyInfo() {
		return (SystemPropertyInfo)getElementValue("Cassette:SystemPropertyInfo","SystemPropertyInfo");
	}
	
	public boolean removePropertyInfo() {
		return removeElement("Cassette:PropertyInfo");
	}
	
	
	
}
