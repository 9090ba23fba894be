/*
 * Supplies the Search component's persistence metadata to the ComponentMetadata base class. It
 * gives the EMF package implementation class name, the root EClass taken from the package
 * singleton, and the component id. All three come from constants or singletons.
 */
package com.ibm.commerce.search.facade.server.metadata;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * The persistent entities metadata for the Search component.
 */
public class SearchMetadata
    extends ComponentMetadata
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SearchMetadata.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchMetadata.class);

    /**
     * Class package name.
     */
    private static final String PACKAGE_NAME = "com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl"; //$NON-NLS-1$

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getEPackageName()
     */
    @Override
    public String getEPackageName()
    {
        // The value is SearchEntityPackageImpl's fully qualified class name held as a string, so
        // renaming that class means updating this constant.
        return PACKAGE_NAME;
    }

    @Override
    public EClass getRootEClass()
    {
        return SearchEntityPackageImpl.eINSTANCE.getSearchRoot();
    }

    @Override
    protected String getComponentId()
    {
        // The same id string is passed to ValueMappingService.getInstance by the search term
        // association mediator and SQL composer.
        return "com.ibm.commerce.search"; //$NON-NLS-1$
    }
}
