/*
 * Holds a Struts action mapping plus ten per-action switches that the struts configuration sets as
 * strings. Each setter parses its string into a PropertyValue, which has an optional bare default
 * entry and an ordered list of store-specific entries, and puts it in the prop map under the
 * switch name. Parsing also records each store id it meets in storeIdList. The plain getters
 * return the configured string. The store-id getters and the is methods resolve a switch for one
 * store by walking that store's URL store path from StoreRegistry: the first store with an entry
 * decides, and otherwise the bare default does. merge joins another mapping's strings onto this
 * one's and re-parses them, and findForward can fall back on the view registry.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.registry.ViewRegistry;
import com.ibm.commerce.registry.ViewRegistryEntry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.WcsApp;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ForwardConfig;

/**
 * The action mapping of the web controller's Struts actions. Beside the Struts settings it holds
 * the switches the struts configuration sets with set-property (https, authenticate, saveToken,
 * validateToken, credentialsAccepted, csrfProtected, vcProtected, generateLTPAToken,
 * removeLTPAToken, defaultProperties), each either one value for every store or a
 * comma-separated list of "storeId:value" entries, resolved along a store's URL store path.
 */
public class ECActionMapping extends ActionMapping {
    private static final String COPYRIGHT = "(c) Copyright Northwind Software 1996,2008";

    /**
     * Class name used in the log messages of the store lookups below.
     */
    private static final String CLASSNAME = "ECActionMapping";

    /**
     * Shared boxed results for parsed switches, so each StoreValue points at one of these two
     * objects.
     */
    private static final Boolean TRUE = new Boolean(true);
    private static final Boolean FALSE  = new Boolean(false);
    /**
     * Keys of the prop map; each one matches the set-property name whose setter fills it and the
     * getters that read it.
     */
    private static final String HTTPS = "https";
    private static final String AUTHENTICATE = "authenticate"; 
    private static final String CREDENTIALS_ACCEPTED = "credentialsAccepted"; 
    private static final String SAVE_TOKEN = "saveToken"; 
    private static final String VALIDATE_TOKEN = "validateToken";
    private static final String CSRF_PROTECTED = "csrfProtected"; 
    private static final String VC_PROTECTED = "vcProtected"; 
    private static final String GENERATE_LTPA_TOKEN = "generateLTPAToken";
    private static final String REMOVE_LTPA_TOKEN = "removeLTPAToken"; 
    private static final String DEFAULT_PROPERTIES = "defaultProperties"; 
    /**
     * Only the exact text "1" parses as true. "0", "true", "yes" or "1 " with a trailing space all
     * give false.
     */
    private static final String STR_ONE = "1"; 
    private static final String COMMA = ",";
    private static final String COLON = ":";
    /**
     * Separator between the fields that toString writes, taken from the running JVM.
     */
    private static final String NEWLINE = System.getProperty("line.separator");

    //value can either be a string or a property value
    private Map prop = null;

    // keeps track of the list of store Ids
    private List storeIdList= new ArrayList(5);
 

    

    /**
     * One parsed switch. strVal keeps the whole configured string, dfltValue the entry taken as
     * default, and storeValues the store-specific entries in the order they were written.
     */
    private class PropertyValue {
        String strVal = null;
        StoreValue dfltValue = null;
        StoreValue[] storeValues = null;
        
        /**
         * Returning the raw string makes every plain getter, such as getHttps(), give back exactly
         * what was configured or merged, for example "0,10001:1".
         */
        public String toString(){
            return strVal;
        }
    }

    /**
     * One entry of a switch: the store it applies to, its text as written after the colon, and
     * that text read as a boolean.
     */
    private class StoreValue {
        Integer storeId;
        String svalue;
        Boolean value;

        // strval has format storeId:propertyValue, e.g. 10000:1 where 10000 is the store id and 1 is the property value,
        // or just propertyValue for the default value
        StoreValue(String strval) {
            // get the colon
            int k = strval.indexOf(COLON);
            // A colon marks a store-specific entry. new Integer does not trim, so " 10001:1" (a
            // space after a comma) or "abc:1" throws NumberFormatException. The setter catches and
            // logs it, and the switch keeps its earlier value.
            if (k != -1) {
                String store  = strval.substring(0, k);
                storeId = new Integer(store);
                // look for value

                String pval = strval.substring(k+1);
                this.svalue = pval;
                if (pval.equals(STR_ONE)) {
                    this.value = TRUE;
                } else {
                    this.value = FALSE;
                }

            } else {
                // With no colon the entry is a bare value, marked with EC_NO_STOREID so the
                // lookups can tell it apart as the fallback.
                this.storeId = ECConstants.EC_NO_STOREID;
                this.svalue = strval;

                if (strval.equals(STR_ONE)) {
                    this.value = TRUE;
                } else {
                    this.value = FALSE;
                }
            }
            // add the store to the list
            if (!storeIdList.contains(this.storeId)) {
                // storeIdList belongs to the enclosing mapping, so every parsed entry adds its
                // store there. A store id already in the list is not added again.
                storeIdList.add(this.storeId);
            }
        }

        //assumes that the store Id is first subelement and value is 2nd
        StoreValue(String strStoreId, String pval) {
            // Unlike the one-string constructor, this form does not add the store to storeIdList;
            // the true rule is the same.
            storeId = new Integer(strStoreId);
            this.svalue = pval;
            if (pval.equals(STR_ONE)) {
                this.value = TRUE;
            } else {
                this.value = FALSE;
            }
        }
        /**
         * Builds an entry from a boolean and derives its text: true gives "1", false gives "0".
         */
        StoreValue(Integer sval, Boolean pval) {
            this.storeId = sval;
            if (pval.booleanValue())
                this.svalue = STR_ONE;
            else
                this.svalue = "0";
            this.value = pval;
        }
    }
    /** 
     * parse the parameter value string and return a pointer to an object of parameter values. Must be one of the following format:
     *   1. <value>            this is the default value
     *   2. <storeId>:<value>[,<storeId>:<value>]              For multiple values, <value> is the default
     *   
     * for example: https="1"
     *              https="0,10001:1"   here 0 is the default value and 10001 has a value of 1
     *   Basically looking for comma delimited strings
     *   
     * @param strval String from the action, could be a single value, or a comma-delimited string
     */
    private Object parseParameterValues(String strval) {
        // A null or empty string gives null, and every setter then leaves the switch as it was.
        if (strval != null && strval.length() > 0) {
            PropertyValue pVal = new PropertyValue();
            pVal.strVal = strval;
         
            // Several entries. For example, "0,10001:1" gives a default of "0" (false) and one
            // entry for store 10001 with "1" (true).
            if (strval.indexOf(COMMA) != -1) {
                Vector vec = new Vector();
                // StringTokenizer skips empty tokens, so "0,,10001:1" or a trailing comma parse
                // the same as "0,10001:1".
                StringTokenizer stkn = new StringTokenizer(strval, COMMA);
                StoreValue sVal = null;
                while(stkn.hasMoreTokens()) {
                    String token = stkn.nextToken();
                    sVal = new StoreValue(token);
                    // A bare token becomes the default. A later bare token replaces an earlier
                    // one, so in "0,1" the default is true.
                    if (sVal.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) {
                        pVal.dfltValue = sVal;
                    } else {
                        // Store entries keep their configured order. The lookups take the first
                        // match, so in "10001:1,10001:0" store 10001 is true.
                        vec.addElement(new StoreValue(token));
                    }
                }
                // now convert the vector back into an array of PropertyValues
                int len = vec.size();
                // Copies the entries into an array. It can be empty, as for "0,1", which leaves
                // only a default.
                StoreValue vp[] = new StoreValue[len];
                Enumeration en = vec.elements();
                int i = 0;
                while (en.hasMoreElements()) {
                    StoreValue ele = (StoreValue) en.nextElement();
                    vp[i] = ele;
                    i++;
                }
                pVal.storeValues = vp;
                return pVal;
            } else {
                // default value
                pVal.dfltValue = new StoreValue(strval);
            	 return pVal;
          
            }
        }
        return null;
    }


    /**
     * Returns the mapping's own list: EC_NO_STOREID first, then each store named by any switch
     * parsed so far.
     */
    public List getStoreIdList() {
        return this.storeIdList;
    }

    
    /**
     * Every setter follows this pattern. It creates the map on first use, parses the string and
     * stores the result under the switch name. A null or empty value changes nothing, and any
     * Throwable from parsing is logged with the value while the earlier setting stays.
     */
    public void setHttps(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
        Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(HTTPS, obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setHttps", ECMessageHelper.generateMsgParms(value), e );
            
        }
    }
    
    public void setAuthenticate(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
            Object obj = parseParameterValues(value);
                if (obj != null) {
                    this.prop.put(AUTHENTICATE, obj);
                }
         } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setAuthenticate", ECMessageHelper.generateMsgParms(value), e );
         }
    }

    public void setValidateToken(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
        Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(VALIDATE_TOKEN, obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setValidateToken", ECMessageHelper.generateMsgParms(value), e );
            
        }
    }

    public void setCsrfProtected(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
        Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(CSRF_PROTECTED, obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setCsrfProtected", ECMessageHelper.generateMsgParms(value), e );
            
        }
    }

    public void setVcProtected(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
        Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(VC_PROTECTED, obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setVcProtected", ECMessageHelper.generateMsgParms(value), e );
            
        }
    }

    public void setGenerateLTPAToken(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
        Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(GENERATE_LTPA_TOKEN, obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setGenerateLTPAToken", ECMessageHelper.generateMsgParms(value), e );
            
        }
    }

    public void setRemoveLTPAToken(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
            Object obj = parseParameterValues(value);
                if (obj != null) {
                    this.prop.put(REMOVE_LTPA_TOKEN, obj);
                }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setRemoveLTPAToken", ECMessageHelper.generateMsgParms(value), e );
        }
    }

    /**
     * defaultProperties is parsed like the on/off switches, but it is read back only as text,
     * through getDefaultProperties with or without a store id.
     */
    public void setDefaultProperties(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
        Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(DEFAULT_PROPERTIES,obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setDefaultProperties", ECMessageHelper.generateMsgParms(value), e );
            
        }
    }

    /**
     * Raw configured string, or null when the switch was never set or only set to null or "".
     */
    public String getAuthenticate() {
        if (prop != null) {
            Object val = prop.get(AUTHENTICATE);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    public String getDefaultProperties() {
        if (prop != null) {
            Object val = prop.get(DEFAULT_PROPERTIES);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * Resolves the text for one store along its URL store path, or returns null when nothing
     * applies.
     */
    public String getDefaultProperties(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(DEFAULT_PROPERTIES);
            if (pval != null) {
                return findPropertyValueForStore(pval, storeId);
            }
        }
        return null;
    }

    /**
     * Resolved boolean for one store, and false when the switch is unset.
     */
    public boolean isValidateToken(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(VALIDATE_TOKEN);
            if (pval != null) {
                return findBoolPropertyValueForStore(pval, storeId, false);
            }
        } else {
            // No setter has run yet, so no switch is set and the answer is false.
            return false;
        }
        return false;
    }

    /**
     * saveToken is set, read and merged like the other switches, and resolved for a store by
     * isSaveToken.
     */
    public void setSaveToken(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
        Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(SAVE_TOKEN, obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setSaveToken", ECMessageHelper.generateMsgParms(value), e );
            
        }
    }

    public String getHttps() {
        if (prop != null) {
            Object val = prop.get(HTTPS);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * For "0,10001:1", store 10001 gives "1". A store whose path does not reach 10001 gives "0",
     * and so does the site profile store, which skips the path.
     */
    public String getHttps(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(HTTPS);
            if (pval != null) {
                 return findPropertyValueForStore(pval, storeId);
            } 
        }
        return null;
    }
    
    public String getSaveToken() {
        if (prop != null) {
            Object val = prop.get(SAVE_TOKEN);
            if (val != null) {
               return val.toString();
            }
        }
        return null;
    }
 
    public String getValidateToken() {
        if (prop != null) {
            Object val = prop.get(VALIDATE_TOKEN);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }
  
    /**
     * Resolved authenticate switch for one store; false when unset.
     */
    public boolean isAuthenticate(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(AUTHENTICATE);
            if (pval != null) {
                return findBoolPropertyValueForStore(pval, storeId, false);
            } 
        } else {
            return false;
        }
        return false;
        
    }
    
    public boolean isSaveToken(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(SAVE_TOKEN);
            if (pval != null) {
                return findBoolPropertyValueForStore(pval, storeId, false);
            } 
        } else {
            return false;
        }
        return false;
        
    }

    /**
     * Same walk as the three-argument form, but with false as the fixed answer when the store is
     * unknown, its path fails or nothing applies.
     */
    private boolean findBoolPropertyValueForStore(PropertyValue pval, Integer storeId) {
        final String METHODNAME="findPropertyvalueForStore";
        Integer[] storePaths = null;
        // The site profile store skips the registry and path entirely, so only a bare default can
        // apply to it.
        if (storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) {
            StoreAccessBean bean = StoreRegistry.singleton().find(storeId);
            if (bean == null) {
                // An id with no store in the registry is logged and counts as false.
                ECMessageLog.out(ECMessage._ERR_UNDEFINED_STORE_ID,  CLASSNAME, METHODNAME, storeId.toString()); 
                return false;
            }
            try {
                // The URL store path is walked in its returned order; the first store on it that
                // has an entry decides.
                storePaths = bean.getStorePath("com.ibm.commerce.URL");
            } catch (Exception e) {
               // ECException is not logged here, but any exception from the path lookup ends the
               // search with false.
               if (!(e instanceof ECException)) {
                   ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
               }
                return false;
           }
   
            if (storePaths != null) {
                Boolean result= null;
                for (int i = 0; i < storePaths.length; i++) {
                    result = getBoolValueDefinedForStore(pval, storePaths[i].intValue());
                    if (result != null) {
                        return result.booleanValue();
                    }
                }
            }
        }
        // if default is defined
         if (pval.dfltValue != null) {
            // The default serves as fallback only when it is a bare value. A lone "storeId:value"
            // in dfltValue is skipped here.
            if (pval.dfltValue.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) {
                return pval.dfltValue.value.booleanValue();
            }
        }
        return false;
    }
    /**
     * Resolves a switch to a boolean for one store, with dfltValue as the answer for an unknown
     * store, a failed path lookup or no entry and no bare default. Example: "0,10001:1" for a
     * store whose path were [10002, 10001] finds nothing for 10002, finds true for 10001 and
     * returns true. With the path [10003] it falls back to the default "0", which is false. A null
     * storeId throws NullPointerException at the first check.
     */
    private boolean findBoolPropertyValueForStore(PropertyValue pval, Integer storeId, boolean dfltValue) {
        final String METHODNAME="findPropertyvalueForStore(PropertyValue,Integer,boolean)";
        Integer[] storePaths = null;
        if (storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) {
            StoreAccessBean bean = StoreRegistry.singleton().find(storeId);
            if (bean == null) {
                ECMessageLog.out(ECMessage._ERR_UNDEFINED_STORE_ID,  CLASSNAME, METHODNAME, storeId.toString()); 
                // Unknown store: logged, and the caller's default is returned without looking at
                // the configured default.
                return dfltValue;
            }
            try {
                storePaths = bean.getStorePath("com.ibm.commerce.URL");
            } catch (Exception e) {
               if (!(e instanceof ECException)) {
                   ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
               }
                return dfltValue;
           }
   
            if (storePaths != null) {
                Boolean result= null;
                for (int i = 0; i < storePaths.length; i++) {
                    result = getBoolValueDefinedForStore(pval, storePaths[i].intValue());
                    if (result != null) {
                        return result.booleanValue();
                    }
                }
            }
        }
        // if default is defined
         if (pval.dfltValue != null) {
            if (pval.dfltValue.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) {
                return pval.dfltValue.value.booleanValue();
            }
        }
        // Nothing configured applies, so the caller's default is the answer.
        return dfltValue;
    }


    /**
     * Text version of the walk, returning the entry's text as written, such as "1" or "0", or null
     * when nothing applies.
     */
    private String findPropertyValueForStore(PropertyValue pval, Integer storeId) {
        final String METHODNAME="findPropertyvalueForStore";
        Integer[] storePaths = null;
        if (storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) {
            StoreAccessBean bean = StoreRegistry.singleton().find(storeId);
            if (bean == null) {
                // The ECSystemException is constructed but not thrown; an unknown store gives
                // null.
                new ECSystemException(ECMessage._ERR_UNDEFINED_STORE_ID,  CLASSNAME, METHODNAME, storeId.toString()); 
                return null;
            }
            try {
                storePaths = bean.getStorePath("com.ibm.commerce.URL");
            } catch (Exception e) {
               // Only a non-ECException stops the search with null. After an ECException
               // storePaths stays null, so the bare default still decides.
               if (!(e instanceof ECException)) {
                   new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
                   return null;
               }
           }
   
            if (storePaths != null) {
                String result= null;
                for (int i = 0; i < storePaths.length; i++) {
                    result = getValueDefinedForStore(pval, storePaths[i].intValue());
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        // if default is defined
         if (pval.dfltValue != null) {
            if (pval.dfltValue.storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) {
                // Returns the default's text as written, not its boolean reading.
                return pval.dfltValue.svalue;
            }
        }
        return null;
    }

    /**
     * Resolved https switch for one store; false when unset.
     */
    public boolean isHttps(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(HTTPS);
            if (pval != null) {
               return findBoolPropertyValueForStore(pval, storeId, false);
            } 
        } else {
            return false;
        }
        return false;
    }

    /**
     * Looks for an entry for exactly this store id. dfltValue is checked first, and it matches
     * only when it holds that store's id, as after a lone "10001:1". The store entries follow in
     * configured order, and null means this store has no entry.
     */
    private Boolean getBoolValueDefinedForStore(PropertyValue pval, int storeId) {
        if (pval.dfltValue != null) {
            if (pval.dfltValue.storeId.intValue() == storeId) {
                return pval.dfltValue.value;
            }
        }

        if (pval.storeValues != null) {
            // now loop thru this array
            for (int i = 0; i < pval.storeValues.length; i++) {
                if (pval.storeValues[i].storeId.intValue() == storeId) {
                    return pval.storeValues[i].value;
                }
            }
            return null;
        }
        return null;
    }
    
    /**
     * Same search as getBoolValueDefinedForStore, returning the entry's text instead of its
     * boolean.
     */
    private String getValueDefinedForStore(PropertyValue pval, int storeId) {
        if (pval.dfltValue != null) {
            if (pval.dfltValue.storeId.intValue() == storeId) {
                return pval.dfltValue.svalue;
            }
        }

        if (pval.storeValues != null) {
            // now loop thru this array
            for (int i = 0; i < pval.storeValues.length; i++) {
                if (pval.storeValues[i].storeId.intValue() == storeId) {
                    return pval.storeValues[i].svalue;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Appends the action name and each switch's raw string, or "null", one per line after the
     * Struts description.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(super.toString());

        sb.append(  new StringBuilder(" ActionName=").append(getName()).append(NEWLINE).toString());
        sb.append(  new StringBuilder(" https?").append(getHttps()).append(NEWLINE).toString());
        sb.append(  new StringBuilder(" authenticate?").append(getAuthenticate()).append(NEWLINE).toString());
        sb.append(  new StringBuilder(" saveToken?").append(getSaveToken()).append(NEWLINE).toString());
        sb.append(  new StringBuilder(" valdiateToken?").append(getValidateToken()).append(NEWLINE).toString());
        sb.append(  new StringBuilder(" credentialsAccepted?").append(getCredentialsAccepted()).append(NEWLINE).toString());
        sb.append( new StringBuilder(" csrfProtected?").append(getCsrfProtected()).append(NEWLINE).toString());
        sb.append( new StringBuilder(" generateLTPAToken?").append(getGenerateLTPAToken()).append(NEWLINE).toString());
        sb.append( new StringBuilder(" removeLTPAToken?").append(getRemoveLTPAToken()).append(NEWLINE).toString());
        sb.append( new StringBuilder(" vcProtected?").append(getVcProtected()).append(NEWLINE).toString());
        sb.append( new StringBuilder(" defaultProperties?").append(getDefaultProperties()).append(NEWLINE).toString());
        return sb.toString();
    }

    /**
     * Creates an empty mapping; the struts configuration fills in the settings and switches.
     * EC_NO_STOREID is always in the store id list.
     */
    public ECActionMapping() {
        super();
        // Added before any setter runs, so EC_NO_STOREID is the first element of storeIdList.
        storeIdList.add( ECConstants.EC_NO_STOREID);
    }

    public void setCredentialsAccepted(String value) {
        if (prop == null) {
            prop = new HashMap();
        }
        try {
            Object obj = parseParameterValues(value);
            if (obj != null) {
                this.prop.put(CREDENTIALS_ACCEPTED, obj);
            }
        } catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, this.getClass().getName(), "setCredentialsAccepted", ECMessageHelper.generateMsgParms(value), e);
        }
    }

    /**
     * Raw credentialsAccepted string. This switch has no is method and is read only as text, with
     * or without a store id.
     */
    public String getCredentialsAccepted() {
        if (prop != null) {
            Object val = prop.get(CREDENTIALS_ACCEPTED);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    public String getCredentialsAccepted(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(CREDENTIALS_ACCEPTED);
            if (pval != null) {
                 return findPropertyValueForStore(pval, storeId);
            } 
        }
        return null;
    }

    /**
     * Reads the resolved https text as a number: "1" gives 1 and "2" gives 2. It gives 0 when the
     * switch is unset or nothing applies.
     */
    public int getHttpValue(Integer storeId){
        int httpsVal = 0;
        String httpString;

        try {
           httpString = this.getHttps(storeId);
           // Text that is not a number, such as "yes", throws NumberFormatException. It is traced
           // below and the result stays 0.
           if(httpString != null)
              httpsVal = Integer.valueOf(httpString).intValue();
        } catch ( Exception e ) {
           ECTrace.trace(0L, this.getClass().getName(), "getHttpValue(Integer)", ExceptionHandler.convertStackTraceToString(e));
        }

        return httpsVal;
    }

    public String getCsrfProtected() {
        if (prop != null) {
            Object val = prop.get(CSRF_PROTECTED);
            if (val != null) {
                return val.toString();
            }
        } 
        return null;
    }

    public String getCsrfProtected(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(CSRF_PROTECTED);
            if (pval != null) {
                 return findPropertyValueForStore(pval, storeId);
            } 
        }
        return null;
    }

    /**
     * Resolved from the csrfProtected switch for one store; false when unset.
     */
    public boolean isCrossSiteScriptingForgeryProtected(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(CSRF_PROTECTED);
            if (pval != null) {
                return findBoolPropertyValueForStore(pval, storeId, false);
            }
        } else {
            return false;
        }
        return false;
    }

    public String getVcProtected() {
        if (prop != null) {
            Object val = prop.get(VC_PROTECTED);
            if (val != null) {
                return val.toString();
            }
        } 
        return null;
    }

    public String getVcProtected(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(VC_PROTECTED);
            if (pval != null) {
                 return findPropertyValueForStore(pval, storeId);
            } 
        }
        return null;
    }
    
    /**
     * Resolved from the vcProtected switch for one store; false when unset.
     */
    public boolean isVerficationCodeProtected(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(VC_PROTECTED);
            if (pval != null) {
                
                return findBoolPropertyValueForStore(pval, storeId, false);
            }
        } else {
            return false;
        }
        return false;
    }

    public String getGenerateLTPAToken() {
        if (prop != null) {
            Object val = prop.get(GENERATE_LTPA_TOKEN);
            if (val != null) {
                return  val.toString();
            }
        } 
        return null;
    }
 
    public String getGenerateLTPAToken(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(GENERATE_LTPA_TOKEN);
            if (pval != null) {
                 return findPropertyValueForStore(pval, storeId);
            } 
        }
        return null;
    }
    
    /**
     * Resolved generateLTPAToken switch for one store; false when unset.
     */
    public boolean isGenerateLTPAToken(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(GENERATE_LTPA_TOKEN);
            if (pval != null) {
                return findBoolPropertyValueForStore(pval, storeId, false);
            } 
        } else {
            return false;
        }
        return false;
        
    }
    public String getRemoveLTPAToken() {
        if (prop != null) {
            Object val = prop.get(REMOVE_LTPA_TOKEN);
            if (val != null) {
                return val.toString();
            }
        } 
        return null;
    }
 
    public String getRemoveLTPAToken(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(REMOVE_LTPA_TOKEN);
            if (pval != null) {
                 return findPropertyValueForStore(pval, storeId);
            } 
        }
        return null;
    }

    /**
     * Resolved removeLTPAToken switch for one store; false when unset.
     */
    public boolean isRemoveLTPAToken(Integer storeId) {
        if (prop != null) {
            PropertyValue pval = (PropertyValue) prop.get(REMOVE_LTPA_TOKEN);
            if (pval != null) {
                return findBoolPropertyValueForStore(pval, storeId, false);
            } 
        } else {
            return false;
        }
        return false;
        
    }
 
    /**
     * Combines the other mapping, when it is an ECActionMapping, into this one by joining the raw strings with commas, this
     * mapping first, and re-parsing. This mapping's store-specific entries win for a store named
     * in both, because the first match is taken. A bare default from the other mapping wins,
     * because the last default wins. For example, "0,10001:1" merged with "1" becomes
     * "0,10001:1,1", which has default true and store 10001 true.
     */
    public void merge(ActionConfig actionConfig) {
        // Any other ActionConfig leaves this mapping unchanged.
        if (!(actionConfig instanceof ECActionMapping)) {
            return;
        }
        ECActionMapping ecActionMapping = (ECActionMapping) actionConfig;
        // All ten raw strings are read before any setter below replaces them, so each join uses
        // this mapping's values from before the merge.
        String authentication = getAuthenticate();
        String credentials = getCredentialsAccepted();
        String defaultProperties = getDefaultProperties();
        String https = getHttps();
        String saveToken = getSaveToken();
        String validateToken = getValidateToken();
        String csrfProtected = getCsrfProtected();
        String generateLTPAToken = getGenerateLTPAToken();
        String removeLTPAToken = getRemoveLTPAToken();
        String vcProtected = getVcProtected();

        // Each switch follows the same rule. If this mapping has no value, the other's is taken as
        // is. If both have one, they are joined with this mapping's first. If only this mapping
        // has one, it is kept.
        if (authentication == null) {
            authentication = ecActionMapping.getAuthenticate();
        } else if (ecActionMapping.getAuthenticate() != null) {
            authentication = authentication + "," + ecActionMapping.getAuthenticate();
        }

        if (credentials == null) {
            credentials = ecActionMapping.getCredentialsAccepted();
        } else if (ecActionMapping.getCredentialsAccepted() != null) {
            credentials = credentials + "," + ecActionMapping.getCredentialsAccepted();
        }    
        
        if (defaultProperties == null) {
            defaultProperties = ecActionMapping.getDefaultProperties();
        } else if (ecActionMapping.getDefaultProperties() != null) {
            defaultProperties = defaultProperties + "," + ecActionMapping.getDefaultProperties();
        }

        if (https == null) {
            https = ecActionMapping.getHttps();
        } else if (ecActionMapping.getHttps() != null){
            https = https + "," + ecActionMapping.getHttps();
        }

        if (saveToken == null) {
            saveToken = ecActionMapping.getSaveToken();
        } else if(ecActionMapping.getSaveToken() != null) {
            saveToken = saveToken + "," + ecActionMapping.getSaveToken();
        }

        if (validateToken == null) {
            validateToken = ecActionMapping.getValidateToken();
        } else if (ecActionMapping.getValidateToken() != null) {
            validateToken = validateToken + "," + ecActionMapping.getValidateToken();
        }

        if (csrfProtected == null) {
            csrfProtected = ecActionMapping.getCsrfProtected();
        } else if (ecActionMapping.getCsrfProtected() != null) {
            csrfProtected = csrfProtected + "," + ecActionMapping.getCsrfProtected();
        }            

        if (generateLTPAToken == null) {
            generateLTPAToken = ecActionMapping.getGenerateLTPAToken();
        } else if (ecActionMapping.getGenerateLTPAToken() != null) {
            generateLTPAToken = generateLTPAToken + "," + ecActionMapping.getGenerateLTPAToken();
        }

        if (removeLTPAToken == null) {
            removeLTPAToken = ecActionMapping.getRemoveLTPAToken();
        } else if (ecActionMapping.getRemoveLTPAToken() != null) {
            removeLTPAToken = removeLTPAToken + "," + ecActionMapping.getRemoveLTPAToken();
        }

        if (vcProtected == null) {
            vcProtected = ecActionMapping.getVcProtected();
        } else if (ecActionMapping.getVcProtected() != null) {
            vcProtected = vcProtected + "," + ecActionMapping.getVcProtected();
        }

        // Re-parsing rebuilds each switch and adds any newly named stores to storeIdList. A switch
        // that is null on both sides is passed as null and stays unset.
        setAuthenticate(authentication);
        setCredentialsAccepted(credentials);
        setDefaultProperties(defaultProperties);
        setHttps(https);
        setSaveToken(saveToken);
        setValidateToken(validateToken);
        setCsrfProtected(csrfProtected);
        setGenerateLTPAToken(generateLTPAToken);
        setRemoveLTPAToken(removeLTPAToken);
        setVcProtected(vcProtected);
    }

    /**
     * First looks in the action's own and the global forwards. The view registry is consulted as a
     * fallback only when WcsApp.multipleStoreWARs is set. Null is returned, with a trace line, when
     * neither has the name.
     */
    public ActionForward findForward(String name) {
        // The Struts lookup runs first; the registry is tried only when it finds nothing and
        // multipleStoreWARs is on.
        ActionForward config = super.findForward(name);
        if (config == null && WcsApp.multipleStoreWARs) {
            try {
                // try looking it up in the Viewregistry
                ViewRegistryEntry viewEntry = ViewRegistry.singleton().findForStore(name, null, null,null);
                if (viewEntry != null) {
                    ForwardConfig forwardConfig = viewEntry.getForwardConfig();
                    // A registry entry whose forward configuration is not an ActionForward is
                    // ignored, and the result stays null.
                    if (forwardConfig instanceof ActionForward) {
                        config = (ActionForward) forwardConfig;
                    }
                }
            } catch (ECException e) {
                // The lookup error is wrapped in an ECSystemException that is not thrown, and the
                // forward is treated as not found.
                new ECSystemException(ECMessage._ERR_GENERIC, "ECActionMapping", "findForward(String)", ECMessageHelper.generateMsgParms(e), e);
                config = null;
            }
        }
        // A missing forward is reported only in the trace, and only when tracing is on; the caller
        // still gets null.
        if (config == null &&  ECTrace.traceEnabled(0L)) {
            ECTrace.trace(0L, this.getClass().getName(), "findForward(String)", new StringBuilder("Unable to find '").append(name).append("' forward.").toString());
        }
        return config;
    }
}
