package com.ibm.commerce.pagelayout.facade.server;

import com.ibm.commerce.pagelayout.facade.LayoutFacade;
import com.ibm.commerce.pagelayout.facade.PageDesignFacade;
import com.ibm.commerce.pagelayout.facade.PageFacade;
import com.ibm.commerce.pagelayout.facade.WidgetDefinitionFacade;

import java.io.Serializable;

/**
 * PageLayoutFacade is the aggregate BOD EJB interface.
 *
 */
public interface PageLayoutFacade extends LayoutFacade, PageFacade, PageDesignFacade, WidgetDefinitionFacade, Serializable {
    /**
     * Adds no methods; it gathers the layout, page, page design and widget definition facades into
     * one serializable type.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
