package com.ibm.commerce.installment.facade.server.util;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;

import java.util.Map;

/**
 * This class is a sample implementation of
 * <code>InstallmentRuleCondition</code>. It checks whether the given catalog
 * entry has the manufacturer name specified in the
 * <code>manufacturerName</code> property. If it does, then the known
 * installment rules will be applied.
 */
public class ManufacturerNameInstallmentRuleConditionImpl implements InstallmentRuleCondition
{

    private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private Map imapProperties = null;

    /**
     * Retrieves the properties associated with this configured bean.
     * 
     * @return configured bean <code>Map</code> of properties.
     */
    protected Map getProperties()
    {
        return imapProperties;
    }

    /**
     * This method sets the configured bean properties for this bean.
     * 
     * @param amapProperties
     *            - {@link Map Map} of properties to set.
     */
    public void setProperties(Map amapProperties)
    {
        imapProperties = amapProperties;
    }

    /**
     * It compares the manufacturerName for the given catalog entry with the
     * specified one in the properties.
     */
    public boolean evaluate(Long anCatalogEntryId) throws Exception
    {
        // A null property map causes a NullPointerException here.
        Map mapProperties = getProperties();
        // The property is required: if it is absent, the equals call below throws.
        String manufacturerName = (String) mapProperties.get("manufacturerName");

        CatalogEntryAccessBean abCatalogEntry = CatalogEntryCache.findByPrimaryKey(anCatalogEntryId.toString());
        // The comparison is exact and case-sensitive. Because equals is called on the configured
        // name, an entry with no manufacturer name gives false rather than an exception.
        return manufacturerName.equals(abCatalogEntry.getManufacturerName());
    }

}
