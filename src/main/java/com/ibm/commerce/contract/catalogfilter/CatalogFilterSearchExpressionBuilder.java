/*
 * Turns a list of catalog filter ids into one search expression, built on the first getExpression
 * call and cached. For each filter, buildFilterExpression reads the filter's catalog and its
 * selections, and readConditionGroups reads each selection's condition groups, conditions and
 * values. The catalog group selections are then linked into a chain by walking up the catalog tree
 * with nearestSelectedAncestor, and BuildCatgroupChainExpressionCmd turns that chain into one
 * part. The catalog's own selection gives a second part for the products outside the top selected
 * groups, and CatalogFilterHelper supplies the select-all, OR, AND and NOT wrappers that combine
 * the parts.
 */
package com.ibm.commerce.contract.catalogfilter;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.contract.catalogfilter.command.BuildCatgroupChainExpressionCmd;
import com.ibm.commerce.contract.catalogfilter.command.BuildConditionGroupExpressionCmd;
import com.ibm.commerce.contract.catalogfilter.util.CatalogFilterHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Builds the search expression of the products that catalog filters let through, from the filters as the database
 * holds them: the catalog of a filter (CATFILTER), its selections (CFCATGROUP: of the whole catalog where the
 * catalog group is null, else of a catalog group and what lies below it; their type, see CatalogFilterSelection.Type,
 * and whether their condition groups must all hold), the condition groups of a selection (CFCONDGRP, whether their
 * conditions must all hold) and their conditions (CFCOND: the operator; CFCONDVAL: its values in order).
 *
 * The catalog group selections of a filter form a chain along the catalog tree (CATGRPREL of the filter's catalog):
 * each selection decides for its catalog group and what lies below it, except below the groups of the selections
 * further down. The catalog's own selection (all included when the filter has none) decides for the rest of the
 * catalog. The expressions of several filters are joined by OR.
 */
public class CatalogFilterSearchExpressionBuilder {

	/**
	 * Only the first column of the first row is used.
	 */
	private static final String SQL_FILTER = "SELECT CATALOG_ID FROM CATFILTER WHERE CATFILTER_ID = ?";

	/**
	 * Ordered by id, so when a filter has several whole-catalog rows, or several rows for one
	 * group, the one with the highest id replaces the others.
	 */
	private static final String SQL_SELECTIONS = "SELECT CFCATGROUP_ID, CATGROUP_ID, TYPE, CONDITIONGROUPRELATIONAND FROM CFCATGROUP"
			+ " WHERE CATFILTER_ID = ? ORDER BY CFCATGROUP_ID";

	private static final String SQL_CONDITION_GROUPS = "SELECT CFCONDGRP_ID, CONDITIONRELATIONAND FROM CFCONDGRP WHERE CFCATGROUP_ID = ?"
			+ " ORDER BY SEQUENCE, CFCONDGRP_ID";

	private static final String SQL_CONDITIONS = "SELECT CFCOND_ID, OPERATOR FROM CFCOND WHERE CFCONDGRP_ID = ? ORDER BY SEQUENCE, CFCOND_ID";

	private static final String SQL_CONDITION_VALUES = "SELECT VALUE FROM CFCONDVAL WHERE CFCOND_ID = ? ORDER BY SEQUENCE";

	/**
	 * A group may have several parents in a catalog, and only relations within the filter's
	 * catalog count.
	 */
	private static final String SQL_PARENTS = "SELECT CATGROUP_ID_PARENT FROM CATGRPREL WHERE CATGROUP_ID_CHILD = ? AND CATALOG_ID = ?";

	/**
	 * Not copied; the ids are read when getExpression first runs.
	 */
	private final List<Long> catalogFilterIdList;

	private String expression;

	/**
	 * Needed because null is a valid cached result, so expression alone cannot tell whether
	 * building has happened.
	 */
	private boolean built = false;

	public CatalogFilterSearchExpressionBuilder(List<Long> catalogFilterIdList) {
		this.catalogFilterIdList = catalogFilterIdList;
	}

	/**
	 * @return the expression of the products that the filters let through, or null when they let none through
	 */
	public String getExpression() throws ECException {
		// Built only once per instance; if building throws, built stays false and the next call
		// tries again.
		if (!built) {
			List<String> filterExpressions = new ArrayList<String>();
			for (Iterator<Long> it = catalogFilterIdList.iterator(); it.hasNext();) {
				String filterExpression = buildFilterExpression(it.next());
				if (filterExpression != null) {
					filterExpressions.add(filterExpression);
				}
			}
			// Filters that give null add nothing: for ids 1, 2 and 3 where 2 gives null, the
			// result is the OR of the other two, and a single expression is returned unwrapped.
			expression = filterExpressions.isEmpty() ? null : filterExpressions.size() == 1 ? filterExpressions.get(0)
					: CatalogFilterHelper.wrapInOrClause(filterExpressions);
			built = true;
		}
		return expression;
	}

	private String buildFilterExpression(Long catalogFilterId) throws ECException {
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			Vector filter = jdbc.executeParameterizedQuery(SQL_FILTER, new Object[] { catalogFilterId });
			// An unknown filter id lets nothing through.
			if (filter == null || filter.isEmpty()) {
				return null;
			}
			Long catalogId = Long.valueOf(((Number) ((Vector) filter.firstElement()).firstElement()).longValue());
			CatalogFilter catalogFilter = new CatalogFilter(catalogFilterId);

			CatalogSelection catalogSelection = null;
			Map<Long, CatalogGroupSelection> groupSelections = new LinkedHashMap<Long, CatalogGroupSelection>();
			Vector selections = jdbc.executeParameterizedQuery(SQL_SELECTIONS, new Object[] { catalogFilterId });
			for (int i = 0; selections != null && i < selections.size(); i++) {
				Vector row = (Vector) selections.elementAt(i);
				Long selectionId = Long.valueOf(((Number) row.elementAt(0)).longValue());
				// The type is read by enum name from the trimmed text; an unknown name throws
				// IllegalArgumentException, which is wrapped below.
				CatalogFilterSelection.Type type = CatalogFilterSelection.Type.valueOf(row.elementAt(2).toString().trim());
				// A null flag counts as true; see isTrue.
				boolean groupsAnd = isTrue(row.elementAt(3));
				List<ConditionGroup> conditionGroups = readConditionGroups(jdbc, selectionId);
				// A null catalog group marks the selection of the whole catalog.
				if (row.elementAt(1) == null) {
					catalogSelection = new CatalogSelection(type, conditionGroups, groupsAnd);
				} else {
					Long groupId = Long.valueOf(((Number) row.elementAt(1)).longValue());
					groupSelections.put(groupId, new CatalogGroupSelection(groupId, type, conditionGroups, groupsAnd));
				}
			}
			if (catalogSelection == null) {
				// A filter without a whole-catalog row includes the whole catalog, with no
				// conditions.
				catalogSelection = new CatalogSelection(CatalogFilterSelection.Type.INCLUDE_ALL, null, true);
			}

			// the chain: each selection below the nearest selection above it in the catalog tree
			CatalogGroupSelectionChain chain = new CatalogGroupSelectionChain();
			for (Iterator<CatalogGroupSelection> it = groupSelections.values().iterator(); it.hasNext();) {
				CatalogGroupSelection selection = it.next();
				// One chain entry is made per selected group, keyed by group id, in selection id
				// order.
				chain.getCatGroupChainEntryMap().put(selection.getCatalogGroupId(), new CatalogGroupSelectionChainEntry(selection));
			}
			List<String> topGroups = new ArrayList<String>();
			for (Iterator<CatalogGroupSelectionChainEntry> it = chain.getCatGroupChainEntryMap().values().iterator(); it.hasNext();) {
				CatalogGroupSelectionChainEntry entry = it.next();
				Long above = nearestSelectedAncestor(jdbc, entry.getCatalogGroupSelection().getCatalogGroupId(), catalogId,
						groupSelections);
				if (above == null) {
					// A group with no selected ancestor is a top of the chain; its key joins the
					// catalog and group ids, so catalog 10001 and group 42 give "10001_42".
					topGroups.add(catalogId + "_" + entry.getCatalogGroupSelection().getCatalogGroupId());
				} else {
					// Otherwise the group becomes a direct descendant of the nearest selected
					// group: with selections on groups 5 and 7, and 7 below 5, group 7 hangs under
					// 5 and only 5 is a top group.
					chain.getCatGroupChainEntryMap().get(above).getDirectDescendantChainEntryList().add(entry);
				}
			}

			List<String> parts = new ArrayList<String>();
			if (!groupSelections.isEmpty()) {
				// Runs only when some group is selected. The command gets the whole chain map, and
				// an empty or null result adds nothing.
				BuildCatgroupChainExpressionCmd chainCmd = (BuildCatgroupChainExpressionCmd) CommandFactory.getInstance()
						.createCommand(BuildCatgroupChainExpressionCmd.class.getName());
				chainCmd.setCatalogFilter(catalogFilter);
				chainCmd.setCatalogId(catalogId);
				chainCmd.setCatalogGroupSelectionChain(chain);
				chainCmd.execute();
				String chainExpression = chainCmd.getExpression();
				if (chainExpression != null && chainExpression.length() > 0) {
					parts.add(chainExpression);
				}
			}

			// the rest of the catalog, as the catalog's selection decides
			String rest = null;
			switch (catalogSelection.getType()) {
			// Include-all lets every product of the rest through, while exclude-all leaves rest
			// null so the rest adds nothing.
			case INCLUDE_ALL:
				rest = CatalogFilterHelper.getSelectAllExpression();
				break;
			case EXCLUDE_ALL:
				break;
			case INCLUDE_WITH_FILTERING:
			case EXCLUDE_WITH_FILTERING:
				BuildConditionGroupExpressionCmd conditionCmd = (BuildConditionGroupExpressionCmd) CommandFactory.getInstance()
						.createCommand(BuildConditionGroupExpressionCmd.class.getName());
				conditionCmd.setCatalogFilter(catalogFilter);
				conditionCmd.setCatalogFilterSelection(catalogSelection);
				conditionCmd.execute();
				String conditions = conditionCmd.getExpression();
				// With no conditions, include-with-filtering lets nothing through and
				// exclude-with-filtering lets everything through; otherwise the rest is the
				// conditions, or their negation when excluding.
				if (conditions == null) {
					rest = catalogSelection.getType() == CatalogFilterSelection.Type.INCLUDE_WITH_FILTERING ? null
							: CatalogFilterHelper.getSelectAllExpression();
				} else {
					rest = catalogSelection.getType() == CatalogFilterSelection.Type.INCLUDE_WITH_FILTERING ? conditions
							: CatalogFilterHelper.wrapInNotClause(conditions);
				}
				break;
			}
			if (rest != null) {
				// The rest is narrowed by an AND NOT over the catalog group field matching any top
				// group, which leaves the top groups to the chain expression; INCLUDE_ALL with top
				// group "10001_5" gives the AND of select-all and the NOT of the group field test
				// on 10001_5.
				if (!topGroups.isEmpty()) {
					List<String> restParts = new ArrayList<String>(2);
					restParts.add(rest);
					restParts.add(CatalogFilterHelper.wrapInNotClause(CatalogFilterHelper.assignToCatalogGroupIdField(
							CatalogFilterHelper.wrapInOrClause(topGroups))));
					rest = CatalogFilterHelper.wrapInAndClause(restParts);
				}
				parts.add(rest);
			}
			// The chain part and the rest are joined by OR; when both are missing, the filter lets
			// nothing through.
			return parts.isEmpty() ? null : parts.size() == 1 ? parts.get(0) : CatalogFilterHelper.wrapInOrClause(parts);
		} catch (ECException e) {
			// ECExceptions from the commands pass through unchanged, while SQL, cast and enum
			// errors become an ECSystemException with the SQL error message.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CatalogFilterSearchExpressionBuilder.class.getName(),
					"buildFilterExpression", ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/**
	 * Runs one query per condition group and one per condition, ordered by sequence; values are
	 * kept as the JDBC objects of the first column, unconverted.
	 */
	private static List<ConditionGroup> readConditionGroups(ServerJDBCHelperAccessBean jdbc, Long selectionId) throws Exception {
		List<ConditionGroup> groups = new ArrayList<ConditionGroup>();
		Vector groupRows = jdbc.executeParameterizedQuery(SQL_CONDITION_GROUPS, new Object[] { selectionId });
		for (int g = 0; groupRows != null && g < groupRows.size(); g++) {
			Vector groupRow = (Vector) groupRows.elementAt(g);
			List<Condition> conditions = new ArrayList<Condition>();
			Vector conditionRows = jdbc.executeParameterizedQuery(SQL_CONDITIONS, new Object[] { groupRow.elementAt(0) });
			for (int c = 0; conditionRows != null && c < conditionRows.size(); c++) {
				Vector conditionRow = (Vector) conditionRows.elementAt(c);
				List<Object> values = new ArrayList<Object>();
				Vector valueRows = jdbc.executeParameterizedQuery(SQL_CONDITION_VALUES, new Object[] { conditionRow.elementAt(0) });
				for (int v = 0; valueRows != null && v < valueRows.size(); v++) {
					values.add(((Vector) valueRows.elementAt(v)).firstElement());
				}
				conditions.add(new Condition((String) conditionRow.elementAt(1), values));
			}
			// A null relation flag means all conditions of the group must hold.
			groups.add(new ConditionGroup(conditions, isTrue(groupRow.elementAt(1))));
		}
		return groups;
	}

	/** The nearest catalog group above the group (in the catalog) that has a selection, or null. */
	private static Long nearestSelectedAncestor(ServerJDBCHelperAccessBean jdbc, Long groupId, Long catalogId,
			Map<Long, CatalogGroupSelection> selected) throws Exception {
		// Walks upward breadth-first, examining all parents one level up before going further, so
		// the first selected group found is the nearest by number of steps; among several at that
		// distance, query order decides. For example, with 7 below 6 and 6 below the selected 5,
		// the levels [7] and then [6] lead to 5.
		Map<Long, Boolean> seen = new HashMap<Long, Boolean>();
		List<Long> level = new ArrayList<Long>();
		level.add(groupId);
		while (!level.isEmpty()) {
			List<Long> next = new ArrayList<Long>();
			for (Iterator<Long> it = level.iterator(); it.hasNext();) {
				Vector parents = jdbc.executeParameterizedQuery(SQL_PARENTS, new Object[] { it.next(), catalogId });
				for (int i = 0; parents != null && i < parents.size(); i++) {
					Long parent = Long.valueOf(((Number) ((Vector) parents.elementAt(i)).firstElement()).longValue());
					if (selected.containsKey(parent)) {
						return parent;
					}
					// Each ancestor is queried only once, which also ends the walk if the
					// relations loop.
					if (seen.put(parent, Boolean.TRUE) == null) {
						next.add(parent);
					}
				}
			}
			level = next;
		}
		return null;
	}

	/**
	 * Null counts as true, and numbers are true when non-zero. Text is true for "true" in any case
	 * or for "1", so "0", "N" and "" are false.
	 */
	private static boolean isTrue(Object flag) {
		return flag == null || (flag instanceof Number ? ((Number) flag).intValue() != 0 : Boolean.valueOf(flag.toString().trim()).booleanValue()
				|| "1".equals(flag.toString().trim()));
	}
}
