/*
 * Looks up price lists (TRADEPOSCN rows linked to stores through STORETPC) and the stores that use
 * them, and converts price rules between the runtime PriceRuleObject and the service-level
 * PriceRuleType. The finder methods that query through ServerJDBCHelperAccessBean catch every
 * exception, log it at trace level and return whatever they had collected, so callers get an empty
 * or partial list instead of an error. findPriceListByStoreIdAndUsage and
 * findListpriceListIdByStoreIdInJ2SE both fall back to a store related through STOREREL when the
 * store itself has no match. isListPriceListEnabled picks one of those two, depending on whether
 * DataLoadHelper reports a J2SE run, and caches the answer per store in a static map shared by all
 * callers. parsePriceRuleObjectToPriceRuleType writes the externalRuleIdentifier attribute that
 * getExternalPriceRuleName later reads back.
 */
package com.ibm.commerce.price.utils;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationFactoryImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.impl.PriceFactoryImpl;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;
import com.ibm.commerce.user.objects.MemberAccessBean;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is a utility class to support pricing operation.
 */
public class PriceTool {	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Passed as the source class to every entering and exiting trace call below.
	 */
	private static final String CLASSNAME = PriceTool.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceTool.class);
	
	/**
	 * Private so the class is never instantiated; every member is static.
	 */
	private PriceTool() {
	}
	
	/**
	 * Find all the price lists of a store.
	 * 
	 * @param storeId
	 * @return A list of price list.
	 */
	public static List findPriceListByStoreId(Integer storeId){
		final String METHODNAME = "findPriceListByStoreId";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId); 
		}
		
		// Created before the try block so the method returns a list even when the query throws,
		// and callers never get null.
		List aPriceList = new ArrayList();
		
		// Only containers not marked for deletion are returned, ordered by container id so
		// repeated calls list them in the same order.
		final String FIND_PRICE_LIST = "select STORETPC.* from STORETPC,TRADEPOSCN where STORETPC.STOREENT_ID=? and STORETPC.TRADEPOSCN_ID=TRADEPOSCN.TRADEPOSCN_ID and TRADEPOSCN.MARKFORDELETE=0 order by TRADEPOSCN.TRADEPOSCN_ID";
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			Serializable[] parameters = {
					storeId
			};
			
			// The helper returns a Vector of rows, each itself a Vector of column values in select
			// order.
			Vector result = jdbcHelper.executeParameterizedQuery(FIND_PRICE_LIST, parameters);
			
			Vector row = null;
			TradingPositionContainerDataBean tpc = null;			
			for (int i = 0; i < result.size(); i++) {
				row = (Vector)result.get(i);				
				tpc = new TradingPositionContainerDataBean();
				// The second column of each STORETPC row is taken as the trading position
				// container id that keys the data bean.
				tpc.setInitKey_tradingPositionContainerId(row.get(1).toString());
				// Each bean is activated one by one inside the loop. If activation throws part way
				// through, the beans already added stay in the list, and the caller receives that
				// partial result.
				DataBeanManager.activate(tpc);
				
				aPriceList.add(tpc);
			}
		} catch (RemoteException e) {
			// Each failure is only logged at trace level and not rethrown; control falls through
			// to return the list as it stands.
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding price list: " + e);
		} catch (CreateException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding price list: " + e);
		} catch (NamingException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding price list: " + e);
		} catch (SQLException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "SQL error occurred while finding price list: " + e);
		} catch (Exception e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while finding price list: " + e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aPriceList); 
		}
		
		return aPriceList;
	}
	
	/**
	 * Find the price lists if: <li>The memeberId matches the memberId of the price list
	 * <li>The storeId matches the storeId of the price list
	 * 
	 * @param name
	 * @param storeId
	 * @param searchCriteria
	 * @return
	 */
	public static List findPriceListByName(String name, Integer storeId, String searchCriteria) {
		// Delegates with both flags true, so the name pattern is also matched against the
		// description.
		return findPriceListByName(name, storeId, searchCriteria, true, true);
	}

	/**
	 * Find the price lists if: <li>The memeberId matches the memberId of the price list
	 * <li>The storeId matches the storeId of the price list
	 * 
	 * @param name
	 * @param storeId
	 * @param searchCriteria 
	 * @param caseSensitive
	 * @param includeDesc if it's true, search by the description. Otherwise ignore description.
	 * @return A list of price list.
	 */
	public static List findPriceListByName(String name, Integer storeId, String searchCriteria, 
			boolean caseSensitive, boolean includeDesc) {
		final String METHODNAME = "findPriceListByName";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The caseSensitive flag is not part of the traced arguments.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {name, storeId, searchCriteria, includeDesc}); 
		}
		
		List aPriceList = new ArrayList();
				
		try {
			// Resolves the store so that its owning member can restrict the search below to price
			// lists owned by that member.
			StoreAccessBean store = new StoreAccessBean();
			store.setInitKey_storeEntityId(WCSStringConverter.IntegerToString(storeId));
			store.refreshCopyHelper();
						
			MemberAccessBean member = new MemberAccessBean();
			member.setInitKey_MemberId(store.getMemberId());
			member.refreshCopyHelper();
			
			// The member id is read as a Long so it binds to the TRADEPOSCN.MEMBER_ID placeholder
			// as a number.
			Long memberId = member.getMemberIdInEJBType();
			final String PERCENT = "%"; 
			
			// Turns the name into a LIKE pattern. For example "sale" becomes "sale%" for
			// starts-with, "%sale%" for contains and "%sale" for ends-with. Any other criterion,
			// including null, leaves the name as it is, so it must match exactly apart from
			// wildcards the caller put in.
			if ("starts-with".equals(searchCriteria)) {
				name = name + PERCENT;
			} else if ("contains".equals(searchCriteria)) {				
				name = PERCENT + name + PERCENT;
			} else if ("ends-with".equals(searchCriteria)) {
				name = PERCENT + name;
			}
			
			String subCondition = null;
			Serializable[] parameters = null;
			
			// The pattern is upper-cased here and the columns are wrapped in UPPER() in the SQL,
			// so the match ignores letter case. For example "Sale%" matches a list named "SALES 2"
			// or "sales".
			name = name.toUpperCase();
			
			// The parameter order must follow the placeholders in the final SQL: the name pattern
			// once per LIKE, then member id, then store id.
			if (includeDesc) {
				subCondition = "(UPPER(TRADEPOSCN.NAME) like ? or UPPER(TRADEPOSCN.DESCRIPTION) like ?)";				
				parameters = new Serializable[] {name, name, memberId, storeId};
			} else {			
				subCondition = "UPPER(TRADEPOSCN.NAME) like ?"; 				
				parameters = new Serializable[] {name, memberId, storeId};
			}
			
			// Joining through STORETPC keeps only containers linked to the given store, and the
			// rows are ordered by container name.
			final String FIND_PRICE_LIST = "select TRADEPOSCN.* from TRADEPOSCN,STORETPC where " + subCondition + " and TRADEPOSCN.MEMBER_ID=? and STORETPC.STOREENT_ID=? and " + 
				"TRADEPOSCN.TRADEPOSCN_ID=STORETPC.TRADEPOSCN_ID and TRADEPOSCN.MARKFORDELETE=0 order by TRADEPOSCN.NAME";
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();			
			
			
			Vector result = jdbcHelper.executeParameterizedQuery(FIND_PRICE_LIST, parameters);
			
			TradingPositionContainerDataBean tpc = null;			
			for (int i = 0; i < result.size(); i++) {
				tpc = new TradingPositionContainerDataBean();
				// The first column of each TRADEPOSCN row is used as the container id. These beans
				// are refreshed through the access bean copy helper, not activated through
				// DataBeanManager as in the other finders.
				tpc.setInitKey_tradingPositionContainerId(((Vector)result.get(i)).get(0).toString());				
				tpc.refreshCopyHelper();				
				
				aPriceList.add(tpc);
			}
		} catch (RemoteException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding price list: " + e);
		} catch (CreateException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding price list: " + e);
		} catch (NamingException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding price list: " + e);
		} catch (SQLException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "SQL error occurred while finding price list: " + e);
		} catch (Exception e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while finding price list: " + e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aPriceList); 
		}
				
		return aPriceList;
	}

	/**
	 * Find the store by price list Id.
	 * 
	 * @param priceListId
	 * @return A list of store.
	 */
	public static List findStoreByPriceListId(String priceListId){
		final String METHODNAME = "findStoreByPriceListId";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceListId); 
		}
		
		List aStore = new ArrayList();
		
		// Every STORETPC link for the given container is returned, whatever its usage.
		final String FIND_PRICE_LIST = "select * from STORETPC where TRADEPOSCN_ID=?";
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			Serializable[] parameters = {
					priceListId
			};
			
			Vector result = jdbcHelper.executeParameterizedQuery(FIND_PRICE_LIST, parameters);
			for(int i = 0; i < result.size(); i++) {
				// The first column of each row is added as a String, so the list holds store id
				// strings and not store beans.
				aStore.add(((Vector)result.get(i)).get(0).toString());
			}
		} catch (RemoteException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding store: " + e);
		} catch (CreateException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding store: " + e);
		} catch (NamingException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding store: " + e);
		} catch (SQLException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "SQL error occurred while finding store: " + e);
		} catch (Exception e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while finding store: " + e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aStore); 
		}
		
		return aStore;
	}
	
	/**
	 * Find the price list for a store by usage. Isrecursive is true, will try to find price list in current store first. If there is no any price list, 
	 * try to find price list using catalog asset store.<br>
	 * Usage is the STTPCUSG identifier, for example "List".<br>
	 *  
	 * @param storeId
	 * @param usage
	 * @return A list of price list.
	 */
	public static List<TradingPositionContainerDataBean> findPriceListByStoreIdAndUsage(Integer storeId, String usage, Boolean isRecursive) {
		final String METHODNAME = "findPriceListByStoreIdAndUsage";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, usage, isRecursive}); 
		}
		
		// Both steps add to this one list, so step 2 only contributes when step 1 found nothing.
		List<TradingPositionContainerDataBean> aPriceList = new ArrayList<TradingPositionContainerDataBean>();
		try {
			//Step1.Find price list using current store id
			final String FIND_PRICE_LIST = "select T.STOREENT_ID,T.TRADEPOSCN_ID,T.STTPCUSG_ID,T.OPTCOUNTER from STORETPC T,STTPCUSG U where T.STOREENT_ID = ? and T.STTPCUSG_ID = U.STTPCUSG_ID AND U.IDENTIFIER = ? ";
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();			
			Serializable[] parameters = {storeId, usage};
			
			Vector result = jdbcHelper.executeParameterizedQuery(FIND_PRICE_LIST, parameters);			
			for (int i = 0; i < result.size(); i++) {
				Vector row = (Vector)result.get(i);
				TradingPositionContainerDataBean tpc = new TradingPositionContainerDataBean();
				tpc.setInitKey_tradingPositionContainerId(row.get(1).toString());
				DataBeanManager.activate(tpc);
				
				aPriceList.add(tpc);
			}
			
			// The identity comparison is true for Boolean.TRUE and for an autoboxed true. A null
			// isRecursive skips the fallback without being unboxed.
			if (Boolean.TRUE == isRecursive && aPriceList.size() == 0) {
				//Step 2. If there is no price list found, try to find price list which is in catalog asset store asscociated with current store.
				final String FIND_PRICELIST_IN_CATALOG_ASSET_STORE = 
					"select T.STOREENT_ID,T.TRADEPOSCN_ID,T.STTPCUSG_ID,T.OPTCOUNTER from STORETPC T,STTPCUSG U " + 
					"where T.STOREENT_ID = (select RELATEDSTORE_ID from STOREREL WHERE STRELTYP_ID = -4 AND STORE_ID =  ? AND RELATEDSTORE_ID != ?) " +
					"and T.STTPCUSG_ID = U.STTPCUSG_ID AND U.IDENTIFIER = ?";
				
				// The store id is bound twice, once as STORE_ID and once to exclude a relation of
				// the store to itself, and the usage is bound third. For example, store 10101 with
				// no "List" price list is looked up through its STOREREL row of type -4 to a
				// different store.
				result = jdbcHelper.executeParameterizedQuery(FIND_PRICELIST_IN_CATALOG_ASSET_STORE, new Serializable[]{storeId, storeId, usage});
				for (int i = 0; i < result.size(); i++) {
					Vector row = (Vector)result.get(i);
					TradingPositionContainerDataBean tpc = new TradingPositionContainerDataBean();
					// The same column layout as step 1 applies, so index 1 is again TRADEPOSCN_ID.
					tpc.setInitKey_tradingPositionContainerId(row.get(1).toString());
					DataBeanManager.activate(tpc);
					
					aPriceList.add(tpc);
				}
			}
		} catch (RemoteException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding price list: " + e);
		} catch (CreateException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding price list: " + e);
		} catch (NamingException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding price list: " + e);
		} catch (SQLException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "SQL error occurred while finding price list: " + e);
		} catch (Exception e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while finding price list: " + e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aPriceList); 
		}
		
		return aPriceList;
	}	
	
	
	/**
	 * Converts a PriceRuleObject to a PriceRuleType. 
	 * 
	 * @param pro - PriceRuleObject to convert 
	 * @return - the converted PriceRuleType 
	 */
	public static PriceRuleType parsePriceRuleObjectToPriceRuleType(PriceRuleObject pro) {
		final String METHODNAME = "parsePriceRuleObjectToPriceRuleType()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME, pro); 
		}
		
		// Stays null when pro is null, so a null input gives a null result and no factory calls
		// are made.
		PriceRuleType prt = null;
		
		if (pro != null){
			prt = PriceFactoryImpl.eINSTANCE.createPriceRuleType();

			prt.setCreatedTime(pro.getCreatedDate());
			// Dependent is true only when the object's dependent value equals
			// PRICE_RULE_DEPENDENT; every other value maps to false.
			prt.setDependent(PriceRuleConstants.PRICE_RULE_DEPENDENT == pro.getDependent());
			prt.setDescription(pro.getDescription());
			// The numeric rule type is narrowed to a short and looked up in the enumeration. The
			// null check on the format below guards the case where no enumeration value matched.
			prt.setFormat(PriceRuleTypeEnumerationType.get(pro.getPriceRuleType().shortValue()));
			prt.setLastUpdateTime(pro.getLastUpdate());
			
			// set up PriceRuleIdentifierType.
			PriceRuleIdentifierType idt = CommerceFoundationFactoryImpl.eINSTANCE.createPriceRuleIdentifierType();
			idt.setUniqueID(pro.getPriceRuleId());
			
			// set up PriceRuleExternalIdentifierType
			PriceRuleExternalIdentifierType edt = CommerceFoundationFactoryImpl.eINSTANCE.createPriceRuleExternalIdentifierType();
			edt.setName(pro.getName());
			
			// set up StoreIdentifierType in the PriceRuleExternalIdentifierType
			StoreIdentifierType sdt = CommerceFoundationFactoryImpl.eINSTANCE.createStoreIdentifierType();
			// The numeric store id is written as its decimal string, for example 10101 becomes
			// "10101".
			sdt.setUniqueID(Integer.toString(pro.getStoreId().intValue()));
			
			edt.setStoreIdentifier(sdt);				
			idt.setExternalIdentifier(edt);			
			// The identifier nests three levels deep: the unique rule id at the top, then an
			// external identifier holding the rule name, which in turn holds the store identifier.
			prt.setPriceRuleIdentifier(idt);
			
			prt.setState(pro.getState());							
						
			// Only EXTERNAL rules carry an element. All other formats produce a PriceRuleType with
			// no price rule elements.
			if (prt.getFormat() != null && PriceRuleTypeEnumerationType.EXTERNAL_LITERAL == prt.getFormat()){ 
				PriceRuleElementObject prRootElement = pro.getRootElement();
				if (prRootElement != null){
					Map rootElementMap = prRootElement.getAttrMap();
					// Exactly one element with one attribute is added, and only when the root
					// element's attribute map has the key. getExternalPriceRuleName scans for that
					// same attribute name.
					if (rootElementMap != null && rootElementMap.containsKey("externalRuleIdentifier")){
						String ruleName = (String) rootElementMap.get("externalRuleIdentifier");
						PriceRuleElementType priceRuleElementType = PriceFactory.eINSTANCE.createPriceRuleElementType();
						FlowElementAttributeType attrType = CommerceFoundationFactory.eINSTANCE.createFlowElementAttributeType();
						attrType.setName("externalRuleIdentifier");
						attrType.setValue(ruleName);
						priceRuleElementType.getElementAttribute().add(attrType);
						prt.getPriceRuleElement().add(priceRuleElementType);
					}
				}
			}			
		}	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, prt); 
		}
		
		return prt;
	}
	
	
	/**
	 *Returns the external price rule name from the price rule type.
	 * 
	 * @param priceRule
	 * @return the external rule name
	 */
	public static String getExternalPriceRuleName (PriceRuleType priceRule){
		final String METHODNAME = "getExternalPriceRuleName()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceRule); 
		}
		
		// Stays null when priceRule is null or when no element has an externalRuleIdentifier
		// attribute.
		String ruleName = null;
		
		if (priceRule != null){ 
			List<PriceRuleElementType> ruleElements = priceRule.getPriceRuleElement(); 
			// Elements and their attributes are scanned in list order, and the first matching
			// attribute wins. Its value is returned at once without looking at later elements.
			for (int i = 0; i < ruleElements.size(); i++){
				PriceRuleElementType aRuleElement = ruleElements.get(i);
				List<FlowElementAttributeType> ruleAttributes = aRuleElement.getElementAttribute(); 
				int j = 0;
				while (j < ruleAttributes.size()){
					if ("externalRuleIdentifier".equals(ruleAttributes.get(j).getName())){
						ruleName = ruleAttributes.get(j).getValue();
						return ruleName;
					}
					j++;
				}
			}
		}		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ruleName); 
		}
		
		return ruleName;
	}
	
	/**
	 * Use catalog entry to find related storeId.
	 * First check the storeIdentifier inside the externalIdentifier of the NounType;
	 * if not present, find the storeId of the catalog entry in the table STORECENT;
	 * otherwise use the storeId of the current command context.
	 */
	public static Integer resolveCatalogEntryOwnerStoreId(CatalogEntryType aNounType) {
		final String METHODNAME = "resolveCatalogEntryOwnerStoreId()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aNounType); 
		}
		
		// The value is filled by the first of three sources that yields one: the store in the
		// external identifier, then STORECENT, then the command context.
		Integer currentStoreId = null;

		// The external identifier's store unique id is parsed as a decimal integer, for example
		// "10101" gives 10101.
		if (aNounType.getCatalogEntryIdentifier().getExternalIdentifier() != null && aNounType.getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
			currentStoreId = Integer.valueOf(aNounType.getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
		} 

		//get the store associated with this catalog entry.
		if (currentStoreId == null) {
			List<Integer> storeIds = new ArrayList<Integer>();
			// A non-numeric catalog entry unique id fails in Long.valueOf. That failure, like the
			// finder errors, is only logged, which leaves storeIds empty and hands the choice to
			// the command context step.
			try {
				//Find all stores related to the catalog entry; the first one is taken as the owner.
				Enumeration emu = (new StoreCatalogEntryAccessBean()).findByCatalogEntryId
									(Long.valueOf(aNounType.getCatalogEntryIdentifier().getUniqueID()));
				while (emu.hasMoreElements()) {
					Integer aStoreId = ((StoreCatalogEntryAccessBean)emu.nextElement()).getStoreEntryIDInEJBType();
					storeIds.add(aStoreId);
				}
			} catch (RemoteException e) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding owner store Id for catalog entry: " + e);
			} catch (CreateException e) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding owner store Id for catalog entry: " + e);
			} catch (NamingException e) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding owner store Id for catalog entry: " + e);
			} catch (NumberFormatException e) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "NumberFormat error occurred while finding owner store Id for catalog entry: " + e);
			} catch (FinderException e) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Finder error occurred while finding owner store Id for catalog entry: " + e);
			}
			// More than one STORECENT row for the entry is reported as a warning, but the method
			// still carries on.
			if (storeIds.size() > 1) {
				LOGGER.warning("There was " + storeIds.size() + " duplicate catalog entry id " + aNounType.getCatalogEntryIdentifier().getUniqueID() + " in table STORECENT");
			}

			// The first store in the order the finder returned it is taken as the owner.
			if (storeIds.size() > 0) {
				currentStoreId = storeIds.get(0);
			}
		}

		if (currentStoreId == null) {
			//Use storeId of the current command context
			ActivityToken newToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
	        CommandContext commandContext= ContextHelper.createCommandContext(newToken);
	        currentStoreId = commandContext.getStoreId();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, currentStoreId); 
		}
		
		return currentStoreId;
	}
	
	/**
	 * Check list price list is enabled by store id.
	 * If storeId is null, return false.
	 * 
	 * @param storeId
	 * */
	public static Boolean isListPriceListEnabled(Integer storeId, Connection dbConn) {
		final String METHODNAME = "isListPriceListEnabled";
		// Defaults to false, which is what a null storeId or any caught failure returns.
		Boolean rt = false;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, dbConn}); 
		}
		
		String priceListId = null;

		try {

			// A null storeId is neither looked up nor cached.
			if (storeId != null) {

				// The map keeps a key with a null value for a store known to have no list price
				// list. containsKey therefore tells that "checked, none found" case apart from a
				// store never checked.
				if (mapStoreListPriceList.containsKey(storeId)) {
					// A cached id means true and a cached null means false. For example, once
					// store 10101 is cached as null, later calls return false without touching the
					// database.
					rt = mapStoreListPriceList.get(storeId) != null;
				} else {
					if (!DataLoadHelper.isJ2SE()) {
						// On the server the lookup runs with isRecursive true, so a store without
						// its own "List" price list can still resolve through its related store.
						// That method catches its own errors, so this call returns at worst an
						// empty list.
						List<TradingPositionContainerDataBean> listpriceLists = findPriceListByStoreIdAndUsage(storeId, "List", Boolean.TRUE);
						if (listpriceLists.size() > 0) {
							rt = true;
							// Only the first matching container's id is cached, even if several
							// were found.
							priceListId = listpriceLists.get(0).getTradingPositionContainerId();
						}
					} else if (DataLoadHelper.isJ2SE() && dbConn != null) {
						priceListId = findListpriceListIdByStoreIdInJ2SE(storeId, Boolean.TRUE, dbConn);
						rt = (priceListId != null);
					}
					// Whatever was found, including null, is cached for the store. If an exception
					// escapes before this line, nothing is cached and the next call queries again.
					mapStoreListPriceList.put(storeId, priceListId);
				}
			} 
		} catch (RemoteException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding list price list: " + e);
		} catch (CreateException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding list price list: " + e);
		} catch (NamingException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding list price list: " + e);
		} catch (Exception e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while finding list price list: " + e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, rt); 
		}
		
		return rt;
	}

	/**
	 * find list price list is id by store id in JSE
	 * 
	 * @param storeId
	 * @param isRecursive
	 * @param dbConn
	 */
	public static String findListpriceListIdByStoreIdInJ2SE(Integer storeId, Boolean isRecursive, Connection dbConn) {
		final String METHODNAME = "findListpriceListIdByStoreIdInJ2SE";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, isRecursive, dbConn}); 
		}
		
		// Stays null when neither the store nor its related store has a "List" price list, or when
		// an SQL error occurs.
		String priceListId = null;
		
		PreparedStatement ps = null;
		ResultSet rs = null;

		//Step1.Find price list using current store id
		final String FIND_PRICE_LIST = "select T.STOREENT_ID,T.TRADEPOSCN_ID,T.STTPCUSG_ID,T.OPTCOUNTER from STORETPC T,STTPCUSG U where T.STOREENT_ID = ? and T.STTPCUSG_ID = U.STTPCUSG_ID AND U.IDENTIFIER = ? ";
		try {
			// Uses the caller's connection and never closes it. Only the statements and result
			// sets created here are closed.
			ps = dbConn.prepareStatement(FIND_PRICE_LIST);
			ps.setInt(1, storeId);
			ps.setString(2, "List");

			rs = ps.executeQuery();

			// Only the first row is read; any further "List" price lists for the store are
			// ignored.
			if (rs.next()) {
				priceListId = rs.getString("TRADEPOSCN_ID");
			}

			// The same identity check as in findPriceListByStoreIdAndUsage: only Boolean.TRUE
			// enables the fallback, and null disables it.
			if (Boolean.TRUE == isRecursive && priceListId == null) {
				//Step 2. If there is no price list found, try to find price list which is in catalog asset store asscociated with current store.
				final String FIND_PRICELIST_IN_CATALOG_ASSET_STORE = 
					"select RELATEDSTORE_ID from STOREREL WHERE STRELTYP_ID = -4 AND STORE_ID = ? AND RELATEDSTORE_ID != ?";
				// The first result set and statement are closed before the variables are
				// reassigned. The finally block only closes the last objects held in rs and ps, so
				// the earlier ones would otherwise stay open.
				rs.close();
				ps.close();
				// The fallback runs in two queries. It first finds the related store id through
				// STOREREL type -4, excluding the store itself, then reruns the step 1 query for
				// that store.
				ps = dbConn.prepareStatement(FIND_PRICELIST_IN_CATALOG_ASSET_STORE);
				ps.setInt(1, storeId);
				ps.setInt(2, storeId);

				rs = ps.executeQuery();

				if (rs.next()) {
					// RELATEDSTORE_ID is read as a String and parsed, for example "10001" becomes
					// 10001, before it is bound with setInt.
					Integer catalogAssetStore = Integer.valueOf(rs.getString("RELATEDSTORE_ID"));
					rs.close();
					ps.close();
					// This reuses FIND_PRICE_LIST with the related store's id in place of the
					// original store id.
					ps = dbConn.prepareStatement(FIND_PRICE_LIST);
					ps.setInt(1, catalogAssetStore);
					ps.setString(2, "List");

					rs = ps.executeQuery();

					if (rs.next()) {
						priceListId = rs.getString("TRADEPOSCN_ID");
					}
				}
			}
		} catch (SQLException e) {
			// SQL errors are logged at trace level only, and the method returns the id as found so
			// far, which is usually null.
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "SQL error occurred while finding list price list: " + e);
		} finally {

			// JDBC defines close on an already closed ResultSet or Statement as a no-op, so this
			// is harmless after the explicit closes in step 2. Failures to close are logged as
			// warnings and do not change the result.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (LOGGER.isLoggable(Level.WARNING))
						LOGGER.log(Level.WARNING, "Error:" + e.toString());
				}
			}

			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					if (LOGGER.isLoggable(Level.WARNING))
						LOGGER.log(Level.WARNING, "Error:" + e.toString());
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, priceListId); 
		}
		
		return priceListId;
	}

	/**
	 * Maps a store ID to its list price list ID, or to null when the store has none. Entries are
	 * only added, never removed, and the map is shared across threads through a synchronized wrapper.
	 */
	private static Map<Integer, String> mapStoreListPriceList = Collections.synchronizedMap(new HashMap<Integer, String>());
}
