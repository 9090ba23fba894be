/*
 * Reports member group business object documents that have errors, passing each constructor's
 * arguments straight to AbstractBusinessObjectDocumentException.
 */
package com.ibm.commerce.member.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

public class MemberGroupException extends AbstractBusinessObjectDocumentException {

	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	public MemberGroupException(ChangeStatusType changeStatus, VerbType verb, List membergroups) {
		super(changeStatus, verb, membergroups);
	}

	public MemberGroupException(List clientErrors) {
		super(clientErrors);
	}

	/**
	 * Returns whatever list the superclass's getNouns holds.
	 */
	public List getMemberGroup(){
		return getNouns();
	}
}
