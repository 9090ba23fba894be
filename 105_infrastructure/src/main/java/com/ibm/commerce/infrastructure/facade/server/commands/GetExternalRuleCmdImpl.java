/*
 * Answers a GetExternalRule request by asking the external rule engine proxy for the rules
 * available for a purpose and returning those whose names match a requested name.
 * performExpression reads the Purpose and RuleName values from the search expression's XPath
 * parameters, keeps the engine's rule names that match exactly or through a '*' wildcard, and
 * wraps each one in an ExternalRuleType noun. It then fills a ShowType, stores the show and nouns
 * on the base command, builds the ShowExternalRule document through
 * buildShowBusinessObjectDocument, and sets it as the result that getShowExternalRule returns.
 * setGetExternalRule must supply the request first, because its application area and container are
 * read during the run.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.ruleengine.external.ExternalRuleEngineProxy;
import com.ibm.commerce.ruleengine.external.ExternalRuleEngineRegistry;

import commonj.sdo.DataObject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.SDOFactory;

/**
 * The implementation of the <code>GetExternalRule</code> command.
 *
 */
public class GetExternalRuleCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl
        implements GetExternalRuleCmd {

    private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    /**
     * The Class Name
     */
    private static final String CLASSNAME = GetExternalRuleCmdImpl.class.getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(GetExternalRuleCmdImpl.class);

    /**
     * Constant for External Rule QBE Parameters
     *
     */
    private static final String RULE_NAME = "RuleName"; //$NON-NLS-1$
    /**
     * Both names are compared with RelationalExpression.getName() in performExpression, not with
     * the map keys, so a parameter is recognised whatever key it is stored under.
     */
    private static final String RULE_PURPOSE = "Purpose"; //$NON-NLS-1$

    /**
     * Supplies the factory for the response document and its data area; the ExternalRuleType nouns
     * in performExpression come from InfrastructureFactory.eINSTANCE directly, so overriding this
     * method does not change how nouns are made.
     */
    protected InfrastructureFactory getInfrastructureFactory() {
        return InfrastructureFactory.eINSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setGetExternalRule(GetExternalRuleType getExternalRule) {
        // Stores the request on the base command; performExpression later reads its application
        // area and container from it.
        setRequestBusinessObjectDocument(getExternalRule);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ShowExternalRuleType getShowExternalRule() {
        return (ShowExternalRuleType) getResultBusinessObjectDocument();
    }

    /**
     * Builds a show business object document and populates it with the nouns
     * using the infrastructure factory.
     * </p>
     * 
     * @param show the show
     * @param nouns the payload of the business object document
     * @return Returns the show business object document.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {

        final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
        }

        ShowExternalRuleType bod = getInfrastructureFactory().createShowExternalRuleType();

        // The data area is set first because the next two lines reach into it through getDataArea
        // to attach the show and append the nouns.
        bod.setDataArea(getInfrastructureFactory().createShowExternalRuleDataAreaType());

        bod.getDataArea().setShow(show);
        bod.getDataArea().getExternalRule().addAll(nouns);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bod);
        }

        return bod;
    }

    /**
     * @see AbstractGetBusinessObjectDocumentCmdImpl#canPerformExpression(SearchExpression)
     */
    protected boolean canPerformExpression(SearchExpression selectionExpression) {
        if (selectionExpression == null) {
            LOGGER.fine("selectionExpression is null"); //$NON-NLS-1$
        }
        // Returns true in every case, null included, so the expression is always left to
        // performExpression; the null case is only logged.
        return true;
    }

    /**
     * Does not filter the nouns; only logs when the list is null.
     * 
     * @see AbstractGetBusinessObjectDocumentCmdImpl#filterNouns(List)
     */
    @SuppressWarnings("rawtypes")
    protected void filterNouns(List objects) {
        if (objects == null) {
            LOGGER.fine("objects is null"); //$NON-NLS-1$
        }
    }

    /**
     * Evaluates the expression and sets the result noun list.
     * 
     * @see AbstractGetBusinessObjectDocumentCmdImpl#performExpression()
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void performExpression() throws Exception {

        final String METHODNAME = "performExpression()"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Step 1. Retrieve the QBE parameters
        String purpose = null;
        String requestRuleName = null;
        SearchExpression searchExpression = getSearchExpression();
        Map xpathParams = searchExpression.getXPathParameters();
        Iterator itXPathParamKeys = xpathParams.keySet().iterator();
        while(itXPathParamKeys.hasNext()){
            Object key = itXPathParamKeys.next();
            // Only the first value of a recognised expression is used; if two expressions carry
            // the same name, the one iterated last wins, and expressions with any other name are
            // ignored.
            RelationalExpression value = (RelationalExpression)xpathParams.get(key);
            if (RULE_PURPOSE.equals(value.getName())){
                Iterator itValues = value.getValues().iterator();
                if (itValues.hasNext()){
                    purpose = (String)itValues.next();
                }
            } else if (RULE_NAME.equals(value.getName())){
                Iterator itValues = value.getValues().iterator();
                if (itValues.hasNext()){
                    requestRuleName = (String)itValues.next();
                }
            }
        }
        LOGGER.fine("purpose="+purpose+", requestRuleName="+requestRuleName); //$NON-NLS-1$ //$NON-NLS-2$

        // Step 2. Generate the External Rule list for the specified purpose
        List ruleList = new ArrayList();
        ExternalRuleEngineProxy ruleEngineProxy = ExternalRuleEngineRegistry.getInstance().getRuleEngineProxy();
        // The purpose is passed on as read, null when no Purpose parameter was sent; a null rule
        // list leaves ruleList empty.
        Vector ruleNames = ruleEngineProxy.getAvailableRules(purpose);
        if (ruleNames != null) {
            Iterator itRules = ruleNames.iterator();
            boolean returnAll = false;
            boolean containAsterisk = false;
            // With no RuleName parameter requestRuleName stays null, containAsterisk stays false
            // and the equals test below never succeeds, so the response carries no rules.
            if (requestRuleName != null && requestRuleName.contains("*")){ //$NON-NLS-1$
                containAsterisk = true;
                // A bare '*' skips the regex and accepts every name, including a null entry, which
                // the regex branch would skip.
                if (requestRuleName.equals("*")){ //$NON-NLS-1$
                    returnAll = true;
                } else {
                    // Only '*' is a wildcard; every other character is matched literally
                    String[] parts = requestRuleName.split("[*]", -1); //$NON-NLS-1$
                    StringBuilder pattern = new StringBuilder();
                    for (int i = 0; i < parts.length; i++) {
                        if (i > 0) {
                            pattern.append(".*"); //$NON-NLS-1$
                        }
                        // Each literal part is quoted and the parts are joined with .*, so
                        // 'Tax*Rule*' yields \QTax\E.*\QRule\E.*\Q\E.
                        pattern.append(Pattern.quote(parts[i]));
                    }
                    // requestRuleName now holds the regex, so the log line in the loop prints the
                    // pattern rather than the text the client sent.
                    requestRuleName = pattern.toString();
                }
            }
            while(itRules.hasNext()){
                String ruleName = (String) itRules.next();
                boolean matched = false;

                // Compare the rule name with the one specified in the inputted QBE argument
                if (containAsterisk){
                    if (returnAll) {
                        matched = true;
                    } else {
                        // String.matches needs the whole name to fit the pattern, so 'Tax*'
                        // accepts TaxRule but not SalesTax.
                        if (ruleName != null && ruleName.matches(requestRuleName)) {
                            matched = true;
                        }
                    }
                } else {
                    if (ruleName != null && ruleName.equals(requestRuleName)) {
                        matched = true;
                    }
                }
                LOGGER.fine("requestRuleName="+requestRuleName+", ruleName="+ruleName+", matched="+matched); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                if (matched){
                    ExternalRuleType aExternalRuleNoun = InfrastructureFactory.eINSTANCE.createExternalRuleType();
                    // Every noun gets the requested purpose, not a value from the engine.
                    aExternalRuleNoun.setPurpose(purpose);
                    aExternalRuleNoun.setRuleName(ruleName);
                    ruleList.add(aExternalRuleNoun);
                }
            }
        }

        ShowType show = this.getOagis9Factory().createShowType();
        this.setShow(show);
        // All matches go out in one set starting at record 0, so the set is marked complete and
        // total and count both equal the list size; three matched rules give total 3 and count 3.
        show.setRecordSetStartNumber(BigInteger.valueOf(0));
        show.setRecordSetCompleteIndicator(true);
        show.setRecordSetTotal(BigInteger.valueOf(ruleList.size()));
        show.setRecordSetCount(BigInteger.valueOf(ruleList.size()));
        // Copies the request's application area into the show, so the request must have been set
        // through setGetExternalRule.
        show.setOriginalApplicationArea(this.getRequestBusinessObjectDocument()
                .getApplicationArea());

        this.setNouns(ruleList);

        this.setShow(show);
        BusinessObjectDocumentType showResponse = this.buildShowBusinessObjectDocument(show,
                ruleList);

        DataObject getRequest = (DataObject) this.getRequestBusinessObjectDocument();
        // Only a request held in a container gets this step: a data graph root of the container's
        // type is created and the response is set on it under its type name with the first 'Type'
        // removed, so a type named ShowExternalRuleType goes under ShowExternalRule, giving the
        // response a document root like the request's.
        if (getRequest.getContainer() != null) {
            EDataGraph dataGraph = SDOFactory.eINSTANCE.createEDataGraph();
            DataObject docRoot = dataGraph.createRootObject(getRequest.getContainer().getType());

            docRoot.setDataObject(((DataObject) showResponse).getType().getName().replaceFirst(
                    "Type", ""), (DataObject) showResponse); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // getShowExternalRule returns this document cast to ShowExternalRuleType.
        this.setResultBusinessObjectDocument(showResponse);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
