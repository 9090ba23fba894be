/*
 * Gives the OS/400 platform a concrete MemoryPtr; it adds no fields or methods, so it only marks a
 * pointer as belonging to that platform.
 */
package com.ibm.etill.framework.platform.as400;

import com.ibm.etill.framework.platform.MemoryPtr;

/**
 * The memory pointer of the OS/400 platform.
 */
public class AS400MemoryPtr extends MemoryPtr {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public AS400MemoryPtr() {
	}

} // AS400MemoryPtr
