package com.ibm.commerce.store.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> associated with the package.
 * @see com.ibm.commerce.store.facade.datatypes.util.StoreResourceFactoryImpl
 */
public class StoreResourceImpl extends XMLResourceImpl
{
    /**
     * Creates an instance of the resource.
     * @param uri the URI of the new resource.
     */
    public StoreResourceImpl(URI uri) {
        // Adds no behavior of its own. The default load and save options are set only by
        // StoreResourceFactoryImpl, so constructing this class directly skips them.
        super(uri);
    }

} //StoreResourceImpl
