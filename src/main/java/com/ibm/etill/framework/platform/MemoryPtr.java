/*
 * Marks a platform's handle to memory; it has no members, so each platform's subclass decides what
 * the pointer holds.
 */
package com.ibm.etill.framework.platform;

/**
 * A pointer to memory that a platform hands out to the framework (see
 * AS400PlatformCode.getMyMemoryPtr); each platform that has one makes its own kind.
 */
public abstract class MemoryPtr {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Protected, so only subclasses can create pointers.
	 */
	protected MemoryPtr() {
	}

} // MemoryPtr
