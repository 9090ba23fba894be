/*
 * A Struts validator form whose validate either defers to ValidatorActionForm or, once
 * setRulePropertyFileName has named a rule set, runs the Commons Validator with that form name
 * itself. The name must be set before validate is called for the second path to be taken.
 */
package com.ibm.commerce.giftregistry.struts;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorException;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.Resources;
import org.apache.struts.validator.ValidatorActionForm;

/**
 * Base of the gift registry forms that the Struts validator checks. A form may name the rule set
 * (the form of the validator's rules) that checks it; without one the rules of the action's path
 * check it.
 */
public class GiftRegistryBaseValidatorActionForm extends ValidatorActionForm
{
    public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The class name, for trace. */
    protected static final String CLASS_NAME = GiftRegistryBaseValidatorActionForm.class.getName();

    private String rulePropertyFileName = null;

    /**
     * Sets the name of the rule set that the validator checks this form with.
     * @param pRulePropertyFileName the rule set name
     */
    public void setRulePropertyFileName(String pRulePropertyFileName)
    {
        this.rulePropertyFileName = pRulePropertyFileName;
    }

    /**
     * Validates the form with the named rule set, or with the rules of the action's path when
     * the form names none.
     * @param mapping Action mapping used to select this instance.
     * @param request The HTTP request we are processing.
     * @return the validation errors found; empty when there are none
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        if (rulePropertyFileName == null) {
            return super.validate(mapping, request);
        }
        // The form must be attached to an action servlet, since that servlet's context feeds the
        // validator.
        ServletContext application = getServlet().getServletContext();
        ActionErrors errors = new ActionErrors();
        // The inherited page field limits which fields' rules run, as in the superclass's own
        // validation.
        Validator validator = Resources.initValidator(rulePropertyFileName, this, application, request, errors, page);
        try {
            // The results are kept in the inherited validatorResults field, while the messages
            // land in the errors object passed above.
            validatorResults = validator.validate();
        } catch (ValidatorException e) {
            // On a ValidatorException the message is logged, and the errors found up to then are
            // returned.
            log(e.getMessage(), e);
        }
        return errors;
    }
}
