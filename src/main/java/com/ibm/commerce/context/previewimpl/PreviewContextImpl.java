package com.ibm.commerce.context.previewimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.preview.PreviewConstants;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.context.serialization.utility.HashMapStringSerializer;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.ras.ECTrace;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class PreviewContextImpl extends AbstractContextImpl implements PreviewContext, PreviewConstants {
    
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor " +
                                            "Ltd 1996,2008";

    private static final String CLASSNAME = PreviewContextImpl.class.getName();

    private Timestamp time = null;
    private HashMap previewProperties = new HashMap();

    private Long initialtimeDiff = null;
    private boolean isStatic = false;

    /**
     * This method returns the name of the context.
     * @return The name of the context.
     */
    public String getContextName(){
        return CONTEXT_NAME;
    }   

    public String toString(){
        return getClass().getName()+
            "[preview time = "+time+
            " | isStatic = "+isStatic+
            " | other data = "+previewProperties+
            " | dirty = "+isDirty()+"]";
    }

    /**
     * This method returns if the context is valid given the current state of the system.
     * @return true if the context is valid.
     */
    public boolean validate() throws BusinessContextException {
        return true;
    }

    /**
     * Returns the effective time of the preview session.
     * Preference of time during a preview session:
     * 1. Return the static time value or
     * 2. Return the current time plus the dynamic offset time or
     * 3. Return the current time 
     * 
     * @return Timestamp The effective time of the preview session. 
     *
     */
    public Timestamp getTimestamp(){
		String strMethodName = "getTimestamp()";
		boolean isTraceEnabled = ECTrace.traceEnabled(52L);
		if (isTraceEnabled) {
            ECTrace.entry(52L, getClass().getName(), strMethodName);
        }

        Timestamp returnValue = null;

        // A null time takes precedence over the static flag, so a context with no time always
        // reports the current time.
        if (time == null) {
		    if (isTraceEnabled) {
                ECTrace.trace(52L, getClass().getName(), strMethodName, "No time specified, using current time.");
            }

            returnValue = new Timestamp(new Date().getTime());
        }
        else if (isStatic) {
            if (isTraceEnabled) {
                ECTrace.trace(52L, getClass().getName(), strMethodName, "using static time");
            }
            returnValue = time;
        }
        else if (getInitialtimeDiff() != null){
            if (isTraceEnabled) {
                ECTrace.trace(52L, getClass().getName(), strMethodName, "using time difference");
            }
            // Dynamic mode: the current time shifted by the offset recorded when the timestamp was
            // set.
            returnValue = new Timestamp(new Date().getTime()+getInitialtimeDiff().longValue());
        }
        else {
		    if (isTraceEnabled) {
                ECTrace.trace(52L, getClass().getName(), strMethodName, "No time difference specified, using current time.");
            }

            returnValue = new Timestamp(new Date().getTime());
        }

        if (isTraceEnabled) {
            ECTrace.exit(52L, getClass().getName(), strMethodName, returnValue);
        }

        return returnValue;
    }

    /**
     * Sets the time to be used as the current effective time. The time difference offset time of PreviewContext will be set 
     * with the time difference (getInitialtimeDiff()) between the current time and input timeStamp.
     *    
     * @param timeStamp The time that is to be used for reference as the effective time
     *
     */
    public void setTimestamp(Timestamp timeStamp) {
		String strMethodName = "setTimestamp(java.sql.Timestamp timeStamp)";
		boolean isTraceEnabled = ECTrace.traceEnabled(52L);
		if (isTraceEnabled) {
            ECTrace.entry(52L, getClass().getName(), strMethodName, new Object[]{timeStamp});
        }

		// A null or unchanged timestamp keeps the existing time and offset. Even so, the static
		// flag is still cleared and the context is marked dirty.
		if (timeStamp != null && !timeStamp.equals(time)){
			time = timeStamp;
			// set dynamic offset time to the difference between today's current time and the input time
			setInitialtimeDiff(new Long(time.getTime() - new Date().getTime()));
		}
		// This always switches to dynamic mode, including when the timestamp was not changed.
		setStatic(false);
        setDirty(true);

        if (isTraceEnabled) {
            ECTrace.exit(52L, getClass().getName(), strMethodName);
        }
    }
    

    /**
     * Sets the time to be used as the current effective time. If the isStat is set to true then
     * timeStamp will be used as the effective time throughout the preview session. 
     * If isStat is set to false, invoke the setTimestamp(java.sql.Timestamp) method.
     *
     * @param timeStamp The time that is to be used as the effective time
     * @param isStat The static flag that discriminated if this time is to be static or dynamic
     * 
     */
    public void setTimestamp(Timestamp timeStamp, boolean isStat) {
		String strMethodName = "setTimestamp(java.sql.Timestamp timeStamp, boolean isStat)";
		boolean isTraceEnabled = ECTrace.traceEnabled(52L);
		if (isTraceEnabled) {
            ECTrace.entry(52L, getClass().getName(), strMethodName, new Object[]{timeStamp, Boolean.valueOf(isStat)});
        }

        if (isStat) {
        	// In static mode initialtimeDiff is left untouched, because getTimestamp() returns
        	// time directly whenever isStatic is set.
        	if (timeStamp != null && !timeStamp.equals(time)) {
	    		time = timeStamp;
	    	}
	   		setStatic(isStat);
	   		setDirty(true);
        }
        else {
	    	setTimestamp(timeStamp);
        }

        if (isTraceEnabled) {
            ECTrace.exit(52L, getClass().getName(), strMethodName);
        }
    }

    /**
     * Sets the specific Preview context property.
     * 
     * @param key The Pair Key of this property for which a value has to be added
     * @param value The Pair Value of this property of the pair
     *
     */
    public void setProperty(String key, String value) {
        previewProperties.put(key,value);
        setDirty(true);
    }

    /**
     * This method retrieves all the preview context properties.
     * @return A map of key-value pairs containing the preview context properties.
     */
    public Map<String, String> getProperties() {
        // This returns the live internal map, so changes made through it bypass setDirty.
        return previewProperties;
    }

    /**
     * This method retrieves the specific preview context property.
     * @param key The key of the value pair
     * @return The obtained property
     */
    public String getProperty(String key){
        String value = null;
        if (previewProperties.containsKey(key)){
            Object objVal = previewProperties.get(key);
            if (objVal != null){
                value = (String) objVal;
            }
        }

        return value;
    }    

    /**
	 * Return an Iterator object of all the keys in the properties Map so that the 
	 * caller can retrieve all the property names for this context at one time.
	 * 
	 *  @return Iterator An Iterator object of all the keys in the Map; If none, 
	 *          return null.
     *
	 */
	public Iterator getPropertyNames() {
		Iterator itr = null;
		
		// Returns null instead of an empty iterator when there are no properties. Callers must
		// check for null.
		if (!previewProperties.isEmpty()){
			itr = previewProperties.keySet().iterator();
		}
		
		return itr;
	}

    /**
     * Restores the context state from the serialized value stored in the activity data.
     * 
     * @param sessionData ActivityData
     * @throws BusinessContextException
     */
    public void preInvokeContext(ActivityData sessionData) throws BusinessContextException {
		final String METHODNAME = "preInvokeContext(ActivityData)";
		ECTrace.entry(52L, getClass().getName(), METHODNAME);
		
        // extract stored session token
        String serializedValue = PropertyHelper.getString(sessionData.getMap(), "preview.serialized");

        if (serializedValue != null) {
            String[] ctxAttrs = null;

            // parse the serialized values
            ctxAttrs = parseSerValue(serializedValue);

            setContextAttributes(ctxAttrs);

            // The state was just loaded from the session, so the setters' dirty flag is reset to
            // avoid writing the same data back.
            setDirty(false);
        }

		ECTrace.exit(52L, getClass().getName(), METHODNAME);		
    }

    /**
     * Initializes the context; this context needs no initialization data.
     * 
     * @param initData ActivityData
     * @throws BusinessContextException
     */
    public void initializeContext(ActivityData initData) throws BusinessContextException {
		final String METHODNAME = "initializeContext(ActivityData)";
		ECTrace.entry(52L, getClass().getName(), METHODNAME);
	
		ECTrace.exit(52L, getClass().getName(), METHODNAME);
    }  

    /**
     * Returns an Object[] containing time, initialTimeDiff, isStatic and, if there are
     * preview properties, the serialized otherData.
     *
     * @return Object[] three or four element array 
     */
    public Object[] getContextAttributes() throws BusinessContextException {
		final String METHODNAME = "getContextSerializedString()";
		ECTrace.entry(52L, getClass().getName(), METHODNAME);
		String serHashMap = null;
		Long timeLong = null;
		HashMapStringSerializer hashSer = new HashMapStringSerializer();
		
		if (previewProperties != null && !previewProperties.isEmpty()){
			serHashMap = hashSer.serialize(previewProperties);
		}
		
		if (time != null){
			timeLong = new Long(time.getTime());
		}
			
		// The fourth element is present only when there are properties. setContextAttributes and
		// parseSerValue accept either three or four elements.
		if (serHashMap != null && serHashMap.length() > 0){
			// Element order is time in ms, offset, static flag, serialized properties.
			// buildSerValue and setContextAttributes rely on these positions.
			Object[] attributes = {timeLong, initialtimeDiff, new Boolean(isStatic()), serHashMap};

			ECTrace.exit(52L, getClass().getName(), METHODNAME);
			return attributes;
		}
		else{
			Object[] attributes = {timeLong, initialtimeDiff, new Boolean(isStatic())};

			ECTrace.exit(52L, getClass().getName(), METHODNAME);
			return attributes;
		}
    }
    
    /**
	 * Accepts Object[] and creates a serialized version of the array where each value
	 * is separated by an '&' character. Every value except otherData, the fourth one,
	 * is URLEncoded.
	 */
    protected String buildSerValue(Object[] objs)
    {
        StringBuffer strRet = new StringBuffer();
        String objString = null;
        
        // The input object array is expected to be:
        // {"time", "initialtimeDiff, "isstatic", "otherData"}
        
        for (int i = 0; i < objs.length; i++) { 
			objString = String.valueOf(objs[i]).trim();
			
			// do not encode the otherData object
			if (objString.length()==0)
						objString = "null";
			// The fourth element is appended without URL encoding. If its text contained '&',
			// parseSerValue would split it into extra tokens.
			if( i != 3)		
            	strRet.append(URLEncoder.encode(objString));
			else 
				strRet.append(objString);
            strRet.append("&");
        }
        // This drops the trailing '&'. An empty input array yields null rather than an empty
        // string.
        return (strRet.length() == 0) ? null : strRet.substring(0,strRet.length()-1);
      
    }

    public void setContextAttributes(String[] ctxAttrs) throws BusinessContextException {
		final String METHODNAME = "setContextSerializedString(ActivityToken, String)";
		ECTrace.entry(52L, getClass().getName(), METHODNAME);

        String strTime = null;
        String strTimeDifference = null;
        String strStatic = null;
        String strOtherData = null;
        
        if (ctxAttrs != null) {
			int length = ctxAttrs.length;
			
			// Only three or four elements are expected. A shorter non-null array throws
			// ArrayIndexOutOfBoundsException.
			strTime = ctxAttrs[0];
			strTimeDifference = ctxAttrs[1];
			strStatic = ctxAttrs[2];
			
			if (length == 4)
				strOtherData = ctxAttrs[3];
        }

        ECTrace.trace(52L, CLASSNAME, METHODNAME, "loaded preview time : "+strTime+" timeDiff:"+strTimeDifference+" static:"+strStatic);

        // Setting the timestamp recomputes initialtimeDiff from the current time. The stored
        // difference is applied afterwards so that it overrides the recomputed one.
        if (strTime != null && strTime.length() > 0) {
        	if (strStatic != null && strStatic.length() > 0)
        		setTimestamp(new Timestamp((new Long(strTime)).longValue()), (new Boolean(strStatic)).booleanValue());
        	else
        		setTimestamp(new Timestamp((new Long(strTime)).longValue()));
		}

        if (strTimeDifference != null && strTimeDifference.length() > 0)
			setInitialtimeDiff(new Long(strTimeDifference));
		
        if (strOtherData != null && strOtherData.length() > 0){
			HashMapStringSerializer hashSer = new HashMapStringSerializer();
			HashMap deSerMap = hashSer.deSerialize(strOtherData);
			
			if (deSerMap != null && !deSerMap.isEmpty()){
				// This replaces the whole properties map with the deserialized one; it does not
				// merge. An empty result leaves the current properties as they are.
				setPreviewProperties(deSerMap);
			}

        }

		ECTrace.exit(52L, getClass().getName(), METHODNAME);
    }

    /**
	 * Accepts String version of String[] constructed in the buildSerValue(Object[]) method
	 * and returns that String[] based on an '&' token delimiter.
	 */
    protected String[] parseSerValue(String strSerValue)
    {
		final String strMethodName = "parseSerValue(String)";
		ECTrace.entry(52L, getClass().getName(), strMethodName);
	    
        // StringTokenizer drops empty tokens. That is why buildSerValue writes "null" for blank
        // values: without it the fields after a blank one would shift left.
        StringTokenizer tokens = new StringTokenizer(strSerValue, "&");
        int totTokens = tokens.countTokens();
        // The array is sized from the token count. Four or more tokens give a longer array than
        // the slots that get filled, and the unused trailing slots stay null.
        String[] aList = new String[totTokens];
        String strToken = null;
        int count=0;
        
		while(tokens.hasMoreTokens()) {
			if(count != 3) {
				// Tokens at index 0-2 are URL-decoded and advance count. From the fourth token on,
				// count stays at 3, so each later token overwrites slot 3 and only the last one is
				// kept.
				strToken = URLDecoder.decode(tokens.nextToken());
		
				// A literal "null" token turns back into a Java null. This mirrors
				// String.valueOf(null) and the blank-value substitution in buildSerValue.
				if (!strToken.equals("null"))
					aList[count] = strToken;
				else 
					aList[count] = null;
				count++;
			}
			else {
				strToken = tokens.nextToken();
				if (!strToken.equals("null"))
					aList[count] = strToken;
				else 
					aList[count] = null;
			}
        }
		ECTrace.exit(52L, getClass().getName(), strMethodName);
		return aList;
    }

	/**
	 * Default constructor.
	 */
	public PreviewContextImpl() {
	}
  
    /**
     * This method performs the set of steps required to initialize the context.  
     * This will typically involve copying the data from an existing instance. 
     * @param initData The initialization specification which is required to initialize this context.
     * @param ctx The existing instance of this context.
     */
    public void initializeContext(ActivityData initData, Context ctx) throws BusinessContextException {
		final String METHODNAME = "initialize(ActivityData initData, Context ctx)";
		ECTrace.entry(52L, getClass().getName(), METHODNAME);

		copyContext(ctx);
	
		ECTrace.exit(52L, getClass().getName(), METHODNAME);
    }  

    /**
     * This method performs the steps required to clear the context of all data.
     */
    public void clearContext() {
        time = null;
        initialtimeDiff = null;
        isStatic = false;
        // Replaced with a new map rather than cleared, so any map handed out by getProperties()
        // keeps its old contents.
        previewProperties = new HashMap();
    }

    /**
     * Copies the time, properties, time difference and static flag of another preview context.
     *
     * @param ctx the context to copy 
     *    
     */ 
    public void copyContext(Context ctx) {
        if (ctx instanceof PreviewContext){
	        final String METHODNAME = "copyContext(Context)";
	        ECTrace.entry(52L, getClass().getName(), METHODNAME);
        
	        PreviewContextImpl currentPreviewCtx = null;
	        if (ctx != null && ctx != this) {
	            if (ctx instanceof PreviewContext) {            
	                // This cast assumes every PreviewContext passed here is a PreviewContextImpl.
	                // Another implementation throws ClassCastException.
	                currentPreviewCtx = (PreviewContextImpl)ctx;
	            }
	        }
        
	        if (currentPreviewCtx != null) {
	            // Copy the timestamp
	            Timestamp curTime = currentPreviewCtx.time;
	            if(curTime != null){
	                // setTimestamp clears the static flag and recomputes the offset. The source's
	                // offset and static flag are copied after this so they take effect.
	                setTimestamp(curTime);
	            }
            
	            // Copy the other properties
	            Iterator itr = currentPreviewCtx.getPropertyNames(); 
	            if (itr != null){
	                while (itr.hasNext()){
	                    String key = (String)itr.next();
						String value = currentPreviewCtx.getProperty(key);
	                    setProperty(key, value);
	                }
	            }
            
	            // Copy the time difference and static flag
	            Long timeDiff = currentPreviewCtx.getInitialtimeDiff();    
	            if (timeDiff != null){
	                setInitialtimeDiff(timeDiff);
	            }
			
	            boolean stat = currentPreviewCtx.isStatic();
	            // The static flag is only ever turned on here, never off, so a static target stays
	            // static even if the source is dynamic.
	            if (stat){
	                setStatic(stat);
	            }
	        }
	        ECTrace.exit(52L, getClass().getName(), METHODNAME);        
        }
    }

    private Long getInitialtimeDiff(){
        return initialtimeDiff;
    }

	private void setInitialtimeDiff(Long initimeDiff){
		initialtimeDiff = initimeDiff;
	}
	
	private boolean isStatic(){
		return isStatic;
	}
	
	private void setStatic(boolean b){
		isStatic = b;
	}

	private void setPreviewProperties(HashMap map){
		previewProperties = map;
	}	

}
