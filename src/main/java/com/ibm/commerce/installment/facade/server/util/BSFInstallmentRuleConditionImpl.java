package com.ibm.commerce.installment.facade.server.util;

import com.ibm.bsf.BSFManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.util.Map;

/**
 * This class is a sample implementation of
 * <code>InstallmentRuleCondition</code> showing how a BSF scripting
 * language such as BeanShell or JPython can be used with WebSphere Commerce.
 * The scripts has access to a catalog entry data bean with the variable name
 * catalogEntry.
 * <p>
 * For example, a rule condition expression "catalogEntry.getWidth() > 4 ||
 * catalogEntry.getHeight() > 4", will check the width and height of the catalog
 * entry. If either the width or height is more than 4, the known installment
 * rules will be applied.
 */
public class BSFInstallmentRuleConditionImpl implements InstallmentRuleCondition
{

    private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private Map imapProperties = null;

    /**
     * Retrieves the properties associated with this configured bean.
     * 
     * @return configured bean <code>Map</code> of properties.
     */
    protected Map getProperties()
    {
        return imapProperties;
    }

    /**
     * This method sets the configured bean properties for this bean.
     * 
     * @param amapProperties
     *            - {@link Map Map} of properties to set.
     */
    public void setProperties(Map amapProperties)
    {
        imapProperties = amapProperties;
    }

    /**
     * Evaluates the script in the "expr" property with the BSF language named
     * in the "lang" property and interprets its result as a boolean.
     */
    public boolean evaluate(Long anCatalogEntryId) throws Exception
    {
        // Properties must be set before evaluate is called; if they are not, mapProperties is null
        // and the next line throws a NullPointerException.
        Map mapProperties = getProperties();
        String strLang = (String) mapProperties.get("lang");
        String strExpr = (String) mapProperties.get("expr");

        ContextService contextService = ContextServiceFactory.getContextService();
        // The business context supplies the activity token, so the catalog entry bean is populated
        // under the caller's session.
        BaseContext baseContext = (BaseContext) contextService.findContext("com.ibm.commerce.context.base.BaseContext");
        ActivityToken activityToken = baseContext.getActivityToken();
        CommandContext commandContext = new CommandContextImpl(activityToken);

        CatalogEntryDataBean dbCatalogEntry = new CatalogEntryDataBean();
        dbCatalogEntry.setCommandContext(commandContext);
        // The id must be non-null because toString is called on it directly.
        dbCatalogEntry.setCatalogEntryID(anCatalogEntryId.toString());

        BSFManager bsfManager = new BSFManager();
        // Scripts refer to the data bean by the name "catalogEntry", so renaming it here breaks
        // every configured expression.
        bsfManager.declareBean("catalogEntry", dbCatalogEntry, CatalogEntryDataBean.class);

        // The class name is passed as the source label, with line and column 1, so script errors
        // point at this condition.
        Object result = bsfManager.eval(strLang, this.getClass().getName(), 1, 1, strExpr);

        // Only a result whose text is "true", ignoring case, yields true. Any other value, for
        // example "1" or "yes", yields false, and a null result throws.
        return Boolean.valueOf(result.toString()).booleanValue();
    }

}
