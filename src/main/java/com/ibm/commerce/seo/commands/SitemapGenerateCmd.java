/*
 * Contract for the sitemap generation controller command. The string constants name the request
 * parameters and settings it reads. The accessors pair per-store settings, held in maps that the
 * per-store getters query by Integer store id, with global limits on URL count and sitemap size.
 */
package com.ibm.commerce.seo.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.util.Map;

public interface SitemapGenerateCmd extends ControllerCommand
{

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASS_NAME = SitemapGenerateCmd.class.getName();

    public static final String SITEMAP_VIEW = "sitemapView";

    public static final String MAX_URL_NUMBER = "maxUrlNumber";

    public static final String MAX_SIZE = "maxSize";

    public static final String VALIDATION = "validation";

    public static final String STORE_ID = "storeId";

    public static final String STORE_TYPE = "storeType";

    public static final String CATALOG_ID = "catalogId";

    public static final String FILE_COMPARE = "compareFiles";

    public static final String HOST_NAME = "HostName";

    public static final String CATALOG_NODE_LIST_DB_CLASS_NAME = "catalogNodeListDBClassName"; 
    
    public static final String SITEMAP_PARAM_NUMBER_OF_URLS = "numberUrlsToGenerate";
    
    public static final String XMLNS_IMAGE = "xmlnsImage";
 
    public static final String SITEMAP_PARAM_USE_SEARCH_KEYWORD_CATEOGRY_URL = "useSearchKeywordForCategoryURL";
    
    public static final String SITEMAP_PARAM_PRODUCT_DISPLAY_VIEW_NAME = "productDisplayViewName";
    
    public static final String SITEMAP_PARAM_CATEGORY_DISPLAY_VIEW_NAME = "categoryDisplayViewName";
    
    public static final String SITEMAP_PARAM_PRODUCT_DISPLAY_VIEW_PROTOCOL = "productDisplayViewProtocol";

    public static final String SITEMAP_PARAM_CATEGORY_DISPLAY_VIEW_PROTOCOL = "categoryDisplayViewProtocol";
    
    /**
     * Together with RESPONSE_PROP_END_TAG, this marks the start and end of an HTML comment that
     * wraps response properties.
     */
    final static public String RESPONSE_PROP_BEGIN_TAG = "<!-- ResponseProperties?";
    
    final static public String RESPONSE_PROP_END_TAG = " -->";
    
    public static final String SITEMAP_PARAM_GENERATE_ALTERNATE_LANGUAGE = "generateAlternateLanguage";

    public Map getValidations();

    /**
     * Per-store getters take the store id as an Integer, while the setters accept whole raw Maps,
     * so the key and value types are left to implementations.
     */
    public Boolean getValidation(Integer storeId);

    public void setValidations(Map validations);

    public Map getSitemapViews();

    public String getSitemapView(Integer storeId);

    public String getStoreId(Integer storeId);

    public void setSitemapViews(Map sitemapViews);

    public Map getStoreIds();

    public void setStoreIds(Map storeIds);

    /**
     * The limits are Long wrappers, so null is a possible value in addition to a number.
     */
    public void setMaxUrlNumber(Long maxUrlNumber);

    public Long getMaxUrlNumber();

    public void setMaxSize(Long maxSize);

    public Long getMaxSize();
    
    public Map getCatalogIds();
    
    public void setCatalogIds(Map catalogIds);
    
    /**
     * Returns an array, so a single store can be associated with several catalog ids.
     */
    public String[] getCatalogIds(Integer storeId);
    
    public StoreTypeEnum[] getStoreTypes();
    
    public void setStoreTypes(StoreTypeEnum[] storeTypes);
    

    public static final String UPLOAD_XML_TO_EAR			= "uploadXMLToEAR";   
}
