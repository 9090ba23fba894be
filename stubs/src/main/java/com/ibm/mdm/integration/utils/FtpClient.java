// Stand-in for TODO.
package com.ibm.mdm.integration.utils;

public class FtpClient {
}
