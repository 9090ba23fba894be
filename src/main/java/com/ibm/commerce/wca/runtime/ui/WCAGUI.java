/*
 * A window whose only member is the runtime bundle, loaded once at class initialisation; a missing
 * bundle makes initialisation fail.
 */
package com.ibm.commerce.wca.runtime.ui;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * The window of the analyzer's runtime; its messages are in the bundle nls.WCARuntime.
 */
public class WCAGUI extends JFrame {
	static final ResourceBundle _wcaRuntimeMsgs = ResourceBundle.getBundle("nls.WCARuntime");
}
