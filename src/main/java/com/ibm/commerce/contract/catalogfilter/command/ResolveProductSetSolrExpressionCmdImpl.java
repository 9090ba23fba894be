package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.contract.catalogfilter.util.CatalogFilterHelper;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.registry.TradingAgreementRegistry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This command resolves the product set search expression for an user.
 * Steps:
 * 1. Get the trading agreements for the given contract ids.
 * 2. Get all product sets for each trading agreement.
 * 3. Construct solr expression containing all the filters
 */
public class ResolveProductSetSolrExpressionCmdImpl extends TaskCommandImpl implements
    ResolveProductSetSearchExpressionCmd {

  /**
   * this variable contains copyright.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**class name. */
  public static final String CLASSNAME = ResolveProductSetSolrExpressionCmdImpl.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ResolveProductSetSolrExpressionCmdImpl.class);

  /** Is Solr combined expression of all accessible product sets for an user. */
  private String searchExpression;

  /**
   * List of TradingId. Expression is constructed from all associated product sets entitled to these trading agreements.
   */
  private List<Long> contractIdList = null;

  /**
   * The participant id of the user.
   */
  private Long participantId = null;

  /**
   * Standard no-argument commands constructor.
   */
  public ResolveProductSetSolrExpressionCmdImpl() {

    super();
    searchExpression = null;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
   */
  public void performExecute() throws ECException {
    final String METHODNAME = "performExecute";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    super.performExecute();

    // Check if we have any contractIds
    if ((contractIdList == null) || (contractIdList.isEmpty())) {
      // no contracts so the search expression is left unset
      return;
    }

    // look up the trading agreement for each contract id
    TradingAgreementAccessBean[] tradingAgreements = null;
    TradingAgreementAccessBean tradingAgreementAB = null;
    // The array has one slot per contract id, in list order, so index i of each helper result
    // lines up with contractIdList.get(i).
    tradingAgreements = new TradingAgreementAccessBean[contractIdList.size()];

    // A failed lookup is only traced and leaves that slot null; the remaining ids are still
    // resolved and the nulls are handed on to the helper.
    for (int i = 0; i < contractIdList.size(); i++) {
      try {
        tradingAgreementAB =
            TradingAgreementRegistry.singleton().find(contractIdList.get(i).toString());
        tradingAgreements[i] = tradingAgreementAB;
      }
      catch (Exception e) {
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
              "Cannot fetch TradingAgreementAccessBean instance from TradingAgreementRegistry where trading_id= "
                  + contractIdList.get(i).toString());
        }
      }
    }

    // get the product sets for the trading agreements
    ProductSetEntitlementHelper psHelper;
    try {
      // Each checked failure while building the helper is rethrown as an ECSystemException
      // carrying the cause, so the command fails instead of returning a partial expression.
      psHelper = new ProductSetEntitlementHelper(tradingAgreements, participantId, false, true);
    }
    catch (RemoteException e) {
      throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
          new Object[] {e.toString()}, e);
    }
    catch (CreateException e) {
      throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
          new Object[] {e.toString()}, e);
    }
    catch (FinderException e) {
      throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,
          new Object[] {e.toString()}, e);
    }
    catch (NamingException e) {
      throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
          new Object[] {e.toString()}, e);
    }
    // List of Entitled Product Sets for every TradingId
    Vector[] productSetInclusionVectorArray;
    productSetInclusionVectorArray = psHelper.getInclusionProductSetsOfContracts();

    // List of Excluded Product Sets for every TradingId
    Vector[] productSetExclusionVectorArray;
    productSetExclusionVectorArray = psHelper.getExclusionProductSetsOfContracts();

    // When filtering is disabled the contracts grant everything, so the select-all expression is
    // used and the product set lists are ignored.
    searchExpression =
        psHelper.isFilterEnabled() ? getSolrExpressionFromProductsetList(
            productSetInclusionVectorArray, productSetExclusionVectorArray) : CatalogFilterHelper
            .getSelectAllExpression();

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Converts the input Entitled Product Set to Solr Expression.
   * 
   * @param productSetInclusionVectorArray
   * @param productSetExclusionVectorArray
   * @return Solr Expression. If there are no inclusion product sets at all, the expression matches nothing.
   */
  private String getSolrExpressionFromProductsetList(Vector[] productSetInclusionVectorArray,
      final Vector[] productSetExclusionVectorArray) {
    final String METHODNAME = "getSolrExpressionFromProductsetList";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    String queryExpression = null;
    // A Boolean marker at the 0th position of the first vector means a contract covering all
    // products was found; the product sets to use are then held at the 0th position of the second vector.
    if ((productSetInclusionVectorArray != null)
        && (productSetInclusionVectorArray.length == 2)
        && (productSetInclusionVectorArray[0] != null)
        && (!productSetInclusionVectorArray[0].isEmpty())
        && (productSetInclusionVectorArray[0].elementAt(0) instanceof Boolean)) {
      // The replacement array comes from the second vector, so the exclusion array is still
      // indexed by the original contract positions.
      productSetInclusionVectorArray = (Vector[]) productSetInclusionVectorArray[1].elementAt(0);
    }
    queryExpression =
        getSolrExpressionFromMergedProductsetList(productSetInclusionVectorArray,
            productSetExclusionVectorArray);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    return queryExpression;
  }

  /**
   * Create a single search query expression from merging contracts.
   * 
   * @param productSetInclusionVectorArray
   * @param productSetExclusionVectorArray
   * @return the query expression.
   */
  private String getSolrExpressionFromMergedProductsetList(
      final Vector[] productSetInclusionVectorArray,
      final Vector[] productSetExclusionVectorArray) {
    final String METHODNAME = "getSolrExpressionFromMergedProductsetList";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    StringBuilder aContractExpression = null;
    final List<String> expressionList = new ArrayList<String>();
    List<String> aContractExpressionList = null;
    String expression = null;

    // A null inclusion array yields a negated select-all expression, which matches no products.
    if (productSetInclusionVectorArray != null) {

      // Each contract becomes (included sets) AND NOT (excluded sets); for two contracts the
      // result is the OR of two such clauses assigned to the product set id field.
      for (int i = 0; i < productSetInclusionVectorArray.length; i++) {
        aContractExpression = new StringBuilder();
        aContractExpressionList = new ArrayList<String>(2);
        if ((productSetInclusionVectorArray[i] != null)
            && (!productSetInclusionVectorArray[i].isEmpty())) {
          aContractExpressionList.add(CatalogFilterHelper.wrapInOrClause(productSetInclusionVectorArray[i].subList(
              0, productSetInclusionVectorArray[i].size())));
        }
        else { // if no product entitlement list then use the select-all expression for this trading agreement.
          // An empty or null inclusion list means this contract does not restrict products, so it
          // starts from select-all.
          aContractExpressionList.add(CatalogFilterHelper.getSelectAllExpression());
        }

        // The exclusion array is read at the same index as the inclusion array, so it must be
        // non-null and at least as long.
        if ((productSetExclusionVectorArray[i] != null)
            && (!productSetExclusionVectorArray[i].isEmpty())) {
          aContractExpressionList.add(CatalogFilterHelper.wrapInNotClause(CatalogFilterHelper.wrapInOrClause(productSetExclusionVectorArray[i].subList(
              0, productSetExclusionVectorArray[i].size()))));
        }
        expressionList.add(CatalogFilterHelper.wrapInAndClause(aContractExpressionList));

      }

      // A zero-length inclusion array leaves the list empty and the method returns null rather
      // than an expression.
      if (!expressionList.isEmpty()) {
        // now wrap all the contract expressions so we combine entitlement from all.
        expression =
            CatalogFilterHelper.assignToProductSetIdField(CatalogFilterHelper.wrapInOrClause(expressionList));
      }
    }
    else {
      // NEGATE so no products exist.
      expression = CatalogFilterHelper.wrapInNotClause(CatalogFilterHelper.getSelectAllExpression());
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    return expression;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.ibm.commerce.contract.catalogfilter.command.ResolveProductSetSearchExpressionCmd#getExpression()
   */
  @Override
  public String getExpression() {
    final String METHODNAME = "getExpression";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    // Stays null until performExecute runs with a non-empty contract id list.
    return searchExpression;
  }

  /**
   * Set the contractID list for which to resolve the filter expression.
   * 
   * @param contractIdList
   *          list of contractIDs
   */
  public void setContractIdList(final List<Long> contractIdList) {
    // The list is stored by reference, so changes the caller makes before execution are seen.
    this.contractIdList = contractIdList;
  }

  /**
   * Get the list of contract ids.
   * 
   * @return list of contract ids
   */
  public List<Long> getContractIdList() {
    return contractIdList;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.ibm.commerce.contract.catalogfilter.command.ResolveProductSetSearchExpressionCmd#setParticipantId
   * (java.lang.Long)
   */
  @Override
  public void setParticipantId(final Long participantId) {
    this.participantId = participantId;

  }

  /*
   * (non-Javadoc)
   * @see com.ibm.commerce.contract.catalogfilter.command.ResolveProductSetSearchExpressionCmd#getParticipantId()
   */
  @Override
  public Long getParticipantId() {

    return participantId;
  }
}
