package com.ibm.commerce.component.seo.traffic;

/**
 * The interface listeners are required to implement to receive SEO redirect events.
 */

public interface RedirectEventListenerInterface {

    /**
     * When a redirect occurs, this method of each listener will be called passing along the
     * RedirectEvent object.
     * 
     * @param reo RedirectEvent object.
     */
    void redirectOccured(RedirectEvent reo);
}
