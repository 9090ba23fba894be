/*
 * Configures the workbench menu and toolbar entry for opening a store. init sets its label,
 * tooltip, description and enabled and disabled images after the base class initialisation, and
 * the getters supply fixed command, delegate action and help ids.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * 
 *          This workbench action delegate provides open store
 *          functionality.
 */
public class OpenStoreWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{

  private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

  public OpenStoreWorkbenchActionDelegate()
  {
    super();
  }

  public void init(IAction action)
  {

    // The base class initialisation runs first, and the text and images set below are applied
    // after it.
    super.init(action);

    action.setText(Resources.getString("OpenStoreWorkbenchActionDelegate.workbench.open.store")); //$NON-NLS-1$
    action.setToolTipText(Resources.getString("OpenStoreWorkbenchActionDelegate.workbench.open.store.tooltip")); //$NON-NLS-1$
    action.setDescription(Resources.getString("OpenStoreWorkbenchActionDelegate.workbench.open.store.description")); //$NON-NLS-1$
    action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_STORE_OPEN")); //$NON-NLS-1$
    action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_STORE_OPEN")); //$NON-NLS-1$
  }

  public String getActionDefinitionId()
  {
    return "com.ibm.commerce.telesales.ui.openStoreCommand"; //$NON-NLS-1$
  }

  public String getDelegateActionId()
  {
    return "com.ibm.commerce.telesales.action.OpenStoreAction"; //$NON-NLS-1$
  }

  public String getHelpContextId()
  {
    // This is the same help context id that OpenStoreAction.getHelpId returns, so both entry
    // points share one help topic.
    return "com.ibm.commerce.telesales.ui.action_open_store"; //$NON-NLS-1$
  }
}
