package com.ibm.commerce.component.context;

/**
 * Public interface for services which operate in a business context.
 * 
 *
 */
public interface ComponentContextService {
	/**
	 * Implementations hold context per thread, so a value set on one thread is not visible from
	 * another.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * Returns the business context.
	 * @param  strContext the context value to return
	 * @return the context object
	 */
	Object getContextObject(String strContext) throws Exception; 

	/**
	 * Sets the business context.
	 * @param strContext
	 * 			The business context name.
	 * @param objContext
	 * 			The contextual object. 
	 */
	void setContextObject(String strContext, Object objContext);
	
	/**
	 * Clear the context for the current thread.
	 */
	void clear();
	
	/**
	 * Find the context value for a given context key.
	 *  
	 * @param strContext - Context key to find
	 * @return the context object
	 */
	public Object findContext(String strContext) throws Exception;
	
	 /**
	  * Set context object.
	  * @param strContext the context attribute name
	  * @param objContext the context object
	  */
	 public void setContextObjectMandated(String strContext, Object objContext); 
}
