/*
 * Exercises the file and e-mail messaging adapters the way a caller would: build a
 * ConnectionFactory from the managed factory, open a Connection with a connection spec, create an
 * Interaction, and execute it with a WCMSRecord. The file test sends two records in turn and reads
 * the resulting file. The e-mail test starts a small SMTP server on a loopback socket. serveSmtp
 * accepts sessions on a background thread, and each smtpSession records every client line into a
 * shared synchronized list. The test asserts on that list after the server socket is closed.
 */
package com.ibm.commerce.messaging.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailConnectionSpec;
import com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailInteractionSpec;
import com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailManagedConnectionFactory;
import com.ibm.commerce.messaging.adapters.jcafile.JCAFileConnectionSpec;
import com.ibm.commerce.messaging.adapters.jcafile.JCAFileInteractionSpec;
import com.ibm.commerce.messaging.adapters.jcafile.JCAFileManagedConnectionFactory;
import com.ibm.commerce.messaging.outboundservice.WCMSRecord;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.Interaction;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The file and e-mail adapters send a message record through their CCI entry point (factory, connection, interaction). */
class MessagingAdaptersTest {

    @Test
    void fileAdapterWritesTheRecordIntoTheSetDirectory(@TempDir Path dir) throws Exception {
        ConnectionFactory factory = (ConnectionFactory) new JCAFileManagedConnectionFactory().createConnectionFactory();
        JCAFileConnectionSpec spec = new JCAFileConnectionSpec();
        // The out subdirectory does not exist in the fresh temporary directory, so the test also
        // expects the adapter to create it.
        spec.setPathName(dir.resolve("out").toString());
        spec.setFileName("orders.txt");
        spec.setFileMode("0"); // append

        for (String text : new String[] { "order 1001 shipped\n", "order 1002 shipped\n" }) {
            WCMSRecord record = new WCMSRecord();
            record.setBytes(text.getBytes(StandardCharsets.UTF_8));
            // Each record gets its own connection, closed after use, so the second write opens the
            // file again and the file mode decides whether the first line survives.
            Connection connection = factory.getConnection(spec);
            Interaction interaction = connection.createInteraction();
            interaction.execute(new JCAFileInteractionSpec(), record);
            connection.close();
        }

        // Both lines, in send order, show the second record was added after the first instead of
        // replacing it.
        assertEquals("order 1001 shipped\norder 1002 shipped\n",
            Files.readString(dir.resolve("out").resolve("orders.txt")));
    }

    @Test
    void emailAdapterSendsTheComposedMessageToTheSetSmtpServer() throws Exception {
        // Session threads add to the list while the test thread later reads it, so access is
        // synchronized.
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            Thread smtp = new Thread(() -> serveSmtp(server, received));
            // Daemon threads cannot keep the JVM alive if a session never ends.
            smtp.setDaemon(true);
            smtp.start();

            ConnectionFactory factory = (ConnectionFactory) new JCAEmailManagedConnectionFactory().createConnectionFactory();
            JCAEmailConnectionSpec spec = new JCAEmailConnectionSpec();
            spec.setHost("127.0.0.1");
            // The connection spec takes the port as a String.
            spec.setPort(String.valueOf(server.getLocalPort()));

            JCAEmailInteractionSpec ispec = new JCAEmailInteractionSpec();
            ispec.setSender("store@example.com");
            ispec.setRecipients_list("shopper@example.com");
            ispec.setSubject("Your order 1001");

            WCMSRecord record = new WCMSRecord();
            record.setBytes("Thank you for your order 1001.".getBytes(StandardCharsets.UTF_8));
            // The record's bytes are replaced with whatever getBytes returns for this spec class
            // name and interaction spec; the assertions expect both the subject header and the
            // body text to reach the server.
            record.setBytes(record.getBytes("com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailConnectionSpec", ispec));

            Connection connection = factory.getConnection(spec);
            Interaction interaction = connection.createInteraction();
            interaction.execute(ispec, record);
            connection.close();
        }

        // Joining the whole transcript lets each failed assertion print everything the client
        // sent.
        String all = String.join("\n", received);
        assertTrue(all.contains("MAIL FROM:<store@example.com>"), all);
        assertTrue(all.contains("RCPT TO:<shopper@example.com>"), all);
        assertTrue(all.contains("Subject: Your order 1001"), all);
        assertTrue(all.contains("Thank you for your order 1001."), all);
    }

    /** A plain SMTP listener: accepts sessions (each on its own thread) until the socket closes. */
    private static void serveSmtp(ServerSocket server, List<String> received) {
        // When the socket is closed, accept throws; the catch swallows it and isClosed() then ends
        // the loop.
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                // Each session runs on its own thread so the listener can go straight back to
                // accept.
                Thread session = new Thread(() -> smtpSession(socket, received));
                session.setDaemon(true);
                session.start();
            } catch (Exception e) {
                // the socket was closed at the end of the test
            }
        }
    }

    /** One SMTP session: records each line the client sends and answers enough of the protocol. */
    private static void smtpSession(Socket s, List<String> received) {
        try (Socket socket = s) {
            // If the client goes silent for 10 seconds, readLine throws a timeout and the catch
            // ends the session.
            socket.setSoTimeout(10000);
            // ISO-8859-1 maps every byte to one character, so no byte sequence causes a decoding
            // error.
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.ISO_8859_1));
            // SMTP clients wait for the 220 greeting before sending their first command.
            reply(out, "220 localhost SMTP ready");
            boolean data = false;
            String line;
            while ((line = in.readLine()) != null) {
                received.add(line);
                // In data mode every line is recorded as message content, and only a line that is
                // just "." ends it with a 250 reply.
                if (data) {
                    if (line.equals(".")) {
                        data = false;
                        reply(out, "250 OK queued");
                    }
                    continue;
                }
                // Commands are matched on their first four characters, upper-cased: "mail
                // FROM:<a>" gives "MAIL", while a shorter line such as "." outside data is used
                // whole.
                String verb = line.length() >= 4 ? line.substring(0, 4).toUpperCase() : line.toUpperCase();
                if (verb.equals("DATA")) {
                    data = true;
                    reply(out, "354 end with .");
                } else if (verb.equals("QUIT")) {
                    reply(out, "221 bye");
                    // Breaking out closes the socket through try-with-resources, which ends the
                    // session.
                    break;
                } else {
                    // Every other command, such as EHLO, MAIL or RCPT, gets a plain 250, which is
                    // enough for a client to move on.
                    reply(out, "250 OK");
                }
            }
        } catch (Exception e) {
            // the socket was closed at the end of the test, or the client hung up
        }
    }

    private static void reply(PrintWriter out, String line) {
        // SMTP lines end in CRLF whatever the platform separator is, and each reply is flushed
        // because the client waits for it before sending its next command.
        out.print(line + "\r\n");
        out.flush();
    }
}
