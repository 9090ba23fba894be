/*
 * Computes how the listed promotions would change the price of one unit of the browsed product,
 * then hands the outcome to a subclass. performExecute drives the flow: it wraps the item from
 * createSimulatedOrderItem in a one-item SimulatedOrder, and for each promotion id
 * evaluatePromotion loads and screens the promotion and walks its calculation codes through
 * evaluateCalculationCode. That method reads the rule-based discount and checks it with
 * isInEffect, isForCustomer and appliesToProduct before pricing it. Each non-zero adjustment
 * becomes an applied record on the shared PromotionArgument, and processResult is called once,
 * after all promotions, with that argument.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.promotion.Promotion;
import com.ibm.commerce.marketing.promotion.PromotionKey;
import com.ibm.commerce.marketing.promotion.PromotionPersistenceManager;
import com.ibm.commerce.marketing.promotion.commands.CreateSimulatedOrderItemTaskCmd;
import com.ibm.commerce.marketing.promotion.dependency.ExternalEntityFactoryRegistry;
import com.ibm.commerce.marketing.promotion.dependency.Order;
import com.ibm.commerce.marketing.promotion.dependency.OrderItem;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;
import com.ibm.commerce.marketing.promotion.persistence.PersistenceManagerRegistry;
import com.ibm.commerce.marketing.promotion.runtime.OrderRunningTotal;
import com.ibm.commerce.marketing.promotion.runtime.PromotionArgument;
import com.ibm.commerce.marketing.promotion.runtime.PromotionExecutionRecord;
import com.ibm.commerce.tools.epromotion.RLCategoryLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLOtherItemSingleRangeItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLProductLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLPromotion;
import com.ibm.commerce.tools.epromotion.RLRangedCategoryLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLRangedItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLRangedProductLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLSingleRangeCategoryLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLSingleRangeItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLSingleRangeProductLevelPromotion;
import com.ibm.commerce.tools.epromotion.objects.CalculationCodePromotionAccessBean;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the marketing action tasks that show what promotions do to the price of the product the
 * shopper is looking at (the trigger parameter productId). The product is priced for one unit as
 * a simulated order item (CreateSimulatedOrderItemTaskCmd: the store's standard or contract price),
 * and the promotions of the element parameter promotionIdList are evaluated on that one-item order:
 * each promotion (PX_PROMOTION, read by the promotion persistence manager) that is active, in its
 * schedule, not a coupon and needs no promotion code, through the calculation codes that carry it
 * (CLCDPROMO) and their rule-based discounts (RLPROMOTION): a discount applies when it is in
 * effect now (its times and days of the week), is for every customer or for a customer group of
 * the shopper (CALCODEMGP, MBRGRPMBR), and names the product: as an item, as the product or the
 * product of the item (CATENTREL), or by a category of either (CATGPENREL, CATGROUP). A ranged
 * discount gives the value of the highest range that one unit reaches (percent and amount
 * discounts range over the amount bought, per-item amounts over the quantity); a single-range
 * discount only lowers the first unit where any quantity qualifies (requiredQuantity -1) and the
 * discount goes to the product itself. Order-level discounts (order amounts, shipping, gifts) do
 * not change a product's price and are not evaluated. The whole promotion engine (the promotion
 * XML of PX_PROMOTION, its conditions and policies) is not in the tree; a promotion that has no
 * rule-based discount of its calculation code leaves the price unchanged. The subclass turns the
 * filled PromotionArgument into the action's result (processResult).
 */
public abstract class AbstractPromotionEvaluationMarketingActivityTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** class name */
	public static final String CLASSNAME = AbstractPromotionEvaluationMarketingActivityTaskCmdImpl.class.getName();

	/** logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractPromotionEvaluationMarketingActivityTaskCmdImpl.class);

	/** The element parameter that lists the promotions to evaluate. */
	public static final String PARAM_PROMOTION_ID_LIST = "promotionIdList";

	/** The trigger parameter that names the product the shopper is looking at. */
	public static final String TRIGGER_PARAM_PRODUCT_ID = "productId";

	/** The runtime attribute of the promotion argument that holds the command context. */
	public static final String CMD_CONTEXT = "cmdContext";

	/** The relation of a product to its items. */
	private static final String PRODUCT_ITEM = "PRODUCT_ITEM";

	/**
	 * Only the first row is used; TYPE picks the discount class and XMLPARAM, which may be null,
	 * carries its settings, both handed to RLPromotion.fromXML.
	 */
	private static final String SQL_RLPROMOTION = "SELECT TYPE, XMLPARAM FROM RLPROMOTION WHERE CALCODE_ID = ?";

	/**
	 * The browsed entry is the child of a PRODUCT_ITEM relation, so each parent returned is a
	 * product whose product or category discount also covers the entry.
	 */
	private static final String SQL_PARENT_PRODUCTS = "SELECT CATENTRY_ID_PARENT FROM CATENTREL WHERE CATENTRY_ID_CHILD = ? AND CATRELTYPE_ID = ?";

	/**
	 * Returns category identifiers rather than ids, because category discounts are matched by
	 * identifier; an entry in several categories gives several rows.
	 */
	private static final String SQL_CATEGORIES = "SELECT G.IDENTIFIER FROM CATGPENREL R JOIN CATGROUP G ON G.CATGROUP_ID = R.CATGROUP_ID WHERE R.CATENTRY_ID = ?";

	/**
	 * Counts the shopper's memberships in the calculation code's customer groups, leaving out rows
	 * marked as excluded; any count above zero qualifies the shopper.
	 */
	private static final String SQL_CUSTOMER_IN_GROUPS = "SELECT COUNT(*) FROM CALCODEMGP C JOIN MBRGRPMBR M ON M.MBRGRP_ID = C.MBRGRP_ID"
			+ " WHERE C.CALCODE_ID = ? AND M.MEMBER_ID = ? AND (M.EXCLUDE IS NULL OR M.EXCLUDE <> '1')";

	/**
	 * Divisor for percentages and the value of a free unit; dividing a BigDecimal by 100 always
	 * terminates, so no rounding mode is needed.
	 */
	private static final BigDecimal HUNDRED = new BigDecimal(100);

	/**
	 * Turns the evaluated promotions into the action's result.
	 *
	 * @param promotionArgument the one-item order with its running total and the records of the
	 *            promotions applied; its runtime attribute cmdContext holds the command context
	 * @return whether the marketing activity goes on past this action
	 */
	protected abstract boolean processResult(PromotionArgument promotionArgument) throws Exception;

	/**
	 * Prices the product for one unit, evaluates the listed promotions on it and hands the result
	 * to processResult. Without a product, or where the product has no price, nothing is shown and
	 * the activity goes on.
	 */
	public void performExecute() {
		final String METHOD_NAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Starts true so that a missing product, a missing price or a caught exception lets the
		// activity go on; only processResult can make it false.
		boolean result = true;
		try {
			// The trigger parameter may hold a list, but only its first entry is priced below.
			String productIds = getDataFromTriggerParameters(TRIGGER_PARAM_PRODUCT_ID);
			List products = productIds == null ? Collections.EMPTY_LIST : MarketingUtil.parseList(productIds);
			// A missing parameter map or list means no promotion is evaluated, yet processResult
			// still runs with an argument that holds no records.
			String promotionIds = getElementParameters() == null ? null : (String) getElementParameters().get(PARAM_PROMOTION_ID_LIST);
			if (products.isEmpty()) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "no product in the trigger parameters");
				}
			} else {
				String productId = ((String) products.get(0)).trim();
				// Built once, so the same user, store and language serve both the pricing command
				// and processResult through the cmdContext attribute.
				CommandContext commandContext = getCommandContextOfActivity();
				OrderItem orderItem = createSimulatedOrderItem(productId, commandContext);
				// A discount is computed from the base price, so a product the store cannot price
				// gives no result at all.
				if (orderItem == null || orderItem.getPrice() == null) {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "no price for product " + productId);
					}
				} else {
					PromotionArgument promotionArgument = new PromotionArgument(new SimulatedOrder(orderItem));
					// processResult reads the command context back from this attribute.
					promotionArgument.getRuntimeAttributes().put(CMD_CONTEXT, commandContext);
					if (promotionIds != null) {
						List promotions = MarketingUtil.parseList(promotionIds);
						// Promotions run in list order, each adding its records to the same
						// argument; nothing here drops a duplicate id, so it is evaluated again.
						for (int i = 0; i < promotions.size(); i++) {
							evaluatePromotion(((String) promotions.get(i)).trim(), productId, promotionArgument);
						}
					}
					result = processResult(promotionArgument);
				}
			}
		} catch (Exception e) {
			// Any failure, such as a non-numeric promotion or product id, lands here, skips
			// processResult and keeps the return value true.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		setReturnValue(result);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(result));
		}
	}

	/**
	 * @return a command context of the current activity (its user, store and language)
	 */
	protected CommandContext getCommandContextOfActivity() {
		// The activity token of the current business context is what the command context is built
		// from.
		BusinessContextInternalService bcService = (BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService();
		return ContextHelper.createCommandContext(bcService.getActivityToken());
	}

	/**
	 * @return one unit of the product as an order item of the trigger's store, priced as the
	 *         store prices it
	 */
	protected OrderItem createSimulatedOrderItem(String productId, CommandContext commandContext) throws Exception {
		// The store id is turned into a StoreKey by reverse lookup, as the pricing command is
		// given both the id and the key.
		Integer storeId = getStoreId();
		StoreKey storeKey = (StoreKey) ExternalEntityFactoryRegistry.getInstance().getStoreFactory().reverseLookup(storeId);
		CreateSimulatedOrderItemTaskCmd cmd = (CreateSimulatedOrderItemTaskCmd) CommandFactory.createCommand(CreateSimulatedOrderItemTaskCmd.NAME, storeId);
		cmd.setCatalogEntryId(productId);
		// Order item id -1 with a quantity of one, so the price returned is that of a single unit.
		cmd.setOrderItemId(-1L);
		cmd.setQuantity(BigDecimal.ONE);
		cmd.setStoreKey(storeKey);
		cmd.setCommandContext(commandContext);
		cmd.execute();
		// May be null or carry a null price; performExecute checks both before evaluating.
		return cmd.getOrderItem();
	}

	/**
	 * Evaluates one promotion on the order and records what it did.
	 */
	protected void evaluatePromotion(String promotionId, String productId, PromotionArgument promotionArgument) throws Exception {
		final String METHOD_NAME = "evaluatePromotion";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// An unknown id gives a null key and no load is tried; a non-numeric id throws
		// NumberFormatException from Integer.valueOf.
		PromotionPersistenceManager manager = PersistenceManagerRegistry.getInstance().getPromotionPersistenceManager();
		PromotionKey promotionKey = (PromotionKey) manager.reverseLookup(Integer.valueOf(promotionId));
		Promotion promotion = promotionKey == null ? null : manager.load(promotionKey);
		// One moment serves the schedule check and every discount's time and weekday checks, so
		// they all agree even near midnight.
		Date now = new Date();
		// Only active promotions in their schedule that are neither coupons nor code-protected go
		// on; the rest are skipped with just a trace line.
		if (promotion == null || promotion.getStatus() != Promotion.STATUS_ACTIVE || !promotion.getSchedule().isActiveAsOf(now)
				|| promotion.getType() == Promotion.TYPE_COUPON || promotion.isPromotionCodeRequired()) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "promotion " + promotionId + " does not apply: " + promotion);
			}
			return;
		}
		// The simulated order always holds exactly one item, so index zero is the browsed product.
		OrderItem orderItem = (OrderItem) promotionArgument.getOrder().getOrderItems().get(0);
		// A promotion may be carried by several calculation codes; each is evaluated on its own
		// and may add its own record.
		Enumeration calculationCodes = new CalculationCodePromotionAccessBean().findByPromotionId((Integer) promotionKey.getNumericKey());
		while (calculationCodes.hasMoreElements()) {
			Integer calCodeId = ((CalculationCodePromotionAccessBean) calculationCodes.nextElement()).getCalCodeId();
			BigDecimal adjustment = evaluateCalculationCode(calCodeId, productId, orderItem, promotionArgument.getOrder().getCurrency(), now);
			// Null means the calculation code had no applicable discount; zero is dropped too, so
			// only real changes are recorded.
			if (adjustment != null && adjustment.signum() != 0) {
				// a discount takes the running total down to zero at most
				BigDecimal total = promotionArgument.getRunningTotal().getOrderRunningTotal(OrderRunningTotal.PRODUCT_TOTAL);
				// Example: an adjustment of -30 against a product total of 20 gives 30 > 20, so
				// the adjustment becomes -20.
				if (adjustment.negate().compareTo(total) > 0) {
					adjustment = total.negate();
				}
				promotionArgument.addPromotionExecutionRecord(new PromotionExecutionRecord(promotionKey,
						PromotionExecutionRecord.STATE_APPLIED, adjustment));
			}
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "promotion " + promotionId + ", calculation code " + calCodeId
						+ ": adjustment " + adjustment);
			}
		}
	}

	/**
	 * @return the adjustment of one unit's price (negative for a discount) by the rule-based
	 *         discount of the calculation code, or null where it has none or it does not apply
	 */
	protected BigDecimal evaluateCalculationCode(Integer calCodeId, String productId, OrderItem orderItem, String currency, Date now)
			throws Exception {
		// One helper serves every query for this calculation code and is passed on to
		// isForCustomer and appliesToProduct.
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(SQL_RLPROMOTION, new Object[] { calCodeId });
		// No rule-based discount row means the calculation code has nothing this evaluation can
		// price.
		if (rows.isEmpty()) {
			return null;
		}
		Vector row = (Vector) rows.firstElement();
		// TYPE chooses the RLPromotion subclass; its class name then decides percent versus amount
		// and per-item handling below.
		RLPromotion discount = RLPromotion.fromXML(row.elementAt(0).toString(), row.elementAt(1) == null ? null : row.elementAt(1).toString());
		// Time and customer are checked before appliesToProduct, so its catalog queries run only
		// for a discount that could still apply.
		if (!isInEffect(discount, now) || !isForCustomer(discount, calCodeId, jdbc)) {
			return null;
		}
		if (!appliesToProduct(discount, productId, jdbc)) {
			return null;
		}
		BigDecimal price = orderItem.getPrice();
		String kind = discount.getClass().getName();
		// Percent is read from the class name; the single-range branch below sets it to true,
		// since its value is always taken as a percentage.
		boolean percent = kind.endsWith("PercentDiscount");
		BigDecimal value = null;
		// Ranged discounts choose their value by how much one unit reaches.
		if (discount instanceof RLRangedItemLevelPromotion || discount instanceof RLRangedProductLevelPromotion
				|| discount instanceof RLRangedCategoryLevelPromotion) {
			Vector ranges;
			Vector values;
			if (discount instanceof RLRangedItemLevelPromotion) {
				ranges = ((RLRangedItemLevelPromotion) discount).getRanges();
				values = ((RLRangedItemLevelPromotion) discount).getValues();
			} else if (discount instanceof RLRangedProductLevelPromotion) {
				ranges = ((RLRangedProductLevelPromotion) discount).getRanges();
				values = ((RLRangedProductLevelPromotion) discount).getValues();
			} else {
				ranges = ((RLRangedCategoryLevelPromotion) discount).getRanges();
				values = ((RLRangedCategoryLevelPromotion) discount).getValues();
			}
			// Per-item value discounts range over the quantity, the rest over the amount. Example:
			// price 40, quantity 1, bounds 0 and 50 with values 5 and 10: the amount 40 reaches
			// only 0, so the value is 5.
			BigDecimal bought = kind.endsWith("PerItemValueDiscount") ? orderItem.getQuantity() : price.multiply(orderItem.getQuantity());
			value = rangeValue(ranges, values, bought);
		} else if (discount instanceof RLSingleRangeItemLevelPromotion || discount instanceof RLSingleRangeProductLevelPromotion
				|| discount instanceof RLSingleRangeCategoryLevelPromotion) {
			String requiredQuantity;
			String discountValue;
			String discountedEntry;
			// The three single-range kinds share one shape: a required quantity, a value and the
			// entry that gets the discount; an item discount names such an entry only for the
			// other-item kind, and null stands for the product itself.
			if (discount instanceof RLSingleRangeItemLevelPromotion) {
				requiredQuantity = ((RLSingleRangeItemLevelPromotion) discount).getRequiredQuantity();
				discountValue = ((RLSingleRangeItemLevelPromotion) discount).getValue();
				discountedEntry = discount instanceof RLOtherItemSingleRangeItemLevelPromotion
						? ((RLOtherItemSingleRangeItemLevelPromotion) discount).getDiscountItemCatalogEntrySKU() : null;
			} else if (discount instanceof RLSingleRangeProductLevelPromotion) {
				requiredQuantity = ((RLSingleRangeProductLevelPromotion) discount).getRequiredQuantity();
				discountValue = ((RLSingleRangeProductLevelPromotion) discount).getValue();
				discountedEntry = ((RLSingleRangeProductLevelPromotion) discount).getDiscountProductSKU();
			} else {
				requiredQuantity = ((RLSingleRangeCategoryLevelPromotion) discount).getRequiredQuantity();
				discountValue = ((RLSingleRangeCategoryLevelPromotion) discount).getValue();
				discountedEntry = ((RLSingleRangeCategoryLevelPromotion) discount).getDiscountProductSKU();
			}
			// the first unit is discounted only where any quantity qualifies and the discount goes
			// to the product bought; buy X get Y free makes it free
			if (new BigDecimal(requiredQuantity.trim()).signum() <= 0
					&& (discountedEntry == null || discountedEntry.trim().equals(productId))) {
				// A required quantity of -1 or 0 passes the check above, while any positive one
				// leaves value null; buy X get Y free becomes 100 percent, a free unit.
				value = kind.endsWith("BuyXGetYFree") ? HUNDRED : toDecimal(discountValue);
				percent = true;
			}
		}
		// A range not reached, an unmet single-range condition or a zero value all end here with
		// no adjustment.
		if (value == null || value.signum() == 0) {
			return null;
		}
		// Percentages fit any currency; an amount counts only when it names no currency or the
		// order's own.
		if (!percent && discount.getCurrency() != null && !discount.getCurrency().trim().equals(currency)) {
			// an amount in another currency
			return null;
		}
		BigDecimal adjustment;
		// Example: price 20, quantity 1, value 15 percent gives 20 × 1 × 15 / 100 = 3, returned as
		// -3; a per-item amount of 2 on quantity 1 gives 2; a fixed amount is taken as is.
		if (percent) {
			adjustment = price.multiply(orderItem.getQuantity()).multiply(value).divide(HUNDRED);
		} else if (kind.endsWith("PerItemValueDiscount")) {
			adjustment = value.multiply(orderItem.getQuantity());
		} else {
			adjustment = value;
		}
		// Negated so discounts come out negative, the sign evaluatePromotion compares against the
		// running total.
		return adjustment.negate();
	}

	/**
	 * @return the value of the highest range whose lower bound the amount or quantity bought
	 *         reaches, null where it reaches none
	 */
	private static BigDecimal rangeValue(Vector ranges, Vector values, BigDecimal bought) {
		// Every range is checked, and a later range that is reached overwrites an earlier one, so
		// with ascending bounds the highest reached wins; surplus entries of the longer vector are
		// ignored.
		BigDecimal value = null;
		for (int i = 0; i < ranges.size() && i < values.size(); i++) {
			// A blank bound is skipped rather than read as zero.
			BigDecimal lowerBound = toDecimal((String) ranges.elementAt(i));
			if (lowerBound != null && bought.compareTo(lowerBound) >= 0) {
				value = toDecimal((String) values.elementAt(i));
			}
		}
		return value;
	}

	/**
	 * Null or blank gives null, which callers read as no value; text that is not a number throws
	 * NumberFormatException.
	 */
	private static BigDecimal toDecimal(String value) {
		return value == null || value.trim().length() == 0 ? null : new BigDecimal(value.trim());
	}

	/**
	 * @return whether the discount is in effect at the moment: within its times and on one of its
	 *         days of the week
	 */
	private static boolean isInEffect(RLPromotion discount, Date now) {
		// A null start or end leaves that side of the period open.
		Timestamp start = discount.getStartTimeStamp();
		Timestamp end = discount.getEndTimeStamp();
		if ((start != null && now.before(start)) || (end != null && now.after(end))) {
			return false;
		}
		// The weekday is formatted with an English locale, whatever the server default, and
		// compared ignoring case; a discount listing no days is never in effect.
		String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(now);
		for (int i = 0; i < discount.getDayInWeek().size(); i++) {
			if (today.equalsIgnoreCase(discount.getDayInWeek().elementAt(i).toString().trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return whether the discount is for every customer, or the shopper is in one of the customer
	 *         groups of its calculation code
	 */
	private boolean isForCustomer(RLPromotion discount, Integer calCodeId, ServerJDBCHelperAccessBean jdbc) throws Exception {
		// An all-customer discount needs no shopper; otherwise a null member id means the shopper
		// cannot qualify.
		if (discount.isValidForAllCustomers()) {
			return true;
		}
		Long memberId = getMemberId();
		if (memberId == null) {
			return false;
		}
		Vector rows = jdbc.executeParameterizedQuery(SQL_CUSTOMER_IN_GROUPS, new Object[] { calCodeId, memberId });
		// The count row holds a single number; an empty result also counts as not a member.
		return !rows.isEmpty() && ((Number) ((Vector) rows.firstElement()).elementAt(0)).intValue() > 0;
	}

	/**
	 * @return whether the discount names the product: an item discount the entry itself, a product
	 *         discount the entry or its product, a category discount a category of either
	 */
	private static boolean appliesToProduct(RLPromotion discount, String productId, ServerJDBCHelperAccessBean jdbc) throws Exception {
		// An item discount matches only the browsed entry itself, never its parent product.
		if (discount instanceof RLItemLevelPromotion) {
			return containsEntry(((RLItemLevelPromotion) discount).getCatalogEntrySKUs(), productId);
		}
		// Any other kind of discount names no product here.
		if (!(discount instanceof RLProductLevelPromotion) && !(discount instanceof RLCategoryLevelPromotion)) {
			return false;
		}
		// The browsed entry comes first, followed by every product it is an item of; an entry with
		// no parents leaves only itself.
		List entries = new Vector();
		entries.add(productId);
		// productId must be numeric; Long.valueOf throws otherwise, which ends the whole
		// evaluation in performExecute.
		Vector parents = jdbc.executeParameterizedQuery(SQL_PARENT_PRODUCTS, new Object[] { Long.valueOf(productId), PRODUCT_ITEM });
		for (int i = 0; i < parents.size(); i++) {
			entries.add(((Vector) parents.elementAt(i)).elementAt(0).toString());
		}
		if (discount instanceof RLProductLevelPromotion) {
			for (int i = 0; i < entries.size(); i++) {
				if (containsEntry(((RLProductLevelPromotion) discount).getCatalogEntryIDs(), (String) entries.get(i))) {
					return true;
				}
			}
			return false;
		}
		// Categories of the entry and of each parent product go into one set of trimmed
		// identifiers, so a category they share is kept once.
		Set categories = new HashSet();
		for (int i = 0; i < entries.size(); i++) {
			Vector rows = jdbc.executeParameterizedQuery(SQL_CATEGORIES, new Object[] { Long.valueOf((String) entries.get(i)) });
			for (int j = 0; j < rows.size(); j++) {
				Object identifier = ((Vector) rows.elementAt(j)).elementAt(0);
				if (identifier != null) {
					categories.add(identifier.toString().trim());
				}
			}
		}
		// A match on any one listed identifier is enough.
		Vector identifiers = ((RLCategoryLevelPromotion) discount).getCatgpIdentifiers();
		for (int i = 0; i < identifiers.size(); i++) {
			if (categories.contains(identifiers.elementAt(i).toString().trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares trimmed string forms, so the list may hold numbers or padded strings.
	 */
	private static boolean containsEntry(Vector entries, String catalogEntryId) {
		for (int i = 0; i < entries.size(); i++) {
			if (catalogEntryId.equals(entries.elementAt(i).toString().trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The order of one simulated item.
	 */
	private static class SimulatedOrder implements Order {

		/**
		 * Fixed at one item by a singleton list, which refuses changes.
		 */
		private final List orderItems;

		SimulatedOrder(OrderItem orderItem) {
			orderItems = Collections.singletonList(orderItem);
		}

		/**
		 * The order's currency is that of its only item, which evaluateCalculationCode uses for
		 * the currency check of amounts.
		 */
		public String getCurrency() {
			return ((OrderItem) orderItems.get(0)).getCurrency();
		}

		public List getOrderItems() {
			return orderItems;
		}
	}
}
