/*
 * Declares a controller command for sitemap generation: string keys for its request parameters,
 * whole-map getters and setters for validation flags, sitemap views, store ids and catalog ids,
 * Integer-indexed getters for single entries, plus limits on URL count and size and an array of
 * store types.
 */
package com.ibm.commerce.seo.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.util.Map;

/**
 * Interface for sitemap generation.
 */
public interface SitemapGenerateCmd extends ControllerCommand
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASS_NAME = SitemapGenerateCmd.class.getName();

    /**
     * These constants are only key names; the values themselves reach the command through the map
     * and Long setters below.
     */
    public static final String SITEMAP_VIEW                 = "sitemapView";
    public static final String MAX_URL_NUMBER 				= "maxUrlNumber";
    public static final String MAX_SIZE 					= "maxSize";
    public static final String VALIDATION					= "validation";
    public static final String STORE_ID						= "storeId";
    public static final String STORE_TYPE					= "storeType";
    public static final String CATALOG_ID					= "catalogId";
    
    public static final String FILE_COMPARE 				= "compareFiles";
    public static final String HOST_NAME					= "HostName";
    public static final String SITEMAP_PARAM_NUMBER_OF_URLS = "numberUrlsToGenerate";
    public static final String UPLOAD_XML_TO_EAR			= "uploadXMLToEAR";   

    public Map getValidations();

    /**
     * Reads one validation flag by Integer index, boxed as Boolean.
     */
    public Boolean getValidation(Integer index);

    public void setValidations(Map validations);

    public Map getSitemapViews();

    public String getSitemapView(Integer index);

    public String getStoreId(Integer index);

    public void setSitemapViews(Map sitemapViews);

    public Map getStoreIds();

    public void setStoreIds(Map viewNames);

    public void setMaxUrlNumber(Long aNumber);

    /**
     * Limits are boxed Longs, so an unset limit can surface as null.
     */
    public Long getMaxUrlNumber();

    public void setMaxSize(Long aSize);

    public Long getMaxSize();
        
    public Map getCatalogIds();

    public void setCatalogIds(Map viewNames);

    /**
     * Returns an array, so one index can carry several catalog ids.
     */
    public String[] getCatalogIds(Integer index);
    
    public StoreTypeEnum[] getStoreTypes();
    
    public void setStoreTypes(StoreTypeEnum[] types);
}
