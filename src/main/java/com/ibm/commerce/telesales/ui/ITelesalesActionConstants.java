/*
 * Fixed identifiers for the telesales menus, their separator points and contribution slots, the
 * toolbars and their sections, plus the key for action method parameters. Every menu, separator
 * and slot id shares the com.ibm.commerce.telesales.menu. prefix, toolbar ids use
 * com.ibm.commerce.telesales.ui.workbench., and toolbar section names are short strings with no
 * prefix.
 */
package com.ibm.commerce.telesales.ui;

/**
 * Group membership for commerce actions.
 */
public interface ITelesalesActionConstants {
	/**
	 * Copy right information.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";  
    // Menu identifiers.
    public static final String M_CUSTOMER     = "com.ibm.commerce.telesales.menu.customer";
    /**
     * Each menu id ends in its menu's name, and the paired START and END separator ids below
     * append Start and End to that same name, such as file, fileStart and fileEnd.
     */
    public static final String M_FILE         = "com.ibm.commerce.telesales.menu.file";
    public static final String M_HELP         = "com.ibm.commerce.telesales.menu.help";
    public static final String M_ORDER        = "com.ibm.commerce.telesales.menu.order";
    public static final String M_ORGANIZATION = "com.ibm.commerce.telesales.menu.organization";
    public static final String M_PRODUCT      = "com.ibm.commerce.telesales.menu.product";
    public static final String M_QUOTE        = "com.ibm.commerce.telesales.menu.quote";
    public static final String M_RMA          = "com.ibm.commerce.telesales.menu.rma";
    public static final String M_STORE        = "com.ibm.commerce.telesales.menu.store";
    //
    // Menu separators
    //

    // File menu
    public static final String FILE_START = "com.ibm.commerce.telesales.menu.fileStart";
    public static final String FILE_END = "com.ibm.commerce.telesales.menu.fileEnd";
    /**
     * Contribution slot ids end in .ext; this interface declares three menu slots, LOGON_EXT,
     * OPEN_EXT and CREATE_EXT, grouped with the file, store and customer menus.
     */
    public static final String LOGON_EXT = "com.ibm.commerce.telesales.menu.logon.ext";
    
    // Store menu
    public static final String STORE_START = "com.ibm.commerce.telesales.menu.storeStart";
    public static final String STORE_END = "com.ibm.commerce.telesales.menu.storeEnd";
    public static final String OPEN_EXT = "com.ibm.commerce.telesales.menu.open.ext";

    // Customer menu
    public static final String CUSTOMER_START = "com.ibm.commerce.telesales.menu.customerStart";
    public static final String CUSTOMER_END = "com.ibm.commerce.telesales.menu.customerEnd";    
    public static final String CREATE_EXT = "com.ibm.commerce.telesales.menu.create.ext";
    
    // Organization menu
    public static final String ORGANIZATION_START = "com.ibm.commerce.telesales.menu.organizationStart";
    /**
     * The organization, order, quote, return, product and help menus get only START and END
     * separators and no .ext slot.
     */
    public static final String ORGANIZATION_END = "com.ibm.commerce.telesales.menu.organizationEnd";
    
    // Order menu
    public static final String ORDER_START = "com.ibm.commerce.telesales.menu.orderStart";
    public static final String ORDER_END = "com.ibm.commerce.telesales.menu.orderEnd";
    
    // Quote menu
    public static final String QUOTE_START = "com.ibm.commerce.telesales.menu.quoteStart";
    public static final String QUOTE_END = "com.ibm.commerce.telesales.menu.quoteEnd";
    
    // Return menu
    public static final String RMA_START = "com.ibm.commerce.telesales.menu.rmaStart";
    public static final String RMA_END = "com.ibm.commerce.telesales.menu.rmaEnd";

    // Product menu
    public static final String PRODUCT_START = "com.ibm.commerce.telesales.menu.productStart";
    public static final String PRODUCT_END = "com.ibm.commerce.telesales.menu.productEnd";
    
    // Help menu
    public static final String HELP_START = "com.ibm.commerce.telesales.menu.helpStart";
    public static final String HELP_END = "com.ibm.commerce.telesales.menu.helpEnd";

    // Toolbar identifiers
    public static final String TOOLBAR_CUSTOMER = "com.ibm.commerce.telesales.ui.workbench.customer";
    /**
     * Toolbar ids carry a different prefix from menu ids, so the customer and order toolbars and
     * menus have distinct identifiers.
     */
    public static final String TOOLBAR_ORDER = "com.ibm.commerce.telesales.ui.workbench.order";
    
    // Customer toolbar sections
    public static final String CUSTOMER_GROUP = "customer.group";
    /**
     * Section names carry no prefix; the customer toolbar has two and the order toolbar six, told
     * apart only by these short strings.
     */
    public static final String CUSTOMER_EXT = "customer.ext";
    
    // Order toolbar sections
    public static final String ORDER_EXT = "order.ext";
    public static final String ORDER_GROUP = "order.group";
    /**
     * The four GROUP_ names are listed with the order toolbar sections, alongside ORDER_EXT and
     * ORDER_GROUP.
     */
    public static final String GROUP_CHANGE = "group.change";
    public static final String GROUP_CUSTOMER = "group.customer";
    public static final String GROUP_ORDER = "group.order";
    public static final String GROUP_NAV = "group.nav";
    
    // Key for action method parameters.
    public static final String ACTION_METHOD_PARAMS =        "actionParams";
}
