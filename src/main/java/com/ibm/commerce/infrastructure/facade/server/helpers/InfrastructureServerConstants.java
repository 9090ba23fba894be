package com.ibm.commerce.infrastructure.facade.server.helpers;

/**
 * This class contains constants that are common to the Infrastructure server component.
 * 
 */
public interface InfrastructureServerConstants
{
    /**
     * Holds copyright statement.
     */
    public  final  static  String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * Holds the component name of the Infrastructure component.
     */
    public final static String COMPONENT_NAME = "com.ibm.commerce.infrastructure";
    
    /**
     * The query parameter name for the page layout type id.
     */
    public static final String QUERY_PARAM_PAGELAYOUTTYPE_ID = "pageLayoutTypeId";

    /**
     * The column name for the isStatic column in the Page Layout Type table. 
     */
    public static final String COLUMN_NAME_ISSTATIC = "ISSTATIC";
    
    /**
     * Indicates that the page layout is active.
     */
    public static final String PAGELAYOUT_STATE_ACTIVE = "Active";
    
    /**
     *  Indicates that the state of the page layout is inactive.
     */
    public static final String PAGELAYOUT_STATE_INACTIVE = "Inactive";

    /**
     * Holds the parameter in the xpath associated with the StoreEnt ID.
     */
    public static final String XPATH_PARAM_STOREENT_ID = "STOREENT_ID";

    /**
     * Holds the PageLayout related access profile used for updates.
     */
    public static final String ACCESS_PROFILE_IBM_PAGELAYOUT_UPDATE = "IBM_PageLayout_Update";
    /**
     * Holds the xpath parameter name for unique id.
     */
    public static final String XPATH_PARAM_UNIQUE_ID = "UniqueID";
    /**
     * Holds an Object I.D. separator.
     */
    public static final String OBJECT_ID_SEPARATOR = "_";

    /**
     *  Type name for layout marketing spots.
     */
    public static final String LAYOUT_EMARKETING_SPOT_TYPE = "LAYOUTMARKETINGSPOT";

    /**
     * Holds the parameter name for Name search using xpath.
     */
    public static final String XPATH_PARAM_NAME = "Name";
    
    /**
     *  The PageLayout Association activity type.
     */
    public static final String LAYOUT_WEB_ACTIVITY_TYPE = "LayoutAssociation";
    /**
     * Name for the page layout state type enumeration.
     */
    public static final String PAGE_LAYOUT_STATE_ENUMERATION = "PageLayoutState";
    
    /** Holds the request parameter name of the page name which has to be fetched. **/
    final public static String REQ_PARAM_PAGE_NAME = "pageName";
    
    /**
     * holds the xpath query to fetch the page with the pagetype as parameter.
     */
    public static final String FIND_STORE_PAGE_BY_PAGETYPE = "/StorePage[PageType=]";
    /**
     * The xpath parameter name for page type.
     */
    public static final String XPATH_PARAM_PAGE_TYPE = "PageType";
    /**
     * The query name of IBM_StorePageLayoutTypeRelation.
     */
    public final static String UTILITY_QUERY_STORE_PAGE_LAYOUT_TYPE_RELATION = "IBM_StorePageLayoutTypeRelation";
    
    /**
     * The column name for viewName column in the Store Page Relation.
     */
    public static final String COLUMN_NAME_VIEWNAME = "VIEWNAME";
    /**
     * The administrator configuration key which specifies if a folder with sub-folders can be deleted.
     */
    public static final String ADMIN_CONFIG_ALLOW_DELETE_FOLDER_WITH_CHILD_FOLDERS = "AllowDeleteFolderWithChildFolders";

    /**
     * The query name for getting folders that are children of a folder.
     */
    public static final String QUERY_SELECT_FOLDER_BY_PARENT = "IBM_Select_FolderByParent";

    /**
     * The query name for getting folder details by folder Id
     */
    public static final String QUERY_SELECT_FOLDER_BY_FOLDER_ID = "IBM_Select_FolderById";

    /**
     * The query name for getting parent folder id by folder id
     */
    public static final String QUERY_SELECT_PARENT_FOLDER_ID_BY_FOLDER_ID = "IBM_Select_ParentFolderId_ById";

    /**
     * The query name for getting the store relationships by store id
     */
    public static final String QUERY_SELECT_STORE_RELATIONSHIP_BY_STORE_ID = "IBM_Select_StoreRelationship_ByStoreId";

    /**
     * The query name for getting a folder using it's identifier and parent folder.
     */
    public static final String QUERY_SELECT_FOLDER_BY_IDENTIFER_AND_PARENT = "IBM_Select_FolderByIdentifierAndParent";

    /**
     * The query name for getting a folder using it's identifier at top level without parent.
     */
    public static final String QUERY_SELECT_FOLDER_BY_IDENTIFER_AT_TOP_LEVEL = "IBM_Select_FolderByIdentifierAtTopLevel";

    /**
     * The query name for getting a folder using it's identifier and type at top level without parent.
     */
    public static final String QUERY_SELECT_FOLDER_BY_IDENTIFER_AND_TYPE_AT_TOP_LEVEL = "IBM_Select_FolderByIdentifierAndTypeAtTopLevel";

    /**
     * The store id query parameter name.
     */
    public static final String QUERY_PARAM_STORE_ID = "storeId";

    /**
     * The related store id query parameter name.
     */
    public static final String QUERY_PARAM_RELATED_STORE_ID = "relatedStoreId";
    
    /**
     * The identifier query parameter name.
     */
    public static final String QUERY_PARAM_IDENTIFIER = "identifier";

    /**
     * The type query parameter name.
     */
    public static final String QUERY_PARAM_TYPE = "type";
    
    /**
     * The folder id query parameter name.
     */
    public static final String QUERY_PARAM_FOLDER_ID = "folderId";

    /**
     * The parent folder id query parameter name.
     */
    public static final String QUERY_PARAM_PARENT_FOLDER_ID = "parentFolderId";

    /**
     * The column name for the identifier column in the folder table.
     */
    public final static String COLUMN_NAME_IDENTIFIER = "IDENTIFIER";
    
    /**
     * The column name for the folder type in the folder table.
     */
    public final static String COLUMN_NAME_TYPE = "TYPE";
    
    /**
     * The column name for the parent folder id in the folder table.
     */
    public final static String COLUMN_NAME_PARENTFOLDER_ID = "PARENTFOLDER_ID";
    
    /**
     *  The datalanguage ids passed in the control parameter.
     */
    public static final String CONTROL_PARAM_DATALANGUAGE_IDS = "_wcf.dataLanguageIds";
}
