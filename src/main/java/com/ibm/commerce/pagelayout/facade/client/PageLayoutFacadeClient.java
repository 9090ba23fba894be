/*
 * Builds OAGIS Get and Process requests for pages, layouts, widget definitions and page designs,
 * sends them through request methods inherited from the abstract page layout facade client, and
 * unwraps the returned data areas into lists or maps. Every fetch method follows the same path. It
 * assembles an XPath-style selection string from its arguments, then wraps that string with
 * SelectionCriteriaHelper or an expression builder to attach the access profile, language IDs or
 * control parameters. It then turns the expression into a Get verb with createGetVerb, sends it,
 * and reads the list out of the returned Show data area. The two create methods instead build one
 * Process message whose action expressions point by 1-based position at each object placed in the
 * data area. The class declares no instance fields of its own, and the static widget-type builder
 * works only on the map it is given, which it changes in place.
 */
package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.taglib.util.SearchExpressionBuilder;
import com.ibm.commerce.foundation.internal.client.taglib.util.UniqueIDsExpressionBuilder;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.pagelayout.facade.client.util.GetPageDesignExpressionBuilder;
import com.ibm.commerce.pagelayout.facade.client.util.PageLayoutUtil;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This Java class is used to invoke the public methods that are available to page layout facade.
 */
public class PageLayoutFacadeClient extends AbstractPageLayoutFacadeClient {

    /**
     * This field defines the current Java class. It is used for logging purpose only.
     */
    
    private static final String CLASSNAME = PageLayoutFacadeClient.class.getName();
    
    /**
     * This field defines the current Java class logger. 
     */
    
    private static final Logger LOGGER = LoggingHelper.getLogger(PageLayoutFacadeClient.class);
        
    /**
     * This field defines the path to retrieve widget definition base on external identifier.
     */
    
    private static final String XPATH_WIDGETDEFINITION_BY_IDENTIFIER = "/WidgetDefinition[WidgetDefinitionIdentifier[WidgetDefinitionExternalIdentifier[(Identifier=\"{0}\")]]]";
    
    /**
     * This field defines the path to retrieve widget definition base on unique id.
     */
    
    private static final String XPATH_WIDGETDEFINITION_BY_UNIQUEIDS = "/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID={0})]]";
        
    /**
     * This key defined as the key value for the widgetType input parameter.  
     */
    
    private static final String INPUT_PARAM_WIDGET_TYPE = "widgetType";
    
    /**
     * This field defines the path to filter widget definition based on widget type.
     */
    
    private static final String AND_WIDGET_TYPE = "' and (WidgetType=)]";
    
    /**
     * This field defines the path to include inactive widgets.
     */
    
    private static final String INCLUDE_INACTIVE_WIDGETS = "@includeInactiveWidgets='";
          
    /**
     * This field defines the path to retrieve page design based on object identifier.
     */
    
    private static final String XPATH_TEMPLATE_FETCH_PAGEDESIGN =
            "{_wcf.ap=$accessProfile$}/PageDesign[@deviceClass='$deviceClass$' and @pageGroup='$pageGroup$' and ObjectIdentifier='$ObjectIdentifier$']";
    
    
    /**
     * PageLayoutFacadeClient
     */
    public PageLayoutFacadeClient() {
        
    }
    
    /**
     * PageLayoutFacadeClient
     * @param businessContext business context
     * @param callbackHandler callback handler
     */
    public PageLayoutFacadeClient(BusinessContextType businessContext,
            CallbackHandler callbackHandler) {
        // Hands both arguments to the superclass. This class keeps no copy of them, so the
        // application area and request methods used below rely on the superclass state set here.
        super(businessContext, callbackHandler);
    }

    /**
     * This method fetches pages that are based on the page UniqueID. 
     * <p>
     * For example, if you have two pages with UniqueIDs being "5001" and "5002", the fetchPagesById method 
     * retrieves these two pages.
     * </p>
     * @param uniqueIdList A list of page UniqueIDs.
     * @param accessProfile The expected access profile of the retrieved pages. Unless an access profile recognized
     * by the server is used in this method, this method throws an exception and reports no page can be found.
     * <p>
     * For example, if access profiles IBM_Store_Summary, IBM_Store_CartDetails, ALL are
     * recognized access profiles, and the page corresponding to item PD0001 is saved with
     * IBM_Store_Summary access profile, then fetchPagesById for item PD0001 with IBM_Store_Summary
     * access profile returns with the page of item PD0001, while with IBM_Store_CartDetails access
     * profile returns with no page. If ALL access profile is used and the page of PD0001 is saved with IBM_Store_Summary 
     * and IBM_Store_CartDetails, you have two pages to be retrieved.
     * </p>
     * <p>
     * If ALL access profile is used, also set dataLanguageIDs parameter to retrieve pages for 
     * all data language versions.
     * </p>
     * @param dataLanguageIDs A list of comma-separated language locale IDs. For example, -1,-2.
     * <p>
     * If there are 2 languages - English (locale ID equals -1) and Czech (-2).
     *
     * If null or empty is passed, only pages for the internal default locale of the store will be fetched.
     * </p>
     * @return A list of the <em>PageType</em> instances that are found.
     * @throws PageException Unexpected exception occurred. 
     */
    public List<PageType> fetchPagesById(List<String> uniqueIdList, String accessProfile, String dataLanguageIDs) throws PageException {
        // The name is used only as the method label in the entering and exiting trace records.
        final String METHODNAME = "fetchPagesById(List<String> uniqueIdList, String accessProfile, String dataLanguageIDs)";
        // Guarding the entry trace means the argument array is built only when tracing is on. The
        // array leaves out dataLanguageIDs even though the method takes it.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{uniqueIdList, accessProfile});
        }
        
        // Stays null when the ID list is null or empty. In that case no request is sent and the
        // caller receives null rather than an empty list.
        List pageList = null;
        if (uniqueIdList != null && uniqueIdList.size() > 0) {
            StringBuffer uniqueIdBuff = new StringBuffer();
            int i = 0;
            // The counter puts the separator only before the second and later items. For ["5001",
            // "5002"] the buffer becomes UniqueID='5001' or UniqueID='5002'.
            for (String layoutId : uniqueIdList) {
                if (i++ > 0) {
                    uniqueIdBuff.append(" or ");
                }
                uniqueIdBuff.append("UniqueID='").append(layoutId).append("'");
            }
            
            // The regex escapes the literal question marks of the placeholder. The example IDs
            // produce /Page[PageIdentifier[(UniqueID='5001' or UniqueID='5002')]]. The IDs are
            // inserted as given, so quoting inside an ID is not handled here.
            SelectionCriteriaHelper selectionCriteriaHelper = 
                    new SelectionCriteriaHelper("/Page[PageIdentifier[(?pageId?)]]".replaceAll("\\?pageId\\?", 
                            uniqueIdBuff.toString()));
            // No default is applied here, unlike fetchPagesByNames. Whatever the caller passes,
            // including null, goes straight to the helper.
            selectionCriteriaHelper.addAccessProfile(accessProfile);
            // Language IDs are attached only when non-empty, such as "-1,-2". Otherwise the helper
            // is left without them, and the javadoc says only the store's default locale is then
            // returned.
            if(dataLanguageIDs != null && !dataLanguageIDs.isEmpty()){
            	selectionCriteriaHelper.setDataLanguageIds(dataLanguageIDs);
            }
            // The helper combines the selection string, the access profile and any language IDs
            // into a single OAGIS expression.
            com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = 
                    selectionCriteriaHelper.getSelectionCriteriaExpression();
            
            // The Get verb built from the expression is what the inherited getPage request method
            // consumes.
            com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(queryExpression);
            
            // Sends the request. The page list of the returned Show data area is returned as-is,
            // with no filtering or copying here.
            ShowPageDataAreaType showPageDataAreaType = getPage(getVerb);
            pageList = showPageDataAreaType.getPage();
        }
        
        // Unlike the entry trace, the exit trace is not guarded, so the call is made whether or
        // not tracing is enabled.
        LOGGER.exiting(CLASSNAME, METHODNAME, pageList);
        return pageList;
    }
    
    /**
     * This method fetches pages that are based on the page name.
     * <p>
     * For example, if you have two pages with names being PageA and PageB, the fetchPagesByNames method 
     * retrieves pages by PageA or PageB.
     * </p>
     * @param pageNames A list of page names.
     * @param accessProfile The expected access profile of the retrieved pages. Unless an access
     * profile recognized by the server is used in this method, this method throws an exception and reports no page can be found.
     * <p>
     * For example, if access profiles IBM_Store_Summary, IBM_Store_CartDetails, ALL are
     * recognized access profiles, and the page corresponding to item PD0001 is saved with
     * IBM_Store_Summary access profile, then fetchPagesById for item PD0001 with IBM_Store_Summary
     * access profile returns with the page of item PD0001, while with IBM_Store_CartDetails access
     * profile returns with no page. If ALL access profile is used and the page of PD0001 is saved with IBM_Store_Summary 
     * and IBM_Store_CartDetails, you have two pages to be retrieved.
     * </p>
     * @return The <em>PageType</em> list of pages that are found.
     * @throws PageException Unexpected exception occurred.
     */
    public List<PageType> fetchPagesByNames(List<String> pageNames, String accessProfile) throws PageException {
        // Used only as the label for entry and exit tracing.
        final String METHODNAME = "fetchPagesByNames(List<String> pageNames, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pageNames, accessProfile});
        }
        
        // Stays null when no names are given. The method then skips the request and returns null.
        List pageList = null;
        if (pageNames != null && pageNames.size() > 0) {
            StringBuffer pageNameBuff = new StringBuffer();
            int i = 0;
            // Joins the names with " or ". For example, ["PageA", "PageB"] gives Name='PageA' or
            // Name='PageB'.
            for (String pageName : pageNames) {
                if (i++ > 0) {
                    pageNameBuff.append(" or ");
                }
                pageNameBuff.append("Name='").append(pageName).append("'");
            }
            
            // The quotes come in through the argument, not the pattern, so MessageFormat copies
            // them unchanged. The result is /Page[PageIdentifier[ExternalIdentifier[(Name='PageA'
            // or Name='PageB')]]].
            String expr = MessageFormat.format("/Page[PageIdentifier[ExternalIdentifier[({0})]]]", pageNameBuff.toString());
            SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(expr);
            // Only null falls back to IBM_Store_Summary. An empty string is passed through
            // unchanged.
            if(accessProfile == null){
                accessProfile = "IBM_Store_Summary";
            }
            // This method sets no data language IDs, so which language versions are returned
            // depends only on the helper's own behaviour.
            selectionCriteriaHelper.addAccessProfile(accessProfile);
            com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = 
                    selectionCriteriaHelper.getSelectionCriteriaExpression();
            
            com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(queryExpression);
            
            // Same request path as fetchPagesById: Get verb, then getPage, then the page list from
            // the Show data area.
            ShowPageDataAreaType showPageDataAreaType = getPage(getVerb);
            pageList = showPageDataAreaType.getPage();
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, pageList);
        return pageList;
    }
    
    /**
     * Fetches pages by names for a store.
     * 
     * @param names
     *            pages names.
     * @param storeId
     *            store ID.
     * @param accessProfile
     *            access profile.
     * @param dataLanguageIDs
     *            data language locale IDs
     * @return the map with page name as key and the page as value. Pages are retrieved with a single getPage verb.
     * @throws PageException
     *             Unexpected exception occurred
     */
    public Map<String, PageType> fetchPagesByNamesForStore(
            final Set<String> names, String storeId, String accessProfile,
            String dataLanguageIDs) throws PageException {
        // Used only to label the entry and exit trace records.
        final String METHODNAME = "fetchPagesByNamesForStore(Set<String> names, String storeId, String accessProfile, String dataLanguageIDs)";

        // The traced arguments include all four parameters.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { names,
                            storeId, accessProfile, dataLanguageIDs });
        }

        // A LinkedHashMap keeps the pages in the order the response lists them. The map is
        // returned even when empty, never null.
        Map<String, PageType> pagesMap = new LinkedHashMap<String, PageType>();

        // build expression
        StringBuffer nameBuff = new StringBuffer();
        int i = 0;
        // The names set must not be null. There is no emptiness guard here: an empty set still
        // sends a request, with empty parentheses in the name clause.
        for (String name : names) {
            if (i++ > 0) {
                nameBuff.append(" or ");
            }
            nameBuff.append("Name='").append(name).append("'");
        }
        // For names {"Home"} and store "10101", the criteria becomes
        // /Page[PageIdentifier[ExternalIdentifier[(Name='Home') and
        // StoreIdentifier[UniqueID='10101']]]]. The store condition is ANDed with the whole OR
        // group of names.
        SelectionCriteriaHelper helper = new SelectionCriteriaHelper(
                new StringBuilder("/Page[PageIdentifier[ExternalIdentifier[(")
                        .append(nameBuff.toString()).append(
                                ") and StoreIdentifier[UniqueID='").append(
                                storeId).append("']]]]").toString());
        // The access profile is passed through without a default.
        helper.addAccessProfile(accessProfile);
        // Same rule as the other page fetches: language IDs are set only when non-empty.
        if (dataLanguageIDs != null && !dataLanguageIDs.isEmpty()) {
            helper.setDataLanguageIds(dataLanguageIDs);
        }
        GetType verb = createGetVerb(helper.getSelectionCriteriaExpression());
        ShowPageDataAreaType showPageDataArea = getPage(verb);
        // The typed list is read straight from the Show data area returned by the single getPage
        // call.
        List<PageType> pages = showPageDataArea.getPage();

        // convert into map
        if (pages != null && !pages.isEmpty()) {
            // Pages are keyed by their external identifier name. If two returned pages share a
            // name, the later one replaces the earlier in the map.
            for (PageType page : pages) {
                // Expects every returned page to carry both an identifier and an external
                // identifier. A missing one would fail with a NullPointerException here.
                String pageName = page.getPageIdentifier()
                                      .getExternalIdentifier().getName();
                pagesMap.put(pageName, page);
            }
        }
        // The exit trace records the map, not the raw list.
        LOGGER.exiting(CLASSNAME, METHODNAME, pagesMap);
        return pagesMap;
    }
    
    /**
     * This method fetches all pages.
     * @param accessProfile The access profile of the page.
     * @param dataLanguageIDs A list of comma-separated language locale IDs to fetch. For example, -1,-2.
     * <p>
     * If there are 2 languages - English (locale ID equals -1) and Czech (-2).
     * 
     * If null or empty is passed, only pages for the internal default locale of the store will be fetched.
     * </p>
     * 
     * @return The list of <em>PageType</em> instances.
     * @throws PageException Unexpected exception occurred. 
     */
    public List<PageType> fetchAllPages(String accessProfile, String dataLanguageIDs) throws PageException {
        // Used only to label the trace records.
        final String METHODNAME = "fetchAllPages(String accessProfile, String dataLanguageIDs)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{accessProfile, dataLanguageIDs});
        }
                
        // The bare /Page selection has no predicate, so only the access profile and language IDs
        // narrow the result.
        SelectionCriteriaHelper helper = new SelectionCriteriaHelper("/Page");
        helper.addAccessProfile(accessProfile);
        // Language IDs are added only when non-empty, matching the other page fetches.
        if (dataLanguageIDs != null && !dataLanguageIDs.isEmpty()) {
            helper.setDataLanguageIds(dataLanguageIDs);
        }
        ExpressionType expression = helper.getSelectionCriteriaExpression();
        com.ibm.commerce.oagis9.datatypes.GetType verb = createGetVerb(expression);
        // Sends the Get verb. The result is whatever page list the Show data area holds, which may
        // be null or empty.
        ShowPageDataAreaType showPageDataArea = getPage(verb);        
        List<PageType> pages = showPageDataArea.getPage();
        
        LOGGER.exiting(CLASSNAME, METHODNAME, pages);
        return pages;
    }
    
    /**
     * This method fetches all URL configurable pages or non URL configurable pages.
     * @param isURLConfigurable It specifies whether the retrieved page is URL configurable. The value is either 
     * "true" or "false". true is specified, only URL configurable pages are retrieved, otherwise if false is specified, 
     * only non URL configurable pages are retrieved.
     * @param accessProfile The access profile of the page.
     * @param dataLanguageIDs A list of comma-separated language locale IDs to fetch. For example, -1,-2.
     * <p>
     * If there are 2 languages - English (locale ID equals -1) and Czech (-2).
     * 
     * If null or empty is passed, only pages for the internal default locale of the store will be fetched.
     * </p>
     * 
     * @return The list of <em>PageType</em> instances.
     * @throws PageException Unexpected exception occurred. 
     */
    public List<PageType> fetchAllURLConfigurablePages(String isURLConfigurable, String accessProfile, 
            String dataLanguageIDs) throws PageException {
        
        // Used only as the trace label.
        String METHODNAME = "fetchAllURLConfigurablePages(boolean isURLConfigurable, " +
        		"String accessProfile, String dataLanguageIDs)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{isURLConfigurable, 
                    accessProfile, dataLanguageIDs});
        }
        
        // In a MessageFormat pattern, two single quotes produce one literal quote. So "true"
        // yields /Page[@urlConfigurable='true']. Any other string, including null (which formats
        // as "null"), is inserted as is.
        SelectionCriteriaHelper helper = 
                new SelectionCriteriaHelper(
                        MessageFormat.format("/Page[@urlConfigurable=''{0}'']", isURLConfigurable));
        // The access profile is attached with no default.
        helper.addAccessProfile(accessProfile);
        // Language IDs are added only when non-empty.
        if (dataLanguageIDs != null && !dataLanguageIDs.isEmpty()) {
            helper.setDataLanguageIds(dataLanguageIDs);
        }
        ExpressionType expression = helper.getSelectionCriteriaExpression();
        com.ibm.commerce.oagis9.datatypes.GetType verb = createGetVerb(expression);
        // Same Get-then-unwrap sequence used by fetchAllPages.
        ShowPageDataAreaType showPageDataArea = getPage(verb);        
        List<PageType> pages = showPageDataArea.getPage();
        
        LOGGER.exiting(CLASSNAME, METHODNAME, pages);
        return pages;
    }
    
    /**
     * This method fetches pages that are based on the page group name.
     * @param pageGroup Page group.
     * @param accessProfile The expected access profile of the retrieved pages.
     *            <p>
     *             Unless one of the access profiles recognized by the server is used in this method, 
     *             this method throws an exception and reports that no page can be found.
     * 
     *            For example, if access profiles IBM_Admin_Summary, IBM_Admin_PublishManagement,
     *            ALL are recognized access profiles, and the page corresponding to item PD0001 is
     *            saved with IBM_Admin_Summary access profile, then fetchPagesById for item PD0001
     *            with IBM_Admin_Summary access profile returns with the page of item PD0001, while
     *            with IBM_Admin_PublishManagement access profile, it returns with no page. If ALL
     *            access profile is used and the page of PD0001 is saved with both IBM_Admin_Summary
     *            and IBM_Admin_PublishManagement, you have two pages to be retrieved.
     *            </p>
     * @param dataLanguageIDs A list of comma-separated language locale IDs. For example, -1,-2.
     * <p>
     * If there are 2 languages - English (locale ID equals -1) and Czech (-2).
     *
     * If null or empty is passed, only pages for the internal default locale of the store will be fetched.
     * </p>
     * @return A list of the <em>PageType</em> instances that are found.
     * @throws PageException Unexpected exception occurred. 
     */
    public List<PageType> fetchPagesByPageGroup(String pageGroup, String accessProfile, 
            String dataLanguageIDs) throws PageException {
        // Used only for entry and exit tracing.
        final String METHODNAME = "fetchPagesByPageGroup(String pageGroup, String accessProfile, String dataLanguageIDs)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pageGroup, accessProfile,dataLanguageIDs});
        }
        
        // Stays null, with no request sent, when the page group is null or empty.
        List pages = null;
        if(pageGroup != null && !pageGroup.isEmpty()){
            // The doubled quotes produce literal single quotes. The group "Content" gives
            // /Page[@pageGroup='Content'].
            String expr = MessageFormat.format("/Page[@pageGroup=''{0}'']",pageGroup);
            SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(expr);
            // A null profile falls back to the admin summary profile. The store-side name and ID
            // page fetches use IBM_Store_Summary instead.
            if(accessProfile == null){
                accessProfile = "IBM_Admin_Summary";
            }
            selectionCriteriaHelper.addAccessProfile(accessProfile);
            // Language IDs are attached only when non-empty.
            if (dataLanguageIDs != null && !dataLanguageIDs.isEmpty()) {
                selectionCriteriaHelper.setDataLanguageIds(dataLanguageIDs);
            }
            com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = 
                    selectionCriteriaHelper.getSelectionCriteriaExpression();
            
            com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(queryExpression);
            
            // Sends the Get verb and takes the page list from the Show data area.
            ShowPageDataAreaType showPageDataAreaType = getPage(getVerb);
            pages = showPageDataAreaType.getPage();
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, pages);
        return pages;
    }
    
    /**
     * This method fetches pages that are based on a partial name in the page global repository.
     * <p>
     * For example, if you have two pages with names being Page_1 and Page_2, 
     * the fetchPagesByName method retrieves two pages "Page_1" and "Page_2".
     * </p>
     * @param name Page name.
     * @param accessProfile The expected access profile of the retrieved pages. 
     *            <p>
     *            Unless one of the access profiles recognized by the server is used in this method, 
     *            this method throws an exception and reports no page found.
     * For example, if access profiles IBM_Admin_Summary, IBM_Admin_PublishManagement, ALL are
     * recognized access profiles, and the page corresponding to item PD0001 is saved with
     * IBM_Admin_Summary access profile, then fetchPagesByName for item PD0001 with
     * IBM_Admin_Summary access profile returns with the page PD0001, while with
     * IBM_Admin_PublishManagement access profile returns with no page. If ALL access profile is used 
     * and the page PD0001 is saved with both IBM_Admin_Summary and IBM_Admin_PublishManagement, you 
     * will have two pages to be retrieved.
     * </p>
     * @param dataLanguageIDs A list of comma-separated language locale IDs. For example, -1,-2.
     * <p>
     * If there are 2 languages - English (locale ID equals -1) and Czech (-2).
     *
     * If null or empty is passed, only pages for the internal default locale of the store will be fetched.
     * </p>
     * @return the map with Page name as a key and <em>PageType</em> instance as a value.
     * @throws PageException Unexpected exception occurred.
     */
    public Map<String, PageType> searchPagesByName(String name, String accessProfile, 
            String dataLanguageIDs) throws PageException {
        
        // Used only as the trace label.
        String METHODNAME = "searchPagesByName(String name, String accessProfile, String dataLanguageIDs)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{name, accessProfile, dataLanguageIDs});
        }
        
        // Insertion-ordered, so the map follows the order of the response. It is returned even
        // when empty.
        Map<String, PageType> pageTypeMap = new LinkedHashMap<String, PageType>();
        
        // The search method on the page resource is called through a SearchExpressionBuilder.
        Map<String, String[]> parameterMap = new HashMap<String, String[]>();
        parameterMap.put("accessProfile", new String[] {accessProfile});
        // The name is concatenated straight into the search() template. For example, "Page_" gives
        // /Page[search(PageIdentifier/ExternalIdentifier/Name='Page_')].
        parameterMap.put("template", new String[] {"/Page[search(PageIdentifier/ExternalIdentifier/Name='" + name + "')]"});
        // The dataLanguageIds key is added only when non-empty, so the builder sees no language
        // entry otherwise.
        if (dataLanguageIDs != null && !dataLanguageIDs.isEmpty()) {
            parameterMap.put("dataLanguageIds", new String[] {dataLanguageIDs});
        }
        
        SearchExpressionBuilder expressionBuilder = new SearchExpressionBuilder();
        ExpressionType expression = null;
        // Any failure in the builder is logged as thrown and replaced by a PageException built
        // with null. The original exception is not passed into the new one here.
        try {
            expression = expressionBuilder.formatExpression(parameterMap);
        } catch (Exception e) {
            LOGGER.throwing(CLASSNAME, METHODNAME, e);
            throw new PageException(null);
        }
        
        // From this point the flow matches the selection-criteria fetches: Get verb, then getPage,
        // then the page list.
        com.ibm.commerce.oagis9.datatypes.GetType verb = createGetVerb(expression);
        ShowPageDataAreaType showPageDataArea = getPage(verb);
        List<PageType> pageTypeList = showPageDataArea.getPage();
        
        // The map is filled from a null-checked list, so an empty result gives an empty map rather
        // than an exception.
        if (pageTypeList != null && !pageTypeList.isEmpty()) {
            for (PageType pageType : pageTypeList) {
                // Later pages with the same external name overwrite earlier entries. Each page
                // must have an identifier with an external identifier.
                String pageName = pageType.getPageIdentifier().getExternalIdentifier().getName();
                pageTypeMap.put(pageName, pageType);
            }
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, pageTypeMap);
        return pageTypeMap;
    }
    
    /**
     * This method creates multiple pages with a single process page call.
     * @param pages list of pagesToCreate
     * @return the list of <em>PageType</em> instances
     * @throws PageException unexpected problems occurred during page creation.
     * @see java.util.List
     */
    public List<PageType> createPages(List<PageType> pages) throws PageException {
        // Used only as the trace label.
        final String METHODNAME = "createPages(List<PageType> pages)";
        // The entry trace here is unconditional, unlike the guarded ones in the fetch methods.
        LOGGER.entering(CLASSNAME, METHODNAME, pages);
        // Starts an empty Process message. The application area comes from the superclass, so the
        // business context given to the constructor applies.
        ProcessPageType processPage = PageLayoutFactory.eINSTANCE.createProcessPageType();
        processPage.setApplicationArea(getApplicationArea());
        // The data area carries both the Process verb and the pages it refers to.
        ProcessPageDataAreaType dataArea = PageLayoutFactory.eINSTANCE.createProcessPageDataAreaType();
        processPage.setDataArea(dataArea);
        
        // The pages list must not be null. Its size pre-sizes the expression list, with one
        // expression per page.
        List<ActionExpressionType> expressions = new ArrayList<ActionExpressionType>(pages.size());
        int index = 1;
        // Each page gets a Create action whose XPath points at its 1-based position in the data
        // area. For three pages this gives /Page[1], /Page[2] and /Page[3]. The positions stay
        // correct only because the pages are added below in the same list order.
        for(PageType page : pages){
            expressions.add(createActionExpression("Create", "_wcf:XPath", new StringBuilder("/Page[").append((index++)).append("]").toString()));
        }
        
        // All actions go into one Process verb, so every page is created by a single request.
        dataArea.setProcess(createProcessVerb(expressions));
        // The pages are appended in list order after the actions are set. Reordering or filtering
        // here without matching the action positions would point actions at the wrong pages.
        dataArea.getPage().addAll(pages);
        
        // Sends the Process message. The pages in the acknowledgement's data area are returned,
        // not the input list.
        AcknowledgePageType acknowledge = processPage(processPage);
        List<PageType> createdPages = acknowledge.getDataArea().getPage();
        LOGGER.exiting(CLASSNAME, METHODNAME, createdPages);
        return createdPages;
    }
    
    /**
     * This method fetches all layouts or all layout templates for a particular access profile.
     * @param accessProfile The access profile of the layout.
     * @param isTemplate The value is either "true" or "false". If it is "true" then template will be fetched, 
     * otherwise layout instances are fetched.
     * @return The list of <em>LayoutType</em> instances.
     * @throws LayoutException Unexpected exception occurred. 
     */
    public List<LayoutType> fetchAllLayouts(String accessProfile, boolean isTemplate) throws LayoutException {
        
        // Used only to label the trace records.
        String METHODNAME = "fetchAllLayouts(String accessProfile,isTemplate)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { accessProfile, isTemplate });
        }
        // MessageFormat renders the boolean as true or false, and the doubled quotes become single
        // quotes. This gives /Layout[@template='true'] or /Layout[@template='false'].
        SelectionCriteriaHelper selectionCriteriaHelper = 
                new SelectionCriteriaHelper(MessageFormat.format("/Layout[@template=''{0}'']", isTemplate));
        // The profile is attached as given. This method sets no default and no language IDs.
        selectionCriteriaHelper.addAccessProfile(accessProfile);
        
        com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
        
        com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(queryExpression);
        
        // The inherited getLayout method sends the Get verb. Its Show data area's layout list is
        // returned directly.
        ShowLayoutDataAreaType showLayoutDataAreaType = getLayout(getVerb);
        List layoutsList = showLayoutDataAreaType.getLayout();
        LOGGER.exiting(CLASSNAME, METHODNAME, layoutsList);        
        return layoutsList;
    }
    
    /**
     * This method fetches layouts by UniqueIDs.
     * <p>
     * For example, if you have two layouts with UniqueIds being "5001" and "5002", 
     * the fetchLayoutsById retrieves these two pages.
     * </p>
     * @param uniqueIdList A list of layout UniqueIDs.
     * @param accessProfile The expected access profile of the returning layouts.
     *            <p>
     *            Unless one of the access profiles recognized by the server is used in this method, 
     *            this method throws an exception and reports no layout found. 
     *            
     * For example, if access profiles IBM_Store_Summary, IBM_Store_CartDetails, ALL are recognized 
     * access profiles, and the layouts which has a layout identifier external identifier, LI0001 is 
     * saved with IBM_Store_Summary access profile. Then fetchLayoutsById for the layout 
     * LI0001 with IBM_Store_Summary access profile returns with layout of external identifier,
     * LI0001 while one with IBM_Store_CartDetails profile returns with no layout. If ALL access profile is
     * used and the layout representing external identifier LI0001 is saved with both 
     * IBM_Store_Summary and IBM_Store_CartDetails, you have two layouts to be retrieved.
     * </p>
     * @return The list of <em>LayoutType</em> instances.
     * @throws LayoutException Unexpected exception occurred.
     */
    public List<LayoutType> fetchLayoutsById(List<String> uniqueIdList, String accessProfile) throws LayoutException {
        // Used only to label the trace records.
        final String METHODNAME = "fetchLayoutsById(List<String> uniqueIdList, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { uniqueIdList, accessProfile });
        }

        // Stays null, with no request sent, when the ID list is null or empty.
        List layoutsList = null;
        if (uniqueIdList != null && uniqueIdList.size() > 0) {
            StringBuffer uniqueIdBuff = new StringBuffer();
            int i = 0;
            // Builds the same OR chain as the page variant. For ["5001", "5002"] this gives
            // UniqueID='5001' or UniqueID='5002'.
            for (String layoutId : uniqueIdList) {
                if (i++ > 0) {
                    uniqueIdBuff.append(" or ");
                }
                uniqueIdBuff.append("UniqueID='").append(layoutId).append("'");
            }

            // Swaps the escaped ?uniqueId? placeholder for the OR chain. The result is
            // /Layout[LayoutIdentifier[(UniqueID='5001' or UniqueID='5002')]].
            SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(
                    "/Layout[LayoutIdentifier[(?uniqueId?)]]".replaceAll("\\?uniqueId\\?", 
                            uniqueIdBuff.toString()));
            // Only the access profile is added. Layout fetches here take no language IDs.
            selectionCriteriaHelper.addAccessProfile(accessProfile);
            com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = selectionCriteriaHelper
                    .getSelectionCriteriaExpression();

            com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(queryExpression);

            // Sends the Get verb and keeps the layout list from the Show data area.
            ShowLayoutDataAreaType showLayoutDataAreaType = getLayout(getVerb);
            layoutsList = showLayoutDataAreaType.getLayout();
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, layoutsList);
        return layoutsList;
    }

    /**
     * This method fetches layouts by the page the layout is located in.
     * <p>
     * For example, if you have two layouts with page names Page_1 and Page_2, 
     * the fetchLayoutsByPage method retrieves the two layout with page names by "Page_1" and "Page_2".
     * </p>
     * @param pageGroup Page group.
     * @param pageId UniqueIDs of the location page.
     * @param accessProfile The expected access profile of the returning layouts.
     *            <p>
     *            Unless one of the access profiles recognized by the server is used in this method, 
     *            this method throws an exception and reports no layout found.
     *            
     * For example, if access profiles IBM_Admin_Summary, IBM_Admin_PublishManagement, ALL are
     * recognized access profiles, and a layout corresponding to item PD0001 is saved with the 
     * IBM_Admin_Summary access profile, then fetchLayoutsByPage for layout with ID PD0001 with the
     * IBM_Admin_Summary access profile returns with the layout of PD0001, whereas with the 
     * IBM_Admin_PublishManagement access profile returns with no layout. If ALL access profile is used
     * and the layout of PD0001 is saved with both IBM_Admin_Summary and IBM_Admin_PublishManagement, 
     * both layouts are retruned.
     * </p>
     * @return The list of layouts <em>LayoutType</em> instances that are found.
     * @throws LayoutException Unexpected exception occurred.
     */
    public List<LayoutType> fetchLayoutsByPage(String pageGroup, String pageId, 
            String accessProfile) throws LayoutException {
        
        // Used only as the trace label.
        final String METHODNAME = "fetchLayoutsByPage(String pageGroup, String pageId, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pageGroup, pageId, accessProfile });
        }
        // Assigned unconditionally below. Unlike fetchLayoutsById, there is no guard, so a request
        // is always sent.
        List layoutsList = null;
        // Two chained substitutions fill the page group and then the page ID. For "Content" and
        // "10001", the criteria is /Layout[PageLocation[Page[@pageGroup='Content' and
        // PageIdentifier[UniqueID='10001']]]].
        SelectionCriteriaHelper selectionCriteriaHelper = 
                new SelectionCriteriaHelper(
                        "/Layout[PageLocation[Page[@pageGroup='?pageGroup?' and PageIdentifier[UniqueID='?uniqueId?']]]]".
                        replaceAll("\\?pageGroup\\?", pageGroup).replaceAll("\\?uniqueId\\?", pageId));
        // The access profile is attached without a default.
        selectionCriteriaHelper.addAccessProfile(accessProfile);
        com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = 
                selectionCriteriaHelper.getSelectionCriteriaExpression();
        
        com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(queryExpression);
        
        // The layout list from the Show data area is returned as-is.
        ShowLayoutDataAreaType showLayoutDataAreaType = getLayout(getVerb);
        layoutsList = showLayoutDataAreaType.getLayout();
        LOGGER.exiting(CLASSNAME, METHODNAME, layoutsList);        
        return layoutsList;
    }
    
    /**
     * This method fetches layout templates by a specified device class.
     * @param deviceClass The device class.
     * @param accessProfile The expected access profile of the returned templates.
     * @return The list of layout templates with the given device class.
     * @throws LayoutException Unexpected exception occurred.
     */
    public List fetchLayoutTemplatesByDeviceClass(String deviceClass, String accessProfile) throws LayoutException {
        // Used only to label the trace records.
        final String METHODNAME = "fetchLayoutTemplatesByDeviceClass(String deviceClass, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{deviceClass, accessProfile});
        }
        // Substitutes the device class into the single-quoted slot. "Web" gives
        // /Layout[@deviceClass='Web' and template]. This uses a bare template predicate rather
        // than the @template='true' comparison in fetchAllLayouts.
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper("/Layout[@deviceClass='?deviceClass?' and template]".replaceAll("\\?deviceClass\\?", deviceClass));
        selectionCriteriaHelper.addAccessProfile(accessProfile);
        com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
        com.ibm.commerce.oagis9.datatypes.GetType verb = createGetVerb(queryExpression);
        // Sends the Get verb. The raw, untyped layout list is returned.
        ShowLayoutDataAreaType showLayoutDataArea = getLayout(verb);
        List templates = showLayoutDataArea.getLayout();
        LOGGER.exiting(CLASSNAME, METHODNAME, templates);
        return templates;
    }
    
    /**
     * This method fetches a list of layouts to the given layout names in a particular store.
     * <p>
     * For example, if you have two layouts with names being Layout_A and Layout_B in the 
     * store with ID being 111, then fetchLayoutsByNamesForStore method retrieves the 
     * two layouts with names being "Layout_A" and "Layout_B" in the store "111".
     * </p>
     * @param names Set of layout names in a particular store.
     * @param storeId The store ID.
     * @param accessProfile The expected access profile of the returning layouts.
     *            <p>
     *            Unless one of the access profiles recognized by the server is used in this method, 
     *            this method throws an exception and reports no layout found.
     *            
     * For example, if access profiles IBM_Store_Summary, IBM_Store_CartDetails, ALL are recognized 
     * access profiles, and the layouts which has the store UniqueID being 7681 and layout names being 
     * Layout_A and Layout_B are saved with IBM_Store_Summary access profile. Then fetchLayoutsByNamesForStore 
     * for a layout with name Layout_A in the store 7681 with IBM_Store_Summary access profile returns with 
     * layout with name Layout_A while one with IBM_Store_CartDetails profile returns with no layout. 
     * If ALL access profile is used and the layout of Layout_A is saved with both IBM_Admin_Summary 
     * and IBM_Admin_PublishManagement, you have two layouts to be retrieved.
     * </p>
     * @return The map with layout name as key and the <em>LayoutType</em> instance as value.
     * @throws LayoutException Unexpected exception occurred.
     */
    public Map<String, LayoutType> fetchLayoutsByNamesForStore(final Set<String> names, String storeId, 
            String accessProfile) throws LayoutException {
        // Used only for entry and exit tracing.
        final String METHODNAME = 
                "fetchLayoutsByNamesForStore(Set<String> names, String storeId, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{names, storeId, accessProfile});
        }
        
        // Insertion-ordered map keyed by layout name. It is returned even when no layouts match.
        Map<String, LayoutType> layoutsMap = new LinkedHashMap<String,LayoutType>();

        //build expression
        StringBuffer nameBuff = new StringBuffer();
        int i = 0;
        // The names set must not be null. An empty set is not guarded, and still sends a request
        // with empty parentheses in the name clause.
        for (String name : names) {
            if (i++ > 0) {                
                nameBuff.append(" or ");
            }
            nameBuff.append("Name='").append(name).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // For {"Layout_A", "Layout_B"} and store "111", the criteria is
        // /Layout[LayoutIdentifier[ExternalIdentifier[(Name='Layout_A' or Name='Layout_B') and
        // StoreIdentifier[UniqueID='111']]]].
        SelectionCriteriaHelper helper = new SelectionCriteriaHelper(
                new StringBuilder("/Layout[LayoutIdentifier[ExternalIdentifier[(").append(nameBuff.toString()).
                append(") and StoreIdentifier[UniqueID='").append(storeId).
                append("']]]]").toString());  
        // The profile is attached as given, with no default.
        helper.addAccessProfile(accessProfile);        
        GetType verb = createGetVerb(helper.getSelectionCriteriaExpression());
        // One Get request covers every requested name.
        ShowLayoutDataAreaType showLayoutDataArea = getLayout(verb);       
        List<LayoutType> layouts = showLayoutDataArea.getLayout();
                         
        // convert into map        
        if (layouts != null && !layouts.isEmpty()) {
            // Keyed by external identifier name, so two returned layouts with the same name leave
            // only the later one. Each layout must carry an identifier with an external
            // identifier.
            for(LayoutType layout : layouts) {
                String layoutName = layout.getLayoutIdentifier().getExternalIdentifier().getName();
                layoutsMap.put(layoutName, layout);
            }            
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, layoutsMap);   
        return layoutsMap;
    }
        

    /**
     * This method fetches a list of layouts to the given ownerID.
     * @param ownerId The ownerID.
     * @param accessProfile The expected access profile of the returning layouts.
     *            <p>
     *            Unless one of the access profiles recognized by the server is used in this method, 
     *            this method throws an exception and reports no layout found.
     *            
     * For example, if access profiles IBM_Store_Summary, IBM_Store_CartDetails, ALL are recognized 
     * access profiles, and the layouts which has ownerID being 'STORE' are saved with IBM_Store_Summary 
     * access profile. Then fetchLayoutsByOwnerID for layouts with ownerID 'STORE' with IBM_Store_Summary 
     * access profile returns with layout with name Layout_A while one with IBM_Store_CartDetails profile 
     * returns with no layout. If ALL access profile is used and the layout of Layout_A is saved with 
     * both IBM_Admin_Summary and IBM_Admin_PublishManagement, you have two layouts to be retrieved.
     * </p>
     * @return The map with layout name as key and the <em>LayoutType</em> instance as value.
     * @throws LayoutException Unexpected exception occurred.
     */
    public Map<String, LayoutType> fetchLayoutsByOwnerID(String ownerId, String accessProfile) throws LayoutException  {
        
        // Used only to label the trace records.
        final String METHODNAME = 
                "fetchLayoutsByOwnerID(String ownerId, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ownerId, accessProfile});
        }
        
        // Ordered map returned even when empty, never null.
        Map<String, LayoutType> layoutsMap = new LinkedHashMap<String,LayoutType>();

        // The doubled quotes in the pattern become single quotes. Owner "STORE" gives
        // /Layout[StaticLocation[OwnerID='STORE']].
        SelectionCriteriaHelper helper = new SelectionCriteriaHelper(
                MessageFormat.format("/Layout[StaticLocation[OwnerID=''{0}'']]", ownerId));
        // The access profile is attached with no default.
        helper.addAccessProfile(accessProfile);        
        
        GetType verb = createGetVerb(helper.getSelectionCriteriaExpression());
        // Sends one Get request for all layouts of the owner.
        ShowLayoutDataAreaType showLayoutDataArea = getLayout(verb);
        
        List<LayoutType> layouts = showLayoutDataArea.getLayout();
                         
        // convert into map        
        if (layouts != null && !layouts.isEmpty()) {
            // Keys by layout name, so several layouts sharing a name collapse to the last one
            // returned.
            for (LayoutType layout : layouts) {
                String layoutName = layout.getLayoutIdentifier().getExternalIdentifier().getName();
                layoutsMap.put(layoutName, layout);
            }            
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, layoutsMap);   
        return layoutsMap;
    }
           
    /**
     * This method fetches all the default layouts for a set of layout groups
     * @param layoutGroups The layout group names
     * @param deviceClasses The device classes
     * @param accessProfile The expected access profile of the returning layouts.
     *            <p>
     *            Unless one of the access profiles recognized by the server is used in this method, 
     *            this method throws an exception and reports no layout found.
     *            
     * For example, if access profiles IBM_Store_Summary, IBM_Store_CartDetails, ALL are recognized 
     * access profiles, and the layouts which has the correct layout group are saved with IBM_Store_Summary 
     * access profile. Then fetchDefaultLayoutsByLayoutGroups for a layouts with layout group with IBM_Store_Summary 
     * access profile returns with layout with name Layout_A while one with IBM_Store_CartDetails profile returns 
     * with no layout. If ALL access profile is used and the layout of Layout_A is saved with both IBM_Admin_Summary 
     * and IBM_Admin_PublishManagement, you have two layouts to be retrieved.
     * </p>
     * @return A Map. The keys for the 'outter' map are the layout groups. The values are the Maps whose keys are device classes and 
     * values are LayoutTypes
     * @throws LayoutException Unexpected exception occurred.
     */
    public Map<String, Map<String, LayoutType>> fetchDefaultLayoutsByLayoutGroups(Set<String> layoutGroups, 
            Set<String> deviceClasses, String accessProfile) throws LayoutException {
        
        // Used only as the trace label.
        final String METHODNAME = 
                "fetchDefaultLayoutsByLayoutGroups(Set<String> layoutGroups, String accessProfile)";
        // The traced argument array leaves out deviceClasses.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{layoutGroups, accessProfile});
        }
        
        // The outer map is keyed by layout group, and each inner map by device class. Both keep
        // response order.
        Map<String, Map<String, LayoutType>> layoutsMap = new LinkedHashMap<String, Map<String, LayoutType>>();

        // Fills a template of the form /Layout[(device-class condition) and (layout-group
        // condition) and default]. The first placeholder gets the device class condition built
        // from deviceClasses and the second the layout group condition from layoutGroups. The
        // outer MessageFormat inserts both strings unchanged.
        SelectionCriteriaHelper helper = new SelectionCriteriaHelper(
                MessageFormat.format("/Layout[({0}) and ({1}) and default]", 
                        PageLayoutUtil.constructXPathParams(
                                "@deviceClass=''{0}''", deviceClasses),
                        PageLayoutUtil.constructXPathParams(
                                "@layoutGroup=''{0}''", layoutGroups)));
        
        // Only the access profile is added to the criteria.
        helper.addAccessProfile(accessProfile);        
        
        GetType verb = createGetVerb(helper.getSelectionCriteriaExpression());
        // One Get request returns the default layouts for every group and device class together.
        ShowLayoutDataAreaType showLayoutDataArea = getLayout(verb);
        
        List<LayoutType> layouts = showLayoutDataArea.getLayout();
                         
        // convert into map        
        if (layouts != null && !layouts.isEmpty()) {
            // Groups the flat list. Layouts (Home, Web), (Home, Mobile) and (Search, Web) become
            // {Home={Web, Mobile}, Search={Web}}.
            for (LayoutType layout : layouts) {
                String layoutGroup = layout.getLayoutGroup();
                
                //Get the layouts for this layout group.
                Map<String, LayoutType> deviceClassMap = layoutsMap.get(layoutGroup);
                
                // The inner map is created the first time a layout group appears, and reused for
                // later layouts of that group.
                if (deviceClassMap == null) {
                    //If deviceClassMap is null then create one and add.
                    deviceClassMap = new LinkedHashMap<String, LayoutType>();
                    layoutsMap.put(layoutGroup, deviceClassMap);
                }
                String deviceClass = layout.getDeviceClass();
                
                // A second layout with the same group and device class replaces the first in the
                // inner map.
                deviceClassMap.put(deviceClass, layout);
            }               
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, layoutsMap);   
        return layoutsMap;
    }

    /**
     * Searches layouts matching the name/name pattern as given in the controlParams parameter.
     * <p>
     * For example, if you have two layout with names Layout_A on store with name Store_A and Layout_B on 
     * store with name Store_B, then searchLayouts using Layout_*(where * refers to wildcard character) 
     * and using the controlParam for storename to retrieve Layouts with name LayoutA and the store 
     * having name Store_A as it is using the controlParam for storename.
     * </p>
     * @param name the name/name pattern as per the wildcard pattern matching
     * @param accessProfile the access profile
     * @param controlParams Control Paramenters as name-value pairs
     * @return  the list of Layouts matching the name/name pattern as given in the layouts parameter.
     * @throws LayoutException unexpected exception occurred
     */
    public List<LayoutType> searchLayouts(String name, String accessProfile, Map<String, String> controlParams) 
            throws LayoutException {
        // Used only to label the trace records.
        final String METHODNAME = 
                "searchLayouts(String name, String accessProfile, Map<String, String> controlParams)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{name, accessProfile, controlParams});
        }
        
        // Request-style parameters for the search builder. Each value is a one-element String
        // array.
        Map<String, String[]> parameterMap = new HashMap<String, String[]>();
        parameterMap.put("accessProfile", new String[] {accessProfile});
        // The doubled quotes become single quotes. "Layout_*" gives
        // /Layout[search(LayoutIdentifier/ExternalIdentifierType/Name='Layout_*')].
        parameterMap.put("template", new String[] {MessageFormat.format("/Layout[search(LayoutIdentifier/ExternalIdentifierType/Name=''{0}'')]",name)});
        
        SearchExpressionBuilder expressionBuilder = new SearchExpressionBuilder();
        ExpressionType expression = null;
        try {
            // Any builder failure is logged as thrown and turned into a LayoutException built with
            // null. The original exception is not passed into it here.
            expression = expressionBuilder.formatExpression(parameterMap);
        } catch (Exception e) {
            LOGGER.throwing(CLASSNAME, METHODNAME, e);
            throw new LayoutException(null);
        }
        
        // The formatted search expression's value string is re-wrapped so that control parameters
        // can be appended. Building the search expression first is what lets the helper add to it.
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(expression.getValue());
        // Each control parameter becomes a relational name-value pair with a single value. For
        // example, storeName=Store_A is added as a storeName expression with the list [Store_A].
        if(controlParams != null && !controlParams.isEmpty()){
            for(Map.Entry<String, String> entry : controlParams.entrySet()){
                selectionCriteriaHelper.addNameValuePair(
                        new RelationalExpression(entry.getKey(), Arrays.asList(new String[]{entry.getValue()})));
            }            
        }
        // The helper re-emits the expression, now carrying the control parameters, and that
        // replaces the builder's output.
        expression = selectionCriteriaHelper.getSelectionCriteriaExpression();
        GetType verb = createGetVerb(expression);
        // Sends the Get verb and returns the layout list from the Show data area.
        ShowLayoutDataAreaType showLayoutDataArea = getLayout(verb);  
        List<LayoutType> layouts = showLayoutDataArea.getLayout();
        // This exit trace is guarded, unlike most exit traces in the class.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, layouts);
        }
        return layouts;
    }
    
    /**
    * This method creates multiple layouts with a single process layout call.
    * @param layouts list of LayoutType
    * @return the list of <em>LayoutType</em> instances
    * @throws LayoutException unexpected problems occurred during layout creation.
    * @see java.util.List
    */
    public List<LayoutType> createLayouts(List<LayoutType> layouts) throws LayoutException {
        // Used only as the trace label.
        final String METHODNAME = "createLayouts(List<LayoutType> layouts)";
        // The entry trace is unconditional, as in createPages.
        LOGGER.entering(CLASSNAME, METHODNAME, layouts);
        // Empty Process message. Its application area comes from the superclass business context.
        ProcessLayoutType processLayout = PageLayoutFactory.eINSTANCE.createProcessLayoutType();
        processLayout.setApplicationArea(getApplicationArea());
        ProcessLayoutDataAreaType dataArea = PageLayoutFactory.eINSTANCE.createProcessLayoutDataAreaType();
        processLayout.setDataArea(dataArea);
        
        // The layouts list must not be null. There is one action expression per layout.
        List<ActionExpressionType> expressions = new ArrayList<ActionExpressionType>(layouts.size());
        int index = 1;
        // Actions point at 1-based positions, giving /Layout[1], /Layout[2] and so on. They match
        // the layouts only because the layouts are appended below in the same order.
        for(LayoutType layout : layouts){
            expressions.add(createActionExpression("Create", "_wcf:XPath", new StringBuilder("/Layout[").append((index++)).append("]").toString()));
        }
        
        // All Create actions go into one Process verb, so one request creates every layout.
        dataArea.setProcess(createProcessVerb(expressions));
        // Appends the layouts in list order, which fixes the positions the action XPaths refer to.
        dataArea.getLayout().addAll(layouts);
        
        // Sends the Process message. The layouts returned come from the acknowledgement, not the
        // input list.
        AcknowledgeLayoutType acknowledge = processLayout(processLayout);
        List<LayoutType> createdLayouts = acknowledge.getDataArea().getLayout();
        LOGGER.exiting(CLASSNAME, METHODNAME, createdLayouts);
        return createdLayouts;
    }
       
    /**
     * Retrieving a widgetDefinition based on its unique ID.
     * @param widgetId The <tt>uniqueId</tt> of the widget definition.
     * @param accessProfile The access profile which is used to retrieve the widget definition data.
     * @return List of WidgetDefinitionTypes that matched the specified <tt>uniqueId</tt>.
     * @throws WidgetDefinitionException Exception occurred while fetching WidgetDefinitions.
     */
    public List getWidgetDefinitionByUniqueId(String widgetId, String accessProfile) throws WidgetDefinitionException {
        // The constant has no quotes around the placeholder, so the ID is inserted bare. "12345"
        // gives /WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID=12345)]]. This method
        // writes no trace records.
        String expression = MessageFormat.format(
                XPATH_WIDGETDEFINITION_BY_UNIQUEIDS, widgetId);
        
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(expression);
        // A null profile falls back to IBM_Store_Summary, as in the other widget definition
        // lookups.
        if(accessProfile == null){
            accessProfile = "IBM_Store_Summary";
        }
        selectionCriteriaHelper.addAccessProfile(accessProfile);
        com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = 
                selectionCriteriaHelper.getSelectionCriteriaExpression();
        
        // Same Get verb construction as the page and layout fetches.
        com.ibm.commerce.oagis9.datatypes.GetType verb =
                createGetVerb(queryExpression);

        // The inherited getWidgetDefinition method sends the verb. Its untyped widget definition
        // list is returned.
        ShowWidgetDefinitionDataAreaType showWidgetDefinitionDataArea = 
                getWidgetDefinition(verb);
        return showWidgetDefinitionDataArea.getWidgetDefinition();
    }
    
    /**
     * Retrieving a widgetDefinition based on its external identifier.
     * @param widgetIdentifier The external identifier of the widget definition.
     * @param accessProfile The access profile which is used to retrieve the widget definition data.
     * @return List of WidgetDefinitionTypes that matched the specified external identifier.
     * @throws WidgetDefinitionException Exception occurred while fetching WidgetDefinitions.
     */
    public List getWidgetDefinitionByIdentifier(final String widgetIdentifier, 
            String accessProfile) throws WidgetDefinitionException {
        // The constant wraps the placeholder in double quotes, which MessageFormat leaves alone.
        // "MyWidget" gives ...ExternalIdentifier[(Identifier="MyWidget")]]].
        String expression = MessageFormat.format(
                XPATH_WIDGETDEFINITION_BY_IDENTIFIER, widgetIdentifier);
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(expression);
        // Only null falls back to IBM_Store_Summary. An empty profile string is passed through.
        if(accessProfile == null){
            accessProfile = "IBM_Store_Summary";
        }
        selectionCriteriaHelper.addAccessProfile(accessProfile);
        com.ibm.commerce.oagis9.datatypes.ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
        
        com.ibm.commerce.oagis9.datatypes.GetType verb =
                createGetVerb(queryExpression);

        // Sends the Get verb and returns the untyped widget definition list.
        ShowWidgetDefinitionDataAreaType showWidgetDefinitionDataArea = 
                getWidgetDefinition(verb);
        return showWidgetDefinitionDataArea.getWidgetDefinition();
    }
    
    /**
     * Retrieving a list of widget definitions for the ids.
     * @param widgetId {@link List} of widget definition uniqueIds.
     * @param accessProfile The access profile which is used to retrieve the widget definition data.
     * @return {@link List} of widget definitions.
     * @throws WidgetDefinitionException Exception occurred while fetching WidgetDefinitions.
     */
    @SuppressWarnings("unchecked")
    public List<WidgetDefinitionType> getWidgetDefinitionByUniqueIds(List<String> widgetId,
            String accessProfile) throws WidgetDefinitionException {
        
        // A raw map is used because the unique IDs builder is called with an untyped map, which is
        // what the unchecked suppression covers. Capacity 4 fits the three entries below.
        Map parameterMap = new HashMap(4, 0.75F);
        // The template leaves the value after UniqueID= empty. The IDs are supplied separately
        // under a key with that same attribute name.
        parameterMap.put("template", new String[]{"/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID=)]]"});
        // Falls back to IBM_Store_Summary when the profile is null, inline rather than through an
        // if block.
        parameterMap.put("accessProfile", new String[]{(accessProfile != null) ? accessProfile : "IBM_Store_Summary"});
        // The widgetId list must not be null. toArray with an exact-size array copies the IDs in
        // order, and an empty list yields an empty array.
        parameterMap.put("UniqueID", widgetId.toArray(new String[widgetId.size()]));
        // The builder combines the template, the profile and the ID array into one expression,
        // with no SelectionCriteriaHelper step.
        ExpressionType expression = new UniqueIDsExpressionBuilder().formatExpression(parameterMap); 
        
        com.ibm.commerce.oagis9.datatypes.GetType verb =
                createGetVerb(expression);

        // One Get request fetches every requested definition.
        ShowWidgetDefinitionDataAreaType showWidgetDefinitionDataArea = 
                getWidgetDefinition(verb);
        List widgets = showWidgetDefinitionDataArea.getWidgetDefinition();
        
        return widgets;
    }
    
    /**
     * This method retrieves the page design for a given object identifier in a page group and access profile.
     * 
     * @param pageGroup             the page group, must not be null as that will fail the xpath.
     * @param objectIdentifier             object identifier, must not be null as that will fail the xpath.
     * @param deviceClass           device class.
     * @param accessProfile         the access profile to look for.
     * @param controlParams         extra control parameters.
     * 
     * @return the first page design found as <em>PageDesignType</em> instance, or null if none is found.
     * 
     * @throws PageDesignException   unexpected problems occurred while fetching the page design.
     */
    public PageDesignType fetchPageDesign(
    				String pageGroup,
    				String objectIdentifier,
    				String deviceClass,
    				String accessProfile,
    				Map<String, String> controlParams)
    			throws PageDesignException {
        // Used only to label the trace records.
        String METHODNAME =
        		"fetchPageDesign(" //$NON-NLS-1$
        			+ "String pageGroup, String objectIdentifier, String deviceClass, String accessProfile, Map<String, String> controlParams)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pageGroup, objectIdentifier, deviceClass, accessProfile, controlParams});
        }
        
        // Stays null unless the response holds at least one page design.
        PageDesignType pageDesign = null;

        // Insertion-ordered so the template comes first, then the fixed parameters, then any
        // control parameters.
        Map<String, String[]> parameterMap = new LinkedHashMap<String, String[]>(10);
        // The template's $accessProfile$, $deviceClass$, $pageGroup$ and $ObjectIdentifier$ tokens
        // carry the same names as the keys added next.
        parameterMap.put("template", new String[] {XPATH_TEMPLATE_FETCH_PAGEDESIGN});
        parameterMap.put("accessProfile", new String[] {accessProfile});
        parameterMap.put("deviceClass", new String[] {deviceClass});
        parameterMap.put("pageGroup", new String[] {pageGroup});
        parameterMap.put("ObjectIdentifier", new String[] {objectIdentifier});
        
        // Control parameters are added after the fixed entries. A control key equal to one of
        // them, such as accessProfile, replaces the fixed value.
        if (controlParams != null && !controlParams.isEmpty()) {
            for (Map.Entry<String, String> entry : controlParams.entrySet()) {
                parameterMap.put(entry.getKey(), new String[] {entry.getValue()});
            }
        }
                
        GetPageDesignExpressionBuilder expressionBuilder = new GetPageDesignExpressionBuilder();
        // The page design builder turns the parameter map into the expression for the Get verb.
        GetType verb = createGetVerb(expressionBuilder.buildGetPageDesignExpression(parameterMap));
        
        // The inherited getPageDesign method sends the verb and returns the Show data area.
        ShowPageDesignDataAreaType showPageDesignDataArea = getPageDesign(verb);
        List<PageDesignType> pageDesignList = showPageDesignDataArea.getPageDesign();
        // Only the first design in the list is kept. Any further matches are dropped, and an empty
        // or null list leaves the result null.
        if(pageDesignList != null && !pageDesignList.isEmpty()){
        	pageDesign = pageDesignList.get(0);
        }
        
        // The exit trace is unconditional and records the single design or null.
        LOGGER.exiting(CLASSNAME, METHODNAME, pageDesign);
        
        return pageDesign;
    }
    
    /**
     * Gets the expression for fetching widget definitions by widget types.
     * @param parameters The map containing parameters.
     * @return ExpressionType The expression.
     */
    @SuppressWarnings("unchecked")
    public static ExpressionType buildGetWidgetDefinitionByWidgetTypesExpression(Map parameters) {
        // Used only for entry and exit tracing of this static builder.
        final String METHODNAME = "buildExpressionWithWidgetTypes(Map)";

        LOGGER.entering(CLASSNAME, METHODNAME, parameters);

        // Stays null when no parameter map is given, and null is then returned.
        ExpressionType expression = null;

        // The map must be mutable, because template and possibly WidgetType entries are written
        // back into it below.
        if (parameters != null) {
            StringBuilder builder = new StringBuilder("/WidgetDefinition[");
            boolean includeInactiveWidgets = false;
            // Values must be String arrays, or the cast fails with ClassCastException.
            String[] includeInactiveWidgetsParam = (String[]) parameters.get("includeInactiveWidgets");

            if ((includeInactiveWidgetsParam != null) && (includeInactiveWidgetsParam.length > 0)) {
                // Boolean.valueOf is true only for "true" in any letter case. "yes", "1" or an
                // empty string all give false, which is also the result when the parameter is
                // absent.
                includeInactiveWidgets = Boolean.valueOf(includeInactiveWidgetsParam[0]);
            }

            // Concatenating the two constants gives, for false,
            // /WidgetDefinition[@includeInactiveWidgets='false' and (WidgetType=)]. The widget
            // type value after WidgetType= is left empty in the template.
            builder.append(INCLUDE_INACTIVE_WIDGETS).append(includeInactiveWidgets).append(AND_WIDGET_TYPE);

            UniqueIDsExpressionBuilder expressionBuilder = new UniqueIDsExpressionBuilder();
            // Overwrites any template the caller put in the map, so the caller's map carries this
            // template afterwards.
            parameters.put("template", new String[] { builder.toString() });

            // If only the lower-case widgetType key is present, its value is copied under
            // WidgetType, the name used in the template. If neither is present, WidgetType is
            // stored with a null value.
            if (parameters.get("WidgetType") == null) {
                parameters.put("WidgetType", parameters.get(INPUT_PARAM_WIDGET_TYPE));
            }

            // The unique IDs builder receives the whole mutated map, including the caller's other
            // entries.
            expression = expressionBuilder.formatExpression(parameters);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, expression);

        return expression;
    }
    
}
