/*
 * Extends the order-submit event so that order items bought from a gift registry are recorded
 * against that registry once the order is submitted. performExecute runs the base order-submit
 * processing first, then calls processOrder only when the GiftRegistry store feature is on.
 * processOrder loads the order's items and fetches their ORDERITEMGIFT rows in pages. For each
 * item that carries a registry external id, it resolves the registry id, copies the buyer's
 * address into GRADDR, inserts a GRPURREC purchase row, adds the quantity to the matching GRGFTITM
 * row and may mark the registry completed through GiftCenterContext. The helpers run parameterized
 * SQL through ServerJDBCHelperAccessBean, draw new keys from ECKeyManager and rethrow checked
 * exceptions as ECSystemException.
 */
package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.order.event.ProcessOrderSubmitEventCmdImpl;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.tools.devtools.flexflow.taglibs.TagHandlerHelper;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The constants below are pieces of the SQL text and date patterns built in the methods of this
 * command, which has no instance state of its own beyond the fixed page size.
 */
public class GiftCenterProcessOrderSubmitEventCmdImpl extends ProcessOrderSubmitEventCmdImpl {

	/**
	 * Feature name passed to TagHandlerHelper.isFeatureEnabled in performExecute, so every gift
	 * registry step below depends on this store feature.
	 */
	public static final String STORE_FEATURE_NAME_GIFTREGISTRY = "GiftRegistry"; //$NON-NLS-1$
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = com.ibm.commerce.giftcenter.commands.GiftCenterProcessOrderSubmitEventCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.giftcenter.commands.GiftCenterProcessOrderSubmitEventCmdImpl.class);
	private static final String COMMA = ","; //$NON-NLS-1$
	private static final String QUESTION_MARK = "?"; //$NON-NLS-1$
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	private static final String SINGLE_QUOTE = "'"; //$NON-NLS-1$
	/**
	 * Combined with TIMEFORMAT as "yyyy-MM-dd hh:mm:ss.SSS" to parse the order's place time; on
	 * its own it produces the day part handed to java.sql.Date.valueOf, which accepts only that
	 * layout.
	 */
	private static final String DATEFORMAT = "yyyy-MM-dd";
	private static final String TIMEFORMAT = "hh:mm:ss.SSS";
	private static final String SINGLE_QUOTE_WITH_COMMA = "',"; //$NON-NLS-1$
	private static final String DEFAULT_PURCHASE_LOCATION = "online"; //$NON-NLS-1$
	/**
	 * Used only on Oracle, where createPurchaseRecord wraps the purchase date as
	 * to_date('<date>','yyyy-mm-dd') built from ORA_TODATE_FN, SINGLE_QUOTE and this format
	 * string.
	 */
	private static final String ORA_DATEFORMAT_STR = "'yyyy-mm-dd'";
	private static final String ORA_TODATE_FN = "to_date(";
	/**
	 * Largest number of order item ids bound into one IN (...) list in getOrderItemGiftValues;
	 * more ids than this are split across several queries.
	 */
	private final int pageSize = new Integer(1000);

	/**
	 * 
	 * Check if the gift center feature is enabled.
	 */
	public void performExecute() throws ECException {

		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		// The parent's submit processing runs first, so the gift registry records below are only
		// written after it returns without an exception.
		super.performExecute();

		Boolean isEnabled = TagHandlerHelper.isFeatureEnabled(STORE_FEATURE_NAME_GIFTREGISTRY);
		// A null result from the feature check counts as disabled, so the order is then left
		// without any gift registry records.
		if (isEnabled != null && isEnabled) {

			processOrder();

		} 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		return;
	}
	/**
	 * 
	 * Process the order and update the DB records appropriately
	 */
	private void processOrder() throws ECException {
		final String METHODNAME = "processOrder";
		// The order id comes from the base command; when it is null the try block does nothing and
		// the method returns quietly.
		Long orderId = this.getOrderId();
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "  Order Id :" + orderId);

		try{

			if (orderId != null){

				OrderAccessBean orderAccessBean = new OrderAccessBean();
				orderAccessBean.setInitKey_orderId(Long.toString(orderId.longValue()));
				// refreshCopyHelper loads the order's data into the access bean so that
				// getOrderItems and getPlaceOrderTime below read stored values.
				orderAccessBean.refreshCopyHelper();
				OrderItemAccessBean[] orderItemAccessBean = orderAccessBean.getOrderItems();

				// One batched lookup for all items gives a map from order item id to a two-element
				// list holding EXTERNAL_ID and SHIPTORGSTRNT, so the loop below issues no per-item
				// ORDERITEMGIFT query.
				Map orderItemGiftValuesMap = this.getOrderItemGiftValues(orderItemAccessBean);
				List orderItemGiftValues = null;

				// If no item of the order has an ORDERITEMGIFT row, the whole per-item loop is
				// skipped.
				if (orderItemGiftValuesMap !=null && !orderItemGiftValuesMap.isEmpty()){

					for (int i = 0; i < orderItemAccessBean.length; i++) {

						OrderItemAccessBean orderItem = orderItemAccessBean[i];
						Long orderItemsId = orderItem.getOrderItemIdInEJBType();
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"orderItemsId :" + orderItemsId);

						Long addressId = orderItem.getAddressIdInEJBType();
						Long memberId = orderItem.getMemberIdInEJBType();
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"addressId :" + addressId);

						Double quantity = orderItem.getQuantityInEJBType();
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"quantity :" + quantity);

						if (orderItemGiftValuesMap !=null){
							// The map key is the ORDERITEMS_ID value read from the query result,
							// looked up here with the Long id from the order item bean.
							orderItemGiftValues = (List) orderItemGiftValuesMap.get(orderItemsId);
						}

						String giftListExternalId = EMPTY_STRING;
						int shipToRegistrant = 0;

						// The list comes from getOrderItemGiftValues, where index 0 is EXTERNAL_ID
						// and index 1 is SHIPTORGSTRNT; values of other types leave the defaults
						// of an empty id and 0.
						if (orderItemGiftValues !=null && orderItemGiftValues.size() > 0) {

							Object giftListExternalIdObj = orderItemGiftValues.get(0);

							if (giftListExternalIdObj!=null && giftListExternalIdObj instanceof String){
								giftListExternalId = (String) giftListExternalIdObj;	
							}

							//the shipToRegistrant is an integer
							Object shipToRegistrantObj = orderItemGiftValues.get(1);
							if (shipToRegistrantObj!=null && shipToRegistrantObj instanceof Integer ){
								shipToRegistrant =   (Integer) shipToRegistrantObj;
							}

						}

						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"giftListExternalId: " + giftListExternalId);

						// Only items tied to a registry external id go on; the rest of the order's
						// items are left untouched.
						if (giftListExternalId != null && giftListExternalId.length() > 0) {

							//Resolving external id to internal id
							Long giftListInternalIdentifier = resolveGiftListIdentifier(giftListExternalId);
							// resolveGiftListIdentifier throws ECApplicationException when no
							// GRGFTREG row matches, which ends processing before any row is
							// written for this item.
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Resolved the external identifier " + giftListExternalId + " to internal identifier " + giftListInternalIdentifier);

							String partNumber = orderItem.getPartNumber();
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "partNumber :" + partNumber);

							// Place time text such as "yyyy-MM-dd hh:mm:ss.SSS" is parsed and then
							// reformatted to the day alone, because java.sql.Date.valueOf below
							// accepts only "yyyy-MM-dd".
							String placedDateStr =  orderAccessBean.getPlaceOrderTime();
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "placedDateStr :" + placedDateStr);

							String placedDate = EMPTY_STRING;
							// One formatter serves both for parsing the place time and for
							// formatting createDateStr further down.
							SimpleDateFormat dateFormat = new SimpleDateFormat(DATEFORMAT +" "+TIMEFORMAT);

							if (placedDateStr != null && placedDateStr.length() > 0){
								// If parsing fails, datePlaced keeps the value from new Date(), so
								// the current day is recorded instead of the place day.
								Date datePlaced = new Date();
								try {
									datePlaced = dateFormat.parse(placedDateStr);
								} catch (ParseException pe) {
									LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error while parsing the datePlaced string to date");
								}
								SimpleDateFormat partDateFormat = new SimpleDateFormat(DATEFORMAT);
								// From here on placedDate holds only the day; when the order has
								// no place time it stays empty, and java.sql.Date.valueOf in the
								// call below then throws IllegalArgumentException.
								placedDate = partDateFormat.format(datePlaced);
							}

							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "placedDate :" + placedDate);

							/**
							 * Logic for customer address
							 */
							Long addressKeyResolved = getGiftGiverAddress( memberId);
							// The buyer's preferred address id from ADDRESS is copied into a new
							// GRADDR row, and the new GRADDR key becomes the ADDRESS_ID of the
							// purchase record.
							Long newAddressId = copyAddress(addressKeyResolved);

							LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,"newAddressId  :" + newAddressId + ", if this is null, the GRADDR entry is NOT created ");

							/**
							 * Logic to resolve PARTAUXKEY based on the PARTNUMBER
							 */
							Long partAuxKey = getPartAuxKey(partNumber);

							// partAuxKey is the MEMBER_ID of the CATENTRY row with this part
							// number, or null when there is none.
							LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"partAuxKey  :" + partAuxKey);

							/**
							 * Logic to resolve GIFTITEM_ID based on PARTNUMBER and the gift registry id
							 */

							Long giftItemId = getGiftItemIdentifier(partNumber, giftListInternalIdentifier);

							// giftItemId is null when the registry has no GRGFTITM row for this
							// part number; the purchase record is still inserted, but the bought
							// count is not updated.
							LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"giftItemId  :" + giftItemId);
							//store the current date and time
							String createDateStr = dateFormat.format(new Date());

							// The call below converts quantity with intValue, which drops any
							// fraction (2.7 becomes 2), while updateQuantityBought receives the
							// full Double value.
							LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"createDateStr  :" + createDateStr);

							// Do insert to GRPURREC table

							this.createPurchaseRecord(giftListInternalIdentifier, newAddressId, orderItemsId, giftItemId, createDateStr, 
									createDateStr, java.sql.Date.valueOf(placedDate), new Integer(0), new Double(quantity.doubleValue()).intValue(), 
									Long.toString(orderId.longValue()), EMPTY_STRING, DEFAULT_PURCHASE_LOCATION, partNumber, partAuxKey);

							// The GRGFTITM counter is raised only after the purchase row insert
							// has returned, so a failing insert leaves the counter unchanged.
							if (giftItemId!=null){
								updateQuantityBought(giftItemId, quantity);
							}

							// This runs for every registry-linked item, so an order holding
							// several items of one registry checks and updates completion once per
							// item.
							completeRegistry(giftListExternalId , giftListInternalIdentifier);

						}

					}

				}
			}

		}catch (CreateException ex) {
			// Every checked EJB, naming and remote failure is rethrown as ECSystemException
			// carrying the matching ECMessage key, which ends the loop for the remaining items.
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (FinderException ex) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}

	}
	/**
	 * Gets the gift giver address from the address table
	 * @param memberId
	 * @return
	 * @throws ECSystemException
	 */
	private Long getGiftGiverAddress( Long memberId) throws ECSystemException{

		// Picks one billing-capable address of the member: among status 'P' rows of type SB or B,
		// the newest one marked primary, otherwise the oldest one.
		final String METHODNAME = "getGiftGiverAddress(Long memberId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		Object addressId = null;
		Object isPrimary = null;

		try {
			// A null member id skips the query and returns null, which copyAddress then turns into
			// a return value of 0.
			if (memberId!=null){
				// Rows come newest first by LASTCREATE, which the loop below relies on to prefer
				// the most recent primary address.
				String selQueryAddress =  " select ADDRESS_ID,ISPRIMARY from ADDRESS where MEMBER_ID = ? and status='P' and (ADDRESSTYPE ='SB' or ADDRESSTYPE='B') ORDER BY LASTCREATE DESC ";
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"selQueryAddress :" + selQueryAddress);
				Vector resultAddress = new ServerJDBCHelperAccessBean().executeParameterizedQuery(selQueryAddress, new Object[] { memberId});
				// addressId is overwritten on every row, so with no primary row the last, oldest,
				// row is kept. For rows (30,'0'), (20,'1'), (10,'0') the loop stops at 20; for
				// (30,'0'), (10,'0') it ends with 10.
				for (Iterator iterator = resultAddress.iterator(); iterator.hasNext();) {
					Object object = iterator.next();
					if (object instanceof Vector) {
						Vector result = (Vector) object;
						addressId =  result.get(0);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"addressId  " +  addressId);
						isPrimary =  result.get(1);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"isPrimary  " +  isPrimary);
						// ISPRIMARY is compared as trimmed text, so a numeric 1 and a padded "1 "
						// both count as primary.
						if (isPrimary!=null && isPrimary.toString().trim().equals("1")){
							break;
						}
					}
				}
			} 

		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (SQLException ex) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}
		// With no matching address rows addressId is still null, and null is returned instead of a
		// parsed id.
		if (addressId == null){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,METHODNAME,"Address Id is NULL ");
			}
			return null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,"Address Id returned " + addressId);
		}
		// Parsing through toString accepts whatever numeric type the JDBC driver returned for
		// ADDRESS_ID.
		return Long.parseLong(addressId.toString());
	}
	/**
	 * update the quantity bought
	 * @param giftItemId
	 * @param quantity
	 * @throws ECSystemException
	 */
	private void updateQuantityBought(Long giftItemId,Double quantity) throws ECSystemException{


		// Adds the quantity just purchased to the running QUANTITYBOUGHT total of one registry
		// item.
		final String METHODNAME = "updateQuantityBought(Long giftItemId, Double quantity)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();
		// The increment happens in the database, so concurrent orders for the same item each add
		// their own quantity rather than overwriting a value read earlier.
		String updateSQL = "UPDATE GRGFTITM SET QUANTITYBOUGHT = QUANTITYBOUGHT + ?  WHERE GIFTITEM_ID = ?";
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"update SQL :" + updateSQL);

		int result = 0;

		try {
			// The bind order must match the placeholders: quantity for the SET clause first, then
			// the item id for the WHERE clause.
			result = bean.executeParameterizedUpdate(updateSQL,new Serializable[] {quantity,giftItemId});
		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (SQLException ex) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,"updated rows :" + result);
		}

	}

	/**
	 * completes the registry if registry is already set to be completed 
	 * @param giftListExtIdentifier
	 * @param giftListInternalIdentifier
	 * @throws ECSystemException
	 */
	private void completeRegistry(String giftListExtIdentifier, Long giftListInternalIdentifier) throws ECSystemException{

		final String METHODNAME = "completeRegistry(String giftListExtIdentifier,Long giftListInternalIdentifier)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		GiftCenterContext gcContextObj = null;
		try {

			ActivityToken activityToken = this.getCommandContext().getActivityToken();
			// A failure to get the activity token or the GiftCenterContext is rethrown as a
			// generic ECSystemException.
			gcContextObj = (GiftCenterContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.giftcenter.context.GiftCenterContext");

		} catch (Exception ex) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,ex);
		}


		// When no context is available, registry completion is skipped and the method returns
		// normally.
		if (gcContextObj!=null){

			String registryBeingCompleted = gcContextObj.getGiftListBeingCompleted();
			LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"registryBeingCompleted :"+registryBeingCompleted);

			// The context holds the internal registry id as text; a null or empty value means that
			// no registry is currently being completed.
			if (registryBeingCompleted != null && registryBeingCompleted.length() > 0 ){	
				try {
					// A non-numeric context value raises NumberFormatException, which the catch
					// below rethrows as ECSystemException.
					Long registryId = Long.parseLong(registryBeingCompleted);
					// The comparison unboxes giftListInternalIdentifier, which processOrder always
					// obtains from resolveGiftListIdentifier and so is never null here.
					if (registryId.longValue() == giftListInternalIdentifier.longValue()){
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"registryBeingCompleted"+registryId.longValue()+ " is equal to giftListInternalIdentifier " + giftListInternalIdentifier.longValue()+", removing the GiftListExtIdAccesed and setting GiftListBeingCompleted to null");
						// On a match the external id is removed from the context's accessed set
						// and the completion marker is cleared, so later items of the same
						// registry find an empty marker and skip the status update.
						gcContextObj.removeGiftListExtIdAccessed(giftListExtIdentifier);
						gcContextObj.setGiftListBeingCompleted(null);
					}else {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"registryBeingCompleted " + registryId.longValue() +"value not equals to the giftListInternalIdentifier " + giftListInternalIdentifier.longValue());
					}
				} catch (Exception e){
					throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,e);
				} 
				// This update sits outside the id comparison, so it runs for the given external id
				// whenever the context held any numeric completion marker.
				updateCompletionStatus(giftListExtIdentifier);
			}
		} else {
			//failed to load the context
			new ECApplicationException(new ECMessage("Failed to load the gift center context, registry is not set completed"), CLASSNAME, METHODNAME);
		}  
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	/**
	 * copy shopper address to gift giver address 
	 *  Select the addresses excepts the Id and pass it to an insert statement 
	 * @param addressId
	 * @return the id of the new GRADDR entry
	 * @throws ECSystemException
	 */
	public Long copyAddress(Long addressId) throws ECSystemException{

		final String METHODNAME = "copyAddress()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		// For a null id the method ends up returning 0, because the copy block below is skipped.
		if (addressId==null){
			new ECApplicationException(new ECMessage("NULL address Id "), CLASSNAME, METHODNAME);
		}
		// Stays 0 unless a source row is found, so with no ADDRESS row the returned key is also 0.
		long retAddressId  = 0;
		try {

			// Only non-empty source columns become part of the INSERT, so GRADDR columns that are
			// left out are filled by the table's own defaults.
			if (addressId!=null){

				StringBuilder paramStrBuilder = new StringBuilder();
				List valueParameters = new ArrayList();

				ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();
				// The 18 selected columns are read below by position 0 to 17, so adding or
				// reordering columns here means changing every result.get index that follows.
				String query = "SELECT LASTNAME,FIRSTNAME,MIDDLENAME,ADDRESS1,ADDRESS2,ADDRESS3,CITY,STATE,COUNTRY,ZIPCODE,EMAIL1,EMAIL2,PERSONTITLE,PHONE1,PHONE2,MOBILEPHONE1,BUSINESSTITLE,FAX1 FROM ADDRESS where ADDRESS_ID = ?";
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"Executing SELECT query :" + query);

				// The address id is bound as a primitive long, which the Object[] autoboxes to
				// Long.
				Vector results = bean.executeParameterizedQuery(query, new Object[] { addressId.longValue() });

				// ADDRESS_ID is the key of ADDRESS, so this loop runs at most once in practice and
				// builds one INSERT.
				for (Iterator iterator = results.iterator(); iterator.hasNext();) {

					Object object = iterator.next();

					if (object instanceof Vector) {
						Vector result = (Vector) object;
						String lastName = (String)result.get(0);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"LASTNAME is " +  lastName );
						// paramStrBuilder and valueParameters grow in step, so the nth column name
						// always matches the nth bound value.
						if (lastName!=null && lastName.length() > 0){
							paramStrBuilder.append("LASTNAME").append(COMMA);
							valueParameters.add(lastName);
						}
						String firstName =  (String)result.get(1);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"FIRSTNAME is " +  firstName );
						if (firstName!=null && firstName.length() > 0){
							paramStrBuilder.append("FIRSTNAME").append(COMMA);
							valueParameters.add(firstName);
						}
						String middleName =  (String)result.get(2);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"MIDDLENAME is "+  middleName);
						if (middleName!=null && middleName.length() > 0){
							paramStrBuilder.append("MIDDLENAME").append(COMMA);
							valueParameters.add(middleName);
						}
						String address1 =  (String)result.get(3);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"ADDRESS1 is "+  address1);
						// The remaining fields apply the same test: a null or empty value leaves
						// that column out of the INSERT.
						if (address1!=null && !EMPTY_STRING.equals(address1)){
							paramStrBuilder.append("ADDRESS1").append(COMMA);
							valueParameters.add(address1);
						}
						String address2 =  (String)result.get(4);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"ADDRESS2 is "+  address2);
						if (address2!=null && !EMPTY_STRING.equals(address2)){
							paramStrBuilder.append("ADDRESS2").append(COMMA);
							valueParameters.add(address2);
						}
						String address3 =  (String)result.get(5);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"ADDRESS3 is "+  address3);
						if (address3!=null && !EMPTY_STRING.equals(address3)){
							paramStrBuilder.append("ADDRESS3").append(COMMA);
							valueParameters.add(address3);
						}
						String city =  (String)result.get(6);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"CITY is "+  city);
						if (city!=null && !EMPTY_STRING.equals(city)){
							paramStrBuilder.append("CITY").append(COMMA);
							valueParameters.add(city);
						}
						String state =  (String)result.get(7);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"STATE is "+  state);
						if (state!=null && !EMPTY_STRING.equals(state)){
							paramStrBuilder.append("STATE").append(COMMA);
							valueParameters.add(state);
						}
						String country =  (String)result.get(8);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"COUNTRY is "+  country);
						if (country!=null && !EMPTY_STRING.equals(country)){
							paramStrBuilder.append("COUNTRY").append(COMMA);
							valueParameters.add(country);
						}
						String zipcode =  (String)result.get(9);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"ZIPCODE is "+  zipcode);
						if (zipcode!=null && !EMPTY_STRING.equals(zipcode)){
							paramStrBuilder.append("ZIPCODE").append(COMMA);
							valueParameters.add(zipcode);
						}
						String email1 =  (String)result.get(10);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"EMAIL1 is "+  email1);
						if (email1!=null && !EMPTY_STRING.equals(email1)){
							paramStrBuilder.append("EMAIL1").append(COMMA);
							valueParameters.add(email1);
						}
						String email2 =  (String)result.get(11);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"EMAIL2 is "+  email2);
						if (email2!=null && !EMPTY_STRING.equals(email2)){
							paramStrBuilder.append("EMAIL2").append(COMMA);
							valueParameters.add(email2);
						}
						// Columns 12 to 17 are written to TITLE, PHONE1, PHONE2, PHONE3, SUFFIX
						// and FAX in the order they were selected.
						String title =  (String)result.get(12);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"TITLE is "+  title);
						if (title!=null && !EMPTY_STRING.equals(title)){
							paramStrBuilder.append("TITLE").append(COMMA);
							valueParameters.add(title);
						}
						String phone1 =  (String)result.get(13);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"PHONE1 is "+  phone1);
						if (phone1!=null && !EMPTY_STRING.equals(phone1)){
							paramStrBuilder.append("PHONE1").append(COMMA);
							valueParameters.add(phone1);
						}
						String phone2 =  (String)result.get(14);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"PHONE2 is "+  phone2);
						if (phone2!=null && !EMPTY_STRING.equals(phone2)){
							paramStrBuilder.append("PHONE2").append(COMMA);
							valueParameters.add(phone2);
						}
						String phone3 =  (String)result.get(15);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"PHONE3 is "+  phone3);
						if (phone3!=null && !EMPTY_STRING.equals(phone3)){
							paramStrBuilder.append("PHONE3").append(COMMA);
							valueParameters.add(phone3);
						}
						String suffix =  (String)result.get(16);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"SUFFIX is "+  suffix);
						if (suffix!=null && !EMPTY_STRING.equals(suffix)){
							paramStrBuilder.append("SUFFIX").append(COMMA);
							valueParameters.add(suffix);
						}
						String fax =  (String)result.get(17);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"FAX is "+  fax);
						if (fax!=null && !EMPTY_STRING.equals(fax)){
							paramStrBuilder.append("FAX").append(COMMA);
							valueParameters.add(fax);
						}
						// A new GRADDR key is taken from the key manager for each copied row, so
						// every purchase gets its own copy of the address.
						retAddressId = generateUniqueAddressKey();
						// ADDRESS_ID is always appended last, so the column list always ends with
						// a trailing comma that is removed further down.
						paramStrBuilder.append("ADDRESS_ID").append(COMMA);
						valueParameters.add(retAddressId);

						// Both the column list and the placeholder list are built with trailing
						// commas and cleaned afterwards.
						StringBuilder strQuery = new StringBuilder("INSERT INTO GRADDR("+paramStrBuilder.toString()+") VALUES(");

						// One placeholder is added per bound value, so the counts of columns and
						// placeholders always agree.
						for (int i = 0;i<valueParameters.size();i++){
							strQuery.append(QUESTION_MARK).append(COMMA);
						}

						// After this the text holds two ",)" sequences, one closing the column
						// list and one closing VALUES.
						strQuery.append(")");

						//this will handle the leftover
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Query before filtering ,) " + strQuery.toString()); 
						// The loop below deletes the comma of each ",)". For two names the text
						// "INSERT INTO GRADDR(LASTNAME,FIRSTNAME,ADDRESS_ID,) VALUES(?,?,?,)"
						// becomes "INSERT INTO GRADDR(LASTNAME,FIRSTNAME,ADDRESS_ID)
						// VALUES(?,?,?)".
						int index = strQuery.indexOf(",)");

						// indexOf returns -1 when nothing is left, which ends the loop; a match at
						// index 0 cannot occur because the text starts with INSERT.
						while (index > 0){
							strQuery = strQuery.delete(index,index+1);
							index = strQuery.indexOf(",)");
						}

						// All collected values are Strings or the Long key, so they fit the
						// Serializable[] that executeParameterizedUpdate expects.
						Serializable[] serializedValued = (Serializable[])valueParameters.toArray(new Serializable[]{});
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Final insert query " + strQuery);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Final list of parameters for the query " + serializedValued);

						// returnVal is the JDBC count of rows inserted, 1 when the insert
						// succeeds.
						int returnVal = bean.executeParameterizedUpdate(strQuery.toString(), serializedValued);

						if (returnVal <= 0){
							LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Insert failed, returning NULL");
							new ECApplicationException(new ECMessage("Failed executing SQL " + strQuery.toString()), CLASSNAME, METHODNAME);
						}
					}
				}
			}

		} catch (SQLException ex) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}
		LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Insert successfull, returning Address Id " + retAddressId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		// The caller receives the new GRADDR key, or 0 when no address was copied.
		return retAddressId;
	}
	/**
	 * creates the purchase record
	 * @throws ECSystemException 
	 */
	private void createPurchaseRecord(Long giftRegistryId,
			Long addressId,
			Long orderItemId,
			Long giftItemId,
			String createdTimeStr,
			String updatedTimeStr,
			java.sql.Date purchasedDate,
			Integer isNoteSent,
			Integer purchaseQty,
			String transactionId,
			String registrantMemo,
			String purchaseLocation,
			String partNumber,
			Long partAuxKey) throws ECSystemException{

		// Writes one GRPURREC row linking the purchase to the registry, the copied GRADDR address,
		// the order item and, when known, the registry item.
		ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();
		final String METHODNAME = "createPurchaseRecord";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		int result = 0;
		// The parameter list built below must follow these 13 columns in the same order, one value
		// per placeholder.
		String insertQuery = "Insert into GRPURREC(PURCHASERECORD_ID, GIFTREGISTRY_ID, ADDRESS_ID, ORDERITEMID, GIFTITEM_ID, PURCHASEDATE, STATUS, ISNOTESENT, PURCHASEQUANTITY, TRANSACTIONID, PURCHASELOCATION, PARTNUMBER, PARTAUXKEY) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

		List insertQueryParameters = new ArrayList();
		try{
			// The purchase record key comes from the key manager before any value is checked, so a
			// key is consumed even when no row is written.
			Long recordKey = generateUniquePurchaseRecordKey();

			// The values are collected only when the key, registry id and purchase date are all
			// present.
			if (recordKey != null && giftRegistryId != null && purchasedDate != null){

				// Adding order: PURCHASERECORD_ID, GIFTREGISTRY_ID, ADDRESS_ID, ORDERITEMID,
				// GIFTITEM_ID, PURCHASEDATE, STATUS, ISNOTESENT, PURCHASEQUANTITY, TRANSACTIONID,
				// PURCHASELOCATION, PARTNUMBER, PARTAUXKEY.
				insertQueryParameters.add(recordKey);
				insertQueryParameters.add(giftRegistryId);

				if (addressId!=null){
					insertQueryParameters.add(addressId);
				} else {
					new ECApplicationException(new ECMessage("NULL address Id "), CLASSNAME, METHODNAME);
				}

				// The order item id is bound without a null check; processOrder always passes the
				// id read from the order item bean.
				insertQueryParameters.add(orderItemId);

				if (giftItemId!=null) {
					insertQueryParameters.add(giftItemId);
				} else {
					insertQueryParameters.add("null");
				}
				//Oracle gets the purchase date as a to_date expression
				if (BaseJDBCHelper.useOracle() || BaseJDBCHelper.useOracle9()){
					// On Oracle the PURCHASEDATE value is the text to_date('<date>','yyyy-mm-dd'),
					// built from the java.sql.Date, which prints as yyyy-MM-dd.
					StringBuilder orcalceToDateFunction = new StringBuilder()
					.append(ORA_TODATE_FN)
					.append(SINGLE_QUOTE)
					.append(purchasedDate)
					.append(SINGLE_QUOTE)
					.append(COMMA)
					.append(ORA_DATEFORMAT_STR)
					.append(")");
					insertQueryParameters.add(orcalceToDateFunction.toString());

				} else {
					// On other databases the java.sql.Date object is bound directly.
					insertQueryParameters.add(purchasedDate);
				}

				// These two values are bound as the text "0" for STATUS and ISNOTESENT.
				insertQueryParameters.add("0");
				insertQueryParameters.add("0"); 
				// Purchase quantity is the whole-number count truncated from the order item
				// quantity in processOrder.
				insertQueryParameters.add(new Integer(purchaseQty));
				// TRANSACTIONID is the command's order id, read again here from the base class.
				insertQueryParameters.add(getOrderId());
				// PURCHASELOCATION is always the constant "online".
				insertQueryParameters.add(DEFAULT_PURCHASE_LOCATION);
				insertQueryParameters.add(partNumber);

				if (partAuxKey!=null){
					insertQueryParameters.add(partAuxKey);
				} else {
					insertQueryParameters.add("''");
				}
			}

			Serializable[] serializedValued = (Serializable[])insertQueryParameters.toArray(new Serializable[]{});
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Executing query :"+insertQuery);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Query parameters:"+serializedValued);
			// result is the number of inserted rows; it is only checked after the catch blocks
			// below.
			result = bean.executeParameterizedUpdate(insertQuery,serializedValued);
		} catch (SQLException ex) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}

		if (result < 1 ) {
			new ECApplicationException(new ECMessage("Failed executing SQL " + insertQuery.toString()), CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	/**
	 * 
	 * Resolve partAuxKey for the given partNumber.
	 * 
	 */
	private Long getPartAuxKey(String partNumber) throws ECSystemException{

		// Looks up the MEMBER_ID of the catalog entry with the given part number, used as
		// PARTAUXKEY in the purchase record.
		final String METHODNAME = "getPartAuxKey";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		Object partAuxKey = null;

		// A null or empty part number skips the query and yields null.
		if (partNumber != null && partNumber.length() > 0){

			// The query has no ORDER BY, so when several catalog entries share a part number the
			// kept value is the last row in whatever order the database returns.
			String selQueryCatalog = "select MEMBER_ID from CATENTRY where PARTNUMBER = ?";
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"selQueryCatalog :" + selQueryCatalog);

			try {

				Vector resultPartAuxKey = new ServerJDBCHelperAccessBean().executeParameterizedQuery(selQueryCatalog, new Object[] { partNumber});
				for (Iterator iterator = resultPartAuxKey.iterator(); iterator.hasNext();) {
					Object object = iterator.next();
					if (object instanceof Vector) {
						Vector result = (Vector) object;
						partAuxKey =  result.get(0);
					}
				}
			} catch (SQLException ex) {
				throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);
			} catch (CreateException ex) {
				throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
			} catch (NamingException ex) {
				throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
			} catch (RemoteException ex) {
				throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		// null when no CATENTRY row matched; otherwise the value is parsed from its string form
		// into a Long.
		if (partAuxKey == null){
			return null;
		}
		return Long.parseLong(partAuxKey.toString());
	}


	private Long getGiftItemIdentifier(String partNumber, Long giftListInternalIdentifier) throws ECSystemException{

		// Finds the registry item that matches both the part number and the internal registry id;
		// it is null when the part is not on that registry.
		final String METHODNAME = "getGiftItemIdentifier()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		// The pair of part number and registry id selects the row; if several rows share it, the
		// last one returned wins.
		String selQueryGiftItems =  "select GIFTITEM_ID from GRGFTITM where PARTNUMBER = ? and GIFTREGISTRY_ID = ?";
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"selQueryCatalog :" + selQueryGiftItems);
		Object giftItemId = null;

		try {
			// Parameters are bound in the order of the placeholders: part number first, registry
			// id second.
			Vector resultGiftItems = new ServerJDBCHelperAccessBean().executeParameterizedQuery(selQueryGiftItems, new Object[] { partNumber, giftListInternalIdentifier});
			for (Iterator iterator = resultGiftItems.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				if (object instanceof Vector) {
					Vector result = (Vector) object;
					giftItemId =  result.get(0);
				}
			}
		} catch (SQLException ex) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		// null tells processOrder to skip the bought-quantity update for this item.
		if (giftItemId == null){
			return null;
		}

		return Long.parseLong(giftItemId.toString());
	}
	/**
	 * Reads the gift values (external id, ship to registrant) of the order items,
	 * keyed by order item id.
	 * 
	 * @param orderItemBeans
	 * @return
	 */
	private Map getOrderItemGiftValues(OrderItemAccessBean[] orderItemBeans) throws ECSystemException{

		// Builds the map used by processOrder from order item id to a two-element list
		// [EXTERNAL_ID, SHIPTORGSTRNT].
		final String METHODNAME = "getOrderItemGiftValues()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {  orderItemBeans  });
		}

		Map resultMap = null;
		List resultList = null;
		List orderItemsId = new ArrayList();
		try {

			// Collects the ids of all order items in array order; a null array would throw
			// NullPointerException here.
			for (int i = 0; i < orderItemBeans.length; i++) {

				OrderItemAccessBean orderItem = orderItemBeans[i];
				orderItemsId.add( orderItem.getOrderItemIdInEJBType());
			}

			int orderItemsIdSize = orderItemsId.size();
			// capacity is the id count plus one; for 3 items the HashMap starts with capacity 4.
			int capacity = 1 + (int)(orderItemsIdSize * 1);

			// An order with no items leaves this map empty, which processOrder treats as having no
			// gift items.
			resultMap = new HashMap(capacity);

			//query the ids in pages of pageSize

			for (int i = 0; i < orderItemsIdSize; i += pageSize) {
				// The outer loop steps i by pageSize; each pass builds one IN list covering ids i
				// up to i+j.
				StringBuffer selQuery = new StringBuffer("select ORDERITEMS_ID, EXTERNAL_ID, SHIPTORGSTRNT from ORDERITEMGIFT where ORDERITEMS_ID in (");
				int j = 0;
				// j counts the placeholders written with a trailing comma, capped at pageSize-1
				// and at the ids left after i minus one. For 2500 ids the passes bind 1000, 1000
				// and 500 ids; for 1 id j stays 0.
				for (j = 0; j < pageSize - 1 && j < orderItemsIdSize - i - 1; j++) {
					selQuery.append(QUESTION_MARK).append(COMMA);
				}
				// The last placeholder is closed by ")" instead of a comma, so the placeholder
				// count is j+1, matching subList(i, i+j+1).
				selQuery.append(QUESTION_MARK).append(")");

				// Binding ids through placeholders means at most pageSize parameters per query and
				// no id text inside the SQL.
				Vector results = new ServerJDBCHelperAccessBean().executeParameterizedQuery(selQuery.toString(), orderItemsId.subList(i, i + j + 1).toArray());
				if (results!=null){
					for (Iterator iterator = results.iterator(); iterator.hasNext();) {
						Object object = iterator.next();
						if (object instanceof Vector) {
							resultList = (Vector) object;
							// subList(1, 3) keeps positions 1 and 2 (EXTERNAL_ID, SHIPTORGSTRNT)
							// as a view of the result row, keyed by the ORDERITEMS_ID at position
							// 0.
							List values = resultList.subList(1, 3);
							resultMap.put(resultList.get(0),values);
						}
					}
				}
			}
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,e);
		} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,e);
		} catch (SQLException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,resultMap);
		}

		// Returns a non-null map whenever no exception occurs, because it is created before the
		// paged queries run.
		return resultMap;
	}


	/**
	 * 
	 * Resolve the Gift list identifier for the given external identifier.
	 */
	private  Long resolveGiftListIdentifier(String externalIdentifier) throws ECException {

		// Maps a registry's external id to its internal GIFTREGISTRY_ID; an unknown external id is
		// treated as an error.
		final String METHODNAME = "resolveGiftListIdentifier(String externalIdentifier)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();
		String query =  "select GIFTREGISTRY_ID from GRGFTREG where EXTERNALID = ?";
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"query to resolve gift list identifier :" + query);
		Object giftListId = null;

		try {
			// The external id is trimmed before binding, so surrounding spaces in
			// ORDERITEMGIFT.EXTERNAL_ID still match.
			Vector results = bean.executeParameterizedQuery(query, new Object[] { externalIdentifier.trim() });

			// If several registries share the external id, the last row returned is used.
			for (Iterator iterator = results.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				if (object instanceof Vector) {
					Vector result = (Vector) object;
					giftListId =  result.get(0);
				}
			}
		} catch (SQLException ex) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}

		// No match raises ECApplicationException, which processOrder does not catch, so the
		// failure ends the whole processing.
		if (giftListId == null){
			throw new ECApplicationException(new ECMessage("Failed executing SQL " + query), CLASSNAME, METHODNAME);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// The id is parsed from its string form, whatever numeric type the driver returned.
		return Long.parseLong(giftListId.toString());
	}


	/**
	 * Gets the next ID from the EC key manager for the address entity
	 * @return
	 * @throws ECSystemException
	 */
	private Long generateUniqueAddressKey() throws ECSystemException{

		// Supplies the key for each new GRADDR row created by copyAddress.
		final String METHODNAME = "generateUniqueAddressKey()";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {

			// The ECKeyManager singleton hands out the next key for the named table; the exit
			// trace is written before the key is fetched.
			ECKeyManager km = ECKeyManager.singleton();
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			// "graddr" names the key sequence kept for the GRADDR table.
			return km.getNextKeyAsLong("graddr");
		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (FinderException ex) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}
	}


	/**
	 * 
	 * Generates a unique purchase record key
	 * 
	 */
	private Long generateUniquePurchaseRecordKey() throws ECSystemException{

		// Supplies the PURCHASERECORD_ID for each new GRPURREC row; it is called once per insert
		// attempt.
		final String METHODNAME = "generateUniquePurchaseRecordKey()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {

			ECKeyManager km = ECKeyManager.singleton();
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			// "grpurrec" names the key sequence kept for the GRPURREC table.
			return km.getNextKeyAsLong("grpurrec");

		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (FinderException ex) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}

	}
	/**
	 * set the gift list registry to be completed
	 * @param giftlistIdentifier
	 */
	private void updateCompletionStatus(String giftlistIdentifier) throws ECSystemException{


		// Sets STATUS to 2 on the GRGFTREG row whose EXTERNALID equals the given value.
		final String METHODNAME = "updateCompletionStatus(String giftlistIdentifier)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();
		// The row is matched by external id, not by internal id, so the caller passes the external
		// id from ORDERITEMGIFT.
		String updateSQL = "update GRGFTREG set STATUS=2 where EXTERNALID = ?";
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"update SQL :" + updateSQL);

		int result = 0;

		try {
			// An external id that matches no row updates nothing; the row count is only traced on
			// exit.
			result = bean.executeParameterizedUpdate(updateSQL,
					new Serializable[] {giftlistIdentifier});
		} catch (SQLException ex) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,ex);}
		catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,ex);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,"Updated rows :" + result);
		}
	}
}
