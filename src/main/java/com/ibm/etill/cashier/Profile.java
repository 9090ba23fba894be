/*
 * Reads one profile XML file in the constructor and keeps its contents as in-memory state: root
 * flags, an optional payment manager configuration, select statements by id, and for each command
 * its parameters and buy-page text. The constructor walks the root's element children in document
 * order, handing PaymentManagerConfiguration to readPMConfiguration and Command to readCommand,
 * which builds each Parameter through readParameter. Because of that order, a DatabaseValue can
 * only name a SelectStatement that appears earlier in the file. Any unknown element, missing
 * required attribute or bad number stops parsing with a ProfileException that starts with the file
 * path. After construction the getters only read the parsed state.
 */
package com.ibm.etill.cashier;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A cashier profile, read from its file (NAME.profile in the Cashier's profile directory). The
 * file is XML:
 * <pre>
 * &lt;Profile useWallet="false" trace="false"&gt;
 *   &lt;PaymentManagerConfiguration hostname="H" port="P" userid="U" password="W" useSSL="false"
 *                                socksHostname="S" socksPort="SP" dtdPath="D"/&gt;          (optional)
 *   &lt;SelectStatement id="ID" allowMultiples="false"&gt;SELECT ... {envName} ...&lt;/SelectStatement&gt;
 *   &lt;Command name="COLLECTPAYMENT|DEPOSIT|..."&gt;
 *     &lt;BuyPageInformation reference="REF"&gt;TEXT&lt;/BuyPageInformation&gt;                       (optional)
 *     &lt;Parameter name="PMNAME" encoding="E" maxBytes="N" sensitive="false" allowNullValue="false"&gt;
 *       &lt;Value&gt;text {envName}&lt;/Value&gt;  or  &lt;DatabaseValue selectStatement="ID"&gt;COLUMN&lt;/DatabaseValue&gt;
 *       or  &lt;ExtensionValue&gt;CLASS&lt;/ExtensionValue&gt;  (or the text alone, as a Value)
 *     &lt;/Parameter&gt;
 *   &lt;/Command&gt;
 * &lt;/Profile&gt;
 * </pre>
 * A command is named as in CommandConstants.commands, or COLLECTPAYMENT.
 */
public class Profile implements CommandConstants
{
    /**
     * Set before parsing so that every ProfileException message can begin with the path.
     */
    private String _fileName;
    /**
     * Taken from File.lastModified at construction, which is 0 when the file does not exist; it is
     * not refreshed later.
     */
    private long _fileTimestamp;

    private boolean _useWallet;
    private boolean _traceEnabled;

    /**
     * Becomes true only in readPMConfiguration; until then all the payment manager fields below
     * stay null.
     */
    private boolean _containsPMConfiguration;
    private String _pmHostname;
    private Integer _pmPort;
    private String _userid;
    private String _password;
    private Boolean _useSSL;
    private String _socksHostname;
    private Integer _socksPort;
    private String _dtdPath;

    /**
     * Insertion order keeps statements in file order; a repeated id replaces the text but keeps
     * the position of its first occurrence.
     */
    private Map _selectStatements = new LinkedHashMap();
    private Map _selectStatementMultiples = new HashMap();
    /**
     * Keys are Integer command numbers from commandNumber; each value is a List of Parameter in
     * file order.
     */
    private Map _parametersByCommand = new HashMap();
    /**
     * A later BuyPageInformation for the same command replaces the earlier text and reference.
     */
    private Map _buyPageInformation = new HashMap();
    private Map _buyPageInformationReference = new HashMap();

    public Profile(File file) throws ProfileException
    {
        _fileName = file.getPath();
        _fileTimestamp = file.lastModified();
        Element root;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            // A missing file, an unreadable file and malformed XML all end up in the catch below
            // as one ProfileException.
            Document document = builder.parse(file);
            root = document.getDocumentElement();
        }
        catch(Exception e)
        {
            throw new ProfileException(_fileName+": The profile cannot be read: "+e.getMessage(), e);
        }
        if(!"Profile".equals(root.getTagName()))
        {
            throw new ProfileException(_fileName+": The root element is '"+root.getTagName()+"', not 'Profile'.");
        }
        _useWallet = booleanAttribute(root, "useWallet");
        _traceEnabled = booleanAttribute(root, "trace");

        // Whitespace text and comment nodes between elements are skipped by the instanceof check
        // below.
        NodeList children = root.getChildNodes();
        for(int i = 0; i < children.getLength(); i++)
        {
            if(!(children.item(i) instanceof Element))
            {
                continue;
            }
            Element child = (Element) children.item(i);
            String tag = child.getTagName();
            if(tag.equals("PaymentManagerConfiguration"))
            {
                readPMConfiguration(child);
            }
            else if(tag.equals("SelectStatement"))
            {
                String id = requiredAttribute(child, "id");
                // The text is stored untrimmed and with its {name} substitutions unresolved;
                // allowMultiples defaults to false.
                _selectStatements.put(id, text(child));
                _selectStatementMultiples.put(id, Boolean.valueOf(booleanAttribute(child, "allowMultiples")));
            }
            else if(tag.equals("Command"))
            {
                // A command name may appear in several Command elements; readCommand appends to
                // the same parameter list.
                readCommand(child);
            }
            else
            {
                throw new ProfileException(_fileName+": Unknown element '"+tag+"'.");
            }
        }
    }

    private void readPMConfiguration(Element element) throws ProfileException
    {
        // A second PaymentManagerConfiguration element overwrites every field, including setting
        // absent optional ones back to null.
        _containsPMConfiguration = true;
        _pmHostname = requiredAttribute(element, "hostname");
        // The port is required and must parse as an integer, while socksPort below may be absent
        // and then stays null.
        _pmPort = integerAttribute(element, "port", true);
        _userid = attribute(element, "userid");
        _password = attribute(element, "password");
        // Never null once configured; an absent useSSL attribute gives Boolean.FALSE.
        _useSSL = Boolean.valueOf(booleanAttribute(element, "useSSL"));
        _socksHostname = attribute(element, "socksHostname");
        _socksPort = integerAttribute(element, "socksPort", false);
        _dtdPath = attribute(element, "dtdPath");
    }

    private void readCommand(Element element) throws ProfileException
    {
        String name = requiredAttribute(element, "name");
        int command = commandNumber(name);
        // Reusing an existing list lets repeated Command elements of the same name add to one list
        // instead of replacing it.
        List parameters = (List) _parametersByCommand.get(new Integer(command));
        if(parameters == null)
        {
            parameters = new ArrayList();
            _parametersByCommand.put(new Integer(command), parameters);
        }
        NodeList children = element.getChildNodes();
        for(int i = 0; i < children.getLength(); i++)
        {
            if(!(children.item(i) instanceof Element))
            {
                continue;
            }
            Element child = (Element) children.item(i);
            if(child.getTagName().equals("BuyPageInformation"))
            {
                _buyPageInformation.put(new Integer(command), text(child));
                _buyPageInformationReference.put(new Integer(command), attribute(child, "reference"));
            }
            else if(child.getTagName().equals("Parameter"))
            {
                parameters.add(readParameter(child));
            }
            else
            {
                throw new ProfileException(_fileName+": Unknown element '"+child.getTagName()+"' in command '"+name+"'.");
            }
        }
    }

    /**
     * Allows at most one element child. Because text never returns null, value is non-null after
     * the first element, so a second element, for example a second Value, throws.
     */
    private Parameter readParameter(Element element) throws ProfileException
    {
        String name = requiredAttribute(element, "name");
        int source = Parameter.SOURCE_VALUE;
        String value = null;
        String selectStatement = null;
        NodeList children = element.getChildNodes();
        for(int i = 0; i < children.getLength(); i++)
        {
            if(!(children.item(i) instanceof Element))
            {
                continue;
            }
            if(value != null)
            {
                throw new ProfileException(_fileName+": Parameter '"+name+"' has more than one value.");
            }
            Element child = (Element) children.item(i);
            String tag = child.getTagName();
            value = text(child);
            if(tag.equals("Value"))
            {
                source = Parameter.SOURCE_VALUE;
            }
            else if(tag.equals("DatabaseValue"))
            {
                source = Parameter.SOURCE_DATABASE;
                // The id must already be in _selectStatements, which holds only statements read
                // earlier in the file.
                selectStatement = requiredAttribute(child, "selectStatement");
                if(!_selectStatements.containsKey(selectStatement))
                {
                    throw new ProfileException(_fileName+": Select statement '"+selectStatement+"', referenced by parameter '"+name+"' was not found.");
                }
            }
            else if(tag.equals("ExtensionValue"))
            {
                source = Parameter.SOURCE_EXTENSION;
                // Only ExtensionValue text is trimmed; Value and DatabaseValue text keep their
                // surrounding whitespace.
                value = value.trim();
            }
            else
            {
                throw new ProfileException(_fileName+": Unknown element '"+tag+"' in parameter '"+name+"'.");
            }
        }
        // With no element child, the Parameter's own text is used as a plain Value; an empty
        // Parameter gives "" and not null.
        if(value == null)
        {
            value = text(element);
        }
        // An absent maxBytes becomes -1 in the Parameter.
        Integer maxBytes = integerAttribute(element, "maxBytes", false);
        return new Parameter(name, value, source, selectStatement, attribute(element, "encoding"),
                             maxBytes == null ? -1 : maxBytes.intValue(),
                             booleanAttribute(element, "sensitive"), booleanAttribute(element, "allowNullValue"));
    }

    /**
     * Maps a command name, matched exactly and case-sensitively, to its index in commands.
     * COLLECTPAYMENT gets commands.length, one past the last index, so it cannot clash: with three
     * names in commands it would be 3.
     */
    private int commandNumber(String name) throws ProfileException
    {
        if(name.equals(COLLECTPAYMENT_NAME))
        {
            return commands.length;
        }
        for(int i = 0; i < commands.length; i++)
        {
            if(commands[i].equals(name))
            {
                return i;
            }
        }
        throw new ProfileException(_fileName+": Command '"+name+"' is not valid.");
    }

    /**
     * Joins only the direct text and CDATA children, so text inside nested elements is ignored;
     * returns "" when there is none.
     */
    private String text(Element element)
    {
        StringBuffer sb = new StringBuffer();
        NodeList children = element.getChildNodes();
        for(int i = 0; i < children.getLength(); i++)
        {
            Node node = children.item(i);
            if(node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE)
            {
                sb.append(node.getNodeValue());
            }
        }
        return sb.toString();
    }

    /**
     * Element.getAttribute returns "" for a missing attribute, so hasAttribute is checked first to
     * tell absent (null) apart from empty.
     */
    private String attribute(Element element, String name)
    {
        if(!element.hasAttribute(name))
        {
            return null;
        }
        return element.getAttribute(name);
    }

    /**
     * A blank value counts as missing, and the value returned is trimmed.
     */
    private String requiredAttribute(Element element, String name) throws ProfileException
    {
        String value = attribute(element, name);
        if(value == null || value.trim().length() == 0)
        {
            throw new ProfileException(_fileName+": Element '"+element.getTagName()+"' has no '"+name+"' attribute.");
        }
        return value.trim();
    }

    /**
     * Only "true" in any case, with surrounding spaces allowed, gives true; absent, "yes" or "1"
     * all give false.
     */
    private boolean booleanAttribute(Element element, String name)
    {
        String value = attribute(element, name);
        return value != null && value.trim().equalsIgnoreCase("true");
    }

    /**
     * When required, requiredAttribute has already thrown on a blank value, so a null return
     * happens only for optional attributes. For example " 8080 " gives 8080, while "80a" throws
     * with the raw value in the message.
     */
    private Integer integerAttribute(Element element, String name, boolean required) throws ProfileException
    {
        String value = required ? requiredAttribute(element, name) : attribute(element, name);
        if(value == null || value.trim().length() == 0)
        {
            return null;
        }
        try
        {
            return new Integer(value.trim());
        }
        catch(NumberFormatException e)
        {
            throw new ProfileException(_fileName+": Attribute '"+name+"' of element '"+element.getTagName()+"' is not a number: '"+value+"'.", e);
        }
    }

    public String getFileName()
    {
        return _fileName;
    }

    public long getFileTimestamp()
    {
        return _fileTimestamp;
    }

    public boolean isTraceEnabled()
    {
        return _traceEnabled;
    }

    public boolean doesProfileUseWallet()
    {
        return _useWallet;
    }

    public boolean containsPMConfiguration()
    {
        return _containsPMConfiguration;
    }

    public String getPaymentManagerHostname()
    {
        return _pmHostname;
    }

    public Integer getPaymentManagerPort()
    {
        return _pmPort;
    }

    public String getUserid()
    {
        return _userid;
    }

    public String getPassword()
    {
        return _password;
    }

    public Boolean getUseSSL()
    {
        return _useSSL;
    }

    public String getSocksHostname()
    {
        return _socksHostname;
    }

    public Integer getSocksPort()
    {
        return _socksPort;
    }

    public String getDTDPath()
    {
        return _dtdPath;
    }

    public String getBuyPageInformation(int command)
    {
        return (String) _buyPageInformation.get(new Integer(command));
    }

    public String getBuyPageInformationReference(int command)
    {
        return (String) _buyPageInformationReference.get(new Integer(command));
    }

    /** The select statements by id, unresolved ({name} substitutions still in them). */
    public Map getSelectStatements()
    {
        // The internal map is returned itself, not a copy, so changes made by a caller change this
        // profile.
        return _selectStatements;
    }

    public boolean doesSelectStatementAllowMultiples(String id)
    {
        // An unknown id gives false, the same as allowMultiples="false".
        Boolean multiples = (Boolean) _selectStatementMultiples.get(id);
        return multiples != null && multiples.booleanValue();
    }

    /** The command's parameters whose value comes from source (0 Value, 1 DatabaseValue, 2 ExtensionValue); null when none. */
    public Parameter[] getParametersByCommandAndSource(int command, int source)
    {
        // Returns null both when the command never appeared and, below, when no parameter has that
        // source; an empty array is never returned.
        List parameters = (List) _parametersByCommand.get(new Integer(command));
        if(parameters == null)
        {
            return null;
        }
        List selected = new ArrayList();
        for(int i = 0; i < parameters.size(); i++)
        {
            Parameter parameter = (Parameter) parameters.get(i);
            if(parameter.getSource() == source)
            {
                selected.add(parameter);
            }
        }
        if(selected.isEmpty())
        {
            return null;
        }
        return (Parameter[]) selected.toArray(new Parameter[selected.size()]);
    }
}
