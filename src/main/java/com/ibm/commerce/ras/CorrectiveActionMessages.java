package com.ibm.commerce.ras;

/**
 * Marks a bundle of system messages whose texts come from a bundle of message texts with their
 * corrective actions (see ServerResourceBundleBridge); its values are SystemMessage objects.
 */
public interface CorrectiveActionMessages {
}
