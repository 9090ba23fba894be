/*
 * Stores marketing name-value pairs for a business context and moves them in and out of the
 * context framework as one serialized string. The pairs live in a lazily created HashMap.
 * setNameValuePair fills it and marks the context dirty, while getValue, getNames and
 * getNameValuePairs read it and give null rather than an empty result when nothing is stored.
 * getContextAttributes serializes the map into a one-element array, and setContextAttributes
 * deserializes the first element back, replacing the map wholesale. copyContext merges another
 * context's pairs in key by key, and clearContext discards them.
 */
package com.ibm.commerce.marketing.dialog.context;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.serialization.utility.HashMapStringSerializer;
import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MarketingContextImpl  extends AbstractContextImpl
	implements MarketingContext
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/* This stores all the user data name- value pair */
	private HashMap nameValuePairs = null;
	
	public MarketingContextImpl(){}
	
	/**
	 * Get the name - value pair
	 * 
	 */
	@Override
	public Map getNameValuePairs() {
		// Hands out the live map itself, or null if none exists yet, so callers' changes skip
		// setDirty.
		return nameValuePairs;
	}
	
	@Override
	public Iterator getNames() {
		Iterator itr = null;
		
		// An empty or absent map yields null instead of an empty iterator, so callers must
		// null-check.
		if(nameValuePairs != null && !nameValuePairs.isEmpty()){
			itr = nameValuePairs.keySet().iterator();
		}

		return itr;
	}
	
	/**
	 * Get the value for a given name
	 */
	@Override
	public String getValue(String name){

		String value = null;

		// Returns null both for an unknown name and for a name stored with a null value.
		if( nameValuePairs != null && nameValuePairs.containsKey(name) ){
			Object objVal = nameValuePairs.get(name);
			if(objVal != null){
				value = (String)objVal;
			}
		}
		return value;
	}
	
	/**
	 * Set the name and value
	 */
	@Override
	public void setNameValuePair(String name, String value){

		if( nameValuePairs == null ){
			nameValuePairs = new HashMap();
		}
		nameValuePairs.put(name, value);
		// Marks the context as changed after every put, including a put that repeats an existing
		// value.
		this.setDirty(true);	
	}


	public String getContextName() {
		return MarketingContext.CONTEXT_NAME;
	}



	/**
	 *@see com.ibm.commerce.context.base.Context#validate() */
	public boolean validate() throws BusinessContextException {
		return true;
	}

	/**
	 *@see com.ibm.commerce.context.baseimpl.AbstractContextImpl#initializeContext(ActivityData) 
	 */
	public void initializeContext(ActivityData initData) throws BusinessContextException {
		// nothing to do 
	}

	/**
	 *@see com.ibm.commerce.context.baseimpl.AbstractContextImpl#preInvokeContext(ActivityData)
	 */
	public void preInvokeContext(ActivityData sessionData) throws BusinessContextException {
		// nothing to do          
	}

	
	/**
	 *@see com.ibm.commerce.context.baseimpl.AbstractContextImpl#getContextAttributes() 
	 */
	public Object[] getContextAttributes() throws BusinessContextException {
		String strMethodName = "getContextAttributes()";
		boolean traceEnabled = ECTrace.traceEnabled(19L);

		if (traceEnabled) {
			Object[] params = new Object[] {this.getActivityToken()};
			ECTrace.entry(19L, this.getClass().getName(), strMethodName, params);
		}
		String serHashMap = null;
		HashMapStringSerializer hashSer = new HashMapStringSerializer();;
		// Only a non-empty map is serialized. Otherwise serHashMap stays null.
		if (nameValuePairs != null && !nameValuePairs.isEmpty()){
			serHashMap = hashSer.serialize(nameValuePairs);
		}

		Object[] retAttrs = new Object[]{serHashMap};

		if (traceEnabled) {
			ECTrace.exit(19L, this.getClass().getName(), strMethodName, retAttrs);
		}

		// With no pairs, serHashMap is null, the trace logs [null], and the method returns null
		// rather than a one-element array.
		if (serHashMap == null || serHashMap.length() <= 0) {
			return null;
		}

		return retAttrs;

	}

	
	/**
	 *@see com.ibm.commerce.context.baseimpl.AbstractContextImpl#setContextAttributes(String[]) 
	 */
	public void setContextAttributes(String[] ctxAttrs) {
		String strMethodName = "setContextAttributes(String[])";
		boolean traceEnabled = ECTrace.traceEnabled(19L);

		if (traceEnabled) {
			ECTrace.entry(19L, this.getClass().getName(), strMethodName, ctxAttrs);
		}

		if (ctxAttrs != null){

			// Only the first element is read. It must hold the string produced by
			// getContextAttributes.
			String serializedData = ctxAttrs[0];
			if (serializedData != null && serializedData.length() > 0) {

				HashMapStringSerializer hashSer = new HashMapStringSerializer();
				HashMap deSerMap = hashSer.deSerialize(serializedData);
				// A null or empty result leaves any existing pairs untouched instead of clearing
				// them.
				if (deSerMap != null && !deSerMap.isEmpty()){
					setNameValuePairs(deSerMap);
				}
			}
		}
		if (traceEnabled) {
			ECTrace.exit(19L, this.getClass().getName(), strMethodName);
		}
	}


	private void setNameValuePairs(HashMap map){
		// Replaces the whole map rather than merging, so earlier pairs are lost.
		this.nameValuePairs = map;
		
	}
	
	/**
	 *@see com.ibm.commerce.context.base.BaseContext#clearContext()
	 */
	public void clearContext() {
		// Dropping the map resets the context to empty. The next set call creates a fresh map.
		nameValuePairs = null; 


	}

	
	/**
	 *@see com.ibm.commerce.context.base.BaseContext#copyContext(Context) 
	 */
	public void copyContext(Context ctx) {

		// Any other context type is silently ignored.
		if (ctx instanceof MarketingContext) {

			String strMethodName = "copyContext(Context)";
			boolean traceEnabled = ECTrace.traceEnabled(19L);

			if (traceEnabled) {
				Object[] params = new Object[] {ctx.getActivityToken(), this.getActivityToken()};

				ECTrace.entry(19L, this.getClass().getName(), strMethodName, params);
			}
			MarketingContextImpl currentMarketingCtx = (MarketingContextImpl) ctx;

			// Merges into this context: source keys overwrite matching keys here, and keys only
			// here are kept. Each copied pair also marks this context dirty.
			Iterator itr = currentMarketingCtx.getNames();
			if(itr != null){
				while(itr.hasNext()){
					String key = (String)itr.next();
					String value = currentMarketingCtx.getValue(key);
					this.setNameValuePair(key, value);
				}	
			}

			if (traceEnabled) {
				ECTrace.exit(19L, this.getClass().getName(), strMethodName);
			}
		}
	}

	@Override
	public String toString() {
		return  MarketingContext.CONTEXT_NAME + " : " + "[nameValuePairs = " + nameValuePairs + "]" + super.toString();
	}

}
