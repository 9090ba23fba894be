/*
 * Builds, once when the class is first loaded, a table from action ids to IAction objects
 * contributed by plug-ins through the Eclipse actions extension point, and hands those objects out
 * by id. The static initializer walks every extension of that point, checks each action element
 * for its id and class attributes, creates the class, and stores the result in a map keyed by id.
 * getAction first lets a Java system property named after the requested id redirect it to another
 * id, then reads the same map. The string constants are the ids callers pass in, and the map
 * returns the same object to every caller who asks for a given id.
 */
package com.ibm.commerce.telesales.ui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;

/**
 * Holds only static members: the id constants, the registry tag and attribute names, and the map
 * shared by the static initializer and getAction.
 */
public class TelesalesActionFactory {

    /** The copyright statement. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * Each constant's string value, not its Java name, is the key compared with the id attribute
     * of an action element, so a constant only finds an action if some plug-in contributes that
     * exact id.
     */
    public static final String ABOUT_ACTION = "com.ibm.commerce.telesales.action.AboutAction";
    public static final String ADD_COMMENT_ACTION = "com.ibm.commerce.telesales.action.AddCommentAction";
    public static final String CHANGE_PASSWORD_ACTION = "com.ibm.commerce.telesales.action.ChangePasswordAction";
    public static final String CANCEL_ORDER_ACTION = "com.ibm.commerce.telesales.action.CancelOrderAction";
    public static final String CLONE_ORDER_ACTION = "com.ibm.commerce.telesales.action.CloneOrderAction";
    public static final String CLONE_QUOTE_ACTION = "com.ibm.commerce.telesales.action.CloneQuoteAction";
    public static final String CLOSE_STORE_ACTION = "com.ibm.commerce.telesales.action.CloseStoreAction";
    public static final String CONTACT_HISTORY_ACTION = "com.ibm.commerce.telesales.action.ContactHistoryAction";
    public static final String CREATE_ANONYMOUS_ORDER_ACTION = "com.ibm.commerce.telesales.action.CreateAnonymousOrderAction";
    public static final String CREATE_ANONYMOUS_QUOTE_ACTION = "com.ibm.commerce.telesales.action.CreateAnonymousQuoteAction";
    public static final String CREATE_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.CreateCustomerAction";
    public static final String MIGRATE_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.MigrateCustomerAction";
    public static final String ENABLE_CUSTOMER_ACCOUNT_ACTION = "com.ibm.commerce.telesales.action.EnableCustomerAccountAction";

    public static final String CREATE_ORDER_ACTION = "com.ibm.commerce.telesales.action.CreateOrderAction";
    /**
     * Holds the same string as CREATE_ORDER_FROM_QUOTE_ACTION, so both names look up the same map
     * entry and return the same action object.
     */
    public static final String CREATE_ORDER_FROM_QUTOE_ACTION = "com.ibm.commerce.telesales.action.CreateOrderFromQuoteAction";
    public static final String CREATE_ORGANIZATION_ACTION = "com.ibm.commerce.telesales.action.CreateOrganizationAction";
    public static final String CREATE_QUOTE_FROM_ORDER_ACTION = "com.ibm.commerce.telesales.action.CreateQuoteFromOrderAction";
    public static final String CREATE_ORDER_FROM_QUOTE_ACTION = "com.ibm.commerce.telesales.action.CreateOrderFromQuoteAction";
    public static final String DELETE_COMMENT_ACTION = "com.ibm.commerce.telesales.action.DeleteCommentAction";
    public static final String DUPLICATE_ORDER_ACTION = "com.ibm.commerce.telesales.action.DuplicateOrderAction";
    public static final String EDIT_COMMENT_ACTION = "com.ibm.commerce.telesales.action.EditCommentAction";
    public static final String EDIT_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.EditCustomerAction";
    public static final String EDIT_ORDER_ACTION = "com.ibm.commerce.telesales.action.EditOrderAction";
    public static final String FILTER_COMMENT_ACTION = "com.ibm.commerce.telesales.action.FilterCommentAction";
    public static final String FIND_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.FindCustomerAction";
    public static final String FIND_ORDER_ACTION = "com.ibm.commerce.telesales.action.FindOrderAction";
    public static final String FIND_QUOTE_ACTION = "com.ibm.commerce.telesales.action.FindQuoteAction";
    public static final String FIND_PRODUCT_ACTION = "com.ibm.commerce.telesales.action.FindProductAction";
    public static final String GET_INVENTORY_BALANCE_ACTION = "com.ibm.commerce.telesales.action.GetInventoryBalanceAction";
    public static final String VALIDATE_PRODUCT_ACTION = "com.ibm.commerce.telesales.action.ValidateProductAction";
    public static final String GET_THUMBNAIL_IMAGE_ACTION = "com.ibm.commerce.telesales.action.GetThumbnailImageAction";
    public static final String FIND_ORGANIZATION_ACTION = "com.ibm.commerce.telesales.action.FindOrganizationAction";
    public static final String FIND_ORG_MEMBERS_ACTION = "com.ibm.commerce.telesales.action.FindOrgMembersAction";
    public static final String GENERIC_EDITOR_CLOSE_ACTION = "com.ibm.commerce.telesales.action.GenericEditorCloseAction";
    public static final String LOGOFF_ACTION = "com.ibm.commerce.telesales.action.LogoffAction";
    public static final String LOGON_ACTION = "com.ibm.commerce.telesales.action.LogonAction";
    public static final String OPEN_STORE_ACTION = "com.ibm.commerce.telesales.action.OpenStoreAction";
    public static final String REMOVE_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.RemoveCustomerAction";
    public static final String REMOVE_ORDER_ACTION = "com.ibm.commerce.telesales.action.RemoveOrderAction";
    public static final String SORT_COMMENT_ACTION = "com.ibm.commerce.telesales.action.SortCommentAction";
    public static final String STORE_PROPERTIES_ACTION = "com.ibm.commerce.telesales.action.StorePropertiesAction";
    public static final String CREATE_QUOTE_ACTION = "com.ibm.commerce.telesales.action.CreateQuoteAction";
    public static final String EDIT_QUOTE_ACTION = "com.ibm.commerce.telesales.action.EditQuoteAction";
    public static final String REMOVE_QUOTE_ACTION = "com.ibm.commerce.telesales.action.RemoveQuoteAction";
    public static final String FIND_ORDER_ITEMS_ACTION = "com.ibm.commerce.telesales.action.FindOrderItemsAction";
    public static final String CREATE_RETURN_ACTION = "com.ibm.commerce.telesales.action.CreateReturnAction";
    public static final String EDIT_RETURN_ACTION = "com.ibm.commerce.telesales.action.EditReturnAction";
    public static final String REMOVE_RETURN_ACTION = "com.ibm.commerce.telesales.action.RemoveReturnAction";
    public static final String FIND_RETURN_ACTION = "com.ibm.commerce.telesales.action.FindReturnAction";
    public static final String CANCEL_RETURN_ACTION = "com.ibm.commerce.telesales.action.CancelReturnAction";
    /**
     * The lookup key here ends in CreateReturnForOrderAction even though the constant name says
     * "FROM", so a contribution must use the string shown, not one built from the constant name.
     */
    public static final String CREATE_RETURN_FROM_ORDER_ACTION = "com.ibm.commerce.telesales.action.CreateReturnForOrderAction";
    public static final String ASSIGN_TICKLERS_ACTION = "com.ibm.commerce.telesales.action.AssignTicklersAction";
    public static final String CREATE_TICKLER_ACTION = "com.ibm.commerce.telesales.action.CreateTicklerAction";
    public static final String UNLOCK_TICKLER_ACTION = "com.ibm.commerce.telesales.action.UnlockTicklerAction";
    public static final String REFRESH_TICKLERS_ACTION = "com.ibm.commerce.telesales.action.RefreshTicklersAction";
    public static final String WORK_ON_TICKLER_ACTION = "com.ibm.commerce.telesales.action.WorkOnTicklerAction";
    public static final String FILTER_TICKLERS_ACTION = "com.ibm.commerce.telesales.action.FilterTicklersAction";
    public static final String RECORD_TICKLER_ACTION_ACTION = "com.ibm.commerce.telesales.action.RecordTicklerAction";
    public static final String RESET_CUSTOMER_PASSWORD_ACTION = "com.ibm.commerce.telesales.action.ResetCustomerPasswordAction";
    /**
     * The ids from here on start with a lowercase word after the common prefix; map keys are
     * compared with String.equals, so case must match the contributed id exactly.
     */
    public static final String ORDER_FIND_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.orderFindCustomerAction";
    public static final String QUOTE_FIND_CUSTOMER_ACTION  = "com.ibm.commerce.telesales.action.quoteFindCustomerAction";
    public static final String RETURN_FIND_CUSTOMER_ACTION  = "com.ibm.commerce.telesales.action.returnFindCustomerAction";
    public static final String ORDER_BLOCK_ACTION = "com.ibm.commerce.telesales.action.orderBlockAction";
    public static final String ORDER_REGISTER_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.orderRegisterCustomerAction";
    
    public static final String ORDER_CREATE_GUEST_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.orderCreateGuestCustomerAction";

    public static final String CREATE_ORDER_COMMENT_ACTION ="com.ibm.commerce.telesales.action.createOrderCommentAction";
    public static final String REFRESH_ORDER_COMMENT_ACTION ="com.ibm.commerce.telesales.action.refreshOrderCommentAction";
    public static final String ADD_ORDER_COMMENT_ACTION = "com.ibm.commerce.telesales.action.addOrderCommentAction";
    public static final String CANCEL_ORDER_COMMENT_ACTION = "com.ibm.commerce.telesales.action.cancelOrderCommentAction";
    public static final String SHOW_VIEW_ACTION = "com.ibm.commerce.telesales.action.ShowViewAction";

    public static final String SAVE_STATE_ACTION = "com.ibm.commerce.telesales.action.SaveStateAction";
    
    /**
     * Id of the extension point the static initializer reads, not an action id, so passing it to
     * getAction only finds something if a contribution happens to use it as an action id.
     */
    public static final String ACTIONS_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.actions";

    public static final String ORDER_ITEM_ADD_ACTION = "com.ibm.commerce.telesales.action.orderItemAddAction";
    public static final String ORDER_ITEM_DELETE_ACTION = "com.ibm.commerce.telesales.action.orderItemDeleteAction";
    public static final String ORDER_ITEM_APPLY_ACTION = "com.ibm.commerce.telesales.action.orderItemApplyAction";
    public static final String ORDER_ITEM_COPY_ACTION = "com.ibm.commerce.telesales.action.orderItemCopyAction";
    public static final String ORDER_ITEM_FIND_ACTION  = "com.ibm.commerce.telesales.action.orderItemFindAction";
    public static final String ORDER_ITEM_DETAILS_ACTION = "com.ibm.commerce.telesales.action.orderItemDetailsAction";
    public static final String RETURN_ITEM_ADD_ACTION = "com.ibm.commerce.telesales.action.returnItemAddAction";
    public static final String RETURN_ITEM_APPLY_ACTION = "com.ibm.commerce.telesales.action.returnItemApplyAction";
    public static final String RETURN_ITEM_DELETE_ACTION = "com.ibm.commerce.telesales.action.returnItemDeleteAction";
    public static final String RETURN_ITEM_REFRESH_ACTION = "com.ibm.commerce.telesales.action.returnItemRefreshAction";
    public static final String FIND_PREV_NEXT_ORDER_ACTION = "com.ibm.commerce.telesales.action.FindPreviousOrNextOrderVersionAction";
    public static final String CALCULATE_ORDER_ACTION = "com.ibm.commerce.telesales.action.CalculateOrderAction";
    public static final String SUBMIT_ORDER_ACTION = "com.ibm.commerce.telesales.action.SubmitOrderAction";
    /**
     * These constants lack the _ACTION suffix but are looked up the same way as the others.
     */
    public static final String UPDATE_ORDER_CHANNEL = "com.ibm.commerce.telesales.action.UpdateOrderChannelAction";
    public static final String UPDATE_ORDER_ITEM = "com.ibm.commerce.telesales.action.UpdateOrderItemAction";
    public static final String UPDATE_QUOTE_ITEM = "com.ibm.commerce.telesales.action.UpdateQuoteItemAction";
    public static final String UPDATE_ORDER = "com.ibm.commerce.telesales.action.UpdateOrderAction";
    public static final String UPDATE_TIE_CODE_ACTION = "com.ibm.commerce.telesales.action.UpdateTieCodeAction";

    public static final String ADD_PAYMENT = "com.ibm.commerce.telesales.action.addPaymentAction";
    public static final String DELETE_PAYMENT = "com.ibm.commerce.telesales.action.deletePaymentAction";
    public static final String EDIT_PAYMENT = "com.ibm.commerce.telesales.action.editPaymentAction";

    public static final String SHIPPING_CHARGE = "com.ibm.commerce.telesales.action.shippingChargeAction";

    public static final String SHIPPING_INSTRUCTION_ADD = "com.ibm.commerce.telesales.action.AddOrderShippingInstructionAction";
    public static final String SHIPPING_INSTRUCTION_EDIT = "com.ibm.commerce.telesales.action.EditOrderShippingInstructionAction";
    public static final String SHIPPING_INSTRUCTION_DELETE = "com.ibm.commerce.telesales.action.DeleteOrderShippingInstructionAction";

    public static final String FIND_PRICE_LIST = "com.ibm.commerce.telesales.action.FindPriceListAction";
    public static final String PRICE_OVERRIDE = "com.ibm.commerce.telesales.action.OverridePriceAction";
    public static final String PRICE_OVERRIDE_QUOTE_ACTION = "com.ibm.commerce.telesales.action.OverrideQuotePriceAction";
    public static final String SUBMIT_QUOTE = "com.ibm.commerce.telesales.action.SubmitQuoteAction";
    public static final String CANCEL_QUOTE_ACTION = "com.ibm.commerce.telesales.action.CancelQuoteAction";

    public static final String UPDATE_RETURN_ITEM_ACTION = "com.ibm.commerce.telesales.action.UpdateReturnItemAction";
    public static final String FIND_RETURN_RECEIPT_ACTION = "com.ibm.commerce.telesales.action.FindReturnReceiptAction";
    public static final String UPDATE_RETURN_ACTION = "com.ibm.commerce.telesales.action.UpdateReturnAction";

    public static final String PREPARE_RETURN_ACTION = "com.ibm.commerce.telesales.action.PrepareReturnAction";
    public static final String PROCESS_RETURN_ACTION = "com.ibm.commerce.telesales.action.ProcessReturnAction";
    public static final String APPROVE_RETURN_ACTION = "com.ibm.commerce.telesales.action.ApproveReturnAction";

    public static final String ADD_ADDRESS_ACTION = "com.ibm.commerce.telesales.action.AddAddressAction";
    public static final String UPDATE_ADDRESS_ACTION = "com.ibm.commerce.telesales.action.UpdateAddressAction";
    public static final String DELETE_ADDRESS_ACTION = "com.ibm.commerce.telesales.action.DeleteAddressAction";
    public static final String ADD_PROMOTION_CODE_ACTION = "com.ibm.commerce.telesales.action.addPromotionCodeAction";
    public static final String REMOVE_PROMOTION_CODE_ACTION = "com.ibm.commerce.telesales.action.removePromotionCodeAction";

    public static final String ADD_QUOTE_PAYMENT_ACTION = "com.ibm.commerce.telesales.action.AddQuotePaymentAction";
    public static final String EDIT_QUOTE_PAYMENT_ACTION= "com.ibm.commerce.telesales.action.EditQuotePaymentAction";
    public static final String DELETE_QUOTE_PAYMENT_ACTION= "com.ibm.commerce.telesales.action.DeleteQuotePaymentAction";
    public static final String UPDATE_QUOTE_SHIPPING_CHARGE_ACTION= "com.ibm.commerce.telesales.action.UpdateQuoteShippingChargeAction";
    public static final String DELETE_QUOTE_ITEM_ACTION = "com.ibm.commerce.telesales.action.DeleteQuoteItemAction";
    public static final String REFRESH_QUOTE_COMMENT_ACTION = "com.ibm.commerce.telesales.action.RefreshQuoteCommentAction";
    public static final String CREATE_QUOTE_COMMENT_ACTION = "com.ibm.commerce.telesales.action.CreateQuoteCommentAction";

    public static final String ADD_QUOTE_SHIPPING_INSTRUCTION_ACTION = "com.ibm.commerce.telesales.action.AddQuoteShippingInstructionAction";
    public static final String EDIT_QUOTE_SHIPPING_INSTRUCTION_ACTION = "com.ibm.commerce.telesales.action.EditQuoteShippingInstructionAction";
    public static final String DELETE_QUOTE_SHIPPING_INSTRUCTION_ACTION = "com.ibm.commerce.telesales.action.DeleteQuoteShippingInstructionAction";

    public static final String ADD_QUOTE_SHIPPING_CARRIER_ACTION = "com.ibm.commerce.telesales.action.AddQuoteShippingCarrierAction";
    public static final String EDIT_QUOTE_SHIPPING_CARRIER_ACTION = "com.ibm.commerce.telesales.action.EditQuoteShippingCarrierAction";

    public static final String ADD_ORDER_SHIPPING_CARRIER_ACTION = "com.ibm.commerce.telesales.action.AddOrderShippingCarrierAction";
    public static final String EDIT_ORDER_SHIPPING_CARRIER_ACTION = "com.ibm.commerce.telesales.action.EditOrderShippingCarrierAction";

    public static final String BEGIN_ORDER_ACTION = "com.ibm.commerce.telesales.action.AOEBeginOrderAction";
    public static final String END_ORDER_ACTION = "com.ibm.commerce.telesales.action.AOEEndOrderAction";

    public static final String BEGIN_RETURN_ACTION = "com.ibm.commerce.telesales.action.BeginEditReturnAction";
    public static final String CLEAR_CUSTOMER_ACTION = "com.ibm.commerce.telesales.action.ClearCustomerAction";

    public static final String REFRESH_ORDER_ACTION = "com.ibm.commerce.telesales.action.RefreshOrderAction";
    public static final String REFRESH_QUOTE_ACTION = "com.ibm.commerce.telesales.action.RefreshQuoteAction";

    public static final String END_EDIT_RETURN_ACTION = "com.ibm.commerce.telesales.action.EndEditReturnAction";

    public static final String PREPARE_ORDER_ACTION = "com.ibm.commerce.telesales.action.PrepareOrderAction";

    
    /**
     * Only configuration elements with this name are treated as action contributions; elements
     * with any other name under the extension point are skipped without logging.
     */
    public final static String TAG_ACTION = "action";
    /**
     * Name of the attribute whose value names the class to create; it is also the attribute passed
     * to createExecutableExtension.
     */
    public final static String ATT_CLASS = "class";
    public final static String ATT_ID = "id";

    
    /**
     * Maps id strings to IAction objects, or to null when creating the class failed; it is written
     * only in the static initializer below and read only by getAction, so its contents are fixed
     * after class loading.
     */
    private static Map desciptors_ = new HashMap();

    static {

        //read the action contributions from the extension registry
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // When no plug-in declares this extension point the lookup yields null, the loops are
        // skipped, the map stays empty, and every later getAction call returns null.
        IExtensionPoint point = registry.getExtensionPoint(ACTIONS_EXTENSION_POINT_ID);
        // These are declared once and reused for every element; action is assigned on both the
        // success and the failure path, so a value from an earlier element is never stored under a
        // later id.
        IAction action = null;
        String actionId = null;
        String actionClass = null;

        
        if(point != null)
        {
            // Every extension contributed to the point is visited, in the order the registry
            // returns them, which decides which entry wins when ids repeat.
            IExtension extensions[] = point.getExtensions();
            for (int i = 0; i<extensions.length; i++)
            {
                 IExtension extension = extensions[i];
                 IConfigurationElement []elements = extension.getConfigurationElements();
                 for(int x = 0; x < elements.length; x++)
                 {
                     IConfigurationElement element = elements[x];
                     // The element name is compared case-sensitively against TAG_ACTION, so an
                     // element named "Action" is ignored.
                     if(element.getName().equals(TAG_ACTION))
                     {
                         
                         
                         // getAttribute returns null when the attribute is missing, which the two
                         // checks below rely on.
                         actionId  = element.getAttribute(ATT_ID);
                         actionClass = element.getAttribute(ATT_CLASS);
                         
                         //if the id attribute is not present - log an error
                         //and stop processing this element and try the next one
                         if(actionId == null)
                         {
                             // The message is built from a resource key and the missing attribute
                             // name and logged at ERROR; continue then skips this element without
                             // adding anything, so the contribution cannot be found by any id.
                             String logText = TelesalesUIPlugin.format("TelesalesActionFactory.LogError.missingAttribute", ATT_ID);
                             TelesalesUIPlugin.log(new Status(IStatus.ERROR,
                                     TelesalesUIPlugin.getUniqueIdentifier(),IStatus.ERROR,logText,null));
                             continue;
                         }
                         
                         //if the class attribute is not present - log an error
                         //and stop processing this element and try the next one
                         if(actionClass == null)
                         {
                             // Same handling as a missing id: an element with an id but no class
                             // is logged and skipped, leaving no map entry for that id, so
                             // getAction returns null for it.
                             String logText = TelesalesUIPlugin.format("TelesalesActionFactory.LogError.missingAttribute", ATT_CLASS);
                             TelesalesUIPlugin.log(new Status(IStatus.ERROR,
                                     TelesalesUIPlugin.getUniqueIdentifier(),IStatus.ERROR,logText,null));
                             continue;
                         }
                         
                         // When this flag is set, each valid element produces two OK-severity log
                         // entries, one for its id and one for its class, before the class is
                         // created.
                         if(TelesalesUIPlugin.EXTENSIONS_LOGGING)
                         {
                             //log this at the debug level
                             String logText = TelesalesUIPlugin.format("TelesalesActionFactory.LogDebug.readElement", new String[] {ATT_ID,actionId});
                             TelesalesUIPlugin.log(new Status(IStatus.OK,
                                     TelesalesUIPlugin.getUniqueIdentifier(),IStatus.OK ,logText,null));
                             logText = TelesalesUIPlugin.format("TelesalesActionFactory.LogDebug.readElement", new String[] {ATT_CLASS,actionClass});
                             TelesalesUIPlugin.log(new Status(IStatus.OK,
                                     TelesalesUIPlugin.getUniqueIdentifier(),IStatus.OK ,logText,null));
                         }
                         
                        try {
                            // createExecutableExtension creates the class named in the class
                            // attribute through the contributing plug-in; the cast fails with a
                            // ClassCastException if that class is not an IAction, and the catch
                            // below handles that as well.
                            action = ( IAction )element.createExecutableExtension(ATT_CLASS);
                        } catch (Exception e) {
                            // Any failure while creating or casting leaves action null, prints the
                            // stack trace, and logs an ERROR status carrying the exception and its
                            // message; the loop then goes on with the next element.
                            action = null;
                            e.printStackTrace();
                            TelesalesUIPlugin.log(new Status(IStatus.ERROR,
                                                TelesalesUIPlugin.getUniqueIdentifier(),IStatus.ERROR ,
                                                e.getMessage(),e));
                        }
                        
                        // The put runs even after a failed creation, so the id is present with a
                        // null value; if two contributions share an id, the later one replaces the
                        // earlier. For example, two extensions both declaring id X with classes A
                        // then B leave X mapped to the B object.
                        desciptors_.put(actionId, action);
                     }
                 }//for(int x = 0; x < elements.length; x++)
            }//for (int i = 0; i<extensions.length; i++)
        }//if(point != null)
    }

    /**
     * The private constructor means no instance can be created; all use goes through the static
     * members.
     */
    private TelesalesActionFactory() {
    }

    /**
     * Resolves the requested id through a system property before the lookup: if a property whose
     * name is the id is set, its value becomes the key, otherwise the id itself is used. For
     * example, starting the JVM with -Dcom.ibm.commerce.telesales.action.LogonAction=my.logon
     * makes getAction(LOGON_ACTION) return the action contributed with id my.logon.
     */
    public static IAction getAction(String actionId) {
    	// System.getProperty throws NullPointerException for a null key and
    	// IllegalArgumentException for an empty one, so callers must pass a non-empty id.
    	String id = System.getProperty(actionId, actionId);
    	if (id == null) {
    		if(TelesalesUIPlugin.DEBUG_LOGGING)
            {
    	        String logText = TelesalesUIPlugin.format("TelesalesActionFactory.LogDebug.nullAction", actionId);
    			TelesalesUIPlugin.log(new Status(IStatus.OK,
    	        TelesalesUIPlugin.getUniqueIdentifier(),IStatus.OK,logText,null));
            }
    		return null;
    	}

        // Returns null both for an id no plug-in contributed and for one whose class could not be
        // created, so callers cannot tell the two apart. Every call with the same resolved id
        // returns the same object, so any state held in that action is shared by all callers.
        return (IAction)desciptors_.get(id);
    }
}
