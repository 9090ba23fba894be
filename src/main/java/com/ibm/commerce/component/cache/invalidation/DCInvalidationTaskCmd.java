/*
 * Declares the command that invalidates one id in a distributed map, plus constants naming it and
 * its default class "com.ibm.commerce.datatype.DCInvalidationTaskCmdImpl".
 */
package com.ibm.commerce.component.cache.invalidation;

import com.ibm.websphere.cache.DistributedMap;

public interface DCInvalidationTaskCmd 
{
	final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 1996,2008";
	final String NAME = "com.ibm.commerce.datatype." + "DCInvalidationTaskCmd";
	final String defaultCommandClassName = NAME + "Impl";
	void issueInvalidation(DistributedMap aDistributedMap, String astrInvalidationId, boolean abWait);
}
