/*
 * Numbers the commands by their position in the array, so the order is the numbering: inserting or
 * removing an entry renumbers everything after it.
 */
package com.ibm.etill.cashier;

/**
 * The payment server commands that a profile's Command elements and Cashier.issueCommand name by
 * number: the number is the command's index in commands. The plug-in of the commerce server
 * issues 1 (an order's payment, sent through collectPayment) and 25 (DEPOSIT). A profile names
 * the collect payment mapping COLLECTPAYMENT, whose number is commands.length; the Cashier sends
 * it as ACCEPTPAYMENT, or RECEIVEPAYMENT when the profile uses a wallet.
 */
public interface CommandConstants
{
    /**
     * COLLECTPAYMENT has no slot of its own; its number, commands.length, is 26 with the 26 names
     * below, so adding a command shifts it too.
     */
    public static final String COLLECTPAYMENT_NAME = "COLLECTPAYMENT";

    /**
     * Index 1 gives "ACCEPTPAYMENT" and index 25 gives "DEPOSIT"; the trailing comments must be
     * kept in step with the positions.
     */
    public static final String[] commands =
    {
        "ABOUT",                // 0
        "ACCEPTPAYMENT",        // 1
        "RECEIVEPAYMENT",       // 2
        "APPROVE",              // 3
        "APPROVEREVERSAL",      // 4
        "DEPOSITREVERSAL",      // 5
        "REFUND",               // 6
        "REFUNDREVERSAL",       // 7
        "BATCHCLOSE",           // 8
        "QUERYORDERS",          // 9
        "QUERYPAYMENTS",        // 10
        "QUERYCREDITS",         // 11
        "QUERYBATCHES",         // 12
        "QUERYACCOUNTS",        // 13
        "QUERYMERCHANTS",       // 14
        "QUERYCASSETTES",       // 15
        "QUERYPAYSYSTEMS",      // 16
        "QUERYPAYMENTSERVER",   // 17
        "QUERYEVENTLISTENERS",  // 18
        "QUERYSYSPLEX",         // 19
        "QUERYUSERS",           // 20
        "MODIFYSYSPLEX",        // 21
        "MODIFYUSERSTATUS",     // 22
        "DELETE_USER",          // 23
        "SETUSERACCESSRIGHTS",  // 24
        "DEPOSIT"               // 25
    };
}
