package com.ibm.commerce.context.content.resources.postpublish;

import com.ibm.commerce.exception.ECException;

/**
 * Interface defines PostPublishDataProcessor class signature.
 * The PostPublishDataProcessor interface can be implemented to provide 
 * different methods to process post publish data based upon the same data tag. To define a new 
 * Post Publish Data Processor:<br>
 * <ul>
 * <li>Create a new class for the new data processor that  implements this interface.</li>
 * <li>Register the new data processor by specifying the new data processor class name in the  
 * wc-post-publish.xml file along with the data tag to be processed.</li>
 * <li>Make the new data processor class loadable by class name, since it is instantiated
 * through its public no-argument constructor.</li>
 * </ul>
 * 
 * @see com.ibm.commerce.context.content.resources.postpublish.PostPublishECEventListenerImpl
 * @see com.ibm.commerce.context.content.resources.postpublish.PostPublishUtility
 */
public interface PostPublishDataProcessor {
	/**
	 * Global constant for copyright string.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Process post publish data.
	 * 
	 * @param data post publish data.
	 *  
	 * @exception ECException Describes the exceptions that can be thrown by the method.
	 */
	public void processPostPublishData(String data) throws ECException;
}
