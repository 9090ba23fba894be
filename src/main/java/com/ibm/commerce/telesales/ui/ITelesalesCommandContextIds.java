package com.ibm.commerce.telesales.ui;

/**
 * Command context identifiers.
 *
 */
public interface ITelesalesCommandContextIds {
	/**
	 * Copy right information.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";
    /**
     * The prefix for the context identifiers.
     */
    public static final String PREFIX = "com.ibm.commerce.telesales.ui.";
    
    /**
     * The identifier for the parent context scope.
     */
    public static final String PARENT_ECLIPSE_SCOPE = "org.eclipse.ui.contexts.window";
    
    /**
     * The identifier for the generic menu editor context scope.
     */
    public static final String GENERIC_EDITOR_SCOPE = PREFIX + "generic.editorScope";
    
    /**
     * The identifier for the customer menu editor context scope.
     */
    public static final String CUSTOMER_EDITOR_SCOPE = PREFIX + "customer.editorScope";
    
    /**
     * The identifier for the return menu editor context scope.
     */
    public static final String RETURN_EDITOR_SCOPE = PREFIX + "return.editorScope";    
    
    /**
     * The identifier for the order menu editor context scope.
     */
    public static final String ORDER_EDITOR_SCOPE = PREFIX + "order.editorScope";
    
    /**
     * The identifier for the quote menu editor context scope.
     */
    public static final String QUOTE_EDITOR_SCOPE = PREFIX + "quote.editorScope";
    
    /**
     * The identifier for the tickler menu editor context scope.
     */
    public static final String TICKLER_EDITOR_SCOPE = PREFIX + "tickler.editorScope";
    
    /**
     * The identifier for the product comparison menu editor context scope.
     */
    public static final String PRODUCT_COMPARE_EDITOR_SCOPE = PREFIX + "product.compare.editorScope";
    
    
	    /**
	     * The identifier for the organization editing context scope.
	     */
	public static final String ORGANIZATION_EDITING_SCOPE          = PREFIX + "organizationEditingScope";    
	
	
	    /**
	     * The identifier for the organization creating context scope.
	     */
	public static final String ORGANIZATION_CREATING_SCOPE       = PREFIX + "organizationCreatingScope";
}
