/*
 * Prices catalog entries under contracts for a store, a currency and a member. It prices either
 * one entry under a list of agreements, or a batch of entries each under its own candidate
 * agreements. performExecute fills the store, currency and member from the command context where
 * they are unset, fixes the pricing time and creates the JDBC helper, and all later steps read
 * these. It then takes the batch path whenever a batch is set. Both paths call priceUnderContract
 * once per agreement, which either runs the contract's price rule or walks its price list terms
 * through offerPrice and adjust. The entitled agreements are looked up once and then kept.
 */
package com.ibm.commerce.price.commands;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.FinderException;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.RangePriceObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;

/**
 * The unit prices of catalog entries under trading agreements (contracts), in a store and currency.
 * <p>
 * A contract prices an entry by its price terms (TERMCOND) that apply to the member (a term with
 * participants of its own applies to those only), in the order of their sequence:
 * <ul>
 * <li>a price rule term (PriceRuleTC, the rule in STRINGFIELD1) gives the price that the price rule
 * engine computes for the entry, the quantity and the currency; a contract with a price rule term
 * prices by its rule only;</li>
 * <li>a custom price list term (PriceTCCustomPriceList) gives the offer price of its price list
 * (the trading position container in BIGINTFIELD1);</li>
 * <li>a price list term with optional adjustment (PriceTCPriceListWithOptionalAdjustment) gives the
 * offer price of its price list (BIGINTFIELD1) adjusted by the percentage in DECIMALFIELD1;</li>
 * <li>a master catalog term with optional adjustment (PriceTCMasterCatalogWithOptionalAdjustment)
 * gives the offer price of the default price list of its catalog (BIGINTFIELD1; CATGRPTPC at catalog
 * level, in the store or for all stores) adjusted by the percentage in DECIMALFIELD1.</li>
 * </ul>
 * The first term that has a price for the entry gives the contract's price. An offer price is that of
 * the published offer in force at the pricing time (the request property PricingDate, else the time of
 * the command context, else now) whose
 * quantity range holds the quantity, in the currency, of the highest precedence and, among those, of
 * the highest minimum quantity and then the lowest price.
 * <p>
 * For one catalog entry (setCatEntryId) the command gives the unit price for one unit under each
 * trading agreement given (setTradingIds; else the ones the member is entitled to in the store), in
 * their order, null where one has none. For a batch (setCatEntryPrices) it fills each entry with the
 * agreements that have a price for it and the price under each, and the best (lowest) of them with
 * the agreement it comes from and its price before adjustment; an entry names its agreements, else
 * it is priced under those that the member (setMemberId, else the user of the command context) is
 * entitled to in the store, for the organization given, else under the store's default contract.
 * In error mode an entry without a price fails the command; error mode is the default for a batch,
 * while for one catalog entry the prices are by default returned, null where an agreement has none.
 */
public class GetContractUnitPriceCmdImpl extends TaskCommandImpl implements GetContractUnitPriceCmd
{
    /**
     * The class name is passed to the trace calls and to the exceptions the command raises.
     */
    private static final String CLASSNAME = GetContractUnitPriceCmdImpl.class.getName();

    /**
     * The four term subtypes are also written into SQL_PRICE_TERMS, so a term of any other subtype
     * is never read.
     */
    private static final String TC_PRICE_RULE = "PriceRuleTC";
    private static final String TC_CUSTOM_PRICE_LIST = "PriceTCCustomPriceList";
    private static final String TC_PRICE_LIST_ADJUSTMENT = "PriceTCPriceListWithOptionalAdjustment";
    private static final String TC_MASTER_CATALOG_ADJUSTMENT = "PriceTCMasterCatalogWithOptionalAdjustment";

    /**
     * The price terms of a contract that apply to the member, in their order: those without
     * participants of their own (PARTICIPNT rows of the term), and those that name the member or an
     * organization or group above it.
     */
    private static final String SQL_PRICE_TERMS = "SELECT TCSUBTYPE_ID, BIGINTFIELD1, DECIMALFIELD1, STRINGFIELD1"
            + " FROM TERMCOND WHERE TRADING_ID = ? AND TCSUBTYPE_ID IN ('" + TC_PRICE_RULE + "', '"
            + TC_CUSTOM_PRICE_LIST + "', '" + TC_PRICE_LIST_ADJUSTMENT + "', '" + TC_MASTER_CATALOG_ADJUSTMENT
            + "') AND (TERMCOND_ID NOT IN (SELECT TERMCOND_ID FROM PARTICIPNT WHERE TRADING_ID IS NULL AND TERMCOND_ID IS NOT NULL)"
            + " OR TERMCOND_ID IN (SELECT TERMCOND_ID FROM PARTICIPNT WHERE TRADING_ID IS NULL AND TERMCOND_ID IS NOT NULL"
            + " AND (MEMBER_ID = ? OR MEMBER_ID IN (SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ?))))"
            + " ORDER BY SEQUENCE, TERMCOND_ID";

    /** The default price list of a catalog, the store's before the one for all stores. */
    private static final String SQL_CATALOG_PRICE_LIST = "SELECT TRADEPOSCN_ID FROM CATGRPTPC"
            + " WHERE CATALOG_ID = ? AND CATGROUP_ID = 0 AND (STORE_ID = ? OR STORE_ID = 0) ORDER BY STORE_ID DESC";

    /** The offer prices of a catalog entry in a price list, in a currency, at a time and for a quantity; best first. */
    private static final String SQL_OFFER_PRICE = "SELECT OP.PRICE FROM OFFER O, OFFERPRICE OP"
            + " WHERE O.OFFER_ID = OP.OFFER_ID AND O.TRADEPOSCN_ID = ? AND O.CATENTRY_ID = ? AND OP.CURRENCY = ?"
            + " AND O.PUBLISHED = 1 AND (O.STARTDATE IS NULL OR O.STARTDATE <= ?) AND (O.ENDDATE IS NULL OR O.ENDDATE >= ?)"
            + " AND (O.MINIMUMQUANTITY IS NULL OR O.MINIMUMQUANTITY <= ?) AND (O.MAXIMUMQUANTITY IS NULL OR O.MAXIMUMQUANTITY >= ?)";

    /**
     * The order puts the best offer first: highest precedence, then highest minimum quantity (none
     * counts as 0), then lowest price. For example, two offers of precedence 1 with minimums 10
     * and 0, both holding 12 units, put the minimum-10 offer first, whatever its price.
     */
    private static final String SQL_OFFER_PRICE_ORDER = " ORDER BY O.PRECEDENCE DESC, COALESCE(O.MINIMUMQUANTITY, 0) DESC, OP.PRICE";

    /** The same, for offers in the quantity unit given or in none. */
    private static final String SQL_OFFER_PRICE_IN_UNIT = SQL_OFFER_PRICE
            + " AND (O.QTYUNIT_ID IS NULL OR O.QTYUNIT_ID = ?)" + SQL_OFFER_PRICE_ORDER;

    /**
     * This is read only in single-entry mode, that is, when no batch is set.
     */
    private Long catEntryId;
    private String currency;
    private Long memberId;
    private Long organizationId;
    private Integer storeId;
    /**
     * These IDs serve single-entry mode only; batch entries carry their own trading IDs.
     */
    private Long[] tradingIds;
    /**
     * A non-null batch selects batch mode even when catEntryId is also set, and its entries are
     * filled in place.
     */
    private CatEntryPrices[] catEntryPrices;
    /** Whether an entry without a price fails the command; null until set. */
    private Boolean errorMode;

    /**
     * Only single-entry mode sets this array; it stays null after a batch run.
     */
    private MonetaryAmount[] applicableTradingUnitPrices;

    /**
     * The time is fixed once per run, so every offer query sees the same time.
     */
    private Timestamp pricingTime;
    /**
     * This is the cache behind entitledTradingIds(); once filled, it stays for the life of the
     * command instance, across runs.
     */
    private Long[] entitledTradingIds;
    /**
     * performExecute creates the helper before either pricing path starts, and every query in both
     * paths goes through it.
     */
    private ServerJDBCHelperAccessBean jdbc;

    public void performExecute() throws ECException
    {
        final String METHODNAME = "performExecute";
        ECTrace.entry(1L, CLASSNAME, METHODNAME);
        super.performExecute();
        // An unset store, currency or member comes from the command context. The member can still
        // be null after this, and both the term query and the entitlement lookup handle that case.
        if (storeId == null) {
            storeId = getCommandContext().getStoreId();
        }
        if (currency == null) {
            currency = getCommandContext().getCurrency();
        }
        if (memberId == null) {
            memberId = getCommandContext().getUserId();
        }
        // This must run before pricing, because offerPrice binds pricingTime as both the start
        // bound and the end bound of an offer.
        pricingTime = pricingTime();
        jdbc = new ServerJDBCHelperAccessBean();
        try {
            if (catEntryPrices != null) {
                priceBatch();
            } else {
                priceCatalogEntry();
            }
        } catch (ECException e) {
            throw e;
        } catch (Exception e) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
        }
        // The exit trace is reached only when pricing succeeds.
        ECTrace.exit(1L, CLASSNAME, METHODNAME);
    }

    /** The unit price of the catalog entry for one unit under each trading agreement, in their order. */
    private void priceCatalogEntry() throws Exception
    {
        // When no agreements are given and none are entitled, ids is empty and the result is an
        // empty array.
        Long[] ids = tradingIds != null ? tradingIds : entitledTradingIds();
        // The single entry has no quantity, so it is priced for one unit, in any unit.
        CatEntryPrices[] one = new CatEntryPrices[] { new CatEntryPrices(catEntryId, null) };
        applicableTradingUnitPrices = new MonetaryAmount[ids.length];
        boolean priced = false;
        for (int i = 0; i < ids.length; i++) {
            // Index [0][0] is the unit price of the only entry; the base price at [0][1] is
            // dropped.
            applicableTradingUnitPrices[i] = priceUnderContract(ids[i], one)[0][0];
            priced |= applicableTradingUnitPrices[i] != null;
        }
        // Failing here needs errorMode set to true; when it is unset or false, the array is
        // returned with nulls in it.
        if (!priced && Boolean.TRUE.equals(errorMode)) {
            throw new ECApplicationException(ECMessage._ERR_RETRIEVE_PRICE, CLASSNAME, "priceCatalogEntry",
                    new Object[] { catEntryId });
        }
    }

    /** Each entry of the batch priced under its trading agreements, with the best of their prices. */
    private void priceBatch() throws Exception
    {
        // The entries are grouped by the agreement they are priced under, so that each agreement
        // prices its entries at once (a price rule runs once for them).
        Map<Long, List<Integer>> entriesByContract = new HashMap<Long, List<Integer>>();
        // The agreements are kept in first-seen order because the map's order is not fixed, and
        // each agreement is priced only once.
        List<Long> contracts = new ArrayList<Long>();
        Long[][] candidates = new Long[catEntryPrices.length][];
        for (int i = 0; i < catEntryPrices.length; i++) {
            // Every entry without its own IDs shares the one cached array of entitled agreements.
            candidates[i] = catEntryPrices[i].getTradingIds() != null ? catEntryPrices[i].getTradingIds() : entitledTradingIds();
            for (int c = 0; c < candidates[i].length; c++) {
                // An agreement named twice for one entry adds that entry to its group twice; the
                // result loop later skips the repeat.
                List<Integer> entries = entriesByContract.get(candidates[i][c]);
                if (entries == null) {
                    entries = new ArrayList<Integer>();
                    entriesByContract.put(candidates[i][c], entries);
                    contracts.add(candidates[i][c]);
                }
                entries.add(Integer.valueOf(i));
            }
        }
        Map<Long, MonetaryAmount[][]> pricesByContract = new HashMap<Long, MonetaryAmount[][]>();
        for (Long contract : contracts) {
            List<Integer> entries = entriesByContract.get(contract);
            CatEntryPrices[] group = new CatEntryPrices[entries.size()];
            for (int k = 0; k < group.length; k++) {
                group[k] = catEntryPrices[entries.get(k).intValue()];
            }
            // A single call prices all of the agreement's entries, so a price rule runs only once
            // per agreement.
            pricesByContract.put(contract, priceUnderContract(contract, group));
        }
        for (int i = 0; i < catEntryPrices.length; i++) {
            List<Long> pricedIds = new ArrayList<Long>();
            List<MonetaryAmount> prices = new ArrayList<MonetaryAmount>();
            MonetaryAmount best = null;
            MonetaryAmount bestBase = null;
            Long bestId = null;
            for (int c = 0; c < candidates[i].length; c++) {
                Long contract = candidates[i][c];
                MonetaryAmount[][] contractPrices = pricesByContract.get(contract);
                // The group was built in entry order, so indexOf gives the entry's first position
                // in the group, which is also its row in the prices.
                int k = entriesByContract.get(contract).indexOf(Integer.valueOf(i));
                MonetaryAmount price = contractPrices[k][0];
                // Agreements without a price, and repeats of an agreement already counted, are
                // left out of the lists.
                if (price == null || pricedIds.contains(contract)) {
                    continue;
                }
                pricedIds.add(contract);
                prices.add(price);
                // Only a strictly lower price replaces the best, so a tie keeps the earlier
                // agreement: 10 under A, 8 under B and 8 under C give 8 from B.
                if (best == null || price.getValue().compareTo(best.getValue()) < 0) {
                    best = price;
                    bestBase = contractPrices[k][1];
                    bestId = contract;
                }
            }
            CatEntryPrices entry = catEntryPrices[i];
            entry.setUnitPrice(best);
            entry.setBasePrice(bestBase);
            entry.setTradingId(bestId);
            // The two lists grow together, so the two arrays stay parallel.
            if (!pricedIds.isEmpty()) {
                entry.setAllTradingIds(pricedIds.toArray(new Long[pricedIds.size()]));
                entry.setTradingUnitPrices(prices.toArray(new MonetaryAmount[prices.size()]));
            } else {
                entry.setAllTradingIds(null);
                entry.setTradingUnitPrices(null);
                // Here an unset error mode counts as error mode, unlike in single-entry mode.
                // Entries before the failing one are already filled when the exception is thrown.
                if (!Boolean.FALSE.equals(errorMode)) {
                    throw new ECApplicationException(ECMessage._ERR_RETRIEVE_PRICE, CLASSNAME, "priceBatch",
                            new Object[] { entry.getCatalogEntryId() });
                }
            }
        }
    }

    /**
     * The prices of the entries under one contract: for each entry, at its index, the unit price and
     * the price before adjustment, or nulls where the contract has no price for it.
     */
    private MonetaryAmount[][] priceUnderContract(Long contractId, CatEntryPrices[] entries) throws Exception
    {
        // Row i holds the unit price at [0] and the unadjusted price at [1] for entries[i]; both
        // stay null when the entry is unpriced.
        MonetaryAmount[][] prices = new MonetaryAmount[entries.length][2];
        // A null member is bound as 0 in both member parameters, in place of null.
        Long member = memberId == null ? Long.valueOf(0L) : memberId;
        // The parameters follow the query's order: the agreement first, then the member twice,
        // once as a direct participant and once for its ancestors in MBRREL.
        Vector terms = jdbc.executeParameterizedQuery(SQL_PRICE_TERMS, new Object[] { contractId, member, member });
        for (int t = 0; t < terms.size(); t++) {
            Vector term = (Vector) terms.elementAt(t);
            // A price rule term anywhere in the list wins over all list terms, whatever its
            // sequence. The first one found returns at once, even with an empty rule ID, and an
            // empty ID leaves every entry unpriced.
            if (TC_PRICE_RULE.equals(text(term.elementAt(0)))) {
                String ruleId = text(term.elementAt(3));
                if (ruleId.length() > 0) {
                    priceByRule(ruleId, entries, prices);
                }
                return prices;
            }
        }
        // List terms are tried in sequence order. An entry already priced by an earlier term is
        // skipped, so the first term with an offer sets its price.
        for (int t = 0; t < terms.size(); t++) {
            Vector term = (Vector) terms.elementAt(t);
            String subtype = text(term.elementAt(0));
            Long field = toLong(term.elementAt(1));
            // A term with no BIGINTFIELD1 value is skipped.
            if (field == null) {
                continue;
            }
            Long priceList = field;
            BigDecimal adjustment = null;
            if (TC_MASTER_CATALOG_ADJUSTMENT.equals(subtype)) {
                // The ORDER BY puts the store's own row before the all-stores row (STORE_ID 0), so
                // the first row is the one used; when there is no row, the term is skipped.
                Vector lists = jdbc.executeParameterizedQuery(SQL_CATALOG_PRICE_LIST, new Object[] { field, storeId });
                if (lists.isEmpty()) {
                    continue;
                }
                priceList = toLong(((Vector) lists.elementAt(0)).elementAt(0));
                adjustment = toDecimal(term.elementAt(2));
            } else if (TC_PRICE_LIST_ADJUSTMENT.equals(subtype)) {
                // Only the two adjustment subtypes read DECIMALFIELD1, so a custom price list
                // keeps its offer price unchanged.
                adjustment = toDecimal(term.elementAt(2));
            }
            for (int i = 0; i < entries.length; i++) {
                if (prices[i][0] != null) {
                    continue;
                }
                BigDecimal offerPrice = offerPrice(priceList, entries[i]);
                if (offerPrice != null) {
                    // The base price is the raw offer price, and the unit price is the adjusted
                    // one.
                    prices[i][1] = new MonetaryAmount(offerPrice, currency);
                    prices[i][0] = new MonetaryAmount(adjust(offerPrice, adjustment), currency);
                }
            }
        }
        return prices;
    }

    /** The prices that the contract's price rule gives the entries. */
    private void priceByRule(String ruleId, CatEntryPrices[] entries, MonetaryAmount[][] prices) throws Exception
    {
        PriceRuleObject ruleObject = PriceRuleCache.singleton().getPriceRule(ruleId);
        PriceRuleType rule = PriceTool.parsePriceRuleObjectToPriceRuleType(ruleObject);
        RuleEngineExecutePriceRuleCmd ruleCmd = rule == null ? null
                : PriceRuleHelper.getInstance().getRuleExecutionCommand(rule, storeId);
        // If there is no rule type, or no execution command for the store, every entry stays
        // unpriced.
        if (ruleCmd == null) {
            return;
        }
        // There is one parameter object per entry, in entry order, so the engine's results line up
        // with the entries by index.
        PriceRuleParameterObject[] params = new PriceRuleParameterObject[entries.length];
        for (int i = 0; i < entries.length; i++) {
            params[i] = new PriceRuleParameterObject(entries[i].getCatalogEntryId().toString(),
                    Double.valueOf(quantity(entries[i])), unit(entries[i]), currency, null);
        }
        ruleCmd.setRuleId(ruleId);
        ruleCmd.setCommandContext(getCommandContext());
        ruleCmd.setPriceRuleParameterObject(params);
        ruleCmd.execute();
        // Row i is read for entries[i], and only its first range price counts; a row with no price
        // in the currency leaves the entry unpriced.
        RangePriceObject[][] ruleprices = ruleCmd.getFinalPrice();
        for (int i = 0; ruleprices != null && i < ruleprices.length && i < entries.length; i++) {
            if (ruleprices[i] != null && ruleprices[i].length > 0 && ruleprices[i][0] != null) {
                BigDecimal price = ruleprices[i][0].getCurrencyPrice(currency);
                if (price != null) {
                    prices[i][0] = new MonetaryAmount(price, currency);
                    // A rule price has no separate base, so both slots hold the same amount.
                    prices[i][1] = prices[i][0];
                }
            }
        }
    }

    /** The best offer price of the entry in the price list, or null. */
    private BigDecimal offerPrice(Long priceList, CatEntryPrices entry) throws Exception
    {
        // The quantity fills both the minimum and the maximum bound of the offer's quantity range.
        Double quantity = Double.valueOf(quantity(entry));
        String unit = unit(entry);
        Vector rows;
        // With a unit, only offers in that unit or in no unit match; without a unit, offers in any
        // unit match.
        if (unit != null) {
            rows = jdbc.executeParameterizedQuery(SQL_OFFER_PRICE_IN_UNIT, new Object[] { priceList,
                    entry.getCatalogEntryId(), currency, pricingTime, pricingTime, quantity, quantity, unit });
        } else {
            rows = jdbc.executeParameterizedQuery(SQL_OFFER_PRICE + SQL_OFFER_PRICE_ORDER, new Object[] { priceList,
                    entry.getCatalogEntryId(), currency, pricingTime, pricingTime, quantity, quantity });
        }
        // The query orders the best offer first, so only the first row is read.
        return rows.isEmpty() ? null : toDecimal(((Vector) rows.elementAt(0)).elementAt(0));
    }

    /** The price adjusted by a percentage (-10 is ten percent off), in the price's scale. */
    private static BigDecimal adjust(BigDecimal price, BigDecimal percentage)
    {
        // With no adjustment, or a zero one, the price is returned as it is, scale included.
        if (percentage == null || percentage.signum() == 0) {
            return price;
        }
        // For example, 20.00 at -10 gives 20.00 × 90 = 1800.00, which shifts two places to 18.0000
        // and goes back to two places as 18.00. Likewise, 9.99 at -15 gives 8.4915, which rounds
        // half up to 8.49.
        return price.multiply(BigDecimal.valueOf(100).add(percentage)).movePointLeft(2)
                .setScale(price.scale(), RoundingMode.HALF_UP);
    }

    /**
     * The trading agreements that the member is entitled to in the store (for the organization,
     * where one is given); the store's default contract where there are none.
     */
    private Long[] entitledTradingIds() throws Exception
    {
        // The list is computed once, and later calls, whether from batch entries or from later
        // runs, get the same array.
        if (entitledTradingIds == null) {
            List<Long> ids = new ArrayList<Long>();
            // Without a member, only the store's default contract is considered.
            if (memberId != null) {
                TradingAgreementAccessBean finder = new TradingAgreementAccessBean();
                // The overload that takes the organization is used only when an organization was
                // set.
                Enumeration agreements = organizationId == null
                        ? finder.findEntitledTradingAgreementForBuyerUnderStore(memberId, storeId)
                        : finder.findEntitledTradingAgreementForBuyerUnderStore(memberId, storeId, organizationId);
                while (agreements.hasMoreElements()) {
                    ids.add(((TradingAgreementAccessBean) agreements.nextElement()).getTradingIdInEJBType());
                }
            }
            // The default contract applies only when no entitled agreement was found.
            if (ids.isEmpty()) {
                StoreAccessBean store = StoreRegistry.singleton().find(storeId);
                String defaultContract = null;
                try {
                    // A null store from the registry gives no default contract.
                    defaultContract = store == null ? null : store.getDefaultContractId();
                } catch (FinderException e) {
                    // a store without defaults (STOREDEF) has no default contract
                }
                // A blank default is ignored, while a non-numeric one makes Long.valueOf throw,
                // which performExecute wraps as a system exception.
                if (defaultContract != null && defaultContract.trim().length() > 0) {
                    ids.add(Long.valueOf(defaultContract.trim()));
                }
            }
            // The array can be empty when neither source gives an agreement.
            entitledTradingIds = ids.toArray(new Long[ids.size()]);
        }
        return entitledTradingIds;
    }

    /** The pricing time: the request property PricingDate, else the time of the command context, else now. */
    private Timestamp pricingTime()
    {
        TypedProperty properties = getCommandContext().getRequestProperties();
        // Only a Date value counts; anything else, such as text, falls through to the time of the
        // context.
        Object pricingDate = properties == null ? null : properties.get("PricingDate", null);
        if (pricingDate instanceof Date) {
            return new Timestamp(((Date) pricingDate).getTime());
        }
        Timestamp time = getCommandContext().getTimestamp();
        // When the context has no time, the current time is used.
        return time != null ? time : new Timestamp(System.currentTimeMillis());
    }

    private static double quantity(CatEntryPrices entry)
    {
        // A missing quantity counts as one unit.
        return entry.getQuantity() == null ? 1.0 : entry.getQuantity().getValue();
    }

    private static String unit(CatEntryPrices entry)
    {
        // A missing quantity means no unit, so offers in any unit match.
        return entry.getQuantity() == null ? null : entry.getQuantity().getQuantityUnit();
    }

    private static String text(Object o)
    {
        // Null becomes empty text, and values are trimmed before they are compared or parsed.
        return o == null ? "" : o.toString().trim();
    }

    private static Long toLong(Object o)
    {
        String s = text(o);
        // Blank text gives null, while non-numeric text throws NumberFormatException.
        return s.length() == 0 ? null : Long.valueOf(s);
    }

    private static BigDecimal toDecimal(Object o)
    {
        String s = text(o);
        // Blank text gives null, while text that is not a number makes the BigDecimal constructor
        // throw.
        return s.length() == 0 ? null : new BigDecimal(s);
    }

    public void setCatEntryId(Long catEntryId)
    {
        this.catEntryId = catEntryId;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setMemberId(Long memberId)
    {
        this.memberId = memberId;
    }

    public void setOrganizationId(Long organizationId)
    {
        this.organizationId = organizationId;
    }

    public void setStoreId(Integer storeId)
    {
        this.storeId = storeId;
    }

    public void setTradingIds(Long[] tradingIds)
    {
        this.tradingIds = tradingIds;
    }

    public void setCatEntryPrices(CatEntryPrices[] catEntryPrices)
    {
        this.catEntryPrices = catEntryPrices;
    }

    public void setErrorMode(boolean errorMode)
    {
        // The mode is stored as a Boolean so that an unset mode stays null, and the two pricing
        // paths treat null differently.
        this.errorMode = Boolean.valueOf(errorMode);
    }

    public CatEntryPrices[] getCatEntryPrices()
    {
        // This is the same array that was set, with its entries filled in by the run.
        return catEntryPrices;
    }

    public MonetaryAmount[] getApplicableTradingUnitPrices()
    {
        // The result is null after a batch run, and before the command runs.
        return applicableTradingUnitPrices;
    }
}
