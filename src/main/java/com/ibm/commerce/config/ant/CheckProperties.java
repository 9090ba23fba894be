package com.ibm.commerce.config.ant;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * This class is used to verify that all mandatory properties have been set
 */
public class CheckProperties extends Task {	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
 

	private String wcUserInstallDir;
	private String instanceName;
    private String propList;
    private String valueList;
    private Vector vProperties;
    private Vector vValues;
	
	private static final String LIST_DELIMITER = ";";
	private static final String NULL = "*NULL*";
	/**
	 * Values in the value list that equal this marker are reported as missing; getValVector yields
	 * it for a reference of the form ${...} that Ant left unresolved.
	 */
	private static final String NOT_EXIST = "*NOT_EXIST*";
    /**
     * This function checks the status of each parameter and sends the appropriate error message to StdErr
     */
	public void execute() throws BuildException {
		boolean bRet = true;
		// Values are matched to properties by index, so the value list must have at least as many
		// entries as the property list, or elementAt throws.
		for (int i=0; i<this.getPropVector().size(); i++) {
			String property = (String) getPropVector().elementAt(i);
			String value = (String) getValVector().elementAt(i);
			if (value.equals(NULL)) {
				System.err.println(ConfigManagerString.get("CM_ERR_PROP_MISSING_VALUE", property));
				bRet &= false;
			} 
			if (value.equals(NOT_EXIST)) {
				System.err.println(ConfigManagerString.get("CM_ERR_PROP_MISSING", property));
				bRet &= false;
			} 
		}
		// Every missing property is reported before the build fails, so one run lists them all.
		if (!bRet) {
			String propertyFile = new StringBuffer(String.valueOf(CMUtil.formatPath(this.getWcUserInstallDir())))
										.append(CMUtil.getFileSeparator()).append("instances").append(CMUtil.getFileSeparator())
										.append(this.getInstanceName()).append(CMUtil.getFileSeparator())
										.append("properties").append(CMUtil.getFileSeparator())
										.append("createInstance.properties").toString();
			System.err.println(ConfigManagerString.get("CM_ERR_CHECK_FILE",propertyFile));
			throw new BuildException(ConfigManagerString.get("CM_ERR_BUILD_EXCEPTION1"));
		}
	}

	/**
	 * Returns the property list.
	 * @return String
	 */
	public String getPropList() {
		return propList;
	}

	public void setPropList(String propertyList) {
		propList = propertyList;
	}
	
    /**
     * Built once and cached, so later changes to propList have no effect after the first call.
     * Empty tokens are dropped, unlike in getValVector.
     */
    public Vector getPropVector() {
    	if (vProperties==null) {
    	  vProperties = new Vector();
	      StringTokenizer st = new StringTokenizer(getPropList(),LIST_DELIMITER);		            
          while(st.hasMoreElements()) {
             String c = st.nextToken();
             vProperties.add(c);
          }
    	}
    	return vProperties;
    }
    
    /**
     * Parses the value list with delimiters returned as tokens, so empty slots keep their
     * position. Example: "a;;${b}" gives [a, *NULL*, *NOT_EXIST*], and "a;" gives [a, *NULL*]. A
     * leading ";" yields *NULL* for the first slot.
     */
    public Vector getValVector() {
    	boolean bDelimiter = true;
    	if (vValues==null) {
    	  vValues = new Vector();
	      StringTokenizer st = new StringTokenizer(getValueList(),LIST_DELIMITER,true);          
          while(st.hasMoreElements()) {
             String c = st.nextToken();
             if(c.equals(LIST_DELIMITER)) {
                if (bDelimiter) // set value to null if there really is no value between two delimiters
                   vValues.add(NULL);
                // Marks that the last token was a delimiter, so a second delimiter right after it
                // records an empty value.
                bDelimiter = true;
                if (!st.hasMoreElements())
                   vValues.add(NULL); // set value to null if an EOF follows the delimiter
                continue; // get next token
             }
             else
                bDelimiter = false;
             if (c.startsWith("${")) // an unresolved property reference means the property was not defined
                vValues.add(NOT_EXIST);
             else 
    	        vValues.add(c);
          }   
    	}
    	return vValues;
    }

	/**
	 * Returns the value list.
	 * @return String
	 */
	public String getValueList() {
		return valueList;
	}

	/**
	 * Sets the value list.
	 * @param values The value list to set
	 */
	public void setValueList(String values) {
		valueList = values;
	}

    /**
     * gets instance name
     * @return String
     */
	public String getInstanceName() {
		return instanceName;
	}

    /**
     * gets install directory
     * @return String
     */
	public String getWcUserInstallDir() {
		return wcUserInstallDir;
	}

    /**
     * sets instance name
     * @param name
     */
	public void setInstanceName(String name) {
		instanceName = name;
	}

    /**
     * sets install directory
     * @param installDir
     */
	public void setWcUserInstallDir(String installDir) {
		wcUserInstallDir = installDir;
	}

}
