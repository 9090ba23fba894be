// Stand-in for the application server's Tr (skeleton: the members its callers use are still to be written).
package com.ibm.ejs.ras;

public class Tr {
}
