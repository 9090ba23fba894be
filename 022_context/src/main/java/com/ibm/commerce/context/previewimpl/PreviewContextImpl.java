package com.ibm.commerce.context.previewimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.preview.PreviewConstants;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.context.serialization.utility.HashMapStringSerializer;
import com.ibm.commerce.ras.ECTrace;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * <p>
 * PreviewContextImpl is the implementation class for the PreviewContext
 * interface which is aimed to capture the preview contexts.
 * <ul>
 * 		<li>Time</li>
 * 		<li>Is Static</li>
 * 		<li>Properties</li>
 * </ul>
 * </p>
 *
 */
public class PreviewContextImpl extends AbstractContextImpl implements PreviewContext, PreviewConstants {

	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. " +
										   "1996,2008";
	
	private static final String CLASSNAME = PreviewContextImpl.class.getName();
	private Timestamp time = null;
	private HashMap previewProperties = new HashMap();
	private Long initialtimeDiff = null;  //Keeps initial time difference between the preview time and system time.
	private boolean isStatic = false;


	public String getContextName(){
		return CONTEXT_NAME;
	}
	
    /**
     * String representation.
     * @return prints various properties of this context.
     */
	public String toString() {
		return this.getClass().getName() + "[preview time = " + time + " | " +
			   "isStatic = " + isStatic + " | " +
			   "other data = " + previewProperties + " | " +
			   "dirty = " + isDirty() + "]";
	}
	
    public boolean validate() throws BusinessContextException {
    	return true;
    }
	
	/**
	 * Returns the preview time set. When you have just created the Context object,
	 * the method would return the current time. If you have used setTimestamp() method to
	 * set a preview time, then this method would return that time back to you.
	 * This method returns the static time if it is set as a preview time with isStatic flag set as true.
	 * @return Timestamp Returns the preview time associated with this.
	 */
	public Timestamp getTimestamp() {
		// With no preview time set, this is simply the current system time.
		if(time==null){
			return (new Timestamp(new Date().getTime()));
		}else{
			if(isStatic){
				return time;
			}else{
				// A non-static preview time moves forward with the wall clock while keeping its
				// original offset. For example, a time set one hour ahead stores an offset of
				// 3600000 ms, so ten minutes later this returns now plus 3600000 ms.
				if(getInitialtimeDiff() != null){
					return(new Timestamp(new Date().getTime() + getInitialtimeDiff().longValue()));
				}else{
					return (new Timestamp(new Date().getTime()));
				}
			}
			
		}
	}

	/**
	 * This method sets the preview time to the Context object. This is 
	 * not going to make it a static time and you will always have the 
	 * preview and system time difference.
	 * @param timeStamp Timestamp to be set.
	 */
	public void setTimestamp(Timestamp timeStamp) {
		// Setting the same timestamp again keeps the offset measured when it was first set, rather
		// than measuring it again. A null timestamp changes neither the time nor the offset.
		if(timeStamp !=null && !timeStamp.equals(this.time)){
			this.time = timeStamp;
			this.setInitialtimeDiff(new Long(this.time.getTime()- new Date().getTime()));
		}
		// Runs even when the time is unchanged or null, so this overload always clears the static
		// flag.
		this.setStatic(false);
		this.setDirty(true);
	}

	/**
	 * This method sets the preview time to the Context object. If isStat 
	 * flag is true, then there is no difference between preview time and system 
	 * time. The system clock(wall clock) stops at the given value
	 * @param timeStamp Timestamp to be set as preview time.
	 * @param isStat  this flag specifies whether the passed timestamp is static 
	 * i.e There is no difference between preview time and system time.
	 */
	public void setTimestamp(Timestamp timeStamp, boolean isStat) {
		if(isStat){
			// The offset is left as it was; getTimestamp ignores it while the static flag is set.
			// A null timestamp still turns on the static flag.
			if(timeStamp !=null && !timeStamp.equals(this.time)){
				this.time = timeStamp;
			}
			this.setStatic(isStat);
			this.setDirty(true);
		}else{
			this.setTimestamp(timeStamp);
		}		
	}
	
	/**
	 * Adds a property to the current collection of properties. If a value 
	 * was previously set for the given key, the latest value is stored.  
	 * @param key   a key for this property
	 * @param value value for the property
	 */
	public void setProperty(String key, String value) {
		previewProperties.put(key,value);
		this.setDirty(true);
	}
	
	/**
	 * Returns the entire previewProperties collection. This method returns 
	 * live collection of PreviewProperties.
	 * @return Map live map of properties.
	 */	
	public Map<String, String> getProperties() {
		// This returns the live map itself, so changes made by callers do not mark the context
		// dirty.
		return previewProperties;
	}

	
	/**
	 * Accesses the Property value associated with the given key.
	 * @param key Key to be used to lookup.
	 * @return String Property value associated with the property.
	 */
	public String getProperty(String key) {
		String value = null;
		// Returns null both for an absent key and for a key mapped to null.
		if (previewProperties.containsKey(key)) {
            Object objVal = previewProperties.get(key);
            if(objVal != null){
            	value = (String) objVal;
            }
		}
		return value;
	}

	/**
	 * Returns an iterator over the property keys.
	 * @return Iterator Iterator of key string in this map, or null if there are no properties.
	 */	
	public Iterator getPropertyNames() {
		Iterator itr = null;
		// Callers must handle a null iterator when there are no properties.
		if(!previewProperties.isEmpty()){
			itr = previewProperties.keySet().iterator();
		}
		return itr;
	}
	
	
	public void preInvokeContext(ActivityData sessionData) throws BusinessContextException {
		final String METHODNAME  = "preInvokeContext(ActivityData)";
		ECTrace.entry(52L, this.getClass().getName(), METHODNAME);
		ECTrace.exit(52L, this.getClass().getName(), METHODNAME);
	}

	public void initializeContext(ActivityData initData) throws BusinessContextException {
		final String METHODNAME  = "initializeContext(ActivityData)";
		ECTrace.entry(52L, this.getClass().getName(), METHODNAME);
		ECTrace.exit(52L, this.getClass().getName(), METHODNAME);
	}
	
	/**
	 * Method to serialize this context object.
	 * @return Object[] The time, time difference, static flag and, if present, the serialized properties.
	 */
	public Object[] getContextAttributes() throws BusinessContextException {
		
		final String METHODNAME = "getContextSerializedString()";
		ECTrace.entry(52L, this.getClass().getName(), METHODNAME);

		String serHashMap = null;
		Long timeLong = null;
		HashMapStringSerializer hashSer = new HashMapStringSerializer();

		// The properties element is added only when the map holds entries, so the result has three
		// elements or four.
		if(previewProperties != null && !previewProperties.isEmpty()){
			serHashMap = hashSer.serialize(previewProperties);
		}
		if(time != null){
			timeLong = new Long(time.getTime());
		}
		if(serHashMap != null && serHashMap.length() > 0){
			Object[] obj = new Object[]{timeLong, initialtimeDiff, new Boolean(isStatic()),serHashMap};
			ECTrace.exit(52L, this.getClass().getName(), METHODNAME);
			return obj;
		}else{
			Object[] obj = new Object[]{timeLong, initialtimeDiff,new Boolean(isStatic())};
			ECTrace.exit(52L, this.getClass().getName(), METHODNAME);
			return obj;
		} 
	}

	


    /**
     * Builds the serialized string representation of the given values.
     * @param objs Object array to be serialized
     * @return String Serialized string value.
     */
    protected String buildSerValue(Object[] objs) {
        StringBuffer strRet = new StringBuffer();
        String objString = null;
  
        for (int i = 0; i < objs.length; i++) {
            // A null element becomes the text "null", and an empty one is replaced by "null" as
            // well. This way every position produces a token, and parseSerValue turns it back into
            // null.
            objString = String.valueOf(objs[i]).trim();
            if(objString.length() == 0){
                objString = "null";
            }
            // The element at index 3 is appended without URL encoding; the first three are
            // encoded. For example, {1000, -5, true} gives "1000&-5&true".
            if(i != 3){
            	strRet.append(URLEncoder.encode(objString));
            }else{
            	strRet.append(objString);
            }
            strRet.append("&");            
        }
        
        // This drops the trailing "&" added after the last element.
        return ((strRet.length() == 0) ? null : strRet.substring(0, strRet.length() - 1));
    }
	
	
	/**
	 * Method to set the attributes which consist of the contexts corresponding to this
	 * context object.
	 * @param ctxAttrs Attributes to be loaded.
	 */  
	public void setContextAttributes(String[] ctxAttrs) throws BusinessContextException {
		
		final String METHODNAME = "setContextSerializedString(ActivityToken, String)";
		ECTrace.entry(52L, this.getClass().getName(), METHODNAME);

		String strTime = null;
		String strTimeDifference = null;
		String strStatic = null;
		String strOtherData = null;
		
		String[] obj = ctxAttrs;
		// A non-null array must hold at least three elements; a fourth, when present, is the
		// serialized property map.
		if(obj != null){ //ctxAttrs may be null
			int length = obj.length;
			strTime = obj[0]; 
			strTimeDifference = obj[1];
			strStatic = obj[2];
			if(length == 4){
				strOtherData = obj[3];
			}
		}
			
		ECTrace.trace(52L, CLASSNAME,METHODNAME,"loaded preview time : " + strTime + " timeDiff:" + strTimeDifference + " static:" + strStatic);
		// Setting the time here recomputes the offset from the current clock, so the stored offset
		// is applied afterwards and overrides it. That keeps the offset that was saved rather than
		// one measured at load time.
		if(strTime != null){
			if(strTime.length()>0){
				if(strStatic != null && strStatic.length()>0){
					// Boolean parsing yields true only for "true" in any letter case; every other
					// non-empty value restores a non-static time.
					this.setTimestamp(new Timestamp(new Long(strTime).longValue()), new Boolean(strStatic).booleanValue());
				}else{
					this.setTimestamp(new Timestamp(new Long(strTime).longValue()));	
				}
			}
		}
		
		if(strTimeDifference != null){
			if(strTimeDifference.length()>0){
				this.setInitialtimeDiff(new Long(strTimeDifference));
			}
		}
		if(strOtherData != null){
			if(strOtherData.length()>0){
				HashMapStringSerializer hashSer = new HashMapStringSerializer();
				HashMap deSerMap = hashSer.deSerialize(strOtherData);
				// An empty or null result leaves the existing properties in place instead of
				// replacing them.
				if(deSerMap !=null && !deSerMap.isEmpty()){
					this.setPreviewProperties(deSerMap);
				}
			}
		}
		
		ECTrace.exit(52L, this.getClass().getName(), METHODNAME);
	}
	
    /**
     * Parses the serialized version of the current context.
     * @param strSerValue String value to be parsed back to Object[] values.
     * @return String[] Array of deserialized String values.
     */
    protected String[] parseSerValue(String strSerValue) {
        String strMethodName = "parseSerValue(String)";
        ECTrace.entry(52L,
       		  this.getClass().getName(),
       		  strMethodName);

        StringTokenizer tokens = new StringTokenizer(strSerValue, "&");
        int totTokens = tokens.countTokens();
        String[] aList = new String[totTokens];
        String strToken = null;
        int count = 0;

        while (tokens.hasMoreTokens()) {
        	if(count!=3){
                strToken = URLDecoder.decode(tokens.nextToken());
                // The literal token "null" written by buildSerValue is restored as a real null.
                if (!strToken.equals("null")) {
                	aList[count] = strToken;
                }else{
                	aList[count] = null;
                }
                count++;
        	}else{
            	// The token at index 3 is taken as written, without URL decoding, matching how
            	// buildSerValue writes it.
            	strToken = tokens.nextToken();
            	if (!strToken.equals("null")) {
                	aList[count] = strToken;
                }else{
                	aList[count] = null;
                }
        	}
        }

        ECTrace.exit(52L,
             this.getClass().getName(),
             strMethodName);

        return aList;
    }

	/**
	 * Default constructor.
	 */
	public PreviewContextImpl() {
	}
	
	public void initializeContext(ActivityData initData, Context ctx) throws BusinessContextException {
		final String METHODNAME  = "initialize(ActivityData initData, Context ctx)";
		ECTrace.entry(52L, this.getClass().getName(), METHODNAME);
		//copy from the given context
		this.copyContext(ctx);
		ECTrace.exit(52L, this.getClass().getName(), METHODNAME);
	}	
	
	/**
	 * A new map is assigned instead of clearing the old one, so a map obtained earlier from
	 * getProperties keeps its entries. The dirty flag is not changed here.
	 */
	public void clearContext() {
		time = null;
		initialtimeDiff = null;
		isStatic = false;
		previewProperties = new HashMap();
	}
	
	/**
	 * Copies a given context to this context.
	 * 
	 * @param ctx the context from which to copy
	 */
	public void copyContext(Context ctx) {
		
		if(ctx instanceof PreviewContext){
			final String METHODNAME  = "copyContext(Context)";
			ECTrace.entry(52L, this.getClass().getName(), METHODNAME);		
			
			PreviewContextImpl currentPreviewCtx = null;
			if(ctx!=null && ctx instanceof PreviewContext){
				currentPreviewCtx = (PreviewContextImpl)ctx;
			}
			if(currentPreviewCtx!=null){
				// The stored time is read directly rather than through getTimestamp, which would
				// return a moving value.
				Timestamp curTime = currentPreviewCtx.time;
				if(curTime!=null){
					// This call sets the offset from the current clock, so the source's offset is
					// copied afterwards to override it.
					this.setTimestamp(curTime);
				}
				
				Iterator itr = currentPreviewCtx.getPropertyNames();
				if(itr!=null){
					while(itr.hasNext()){
						String key = (String) itr.next();
						String value = currentPreviewCtx.getProperty(key);
						// Properties are merged into the existing map; keys absent from the source
						// are kept.
						this.setProperty(key, value);
					}
				}
				
				Long timeDiff = currentPreviewCtx.getInitialtimeDiff();
				if(timeDiff != null){
					this.setInitialtimeDiff(timeDiff);
				}
				
				// The flag is copied only when it is true. Since setTimestamp above has already
				// cleared it, copying a source that has a time leaves this context non-static
				// unless the source is static.
				boolean stat = currentPreviewCtx.isStatic();
				if(stat){
					// The static flag is set after the time so that setTimestamp, which clears the
					// flag, cannot undo it.
					this.setStatic(stat);
				}
			}
		
			ECTrace.exit(52L, this.getClass().getName(), METHODNAME);					
				
		}	
	}

	
	
    /**
	 * @return Returns the initialtimeDiff.
	 */
	private Long getInitialtimeDiff() {
		return initialtimeDiff;
	}
	
	/**
	 * @param initimeDiff The initialtimeDiff to set.
	 */
	private void setInitialtimeDiff(Long initimeDiff) {
		this.initialtimeDiff = initimeDiff;
	}
		

	/**
	 * @return Returns the isStatic.
	 */
	private boolean isStatic() {
		return isStatic;
	}

	/**
	 * @param b The isStatic to set.
	 */
	private void setStatic(boolean b) {
		isStatic = b;
	}
	
	/**
	 * @param map The previewProperties to set.
	 */
	private void setPreviewProperties(HashMap map) {
		this.previewProperties = map;
	}
}
