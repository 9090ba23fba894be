/*
 * Builds the XML answer in two steps that a caller combines: getHeaderDocument makes the document
 * with its DTD, getRootElement makes the PSApiResult element from the return codes and the object
 * count, and the caller appends the element to the document. Set the object count before the root
 * element is made, because the count is read at that moment.
 */
package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.xml.parser.DTD;
import com.ibm.etill.xml.parser.TXDocument;
import com.ibm.etill.xml.parser.TXElement;

/**
 * The XML answer of the payment servlet to a command: a document of type PSApiResult (its DTD at
 * the request's DTD path) whose root element PSApiResult carries the operation's primary and
 * secondary return codes and the count of objects it holds; the client's PaymentServerResponse
 * reads it back.
 */
public class PSAPIResponse
{
    private ReturnCodes rc;
    private String command;
    private String dtdPath;
    /**
     * Zero until setObjectCount is called, so an answer that never sets it reports no objects.
     */
    private int objectCount;

    public PSAPIResponse(ReturnCodes rc, String command, String dtdPath)
    {
        this.rc = rc;
        this.command = command;
        this.dtdPath = dtdPath;
    }

    public ReturnCodes getReturnCodes()
    {
        return rc;
    }

    public String getCommand()
    {
        return command;
    }

    public void setObjectCount(int objectCount)
    {
        this.objectCount = objectCount;
    }

    /** A new document of type PSApiResult, its DTD at the DTD path. */
    protected TXDocument getHeaderDocument()
    {
        TXDocument doc = new TXDocument();
        // A null DTD path falls back to the plain name PSApiResult.dtd.
        doc.appendChild(new DTD("PSApiResult", dtdPath == null ? "PSApiResult.dtd" : dtdPath));
        return doc;
    }

    /** The PSApiResult element with the return codes and the object count; the caller appends it. */
    protected TXElement getRootElement(TXDocument doc)
    {
        TXElement root = new TXElement("PSApiResult");
        // Short codes become decimal text: codes (55, 0) with no objects give primaryRC="55",
        // secondaryRC="0" and objectCount="0". rc must not be null here.
        root.setAttribute("primaryRC", String.valueOf(rc.rc1));
        root.setAttribute("secondaryRC", String.valueOf(rc.rc2));
        root.setAttribute("objectCount", String.valueOf(objectCount));
        return root;
    }
}
