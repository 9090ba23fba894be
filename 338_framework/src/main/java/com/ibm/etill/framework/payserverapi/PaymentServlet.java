package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.framework.ETill;

/**
 * The payment servlet's settings that the payment server API reads while it serves a command:
 * the role level from which a user may see sensitive data, from the servlet properties that
 * ETill was started with (the clerk, the properties' default, before they are set).
 */
public class PaymentServlet implements PaymentServletConstants
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private PaymentServlet()
    {
    }

    public static int getSensitiveAccessLevel()
    {
        PaymentServletProperties properties = ETill.getProperties();
        return (properties == null) ? Roles.ROLEID_CLERK : properties.getSensitiveAccessLevel();
    }
}
