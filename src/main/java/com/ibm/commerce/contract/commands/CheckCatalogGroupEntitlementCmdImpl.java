/*
 * Filters catalog group ids by a member's entitlement. performExecute builds one
 * ProductSetEntitlementHelper from the context's current trading agreements and the member, then
 * tests each group in input order. A group passes outright when the helper has no filter enabled.
 * Otherwise holdsEntitledEntry walks the group and its descendants breadth-first over CATGRPREL,
 * querying CATGPENREL entries and asking the helper about each one until one is entitled. The kept
 * ids are stored for getEntitledCatalogGroupIds, which returns null before the first successful
 * run.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Keeps of the catalog groups given those that the member is entitled to under the product sets of
 * the command context's current trading agreements (else the contracts that the context's user is
 * entitled to in its store): every group when the agreements filter no
 * product set, else the groups that hold, themselves or through their child groups (CATGRPREL), a
 * catalog entry (CATGPENREL) that the member is entitled to, as the product set entitlement helper
 * checks an entry.
 */
public class CheckCatalogGroupEntitlementCmdImpl extends TaskCommandImpl implements CheckCatalogGroupEntitlementCmd {
	private static final String CLASSNAME = CheckCatalogGroupEntitlementCmdImpl.class.getName();

	private static final String SELECT_ENTRIES = "SELECT CATENTRY_ID FROM CATGPENREL WHERE CATGROUP_ID = ?";

	private static final String SELECT_CHILD_GROUPS = "SELECT CATGROUP_ID_CHILD FROM CATGRPREL WHERE CATGROUP_ID_PARENT = ?";

	private Long memberId;

	private Long[] catalogGroupIds;

	private Long[] entitledCatalogGroupIds;

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(1L, CLASSNAME, METHODNAME);
		super.performExecute();
		List entitled = new ArrayList();
		try {
			ProductSetEntitlementHelper helper = new ProductSetEntitlementHelper(
					CheckCatalogEntryEntitlementCmdImpl.getCurrentTradingAgreements(getCommandContext()), memberId);
			// A null group array yields an empty result rather than a failure. Duplicate ids in
			// the input are kept as many times as they are given, because nothing removes them.
			for (int i = 0; catalogGroupIds != null && i < catalogGroupIds.length; i++) {
				// With no product set filter enabled, every group is entitled and the database is
				// never queried.
				if (!helper.isFilterEnabled() || holdsEntitledEntry(helper, catalogGroupIds[i])) {
					entitled.add(catalogGroupIds[i]);
				}
			}
		} catch (ECException e) {
			// Commerce exceptions pass through unchanged. Any other failure, such as an SQL error,
			// is wrapped as a generic system exception.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// This is reached only when no exception escaped, so a failed run leaves any earlier
		// result in place.
		entitledCatalogGroupIds = (Long[]) entitled.toArray(new Long[entitled.size()]);
		ECTrace.exit(1L, CLASSNAME, METHODNAME);
	}

	/** Whether the group, or one of the groups under it, holds an entry that the member is entitled to. */
	private boolean holdsEntitledEntry(ProductSetEntitlementHelper helper, Long catalogGroupId) throws Exception {
		// groups is a work queue that is read by index while children are appended, so the walk is
		// breadth-first. For example, group 10 with children 11 and 12 has its entries checked
		// first, then those of 11, then 12, then their children.
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		List groups = new ArrayList();
		// seen keeps a child group that is reached through several parents from being queued and
		// queried twice.
		Set seen = new HashSet();
		groups.add(catalogGroupId);
		for (int g = 0; g < groups.size(); g++) {
			Object[] group = new Object[] { groups.get(g) };
			Vector entries = jdbc.executeParameterizedQuery(SELECT_ENTRIES, group);
			for (int e = 0; e < entries.size(); e++) {
				// Each row is a Vector of columns whose first column is the entry id. It is read
				// as a Number, so any numeric JDBC type converts to Long.
				Long entryId = Long.valueOf(((Number) ((Vector) entries.get(e)).firstElement()).longValue());
				// The first entitled entry ends the search with true. The remaining entries and
				// subgroups are not queried.
				if (helper.checkEntryEntitlement(entryId, helper.getIncludeProductSets(), helper.getExcludeProductSets())) {
					return true;
				}
			}
			// Child groups are fetched only after every entry of this group was found not
			// entitled.
			Vector children = jdbc.executeParameterizedQuery(SELECT_CHILD_GROUPS, group);
			for (int c = 0; c < children.size(); c++) {
				Long child = Long.valueOf(((Number) ((Vector) children.get(c)).firstElement()).longValue());
				if (seen.add(child)) {
					groups.add(child);
				}
			}
		}
		// The result is false only after every reachable group was queried without finding an
		// entitled entry. A group with no entries and no children is therefore false.
		return false;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public void setCatalogGroupIds(Long[] catalogGroupIds) {
		this.catalogGroupIds = catalogGroupIds;
	}

	public Long[] getEntitledCatalogGroupIds() {
		return entitledCatalogGroupIds;
	}
}
