package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.DynamicTreeIconType;
import com.ibm.commerce.tools.common.ui.DynamicTreeNode;
import com.ibm.commerce.tools.common.ui.DynamicTreeUserDataBean;

import java.util.Vector;

/**
 * This data bean encapsulates the information used for building a dynamic tree for product selection.
 */
public class ProductTreeDataBean implements DynamicTreeUserDataBean {

    public final static String COPYRIGHT = "(c) Copyright Sample Holdings 2000,2001,2003";

    protected String catalogId = "";                           // the catalog ID
    protected String categoryId = "";                          // the category ID
    protected String catentryId = "";                          // the catentry ID
    protected CommandContext commandContext = null;            // the command context
    protected String defaultLanguageId = null;                 // the default language ID
    protected Vector iconInfo = new Vector();                  // for storing the required icons
    protected String languageId = null;                        // the language ID
    protected String locationType = "";                        // the type of selection location
    protected Vector menuInfo = new Vector();                  // for storing the required menu information
    protected Vector nodeInfo = new Vector();                  // for storing the required tree nodes
    protected String queryType = "";                           // the type of query to perform
    protected TypedProperty requestProperties = null;          // the HTTP request properties
    protected String selectionType = "";                       // the type of selection
    protected String storeId = null;                           // the store ID
    protected String storeIds = null;                          // the string of store IDs
    protected String storeRelType = null;                      // the store relationship type
    
    public final static String CATENTRY_TYPE_PRODUCT = "ProductBean";
    public final static String CATENTRY_TYPE_ITEM = "ItemBean";
    public final static String CATENTRY_TYPE_PACKAGE = "PackageBean";
    public final static String CATENTRY_TYPE_BUNDLE = "BundleBean";
    public final static String CATENTRY_TYPE_DYNAMIC_KIT = "DynamicKitBean";

    public final static String QUERY_TYPE_FIND_CATALOG_BY_STORE = "findCatalogByStore";
    public final static String QUERY_TYPE_FIND_CATGROUP_BY_CATALOG = "findCatgroupByCatalog";
    public final static String QUERY_TYPE_FIND_CHILD_CATGROUP_BY_PARENT_CATGROUP = "findChildCatgroupByParentCatgroup";
    public final static String QUERY_TYPE_FIND_CATENTRY_BY_CATGROUP = "findCatentryByCatgroup";
    public final static String QUERY_TYPE_FIND_CHILD_CATENTRY_BY_PARENT_CATENTRY = "findChildCatentryByParentCatentry";

    /**
     * Builds a dynamic tree node associated with a catalog.
     * @param catalogRow The row containing information to build the tree node.
     * @return The dynamic tree node.
     */
    public DynamicTreeNode buildCatalogNode(Vector catalogRow) {

        final String METHOD_NAME = "buildCatalogNode";
        ECTrace.entry(19L,
                getClass().getName(), METHOD_NAME);
        
        // Every node offers a single "Add" menu entry with "#" as its action.
        String[][] menu = {{"Add", "#"}};

        String param = "";
        String strQuery = null;

        // Row columns are, in order, the ID, the identifier and the name. The name may be null,
        // and an empty label is used then.
        String _id = catalogRow.elementAt(0).toString();
        String _identifier = catalogRow.elementAt(1).toString();
        String _name = "";

        if (catalogRow.elementAt(2) != null) {
            _name = catalogRow.elementAt(2).toString();
        }

        // Child category nodes are built eagerly here, so a catalog node arrives already expanded
        // by one level.
        Vector childLevelNodes = new Vector();

        try {

            ServerJDBCHelperAccessBean JDBChelper =
                new ServerJDBCHelperAccessBean();

            Vector nextLevelCategoryList = new Vector();
            // This sets the bean's shared catalog ID. buildCategoryNode, called below, reads it
            // back through getCatalogId to put it into its own node parameters, so this must
            // happen before the loop.
            setCatalogId(_id);
            setQueryType(QUERY_TYPE_FIND_CATGROUP_BY_CATALOG);
            strQuery = buildQuery();

            if (strQuery != null) {
                nextLevelCategoryList = JDBChelper.executeQuery(strQuery);
            }

            if (nextLevelCategoryList.size() > 0) {

                // The parameter string ends with an empty categoryId. When this node is expanded,
                // populate sees a catalog with no category or catentry and lists that catalog's
                // top-level categories.
                StringBuffer sbuf = new StringBuffer("selectionType=");
                sbuf.append(getSelectionType());
                sbuf.append("&locationType=");
                sbuf.append(getLocationType());
                sbuf.append("&catalogId=");
                sbuf.append(_id);
                sbuf.append("&categoryId=");

                param = sbuf.toString();

                for (int i=0; i<nextLevelCategoryList.size(); i++) {

                    DynamicTreeNode categoryNode =
                        buildCategoryNode((Vector)nextLevelCategoryList.elementAt(i));
                    childLevelNodes.addElement(categoryNode);
                }
            }
        }
        catch (Exception e) {

            ECTrace.trace(19L,
                getClass().getName(), METHOD_NAME,
                "Failed in building catalog nodes:"+e.toString());
        }

        // If the catalog has no categories, or the lookup threw, param stays "". The node is then
        // returned without children or an expansion request.
        DynamicTreeNode node =
            new DynamicTreeNode(_name, "", param, menu);

        node.setIconType(new String[]{"folderClosed"});

        if (childLevelNodes.size() > 0) {

            node.setChildren(childLevelNodes);
        }

        ECTrace.exit(19L,
                        getClass().getName(), METHOD_NAME);

        return node;
    }

    /**
     * Builds a dynamic tree node associated with a category.
     * @param categoryRow The row containing information to build the tree node.
     * @return The dynamic tree node.
     */
    public DynamicTreeNode buildCategoryNode(Vector categoryRow) {
        
        final String METHOD_NAME = "buildCategoryNode";
        ECTrace.entry(19L,
                getClass().getName(), METHOD_NAME);
        
        String[][] menu = {{"Add", "#"}};

        String param = "";
        String strQuery = null;
        
        // Row columns match the select list of the category queries: ID, identifier, name.
        String _id = categoryRow.elementAt(0).toString();
        String _identifier = categoryRow.elementAt(1).toString();
        String _name = "";
        
        if (categoryRow.elementAt(2) != null) {

            _name = categoryRow.elementAt(2).toString();
        }

        try {

            ServerJDBCHelperAccessBean JDBChelper =
                new ServerJDBCHelperAccessBean();

            Vector nextLevelCategoryList = new Vector();
            // This overwrites the shared category ID. Both queries below read it, so they must run
            // after this call.
            setCategoryId(_id);
            setQueryType(QUERY_TYPE_FIND_CHILD_CATGROUP_BY_PARENT_CATGROUP);
            strQuery = buildQuery();

            if (strQuery != null) {
                nextLevelCategoryList = JDBChelper.executeQuery(strQuery);
            }

            Vector nextLevelCatentryList = new Vector();
            setQueryType(QUERY_TYPE_FIND_CATENTRY_BY_CATGROUP);
            strQuery = buildQuery();

            if (strQuery != null) {
                nextLevelCatentryList = JDBChelper.executeQuery(strQuery);
            }

            // Expansion parameters are set only when the category has subcategories or entries. An
            // empty category is therefore shown as a leaf.
            if (nextLevelCategoryList.size() > 0 ||
                nextLevelCatentryList.size() > 0) {

                StringBuffer sbuf = new StringBuffer("selectionType=");
                sbuf.append(getSelectionType());
                sbuf.append("&locationType=");
                sbuf.append(getLocationType());
                sbuf.append("&catalogId=");
                sbuf.append(getCatalogId());
                sbuf.append("&categoryId=");
                sbuf.append(_id);

                param = sbuf.toString();
            }
        }
        catch (Exception e) {

            ECTrace.trace(19L,
                getClass().getName(), METHOD_NAME,
                "Failed in building category nodes:"+e.toString());
        }

        DynamicTreeNode node =
            new DynamicTreeNode(_name, "", param, menu);

        node.setIconType(new String[]{"folderClosed"});

        ECTrace.exit(19L,
                        getClass().getName(), METHOD_NAME);

        return node;
    }

    /**
     * Builds a dynamic tree node associated with a product.
     * @param catentryRow The row containing information to build the tree node.
     * @return The dynamic tree node.
     */
    public DynamicTreeNode buildCatentryNode(Vector catentryRow) {
        
        final String METHOD_NAME = "buildCatentryNode";
        ECTrace.entry(19L,
                getClass().getName(), METHOD_NAME);
        
        String[][] menu = {{"Add", "#"}};
        
        String param = "";
        String strQuery = null;
        
        // Column 1 is the part number, which the entry queries require to be not null.
        String _id = catentryRow.elementAt(0).toString();
        String _identifier = catentryRow.elementAt(1).toString();
        String _name = "";
        
        if (catentryRow.elementAt(2) != null) {

            _name = catentryRow.elementAt(2).toString();
        }

        try {

            ServerJDBCHelperAccessBean JDBChelper =
                new ServerJDBCHelperAccessBean();

            Vector nextLevelCatentryList = new Vector();
            // This overwrites the shared catentry ID before the child-item query reads it.
            setCatentryId(_id);
            setQueryType(QUERY_TYPE_FIND_CHILD_CATENTRY_BY_PARENT_CATENTRY);
            strQuery = buildQuery();

            if (strQuery != null) {
                nextLevelCatentryList = JDBChelper.executeQuery(strQuery);
            }

            // Only an entry with child items gets parameters. These carry catentryId and no
            // categoryId, which sends populate to its child-item branch.
            if (nextLevelCatentryList.size() > 0) {

                StringBuffer sbuf = new StringBuffer("selectionType=");
                sbuf.append(getSelectionType());
                sbuf.append("&locationType=");
                sbuf.append(getLocationType());
                sbuf.append("&catalogId=");
                sbuf.append(getCatalogId());
                sbuf.append("&catentryId=");
                sbuf.append(_id);

                param = sbuf.toString();
            }
        }
        catch (Exception e) {

            ECTrace.trace(19L,
                getClass().getName(), METHOD_NAME,
                "Failed in building catentry nodes:"+e.toString());
        }

        // The label shows the name followed by the part number, for example "Shirt (SH-01)". The
        // value packs the kind, part number and name as "CE|SH-01|Shirt". Unlike folder nodes, no
        // icon type is set here.
        DynamicTreeNode node =
            new DynamicTreeNode(_name+" ("+_identifier+")",
                            "CE|"+_identifier+"|"+_name, param, menu);

        ECTrace.exit(19L,
                        getClass().getName(), METHOD_NAME);

        return node;
    }

    /**
     * Tells whether an ID is a plain integer and thus safe to place into the query text.
     * @param id The ID to check.
     * @return true if the ID is a plain integer.
     */
    private static boolean isNumericId(String id) {

        if (id == null) {

            return false;
        }

        try {

            Long.parseLong(id.trim());
            return true;
        }
        catch (NumberFormatException e) {

            return false;
        }
    }

    /**
     * Constructs the query string for querying the database.
     * @return The query string.
     * @exception Exception The exception thrown by this method.
     */
    public String buildQuery () throws Exception {

        final String sqlSelect = "select ";
        final String sqlFrom = " from ";
        final String sqlWhere = " where ";
        final String sqlWhereAnd = " and ";
        final String sqlOrder = " order by ";

        String query = "";
        String sqlSelectColumns = "";
        String sqlFromTables = "";
        String sqlWhereParameters = "";
        String sqlWhereJoins = "";
        String sqlOrderColumns = "";
  
        // Each branch fills three lists: selected columns, parameter conditions and join
        // conditions. Every parameter condition is followed by sqlWhereAnd and the join list never
        // ends with one, so the final concatenation produces a well-formed where clause.
        if (getQueryType().equals(QUERY_TYPE_FIND_CATALOG_BY_STORE)) {

            sqlSelectColumns = "CATALOG.CATALOG_ID, CATALOG.IDENTIFIER, CATALOGDSC.NAME";

            sqlFromTables = "CATALOG, CATALOGDSC, STORECAT";

            sqlWhereParameters += "STORECAT.STOREENT_ID in ("+getStoreIds()+")";
            sqlWhereParameters += sqlWhereAnd;
            // A description row is taken in the session language, or in the store default language
            // only when no row exists in the session language. With session language -2 and
            // default -1, a catalog that has only a -1 row still appears, and one with both rows
            // appears once, under -2.
            sqlWhereParameters += "(CATALOGDSC.LANGUAGE_ID = "+getLanguageId()+" or (CATALOGDSC.LANGUAGE_ID = "+getDefaultLanguageId()+" and (select cgd.CATALOG_ID from CATALOGDSC cgd where cgd.LANGUAGE_ID = "+getLanguageId()+" and cgd.CATALOG_ID = CATALOG.CATALOG_ID) is null))";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereJoins += "CATALOG.CATALOG_ID = CATALOGDSC.CATALOG_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATALOG.CATALOG_ID = STORECAT.CATALOG_ID";

            sqlOrderColumns = "CATALOGDSC.NAME asc";
        }
        else if (getQueryType().equals(QUERY_TYPE_FIND_CATGROUP_BY_CATALOG)) {

            // A catalog ID that is not an integer yields null, not a query. Every caller then
            // skips the database call and keeps an empty list, so the tree shows no children.
            if (!isNumericId(getCatalogId())) {

                return null;
            }

            // distinct is needed because a category linked through several matching STORECGRP rows
            // would otherwise come back once per row.
            sqlSelectColumns = "distinct CATGROUP.CATGROUP_ID, CATGROUP.IDENTIFIER, CATGRPDESC.NAME";

            sqlFromTables = "CATTOGRP, CATGROUP, CATGRPDESC, STORECGRP";

            sqlWhereParameters += "STORECGRP.STOREENT_ID in ("+getStoreIds()+")";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATGROUP.MARKFORDELETE <> 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATGRPDESC.PUBLISHED = 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "(CATGRPDESC.LANGUAGE_ID = "+getLanguageId()+" or (CATGRPDESC.LANGUAGE_ID = "+getDefaultLanguageId()+" and (select cgd.CATGROUP_ID from CATGRPDESC cgd where cgd.LANGUAGE_ID = "+getLanguageId()+" and cgd.CATGROUP_ID = CATGROUP.CATGROUP_ID) is null))";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATTOGRP.CATALOG_ID = "+getCatalogId();
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereJoins += "CATGRPDESC.CATGROUP_ID = CATGROUP.CATGROUP_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATGROUP.CATGROUP_ID = STORECGRP.CATGROUP_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATTOGRP.CATGROUP_ID = CATGROUP.CATGROUP_ID";

            sqlOrderColumns = "CATGRPDESC.NAME asc";
        }
        else if (getQueryType().equals(QUERY_TYPE_FIND_CHILD_CATGROUP_BY_PARENT_CATGROUP)) {

            if (!isNumericId(getCategoryId())) {

                return null;
            }

            sqlSelectColumns = "distinct CATGROUP.CATGROUP_ID, CATGROUP.IDENTIFIER, CATGRPDESC.NAME";

            sqlFromTables = "CATGROUP, CATGRPDESC, STORECGRP, CATGRPREL";

            sqlWhereParameters += "STORECGRP.STOREENT_ID in ("+getStoreIds()+")";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATGROUP.MARKFORDELETE <> 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATGRPDESC.PUBLISHED = 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "(CATGRPDESC.LANGUAGE_ID = "+getLanguageId()+" or (CATGRPDESC.LANGUAGE_ID = "+getDefaultLanguageId()+" and (select cgd.CATGROUP_ID from CATGRPDESC cgd where cgd.LANGUAGE_ID = "+getLanguageId()+" and cgd.CATGROUP_ID = CATGROUP.CATGROUP_ID) is null))";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATGRPREL.CATGROUP_ID_PARENT = "+getCategoryId();
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereJoins += "CATGRPDESC.CATGROUP_ID = CATGROUP.CATGROUP_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATGROUP.CATGROUP_ID = STORECGRP.CATGROUP_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATGROUP.CATGROUP_ID = CATGRPREL.CATGROUP_ID_CHILD";
            sqlOrderColumns = "CATGRPDESC.NAME asc";
        }
        else if (getQueryType().equals(QUERY_TYPE_FIND_CATENTRY_BY_CATGROUP)) {

            if (!isNumericId(getCategoryId())) {

                return null;
            }

            sqlSelectColumns = "CATENTRY.CATENTRY_ID, CATENTRY.PARTNUMBER, CATENTDESC.NAME";

            sqlFromTables = "CATENTRY, CATENTDESC, STORECENT, CATGPENREL";

            sqlWhereParameters += "STORECENT.STOREENT_ID in ("+getStoreIds()+")";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTRY.BUYABLE = 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTRY.MARKFORDELETE <> 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTRY.PARTNUMBER is not null";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTDESC.PUBLISHED = 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "(CATENTDESC.LANGUAGE_ID = "+getLanguageId()+" or (CATENTDESC.LANGUAGE_ID = "+getDefaultLanguageId()+" and (select CED.CATENTRY_ID from CATENTDESC CED where CED.LANGUAGE_ID = "+getLanguageId()+" and CED.CATENTRY_ID = CATENTRY.CATENTRY_ID) is null))";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATGPENREL.CATGROUP_ID = "+getCategoryId();
            sqlWhereParameters += sqlWhereAnd;

            // "itemType" restricts the category listing to entries whose type starts with
            // ItemBean, so products, packages and bundles are not offered.
            if (getLocationType().equals("itemType")) {

                sqlWhereParameters += "CATENTRY.CATENTTYPE_ID LIKE 'ItemBean%'";
                sqlWhereParameters += sqlWhereAnd;
            }
            else {

                // Unless only items are wanted, leave out any item that is a child of another
                // entry in this same category. The item is then shown under its parent product and
                // is not listed twice.
                sqlWhereParameters += "(select COUNT(*) from CATENTREL CER, CATENTRY CE where CER.CATENTRY_ID_CHILD = CE.CATENTRY_ID and CE.CATENTTYPE_ID LIKE 'ItemBean%' and CER.CATENTRY_ID_CHILD = CATGPENREL.CATENTRY_ID and CER.CATENTRY_ID_PARENT in (select CGER.CATENTRY_ID from CATGPENREL CGER where CGER.CATGROUP_ID = CATGPENREL.CATGROUP_ID)) = 0";
                sqlWhereParameters += sqlWhereAnd;
            }

            sqlWhereJoins += "CATENTRY.CATENTRY_ID = CATENTDESC.CATENTRY_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATENTRY.CATENTRY_ID = CATGPENREL.CATENTRY_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATENTRY.CATENTRY_ID = STORECENT.CATENTRY_ID";

            sqlOrderColumns = "CATENTDESC.NAME asc";
        }
        else if (getQueryType().equals(QUERY_TYPE_FIND_CHILD_CATENTRY_BY_PARENT_CATENTRY)) {

            if (!isNumericId(getCatentryId())) {

                return null;
            }

            sqlSelectColumns = "CATENTRY.CATENTRY_ID, CATENTRY.PARTNUMBER, CATENTDESC.NAME";

            // CATENTRY appears twice: once as the child row and once under the alias CEPARENT, so
            // the parent's type can be tested.
            sqlFromTables = "CATENTRY, CATENTDESC, STORECENT, CATENTREL, CATENTRY CEPARENT";

            sqlWhereParameters += "STORECENT.STOREENT_ID in ("+getStoreIds()+")";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTRY.BUYABLE = 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTRY.MARKFORDELETE <> 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTRY.PARTNUMBER is not null";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTDESC.PUBLISHED = 1";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "(CATENTDESC.LANGUAGE_ID = "+getLanguageId()+" or (CATENTDESC.LANGUAGE_ID = "+getDefaultLanguageId()+" and (select CED.CATENTRY_ID from CATENTDESC CED where CED.LANGUAGE_ID = "+getLanguageId()+" and CED.CATENTRY_ID = CATENTRY.CATENTRY_ID) is null))";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CATENTREL.CATENTRY_ID_PARENT = "+getCatentryId();
            sqlWhereParameters += sqlWhereAnd;
            // Only items whose parent entry is a product are listed as children. Children of
            // bundles or packages never show up here.
            sqlWhereParameters += "CATENTRY.CATENTTYPE_ID LIKE 'ItemBean%'";
            sqlWhereParameters += sqlWhereAnd;
            sqlWhereParameters += "CEPARENT.CATENTTYPE_ID LIKE 'ProductBean%'";
            sqlWhereParameters += sqlWhereAnd;

            sqlWhereJoins += "CATENTRY.CATENTRY_ID = CATENTDESC.CATENTRY_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATENTRY.CATENTRY_ID = CATENTREL.CATENTRY_ID_CHILD";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATENTREL.CATENTRY_ID_PARENT = CEPARENT.CATENTRY_ID";
            sqlWhereJoins += sqlWhereAnd;
            sqlWhereJoins += "CATENTRY.CATENTRY_ID = STORECENT.CATENTRY_ID";

            sqlOrderColumns = "CATENTDESC.NAME asc";
        }
        else {

            // An unknown or empty query type also yields null, which callers treat as "no rows".
            return null;
        }
  
        // The order of the parts matters. Parameters come before joins, so the trailing " and " of
        // the parameter list joins onto the first join condition. For example, "...
        // CATTOGRP.CATALOG_ID = 7 and CATGRPDESC.CATGROUP_ID = ..." is followed by " order by
        // CATGRPDESC.NAME asc".
        query = sqlSelect+sqlSelectColumns+sqlFrom+sqlFromTables+sqlWhere+sqlWhereParameters+sqlWhereJoins+sqlOrder+sqlOrderColumns;

        return query;
    }

    /**
     * Returns the catalog ID.
     * @return String The catalog ID.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getCatalogId() throws ECSystemException
    {
        return catalogId;
    }

    /**
     * Returns the category ID.
     * @return String The category ID.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getCategoryId() throws ECSystemException
    {
        return categoryId;
    }

    /**
     * Returns the catentry ID.
     * @return String The catentry ID.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getCatentryId() throws ECSystemException
    {
        return catentryId;
    }

    /**
     * Returns the command context.
     * @return CommandContext The command context.
     */
    public CommandContext getCommandContext() {

        return commandContext;
    }

    /**
     * Returns the default language ID.
     * @return String The default language ID.
     * @exception Exception The exception thrown by this method.
     */
    public String getDefaultLanguageId () throws Exception {

        if (defaultLanguageId != null) {

            return defaultLanguageId;
        }

        StoreAccessBean sab =
            WcsApp.storeRegistry.find(new Integer(getStoreId()));

        defaultLanguageId = sab.getLanguageId();

        return defaultLanguageId;
    }

    /**
     * Returns the icon information required for displaying a tree.
     * @return The icon information required for displaying a tree.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public Vector getIconInfo() throws ECSystemException {

        return iconInfo;
    }

    /**
     * Returns the language ID.
     * @return String The language ID.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getLanguageId() throws ECSystemException
    {
        if (languageId == null) {

            languageId = getCommandContext().getLanguageId().toString();
        }

        return languageId;
    }

    /**
     * Returns the location type.
     * @return String The location type.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getLocationType() throws ECSystemException
    {
        return locationType;
    }

    /**
     * Returns the menu information required for displaying a tree.
     * @return The menu information required for displaying a tree.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public Vector getMenuInfo() throws ECSystemException {

        return menuInfo;
    }

    /**
     * Returns the node information required for displaying a tree.
     * @return The node information required for displaying a tree.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public Vector getNodeInfo() throws ECSystemException {

        return nodeInfo;
    }

    /**
     * Returns the query type.
     * @return String The query type.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getQueryType() throws ECSystemException
    {
        return queryType;
    }

    /**
     * Returns the HTTP request parameters.
     * @return TypedProperty The HTTP request parameters.
     */
    public TypedProperty getRequestProperties() {

        return requestProperties;
    }

    /**
     * Returns the type of selection.
     * @return String The type of selection.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getSelectionType() throws ECSystemException
    {
        return selectionType;
    }

    /**
     * Returns the store ID.
     * @return String The store ID.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getStoreId () throws ECSystemException {

        if (storeId == null) {

            storeId = getCommandContext().getStoreId().toString();
        }

        return storeId;
    }

    /**
     * Returns the string of store IDs.
     * @return String The string of store IDs.
     * @exception Exception The exception thrown by this method.
     */
    public String getStoreIds () throws Exception {

        if (storeIds == null) {

            if (getStoreRelType() == null) {

                return null;
            }

            Integer[] relatedStores =
                getCommandContext().getStore().getStorePath(getStoreRelType());

            // The first ID starts the string and the rest are prefixed with ", ". For example,
            // stores 10001 and 10051 give "10001, 10051", ready for an SQL in list.
            if (relatedStores.length > 0) {

                storeIds = relatedStores[0].toString();
            }

            for (int i=1; i<relatedStores.length; i++) {

                storeIds += ", "+relatedStores[i].toString();
            }
        }

        return storeIds;
    }

    /**
     * Returns the store relationship type.
     * @return String The store relationship type.
     * @exception com.ibm.commerce.exception.ECSystemException The exception thrown by this method.
     */
    public String getStoreRelType() throws ECSystemException
    {
        return storeRelType;
    }

    /**
     * Populates the tree node information.
     * @exception Exception The exception thrown by this method.
     */
    public void populate() throws Exception
    {
        final String METHOD_NAME = "populate";
        ECTrace.entry(19L,
                getClass().getName(), METHOD_NAME);
        
        Vector catalogList = new Vector();
        Vector categoryList = new Vector();
        Vector catentryList = new Vector();
        String strQuery = null;

        try {

            // Only the closed-folder icon is registered. Catalog and category nodes refer to it by
            // the name "folderClosed".
            DynamicTreeIconType iconTypeClosed =
                new DynamicTreeIconType("folderClosed", "dtree/folderclosed.gif");

            iconInfo.addElement(iconTypeClosed);

            ServerJDBCHelperAccessBean JDBChelper =
                new ServerJDBCHelperAccessBean();

            // The store list for every query is drawn from the stores related to the current one
            // through this catalog relationship.
            setStoreRelType("com.ibm.commerce.catalog");

            if (getCatalogId().equals("")) {

                setQueryType(QUERY_TYPE_FIND_CATALOG_BY_STORE);
                strQuery = buildQuery();

                if (strQuery != null) {
                    catalogList = JDBChelper.executeQuery(strQuery);
                }
            }
            else if (getCategoryId().equals("") &&
                     getCatentryId().equals("")) {

                setQueryType(QUERY_TYPE_FIND_CATGROUP_BY_CATALOG);
                strQuery = buildQuery();

                if (strQuery != null) {
                    categoryList = JDBChelper.executeQuery(strQuery);
                }
            }
            else if (!getCategoryId().equals("") &&
                     getCatentryId().equals("")) {

                setQueryType(QUERY_TYPE_FIND_CHILD_CATGROUP_BY_PARENT_CATGROUP);
                strQuery = buildQuery();

                if (strQuery != null) {
                    categoryList = JDBChelper.executeQuery(strQuery);
                }

                setQueryType(QUERY_TYPE_FIND_CATENTRY_BY_CATGROUP);
                strQuery = buildQuery();

                if (strQuery != null) {
                    catentryList = JDBChelper.executeQuery(strQuery);
                }
            }
            else if (getCategoryId().equals("") &&
                     !getCatentryId().equals("")) {

                setQueryType(QUERY_TYPE_FIND_CHILD_CATENTRY_BY_PARENT_CATENTRY);
                strQuery = buildQuery();

                if (strQuery != null) {
                    catentryList = JDBChelper.executeQuery(strQuery);
                }
            }

            // Nodes are appended in a fixed order: catalogs, then categories, then entries. In the
            // category branch, subcategories are therefore shown before products.
            if (catalogList.size() > 0) {

                for (int i = 0; i < catalogList.size(); i++) {

                    DynamicTreeNode catalogNode =
                        buildCatalogNode((Vector)catalogList.elementAt(i));
                    (nodeInfo).addElement(catalogNode);
                }
            }

            if (categoryList.size() > 0) {

                for (int i = 0; i < categoryList.size(); i++) {

                    DynamicTreeNode categoryNode =
                        buildCategoryNode((Vector)categoryList.elementAt(i));
                    (nodeInfo).addElement(categoryNode);
                }
            }

            if (catentryList.size() > 0) {

                for (int i = 0; i < catentryList.size(); i++) {

                    DynamicTreeNode catentryNode =
                        buildCatentryNode((Vector)catentryList.elementAt(i));
                    (nodeInfo).addElement(catentryNode);
                }
            }
        }
        catch (Exception e) {

            ECTrace.trace(19L,
                getClass().getName(), METHOD_NAME,
                "Failed in displaying tree nodes:"+e.toString());
        }
        
        ECTrace.exit(19L,
                getClass().getName(), METHOD_NAME);
    }

    /**
     * Sets the catalog ID.
     * @param newCatalogId The catalog ID.
     */
    public void setCatalogId(String newCatalogId)
    {
        catalogId = newCatalogId;
    }

    /**
     * Sets the category ID.
     * @param newCategoryId The category ID.
     */
    public void setCategoryId(String newCategoryId)
    {
        categoryId = newCategoryId;
    }

    /**
     * Sets the catentry ID.
     * @param newCatentryId The catentry ID.
     */
    public void setCatentryId(String newCatentryId)
    {
        catentryId = newCatentryId;
    }

    /**
     * Sets the command context.
     * @param cc The command context.
     */
    public void setCommandContext (CommandContext cc) {

        commandContext = cc;
    }

    /**
     * Sets the language ID.
     * @param newLanguageId The language ID.
     */
    public void setLanguageId(String newLanguageId)
    {
        languageId = newLanguageId;
    }

    /**
     * Sets the location type.
     * @param newLocationType The location type.
     */
    public void setLocationType(String newLocationType)
    {
        locationType = newLocationType;
    }

    /**
     * Sets the query type.
     * @param newQueryType The query type.
     */
    public void setQueryType(String newQueryType)
    {
        queryType = newQueryType;
    }

    /**
     * Sets the HTTP request parameters.
     * @param param The HTTP request parameters.
     */
    public void setRequestProperties(TypedProperty param) {

        requestProperties = param;

        try {

            if (requestProperties.
                getString("selectionType").
                equals("")) {

                setSelectionType("CGCE");
            }
            else {

                setSelectionType(requestProperties.getString("selectionType"));
            }
        }
        catch (ParameterNotFoundException e) {

            setSelectionType("CGCE");
        }

        try {

            setLocationType(requestProperties.getString("locationType"));
        }
        catch (ParameterNotFoundException e) {

            setLocationType("");
        }

        try {

            setCatalogId(requestProperties.getString("catalogId"));
        }
        catch (ParameterNotFoundException e) {

            setCatalogId("");
        }

        try {

            setCategoryId(requestProperties.getString("categoryId"));
        }
        catch (ParameterNotFoundException e) {

            setCategoryId("");
        }

        try {

            setCatentryId(requestProperties.getString("catentryId"));
        }
        catch (ParameterNotFoundException e) {

            setCatentryId("");
        }
    }

    /**
     * Sets the type of selection.
     * @param newSelectionType The type of selection.
     */
    public void setSelectionType(String newSelectionType)
    {
        selectionType = newSelectionType;
    }

    /**
     * Sets the store ID.
     * @param newStoreId The store ID.
     */
    public void setStoreId(String newStoreId)
    {
        storeId = newStoreId;
    }

    /**
     * Sets the string of store IDs.
     * @param newStoreIds The string of store IDs.
     */
    public void setStoreIds(String newStoreIds)
    {
        storeIds = newStoreIds;
    }

    /**
     * Sets the store relationship type.
     * @param newStoreRelType The store relationship type.
     */
    public void setStoreRelType(String newStoreRelType)
    {
        storeRelType = newStoreRelType;
    }
}
