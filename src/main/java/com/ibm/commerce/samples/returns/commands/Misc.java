package com.ibm.commerce.samples.returns.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;
import com.ibm.commerce.ordermanagement.objects.ReturnReasonAccessBean;
import com.ibm.commerce.ordermanagement.objects.ReturnReceiptAccessBean;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.returns.commands.ApproveReturnItemCmd;
import com.ibm.commerce.returns.commands.AutoApproveReturnItemCmd;
import com.ibm.commerce.returns.commands.CalculateReturnItemCreditCmd;
import com.ibm.commerce.returns.commands.CalculateReturnItemCreditForCatEntryCmd;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * This static class has many small miscellaneous functions.
 */
class Misc {
	private static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 2000,2001";
	
	//Trace/Error strings
	private final static String iClassName = Misc.class.getName();

	//Indexed by month, entry 0 is not used.
	static final transient int[] maxDayOfMonth = { 0, 31, 28, 31, 30,
	31, 30, 31, 31, 30, 31, 30, 31};
	
	private static final transient int NANO_SECONDS = 0;

	/**
	 * A constant BigDecimal zero value.
	 */
	public static final transient BigDecimal BIGDECIMAL_ZERO = new BigDecimal("0");
	/**
	 * A constant BigDecimal hundred value.
	 */
	public static final transient BigDecimal BIGDECIMAL_HUNDRED = new BigDecimal("100");
	public static final transient String cStateForShopperCommand = "PRC";
	/**
	 * A constant for manual approval.
	 */
	public static final transient Character cManualApproval = ApproveReturnItemCmd.cManualApproval;
	/** 
	 * A constant for automatic approval.
	 */
	public static final transient Character cAutoApproval = ApproveReturnItemCmd.cAutoApproval;
	
	/** A constant Integer object representing the zero value.
	 */
	public static final transient Integer INTEGER_ZERO = new java.lang.Integer(0);

	
	static final public String EC_RETURN_FFMCTR = "returnFfmCtr";

	static final public String EC_DISPOSITION_DATE = "dispositionDate";
	static final public String EC_TRADING_ID = "trading_id";
	static final public String EC_ORDER_COL_TIMEPLACED = "timeplaced";

	public Misc() {
	}

/**
 * Calls the command to approve an RMA item.
 * @param iRMAItem an RMAItemAccessBean.
 * @param iApprovalType the approval type.
 * @param iCC a CommandContext.
 * @throws ECException for any error
 */
public static void approveRMAItem(RMAItemAccessBean iRMAItem, Character iApprovalType, CommandContext iCC) throws ECException{
	// The command is created for the store of the context, so a store-specific implementation of
	// the command can be used.
	ApproveReturnItemCmd Block = (ApproveReturnItemCmd) CommandFactory.createCommand("com.ibm.commerce.returns.commands.ApproveReturnItemCmd", iCC.getStoreId());
	
	Block.setCommandContext(iCC);
	Block.setRMAItemAB(iRMAItem);
	Block.setApprovalType(iApprovalType);
	
	Block.execute();
}
/**
 * Calls the command to approve an RMA item, passing deny reasons.
 * @param iRMAItem an RMAItemAccessBean.
 * @param iApprovalType the approval type.
 * @param iCC a CommandContext.
 * @param iDenyReasons the deny reasons.
 * @throws ECException for any error
 */
static public void approveRMAItem(RMAItemAccessBean iRMAItem, Character iApprovalType, CommandContext iCC, java.util.Vector iDenyReasons) throws com.ibm.commerce.exception.ECException {
	ApproveReturnItemCmd Block = (ApproveReturnItemCmd) CommandFactory.createCommand("com.ibm.commerce.returns.commands.ApproveReturnItemCmd", iCC.getStoreId());
	
	Block.setCommandContext(iCC);
	Block.setRMAItemAB(iRMAItem);
	Block.setApprovalType(iApprovalType);
	// Same as the three-argument form, with the deny reasons also passed to the command.
	Block.setDenyReasons(iDenyReasons);
	
	Block.execute();

}

	/**
	 * Used to verify that all items requested are available.
	 * 
	 * @param iQuantity - The quantity to validate.
	 * @param iCatEntryId - The ID of the catalog entry to validate.
	 * @param iStoreID - The ID of the store validate against.
	 * @param iClassName - The name of the calling class, for trace/error purposes.
	 * 
	 * @return A <code>java.lang.Integer</code> object representing the inventory quantity.
	 * 
	 * @exception ECSystemException - If there was an error while contacting the systems inventory interface.
	 **/
	public static java.lang.Integer calculateInventoryQuantity(java.lang.Double iQuantity, java.lang.Long iCatEntryId, Long iStoreID, String iClassName) throws ECSystemException {
		
		// iClassName is accepted but not passed on.
		return Helper.calculateInventoryQuantity(iQuantity, iCatEntryId, iStoreID);
		
	}
	
	/**
	 * Runs the automatic approval command for one item of the given RMA, created for the store of
	 * the context.
	 */
	public static void callAutoApprove(CommandContext iContext, RMAAccessBean iRma, RMAItemAccessBean iRmaItem) throws ECException{

		AutoApproveReturnItemCmd Block = (AutoApproveReturnItemCmd) CommandFactory.createCommand("com.ibm.commerce.returns.commands.AutoApproveReturnItemCmd", iContext.getStoreId());
		Block.setCommandContext(iContext);
		Block.setRMAAB(iRma);
		Block.setRMAItemAB(iRmaItem);
		Block.execute();
		
	}
	/**
	 * Runs the credit calculation for a return item based on an order item and the given quantity.
	 */
	public static void callCalculateReturnItemCredit(CommandContext iContext,RMAItemAccessBean iRmaItem, RMAAccessBean iRma, Double iQuantity, OrderItemAccessBean iOrderItem) throws ECException {
		CalculateReturnItemCreditCmd Block = (CalculateReturnItemCreditCmd) CommandFactory.createCommand("com.ibm.commerce.returns.commands.CalculateReturnItemCreditCmd", iContext.getStoreId());
		Block.setCommandContext(iContext);
		Block.setRMAItemAB(iRmaItem);
		
		Block.setOrderItemAB(iOrderItem);
		
		Block.setQuantity(iQuantity);
		Block.setRMAAB(iRma);
		
		Block.execute();

	}

	/**
	 * Runs the credit calculation for a return item based on a catalog entry rather than an order
	 * item.
	 */
	public static void callCalculateReturnItemCreditforCatEntry(CommandContext iContext,RMAItemAccessBean iRmaItem, RMAAccessBean iRma, Double iQuantity, Long iCatEntryId) throws ECException {
		CalculateReturnItemCreditForCatEntryCmd Block = (CalculateReturnItemCreditForCatEntryCmd) CommandFactory.createCommand("com.ibm.commerce.returns.commands.CalculateReturnItemCreditForCatEntryCmd", iContext.getStoreId());
		Block.setCommandContext(iContext);
		Block.setCatEntryId(iCatEntryId);
		Block.setQuantity(iQuantity);
		Block.setRMAItemAB(iRmaItem);

		Block.setRMAAB(iRma);
		
		
		Block.execute();
		
	}
	/**
	 * Convert a String representation of a time stamp into a Timestamp.
	 * <pre>
	 * Description of Format. [ "Year:Month:Day[:Hour[:Minute[:Second]]]" ]
	 * Rules. 1) All items are numeric.
	 *        2) Values must lie within the valid range for the field.
	 *        3) Hour, Minute, Second are optional.
	 *        4) If Hour is Null so are Minute and Second.
	 *        5) If Minute is Null so is Second.
	 *        6) The order of entry is from largest to smallest range. 
	 * </pre> 
	 * @param iTS A String representation of a date, according to the specified rules.
	 * @return A Timestamp extracted from the input String, or null if the input has
	 *         fewer than 3 or more than 6 fields or a non numeric value.
	 * @exception ECException Thrown for errors detected. These include:
	 *      <dl>
	 *      <dt>_ERR_MONTH_ERROR  <dd>Month less than 1 or greater than 12.
	 *      <dt>_ERR_YEAR_ERROR   <dd>Year less than 1000.
	 *      <dt>_ERR_DAY_ERROR    <dd>Day less than 1 or greater than number of days in month.
	 *      <dt>_ERR_HOUR_ERROR   <dd>Hour less than 0 or greater than 23.
	 *      <dt>_ERR_MINUTE_ERROR <dd>Minute less than 0 or greater than 59.
	 *      <dt>_ERR_SECOND_ERROR <dd>Second less than 0 or greater than 59.
	 *      </dl>
	 */
	public static Timestamp convertTS(String iTS) throws ECException {
			//Date format is "YYYY:MM:DD[:HH[:MINUTE[:SECOND]]]
		
		String yearStr = null;
		String monthStr = null;
		String dayStr = null;
		String hourStr = null;
		String minuteStr = null;
		String secondStr = null;
		
		// Holds at most the six fields Year, Month, Day, Hour, Minute, Second.
		String tests[] = new String[6];
		StringTokenizer st = new StringTokenizer(iTS,":");
		int i = 0;
		while(st.hasMoreTokens()) {
			String token = st.nextToken();
			// Extra fields are only counted, so that the input is rejected below.
			if(i < tests.length) {
				tests[i] = token;
			}
			i++;
		}
		
		// Fewer than 3 fields (no day) or more than 6 fields gives null, not an exception; the
		// range checks below throw instead.
		if( i > tests.length || i < 3 ) {
			return null;
		}

		yearStr = tests[0];
		monthStr = tests[1]; 
		dayStr = tests[2];

		// Missing trailing fields default to "0", so "2001:5:1" gives midnight of that day.
		if(i>3) {
			hourStr = tests[3];
		} else {
			hourStr = "0";
		}
		if(i>4) {
			minuteStr = tests[4];
		} else {
			minuteStr = "0";
		}
		if(i==6) {
			secondStr = tests[5];
		} else {
			secondStr = "0";
		}
		try {
			int year = Integer.parseInt(yearStr);
			if(year<1000)
				throw new com.ibm.commerce.exception.ECApplicationException(ECMessage._ERR_YEAR_ERROR, iClassName, "convertTime");
			
			int month = Integer.parseInt(monthStr);
			if(month<1 || month>12)
				throw new com.ibm.commerce.exception.ECApplicationException(ECMessage._ERR_MONTH_ERROR, iClassName, "convertTime");

			// maxDayOfMonth has 13 entries with index 0 unused, so it can be indexed directly by
			// the checked month 1..12; the February entry of 28 is always replaced below.
			int maxDay = maxDayOfMonth[month];
			if(month==2) {
				// Gregorian leap year rule: 2000 and 2004 give 29 days, while 1900 and 2001 give
				// 28.
				if((year%4==0&&year%100!=0)||year%400==0) {
					maxDay = 29;
				} else {
					maxDay = 28;
				}
			}
			int day = Integer.parseInt(dayStr);
			if(day<1 || day>maxDay)
				throw new com.ibm.commerce.exception.ECApplicationException(ECMessage._ERR_DAY_ERROR, iClassName, "convertTime");
			
			int hour = Integer.parseInt(hourStr);
			if(hour<0 || hour>23)
				throw new com.ibm.commerce.exception.ECApplicationException(ECMessage._ERR_HOUR_ERROR, iClassName, "convertTime");
			
			if(Integer.valueOf(minuteStr).intValue()<0 || Integer.valueOf(minuteStr).intValue()>59)
				throw new com.ibm.commerce.exception.ECApplicationException(ECMessage._ERR_MINUTE_ERROR, iClassName, "convertTime");
			
			if(Integer.valueOf(secondStr).intValue()<0 || Integer.valueOf(secondStr).intValue()>59)
				throw new com.ibm.commerce.exception.ECApplicationException(ECMessage._ERR_SECOND_ERROR, iClassName, "convertTime");
		} catch (NumberFormatException e) {
				return null;
		}
		
		StringBuffer DB2Stamp = new StringBuffer(30);
		DB2Stamp.append(yearStr).append('-');
		DB2Stamp.append(monthStr).append('-');
		DB2Stamp.append(dayStr);
		DB2Stamp.append(' ');
		DB2Stamp.append(hourStr).append(':');
		DB2Stamp.append(minuteStr).append(':');
		DB2Stamp.append(secondStr);
		DB2Stamp.append(".000000000");
		
		// The fields are appended exactly as typed, so Timestamp.valueOf does the final parsing;
		// for example "2001:2:29" is stopped earlier by the day check, but "2000:2:29:7" becomes
		// "2000-2-29 7:0:0.000000000".
		return Timestamp.valueOf(DB2Stamp.toString());

	}
	
	/** Copy all elements of an Enumeration into a new Vector.
	 * @param iE is the input Enumeration.
	 * @return the equivalent Vector.
	 */
	static public java.util.Vector enumerationToVector(java.util.Enumeration iE) {
		// The Vector starts with capacity 0 and grows as needed; an empty Enumeration gives an
		// empty Vector, never null.
		java.util.Vector iReturns = new java.util.Vector(0);
	
		while(iE.hasMoreElements()) {
			iReturns.add(iE.nextElement());
		}
		return iReturns;
	}
	
	/** Take a string, try to extract an RMAab and test it is in the current store.
	 * In the main only store accessible RMA's should be visible for shopper commands.
	 * These are any command that is executed by a shopper or impersonater.
	 * @param iRmId a string that might be the key of an RMA
	 * @param iClassName String identity of calling class, for trace and errors
	 * @param iStoreId the current store.
	 * @return the accessible RMA.
	 * @exception ECException if the key is not valid or the RMA is not in the store
	 */
	static public RMAAccessBean getAndValidateRMA(String iRmId, String iClassName, java.lang.Integer iStoreId) throws ECException {
		RMAAccessBean ab = null;

		// Keyed RMA, will fail if not an Integer
		ab = new RMAAccessBean();
		try {
			// A key that is not an Integer is reported as a bad or missing RMAId parameter, not as
			// a system error.
			ab.setInitKey_rmaId(iRmId);
		} catch (java.lang.NumberFormatException nfe){
			throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER,iClassName, "getAndValidateRMA",new Object[]{"RMAId"});
		}			
		// Throws unless the RMA exists and belongs to iStoreId, so the bean returned is always in
		// the current store.
		testRMA(ab,iClassName,iStoreId,"RMAId");
		// If we get here the test has passed
		return ab;
	}
	
	static public ReturnReasonAccessBean getReasonAB(String iCode, StoreAccessBean iStore, boolean iIsCustomerAccessible, String iClassName) throws ECException {
		ReturnReasonAccessBean iReasonObject = null;
		Enumeration iReasonTest = null;
		
		try {
			// Find the reasons for the store and its store group
			Integer StoreEntId = iStore.getStoreEntityIdInEJBType();
			Integer StoreGroupId = iStore.getStoreGroupIdInEJBType();

			if (iIsCustomerAccessible) {
				// Customer commands see only customer-accessible reasons; store-side callers use
				// the store finder.
				iReasonTest = new ReturnReasonAccessBean().findByCodeAndStoreentIdsForCustomer(iCode,StoreEntId,StoreGroupId);
			} else {
				iReasonTest = new ReturnReasonAccessBean().findByCodeAndStoreentIdsForStore(iCode,StoreEntId,StoreGroupId);
			}
			// No match for the code in either the store or its store group is treated as a bad
			// parameter, naming the code given.
			if (iReasonTest.hasMoreElements()) {
				// Prefer the reason defined for the store itself over the store group one
				iReasonObject = (ReturnReasonAccessBean)iReasonTest.nextElement();
				// When two reasons match, the second one is taken only if the first does not
				// belong to the store itself; the first element is kept whenever it is the store's
				// own reason or is the only match.
				if (iReasonTest.hasMoreElements() && !(iReasonObject.getStoreentIdInEJBType().equals(StoreEntId))) {
					iReasonObject = (ReturnReasonAccessBean)iReasonTest.nextElement();
				}
				//If we reached this point, everything was fine.
				return iReasonObject;
			} else {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER,
						iClassName,"getReasonAB", 
						new Object[] {"reason="+iCode});
			}
		} catch (javax.ejb.CreateException ce) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,iClassName,"getReasonAB",ce);
		} catch (javax.ejb.FinderException fe) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,iClassName,"getReasonAB",fe);
		} catch (javax.naming.NamingException ne) {
			throw new ECSystemException(ECMessage._ERR_GENERIC,iClassName,"getReasonAB",ne);
		} catch (java.rmi.RemoteException re) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,iClassName,"getReasonAB",re);
		}
	}
	
	static public boolean hasReceipts(java.lang.Long iRmaId, String iClassName) throws ECSystemException {
		boolean result = false;
		try {
			// True if at least one receipt is found for the given id; the enumeration itself is
			// not kept.
			result =(new ReturnReceiptAccessBean().findByItemComponent(iRmaId)).hasMoreElements();
		} catch (javax.ejb.FinderException fe) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,iClassName,"hasReceipts",fe);
		} catch (javax.naming.NamingException ne) {
			throw new ECSystemException(ECMessage._ERR_GENERIC,iClassName,"hasReceipts",ne);
		} catch (java.rmi.RemoteException re) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,iClassName,"hasReceipts",re);
		}
		return result;
	}

	/**
	 * Used to verify that the given BigDecimal is not too big.
	 * 
	 * @param iBigDecimal - The number to validate.
	 * 
	 * @return <code>true</code> if number is too big, else <code>false</code>.
	 */
	public static boolean isBigDecimalTooBig(BigDecimal iBigDecimal){
		// verify that number is not greater than 10^15
		BigDecimal tooBig = new BigDecimal(1.0E15d);
		// Only values strictly above 10^15 count as too big; exactly 10^15 passes.
		if (iBigDecimal.compareTo(tooBig) > 0){
			return true;
		} else {
			return false;
			}
	}
	
	static public boolean isCredited(RMAItemAccessBean iRmaItem, String iClassName) throws ECSystemException {
		boolean result = false;
		try {
			// An RMA item counts as credited exactly when it has a credit date.
			if (iRmaItem.getCreditDateInEJBType()!= null) {
				result = true;	
			} else {
				result = false;
			}
		} catch (javax.ejb.CreateException ce) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,iClassName,"isCredited",ce);
		} catch (javax.ejb.FinderException fe) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,iClassName,"isCredited",fe);
		} catch (javax.naming.NamingException ne) {
			throw new ECSystemException(ECMessage._ERR_GENERIC,iClassName,"isCredited",ne);
		} catch (java.rmi.RemoteException re) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,iClassName,"isCredited",re);
		}
		return result;
	}
	/** Test RMA for execution of command and recalculate status.
	 * Prior to execution of command test the status of the RMA
	 * If command under test is a disposition then only disposition flag determines correctness of status.
	 * @param iRma -- The RMA under test
	 * @param iDisposition - true if a disposition command
	 * @param iClassName - name of the invoking class
	 * @param iEvent - event number for command
	 * @exception ECException for any error
	 */
	static public void setRMAState(RMAAccessBean iRma, boolean iDisposition, String iClassName, int iEvent) throws ECException {
		try {
			String sStatus = null;
			// A disposition command always checks the transition from state "D", whatever status
			// the RMA currently has.
			if (iDisposition) {
				sStatus = "D";	
			} else {
				sStatus = iRma.getStatus();
			}
			//Perform a check to see if we are permitting the command to execute.
			String sNewState = StateMachine.getNewState(iEvent, sStatus); 
			// A null new state means the state machine has no transition for this event from this
			// status, so the command is refused and the status is left unchanged.
			if(sNewState==null) {
				//If we followed a null transition on a command then fail the command.
				ECTrace.trace(3L, iClassName, "setRMAState", "RMA is in wrong state for this command ("+sStatus+")");
				throw new ECApplicationException(ECMessage._ERR_RMA_IN_INVALID_STATE_FOR_COMMAND,iClassName,"setRMAState",new Object[]{iRma.getRmaId()});
			}
			// The status is updated only after the transition has been found valid.
			iRma.setStatus(sNewState); 	  	
		} catch (javax.ejb.CreateException ce) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,Misc.iClassName,"setRMAState",ce);
		} catch (javax.ejb.FinderException fe) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,Misc.iClassName,"setRMAState",fe);
		} catch (javax.naming.NamingException ne) {
			throw new ECSystemException(ECMessage._ERR_GENERIC,Misc.iClassName,"setRMAState",ne);
		} catch (java.rmi.RemoteException re) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,Misc.iClassName,"setRMAState",re);
		}
	}

	/** Refresh the RMA and test that it exists and belongs to the given store.
	 * @param iRma -- The RMA under test
	 * @param iClassName - name of the invoking class
	 * @param iStoreId - the current store
	 * @param iRefKey - name of the parameter reported when the test fails
	 * @exception ECException for any error
	 */
	static public void testRMA(RMAAccessBean iRma, String iClassName, Integer iStoreId, String iRefKey) throws ECException {
		try {
			// The refresh loads the RMA from its key, so an RMA that does not exist is reported
			// here as ObjectNotFoundException and mapped to a bad parameter error.
			iRma.refreshCopyHelper();
			// An RMA from another store gets the same error as one that does not exist, naming
			// iRefKey in both cases.
			if(!iRma.getStoreIdInEJBType().equals(iStoreId)) {
				// The RMA belongs to another store.
			  	throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER,iClassName, "getAndValidateRMA",new Object[]{iRefKey});
			}			
		} catch (javax.ejb.ObjectNotFoundException onf){
				// The RMA does not exist.
		  	throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER,iClassName, "getAndValidateRMA",new Object[]{iRefKey});
		} catch (javax.ejb.CreateException ce) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,Misc.iClassName,"getAndValidateRMA",ce);
		} catch (javax.ejb.FinderException fe) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,Misc.iClassName,"getAndValidateRMA",fe);
		} catch (javax.naming.NamingException ne) {
			throw new ECSystemException(ECMessage._ERR_GENERIC,Misc.iClassName,"getAndValidateRMA",ne);
		} catch (java.rmi.RemoteException re) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,Misc.iClassName,"getAndValidateRMA",re);
		}
	}
}
