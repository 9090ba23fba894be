/*
 * Renames and/or redescribes an existing price list (a trading position container) that belongs to
 * the command's store. setRequestProperties reads priceListId, name and description, where a
 * missing value means "leave unchanged", and validateParameters requires priceListId.
 * performExecute then checks the store link, loads the container into its copy helper, and rejects
 * a name that another price list of the same store already uses. Finally it commits the copy.
 * Remote, create, naming, finder and other errors are logged and rethrown as
 * ECApplicationException.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.objects.TradingPositionContainerAccessBean;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The implementation class of PriceListUpdateCmd interface.<BR>
 * This command is to update an existing price list and it only can update name and description.
 */
public class PriceListUpdateCmdImpl extends ControllerCommandImpl implements
		PriceListUpdateCmd {
	public final static String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceListUpdateCmdImpl.class);
	private static final String CLASSNAME = PriceListUpdateCmdImpl.class.getName();
	
	/**
	 * Price List Id.
	 */
	private String priceListId;
	
	/**
	 * Name of the updated price list.
	 */
	private String name;
	
	/**
	 * Description of the updated price list.
	 */
	private String description;

	/**
	 * The constructor.
	 */
	public PriceListUpdateCmdImpl() {
		super();
	}

	/**
	 * Only fields that are not null are changed, so an empty string still overwrites the stored
	 * value. With both name and description null, the current values are reloaded and committed
	 * unchanged.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			// The store check runs before the container is loaded, so a price list not linked to
			// this store fails with a finder error before anything is read or set.
			validateRelationshipBetweenStoreAndPriceList(priceListId);
			
			TradingPositionContainerAccessBean tpc = new TradingPositionContainerAccessBean(); 
			
			tpc.setInitKey_tradingPositionContainerId(priceListId);
			
			// Loads the current values into the bean's copy. The setters below change only that
			// copy until commitCopyHelper runs.
			tpc.refreshCopyHelper();
			  
			if( name != null) {  
				//validate if the name is existed or not
				String storeId = WCSStringConverter.IntegerToString(getStoreId()); 
				// findByName can return price lists of any store, so the loops below narrow the
				// duplicate check to lists linked to this store. For example, renaming list 10001
				// to "Sale" in store 10101 fails if list 10002, also named "Sale", is linked to
				// 10101. It passes if 10002 is linked only to store 10202.
				Enumeration enu = tpc.findByName(name); 
				for(;enu.hasMoreElements();) {
					TradingPositionContainerAccessBean tempTPC = 
							(TradingPositionContainerAccessBean)enu.nextElement();
					String tpcId = tempTPC.getTradingPositionContainerId();
					List<String> storeIds = PriceTool.findStoreByPriceListId(tpcId);
					for (int i =0; i < storeIds.size(); i++) {
						if(storeIds.get(i).equals(storeId)) {
							// The list being updated may itself match when its name is unchanged,
							// so only a different id counts as a duplicate.
							if(!tpcId.equals(priceListId) ) {
								throw new ECApplicationException(
									 ECMessage._ERR_DUPLICATE_KEY_EXCEPTION, 
									   CLASSNAME, 
									   METHODNAME,
									   ECMessageHelper.generateMsgParms("Price list name already exists"));
							
							}
						} 
						
					}
				}
				
				//update name
				tpc.setName(name); 
			}
			
			//update description
			if( description != null) {
				tpc.setDescription(description);
			}
			// Both changes are written together here. A duplicate-name error thrown above skips
			// this line, so nothing is saved.
			tpc.commitCopyHelper(); 
		} catch (RemoteException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while updating price list: " + e);
			throw new ECApplicationException(
					ECMessage._ERR_REMOTE_EXCEPTION,
					CLASSNAME, 
					METHODNAME,
					ECMessageHelper.generateMsgParms("Remote error occurred while updating price list: " + e));
		} catch (CreateException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while updating price list: " + e);
			throw new ECApplicationException(
					ECMessage._ERR_CREATE_EXCEPTION, 
					CLASSNAME, 
					METHODNAME,
					ECMessageHelper.generateMsgParms("Create error occurred while updating price list: " + e));
		} catch (NamingException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while updating price list: " + e);
			throw new ECApplicationException(
					ECMessage._ERR_NAMING_EXCEPTION, 
					CLASSNAME, 
					METHODNAME,
					ECMessageHelper.generateMsgParms("Naming error occurred while updating price list: " + e));
		} catch (FinderException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Finder error occurred while updating price list: " + e);
			throw new ECApplicationException(
					ECMessage._ERR_FINDER_EXCEPTION, 
					CLASSNAME, 
					METHODNAME,
					ECMessageHelper.generateMsgParms("Finder error occurred while updating price list: " + e));
		} catch (ECApplicationException e) {
			// Rethrown as is, so duplicate-name and store-link errors keep their own message code
			// instead of being wrapped by the generic catch below.
			throw e;
		} catch (Exception e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while updating price list: " + e);
			throw new ECApplicationException(
					ECMessage._ERR_GENERIC, 
					CLASSNAME, 
					METHODNAME,
					ECMessageHelper.generateMsgParms("Generic error occurred while updating price list: " + e));
		}
		// The exit trace is reached only when no exception was thrown.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * Check if the price list belongs to the specified store.
	 * @param priceListId	The id of the price list.
	 * @throws Exception
	 */
	protected void validateRelationshipBetweenStoreAndPriceList(String priceListId) throws Exception{
		final String METHODNAME = "validateRelationshipBetweenStoreAndPriceList";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[]{priceListId});
		}
		
		String storeId = WCSStringConverter.IntegerToString(getStoreId());
		// Any row for the store and price list pair passes the check. The selected column is never
		// read, only whether the result is empty.
		String CHECK_PRICE_LIST = "select STTPCUSG_ID from STORETPC where STOREENT_ID=? and TRADEPOSCN_ID=?";
		ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
		Object param[] = new Object[2]; 
		param[0] = storeId;
		param[1] = priceListId;
		Vector results = jdbcHelper.executeParameterizedQuery(CHECK_PRICE_LIST, param);  
		
		// An empty result vector means the pair has no STORETPC row, and the store link check
		// fails.
		if(!results.elements().hasMoreElements()) {
			throw new ECApplicationException(
					ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("Cannot find relationship between store " 
							+ storeId + " and price list " + priceListId));
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} 
	}
	
	/**
	 * Validate parameters.
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Base checks run first. Only priceListId is mandatory here; name and description are
		// optional.
		super.validateParameters();
		if ( priceListId == null ){
			throw new ECApplicationException(
					ECMessage._ERR_MISSING_CMD_PARAMETER, 
					CLASSNAME, 
					METHODNAME, 
					ECMessageHelper.generateMsgParms("Missing price list id"));
		}
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Set the property values to the variables.
	 */
	public void setRequestProperties(TypedProperty reqProperties)
			throws ECException {
		final String METHODNAME = "setRequestProperties";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,
					reqProperties);
		}
		// The reads below go through the inherited requestProperties rather than the parameter, so
		// the superclass call must come first. A missing key yields null, which the fields treat
		// as "do not update".
		super.setRequestProperties(reqProperties);
		priceListId = requestProperties.getString("priceListId", null); 
		 
		//if name is not specified, name will not be updated.
		name = requestProperties.getString("name", null); 
		
		//if description is not specified, description will not be updated.
		description = requestProperties.getString("description", null);
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
