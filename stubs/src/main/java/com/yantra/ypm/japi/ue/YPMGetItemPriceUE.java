// Stand-in for the order management system's pricing user exit: prices the items of an XML request.
package com.yantra.ypm.japi.ue;

import org.w3c.dom.Document;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

public interface YPMGetItemPriceUE {

	Document getItemPrice(YFSEnvironment env, Document inXML) throws YFSUserExitException;
}
