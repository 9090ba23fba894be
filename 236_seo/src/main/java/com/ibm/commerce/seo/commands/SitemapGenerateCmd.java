package com.ibm.commerce.seo.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.util.Map;

/**
 * This command generates client-side SEO Sitemap XML files.<br>
 * 
 * The format of the Sitemap protocol entries is described below: <br>
 * <ul> <br>
 * <li> <loc> URL of the page.</li>
 * <li> <lastmod> The date of last modification of the file.</li>
 * <li> <changefreq> How frequently the page is likely to change.</li>
 * <li> <priority> The priority of this URL relative to other URLs on your site.</li>
 * </ul>
 *
 * A generated file is limited by a maximum number of URL entries and a maximum size,
 * so more than one sitemap file may be generated.
 * <br>
 *
 * <b>Immediate Input Parameters:</b>
 *<br>
 * <ul>
 *     <li>HostName: A string that indicates the host name of the public facing host server to be used.</li>
 *     <li>uploadXMLToEAR: A Boolean value indicates whether the generated XML files need to be uploaded or not.</li>
 *     <li>updateEAR: A Boolean value indicates whether the EAR application needs to be updated or not.</li>
 *     <li>numberUrlsToGenerate: A Long value indicates the maximum number of URLs in each Sitemap XML file.</li>
 *     <li>useSearchKeywordForCategoryURL: A Boolean value indicates whether the search keyword may be used for a category's URL.</li>
 * </ul>
 */
public interface SitemapGenerateCmd extends ControllerCommand {

    // Copyright
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Interface name constant.
     */
    public static final String CLASS_NAME = SitemapGenerateCmd.class.getName();

    /**
     * Input data keys
     */
    public static final String SITEMAP_VIEW = "sitemapView",
            MAX_URL_NUMBER = "maxUrlNumber",
            MAX_SIZE = "maxSize",
            VALIDATION = "validation",
            STORE_ID = "storeId",
            STORE_TYPE = "storeType",
            CATALOG_ID = "catalogId",
            FILE_COMPARE = "compareFiles",
            HOST_NAME = "HostName";

    /**
     * This is the request key for the maximum number of URLs in each Sitemap XML file, as listed
     * under the immediate input parameters. It is a separate key from MAX_URL_NUMBER
     * ("maxUrlNumber"), so code reading one name will not see a value supplied under the other.
     */
    public static final String SITEMAP_PARAM_NUMBER_OF_URLS = "numberUrlsToGenerate";

    /**
     * Parameters at startup.
     */
    public static final String UPLOAD_XML_TO_EAR = "uploadXMLToEAR",
                               UPDATE_EAR = "updateEAR",
                               XMLNS_IMAGE = "xmlnsImage";

    /**
     * Flag whether we can use category's keyword, or only the default friendly URL. 
     */
    public static final String SITEMAP_PARAM_USE_SEARCH_KEYWORD_CATEOGRY_URL = "useSearchKeywordForCategoryURL";

    /**
     * Gets whether to perform validation for sitemap XML or not. This map's keys are store IDs, and values <code>Boolean</code> objects.
     * @return map from store ID to Boolean value.
     */
    public Map getValidations();

    /**
     * Gets whether to perform validation for sitemap XML or not for the specified store.
     * @param storeId store ID.
     * @return Boolean value.
     */
    public Boolean getValidation(Integer storeId);

    /**
     * Sets whether to perform validation for sitemap XML or not. This map's keys are store IDs, and values <code>Boolean</code> objects.
     * @param validations map from store ID to Boolean value.
     */
    public void setValidations(Map validations);

    /**
     * Gets the sections to generate. These sections will be separated by a comma (,). For example, <code> category, product</code>.
     * This map's keys are store IDs.
     * @return map from store ID to sections string.
     */
    public Map getSitemapViews();

    /**
     * Gets the sections to generate. These sections will be separated by a comma (,). For example, <code> category, product</code>.
     * @param storeId store ID.
     * @return sections string.
     */
    public String getSitemapView(Integer storeId);

    /**
     * Gets the store id.
     * @param storeId store id.
     * @return store id string.
     */
    public String getStoreId(Integer storeId);

    /**
     * Sets the sections to generate. These sections will be separated by a comma (,). For example, <code> category, product</code>.
     * This map's keys are store IDs.
     * @param sitemapViews sitemap view.
     */
    public void setSitemapViews(Map sitemapViews);

    /**
     * Gets the store IDs.
     * @return store ID map.
     */
    public Map getStoreIds();

    /**
     * Sets the store IDs.
     * @param storeIds store ID map.
     */
    public void setStoreIds(Map storeIds);

    /**
     * Sets the maximum URL number for a XML file.
     * @param maxUrlNumber maximum URL number for a XML file.
     */
    public void setMaxUrlNumber(Long maxUrlNumber);

    /**
     * Gets the maximum URL number for a XML file.
     * @return Maximum URL number for a XML file.
     */
    public Long getMaxUrlNumber();

    /**
     * Sets the maximum size for a XML file.
     * @param maxSize maximum size for a XML file.
     */
    public void setMaxSize(Long maxSize);

    /**
     * Gets the maximum size for a XML file.
     * @return maximum size for a XML file.
     */
    public Long getMaxSize();

    /**
     * Gets catalog IDs associated with this job indexed by store ID.
     *
     * @return map from store ID to array of catalog IDs.
     */
    public Map getCatalogIds();

    /**
     * Sets catalog IDs associated with this job indexed by store ID.
     *
     * @param catalogIds map from store ID to array of catalog IDs.
     */
    public void setCatalogIds(Map catalogIds);

    /**
     * Returns catalog IDs for the specified store.
     *
     * @param storeId ID of the store.
     * @return catalog IDs for the store.
     */
    public String[] getCatalogIds(Integer storeId);

    /**
     * Gets the store types.
     * @return store type array.
     */
    public StoreTypeEnum[] getStoreTypes();

    /**
     * Sets the store types.
     * @param storeTypes store type array.
     */
    public void setStoreTypes(StoreTypeEnum[] storeTypes);

}
