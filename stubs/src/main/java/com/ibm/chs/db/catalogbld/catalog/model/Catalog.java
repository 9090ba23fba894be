// Stands in for the hosting server's page builder library (not rebuilt here): the catalog model that the site database reader fills (colors, background, separator rule).
package com.ibm.chs.db.catalogbld.catalog.model;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Color;

public class Catalog extends Component {

    private static Catalog instance;

    protected Color textColor;
    protected Color linkColor;
    protected Color activeLinkColor;
    protected Color visitedLinkColor;
    protected Color backgroundColor;
    protected Glyph backgroundImage;
    protected boolean backgroundImageActive;
    protected boolean rule;
    protected Component horizontalSeparator;

    public static synchronized Catalog getInstance() {
        if (instance == null)
            instance = new Catalog();
        return instance;
    }

    protected String getTypeName() {
        return StringLibrary.CatalogTypeName;
    }

    public Color getTextColor() { return textColor; }
    public Color getLinkColor() { return linkColor; }
    public Color getActiveLinkColor() { return activeLinkColor; }
    public Color getVisitedLinkColor() { return visitedLinkColor; }
    public Color getBackgroundColor() { return backgroundColor; }
    public boolean hasBackgroundImage() { return backgroundImage != null; }
    public Glyph getBackgroundImage() { return backgroundImage; }
    public boolean isBackgroundImageActive() { return backgroundImageActive; }
    /** Whether a separator rule is shown. */
    public boolean getRule() { return rule; }
    public Component getHorizontalSeparator() { return horizontalSeparator; }

    /** Back to an empty catalog. */
    public void reset() {
        textColor = null;
        linkColor = null;
        activeLinkColor = null;
        visitedLinkColor = null;
        backgroundColor = null;
        backgroundImage = null;
        backgroundImageActive = false;
        rule = false;
        horizontalSeparator = null;
        children.removeAllElements();
    }

    /** Unregisters the catalog type's model and drops this catalog, so the next reader starts afresh. */
    public void unregister() {
        super.unregister();
        synchronized (Catalog.class) {
            if (instance == this)
                instance = null;
        }
    }
}
