// Stands in for the hosting server's page builder library (not rebuilt here): the site model, whose children are its pages; the newest site made is the site.
package com.ibm.chs.db.sitebld.site.model;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.StringLibrary;

public class Site extends Component {

    private static Site instance;

    public Site() {
        synchronized (Site.class) {
            instance = this;
        }
    }

    public static synchronized Site getInstance() {
        if (instance == null)
            new Site();
        return instance;
    }

    protected String getTypeName() {
        return StringLibrary.SiteTypeName;
    }

    /** Back to a site without pages. */
    public void reset() {
        children.removeAllElements();
    }
}
