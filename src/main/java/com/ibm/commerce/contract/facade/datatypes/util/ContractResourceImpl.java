/*
 * Holds an XML resource for a given URI and adds no behaviour beyond the XMLResourceImpl it
 * extends.
 */
package com.ibm.commerce.contract.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class ContractResourceImpl extends XMLResourceImpl {
    public ContractResourceImpl(URI uri) {
        super(uri);
    }
}
