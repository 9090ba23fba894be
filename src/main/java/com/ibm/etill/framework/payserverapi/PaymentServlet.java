/*
 * Receives each POSTed command and checks the caller's Basic credentials against the realm. It
 * then decodes the form body into a keyword table and hands that table, with the user name, to the
 * dispatcher; the dispatcher's XML text goes back as UTF-8. init must run first: it stores the
 * settings in the framework, starts and enables the framework, and only then builds the realm and
 * the dispatcher that doPost relies on. getSensitiveAccessLevel reads the same stored settings.
 */
package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.framework.ETill;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.realm.PaymentServletRealm;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The payment servlet: the payment server's commands, POSTed as keyword=value pairs (OPERATION and its keywords,
 * UTF-8 text sent as ISO 8859-1) by a user of the payments realm (Basic logon), which the access control lets do
 * them; the answer is the PSApiResult document of the API dispatcher. At init it reads the servlet settings (the
 * wpm.* settings: database, realm class, ...) and starts the framework (ETill) with the instance's password
 * (wpm.pip). It also gives the payment server API the role level from which a user may see sensitive data.
 */
public class PaymentServlet extends HttpServlet implements PaymentServletConstants
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private PaymentServletRealm realm;
    private APIDispatcher dispatcher;

    public static int getSensitiveAccessLevel()
    {
        PaymentServletProperties properties = ETill.getProperties();
        // Before any settings are stored, the level is the clerk's, the weakest role, which any
        // held role reaches through Roles.hasAtLeastRole.
        return (properties == null) ? Roles.ROLEID_CLERK : properties.getSensitiveAccessLevel();
    }

    public void init() throws ServletException
    {
        try
        {
            PaymentServletProperties properties = new PaymentServletProperties(getServletConfig(), System.getProperty(SERVLETSETTING_DBPASSWORD, ""));
            // Stored before startPM and enablePM run, so the framework holds the settings by the
            // time it is started, and getSensitiveAccessLevel reads them from here.
            ETill.setProperties(properties);
            ETill.startPM(System.getProperty(SERVLETSETTING_PIP, ""), null);
            ETill.enablePM();
            // The settings name the realm class, which is built through its no-argument
            // constructor. A missing class or constructor ends in the ReflectiveOperationException
            // handler below.
            realm = (PaymentServletRealm) Class.forName(properties.getRealmClass()).getDeclaredConstructor().newInstance();
            dispatcher = new APIDispatcher(new AccessControl(realm));
        }
        catch (EasyAbort e)
        {
            // The abort's codes survive only as text in the message, for example "PRC 5, SRC 12".
            throw new ServletException("Payment servlet settings: PRC " + e.rc1 + ", SRC " + e.rc2);
        }
        catch (ETillAbortOperation e)
        {
            throw new ServletException("Payment server start: " + e.getMessage(), e);
        }
        catch (ReflectiveOperationException e)
        {
            throw new ServletException("Payments realm: " + e, e);
        }
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        String user = null;
        String password = null;
        String authorization = request.getHeader("Authorization");
        // The scheme is matched over its six characters ignoring case, so "basic " is accepted
        // too. Any other scheme leaves user null.
        if (authorization != null && authorization.regionMatches(true, 0, "Basic ", 0, 6))
        {
            // The MIME decoder skips characters outside the Base64 alphabet, such as line breaks.
            // Reading the bytes as ISO 8859-1 turns each byte into exactly one character.
            String credentials = new String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()), StandardCharsets.ISO_8859_1);
            // Splits at the first colon, so a password may itself contain colons. Without a colon
            // the user stays null and the request is refused below.
            int colon = credentials.indexOf(':');
            if (colon >= 0)
            {
                user = credentials.substring(0, colon);
                password = credentials.substring(colon + 1);
            }
        }
        // Missing or wrong credentials get a 401 with a Basic challenge, and the body is never
        // read.
        if (user == null || !realm.authenticate(user, password))
        {
            response.setHeader("WWW-Authenticate", "Basic realm=\"PaymentServlet\"");
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Unauthorized");
            return;
        }
        // the body is read here: its Content-Encoding names its characters (8859_1), which the container would refuse
        Hashtable keywords = new Hashtable();
        String form = new String(request.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        // Pairs without '=' or with an empty keyword (the '=' at index 0) are skipped. "a=" gives
        // keyword a an empty value.
        for (String pair : form.split("&"))
        {
            int equals = pair.indexOf('=');
            if (equals <= 0)
                continue;
            String keyword = URLDecoder.decode(pair.substring(0, equals), StandardCharsets.ISO_8859_1);
            // The value is URL-decoded as ISO 8859-1 and its bytes are then re-read as UTF-8. For
            // example, "%C3%A9" decodes to the two bytes C3 A9, which become "é". Keywords are not
            // re-read this way.
            String value = new String(URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.ISO_8859_1).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            // A repeated keyword becomes a Vector of its values in arrival order, while a single
            // occurrence stays a plain String, so readers of the table must handle both.
            Object before = keywords.get(keyword);
            if (before == null)
                keywords.put(keyword, value);
            else if (before instanceof Vector)
                ((Vector) before).addElement(value);
            else
            {
                Vector values = new Vector();
                values.addElement(before);
                values.addElement(value);
                keywords.put(keyword, values);
            }
        }
        // The content length is the UTF-8 byte count rather than the character count, which
        // matters as soon as the answer holds non-ASCII characters.
        byte[] body = dispatcher.dispatch(user, keywords).getBytes(StandardCharsets.UTF_8);
        response.setContentType("application/xml; charset=UTF-8");
        response.setContentLength(body.length);
        response.getOutputStream().write(body);
    }
}
