package com.ibm.commerce.content.preview.command;

import com.ibm.commerce.command.ControllerCommandImpl;

/**
 * The preview setup command of a store. The preview's access check asks whether an administrator
 * may execute it (the action Execute on the command created for the store previewed, whose owner
 * is the store's owner): the site administrator and the administrators of the store's owner may,
 * others as the access control policies allow.
 */
public class CMWSPreviewSetupCmdImpl extends ControllerCommandImpl implements CMWSPreviewSetupCmd {
}
