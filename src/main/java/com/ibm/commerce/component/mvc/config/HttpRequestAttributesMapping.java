/*
 * Parses request attribute settings written as comma-separated lists of bare values or
 * storeId:value pairs, and resolves them for a given store. Each setter passes its string to
 * parseParameterValues, which builds a PropertyValue holding the raw text, an unprefixed default
 * and the store-specific entries, and puts it in the shared prop map under a fixed key. The
 * no-argument getters return the raw text, while the store-aware readers walk the store path from
 * StoreRegistry, take the first store that has an entry, and otherwise fall back to the default.
 * Every parsed StoreValue also records its store id in storeIdList.
 */
package com.ibm.commerce.component.mvc.config;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.ECConstants;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;

/**
 * Provide common implement methods for ControllerAttributesEntry, ViewAttributesEntry
 *
 */
public class HttpRequestAttributesMapping implements HttpRequestAttributes
{
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	static final Logger LOGGER = LoggingHelper.getLogger(HttpRequestAttributesMapping.class);
	private static final String CLASSNAME = HttpRequestAttributesMapping.class.getName();

	/**
	 * TRUE.toString() gives "true", the one word accepted alongside "1" as a true value when
	 * parsing.
	 */
	private static final Boolean TRUE = new Boolean(true);
	private static final Boolean FALSE = new Boolean(false);
	private static final String HTTPS = "https";
	private static final String AUTHENTICATE = "authenticate";
	private static final String GENERIC ="generic";
	private static final String CREDENTIALS_ACCEPTED = "credentialsAccepted";
	private static final String CSRF_PROTECTED ="csrfProtected";
	private static final String VC_PROTECTED ="vcProtected";
	private static final String SKIP_ACL ="skipAccessControlCheck";
	private static final String VIEW_ACCESS_TYPE ="viewAccessType";
	private static final String STR_ONE = "1";
	
	private static final String COMMA = ",";
	private static final String COLON = ":";

	
	/**
	 * Protected so the subclasses' toString methods can end each line the same way.
	 */
	protected static final String NEWLINE = System.getProperty("line.separator");
	
	private ServletContext servletContext = null;
	private String name = null;
	/**
	 * Maps each attribute key to its PropertyValue; the first setter creates it, so every reader
	 * checks it for null first.
	 */
	private Map prop =null;
	
	/**
	 * Store ids seen in any parsed value, without duplicates, starting with EC_NO_STOREID from the
	 * constructor; StoreValue appends to it while parsing.
	 */
	private List storeIdList = new ArrayList(5);
	
    /**
     * strVal is the text as configured, dfltValue the unprefixed entry (or the lone entry when
     * there is no comma), storeValues the prefixed entries in written order; toString returns
     * strVal, which the no-argument getters rely on.
     */
    private class PropertyValue
    {
    	String strVal = null;
    	StoreValue dfltValue =null;
    	StoreValue[] storeValues = null;

		public String toString() {
    		return strVal;
    	}
    }
    
	
    private class StoreValue
    {
    	Integer storeId;
    	String svalue; 
    	Boolean value;
    	
		/**
		 * Splits one token at its first colon: "10001:1" gives storeId 10001, svalue "1" and value
		 * TRUE, while "0" gets EC_NO_STOREID, svalue "0" and FALSE. Text after the first colon is
		 * kept whole, so "10001:a:b" has svalue "a:b". Only "1" and exact-case "true" count as
		 * true; a non-numeric prefix makes new Integer throw NumberFormatException, which the
		 * calling setter catches.
		 */
		StoreValue(String strval) 
		{
			int k = strval.indexOf(COLON);
			
			if (k != -1) 
			{
				String store = strval.substring(0, k);
				
				storeId = new Integer(store);
				
				String pval = strval.substring(k+1);
				
				svalue = pval;
				
				if (pval.equals(STR_ONE) || pval.equals(TRUE.toString()) ) 
				{
					value = TRUE;
				}			
				else 
				{
					value = FALSE;				
				}
				
			}     // non-multiple store,default value
			else 
			{
				storeId =ECConstants.EC_NO_STOREID;
				
				svalue = strval;
				
				if (strval.equals(STR_ONE) || strval.equals(TRUE.toString()) ) 
				{
					value = TRUE;
				}
				else 
				{
					value = FALSE;					
				}	
			}
			
			// Registers the id on the enclosing instance once, so parsing any attribute widens
			// storeIdList.
			if (storeIdList.contains(storeId) == false)
			{
				storeIdList.add(storeId);
			}
			
		}
    }
 
    public HttpRequestAttributesMapping() 
    {

         // Seeds the list with the no-store id, so unprefixed defaults are already counted.
         storeIdList.add(ECConstants.EC_NO_STOREID);
    	
    }
    
    public List getStoreIdList()
    {
    	// Hands out the field itself, so changes made by a caller show up in this object.
    	return storeIdList;
    }

	public void setName(String name) 
	{
		this.name = name;
	}


	public String getName() 
	{
		return name;
	}
	
	public ServletContext getServletContext() 
	{
		return servletContext;
	}
	
	public void setServletContext(ServletContext servletContext)
	{
		this.servletContext = servletContext;
	}


	/**
	 * All setters follow this pattern: create prop on first use, parse, and store only a non-null
	 * result, so null or empty input keeps the previous value; a parse error is logged at SEVERE
	 * and also keeps the previous value.
	 */
	public void setHttps(String value) 
	{
		if (prop == null)
		{
			prop = new HashMap();
			
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			
			if (obj != null)
			{
			  prop.put(HTTPS, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "setHttps", "invalid parameter " + value, e);
		} 
	}

	
	public void setAuthenticate(String value) 
	{

		if (prop == null)
		{
			prop = new HashMap();
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			
			if (obj != null)
			{
			  prop.put(AUTHENTICATE, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "setAuthenticate", "invalid parameter " + value, e);
		} 
	}

	public void setGeneric(String value) 
	{
		if (prop == null)
		{
			prop = new HashMap();
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			if (obj != null)
			{
			  prop.put(GENERIC, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "setGeneric", "invalid parameter " + value, e);
		} 
	}

    public void setCsrfProtected(String  value) 
    {
		if (prop == null)
		{
			prop = new HashMap();
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			
			if (obj != null)
			{
			  prop.put(CSRF_PROTECTED, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "setCsrfProtected", "invalid parameter " + value, e);
		} 
    }
    
    public void setVcProtected(String  value) 
    {
		if (prop == null)
		{
			prop = new HashMap();
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			
			if (obj != null)
			{
			  prop.put(VC_PROTECTED, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "setVcProtected", "invalid parameter " + value, e);
		} 
    }
    
   
    public void setSkipAccessControlCheck(String value) 
    {
		if (prop == null)
		{
			prop = new HashMap();
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			
			if (obj != null)
			{
			  prop.put(SKIP_ACL, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "skipAccessControlCheck", "invalid parameter " + value, e);
		} 

    }
    
	/**
	 * Returns the raw configured text through PropertyValue.toString, not a per-store value.
	 */
	public String getAuthenticate() 
	{
		if ( prop != null ) 
		{
			Object val = prop.get(AUTHENTICATE);
			if ( val != null ) 
			{
				return val.toString();
			}
		}
		
		return null;
	}
	
	public String getAuthenticate( Integer storeId ) 
	{
		if ( prop != null ) 
		{
			// The cast holds because prop only ever receives PropertyValue objects from
			// parseParameterValues.
			PropertyValue pval = (PropertyValue) prop.get(AUTHENTICATE);
			if ( pval != null ) 
			{
				return findPropertyValueForStore( pval, storeId );
			}
		}
		
		return null;
	}

	public String getGeneric()
	{
		if ( prop != null ) 
		{
			Object val = prop.get(GENERIC);
			if ( val != null ) 
			{
				return val.toString();
			}
		}
		
		return null;
	}
	
	public boolean isGeneric( Integer storeId )
	{
		if ( prop != null ) {
			PropertyValue pval = (PropertyValue) prop.get(GENERIC);
			if ( pval != null )
			{

				// Passes a default of false, used when the store is unknown or its store path
				// cannot be read.
				return findBoolPropertyValueForStore( pval, storeId, false );  // default is false
			}



		}
		return false;
	}
	
	public String getHttps() 
	{
		if ( prop != null ) {
			Object val = prop.get(HTTPS);
			if ( val != null ) {
				return val.toString();
			}
		}
		
		return null;
	}

	public String getHttps( Integer storeId ) 
	{
		if ( prop != null ) 
		{
			PropertyValue pval = (PropertyValue) prop.get(HTTPS);

			if ( pval != null ) 
			{
				return findPropertyValueForStore( pval, storeId );
			}
		}
		return null;
	}
	
	public boolean isAuthenticate(Integer storeId) {
		if ( prop != null ) {
			PropertyValue pval = (PropertyValue) prop.get(AUTHENTICATE);
			if ( pval != null ) {
				return findBoolPropertyValueForStore( pval, storeId, false );  // default is false 
			}
			
			return false;
		}
		
		return false;
	}


	public boolean isHttps(Integer storeId) {
		if ( prop != null ) {
			PropertyValue pval = (PropertyValue) prop.get(HTTPS);
			
			if ( pval != null ) {
				return findBoolPropertyValueForStore( pval, storeId, false );   // default is false 
			}
			
			return false;

		}
		return false;
	}
    
    public void setCredentialsAccepted(String value) 
    {
		if (prop == null)
		{
			prop = new HashMap();
			
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			
			if (obj != null)
			{
			  prop.put(CREDENTIALS_ACCEPTED, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "setCredentialsAccepted", "invalid parameter " + value, e);
		} 

    }

    
	public String getCredentialsAccepted() 
	{
		if ( prop != null ) 
		{
			Object val = prop.get(CREDENTIALS_ACCEPTED);
			if ( val != null ) 
			{
				return val.toString();
			}
		}
	    
		return null;
	}
	
	/**
	 * Uses the two-argument lookup, which has no raw-text fallback and unboxes storeId directly,
	 * unlike isHttps and the other readers that pass a default of false.
	 */
	public boolean isCsrfProtected(Integer storeId)
	{
		if (prop != null)
		{
			PropertyValue pval = (PropertyValue) prop.get(CSRF_PROTECTED);
			if ( pval != null ) 
			{
				return findBoolPropertyValueForStore( pval, storeId );
			}
			
		    return false;
		}
		
		return false;
	}
	
	/**
	 * Same two-argument lookup as isCsrfProtected, so a store id must be given.
	 */
	public boolean isSkipAccessControlCheck(Integer storeId)
	{
		if (prop != null)
		{
			PropertyValue pval = (PropertyValue) prop.get(SKIP_ACL);
			if ( pval != null ) 
			{
				return findBoolPropertyValueForStore( pval, storeId );
			}
			
		    return false;
		}
		
		return false;
	}
	
	public String getVcProtected()
	{
		if ( prop != null ) 
		{
		  Object val = prop.get(VC_PROTECTED);
		  if ( val != null ) 
		  {
			  return val.toString();
		  }
		}
		return null;
	}
	
	public String getVcProtected(Integer storeId)
	{
		if ( prop != null ) 
		{
			PropertyValue pval = (PropertyValue) prop.get(VC_PROTECTED);

			if ( pval != null ) 
			{
				return findPropertyValueForStore( pval, storeId);
			}
		}
		return null;
	}
	
	public boolean isVerficationCodeProtected(Integer storeId) 
	{
		if ( prop != null ) 
		{
			PropertyValue pval = (PropertyValue) prop.get(VC_PROTECTED);
			if ( pval != null ) {
				return findBoolPropertyValueForStore( pval, storeId, false );   // default is false
			}
			
			return false;

		}
		return false;
	}
	
	public String getCredentialsAccepted(Integer storeId ) 
	{
		if ( prop != null ) 
		{
			PropertyValue pval = (PropertyValue) prop.get(CREDENTIALS_ACCEPTED);
			if ( pval != null ) 
			{
				return findPropertyValueForStore( pval, storeId );
			}
			
		}
	    
		return null;
	}

	 public String getCsrfProtected()
	 {
   
	  if (prop != null)
	  {
		  Object val = prop.get(CSRF_PROTECTED);
		  if ( val != null ) 
		  {
			  return val.toString();
		  }
	  }
	  return null;
 	}

	public String getCsrfProtected(Integer storeId)
	{
		if (prop != null)
		{
			PropertyValue pval = (PropertyValue) prop.get(CSRF_PROTECTED);

			if ( pval != null ) 
			{
				return findPropertyValueForStore( pval, storeId);
			}
		}
		return null;
	}
	
	public String getSkipAccessControlCheck()
	{
		if (prop != null)
		{
		  Object val = prop.get(SKIP_ACL);
		  if ( val != null ) 
		  {
			  return val.toString();
		  }
		}
		return null;
	}
	
	public String getSkipAccessControlCheck(Integer storeId)
	{
		if (prop != null)
		{
			PropertyValue pval = (PropertyValue) prop.get(SKIP_ACL);

			if ( pval != null ) 
			{
				return findPropertyValueForStore( pval, storeId);
			}
		}
		return null;
	}

	public void setViewAccessType(String value) 
	{
		if (prop == null)
		{
			prop = new HashMap();
		}
		
		try 
		{
			Object obj = parseParameterValues(value);
			
			if (obj != null)
			{
			  prop.put(VIEW_ACCESS_TYPE, obj);
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "setViewAccessType", "invalid parameter " + value, e);
		} 
	}
	
	public String getViewAccessType()
	{
		if (prop != null)
		{
		  Object val = prop.get(VIEW_ACCESS_TYPE);
		  if ( val != null ) 
		  {
			  return val.toString();
		  }
		}
		return null;
	}
	
	public String getViewAccessType(Integer storeId)
	{
		if (prop != null)
		{
			PropertyValue pval = (PropertyValue) prop.get(VIEW_ACCESS_TYPE);

			if ( pval != null ) 
			{
				return findPropertyValueForStore( pval, storeId);
			}
		}
		return null;
	}

    /**
     * Returns null for null or empty input. Without a comma the whole string becomes dfltValue
     * even when it carries a store prefix, so "10001:1" yields a dfltValue with storeId 10001 and
     * no storeValues. With commas StringTokenizer drops empty tokens, so "1,,10001:0,10002:true"
     * gives default "1" plus entries for 10001 and 10002; a later unprefixed token replaces an
     * earlier one as the default.
     */
    private Object parseParameterValues(String strval) 
    {
    	
    	if ( strval != null && strval.length() > 0 ) 
    	{
    		PropertyValue pVal = new PropertyValue();
    		
    		pVal.strVal = strval;
    		
    		if ( strval.indexOf(COMMA) == -1 ) 
    		{
    			
    			pVal.dfltValue = new StoreValue(strval);
    	    }
            else 
            {
                Vector vec = new Vector();
            		
            	StringTokenizer stkn = new StringTokenizer(strval,COMMA);
            	
            	StoreValue sVal = null;
            	
            	while (stkn.hasMoreTokens()) 
            	{
            		String token = stkn.nextToken();
            		
            		sVal = new StoreValue(token);
            		
            		if (sVal.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) 
            		{
            			pVal.dfltValue = sVal;
            		}     
            		else 
            		{
            		   // Store entries keep their written order, which decides the match when one
            		   // store id is listed twice, since lookups take the first hit.
            		   vec.addElement(new StoreValue(token));
					}   
				}
                
                // Copies the entries into an array; with only unprefixed tokens, as in "0,1", the
                // array is empty and the default is the last token, "1".
                int len = vec.size();
                
                StoreValue[] vp = new StoreValue[len];
                
                Enumeration en = vec.elements();
                
                int i = 0;
                
                while (en.hasMoreElements()) 
                {
                	StoreValue ele =(StoreValue) en.nextElement();
                	
                    vp[i] = ele;
                    
   					i++;
				}
    
                pVal.storeValues = vp;
               
            }  

            
            return pVal;
		}
    	
    	return null;
    }

  
    /**
     * For any store other than the site profile, this reads the store's path from StoreRegistry
     * and returns the value of the first path entry that has one. An unknown store or a failing
     * path lookup returns false at once without consulting the default; an ECException is dropped
     * quietly, other exceptions are logged. The site profile store, or a path with no match, falls
     * through to the unprefixed default, else false. storeId is unboxed before any check, so it
     * must not be null.
     */
    private boolean findBoolPropertyValueForStore(PropertyValue pval, Integer storeId) 
    {
    	final String METHODNAME = "findBoolPropertyValueForStore";
   
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME, storeId);
    	}	 

    	if (storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue())
    	{

    		// Get a list of store Ids related to this Id.
    		Integer[] storePaths = null;

    		StoreData bean = StoreRegistry.getInstance().findByStoreId(storeId);

    		if (bean == null)
    		{
    			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    			{
    				LOGGER.exiting(CLASSNAME, METHODNAME, "store Id does not exist");
    			}
    			return false;
    		}

    		try
    		{
    			// Stores on the path are tried in the order returned: with path [10001, 10000] and
    			// value "0,10000:1", 10001 has no entry and 10000 answers true.
    			storePaths = bean.getStorePath("com.ibm.commerce.URL");
    		}
    		catch(Exception e)
    		{
    			if ( !(e instanceof ECException) )
    			{
    				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error getting related stores.", e);
    			}
    			return false;
    		}

    		if (storePaths != null)
    		{ 
    			Boolean result = null;

    			for(int i = 0; i < storePaths.length; i++)
    			{
    				// first try to find the value from store paths deifned for the store id. 
    				result = getBoolValueDefinedForStore(pval, storePaths[i]);

    				if ( result != null )
    				{
    					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    					{

    						LOGGER.exiting(CLASSNAME, METHODNAME, result.booleanValue());
    					}
    					return result;
    				}
    			}
    		}    

    	}    // no store value found     
                  
    	// Only an unprefixed default may answer here; a lone prefixed entry such as "10001:1" also
    	// sits in dfltValue but must not answer for other stores.
    	if (pval.dfltValue != null && pval.dfltValue.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) 
    	{
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		{
    			LOGGER.exiting(CLASSNAME, METHODNAME, "default value "+pval.dfltValue.value.booleanValue() );
    		}
    		return pval.dfltValue.value;
    	}  
    	
    	// else doesn't not specified: default is false
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME, FALSE );
    	}
    	return false; 
    }
  
    // return def value when store value has not been chosen
    private boolean findBoolPropertyValueForStore(PropertyValue pval, Integer storeId, boolean dfltValue) 
    {
    	// Walks the store path like the two-argument form, but a null storeId goes straight to the
    	// defaults like the site profile, an unknown store or a failing path lookup returns
    	// dfltValue, and with no unprefixed default the result is whether the whole raw text
    	// equals "1". For "10001:1" asked for a store whose path lacks 10001, that gives false.
    	final String METHODNAME = "findPropertyvalueForStore(PropertyValue,Integer,boolean)";
   
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, new Boolean(dfltValue)});
    	}	
    	

    	if (storeId != null && storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) 
    	{

    		// Get a list of store Ids related to this Id.
    		Integer[] storePaths = null;

    		StoreData bean = StoreRegistry.getInstance().findByStoreId(storeId);
    		
    		if (bean == null)
    		{
    			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    			{
    			   LOGGER.exiting(CLASSNAME, METHODNAME, "store Id does not exist" );
    			}
    			
    			return dfltValue;
    		}
    		
    		try
			{
				storePaths = bean.getStorePath("com.ibm.commerce.URL");
			}
			catch(Exception e)
			{
				 if (!(e instanceof ECException) )
				 {
				    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error getting store path ", e);
				 }
				 
				return dfltValue;
			}
    			
    		if (storePaths != null)
    		{
    			Boolean result = null;
    			   			
    			for(int i = 0; i < storePaths.length; i++)
    			{
    				// first try to find the value from store paths deifned for the store id. 
    				result = getBoolValueDefinedForStore(pval, storePaths[i]);

    				if ( result != null )
    				{
    					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    					{
    						LOGGER.exiting(CLASSNAME, METHODNAME, result.booleanValue());
    					}
    					return result;
    				}
    			}
    		}
    	}    // no store value found 
    					
    	if (pval.dfltValue != null && pval.dfltValue.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) 
    	{
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		{
    			LOGGER.exiting(CLASSNAME, METHODNAME, "default value "+pval.dfltValue.value.booleanValue() );
    		}
    		return pval.dfltValue.value;
    	}  
    	
    	// Compares the whole configured text, not a parsed entry, so "true" here yields false.
    	if (pval.strVal != null ) 
    	{
    	    return (STR_ONE.equals(pval.strVal));
    	}
    	

    	// doesn't not specified: return dfltValue	
    	return dfltValue; 
    
    }
    

    // find property value of String type 
    private String findPropertyValueForStore(PropertyValue pval, Integer storeId) 
    {
        final String METHODNAME = "findPropertyvalueForStore";
        
    	// String form of the lookup: an unknown store returns null at once, and otherwise the
    	// svalue of the first path store with an entry wins. For "0,10001:1" it returns "1" for a
    	// store whose path includes 10001, else "0".
    	if (storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue())
    	{
	        // Get a list of store Ids related to this Id.
    		Integer[] storePaths = null;
    		
    		StoreData bean = StoreRegistry.getInstance().findByStoreId(storeId);
    				
			if (bean == null)
			{
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    			{
    				LOGGER.exiting(CLASSNAME, METHODNAME, "store Id does not exist");
    		    }
    			
    			return null;
			}
			
			try
			{
				storePaths = bean.getStorePath("com.ibm.commerce.URL");
			}
			catch(Exception e)
			{
				 // Only traced: storePaths stays null, so the lookup drops to the default below
				 // instead of returning.
				 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    			{
	    				LOGGER.exiting(CLASSNAME, METHODNAME, "erorr getting related stores");
	    		      }
			}

    			
    		if (storePaths != null)
    		{
    			String result = null;
    			
    			for(int i = 0; i < storePaths.length; i++)
    			{
    				// first try to find the value from store paths deifned for the store id. 
    				result = getValueDefinedForStore(pval, storePaths[i]);

    				if ( result != null )
    				{
    					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    					{
    						LOGGER.exiting(CLASSNAME, METHODNAME, result);
    					}
    					return result;
    				}
    			}
    		} 
    	}// no store value found 
    	
    	if (pval.dfltValue != null && pval.dfltValue.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) 
    	{
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		{
    			LOGGER.exiting(CLASSNAME, METHODNAME, "use default " + pval.dfltValue.svalue);
    		}
    		
    		return pval.dfltValue.svalue;
    	}  
    	

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME, "null");
    	}
    	return null; 
    }
    

    /**
     * Matches an entry written for exactly this store id, checking dfltValue first because a
     * comma-free value keeps its prefixed entry there, then storeValues in written order. Returns
     * null when nothing matches, which sends the caller on to the next store on the path.
     */
    private Boolean getBoolValueDefinedForStore(PropertyValue pval, int storeId) 
    {
        if (pval.dfltValue != null && pval.dfltValue.storeId.intValue() == storeId) 
        {
        	return pval.dfltValue.value;
        }
        
        if (pval.storeValues != null) 
        {
        	for(int i=0; i < pval.storeValues.length; i++) 
        	{
        		if (pval.storeValues[i].storeId.intValue() == storeId) 
        		{
        			return pval.storeValues[i].value;
        		}
        	}
        }
        
        
        return null;
        
    }
    
    /**
     * String twin of getBoolValueDefinedForStore, returning the entry's text instead of its parsed
     * Boolean.
     */
    private String getValueDefinedForStore(PropertyValue pval, int storeId) 
    {
        if (pval.dfltValue != null && pval.dfltValue.storeId.intValue() == storeId) 
        {
        	return pval.dfltValue.svalue;
        }
        
        if (pval.storeValues != null) 
        {
        	for(int i=0; i < pval.storeValues.length; i++) 
        	{
        		if (pval.storeValues[i].storeId.intValue() == storeId) 
        		{
        			return pval.storeValues[i].svalue;
        		}
        	}
        }
   
        return null;
        
    }

    /**
     * Lists the raw text of every attribute, including vcProtected, printing "null" for those
     * never set.
     */
    public String toString() 
	{	
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append(" name?"+getName() + NEWLINE);
		sb.append(" https?"+getHttps() + NEWLINE);
        sb.append(" generic?"+getGeneric() + NEWLINE);
        sb.append(" authenticate?" + getAuthenticate() + NEWLINE);    
        sb.append(" credentialsAccepted?" + getCredentialsAccepted() + NEWLINE);
        sb.append(" csrfProtected?" + getCsrfProtected() + NEWLINE);   
        sb.append(" vcProtected?" + getVcProtected() + NEWLINE); 
        sb.append(" skipAccessControlCheck?" + getSkipAccessControlCheck() +NEWLINE);
        sb.append(" viewAccessType?" + getViewAccessType() +NEWLINE);
        
		return sb.toString();
	}

	
}
