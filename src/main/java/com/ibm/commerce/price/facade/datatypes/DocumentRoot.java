package com.ibm.commerce.price.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * The Document Root contains metadata regarding the XML document.  It contains a reference to the root object, and information  about
 * the various XML Namespaces declared in the document.
 */
public interface DocumentRoot {
	/**
	 * Holds the character data of the document.
	 */
	public Sequence getMixed();

	/**
	 * The Document Root contains a collection of XML Namespace prefixes to their corresponding URIs.
	 */
	public Map getXMLNSPrefixMap();

	/**
	 * The Document Root contains a collection of XML Schema URI's to their corresponding documents.
	 */
	public Map getXSISchemaLocation();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceConstantType getAcknowledgePriceConstant();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setAcknowledgePriceConstant(AcknowledgePriceConstantType newAcknowledgePriceConstant);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceEquationType getAcknowledgePriceEquation();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setAcknowledgePriceEquation(AcknowledgePriceEquationType newAcknowledgePriceEquation);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceListType getAcknowledgePriceList();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setAcknowledgePriceList(AcknowledgePriceListType newAcknowledgePriceList);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public AcknowledgePriceRuleType getAcknowledgePriceRule();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setAcknowledgePriceRule(AcknowledgePriceRuleType newAcknowledgePriceRule);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceConstantType getChangePriceConstant();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setChangePriceConstant(ChangePriceConstantType newChangePriceConstant);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceEquationType getChangePriceEquation();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setChangePriceEquation(ChangePriceEquationType newChangePriceEquation);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceListType getChangePriceList();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setChangePriceList(ChangePriceListType newChangePriceList);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ChangePriceRuleType getChangePriceRule();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setChangePriceRule(ChangePriceRuleType newChangePriceRule);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public DisplayPriceType getDisplayPrice();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setDisplayPrice(DisplayPriceType newDisplayPrice);

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public String getDisplayPriceBODVersion();

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public void setDisplayPriceBODVersion(String newDisplayPriceBODVersion);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public EntitledPriceType getEntitledPrice();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setEntitledPrice(EntitledPriceType newEntitledPrice);

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public String getEntitledPriceBODVersion();

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public void setEntitledPriceBODVersion(String newEntitledPriceBODVersion);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public PriceEquationEntryType getEquationEntry();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setEquationEntry(PriceEquationEntryType newEquationEntry);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public GetDisplayPriceType getGetDisplayPrice();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setGetDisplayPrice(GetDisplayPriceType newGetDisplayPrice);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public GetEntitledPriceType getGetEntitledPrice();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setGetEntitledPrice(GetEntitledPriceType newGetEntitledPrice);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceConstantType getGetPriceConstant();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setGetPriceConstant(GetPriceConstantType newGetPriceConstant);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceEquationType getGetPriceEquation();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setGetPriceEquation(GetPriceEquationType newGetPriceEquation);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceListType getGetPriceList();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setGetPriceList(GetPriceListType newGetPriceList);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public GetPriceRuleType getGetPriceRule();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setGetPriceRule(GetPriceRuleType newGetPriceRule);

	/**
	 * The PriceConstant is an entity representing a constant value used within an Equation entity or used by a Start or End entity.
	 */
	public PriceConstantType getPriceConstant();

	/**
	 * The PriceConstant is an entity representing a constant value used within an Equation entity or used by a Start or End entity.
	 */
	public void setPriceConstant(PriceConstantType newPriceConstant);

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public String getPriceConstantBODVersion();

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public void setPriceConstantBODVersion(String newPriceConstantBODVersion);

	/**
	 * The Price Entry is the simplest way to represent a price. It is essentially a value for one of the price types
	 * for a catalog entry,
	 * <br>
	 * <br> The Price Entry also represents a component for a price that is calculated from other price entries through an equation. The current
	 * <ul>
	 *   <li>preferred price display resource type is an equation price entry.</li>
	 * </ul>
	 * <p>It is mandatory.</p>
	 */
	public PriceEntryType getPriceEntry();

	/**
	 * The Price Entry is the simplest way to represent a price. It is essentially a value for one of the price types
	 * for a catalog entry,
	 * <br>
	 * <br> The Price Entry also represents a component for a price that is calculated from other price entries through an equation. The current
	 * <ul>
	 *   <li>preferred price display resource type is an equation price entry.</li>
	 * </ul>
	 * <p>It is mandatory.</p>
	 */
	public void setPriceEntry(PriceEntryType newPriceEntry);

	/**
	 * The PriceEquation is a price calculation methodology containing information on sequences of expressions to execute when the rule is triggered.
	 */
	public PriceEquationType getPriceEquation();

	/**
	 * The PriceEquation is a price calculation methodology containing information on sequences of expressions to execute when the rule is triggered.
	 */
	public void setPriceEquation(PriceEquationType newPriceEquation);

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public String getPriceEquationBODVersion();

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public void setPriceEquationBODVersion(String newPriceEquationBODVersion);

	/**
	 * The PriceList is a collection of prices identifying the price for all of the items available for sale. The price list group has information describing the currency, the effective time range (start time and end time), a effective date, the type of pricing (list, military). Internal or customized price per group types would be allowed. The ability to group items by manufacturer using PriceList with grouping rules will exist. The ability to group items by category using PriceList with pricing rules will exist.
	 * <p>It is mandatory.</p>
	 */
	public PriceListType getPriceList();

	/**
	 * The PriceList is a collection of prices identifying the price for all of the items available for sale. The price list group has information describing the currency, the effective time range (start time and end time), a effective date, the type of pricing (list, military). Internal or customized price per group types would be allowed. The ability to group items by manufacturer using PriceList with grouping rules will exist. The ability to group items by category using PriceList with pricing rules will exist.
	 * <p>It is mandatory.</p>
	 */
	public void setPriceList(PriceListType newPriceList);

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public String getPriceListBODVersion();

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public void setPriceListBODVersion(String newPriceListBODVersion);

	/**
	 * The PriceRule entity carries information on what type of promotion is being offered, such as: <br>Price Reduction<br>External Offer<br>(?)Promotion<br>Item Selection Rules<br>Item Pricing<br>Item Entitlements<br>(?)Category/Product Category Messaging<br>(?)Merchandising Rules<br>Group Rules<br>Selection Rules<br>Other Messaging<br>
	 * <p>It is mandatory.</p>
	 */
	public PriceRuleType getPriceRule();

	/**
	 * The PriceRule entity carries information on what type of promotion is being offered, such as: <br>Price Reduction<br>External Offer<br>(?)Promotion<br>Item Selection Rules<br>Item Pricing<br>Item Entitlements<br>(?)Category/Product Category Messaging<br>(?)Merchandising Rules<br>Group Rules<br>Selection Rules<br>Other Messaging<br>
	 * <p>It is mandatory.</p>
	 */
	public void setPriceRule(PriceRuleType newPriceRule);

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public String getPriceRuleBODVersion();

	/**
	 * The version of the BODs which this change log is related to.
	 */
	public void setPriceRuleBODVersion(String newPriceRuleBODVersion);

	/**
	 * The PriceRuleElement is an abstract base type of the Start, Step and End elements which are used to add additional
	 * constraints such as: <br>meant to impose constraints upon the PriceRule, the Step Elements are used to describe the sequence in which Expressions need to be evaluated.<br>
	 */
	public PriceRuleElementType getPriceRuleElement();

	/**
	 * The PriceRuleElement is an abstract base type of the Start, Step and End elements which are used to add additional
	 * constraints such as: <br>meant to impose constraints upon the PriceRule, the Step Elements are used to describe the sequence in which Expressions need to be evaluated.<br>
	 */
	public void setPriceRuleElement(PriceRuleElementType newPriceRuleElement);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ProcessPriceConstantType getProcessPriceConstant();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setProcessPriceConstant(ProcessPriceConstantType newProcessPriceConstant);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ProcessPriceEquationType getProcessPriceEquation();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setProcessPriceEquation(ProcessPriceEquationType newProcessPriceEquation);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ProcessPriceListType getProcessPriceList();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setProcessPriceList(ProcessPriceListType newProcessPriceList);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ProcessPriceRuleType getProcessPriceRule();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setProcessPriceRule(ProcessPriceRuleType newProcessPriceRule);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public RespondPriceConstantType getRespondPriceConstant();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setRespondPriceConstant(RespondPriceConstantType newRespondPriceConstant);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public RespondPriceEquationType getRespondPriceEquation();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setRespondPriceEquation(RespondPriceEquationType newRespondPriceEquation);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public RespondPriceListType getRespondPriceList();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setRespondPriceList(RespondPriceListType newRespondPriceList);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public RespondPriceRuleType getRespondPriceRule();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setRespondPriceRule(RespondPriceRuleType newRespondPriceRule);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ShowDisplayPriceType getShowDisplayPrice();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setShowDisplayPrice(ShowDisplayPriceType newShowDisplayPrice);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ShowEntitledPriceType getShowEntitledPrice();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setShowEntitledPrice(ShowEntitledPriceType newShowEntitledPrice);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ShowPriceConstantType getShowPriceConstant();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setShowPriceConstant(ShowPriceConstantType newShowPriceConstant);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ShowPriceEquationType getShowPriceEquation();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setShowPriceEquation(ShowPriceEquationType newShowPriceEquation);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ShowPriceListType getShowPriceList();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setShowPriceList(ShowPriceListType newShowPriceList);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public ShowPriceRuleType getShowPriceRule();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setShowPriceRule(ShowPriceRuleType newShowPriceRule);

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public SyncPriceListType getSyncPriceList();

	/**
	 * This is the root object of the document.
	 * <p>It is mandatory.</p>
	 */
	public void setSyncPriceList(SyncPriceListType newSyncPriceList);

} // end DocumentRoot
