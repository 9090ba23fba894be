/*
 * Socket to the authorization host that adds VisaNet session handling to
 * ReconnectableClientSocket. After a reconnect to a VisaNet host it blocks until the host's first
 * byte arrives, and closeSendingDLEandEOT sends DLE and EOT before closing.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.ReconnectableClientSocket;
import com.ibm.commerce.payments.plugin.io.TcpipHost;

import java.io.IOException;
import java.net.ConnectException;

public class ReconnectableVisaNetClientSocket extends ReconnectableClientSocket implements VisaNetLLPConstants
{
    private static String Copyright()   { return " Licensed Materials - Property of Examplesoft (c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }

    private TcpipHost visaNetHost;
    private TcpipHost socksHost;

    public ReconnectableVisaNetClientSocket(TcpipHost visaNetHost, TcpipHost socksHost)
    {
        super(visaNetHost,socksHost,500);
        this.visaNetHost = visaNetHost;
        this.socksHost = socksHost;
    }

    public synchronized boolean reconnectIfKnownDown(boolean visaNetHost) throws ConnectException, IOException
    {
        // blockOnFirstENQ runs only when a reconnect happened and the caller passes true for a
        // VisaNet host.
        boolean reconnected = super.reconnectIfKnownDown();

        if ( (visaNetHost) && (reconnected) )
        {
            blockOnFirstENQ();
        }

        return reconnected;
    }

    public void closeSendingDLEandEOT()
    {
        if (this.isUp())
        {
            try
            {
                // DLE, EOT
                byte[] ba = new byte[2];
                ba[0] = (byte) 16;
                ba[1] = (byte) 4;
                super.write(ba);
                super.flush();
            } catch (IOException ioe) {
            }
        }
        super.close();
    }

    public synchronized void blockOnFirstENQ() throws IOException
    {

        int saveTimeout = getSoTimeout();
        setSoTimeout(15000);

        // Waits up to 15 seconds; -2 means nothing arrived, and otherwise the high bit is cleared
        // as in the receiver.
        int thebyte = readByte(getVirtualSocketNumber());
        if (thebyte != -2)
            thebyte &= 0x7F;

        // ENQ (5) or 21 restores the previous timeout; -2 closes with DLE and EOT and throws.
        if ( (thebyte == 5) || (thebyte == 21) )
        {
            setSoTimeout(saveTimeout);
        }
        else if (thebyte == -2)
        {
            closeSendingDLEandEOT();
            throw new IOException("Time expired on receiving first ENQ from VisaNet host.");
        }
    }


}
