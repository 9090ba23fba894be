package com.ibm.commerce.telesales.widgets.controls;

/**
 * Holds a resolved descriptor together with the id it was looked up by before resolution.
 */
public class ResolvedControlDescriptor {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	/**
	 * Both fields are set once in the constructor and never changed.
	 */
	private String preresolveId_ = null;
	private ControlDescriptor descriptor_ = null;
	
	/**
	 * Constructs a resolved control descriptor.
	 */
	public ResolvedControlDescriptor(String preresolveId, ControlDescriptor descriptor) {
		preresolveId_ = preresolveId;
		descriptor_ = descriptor;
	}
	/**
	 * Returns the control id identifying the control descriptor before the controller was resolved.
	 */
	public String getPreresolveId() {
		return preresolveId_;
	}
	/**
	 * Returns the resolved control descriptor.
	 */
	public ControlDescriptor getDescriptor() {
		return descriptor_;
	}
}
