package com.ibm.commerce.scheduler.commands;

/**
 * Refreshes the registry named by the request property "registryName" in this server, as
 * UpdateRegistryCmdImpl does.
 */
public class UpdateLocalRegistryCmdImpl extends UpdateRegistryCmdImpl implements UpdateLocalRegistryCmd {
}
