package com.ibm.commerce.store.mvc.view.spring;

import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.view.StoreViewHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.view.JstlView;

/**
 * JSTL view used for raw ".jsp" view names that have no bean definition.
 */
public class StoreJstlView extends JstlView {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(StoreJstlView.class);
    private static final String CLASSNAME = StoreJstlView.class.getName();

    public StoreJstlView(String relativeUrl) {
        super(relativeUrl);
    }
    
    /**
     * Returns a RequestDispatcher object that acts as a wrapper for the resource specified by path. The returned
     * request dispatcher is obtained from the server's ServletContext, not from the ServletRequest.
     */
    protected RequestDispatcher getRequestDispatcher(HttpServletRequest request, String path) {
    	return ServerConfiguration.getServletContext().getRequestDispatcher(path);
    }

    @Override
    public String getUrl() {
        final String METHODNAME = "getUrl()";
        String url = super.getUrl();
        
        // prepend store directory to url if url doesn't start with "/"
        if (!url.startsWith("/")) {
            try {
                String storePrefix = StoreViewHelper.getStoreDir();
                if (storePrefix != null) {
                    // The slash between prefix and URL is added here, unlike
                    // StoreInternalResourceView: prefix "shop" and "Cart.jsp" give
                    // "/shop/Cart.jsp".
                    url = new StringBuffer().append("/").append(storePrefix).append("/").append(url).toString();
                }
            } catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception {0} caught while get url", e
                        .getMessage());
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception ", e);
            }
        }
        return url;
    }
}
