package com.ibm.commerce.context.experimentimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.experiment.ExperimentContext;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one session id and a map from experiment interface (Integer) to experiment result (Short).
 * Persisted form is a flat array: the session id, then alternating keys and values.
 */
public class ExperimentContextImpl extends AbstractContextImpl implements
		ExperimentContext {
	
	/** This is a variable relevant to copyright */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The name of this context type */
	public static final String CONTEXT_NAME = "com.ibm.commerce.context.experiment.ExperimentContext";

	/** This is a map between experimentInterfaces and experiment results
	 * for an experiment on a particular page. The sessionId is found
	 * outside the map, as this is the same for all experiment results
	 */
	private HashMap expToResultMap = null;

	private String sessionId = null;
	private static final String NULL_STRING = "null";

	/**
	 * Constructor should initialize instance variables.
	 */
	public ExperimentContextImpl() {
		// This is a map between experimentInterfaces and experiment results
		// for an experiment on a particular page
		expToResultMap = new HashMap();
	}
	
	/**
	 * This method should clear out any data that was in this context object.
	 * This initializes the object for reuse.
	 */
	public void clearContext() {
		// Trace entry and exit only; this method leaves the session id and results unchanged.
		final String methodName = "clearContext()";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled) {
			ECTrace.entry(52L, getClass().getName(), methodName);
		}

		if (traceEnabled) {
			ECTrace.exit(52L, getClass().getName(), methodName);
		}
	}
	
	/**
	 * This method is called to copy the contents of the passed in context.
	 */
	public void copyContext(Context ctx) {
		// Trace entry and exit only; nothing is read from ctx.
		final String methodName = "copyContext(Context)";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled) {
			ECTrace.entry(52L, getClass().getName(), methodName);
		}

		if (traceEnabled) {
			ECTrace.exit(52L, getClass().getName(), methodName);
		}
	}

	/**
	 * This method should returns the current context data in internal format. <br>
	 * This data will be used by the Context Manager to reset its state when the
	 * persisted context is fetched at a later time.
	 * 
	 * @return Current context data in internal format.
	 */
	public Object[] getContextAttributes() throws BusinessContextException {
		final String strMethodName = "getContextAttributes()";
		final boolean traceEnabled = ECTrace.traceEnabled(19L);
		if (traceEnabled) {
			final Object[] params = { getActivityToken() };
			ECTrace.entry(19L, getClass().getName(), strMethodName, params);
		}
		// Without a session id nothing is returned, even if results were set, so a context with
		// results but no session is not persisted.
		Object[] retAttrs = (Object[]) null;
    	if (sessionId != null) {
    		ArrayList list = new ArrayList();
			// The layout is the session id followed by each key and its value, so the length is
			// always odd: a session with two results gives five elements. setContextAttributes
			// reads back exactly this layout.
			list.add(sessionId);
			// HashMap iteration order is unspecified, so pairs may come out in any order; only the
			// key/value adjacency matters.
			Iterator j = expToResultMap.entrySet().iterator();
			while (j.hasNext()) {
				Map.Entry e = (Map.Entry) j.next();
				if (traceEnabled)
					ECTrace.trace(19L, getClass().getName(), strMethodName, 
						"key=" + e.getKey() + " value=" + e.getValue());
				list.add(e.getKey());
				list.add(e.getValue());
			}
			retAttrs = list.toArray();
        }

		if (traceEnabled) {
			ECTrace.exit(19L, getClass().getName(), strMethodName, retAttrs);
		}
		return retAttrs;
	}

	/**
	 * This method gets the name of the context type corresponding to this
	 * implementation
	 * @return The name of the context interface type corresponding to this
	 * implementation.
	 */
	public String getContextName() {
		return CONTEXT_NAME;
	}	

	/**
	 * Gets the experiment result for the experiment interface.
	 * 
	 * @param experimentInterface
	 *            current interface executing for the page
	 * 
	 * @return Short value
	 */
	public Short getExperimentResult(Integer experimentInterface) {
		final String strMethodName = "getExperimentResult";
		if (ECTrace.traceEnabled(19L)) {
			// The lookup happens here only to choose the trace message; the result is fetched
			// again below either way.
			Object obj = expToResultMap.get(experimentInterface);
			if (obj == null) {
				ECTrace.trace(19L, getClass().getName(), strMethodName, 
						"No experiment result found");
			} else {
				ECTrace.trace(19L, getClass().getName(), strMethodName, 
					expToResultMap.get(experimentInterface).toString());
			}
		}
		// Returns null when the interface has no recorded result. A value that is not a Short
		// throws ClassCastException here.
		return ((Short) expToResultMap.get(experimentInterface));
	}

	/**
	 * Gets the sessionId
	 * @return String
	 */
	public String getSessionId() {
		return sessionId;
	}
	
	/**
	 * This method should initialize the context from the activity data.
	 *
	 * This method is called both when a new activity session has begun and
	 * if a context is being recreated from the database.
	 */
	public void initializeContext(ActivityData initData) throws BusinessContextException {
		// Trace entry and exit only; initData is not read, and state comes only from
		// setContextAttributes and the setters.
		final String methodName = "initializeContext(ActivityData)";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled) {
			ECTrace.entry(52L, getClass().getName(), methodName);
		}

		if (traceEnabled) {
			ECTrace.exit(52L, getClass().getName(), methodName);
		}
	}

	/**
	 * This method should be implemented to initialize the context data before each invocation.
	 * 
	 * This method is called any time a service is requested or a websphere procedure is called
	 * involving this context.  This method is different than initializeContext because the activity
	 * session is known for this invocation.
	 * @param sessionData The ActivityData (contains activity session information).
	 */
	public void preInvokeContext(ActivityData sessionData) throws BusinessContextException {
		// Trace entry and exit only; sessionData is not read.
		final String methodName = "preInvokeContext(ActivityData)";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled) {
			ECTrace.entry(52L, getClass().getName(), methodName);
		}

		if (traceEnabled) {
			ECTrace.exit(52L, getClass().getName(), methodName);
		}
	}

	/**
	 * This method should set the context data.
	 *
	 * @param ctxAttrs The context data attributes to set.  
	 */
	public void setContextAttributes(String[] ctxAttrs) throws BusinessContextException {	
		final String strMethodName = "setContextAttributes(String[])";
		boolean traceEnabled = ECTrace.traceEnabled(19L);
		
		if (traceEnabled) {
			ECTrace.entry(19L, getClass().getName(), strMethodName, ctxAttrs);
		}
		
		if (ctxAttrs != null) {
        	// Index 0 is always the session id, so a non-null but empty array throws
        	// ArrayIndexOutOfBoundsException here; after it come expId/result pairs in the order
        	// getContextAttributes writes them.
        	sessionId = ctxAttrs[0];
        	String expId = null;
        	String expResultId = null;
        	// The loop advances i twice per pass, once here and once in the header, so it reads
        	// pairs starting at index 1. With an even-length array the last expId has no result
        	// and ctxAttrs[i] throws; for ["s", "3", "7"] the map gains 3 -> 7.
        	for (int i=1; i < ctxAttrs.length; i++) {
				expId = ctxAttrs[i++];
				expResultId = ctxAttrs[i];
				if (traceEnabled) {
					ECTrace.exit(19L, getClass().getName(), strMethodName,
						"expId=" + expId + " expResultId=" + expResultId);
				}
				// We need also to make sure we don't put NULL_STRINGs in here
				if ( (expResultId != null) &&
					(!expResultId.equals(NULL_STRING)) ) {
					// A result written as the text "null" is skipped, so only parseable entries
					// reach the map. An expId or result that is not a number throws
					// NumberFormatException and stops the restore partway.
					expToResultMap.put(Integer.valueOf(expId), Short.valueOf(expResultId));
				}
			}
        }
        
		if (traceEnabled) {
			ECTrace.exit(19L, getClass().getName(), strMethodName, ExperimentContextImpl.this.toString());
		}
	}
	
	/**
	 * This method should set the experiment results for the experiment
	 * interfaces on a page.
	 * @param dbData map contains experiment results for the experiment
	 */	
	private void setExperimentResults(HashMap dbData) {
		// This keeps the caller's map itself rather than a copy, so later changes to either are
		// seen by both.
		expToResultMap = dbData;
	}
	
	/**
	 * This method should set the experiment result for an experiment
	 * interface on a page.
	 * @param experimentInterface
	 *            current interface executing for the page
	 * @param newExperimentResult
	 *            new Short value.
	 */
	public void setExperimentResult(Integer experimentInterface, Short newExperimentResult) {
		// The dirty flag marks the context as changed, so the new result is persisted.
		// setSessionId does not set it.
		expToResultMap.put(experimentInterface, newExperimentResult);
		setDirty(true);
	}

	/**
	 * This method should set the session id
	 * @param newSessionId
	 *          a String Id.
	 */
	public void setSessionId(String newSessionId) {
		sessionId = newSessionId;
	}

	/**
    * This method returns the string representation of this context.
    * @return String The string representation of this context.
    */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(CONTEXT_NAME);
        sb.append(" : [");
        sb.append("sessionId = " + sessionId);
        sb.append("]");

		// The constructor always sets the map, but setExperimentResults can replace it with null,
		// so the map is checked before use.
		if (expToResultMap != null) {
			Set resultSet = expToResultMap.entrySet();
			for (Iterator resultIterator = resultSet.iterator(); resultIterator.hasNext();) {
				Map.Entry resultEntry = (Map.Entry) resultIterator.next();
				sb.append("[");
				sb.append(resultEntry.getKey());
				sb.append(" = ");
				sb.append(resultEntry.getValue());
				sb.append("]"); 
			}
		}
		
		sb.append(super.toString());
		return sb.toString();
	}

	/**
	 * This method should return true if the data in this context is valid.
	 * 
	 * @return true if data is valid; otherwise false.
	 */
	public boolean validate() throws BusinessContextException {
		// No check is made on the data, so this always returns true.
		final String methodName = "validate()";
		boolean traceEnabled = isTraceEnabled();
		if (traceEnabled) {
			ECTrace.entry(52L, getClass().getName(), methodName);
		}

		if (traceEnabled) {
			ECTrace.exit(52L, getClass().getName(), methodName);
		}
		return true;
	}

}
