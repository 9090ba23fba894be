/*
 * Builds a detailed ShowPriceList response from the fetch result, producing one price list per
 * element. Trading position container beans become full price lists tagged with the store that
 * owns them. Any other element is read as an offer, and the price list of its container id is
 * composed. execute stores the built response through setShowPriceList, so getShowPriceList is
 * filled only after execute has run, and the fetch result must be set before that.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.beans.OfferDataBean;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.websphere.command.CommandException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Compose price list objects including price list and price entry
 */
public class ComposePriceListDetailCmdImpl extends
		AbstractComposePriceListCmdImpl implements
		ComposePriceListCmd {
    /** Copyright statement */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used in trace records and as the origin of the wrapped system exceptions.
     */
    private static final String CLASSNAME = ComposePriceListDetailCmdImpl.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(ComposePriceListDetailCmdImpl.class);

    public ComposePriceListDetailCmdImpl() {
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.command.Command#execute()
     */
    @Override
    public void execute() throws CommandException {
    	final String METHODNAME = "execute";
        //--------------------------------------------------------
        // Entry trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The result of composePriceList is stored even when it is null, which happens when the
        // container lookup for an offer throws a FinderException.
        setShowPriceList(composePriceList());

        //--------------------------------------------------------
        // Exit trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, getShowPriceList());
        }
    }

    /**
     * Compose ShowPriceListType
     * @throws CommandException
     */
    private ShowPriceListType composePriceList() throws CommandException {
        final String METHODNAME = "composePriceList";

        //--------------------------------------------------------
        // Entry trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The show element is attached to a new DocumentRoot; only the show element is returned.
        ShowPriceListType showPriceList = getPriceListFactory().createShowPriceListType();
        DocumentRoot docRoot = getPriceListFactory().createDocumentRoot();

        docRoot.setShowPriceList(showPriceList);

        ShowPriceListDataAreaType dataArea = getPriceListFactory().createShowPriceListDataAreaType();
        showPriceList.setDataArea(dataArea);
        dataArea.setShow(composeShowType());

        // Elements are handled in fetch order, so the price lists appear in the order of their
        // source beans, minus any that are skipped.
        for (int i = 0; i < getFetchResult().size(); i++) {
            Object dataBean = getFetchResult().get(i);
            
            if (dataBean instanceof TradingPositionContainerDataBean) {
                
                TradingPositionContainerDataBean tpc = (TradingPositionContainerDataBean)dataBean;
                // The price list is composed with the detail flag set, before its store is known,
                // and is dropped if no store is found.
                PriceListType priceList = composePriceList(true, tpc);

                List storeIds;
                String storeId = null;
                try {
                    // Example: if the lookup returns ["10151", "10152"], the list is tagged with
                    // store 10151. A null or empty result, or a FinderException, skips this price
                    // list entirely.
                    storeIds = PriceTool.findStoreByPriceListId(tpc.getTradingPositionContainerId());
                    if (null != storeIds && storeIds.size() > 0 ){
                        storeId = (String)storeIds.get(0);
                    } else {
                        //No store found for this price list; skip it
                        continue;
                    }
                } catch (CreateException e) {
                    // Checked lookup failures are rethrown as system exceptions carrying only the
                    // message text of the cause.
                    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, new Object[] { e.getMessage() });
                } catch (NamingException e) {
                    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, new Object[] { e.getMessage() });
                } catch (RemoteException e) {
                    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, new Object[] { e.getMessage() });
                } catch (FinderException e) {
                    //No store found for this price list; skip it
                    continue;
                }
                

                StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
                storeIdentifier.setUniqueID(storeId);
                // The composed price list must already have an identifier with an external
                // identifier to receive the store.
                priceList.getPriceListIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
                
                dataArea.getPriceList().add(priceList);
            } else {
                try {
                    // Every element that is not a container bean is cast to OfferDataBean and the
                    // price list of its container id is composed. Two offers in the same container
                    // therefore give two list elements.
                    dataArea.getPriceList().add(composePriceList(true, ((OfferDataBean)dataBean).getTradePosContainerId()));
                }
                catch (CreateException e) {
                    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, new Object[] { e.getMessage() });
                } catch (NamingException e) {
                    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, new Object[] { e.getMessage() });
                } catch (RemoteException e) {
                    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, new Object[] { e.getMessage() });
                } catch (FinderException e){                
                    // A FinderException here abandons the whole response: lists already added are
                    // dropped, and null is returned to execute.
                    return null;
                }
            }
        }

        //--------------------------------------------------------
        // Exit trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, showPriceList);
        }

        return showPriceList;
    }
}
