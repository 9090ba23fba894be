/*
 * Quote payment page manager that reuses the sales-container payment page manager's behaviour
 * unchanged.
 */
package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerPaymentPageManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;

public class QuotePaymentPageManager extends SalesContainerPaymentPageManager {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";

    public QuotePaymentPageManager() {
        super();
    }

    /**
     * Only delegates to the superclass, so controls are set up exactly as on the sales-container
     * payment page.
     */
    public void initControl(ConfiguredControl configuredControl) {
        super.initControl(configuredControl);
    }

}
