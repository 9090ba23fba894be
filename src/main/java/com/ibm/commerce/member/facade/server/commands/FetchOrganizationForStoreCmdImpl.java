package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.util.oagis.SearchParameters;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupCache;
import com.ibm.commerce.user.objsrc.MemberGroupMemberCache;
import com.ibm.commerce.user.objsrc.OrganizationCache;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * This command implementation will fetch the organizations matching the
 * organization name search condition when the usage is PriceRuleCondition.
 * <p>
 * The default organization is always considered. In addition, the
 * organizations in the RegisteredCustomers member group of the store owner are
 * considered when:
 * <ul>
 * <li>the store is BMH or BRH; or</li>
 * <li>the store is B2B; or</li>
 * <li>the store is SHS.</li>
 * </ul>
 * </p>
 *
 */
public class FetchOrganizationForStoreCmdImpl extends
                FetchOrganizationCmdImpl implements FetchOrganizationCmd
{
	/**
	 * The copyright notice of this implementation class.
	 */
	public static final String   COPYRIGHT                 = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String  CLASSNAME                 = FetchOrganizationForStoreCmdImpl.class.getName();

	private static final Logger  LOGGER                    = LoggingHelper
	                                .getLogger(FetchOrganizationForStoreCmdImpl.class);

	private static final String  STR_BMH                   = "BMH";
	private static final String  STR_BRH                   = "BRH";
	private static final String  STR_B2B                   = "B2B";
	private static final String  STR_SHS                   = "SHS";

	private static final String  CONTROL_PARAM_USAGE       = "_wcf.usage";
	private static final String  ORGANIZATION_NAME         = "OrganizationName";
	private static final String  USAGE_PRICERULE_CONDITION = "PriceRuleCondition";
	/**
	 * Primary key of the default organization, looked up on every PriceRuleCondition search.
	 */
	private static final String  DEFAULT_ORGANIZATION_ID   = "-2000";

	/**
	 * Quotes each part of the name between "*" characters so that it matches
	 * literally, keeping each "*" as it is.
	 */
	private static String quoteOrgName(String name)
	{
		StringBuilder sb = new StringBuilder();
		String[] parts = name.split("\\*", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append('*');
			}
			if (parts[i].length() > 0) {
				sb.append(Pattern.quote(parts[i]));
			}
		}
		return sb.toString();
	}

	@Override
	public void performExecute() throws Exception
	{
		final String methodName = "performExecute";
		// Entry trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, methodName, getGet());
		}

		// Set before any lookup, so the result is an empty list when usage is not
		// PriceRuleCondition.
		List organizations = new ArrayList();
		setOrganizations(organizations);
		setShow(Oagis9Factory.eINSTANCE.createShowType());

		/* Get store ID and store type */
		ContextService bcs = ContextServiceFactory.getContextService();
		BaseContext baseCtx = (BaseContext) bcs
		                .findContext("com.ibm.commerce.context.base.BaseContext");
		Integer storeId = baseCtx.getStoreId();
		StoreAccessBean scb = new StoreAccessBean();
		scb.setInitKey_storeEntityId(String.valueOf(storeId));
		String strStoreType = scb.getStoreType();
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, methodName,
			                "Store type is: " + strStoreType);

		/*
		 * Get search parameter, expression: _wcf.usage=PriceRuleCondition &
		 * search=starts-with(OrganizationName, D)
		 */
		SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(
		                getGet().getExpression());
		HashMap<String, List> hmapCtrlParam = selectionCriteria
		                .getControlParameters();
		SearchParameters searchParams = selectionCriteria
		                .getXPathSearchParameters();

		// Get usage condition
		String usage = null;
		// Only the first value of the first _wcf.usage expression counts. Without that parameter
		// usage stays null and no organization is fetched.
		Iterator itKeys = hmapCtrlParam.keySet().iterator();
		while (itKeys.hasNext()) {
			String key = (String) itKeys.next();
			if (key.equals(CONTROL_PARAM_USAGE)) {
				RelationalExpression reUsage = (RelationalExpression) hmapCtrlParam
				                .get(key).get(0);
				usage = (String) reUsage.getValues().get(0);
			}
		}

		// Get the organization name search condition
		String orgRexp = null;
		// Only the first OrganizationName parameter is used; the break below ends the loop after
		// it.
		Iterator itSearchParams = searchParams.getSearchParameters().iterator();
		while (itSearchParams.hasNext()) {
			RelationalExpression re = (RelationalExpression) itSearchParams
			                .next();
			if (!re.getName().equals(ORGANIZATION_NAME)) {
				continue;
			}
			String orgName = (String) re.getValues().get(0);
			orgRexp = quoteOrgName(orgName);
			String STAR = "*";
			String searchCriteria = re.getOperator();

			// Any other operator leaves the name as given. String.matches checks the whole name,
			// so this acts as an exact match.
			if ("starts-with".equals(searchCriteria)) {
				orgRexp = orgRexp + STAR;
			} else if ("contains".equals(searchCriteria)) {
				orgRexp = STAR + orgRexp + STAR;
			} else if ("ends-with".equals(searchCriteria)) {
				orgRexp = STAR + orgRexp;
			}
			// Turns the name into a regular expression: starts-with "D" becomes "D*" and then
			// "D.*". A "*" inside the name also becomes a wildcard. Other characters in the
			// name match literally.
			orgRexp = orgRexp.replaceAll("\\*", ".*");
			break;
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, methodName,
			                "search Parameters: " + searchParams
			                                + ", control Parameters: "
			                                + hmapCtrlParam + ", usage: "
			                                + usage + ", orgname rexp: "
			                                + orgRexp);
		}

		/*
		 * If usage condition equals PriceRuleCondition, then:
		 */
		if (USAGE_PRICERULE_CONDITION.equals(usage)) {
			/*
			 * Add the default organization
			 */
			OrganizationAccessBean organizationAB = OrganizationCache
			                .findByPrimaryKey(DEFAULT_ORGANIZATION_ID);
			if (organizationAB != null) {
				OrgEntityDataBean defaultOrgentDB = new OrgEntityDataBean();
				defaultOrgentDB.setDataBeanKeyMemberId(organizationAB
				                .getMemberId());
				DataBeanManager.activate(defaultOrgentDB);

				// Without an OrganizationName search, orgRexp is null and even the default
				// organization is left out.
				if (orgRexp != null
				                && defaultOrgentDB.getOrganizationName()
				                                .matches(orgRexp))
					organizations.add(defaultOrgentDB);
			}

			/*
			 * If store type is B2B, BMH, BRH, SHS, add organizations that
			 * correspond to the RegisteredCustomers member group of the store
			 * owner to the organization list.
			 */
			if (strStoreType != null
			                && strStoreType.length() != 0
			                && (strStoreType.equals(STR_BMH)
			                                || strStoreType.equals(STR_BRH)
			                                || strStoreType.equals(STR_B2B) || strStoreType
			                                .equals(STR_SHS))) {
				String storeOwnerOrgId = String.valueOf(scb.getOwner());
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, methodName,
					                "store owner organization ID= "
					                                + storeOwnerOrgId);
				// get members of the RegisteredCustomers member group of this
				// organization
				MemberGroupAccessBean abMemberGroup = MemberGroupCache
				                .newMemberGroupAccessBean();
				// An owner ID of -2001 skips the member group lookup, leaving only the default
				// organization.
				if (!storeOwnerOrgId.equals("-2001")) {
					// an owner without the group is no error: only the default organization is kept
					try {
						abMemberGroup = abMemberGroup.findByOwnerName(new Long(
						                storeOwnerOrgId), "RegisteredCustomers");
					} catch (javax.ejb.ObjectNotFoundException e) {
						abMemberGroup = null;
					}
					if (abMemberGroup != null) {
						if (LOGGER.isLoggable(Level.FINE))
							LOGGER.logp(Level.FINE, CLASSNAME, methodName,
							                "RegisteredCustomers member group: "
							                                + abMemberGroup
							                                                .getMbrGrpId());
						// get all the members of this group
						Enumeration<MemberGroupMemberAccessBean> enumMembers = MemberGroupMemberCache
						                .findAllGroupMember(Long
						                                .valueOf(abMemberGroup
						                                                .getMbrGrpId()));
						while (enumMembers.hasMoreElements()) {
							MemberGroupMemberAccessBean mbrAB = enumMembers
							                .nextElement();
							if (LOGGER.isLoggable(Level.FINE))
								LOGGER.logp(Level.FINE, CLASSNAME, methodName,
								                "find a member: "
								                                + mbrAB.getMemberId());
							// Each group member is loaded as an organization entity and kept only
							// if its name matches the expression.
							OrgEntityDataBean orgentDB = new OrgEntityDataBean();
							orgentDB.setDataBeanKeyMemberId(mbrAB
							                .getMemberId());
							DataBeanManager.activate(orgentDB);
							if (orgRexp != null
							                && orgentDB.getOrganizationName()
							                                .matches(orgRexp))
								organizations.add(orgentDB);
						}
					}
				}
			}
		}

	}

}
