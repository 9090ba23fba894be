/*
 * Keeps the resolver that locates the SCF file in a static field, so every caller shares the
 * instance last passed to setSCFFileResolver.
 */
package com.ibm.commerce.tools.devtools.flexflow.scf.api;

import com.ibm.commerce.tools.devtools.flexflow.scf.impl.SCFFileResolverDefaultImpl;

/**
 * Gives out the SCF of the store; finds the SCF file through the resolver set at start-up.
 */
public class SCFFactory {

	private static SCFFileResolverDefaultImpl scfFileResolver;

	/**
	 * @param resolver finds the SCF file from now on
	 */
	public static void setSCFFileResolver(SCFFileResolverDefaultImpl resolver) {
		scfFileResolver = resolver;
	}
}
