/*
 * Extends the Struts action mapping with per-action flags (https, authenticate, generic,
 * saveToken, validateToken, retriable) and a retry count, all kept in one lazily created map that
 * the setters, getters and generic property accessors share. Each flag setter parses its
 * configuration string into a default value plus optional per-store overrides. The matching
 * is-method resolves that flag for a store by walking the store's path from the store registry and
 * taking the first override found, then the default, then false. The string getters return the
 * text of the stored object, and toString joins them after the base mapping's text. An is-method
 * reports false for any flag whose setter was never called or was given no usable value.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.server.ECConstants;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.struts.action.ActionMapping;

/**
 * This class contains information about the action captured in the
 * struts-config.xml property file.
 */
public class WcActionMapping extends ActionMapping
{
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
    private final String CLASSNAME = "WcActionMapping";
    private final Boolean TRUE  = new Boolean(true);
    private final Boolean FALSE = new Boolean(false);

    private static final String HTTPS       = "https";
    private static final String AUTHENTICATE= "authenticate";
    private static final String GENERIC     = "generic";
    private static final String SAVE_TOKEN  = "saveToken";
    private static final String VALIDATE_TOKEN = "validateToken";
    private static final String RETRIABLE   = "retriable";
    private static final String RETRY_COUNT   = "retryCount";
    private static final String ONE         = "1";
    private static final String STR_ONE     = "1";
    private static final String STR_ZERO    = "0";
    private static final String STR_TRUE    = "true";
    private static final String STR_FALSE   = "false";
    private static final String STOREDIR    = "storeDir";
    private static final String COMMA     = ",";
    private static final String COLON     = ":";
    /**
     * Holds every flag and the retry count under the key constants above, plus anything added
     * through setProperty. It stays null until the first setter call, so each reader checks for
     * null first. Flag keys map to PropertyValue objects and the retry count key maps to an
     * Integer.
     */
    private Map prop = null;

    /**
     * Value of a property for one store.  A property is given either as a
     * bare flag, which applies when no store specific value is found, or as
     * "storeId:flag".  A flag of "1" means true, anything else false.
     * Several values can be given as a comma separated list, for example
     *    1:1,2:0,0
     */
    private class StoreValue
    {
        /**
         * Holds EC_NO_STOREID for a bare flag, which marks it as the default rather than a store
         * override.
         */
        Integer storeId;
        Boolean value;

        /**
         * Parses either "storeId:flag" or a bare flag, which is not bound
         * to a specific store.
         */
        StoreValue(String strval) {
            // Everything before the first colon must parse as an integer, otherwise the
            // constructor throws NumberFormatException. For example, "12:1" gives store 12 and
            // true, and "12:yes" gives store 12 and false.
            int k = strval.indexOf(COLON);
            if (k != -1) {
              String store = strval.substring(0,k);
              storeId = new Integer(store);
              String pval = strval.substring(k+1);
              // Only the exact text "1" counts as true, so " 1" or "true" yield false.
              if (pval.equals(ONE))
                value = TRUE;
              else
                value = FALSE;
            } else {
              // A bare flag such as "0" gets the no-store marker, so later lookups treat it as the
              // default.
              storeId = ECConstants.EC_NO_STOREID;
              if (strval.equals(ONE))
                value = TRUE;
              else
                value = FALSE;
            }
        }

        /**
         * Instantiates a property object with the proper value for the
         * specified store.
         */
        StoreValue(String strStoreId, String pval) {
            // Throws NumberFormatException if strStoreId is not an integer.
            storeId = new Integer(strStoreId);
            if (pval.equals(ONE))
              value = TRUE;
            else
              value = FALSE;
        }

        /**
         * Instantiates a property object with the proper value for the
         *  specified store.
         */
        StoreValue(Integer sval, Boolean pval) {
            storeId = sval;
            value = pval;
        }
    }

    /**
     * Parsed form of one flag: dfltValue comes from a bare token, and storeValues holds the
     * store-bound overrides, which are searched in array order.
     */
    private class PropertyValue
    {
      StoreValue dfltValue = null;
      StoreValue[] storeValues = null;
    }

    /**
     * Parses the given property values to allow for specification based
     * on store ID.
     *
     * @param strval String to parse.
     * @returns Object
     */
    private Object parseParameterValues(String strval)
    {
        // Null or empty input yields null, which the setters take as no value, leaving the map
        // entry unchanged.
        if (strval != null && strval.length() > 0) {
        // This particular property can be a singular value
        // or a comma separated list of values.
          PropertyValue pVal = new PropertyValue();
          // Without a comma the whole string becomes dfltValue even if it names a store. So "5:1"
          // becomes a store-bound entry that matches only store 5 and is never used as the
          // fallback, and storeValues stays null.
          if (strval.indexOf(COMMA) == -1) { // This is only one property
            pVal.dfltValue = new StoreValue(strval);
            return pVal;
          }

          // The property value is a comma separated list
          // override values for specific stores.
          Vector vec = new Vector();
          // StringTokenizer skips empty tokens, so "1:1,,0" gives the same result as "1:1,0".
          StringTokenizer stkn = new StringTokenizer(strval,
          WcActionMapping.COMMA);
          StoreValue sVal = null;
          while(stkn.hasMoreTokens()) {
            String token = stkn.nextToken();
            sVal = new StoreValue(token);
            // Bare tokens overwrite dfltValue, so the last one wins, while store tokens keep their
            // order. Tracing "1:1,2:0,0" gives store 1 true, store 2 false and default false.
            if (sVal.storeId.intValue() ==
            ECConstants.EC_NO_STOREID.intValue())
            pVal.dfltValue = sVal;
            else
              vec.addElement( new StoreValue(token) );
          }
          // Copies the overrides into an array. If there were none, the array is empty rather than
          // null.
          int len = vec.size();
          StoreValue[] vp = new StoreValue[len];
          Enumeration en = vec.elements();
          int i = 0;
            while (en.hasMoreElements()) {
              StoreValue ele = (StoreValue) en.nextElement();
              vp[i] = ele;
              ++i;
            }
          pVal.storeValues = vp;
          return pVal;
        }
        return null;
    }

    /**
     * Stores the parsed https flag. A malformed store ID is logged as an invalid parameter and the
     * previous entry is kept. The other flag setters below follow the same pattern with their own
     * key.
     */
    public void setHttps(
        String value)
    {
        if (prop==null){
            prop = new HashMap();
        }

        try {
            Object obj = parseParameterValues(value);
            if (obj != null)
              prop.put(HTTPS, obj);
        }catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM,
            getClass().getName(), "setHttps",
            ECMessageHelper.generateMsgParms(value), e);
        }
    }

    public void setGeneric(
        String value)
    {
        if (prop==null){
            prop = new HashMap();
        }

        try {
            Object obj = parseParameterValues(value);
            if (obj != null)
              prop.put(GENERIC, obj);
        }catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, getClass().getName(),
            "setGeneric", ECMessageHelper.generateMsgParms(value), e);
        }
    }

    public void setAuthenticate(
        String value)
    {
        // Traces the raw text before parsing, so the value is visible even when parsing fails.
        ECTrace.trace(0L,
           getClass().getName(), "setAuthenticate",
              new StringBuffer()
                    .append(" to ").append(value)
                    .toString());
        if (prop==null){
            prop = new HashMap();
        }

        try {
            Object obj = parseParameterValues(value);
            if (obj != null)
              prop.put(AUTHENTICATE, obj);
        }catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, getClass().getName(),
            "setAuthenticate", ECMessageHelper.generateMsgParms(value), e);
        }
    }

    public void setValidateToken(
        String value)
    {
        if (prop==null){
            prop = new HashMap();
        }
        try {
            Object obj = parseParameterValues(value);
            if (obj != null)
              prop.put(VALIDATE_TOKEN, obj);
        }catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, getClass().getName(),
            "setValidateToken", ECMessageHelper.generateMsgParms(value), e);
        }
    }

    /**
     * Returns the text of whatever object is stored under the key, not a resolved true or false.
     * isAuthenticate gives the store-specific answer.
     */
    public  String getAuthenticate( )
    {
        if (prop!=null) {
            Object val = prop.get(WcActionMapping.AUTHENTICATE);
            if (val!=null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * Returns the stored count in decimal, or null if none was set or prop was never created.
     */
    public  String getRetryCount( )
    {
        if (prop!=null) {
            Object val = prop.get(WcActionMapping.RETRY_COUNT);
            if (val!=null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * Expects the entry to be a PropertyValue as stored by setValidateToken, since another type
     * put there through setProperty or setActionProperties would fail the cast. Exceptions from
     * the store lookup propagate to the caller.
     */
    public boolean isValidateToken(Integer storeId) throws Exception
    {
        if (prop!=null) {
          PropertyValue pval = (PropertyValue) prop.get(WcActionMapping.VALIDATE_TOKEN);
            if (pval!=null) {
                return findPropertyValueForStore(pval, storeId);
            }
            return false;
        }
        return false;
    }

    public void setRetriable(
        String value)
    {
        if (prop==null){
            prop = new HashMap();
        }

        try {
          Object obj = parseParameterValues(value);
          if (obj != null)
            prop.put(WcActionMapping.RETRIABLE, obj);
        }catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, getClass().getName(),
            "setRetriable", ECMessageHelper.generateMsgParms(value), e);
        }
    }

    /**
     * Text that does not parse as an integer, including null, raises NumberFormatException. It is
     * caught without logging, so any earlier count stays in place.
     */
    public void setRetryCount(
        String value)
    {
        if (prop==null){
            prop = new HashMap();
        }

        try {
            prop.put(WcActionMapping.RETRY_COUNT, new Integer(value));
        }catch (Throwable e) {
        }
    }

    public void setSaveToken(String value)
    {
        if (prop==null){
            prop = new HashMap();
        }

        try {
            Object obj = parseParameterValues(value);
            if (obj != null)
              prop.put(SAVE_TOKEN, obj);
        }catch (Throwable e) {
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, getClass().getName(),
            "setSaveToken", ECMessageHelper.generateMsgParms(value), e);
        }
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes show up in every getter and
     * is-method. It is null until a setter or setActionProperties supplies one.
     */
    public Map getActionProperties()
    {
      return prop;
    }

    /**
     * Replaces all settings at once. The is-methods cast flag entries to PropertyValue, so the new
     * map must use that type under the flag keys.
     */
    public void setActionProperties(Map aMap)
    {
      prop = aMap;
    }

    public String getHttps()
    {
        if (prop!=null) {
            Object val = prop.get(WcActionMapping.HTTPS);
            if (val!=null) {
                return val.toString();
            }
        }
        return null;
    }

    public  String getSaveToken()
    {
        if (prop!=null) {
            Object val = prop.get(WcActionMapping.SAVE_TOKEN);
            if (val!=null) {
                return val.toString();
            }
        }
        return null;
    }

    public  String getValidateToken()
    {
        if (prop!=null) {
            Object val = prop.get(VALIDATE_TOKEN);
            if (val!=null) {
                return val.toString();
            }
        }
        return null;
    }

    public  String getGeneric( )
    {
        if (prop!=null) {
            Object val = prop.get(GENERIC);
            if (val!=null) {
                return val.toString();
            }
        }
        return null;
    }

    public  String getRetriable( )
    {
        if (prop!=null) {
            Object val = prop.get(RETRIABLE);
            if (val!=null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * Writes any key, including the flag keys, without parsing the value.
     */
    public  void setProperty(
        String name,
        Object value)
    {
        if (prop==null){
            prop = new HashMap();
        }
        (prop).put(name, value);
    }

    public  Object getProperty(
        String name)
    {
        if (prop==null) return null ;
        return (prop).get(name);
    }

    /**
     * Resolves the authenticate flag for the store through findPropertyValueForStore. It is false
     * when the flag was never set.
     */
    public boolean isAuthenticate(Integer storeId) throws Exception
    {
        if (prop!=null) {
          PropertyValue pval = (PropertyValue) prop.get(WcActionMapping.AUTHENTICATE);
            if (pval!=null) {
                return findPropertyValueForStore(pval, storeId);
            }
            return false;
        }
        return false;
    }
    public boolean isSaveToken(Integer storeId) throws Exception
    {
        if (prop!=null) {
          PropertyValue pval = (PropertyValue) prop.get(WcActionMapping.SAVE_TOKEN);
            if (pval!=null) {
                return findPropertyValueForStore(pval, storeId);
            }
            return false;
        }
        return false;
    }

    /**
     * Same resolution as the other is-methods, applied to the generic flag.
     */
    public boolean isGeneric(Integer storeId) throws Exception {
      if (prop!=null) {
        PropertyValue pval = (PropertyValue) prop.get(WcActionMapping.GENERIC);
        if (pval!=null) {
          return findPropertyValueForStore(pval, storeId);
        } else
          return false;
      } else
          return false;
    }

    /**
     * Resolves the retriable flag. The retry count is kept separately and plays no part here.
     */
    public  boolean isRetriable(Integer storeId) throws Exception
    {
        if (prop!=null) {
          PropertyValue pval = (PropertyValue) prop.get(WcActionMapping.RETRIABLE);
          if (pval!=null) {
                return findPropertyValueForStore(pval, storeId);
            }
            return false;
        }
        return false;
    }

    /**
     * Determines the property value specific to the given store.  The
     * stores on the store path are checked in order and the first value
     * defined for one of them is used.  If none is defined, the default
     * value applies, or false if there is no default.
     */
    private  boolean findPropertyValueForStore(PropertyValue pval, Integer storeId) throws Exception
    {
      final String METHODNAME = "findPropertyvalueForStore";
      // The site profile store skips the path search and uses only the default. Other stores need
      // a registry entry, and a null storeId throws NullPointerException here.
      if (storeId.intValue() !=
          ECConstants.EC_SITE_PROFILE_STOREID.intValue()) { // not the site profile store
      // Check if the property value is specified explicitly along the store path.

        Integer[] storePaths = (Integer[]) null;
        StoreAccessBean bean =
          StoreRegistry.singleton().find(storeId);
        // An unknown store ID ends the check with an ECSystemException instead of falling back to
        // the default.
        if (bean == null)
          throw new ECSystemException(ECMessage._ERR_UNDEFINED_STORE_ID,
          CLASSNAME, METHODNAME,
          storeId.toString());

        try {
          // Gets the stores related to this one through the URL relationship type, in the order
          // the registry returns them.
          storePaths =
            bean.getStorePath("com.ibm.commerce.URL");
        } catch (Exception e) {
          // ECExceptions pass through unchanged, and any other failure is wrapped, so callers see
          // only ECException types.
          if (e instanceof ECException)
            throw (ECException)e;
          else
            throw new ECSystemException( ECMessage._ERR_GENERIC,
              CLASSNAME, METHODNAME,
              ECMessageHelper.generateMsgParms(e), e);
        }
        if (storePaths != null) {
          // Use the first value defined for a store on the path.
          Boolean result = null;
          // For example, path [10, 3] with the value "3:1,0" finds nothing for 10, then true for
          // 3, so the default false is never reached.
          for (int i = 0; i < storePaths.length; i++){
            result = getValueDefinedForStore(pval, storePaths[i].intValue());
            if (result != null)
              return result.booleanValue();
          }
        }
      }

      // Fall back to the default value, if any.
      if (pval.dfltValue != null &&
        pval.dfltValue.storeId.intValue() ==
          ECConstants.EC_NO_STOREID.intValue()) {
          // The storeId test leaves out a single store-bound value such as "5:1", so for any store
          // other than 5 the result is false.
          return pval.dfltValue.value.booleanValue();
      } else
        return false;
    }

    /**
     * Resolves the https flag for the store. It is false when prop or the flag entry is absent.
     */
    public  boolean isHttps(Integer storeId) throws Exception
    {
        if (prop!=null) {
          PropertyValue pval = (PropertyValue) (prop).get(HTTPS);
            if (pval!=null) {
                return findPropertyValueForStore(pval, storeId);
            }
            return false;
        }
        return false;
    }

    /**
     * Helper method to see if this property has been explicitly set for a
     * numeric store ID, or not.
     * @param pval the parsed property value
     * @param storeId explicitly check with this storeId if it is defined.
     * @return TRUE, FALSE or null
     */
    private Boolean getValueDefinedForStore(PropertyValue pval, int storeId) {
      // The default is checked first because a single-token value like "5:1" lives in dfltValue,
      // bound to store 5. A bare default carries the no-store marker, so it matches only when
      // storeId equals that marker.
      if (pval.dfltValue != null && pval.dfltValue.storeId.intValue() ==
        storeId)
        return pval.dfltValue.value;

      if (pval.storeValues != null) {
        // The first override with a matching ID wins, so duplicates such as "2:1,2:0" resolve to
        // true.
        for (int i = 0; i < pval.storeValues.length; ++i) {
          if (pval.storeValues[i].storeId.intValue() == storeId)
          return pval.storeValues[i].value;
        }
      }
      // Null means nothing is defined for this store, which lets the caller move on to the next
      // store on the path.
      return null;
    }

    public String toString()
    {
        // Each step appends a getter's text, which reads null for unset entries, followed by a
        // newline pair.
        StringBuffer sb = new StringBuffer(super.toString());
        sb = sb.append(new StringBuffer()
                     .append(" https?").append(getHttps()).append("\n\r")
                     .toString());
        sb = sb.append(new StringBuffer()
                     .append(" authenticate?").append(getAuthenticate()).append("\n\r")
                     .toString());
        sb = sb.append(new StringBuffer()
                     .append(" saveToken?").append(getSaveToken()).append("\n\r")
                     .toString());
        sb = sb.append(new StringBuffer()
                     .append(" valdiateToken?").append(getValidateToken()).append("\n\r")
                     .toString());
        sb = sb.append(new StringBuffer()
                     .append(" retriable?").append(getRetriable()).append("\n\r")
                     .toString());
        sb = sb.append(new StringBuffer()
                     .append(" retryCount=").append(getRetryCount()).append("\n\r")
                     .toString());
        return sb.toString();
    }
}
