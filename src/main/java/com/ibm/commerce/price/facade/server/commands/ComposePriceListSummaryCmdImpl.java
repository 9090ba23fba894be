/*
 * Builds the response for a summary price-list request from the first bean in the fetch result
 * only. execute stores whatever composePriceList returns, so the fetch result must be filled
 * before execute runs. composePriceList creates the response, its data area and its show element
 * through the price list factory. It then adds one price list built by the inherited
 * composePriceList overloads, either from a trading position container bean or from an offer
 * bean's container id.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.beans.OfferDataBean;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.websphere.command.CommandException;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 *  This command composes a summary price list from the first fetched data bean.
 *
 */
public class ComposePriceListSummaryCmdImpl
    extends AbstractComposePriceListCmdImpl
    implements ComposePriceListCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    private static final String CLASSNAME = ComposePriceListSummaryCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ComposePriceListSummaryCmdImpl.class);

    /**
     * Execute the Task
     * @throws CommandException
     */
    public void execute()
        throws CommandException
    {

        final String METHODNAME = "execute()";
        // Entry and exit tracing are guarded, so the logger is called only when entry/exit trace
        // is enabled.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The stored value is null when the offer's trading position container cannot be found;
        // see composePriceList below.
        setShowPriceList(composePriceList());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, getShowPriceList());
        }
    }

    /**
     * Returns a response holding at most one price list. An empty fetch result throws a
     * CommandException rather than returning an empty response, and any beans after the first are
     * ignored.
     */
    private ShowPriceListType composePriceList()
        throws CommandException
    {
        final String METHODNAME = "composePriceEntry";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ShowPriceListType showPriceList = getPriceListFactory().createShowPriceListType();
        DocumentRoot docRoot = getPriceListFactory().createDocumentRoot();
        docRoot.setShowPriceList(showPriceList);
        ShowPriceListDataAreaType dataArea = getPriceListFactory().createShowPriceListDataAreaType();
        // The data area is attached before the price list is added, so the list returned by
        // getPriceList is the one inside the response.
        showPriceList.setDataArea(dataArea);
        dataArea.setShow(composeShowType());

        if (getFetchResult().size() > 0)
        {
            // Only index 0 is read; for example, a fetch result of three beans still yields one
            // price list.
            Object dataBean = getFetchResult().get(0);

            // a trading position container bean is composed directly,
            // an offer bean is composed from its trading position container id
            if (dataBean instanceof TradingPositionContainerDataBean)
            {
                dataArea.getPriceList().add(composePriceList(true, (TradingPositionContainerDataBean)dataBean));

            }
            else
            {
                // Any bean that is not a trading position container is cast to OfferDataBean, so a
                // bean of another type raises a ClassCastException here.
                try {
                                    dataArea.getPriceList().add(composePriceList(true, ((OfferDataBean)dataBean).getTradePosContainerId()));
                            } catch (CreateException e) {
                                    // Creation, naming and remote failures are wrapped in
                                    // ECSystemException, which carries the original exception as
                                    // cause and its text as the message parameter.
                                    throw new ECSystemException(
                            ECMessage._ERR_CREATE_EXCEPTION, this
                                    .getClass().getName(), METHODNAME,
                            new Object[] { e.toString() }, e);
                            } catch (FinderException e) {
                    // A FinderException is not reported: the method returns null and skips exit
                    // tracing, so execute stores a null response.
                    return null;
                            } catch (NamingException e) {
                                    throw new ECSystemException(
                    ECMessage._ERR_NAMING_EXCEPTION, this
                            .getClass().getName(), METHODNAME,
                    new Object[] { e.toString() }, e);
                            } catch (RemoteException e) {
                                    throw new ECSystemException(
                    ECMessage._ERR_REMOTE_EXCEPTION, this
                            .getClass().getName(), METHODNAME,
                    new Object[] { e.toString() }, e);
                            }
            }
        }
        else
        {
            // An empty fetch result is an error, signalled with the message key as the exception
            // text.
            throw new CommandException("_ERR_NO_PRICELIST_FOUND");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, showPriceList);
        }


        return showPriceList;
    }

    
}
