/*
 * Extends order submission so that, once the base command has finished and the GiftRegistry store
 * feature is on, each order item linked to a gift list in ORDERITEMGIFT produces gift registry
 * updates. processOrder loads the order's items and reads all their gift values in paged batches.
 * For each item with an external gift list id, it resolves the registry's internal id, copies the
 * buyer's billing address into GRADDR, inserts a GRPURREC purchase row, adds the quantity to
 * GRGFTITM and may mark the registry completed. All SQL goes through a ServerJDBCHelperBean looked
 * up for each call, and new keys come from ECKeyManager. Checked failures are wrapped in
 * ECSystemException, so a failure on one item stops the remaining items.
 */
package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.key.CreateKeyException;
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
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;

/**
 * This class enables Gift Central specific functionalities upon submission of an order, such as - 
 * 1. Update the purchase record for all gift items bought using this order
 * 2. Update quantity bought value in GRGFTITM for every item bought
 * 3. Mark the registry as Completed, if it is the registry being completed in the gift center context
 * 
 * This class extends <p>ProcessOrderSubmitEventCmdImpl</p> and overrides its 
 * <p>performExecute</p> method
 */
public class GiftCenterProcessOrderSubmitEventCmdImpl extends ProcessOrderSubmitEventCmdImpl

{

        private static final String COPYRIGHT = "(c) Copyright Example Commerce Software 1996,2008";

        /**
         * Class name passed with METHODNAME to the trace and logp calls so that log lines identify
         * their source.
         */
        private static final String CLASSNAME = GiftCenterProcessOrderSubmitEventCmdImpl.class.getName();

        private static final Logger LOGGER = LoggingHelper.getLogger(GiftCenterProcessOrderSubmitEventCmdImpl.class);

        private final static String COMMA = ",";
        private final static String QUESTION_MARK = "?";
        private final static String EMPTY_STRING = "";
        private final static String SINGLE_QUOTE = "'";
        /**
         * Joined with TIMEFORMAT, separated by a space, to parse the order's placed time and to
         * format creation timestamps; used alone, it strips a date down to its day.
         */
        private final static String DATEFORMAT = "yyyy-MM-dd";
        /**
         * Uses hh, the 12-hour hour field; for the placed time only the date part is kept
         * afterwards, so the hour value does not reach the purchase record.
         */
        private final static String TIMEFORMAT = "hh:mm:ss.SSS";
        private final static String SINGLE_QUOTE_WITH_COMMA = "',";
        
        /**
         * Feature name passed to TagHandlerHelper.isFeatureEnabled in performExecute; gift
         * processing runs only when that call returns true.
         */
        public final static String STORE_FEATURE_NAME_GIFTREGISTRY = "GiftRegistry";
        
        private final static String DEFAULT_PURCHASE_LOCATION = "online";
        
        private final static String ORA_DATEFORMAT_STR = "'yyyy-mm-dd'";
        private final static String ORA_TODATE_FN      = "to_date(";
        
        /**
         * Maximum number of order item ids bound into one IN list in getOrderItemGiftValues;
         * orders with more items are queried in several pages of this size.
         */
        private final int pageSize = new Integer(1000);
        
        /**
         * overrides the <p>ProcessOrderSubmitEventCmdImpl</p> <p>performExecute</p> and executes 
         * parent execute to complete
         * @throws ECException
         */
        @Override
        public void performExecute() throws ECException {   

            final String METHODNAME = "performExecute";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

                LOGGER.entering(CLASSNAME, METHODNAME);

            }

            // The base submit processing runs first, so gift records are written only after it has
            // returned without throwing.
            super.performExecute();
            //making sure the feature is enabled before processing the order. 
            Boolean isEnabled   =    TagHandlerHelper.isFeatureEnabled(STORE_FEATURE_NAME_GIFTREGISTRY);

            // A null result from the feature check counts as disabled, the same as false.
            if ( isEnabled != null && isEnabled){
                processOrder();
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

                LOGGER.exiting(CLASSNAME, METHODNAME);

            }

        }

        private void processOrder() throws ECException

        {
            final String METHODNAME = "processOrder";
            //Fetch the order Id from the command context

            Long orderId = getOrderId();

            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"  Order Id :" + orderId);

            try

            {
                //if order Id is valid, fetch the order item access bean

                if (null != orderId)

                {
                    OrderAccessBean orderAccessBean = new OrderAccessBean();

                    // The access bean is keyed by the decimal string of the order id and must be
                    // instantiated before getOrderItems can be read.
                    orderAccessBean.setInitKey_orderId(Long.toString(orderId.longValue()));

                    orderAccessBean.instantiateEntity();

                    OrderItemAccessBean[] orderItems = orderAccessBean.getOrderItems();

                    // Gift data for every item is read up front in batched queries instead of one
                    // query per item; the map keys are order item ids in string form.
                    Map orderItemGiftValuesMap = getOrderItemGiftValues(orderItems);
                    List  orderItemGiftValues = null;

                    //Iterate through all the orderitemgift items
                    if (orderItemGiftValuesMap == null || orderItemGiftValuesMap.isEmpty()) return;

                    // Items without an ORDERITEMGIFT row, or whose EXTERNAL_ID is empty, keep
                    // giftListExternalId empty and fall through the check further down, so only
                    // gift items cause registry writes.
                    for (int i = 0; i < orderItems.length; i++){

                        OrderItemAccessBean orderItem = orderItems[i];

                        Long orderItemsId  = orderItem.getOrderItemIdInEntityType();

                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"orderItemsId :" + orderItemsId);

                        final Long addressId   = orderItem.getAddressIdInEntityType();
                        final Long memberId    = orderItem.getMemberIdInEntityType();

                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"addressId :" + addressId);

                        final Double quantity  = orderItem.getQuantityInEntityType();

                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"quantity :" + quantity);

                        if ( null != orderItemGiftValuesMap){
                            // The lookup key must match the String.valueOf form used when the map
                            // was built, for example id 12345 is looked up as "12345"; a missing
                            // key yields null and resets the values for this item.
                            orderItemGiftValues = (List)orderItemGiftValuesMap.get(orderItemsId.toString());
                        }

                        String giftListExternalId = EMPTY_STRING;
                        int    shipToRegistrant   = 0;

                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"Before check orderItemGiftValues:" + orderItemGiftValues);

                        //if orderItemGiftValues associated with this order item is not null
                        //check for gift list external identifiers and registrant related data
                        if ( null != orderItemGiftValues && orderItemGiftValues.size() > 0){
                            // Index 0 is EXTERNAL_ID and index 1 is SHIPTORGSTRNT, the order in
                            // which getOrderItemGiftValues slices each row; values of another type
                            // are ignored and leave the defaults set above.
                            final Object externalId  = orderItemGiftValues.get(0);
                            if ( null != externalId && externalId instanceof String)
                                giftListExternalId = (String)externalId;

                            final Object registrant  = orderItemGiftValues.get(1);
                            if ( null != registrant && registrant instanceof Integer)
                                shipToRegistrant = ((Integer)registrant).intValue();

                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"The orderItemGiftValues has values.");
                        }
                        
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "giftListExternalId: " + giftListExternalId);
                        //Processing will continue only if the gift list external identifier returned from orderItemGiftValues 
                        //is not empty meaning this is a gift order item
                        //for non-gift items, the external identifier is empty and the processing will not continue
                        if ( null != giftListExternalId && giftListExternalId.length()>0){

                            //Resolve the external gift identifier associated with the order item
                            Long giftListInternalIdentifier = resolveGiftListIdentifier(giftListExternalId);

                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Resolved the external identifier " + 
                                        giftListExternalId + " to internal identifier " + giftListInternalIdentifier);


                            //Entry point for purchase record and gift item table updates
                            String partNumber         = orderItem.getPartNumber();

                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"partNumber :" + partNumber);

                            // The placed time arrives as a string; only its date part reaches the
                            // purchase record.
                            final String placedDateStr      = orderAccessBean.getPlaceOrderTime();

                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"placedDateStr :" + placedDateStr);

                            String placedDate = "";
                            // The pattern expects date, a space, then time with milliseconds; a
                            // string in another layout falls into the ParseException branch below.
                            SimpleDateFormat dateFormat = new SimpleDateFormat(DATEFORMAT + " " + TIMEFORMAT);

                            if ( placedDateStr != null && placedDateStr.length() >0) {

                                //falls back to the current date if the order date cannot be parsed
                                Date datePlaced = new Date();

                                try 
                                {
                                    // On a parse failure datePlaced keeps the current time set
                                    // above, so the purchase is dated today.
                                    datePlaced      = dateFormat.parse(placedDateStr);

                                } catch (ParseException e) {
                                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error while parsing the datePlaced string to date");
                                }                                
                                //keep only the date part of the order date
                                SimpleDateFormat partDateFormat = new SimpleDateFormat(DATEFORMAT);
                                // Formatting with the date-only pattern drops the time, giving a
                                // yyyy-MM-dd string in the form java.sql.Date.valueOf reads
                                // further down.
                                placedDate = partDateFormat.format(datePlaced);

                            } 

                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"placedDate :" + placedDate);


                            //get the gift giver address id for this member
                            Long giftGiverAddressId = getGiftGiverAddress(memberId);

                            //create a new entry in GRADDR with same details as the gift giver's address
                            Long newAddressId            = copyAddress(giftGiverAddressId);

                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,"newAddressId  :" + newAddressId + ", if this is null, the GRADDR entry is NOT created " );

                            //the part aux key is taken from the CATENTRY table
                            Long partAuxKey           = getPartAuxKey( partNumber );
                            
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"partAuxKey  :" + partAuxKey );
                                                    
                            //using the gift list internal id and partnumber (of order item), get gift item identifier
                            Long giftItemId = getGiftItemIdentifier(partNumber, giftListInternalIdentifier);

                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"giftItemId  :" + giftItemId  );
                            
                            //create a purchase record using all these data
                            //for purchase date, use date placed from order access bean
                            //Transaction Id - the order Id
                            //Registrant memo - empty for a new purchase
                            //Purchase location is Defaulted to online
                            //For created and updated time, use current timestamp
                            String createDateStr  = dateFormat.format(new Date());

                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"createDateStr  :" + createDateStr  );	

                            // The quantity is truncated to an int for the purchase row, e.g. 3.0
                            // becomes 3 and 2.5 becomes 2, while updateQuantityBought below adds
                            // the full Double; the order id string serves as the transaction id.
                            createPurchaseRecord(giftListInternalIdentifier, newAddressId, orderItemsId, giftItemId, 
                                                 createDateStr, createDateStr, 
                                                 java.sql.Date.valueOf(placedDate), new Integer(0), 
                                                 new Double(quantity).intValue(), Long.toString(orderId.longValue()), "", 
                                                 DEFAULT_PURCHASE_LOCATION, partNumber, partAuxKey );

                            //Update the quantity bought for this catentry in gift item table
                            if (null != giftItemId ) {
                                // Adds this item's quantity to the registry's bought count; it
                                // runs once per order item, so two lines for the same part in one
                                // order each add their own quantity.
                                updateQuantityBought(giftItemId, quantity);
                            }

                            //Check if the registry being completed and the external identifier matches
                            //then update the registry status to completed
                            completeRegistry(giftListExternalId, giftListInternalIdentifier);
                        }
                    }
                }        

            } catch (NoResultException ex)

                {
                    // NoResultException from the order lookup maps to the same finder error
                    // message as FinderException.
                    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,CLASSNAME, METHODNAME, ex);
                }
            catch (CreateException ex) {
                throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, ex);
            } catch (FinderException ex) {
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ex);
            } catch (NamingException ex) {
                throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
            } catch (RemoteException ex) {
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ex);
            }

        }

	/**
	 * Retrieves the gift giver address
	 * @return addressId, gift giver's address id
	 * @throws ECSystemException
	 */
	private Long getGiftGiverAddress(final Long memberId)throws ECSystemException{

        final String METHODNAME = "getGiftGiverAddress(Long memberId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }

        //Select the gift giver's billing address, preferring the primary one, otherwise the latest created.
        Object addressId = null;
        Object isPrimary = null;
        try {
            // A null member id skips the query, leaving addressId null so that the method returns
            // null.
            if( null != memberId ){

                // Only rows with status P and address type SB or B qualify, and the newest
                // LASTCREATE comes first.
                final String selQueryAddress ="" +
                        " select ADDRESS_ID,ISPRIMARY" +
                        " from ADDRESS" +
                        " where MEMBER_ID = ?" +
                        " and status='P'" +
                        " and (ADDRESSTYPE ='SB' or ADDRESSTYPE='B')"+
                        " ORDER BY LASTCREATE DESC "
                ;

                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"selQueryAddress :" + selQueryAddress);

                //Utility query executor         
                ServerJDBCHelperBean bean = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
                // The member id is bound as a query parameter rather than joined into the SQL
                // text.
                Vector resultAddress = bean.executeParameterizedQuery(selQueryAddress, new Object[]{memberId});

                // Example: rows A (newest, ISPRIMARY 0), B (ISPRIMARY 1), C: A is taken first,
                // then B replaces it and the loop stops at B. With no primary row, every row
                // overwrites addressId, so the value left is from the final row, the one with the
                // earliest LASTCREATE.
                for (Object object : resultAddress) {

                    if (object instanceof Vector) {

                        Vector result = (Vector) object;

                        addressId = result.get(0);
                        
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"addressId  " + addressId);

                        isPrimary = result.get(1);
                        
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"isPrimary  " + isPrimary);
                        
                        // ISPRIMARY is compared as trimmed text, so either a numeric or a
                        // character column holding 1 matches.
                        if (null != isPrimary && isPrimary.toString().trim().equals("1")) {
                            break;
                        }
                    }
                }
            }

        } catch (SQLException ex) {
            throw new ECSystemException (ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ex);
        } catch (NamingException ex) {
            throw new ECSystemException (ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
        }

        if ( addressId == null ) {

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

                LOGGER.exiting(CLASSNAME, METHODNAME, "Address Id is NULL ");
            }
            //if no address is found, return null, as insert will fail with any
            // random address Id.
            return null;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(CLASSNAME, METHODNAME, "Address Id returned " + addressId);
        }

        // The column value is converted through its string form, so any integral JDBC type parses
        // as a long.
        return Long.parseLong(addressId.toString());
    }

	/**
	 * Adds the quantity sent in as parameter to QUANTITYBOUGHT of the gift item
	 * @param giftItemId
	 * @param quantity
	 * @throws ECSystemException
	 */
	private void updateQuantityBought(Long giftItemId, Double quantity)throws ECSystemException{
		
		final String METHODNAME = "updateQuantityBought(Long giftItemId, Double quantity)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }
		
		ServerJDBCHelperBean bean = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
		//Adding the quantity bought from order item to quantity bought in the gift item table
		String updateSQL = "UPDATE GRGFTITM SET QUANTITYBOUGHT = QUANTITYBOUGHT + ?  WHERE GIFTITEM_ID = ?";
		
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"update SQL :" + updateSQL);
		
		int result = 0;
		
		try {
			// Parameters follow the placeholders, quantity first and then GIFTITEM_ID; the
			// addition is done in SQL, so no read of the current count is needed.
			result = bean.executeParameterizedUpdate(updateSQL, new Serializable[]{quantity, giftItemId});
		} catch (SQLException ex) {
			throw new ECSystemException (ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ex);
		} catch (NamingException ex) {
			throw new ECSystemException (ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            // The updated row count is only logged; zero rows raises nothing.
            LOGGER.exiting(CLASSNAME, METHODNAME,"updated rows :" + result);

        }
	}
	
	 /**
	 * Checks whether the registry is getting completed, if so sets status column in 
	 * database table to 'completed' Tests if the registry being completed and external identifiers 
	 * are same if true, updates the status of the registry to completed
	 * 
	 * @param giftListExtIdentifier - using external identifier as external 
	 * identifier is used to retrieve registry in GC pages
	 * @param giftListInternalIdentifier - using internal identifier as internal 
	 * identifier is used to create purchase record
	 * @throws ECSystemException
	 */
	private void completeRegistry(String giftListExtIdentifier, Long giftListInternalIdentifier)throws ECSystemException{
		
		final String METHODNAME = "completeRegistry(String giftListExtIdentifier,Long giftListInternalIdentifier)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }
		
		GiftCenterContext gcContextObj = null;
		try 
		{
			ActivityToken activityToken = getCommandContext().getActivityToken();
			// The context is fetched by its class name through the command's activity token; any
			// failure here, including a failed cast, becomes an ECSystemException.
			gcContextObj = (GiftCenterContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.giftcenter.context.GiftCenterContext");
		} catch (Exception ex) {
			throw new ECSystemException (ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ex);
		}
		
		if ( null != gcContextObj) {			
			
			String registryBeingCompleted = gcContextObj.getGiftListBeingCompleted();
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"registryBeingCompleted :" + registryBeingCompleted);
			
			// Nothing changes unless the session names a registry that is being completed.
			if ( null != registryBeingCompleted && registryBeingCompleted.length()>0) {
				Long registryId = null;
				try {

					// A non-numeric value throws NumberFormatException, which the catch below
					// wraps as a generic system error.
					registryId = Long.parseLong(registryBeingCompleted);
					if (registryId.longValue() == giftListInternalIdentifier.longValue()) {
						
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"registryBeingCompleted" + registryId.longValue() 
								+ " is equal to giftListInternalIdentifier " + giftListInternalIdentifier.longValue() 
								+ ", removing the GiftListExtIdAccesed and setting GiftListBeingCompleted to null" );
						
						// On a match, the external id is removed from the context's accessed ids
						// and the being-completed marker is cleared; an order for another registry
						// leaves the session state as it was.
						gcContextObj.removeGiftListExtIdAccessed(giftListExtIdentifier);
						gcContextObj.setGiftListBeingCompleted(null);						
					} 
					else 
					{							
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"registryBeingCompleted " + registryId.longValue() 
								+ "value not equals to the giftListInternalIdentifier " + giftListInternalIdentifier.longValue());
					}

				}
				catch (Exception e) {
					throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
				}
				//mark the registry as completed only if it is the registry being completed
				if (registryId.longValue() == giftListInternalIdentifier.longValue()) {
					updateCompletionStatus(giftListExtIdentifier);
				}
			}
		} 
		else 
		{
			new ECApplicationException(new ECMessage("Failed to load the gift center context, registry is not set completed")
											, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
		
	}
	
	 /**
     * Gets a line of the address row, copies the same and inserts a new row in the GRADDR table     
     * and returns the newly created address key as entered in GRADDR table
     *     
     * @throws ECSystemException
     */
    public Long copyAddress(Long addressId) throws ECSystemException {

         final String METHODNAME = "copyAddress()";

        ServerJDBCHelperBean bean = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // A gift giver without a billing address gets no GRADDR row; null is returned and the
        // purchase record is stored without an address.
        if (null == addressId){
            return null;
        }

        // Returns 0 when no ADDRESS row matches, because no insert is made in that case.
        long retAddressId = 0;

        try {

            StringBuilder paramStrBuilder = null;
            List valueParameters = null;
            int returnVal = 0;
            // Column names and values are collected side by side, so the nth name in
            // paramStrBuilder pairs with the nth value in valueParameters.
            if ( null != addressId){

                paramStrBuilder = new StringBuilder();
                valueParameters = new ArrayList();

                bean = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);

                // Eighteen columns are read in a fixed order, and the result.get indexes 0 to 17
                // below depend on it.
                String query = "SELECT LASTNAME,FIRSTNAME,MIDDLENAME,ADDRESS1,ADDRESS2,ADDRESS3,CITY,STATE,COUNTRY,ZIPCODE,EMAIL1,EMAIL2,PERSONTITLE,PHONE1,PHONE2,MOBILEPHONE1,BUSINESSTITLE,FAX1 "
                    + "FROM ADDRESS where ADDRESS_ID = ?";

                LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "Executing SELECT query :" + query);

                Vector results = bean.executeParameterizedQuery(query, new Object[]{addressId.longValue()});

                // Each matching row leads to an insert with a freshly generated key; a lookup that
                // finds no row inserts nothing.
                for (Object object : results) {
                    if (object instanceof Vector) {
                        Vector result = (Vector) object;
                        // The casts assume character columns; every value read here is used as
                        // text.
                        String lastName = (String) result.get(0);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "LASTNAME is " + lastName);
                        // Null and empty values are both left out of the insert, so GRADDR
                        // receives only the columns that hold data.
                        if (null != lastName  && lastName.length()>0){
                            paramStrBuilder.append("LASTNAME"+COMMA);
                            valueParameters.add(lastName);
                        }

                        String firstName = (String) result.get(1);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "FIRSTNAME is " + firstName);
                        if (null != firstName && firstName.length()>0){
                            paramStrBuilder.append("FIRSTNAME"+COMMA);
                            valueParameters.add(firstName);
                        }

                        String middleName = (String) result.get(2);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "MIDDLENAME is " + middleName);
                        if (null != middleName && middleName.length()>0){
                            paramStrBuilder.append("MIDDLENAME"+COMMA);
                            valueParameters.add(middleName);
                        }

                        String address1 = (String) result.get(3);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "ADDRESS1 is " + address1);
                        if (null != address1 && !EMPTY_STRING.equals(address1)){
                            paramStrBuilder.append("ADDRESS1"+COMMA);
                            valueParameters.add(address1);
                        }

                        String address2 = (String) result.get(4);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "ADDRESS2 is " + address2);
                        if (null != address2 && !EMPTY_STRING.equals(address2)){
                            paramStrBuilder.append("ADDRESS2"+COMMA);
                            valueParameters.add(address2);
                        }

                        String address3 = (String) result.get(5);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "ADDRESS3 is " + address3);
                        if (null != address3 && !EMPTY_STRING.equals(address3)){
                            paramStrBuilder.append("ADDRESS3"+COMMA);
                            valueParameters.add(address3);
                        }

                        String city = (String) result.get(6);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "CITY is " + city);
                        if (null != city && !EMPTY_STRING.equals(city)){
                            paramStrBuilder.append("CITY"+COMMA);
                            valueParameters.add(city);
                        }

                        String state = (String) result.get(7);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "STATE is " + state);

                        if (null != state && !EMPTY_STRING.equals(state)){
                            paramStrBuilder.append("STATE"+COMMA);
                            valueParameters.add(state);
                        }

                        String country = (String) result.get(8);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "COUNTRY is " + country);

                        if (null != country && !EMPTY_STRING.equals(country)){
                            paramStrBuilder.append("COUNTRY"+COMMA);
                            valueParameters.add(country);
                        }

                        String zipcode = (String) result.get(9);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "ZIPCODE is " + zipcode);

                        if (null != zipcode && !EMPTY_STRING.equals(zipcode)){
                            paramStrBuilder.append("ZIPCODE"+COMMA);
                            valueParameters.add(zipcode);
                        }

                        String email1 = (String) result.get(10);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "EMAIL1 is " + email1);
                        if (null != email1 && !EMPTY_STRING.equals(email1)){
                            paramStrBuilder.append("EMAIL1"+COMMA);
                            valueParameters.add(email1);
                        }

                        String email2 = (String) result.get(11);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "EMAIL2 is " + email2);
                        if (null != email2 && !EMPTY_STRING.equals(email2)){
                            paramStrBuilder.append("EMAIL2"+COMMA);
                            valueParameters.add(email2);
                        }

                        //PersonTitle is mapped to Title
                        String title = (String) result.get(12);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "TITLE is " + title);
                        if (null != title && !EMPTY_STRING.equals(title)){
                            paramStrBuilder.append("TITLE"+COMMA);
                            valueParameters.add(title);
                        }

                        String phone1 = (String) result.get(13);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "PHONE1 is " + phone1);
                        if (null != phone1 && !EMPTY_STRING.equals(phone1)){
                            paramStrBuilder.append("PHONE1"+COMMA);
                            valueParameters.add(phone1);
                        }

                        String phone2 = (String) result.get(14);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "PHONE2 is " + phone2);
                        if (null != phone2 && !EMPTY_STRING.equals(phone2)){
                            paramStrBuilder.append("PHONE2"+COMMA);
                            valueParameters.add(phone2);
                        }

                        //MobilePhone is mapped to Phone3
                        String phone3 = (String) result.get(15);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "PHONE3 is " + phone3);
                        if (null != phone3 && !EMPTY_STRING.equals(phone3)){
                            paramStrBuilder.append("PHONE3"+COMMA);
                            valueParameters.add(phone3);
                        }

                        //BusinessTitle is mapped to Suffix
                        String suffix = (String) result.get(16);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "SUFFIX is " + suffix);
                        if (null != suffix && !EMPTY_STRING.equals(suffix)){
                            paramStrBuilder.append("SUFFIX"+COMMA);
                            valueParameters.add(suffix);
                        }

                        String fax = (String) result.get(17);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "FAX is " + fax);
                        if (null != fax && ! EMPTY_STRING.equals(fax)){
                            paramStrBuilder.append("FAX"+COMMA);
                            valueParameters.add(fax);
                        }

                        // The key is drawn only after a row is found, and ADDRESS_ID is always
                        // appended last, so the column list is never empty when the insert is
                        // built.
                        retAddressId = generateUniqueAddressKey();
                        paramStrBuilder.append("ADDRESS_ID"+COMMA);
                        valueParameters.add(new Long(retAddressId));

                        // Example: with only LASTNAME and CITY present, the text is INSERT INTO
                        // GRADDR(LASTNAME,CITY,ADDRESS_ID,) VALUES(?,?,?,) before the cleanup
                        // below.
                        StringBuilder strQuery = new StringBuilder("INSERT INTO GRADDR(").append(paramStrBuilder.toString()).append(") VALUES(");

                        for ( int i=0; i< valueParameters.size();i++){

                            // One placeholder per collected value keeps the count equal to the
                            // number of columns.
                            strQuery.append(QUESTION_MARK +COMMA);
                        }

                        strQuery.append(")");

                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "Query before filtering ,) " + strQuery.toString());

                        //remove the trailing commas before the closing brackets
                        for ( int index = strQuery.indexOf(",)"); index >0; index = strQuery.indexOf(",)")){

                            strQuery.delete(index, index+1);
                        }

                        // Array order equals column order, which the positional placeholders
                        // require.
                        Serializable[] serializedValued = (Serializable[])valueParameters.toArray(new Serializable[0]);

                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "Final insert query " + strQuery);
                        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "Final list of parameters for the query " + valueParameters.toString());

                        returnVal = bean.executeParameterizedUpdate(strQuery.toString(), serializedValued);

                        // A non-positive count is only logged, and retAddressId is still returned
                        // to the caller.
                        if (returnVal <= 0) {

                            LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "Insert failed, returning NULL");

                            new ECApplicationException(new ECMessage("Failed executing SQL "+strQuery.toString()) , CLASSNAME, METHODNAME);
                        }
                    }
                }
            }

        } catch (SQLException ex) {
            throw new ECSystemException (ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ex);
        } catch (NamingException ex) {
            throw new ECSystemException (ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
        }

        LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "Insert successfull, returning Address Id " + retAddressId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return retAddressId;
    }

  /**
     * Inserts a new row of data into the GRPURREC table identifying a new purchase has been made
     * @param giftRegistryId
     * @param addressId
     * @param orderItemId
     * @param giftItemId
     * @param createdTimeStr
     * @param updatedTimeStr
     * @param purchasedDate
     * @param isNoteSent
     * @param purchaseQty
     * @param transactionId
     * @param registrantMemo
     * @param purchaseLocation
     * @param partNumber
     * @param partAuxKey
     * @throws ECSystemException
     */
    private void createPurchaseRecord(final Long giftRegistryId ,final Long addressId, final Long orderItemId, final Long giftItemId, final String createdTimeStr,
                                     final String updatedTimeStr, final java.sql.Date  purchasedDate, final Integer isNoteSent,
                                     final Integer  purchaseQty, final String transactionId, final String registrantMemo,
                                     final String purchaseLocation,
                                     final String partNumber, final Long partAuxKey) throws ECSystemException{

        ServerJDBCHelperBean bean = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);

        final String METHODNAME = "createPurchaseRecord";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }

        int result = 0;

        // Thirteen columns and thirteen placeholders; the additions below must stay in exactly
        // this order.
        final String insertQuery =
            "Insert into GRPURREC(PURCHASERECORD_ID, GIFTREGISTRY_ID, ADDRESS_ID, ORDERITEMID, GIFTITEM_ID, "
            + "PURCHASEDATE, STATUS, ISNOTESENT, PURCHASEQUANTITY, TRANSACTIONID, PURCHASELOCATION, PARTNUMBER, PARTAUXKEY)"
            + " values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        final List insertQueryParameters = new ArrayList();

        try {
            // The key is taken from the grpurrec key entry before the null checks, so a key is
            // used up even when the parameters are not filled in.
            final Long recordKey = generateUniquePurchaseRecordKey();
            //the parameters are only filled in when the record key,
            //gift list Id and purchase date are all present
            if (null != recordKey && null !=giftRegistryId && null != purchasedDate) {

                // Parameters are added in column order, starting with PURCHASERECORD_ID and
                // GIFTREGISTRY_ID.
                insertQueryParameters.add(recordKey);
                insertQueryParameters.add(giftRegistryId);

                // An SQL NULL is bound when the gift giver has no address.
                insertQueryParameters.add(addressId);
                insertQueryParameters.add(orderItemId);

                // An SQL NULL is bound when no gift item id is found.
                insertQueryParameters.add(giftItemId);

                // The caller builds purchasedDate from the yyyy-MM-dd order date, so it carries no
                // time of day.
                insertQueryParameters.add(purchasedDate);

                // STATUS and ISNOTESENT, in that order, are both bound as the text 0.
                insertQueryParameters.add("0");
                insertQueryParameters.add("0");
                // purchaseQty is already a whole count, truncated by the caller from the item's
                // Double quantity.
                insertQueryParameters.add(new Integer(purchaseQty));
                insertQueryParameters.add(transactionId);
                //not capturing the  registrant memo
                //defaulting the gift location to online
                insertQueryParameters.add("online");
                insertQueryParameters.add(partNumber);
                
                // PARTAUXKEY is bound as text: the key's decimal string, or a fixed string of two
                // quote characters when no key was found.
                if (null != partAuxKey) {

                    insertQueryParameters.add(partAuxKey.toString());      
                } else {

                    insertQueryParameters.add("''");
                }
            }
            final Serializable[] serializedValued =
                (Serializable[]) insertQueryParameters.toArray(new Serializable[0]);
            
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"Executing query :" + insertQuery);
            
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"Query parameters:" + insertQueryParameters.toString());

            //Utility query executor
            result =
                    bean.executeParameterizedUpdate(insertQuery,
                                                    serializedValued);

        } catch (SQLException ex) {
            throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,
                                        CLASSNAME, METHODNAME, ex);
        } catch (NamingException ex) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
                                        CLASSNAME, METHODNAME, ex);
        }
        if (result < 1) {
            new ECApplicationException(new ECMessage("Failed executing SQL " +
                                                     insertQuery.toString()),
                                       CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(CLASSNAME, METHODNAME);

        }

    }
      
	/**
	 * Reads MEMBER_ID from the CATENTRY row with this part number and returns it as the part aux
	 * key; null for an empty part number or no matching row, and the last row read when several
	 * match.
	 */
	private Long getPartAuxKey(String partNumber)throws ECSystemException{
        
        final String METHODNAME = "getPartAuxKey";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }
        Object partAuxKey = null;
        if ( null != partNumber && partNumber.length()>0) {
            String selQueryCatalog ="" +
            " select MEMBER_ID" +
            " from CATENTRY" +
            " where PARTNUMBER = ?"
            ;
            
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"selQueryCatalog :" + selQueryCatalog);
            
            try {
                Vector resultPartAuxKey = ((ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class))
                    .executeParameterizedQuery(selQueryCatalog, new Object[]{partNumber});
                
                for (Object object : resultPartAuxKey) {
                    if (object instanceof Vector) {
                        Vector result = (Vector) object;                    
                        partAuxKey = result.get(0);
                    }
                }
            } catch (SQLException ex) {
                throw new ECSystemException (ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ex);
            } catch (NamingException ex) {
                throw new ECSystemException (ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME, METHODNAME);
            
        }
        if ( partAuxKey == null ) {

            return null;
        }
        // Conversion goes through the string form, so any integral column type parses.
        return Long.parseLong(partAuxKey.toString());

	}
	
	/**
	 * Using Giftlist internal ID and partnumber to retrieve the gift item identifier 
	 * @param partNumber
	 * @param giftListInternalIdentifier
	 * @return the gift item identifier, or null if none is found
	 * @throws ECSystemException
	 */
	private Long getGiftItemIdentifier(String partNumber, Long giftListInternalIdentifier)throws ECSystemException{
		
		final String METHODNAME = "getGiftItemIdentifier()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }
		
		// Matching on both part number and registry keeps the same part in two registries apart;
		// when several rows match, the loop below keeps the last one read.
		String selQueryGiftItems ="" +
		" select GIFTITEM_ID" +
		" from GRGFTITM" +
		" where PARTNUMBER = ?" + 
		" and GIFTREGISTRY_ID = ?"
		;
		
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"selQueryCatalog :" + selQueryGiftItems);
		
		Object giftItemId = null;
		try {
			Vector resultGiftItems = ((ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class))
										.executeParameterizedQuery(selQueryGiftItems, (new Object[]{partNumber, giftListInternalIdentifier}));
			
			for (Object object : resultGiftItems) {
			    if (object instanceof Vector) {
			        Vector result = (Vector) object;			        
			        giftItemId = result.get(0);			        
			    }
			}
		} catch (SQLException ex) {
			throw new ECSystemException (ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ex);
		} catch (NamingException ex) {
			throw new ECSystemException (ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME, METHODNAME);
            
        }

		if ( giftItemId == null ) {

			return null;
		}
		
		// Conversion goes through the string form of the column value, as in the other lookups.
		return Long.parseLong(giftItemId.toString());
	}
	
    /**
     * Retrieves OrderItemsId, EXTERNAL_IDs, and SHIPTORGSTRNT for each orderItemsId in ORDERITEMGIFT.
     * The values of EXTERNAL_IDs and SHIPTORGSTRNT related to orderItemsId are stored as a list in the
     * HashMap, with orderItemsId being the map key.
     * 
     * @param orderItemBeans
     * @return HashMap with orderItemsId as key, and list (EXTERNAL_ID, SHIPTORGSTRNT) as value.
     * @throws ECSystemException
     */
    private Map getOrderItemGiftValues(OrderItemAccessBean[] orderItemBeans)throws ECSystemException {
    	
    	final String METHODNAME = "getOrderItemGiftValues()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{orderItemBeans});
            
        }

    	Map  resultMap      = null;
    	List resultList     = null;
    	
    	List orderItemsId = new ArrayList();
    	
    	try {
    		//Retrieving each orderitemids of ORDERITEMS for ORDERITEMGIFT
    		for (int i=0;i<orderItemBeans.length;i++){
				OrderItemAccessBean orderItem = orderItemBeans[i];
				orderItemsId.add(orderItem.getOrderItemIdInEntityType());
    		}    		
    		int orderItemsIdSize = orderItemsId.size();    		
    		int capacity = 1 + orderItemsIdSize * 1;
    		resultMap    = new HashMap(capacity);    		
    		//query the ids in pages of at most pageSize parameters
    		for (int i = 0; i < orderItemsIdSize; i = i + pageSize) {
    			StringBuffer selQuery = new StringBuffer("" +
    					" select ORDERITEMS_ID, EXTERNAL_ID, SHIPTORGSTRNT" +
    					" from ORDERITEMGIFT" +
    					" where ORDERITEMS_ID in (");
				int j = 0;
				// Appends one fewer "?," than the page size, and the closing "?)" adds the last;
				// e.g. 2500 ids give pages of 1000, 1000 and 500 placeholders, and a single id
				// gives just "?)".
				for (j = 0; j < pageSize - 1 && j < orderItemsIdSize - i - 1; j++) {
					selQuery.append(QUESTION_MARK +COMMA);
				}
				selQuery.append(QUESTION_MARK + ")");
    			Vector results = ((ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class))
    						 			.executeParameterizedQuery(selQuery.toString(), (orderItemsId.subList(i, i + j + 1).toArray()));
    			if (results != null){    				
    				for (Object object : results) {    					
    				    if (object instanceof Vector) {
    				        resultList = (Vector)object;
    				        // subList(1, 3) keeps EXTERNAL_ID and SHIPTORGSTRNT as a view over the
    				        // row vector; if two rows share an order item id, the later one
    				        // replaces the earlier in the map.
    				        List values = resultList.subList(1, 3);
    				        resultMap.put(String.valueOf(resultList.get(0)), values); 
    				    }   
    				}
    			}
			}
    	} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, e);
    	} catch (SQLException e) {
    		throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, e);
} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, e);
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, e);
		}
    	
    	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME, METHODNAME, resultMap);
            
        }
		
		return resultMap;
	}
    
    /**
     * Resolves the external gift list id to it's internal id.
     * 
     * @param externalIdentifier the external identifier of the gift list.
     * 
     * @return the internal gift list id 
     * 
     * @throws ECException a generic exception in Commerce 
     *  
     *
     */
    private Long resolveGiftListIdentifier(String externalIdentifier) throws ECException
                                                                                {
            
            
            final String METHODNAME = "resolveGiftListIdentifier(String externalIdentifier)";
            

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                
                LOGGER.entering(CLASSNAME, METHODNAME);
                
            }
            
            ServerJDBCHelperBean bean = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
            
            String query = "select GIFTREGISTRY_ID from GRGFTREG where EXTERNALID = ?";
            
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "query to resolve gift list identifier :" + query);
            
            Object giftListId = null;
            
            try {
                    
                    // The external id is trimmed before binding, so a value with leading or
                    // trailing spaces still matches the stored one.
                    Vector results = bean.executeParameterizedQuery(query, new Object[]{externalIdentifier.trim()});
                    
                    for (Object object : results) {
                            
                            if (object instanceof Vector)
                            
                                    {
                                    Vector result = (Vector) object;
                                
                                    // When several rows match, the last one read is the id
                                    // returned.
                                    giftListId = result.get(0);
                                
                                    }
                        }
                
                }
            catch (SQLException ex)
                    {
                    
                    throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,CLASSNAME, METHODNAME, ex);
                    }
            catch (NamingException ex)
                    {
                
                    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
                    }
            // An unknown external id throws ECApplicationException, which passes out of
            // processOrder and stops processing of the order.
            if ( giftListId == null)
                    {
                   
                    throw new ECApplicationException(new ECMessage("Failed executing SQL " + query), CLASSNAME, METHODNAME);
                    }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    {
                    
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                    
                    }
            
            return Long.parseLong(giftListId.toString());
            
            }
    
    
    /**
     * Generates the unique identifier for the GRADDR ADDRESS_ID field.
     *  
     * @return a numeric address key uniquely generated by the key manager
     * @throws ECSystemException
     */
    private Long generateUniqueAddressKey() throws ECSystemException {
    	
    	final String METHODNAME = "generateUniqueAddressKey()"; 

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }
        
        ECKeyManager km = null;

        try {
        	km = ECKeyManager.singleton();
        	
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

                LOGGER.exiting(CLASSNAME, METHODNAME);

            }
            // Keys come from the key manager's graddr entry, separate from the grpurrec entry used
            // for purchase records; the exit trace is written before the key is fetched.
            return km.getNextKeyAsLong("graddr");
        } catch ( CreateKeyException ex) {

            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,CLASSNAME, METHODNAME, ex);

        }catch (javax.persistence.NoResultException ex) {

            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ex);

        } catch (PersistenceException ex) {

            // PersistenceException and RemoteException both map to the remote error message.
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ex);
        }catch (RemoteException ex) {

            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ex);
        } 
    }
    
    /**
     * Generates the unique identifier for the GRPURREC field.
     *  
     * @return a numeric record key uniquely generated by the key manager
     * @throws ECSystemException
     */
    private Long generateUniquePurchaseRecordKey() throws ECSystemException {
    	
    	final String METHODNAME = "generateUniquePurchaseRecordKey()"; 

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }
        
        ECKeyManager km = null;

        try {
        	km = ECKeyManager.singleton();
        	
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

                LOGGER.exiting(CLASSNAME, METHODNAME);

            }
            // Draws from the grpurrec entry, so purchase record keys do not share a sequence with
            // GRADDR keys.
            return km.getNextKeyAsLong("grpurrec");
        } catch ( CreateKeyException ex) {

            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,CLASSNAME, METHODNAME, ex);

        }catch (javax.persistence.NoResultException ex) {

            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ex);

        } catch (PersistenceException ex) {

            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ex);
        }catch (RemoteException ex) {

            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ex);
        } 
    }
    
    /**
     * Sets the STATUS field in the gift registry table to completed
     * for the registry identified by the external identifier.
     * 
     * @param giftlistIdentifier
     * @throws ECSystemException
     */
    private void updateCompletionStatus(String  giftlistIdentifier) throws ECSystemException
                                             
                                            {
            final String METHODNAME = "updateCompletionStatus(String giftlistIdentifier)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

                    {

                    LOGGER.entering(CLASSNAME, METHODNAME);

                    }
            ServerJDBCHelperBean bean = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
            // Matches by EXTERNALID, the identifier the caller removed from the gift center
            // context, and writes the value 2 into STATUS; the updated row count is only logged.
            String updateSQL = "update GRGFTREG set STATUS=2 where EXTERNALID = ?";

            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"update SQL :" + updateSQL);
            
            int result = 0;
            
            try {
                    
                    result = bean.executeParameterizedUpdate(updateSQL, new Serializable[]{giftlistIdentifier});
                
                }
            
            catch (SQLException ex) {
                    
                    throw new ECSystemException (ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ex);
                    
                    }
            
            catch (NamingException ex) {
                
                    throw new ECSystemException (ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ex);
                    
                    }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    
                    LOGGER.exiting(CLASSNAME, METHODNAME,"Updated rows :" + result);
                    
                    }
            
        }
}
