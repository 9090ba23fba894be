/*
 * Extends the publisher contract with a flag that callers can read and set to force an EAR update.
 */
package com.ibm.commerce.context.content.resources.publish;

public interface ContentPublisherEARUpdate extends ContentPublisher {
	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	
	 public boolean isForceEARUpdate();
	 public void setForceEARUpdate(boolean forceEARUpdate);
}
