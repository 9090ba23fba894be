/*
 * Default SCF file resolver; it holds no state and has only a no-argument constructor.
 */
package com.ibm.commerce.tools.devtools.flexflow.scf.impl;

/**
 * The default resolver of the SCF file: the file named in the Flexflow settings.
 */
public class SCFFileResolverDefaultImpl {

	public SCFFileResolverDefaultImpl() {
		super();
	}
}
