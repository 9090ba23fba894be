package com.ibm.commerce.struts;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ServletHelper;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForward;

/**
 * This class is used for providing extension/adaptation to standard Struts ActionForward, 
 * for support on locating property models
 * used by view pages located under different folders.  
 */
public class ECActionForward extends ActionForward {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "ECActionForward";

	private static final String NO_STOREDIR = "no";
	
	private static final String EMPTY_STRING = "";
	
	private static final String FORWARD_SLASH = "/";
	
	/**
	 * Map holding all the properties for this forward
	 */
	private Map prop = null;


	private boolean directView = false;
	private boolean storeView = false;
	private boolean isGeneric = true;
	private String storeDir = null;
	private Integer storeId = null;
	private String properties = null;
	private String implClassName = null;
	private String interfaceName = null;
	private String iCredentialsAccepted = null;
	private String resourceClassName = null;



    private static final String DIRECT = "direct";

	
	/**
	 * This method is used to get properties of this struts forward
	 * @return String properties
	 */
	public String getProperties(){
	    return properties;
	}	
	/**
	 * This method is used to set properties of this struts forward
	 * @param value String properties 
	 */
	public void setProperties(String value){
	    final String METHODNAME = "setProperties";
	    // The raw string is kept as given even if parsing below fails, so getProperties always
	    // returns the last value set.
	    properties = value;
		if(prop == null){
			prop = new HashMap();
		}
		try{
		    // The value is parsed like a request query string; any parse failure is only traced,
		    // leaving prop with whatever entries were added before the failure.
		    TypedProperty typedProp = ServletHelper.extractRequestParameters(value);
		    if(typedProp!=null){
		        String generic = typedProp.getString("generic", "");
		        // Any non-empty value other than "false" or "0" leaves the forward generic, so
		        // "no" or "off" still count as generic.
		        if(!generic.equals("")){
					//Mark it non-generic only if false or 0
					if((generic.equals("false"))||(generic.equals("0")))				
						isGeneric = false;
					
					//remove it; no need to add to Map
					typedProp.remove("generic");
		        }
				// "no" (any case) sets storeDir to the empty string; every other non-empty value
				// is the named directory. An absent or empty value leaves storeDir
				// unchanged, so getStoreId may later fill it from the map.
				String store = typedProp.getString("storeDir", "");
				if(!store.equals("")){
					if(store.equalsIgnoreCase(NO_STOREDIR))				
					    storeDir = "";
					else
					    storeDir = store;
				}
				// Keys from the string overwrite earlier entries with the same name, including
				// "direct" set by setDirect.
				Enumeration en = typedProp.keys();
				while(en.hasMoreElements()){
					String key = (String)en.nextElement();
					prop.put(key, typedProp.get(key));
				}
		    }
		}catch(Exception e){
		    ECTrace.trace(0L, this.getClass().getName(), METHODNAME, e.getMessage());
		}
		
	}
	
	/**
	 * This method is used to set the Name of the property map for this forward
	 * @param name Name of the property map
	 * @param value value for this property
	 */
	protected void setProperty(String name, Object value){
	    final String METHODNAME = "setProperty";
		if(prop == null){
			prop = new HashMap();
		}
		prop.put(name, value);
	}
	
	/**
	 * This method is used to get the value corresponding to the given for this forward
	 * @param name Name of the property
	 * @return Object value for this property
	 */
	protected Object getProperty(String name){
		if(prop == null)
			return null;
		return prop.get(name);
	}
	
	/**
	 * This method is used to get all the default property map for this forward, 
	 * as a Map.
	 * @return Map all the default property map
	 */
	public Map getDefaultProperties(){
	   return prop;
	}
	
	
	/**
	 * This is the direct attribute setter method.
	 * @param value "true" marks this forward as a direct view
	 */
	public void setDirect(String value) {
		// Only the exact lowercase "true" turns the flag on; any other value, including null,
		// leaves an earlier true in place.
		if ("true".equals(value)) {
			directView = true;
			setProperty(DIRECT, value);
		}
	}
	
	/**
	 *	Constructor of the ECActionForward
	 */
	public ECActionForward() {
		super();
	}


	/**
	 * Create a new instance with the given properties.  Default redirect
	 * is false.
	 *
	 * @param path Module-relative path to the destination of this forward
	 */
	public ECActionForward(String path) {
		super(path);
	}

	
	/**
	 * Create a new instance with the given properties.
	 *
	 * @param path Module-relative path to the destination of this forward
	 * @param redirect Should we redirect to the destination of this forward?
	 */
	public ECActionForward(String path, boolean redirect) {
		super(path,redirect);
	}
	
	/**
	 * Create a new instance with the given properties.
	 *
	 * @param name Logical name of this forward
	 * @param path Module-relative path to the destination of this forward
	 * @param redirect Should we redirect to the destination of this forward?
	 */
	public ECActionForward(String name, String path, boolean redirect) {
		super(name,path,redirect);
	}
	
	/**
	 * Create a new instance with the given properties.
	 *
	 * @param name Logical name of this forward
	 * @param path Path to the destination of this forward
	 * @param redirect Should we redirect to the destination of this forward?
	 * @param contextRelative Is the path context relative?
	 */
	public ECActionForward(String name, String path, boolean redirect, boolean contextRelative) {
		super(name,path,redirect,contextRelative);
	}
	
	/**
	 * Return this forward is a direct view or not.
	 */
	public boolean isDirectView(){
	    return directView;
	}
	
	
	/**
	 * Return this forward is generic or not.
	 */
	public boolean isGeneric(){
	    return isGeneric;
	}
	
	/**
	 * Return a store directory value for this forward.
	 */
	public String getStoreDir() {
	   // storeDir is resolved as a side effect of the first getStoreId call, so this call must run
	   // before storeDir is read.
	   if(storeId==null){
	       getStoreId();
	   }
	   return storeDir;
	}
	/**
	 * Return this forward is a store view or not.
	 */
	public boolean isStoreView(){
	    return storeView;
	}
	/**
	 * Returns a non-null store ID.
	 */
	public Integer getStoreId() {
	    final String METHODNAME = "getStoreId";
	    boolean traceEnabled = ECTrace.traceEnabled(0L);
	    if (traceEnabled) {
	        ECTrace.entry(0L, CLASSNAME, METHODNAME);
	    }
	    // The ID and storeDir are resolved once and then cached; later changes to the name or
	    // properties are not picked up.
	    if (storeId == null) {
	        if (traceEnabled) {
	            ECTrace.trace(0L, CLASSNAME, METHODNAME, "forward name=" + getName());
	        }
	        // The forward name is split on "/", and the second segment is taken as the store ID.
	        // For "MyView/10101" the ID is 10101, and for "MyView" it falls back to the site
	        // profile store ID. A null name fails here.
	        StringTokenizer stkn = new StringTokenizer(getName(), FORWARD_SLASH);
	        String token = null;
	        if (stkn.hasMoreTokens()) {
	            token = stkn.nextToken();
	            if (traceEnabled) {
	                ECTrace.trace(0L, CLASSNAME, METHODNAME, "first token=" + token);
	            }
	        }
	        storeId = ECConstants.EC_SITE_PROFILE_STOREID;
	        if (stkn.hasMoreTokens()) {
	            // A second segment that is not an integer throws NumberFormatException out of this
	            // method, leaving storeId null so the next call parses again.
	            storeId = new Integer(stkn.nextToken());
	            if (traceEnabled) {
	                ECTrace.trace(0L, CLASSNAME, METHODNAME, "2nd token=" + storeId);
	            }
	        }
	        // check if store directory is not previously set
	        if(storeDir==null){
	            storeDir = (String) getProperty("storeDir");
	            if(storeDir!=null){
		            if (traceEnabled) {
		                ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeDir property=" + storeDir);
		            }		            
	                // A "no" value from the map becomes the empty string. Any other map value is
	                // returned unchanged.
	                if(storeDir.equalsIgnoreCase(NO_STOREDIR))
	                    storeDir = EMPTY_STRING;	                
	            }
	            
	        }

	    }
	    if (traceEnabled) {
	        ECTrace.exit(0L, CLASSNAME, METHODNAME, "storeId=" + storeId);
	    }
	    return storeId;
	}
	
	/**
	 * This method is used to get the value for implClassName for this forward
	 * @return String value for implClassName for this forward
	 */
	public String getImplClassName() {
		return implClassName;
	}

	/**
	 * This method is used to get the value for interfaceName for this forward
	 * @return String value for interfaceName for this forward
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	/**
	 * This method is used to get the value for resourceClassName for this forward
	 * @return String value for resourceClassName for this forward
	 */
	public String getResourceClassName() {
		return resourceClassName;
	}

	/**
	 * This method is used to set the value for implClassName for this forward
	 * @param string String value for implClassName for this forward
	 */
	public void setImplClassName(String string) {
		implClassName = string;
	}

	/**
	 * This method is used to set the value for interfaceName for this forward
	 * @param string String value for interfaceName for this forward
	 */
	public void setInterfaceName(String string) {
		interfaceName = string;
	}

	/**
	 * This method is used to set the value for resourceClassName for this forward
	 * @param string String value for resourceClassName for this forward
	 */
	public void setResourceClassName(String string) {
		resourceClassName = string;
	}
	/**
	 * This method is used to get the credentialsAccepted value for this forward
	 * @return String String value for credentialsAccepted for this forward
	 */
	public String getCredentialsAccepted() {
	      return iCredentialsAccepted;
	}
	/**
	 * This method is used to set the credentialsAccepted value for this forward
	 * @param credentialsAccepted String value for credentialsAccepted for this forward
	 */
	public void setCredentialsAccepted(String credentialsAccepted) {
		iCredentialsAccepted = credentialsAccepted;
	}
	
	/**
	 * This method is used to set the store scope for this action forward
	 */
	public void setStoreView(String value) {
		// Boolean parsing treats only "true" (any case) as true. Null or any other text gives
		// false.
		storeView = (new Boolean(value)).booleanValue();
	}

}
