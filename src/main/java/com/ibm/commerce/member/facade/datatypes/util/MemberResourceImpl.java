package com.ibm.commerce.member.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <code>Resource</code> associated with the package.
 * 
 * @see MemberResourceFactoryImpl
 */
public class MemberResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * 
	 */
	public MemberResourceImpl(URI uri) {
		// All load and save defaults come from the factory; a resource built with this constructor
		// directly has none of those options set.
		super(uri);
	}

}
