package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;

import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * This command facilitates retrieves the information about a geographic node.
 * </p>
 */
public class GetGeoNodeCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetGeoNodeCmd {

  ///////////////////////////////////
  // 
  // Constants
  // 
  ///////////////////////////////////

  /**
   * The copyright.
   */
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";                            //$NON-NLS-1$

  ///////////////////////////////////
  // 
  // Class Members
  // 
  ///////////////////////////////////

  /**
   * The class name for logging purposes.
   */
  private static final String CLASSNAME = GetGeoNodeCmdImpl.class.getName();

  /**
   * The logger.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(GetGeoNodeCmdImpl.class);

  /**
   * Gets the store factory.
   * @return The store factory instance.
   */
  protected StoreFactory getStoreFactory() {

    return StoreFactory.eINSTANCE;
  }

  /** {@inheritDoc}. */
  @Override
  public String getFetchCommandInterface() {

    // The name of the fetch command interface is returned, and the base class resolves it to the
    // command that loads the geographic nodes.
    return FetchGeoNodeCmd.class.getName();
  }

  /**
   * Sets the get geographic node object request.
   * @param getGeoNode The get geographic node object request.
   */
  @Override
  public void setGetGeoNode(GetGeoNodeType getGeoNode) {

    this.setRequestBusinessObjectDocument(getGeoNode);
  }

  /**
   * Gets the show geographic node object result of executing this command.
   * @return An object of type {@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType ShowGeoNodeType}.
   */
  @Override
  public ShowGeoNodeType getShowGeoNode() {

    return (ShowGeoNodeType) this.getResultBusinessObjectDocument();
  }

  /** {@inheritDoc}. */
  @Override
  protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {

    final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });

    // Every fetched noun is added to the new data area, with the show verb attached, to form the
    // response document.
    final ShowGeoNodeType bod = this.getStoreFactory().createShowGeoNodeType();
    bod.setDataArea(this.getStoreFactory().createShowGeoNodeDataAreaType());
    bod.getDataArea().setShow(show);
    bod.getDataArea().getGeoNode().addAll(nouns);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME, bod);

    return bod;
  }

  /** {@inheritDoc}. */
  @Override
  protected void filterNouns(List nouns) {

    final String METHODNAME = "filterNouns(List)"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nouns });

    // No extra filtering is done; this override adds only entry and exit tracing around the
    // inherited behaviour.
    super.filterNouns(nouns);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
  }
}
