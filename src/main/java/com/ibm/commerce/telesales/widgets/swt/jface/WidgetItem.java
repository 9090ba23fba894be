/*
 * Holds the bookkeeping for one entry in the styled-text viewer: the element it shows, its
 * inclusive character and line spans, the tail hidden behind "..." and whether that tail is shown,
 * and the style to restore when the entry loses the highlight. The viewer owns these objects and
 * rewrites the spans whenever text before or inside an entry changes.
 */
package com.ibm.commerce.telesales.widgets.swt.jface;

import org.eclipse.swt.custom.StyleRange;

public class WidgetItem
{
    public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 2000,2006";

    /**
     * Inclusive bounds: charEnd_ is the entry's last separator character and lineEnd_ its last
     * line.
     */
    private int charBegin_, charEnd_, lineBegin_, lineEnd_;

    /**
     * Empty when the whole label fits.
     */
    private String truncatedText_ = "";

    private boolean isExpanded_ = false;

    private Object data_;

    private StyleRange normalStyle_ = null;

    /**
     * True whenever a hidden tail exists, whether or not it is currently expanded into view.
     */
    public boolean isTruncated()
    {
        return truncatedText_.length() > 0;
    }

    public WidgetItem(Object data, int charBegin, int charEnd, int lineBegin, int lineEnd)
    {
        data_ = data;
        charBegin_ = charBegin;
        charEnd_ = charEnd;
        lineBegin_ = lineBegin;
        lineEnd_ = lineEnd;
    }

    public int getCharBegin()
    {
        return charBegin_;
    }

    public void setCharBegin(int charBegin)
    {
        charBegin_ = charBegin;
    }

    public int getCharEnd()
    {
        return charEnd_;
    }

    public void setCharEnd(int charEnd)
    {
        charEnd_ = charEnd;
    }

    public Object getData()
    {
        return data_;
    }

    public void setData(Object data)
    {
        data_ = data;
    }

    public boolean isExpanded()
    {
        return isExpanded_;
    }

    public void setExpanded(boolean expanded)
    {
        isExpanded_ = expanded;
    }

    public int getLineBegin()
    {
        return lineBegin_;
    }

    public void setLineBegin(int lineBegin)
    {
        this.lineBegin_ = lineBegin;
    }

    public int getLineEnd()
    {
        return lineEnd_;
    }

    public void setLineEnd(int lineEnd)
    {
        this.lineEnd_ = lineEnd;
    }

    public StyleRange getNormalStyle()
    {
        return normalStyle_;
    }

    public void setNormalStyle(StyleRange normalStyle)
    {
        this.normalStyle_ = normalStyle;
    }

    public String getTruncatedText()
    {
        return truncatedText_;
    }

    public void setTruncatedText(String truncatedText)
    {
        this.truncatedText_ = truncatedText;
    }
}
