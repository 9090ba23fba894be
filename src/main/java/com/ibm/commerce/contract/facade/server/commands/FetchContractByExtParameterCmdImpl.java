/*
 * Builds the contract list for a fetch request whose selection criteria carry control parameters
 * rather than XPath conditions. fetchContracts parses the request expression with
 * SelectionCriteriaMapper and builds a command context from the current business context activity
 * token. Only when the first control parameter is _ctr.isEntitledContracts with a first value of
 * "true" does it ask ContractCmdUtil for the contract-type trading agreements open to the current
 * user, store and active organization, and it adds each one as an activated ContractDataBean. Any
 * other input yields an empty list, and checked lookup or activation failures are rethrown as
 * ECSystemException.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.ras.ECMessage;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The command is for fetching contract by extended parameters, such as whether or not the contract is entitled.
 *
 */
public class FetchContractByExtParameterCmdImpl extends AbstractFetchContractCmdImpl {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    // Logger
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchContractByExtParameterCmdImpl.class);
    private static final String CLASSNAME = FetchContractByExtParameterCmdImpl.class.getName();

    /**
     * Returns a non-null list on every normal return. It is empty unless the entitlement filter
     * applies; otherwise it holds one activated bean per eligible trading agreement.
     */
    protected Collection fetchContracts() throws Exception {
        final String METHODNAME = "fetchContracts()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List contracts = null;
        try {
            SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getGet().getExpression());
            Map mapControlParameters = (Map) selectionCriteria.getControlParameters();

            // The cast to the internal service is what gives access to getActivityToken. The
            // context built from that token supplies the user, store and active organization for
            // the eligibility lookup, and it is also the context the beans are activated under.
            BusinessContextInternalService bizCntxtServiceInt = (BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService();
            ActivityToken newToken = bizCntxtServiceInt.getActivityToken();
            CommandContext newCmdContext = ContextHelper.createCommandContext(newToken);

            contracts = new ArrayList();

            // With no control parameters at all, the empty list created above is returned.
            if (mapControlParameters != null) {

                Set keys = mapControlParameters.keySet();

                // Only the first control parameter is examined.
                Iterator ikeys = keys.iterator();
                // An empty control parameter map also returns the empty list before any key is
                // read.
                if (!ikeys.hasNext()) {
                    return contracts;
                }
                // Which key comes first depends on the map's iteration order. If another control
                // parameter comes first, _ctr.isEntitledContracts is ignored even when it is
                // present.
                String key = (String) ikeys.next();
                if (key.equals("_ctr.isEntitledContracts")) {
                    List lRelExpr = (List) mapControlParameters.get("_ctr.isEntitledContracts");

                    // All four guards must hold: the expression list is non-null and non-empty,
                    // and its first expression has a non-empty value list. Otherwise nothing is
                    // added.
                    if ( lRelExpr != null && !lRelExpr.isEmpty() && ((RelationalExpression)lRelExpr.get(0)).getValues() != null && !((RelationalExpression)lRelExpr.get(0)).getValues().isEmpty() ) {
                        String isEntitled = (String) ((RelationalExpression)lRelExpr.get(0)).getValues().get(0);
                        // This is an exact, case-sensitive match. "true" runs the lookup, while
                        // "TRUE", "false" or "yes" all leave the list empty.
                        if ( isEntitled.equals("true") ) {
                            // The result is the IDs of contract-type trading agreements the user
                            // may use in this store under the active organization. It may be null.
                            String[] arstrTradingIds = ContractCmdUtil.getEligibleTradingAgreements(newCmdContext.getUserId(), newCmdContext.getStoreId(),
                                    ECContractConstants.EC_TRADING_TYPE_CONTRACT, newCmdContext.getActiveOrganizationId());

                            // A null array counts as length zero. For example, an array of three
                            // IDs produces three beans, added in array order.
                            int lenIds = arstrTradingIds == null ? 0 : arstrTradingIds.length;
                            for (int i = 0; i < lenIds; i++) {
                                String strTradingId = arstrTradingIds[i];

                                ContractDataBean contractDataBean = new ContractDataBean();
                                // The trading agreement ID is used as the bean key. Activation
                                // then loads the contract's data under the command context.
                                contractDataBean.setDataBeanKeyReferenceNumber(strTradingId);
                                // Retrieve the bean.
                                DataBeanManager.activate(contractDataBean, newCmdContext);
                                contracts.add(contractDataBean);
                            } /* end for loop */
                        }
                    }
                }
            }
        } catch (ECException e) {
            // Each checked exception family below is wrapped the same way: _ERR_CREATE_EXCEPTION,
            // with e.toString() as the message parameter and the original exception as the cause.
            // Unchecked exceptions pass through unwrapped.
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[]{e.toString()}, e);
        } catch (RemoteException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[]{e.toString()}, e);
        } catch (FinderException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[]{e.toString()}, e);
        } catch (NamingException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[]{e.toString()}, e);
        } catch (CreateException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHODNAME, new Object[]{e.toString()}, e);
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return contracts;
    }
}
