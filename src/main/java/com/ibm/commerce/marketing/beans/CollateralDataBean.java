/*
 * A data bean over CollateralAccessBean. It holds the command context and request properties that
 * the SmartDataBean contract sets on it, and populate loads the collateral's attributes by
 * refreshing the inherited copy helper.
 */
package com.ibm.commerce.marketing.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.marketingcenter.campaign.objects.CollateralAccessBean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Data bean of a collateral (a piece of marketing content), loaded by its id.
 */
public class CollateralDataBean extends CollateralAccessBean implements SmartDataBean {

    /**
     * Transient, so the context is not serialized with the bean and is null after deserialization
     * until it is set again.
     */
    private transient CommandContext iCommandContext;
    private TypedProperty requestProperties;

    public CollateralDataBean() {
        super();
    }

    /**
     * Wraps an existing remote object.
     */
    public CollateralDataBean(EJBObject inEJBObject) throws RemoteException {
        super(inEJBObject);
    }

    public CommandContext getCommandContext() {
        return iCommandContext;
    }

    public void setCommandContext(CommandContext newCommandContext) {
        iCommandContext = newCommandContext;
    }

    public TypedProperty getRequestProperties() {
        return requestProperties;
    }

    public void setRequestProperties(TypedProperty newRequestProperties) {
        requestProperties = newRequestProperties;
    }

    /**
     * Neither the command context nor the request properties is read here; what gets loaded
     * depends only on the state inherited from CollateralAccessBean.
     */
    public void populate() throws Exception {
        refreshCopyHelper();
    }
}
