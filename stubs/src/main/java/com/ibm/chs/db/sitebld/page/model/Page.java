// Stands in for the hosting server's page builder library (not rebuilt here): a page of the site.
package com.ibm.chs.db.sitebld.page.model;

import com.ibm.chs.db.common.model.ReferenceableModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Page extends ReferenceableModel {

    protected String name;

    protected String getTypeName() {
        return "Page";
    }

    /** The page's name encoded for use in a URL. */
    public String getNameAsURL() {
        try {
            return URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
