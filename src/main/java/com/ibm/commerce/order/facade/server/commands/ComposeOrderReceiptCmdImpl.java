package com.ibm.commerce.order.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.facade.datatypes.DocumentRoot;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.websphere.command.CommandException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This class composes DataType classes from OrderAccessBean. It also sets into DataArea of ShowOrderType. 
*/
public class ComposeOrderReceiptCmdImpl extends AbstractComposeOrderCmdImpl implements ComposeOrderCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constant for the class name property. The value of this constant is data member CLASS_NAME.
	 */
	public static final String CLASS_NAME = ComposeOrderReceiptCmdImpl.class.getName();

	private CommandContext commandContext;

	/**
	 * Composes a ShowOrderType containing the receipt information of the orders
	 * returned by getOrders() and stores it with setShowOrder.
	 *
	 * @exception CommandException if composing the receipt fails.
	 */

	public void execute() throws CommandException
	{
		final String methodName = "execute";
		if (ECTrace.traceEnabled(3L)) {
			ECTrace.entry(3L, CLASS_NAME, methodName);
		}
		
		// The composed receipt replaces whatever ShowOrderType was stored before.
		setShowOrder(composeReceipt(getOrders()));

		if (ECTrace.traceEnabled(3L)) {
			ECTrace.exit(3L, CLASS_NAME, methodName);
		}
	}
		
	/**
	 * This method uses the AccessBean to get properties needed to compose the attribute of Receipt which will
	 * be set to OrderType  
	 *
	 *	@param avOrders   The collection of Order objects
	 * 
	 *	@return ShowOrderType object
	 *
	 * @throws CommandException 
	 */	

	protected ShowOrderType composeReceipt(List avOrders) throws CommandException
	{
		final String methodName = "composeReceipt";
		if (ECTrace.traceEnabled(3L)) {
			ECTrace.entry(3L, CLASS_NAME, methodName);
		}

		ShowOrderType showOrder = null;

		try {
			showOrder = getOrderFactory().createShowOrderType();
			DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
			docRoot.setShowOrder(showOrder);

			ShowOrderDataAreaType dataArea = getOrderFactory().createShowOrderDataAreaType();
			showOrder.setDataArea(dataArea);
			dataArea.setShow(composeShowType(avOrders));
			
			// Each access bean becomes one OrderType, added in list order, so receipt entries
			// follow the order of getOrders(). An element that is not an OrderAccessBean fails
			// with a ClassCastException, which the ECException handler does not catch.
			for (int i = 0; i < avOrders.size(); i++) {
				OrderType abOrder = composeReceipt((OrderAccessBean)avOrders.get(i));			
				dataArea.getOrder().add(abOrder);
			}			
									
		} catch (ECException e) {
			ECTrace.trace(3L, CLASS_NAME, methodName, "Exception occurs while composing receipt with order list." + e);
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), methodName, e);
		}
				
		if (ECTrace.traceEnabled(3L)) {
			ECTrace.exit(3L, CLASS_NAME, methodName);
		}
		
		return showOrder;
	}
	
	/**
	 * This method uses the AccessBean to get properties needed to compose the attribute of Receipt which will
	 * be set to OrderType  
	 *
	 *	@param aabOrder   The access bean of the order object
	 * 
	 *	@return OrderType  The new instance of OrderType base on the OrderAccessBean
	 *
	 * @throws ECException
	 */	

	protected OrderType composeReceipt(OrderAccessBean aabOrder) throws ECException
	{
		final String methodName = "composeReceipt";
		if (ECTrace.traceEnabled(3L)) {
			ECTrace.entry(3L, CLASS_NAME, methodName);
		}

		OrderType order = null;

		try {
			order = createOrderType();
			order.setOrderIdentifier(composeOrderIdentifier(aabOrder));

			OrderDataBean orderBean = new OrderDataBean();
			orderBean.setOrderId(aabOrder.getOrderId());
			// The data bean must be activated with a command context before getPaymentInfo()
			// returns payment data for this order id.
			DataBeanManager.activate(orderBean, getCommandContext());
			
			HashMap payInfoMap = orderBean.getPaymentInfo();
			// When the payment info map is null or empty, no user data is set on the order and it
			// carries only its identifier.
			if (payInfoMap != null && payInfoMap.size() != 0) {
				Iterator extOrderReceiptInfoItr = payInfoMap.keySet().iterator();
				
				String fieldName = null;
				UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
				
				boolean hasReceiptField = false;
				while (extOrderReceiptInfoItr.hasNext()) {
					fieldName = extOrderReceiptInfoItr.next().toString();
					if (isReceiptField(fieldName)) {
						// Only whitelisted receipt keys are copied; other payment info entries
						// stay off the receipt output. Values are taken as they are, including
						// null.
						userData.getUserDataField().put(fieldName, payInfoMap.get(fieldName));
						
						if (!hasReceiptField) {
							hasReceiptField = true;
						}
					}
				}
				// User data is set whenever payment info exists, even if no key is a receipt
				// field, so the order can carry an empty UserDataType; hasReceiptField is set but
				// never read.
				order.setUserData(userData);
			}

		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, methodName, e);
		} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, methodName, e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, methodName, e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, methodName, e);
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			// the data bean's activation fails in some other way
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASS_NAME, methodName, e);
		}

		if (ECTrace.traceEnabled(3L)) {
			ECTrace.exit(3L, CLASS_NAME, methodName);
		}
		return order;

	}
	
	/*
	 * Tells whether the given payment info key is one of the receipt fields.
	 */
	protected boolean isReceiptField(String fieldName) {
		boolean isReceiptField = false;
		// Matching is exact and case sensitive; a null name matches nothing and returns false.
		if ("receiptTitle".equals(fieldName) || 
				"receiptType".equals(fieldName) || 
				"receiptContent".equals(fieldName) || 
				"receiptInstruction".equals(fieldName) || 
				"receiptAddressId".equals(fieldName) || 
				"receiptField1".equals(fieldName) || 
				"receiptField2".equals(fieldName) || 
				"receiptField3".equals(fieldName)) {
			isReceiptField = true;
		}
		return isReceiptField;
	}
	/*
	 * get the <code>CommandContext</code> which is associated
	 * with this command. If it is not yet available then it will attempt
	 * to be created
	 *
	 * @return the <code>CommandContext</code>
	 */
	protected final CommandContext getCommandContext()
	{
		// The context is created lazily once and then cached, so every later call in this command
		// reuses the same activity token.
		if (commandContext == null) {
			// Get activity token using the business context service
			ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
			commandContext = ContextHelper.createCommandContext(newToken);
		}
		return commandContext;
	}
}
