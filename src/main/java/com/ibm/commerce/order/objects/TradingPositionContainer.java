package com.ibm.commerce.order.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the TradingPositionContainer entity bean: its fields go through the copy helper; the business methods are below.
 */
public interface TradingPositionContainer extends CopyHelper, EJBObject {
}
