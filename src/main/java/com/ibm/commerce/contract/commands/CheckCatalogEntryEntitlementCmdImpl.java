/*
 * Builds one ProductSetEntitlementHelper from the trading agreements set on the command, or from
 * those found through the command context when none are set. It then tests each catalog entry id
 * against that helper in input order. The result keeps the input order, repeats an id that is
 * given twice, and is empty when no ids are set.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps of the catalog entries given those that the member is entitled to under the product sets
 * of its trading agreements (those set, else the command context's current ones, else the contracts
 * that the context's user is entitled to in its store), as the product
 * set entitlement helper works them out: every entry when the agreements filter no product set,
 * else the entries in an included product set and in no excluded one.
 */
public class CheckCatalogEntryEntitlementCmdImpl extends TaskCommandImpl implements CheckCatalogEntryEntitlementCmd {
	private static final String CLASSNAME = CheckCatalogEntryEntitlementCmdImpl.class.getName();

	private Long memberId;

	private TradingAgreementAccessBean[] tradingAgreements;

	private Long[] catentryIds;

	private Long[] entitledCatalogEntryIds;

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(1L, CLASSNAME, METHODNAME);
		super.performExecute();
		List entitled = new ArrayList();
		try {
			// Agreements set on the command take precedence; only a null array falls back to the
			// context, while an empty array is passed on as it is.
			ProductSetEntitlementHelper helper = new ProductSetEntitlementHelper(
					tradingAgreements != null ? tradingAgreements : getCurrentTradingAgreements(getCommandContext()), memberId);
			for (int i = 0; catentryIds != null && i < catentryIds.length; i++) {
				// When the helper reports filtering as disabled, every entry passes without a
				// per-entry check; otherwise the helper's include and exclude sets are fetched
				// again for each entry.
				if (!helper.isFilterEnabled()
						|| helper.checkEntryEntitlement(catentryIds[i], helper.getIncludeProductSets(), helper.getExcludeProductSets())) {
					entitled.add(catentryIds[i]);
				}
			}
		} catch (ECException e) {
			// ECExceptions pass through unchanged; anything else is wrapped as a generic system
			// error.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// Assigned only after the loop completes, so on failure the getter keeps its earlier
		// value, which is null on a fresh command.
		entitledCatalogEntryIds = (Long[]) entitled.toArray(new Long[entitled.size()]);
		ECTrace.exit(1L, CLASSNAME, METHODNAME);
	}

	/**
	 * The current trading agreements of the command context's activity, else (an activity without
	 * entitlement context) the contracts that its user is entitled to in its store.
	 */
	static TradingAgreementAccessBean[] getCurrentTradingAgreements(CommandContext commandContext) throws Exception {
		// Only a null result triggers the fallback; an empty array from the context is returned as
		// it is.
		TradingAgreementAccessBean[] current = commandContext.getCurrentTradingAgreements();
		return current != null ? current : ContractCmdUtil.getCurrentTradingAgreements(commandContext);
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public void setTradingAgreementABs(TradingAgreementAccessBean[] tradingAgreements) {
		this.tradingAgreements = tradingAgreements;
	}

	public void setCatentryIds(Long[] catentryIds) {
		this.catentryIds = catentryIds;
	}

	public Long[] getEntitledCatalogEntryIds() {
		return entitledCatalogEntryIds;
	}
}
