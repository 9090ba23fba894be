/*
 * Exception that records which managed resource key was found locked and, depending on the
 * constructor, the activity token of the content context involved; ResourceExceptionHelper reads
 * the key to build its message parameters.
 */
package com.ibm.commerce.context.content.resources.exception;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;

public class ResourceLockedException extends ResourceException {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	private ManagedResourceKey iBusinessObject = null;
	private ActivityToken iActivityToken = null;
	
	
	public ResourceLockedException(String msg,  ContentContext contentContext, ManagedResourceKey managedResourceKey) {
		// Pass msg to super class.
		super(msg);
		// The token is read from the context once, here; a null context throws
		// NullPointerException.
		iActivityToken = contentContext.getActivityToken();
		iBusinessObject = managedResourceKey;
	}
	
	/**
	 * Leaves both the detail message and the activity token null.
	 */
	public ResourceLockedException(ManagedResourceKey managedResourceKey) {
		iBusinessObject = managedResourceKey;
	}	

	public ResourceLockedException(ActivityToken activityToken, 
			ManagedResourceKey businessObject) {
		this.iActivityToken = activityToken;
		this.iBusinessObject = businessObject;
	}

	public ResourceLockedException(ContentContext contentContext,
			ManagedResourceKey businessObject) {
		this.iActivityToken = contentContext.getActivityToken();
		this.iBusinessObject = businessObject;
	}

	
	/**
	 * @return the business object that is locked.
	 */
	public ManagedResourceKey getManagedResourceKey() {
		// Returns whatever key the constructor received, which may be null; the helper conversion
		// dereferences it without a check.
		return iBusinessObject;
	}
	
	/**
	 * @return the activity token held by this exception.
	 */
	public ActivityToken getActivityToken() {
		return iActivityToken;
	}
	
}
