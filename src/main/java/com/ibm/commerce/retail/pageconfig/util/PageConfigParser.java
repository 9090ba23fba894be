/*
 * Reads a page configuration XML file with SAX and fills a caller-supplied PageConfig with its
 * title and its message, input and button groups. parse builds a namespace-unaware parser with
 * external entities turned off, attaches a content handler and an error handler, and turns any
 * I/O, parse or setup failure into a ConfigException. The content handler acts only on start tags:
 * each group tag is offered to the PageConfig, and a group it accepts becomes the parent for later
 * message, input or button tags, while option and param tags attach to the latest input or button.
 * Because end tags are ignored, a child attaches to the most recent accepted parent seen before
 * it.
 */
package com.ibm.commerce.retail.pageconfig.util;

import com.ibm.commerce.retail.pageconfig.objects.Button;
import com.ibm.commerce.retail.pageconfig.objects.ButtonGroup;
import com.ibm.commerce.retail.pageconfig.objects.Element;
import com.ibm.commerce.retail.pageconfig.objects.Group;
import com.ibm.commerce.retail.pageconfig.objects.Input;
import com.ibm.commerce.retail.pageconfig.objects.InputGroup;
import com.ibm.commerce.retail.pageconfig.objects.Message;
import com.ibm.commerce.retail.pageconfig.objects.MessageGroup;
import com.ibm.commerce.retail.pageconfig.objects.Option;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;
import com.ibm.commerce.retail.pageconfig.objects.Title;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class PageConfigParser {
    
    public static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Co. 1996,2008";

    /**
     * Every call to parse writes into this same object rather than a fresh one, so results of
     * repeated calls land together.
     */
    private PageConfig pageConfig;
    
    public PageConfigParser(PageConfig aPageConfig) {
        
        pageConfig = aPageConfig;
        
    }
    
    /**
     * path is handed to XMLReader.parse as a system identifier, a URI string, rather than being
     * opened as a file by this code.
     */
    public void parse(String path) throws ConfigException {
        
        try {
        
            // setFeature can throw SAXNotRecognizedException or SAXNotSupportedException, both
            // SAXExceptions, so a factory lacking these features fails here and is reported
            // through the SAXException branch.
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();

            // Do not resolve external entities
            saxParserFactory.setFeature(
                "http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature(
                "http://xml.org/sax/features/external-parameter-entities", false);

            SAXParser saxParser = saxParserFactory.newSAXParser();
            // Using the XMLReader directly lets content events and error events go to two separate
            // handler objects.
            XMLReader xmlReader = saxParser.getXMLReader();

            // A new handler for each parse means the current-parent fields start as null every
            // time.
            xmlReader.setContentHandler(new ContentHandler());
            // Without an error handler, recoverable errors are ignored by default; this one makes
            // them end the parse.
            xmlReader.setErrorHandler(new ErrorHandler());

            xmlReader.parse(path);

        } catch (IOException ioe) {
            
            String msg = "Error reading page config XML file: " +
                path + " IOException message: " + ioe.getMessage();
            
            // Each branch keeps the original exception as the cause, so callers can reach it
            // through ConfigException.getCause.
            throw new ConfigException(msg, ioe);
            
        } catch (SAXException se) {
            
            String msg = "Error parsing data config XML file: " +
                path + " SAXException message: " + se.getMessage();
            
            throw new ConfigException(msg, se);
            
        } catch (ParserConfigurationException pce) {
            
            String msg = "Error parsing data config XML file: " +
                path + " ParserConfigurationException message: " +
                pce.getMessage();
            
            throw new ConfigException(msg, pce);
            
        }
        
    }
    
    /**
     * Builds the model from start-tag events. The five current fields stand in for nesting: a
     * group field is set when the PageConfig accepts the group and set to null when it refuses it,
     * and a child arriving while its parent field is null is dropped. Example: inputGroup refused,
     * then input, then option gives currentInputGroup null, the input skipped, currentInput null,
     * and the option skipped too.
     */
    private class ContentHandler extends DefaultHandler {

        private MessageGroup currentMessageGroup;
        private InputGroup currentInputGroup;
        private Input currentInput;
        private ButtonGroup currentButtonGroup;
        private Button currentButton;

        /**
         * Dispatches on qName, the raw tag name, because the factory is not namespace-aware and
         * localName may then be empty; tags not listed fall through with no effect.
         */
        public void startElement(String namespaceURL,
                                 String localName,
                                 String qName,
                                 Attributes atts) throws SAXException {
            
            if (qName.equals(ConfigConstants.XML_ELEMENT_TITLE)) {
                
                setTitle(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_MESSAGE_GROUP)) {
                
                addMessageGroup(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_MESSAGE)) {
                
                addMessage(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_INPUT_GROUP)) {
                
                addInputGroup(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_INPUT)) {
                
                addInput(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_OPTION)) {
                
                addOption(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_BUTTON_GROUP)) {
                
                addButtonGroup(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_BUTTON)) {
                
                addButton(atts);
                
            } else if (qName.equals(ConfigConstants.XML_ELEMENT_PARAM)) {
                
                addParam(atts);
                
            }
            
        }
        
        /**
         * End tags are not tracked, so leaving a group does not clear its current field; a message
         * tag after the closing messageGroup tag still joins that group.
         */
        public void endElement(String namespaceURL,
                               String localName,
                               String qName) throws SAXException {
            
        }
        
        /**
         * Used for every element type; id and label are copied as raw strings, null when absent.
         */
        private void setElementAttributes(Element element, Attributes atts) {
            
            element.setId(atts.getValue(ConfigConstants.XML_ATTRIBUTE_ID));
            element.setLabel(atts.getValue(ConfigConstants.XML_ATTRIBUTE_LABEL));
            
        }
        
        /**
         * task and group are set before the group is offered to the PageConfig, so they are
         * already present when it decides whether to accept it.
         */
        private void setGroupAttributes(Group group, Attributes atts) {
            
            group.setTask(atts.getValue(ConfigConstants.XML_ATTRIBUTE_TASK));
            group.setGroup(atts.getValue(ConfigConstants.XML_ATTRIBUTE_GROUP));
            
        }
        
        /**
         * The title is never a parent; its task attribute goes to PageConfig.setTitle as a
         * separate argument rather than onto the Title object.
         */
        private void setTitle(Attributes atts) {
            
            Title title = new Title();
            
            setElementAttributes(title, atts);
            
            pageConfig.setTitle(title,
                atts.getValue(ConfigConstants.XML_ATTRIBUTE_TASK));
            
        }
        
        private void addMessageGroup(Attributes atts) {
            
            MessageGroup messageGroup = new MessageGroup();
            
            setGroupAttributes(messageGroup, atts);
            
            // The result decides whether later message tags have a parent.
            boolean added = pageConfig.addMessageGroup(messageGroup);
            
            // Children of a group that was not added are ignored
            if (added) {
                
                currentMessageGroup = messageGroup;
                
            } else {
                
                currentMessageGroup = null;
                
            }
            
        }
        
        private void addMessage(Attributes atts) {
            
            // Messages outside an accepted group, or before any group, are discarded.
            if (currentMessageGroup != null) {
                
                Message message = new Message();
                
                setElementAttributes(message, atts);
                
                currentMessageGroup.addMessage(message);
                
            }

        }
        
        private void addInputGroup(Attributes atts) {
            
            InputGroup inputGroup = new InputGroup();
            
            setGroupAttributes(inputGroup, atts);
            
            boolean added = pageConfig.addInputGroup(inputGroup);
            
            if (added) {
                
                currentInputGroup = inputGroup;
                // Clearing currentInput gives focus to the first input of the new group and keeps
                // options from reaching an input of the previous group.
                currentInput = null;
                
            } else {
                
                currentInputGroup = null;
                
            }
            
        }
        
        private void addInput(Attributes atts) {
            
            if (currentInputGroup != null) {
            
                Input input = new Input();
                
                setElementAttributes(input, atts);
                
                input.setName(atts.getValue(ConfigConstants.XML_ATTRIBUTE_NAME));
                input.setType(atts.getValue(ConfigConstants.XML_ATTRIBUTE_TYPE));
                input.setSize(atts.getValue(ConfigConstants.XML_ATTRIBUTE_SIZE));
                
                // The first input of a group gets the focus
                if (currentInput == null) {
                    
                    input.setFocus(true);
                    
                }
                
                currentInputGroup.addInput(input);
                
                // Remembered so that following option tags attach to this input and later inputs
                // in the group do not take focus.
                currentInput = input;

            } else {
                
                // Cleared so that options after a dropped input are discarded as well.
                currentInput = null;
                
            }
            
        }
        
        private void addOption(Attributes atts) {
            
            // Options attach to the latest added input whatever its type; a radio input followed
            // by two option tags gets both.
            if (currentInput != null) {
                
                Option option = new Option();
                
                setElementAttributes(option, atts);
                
                // The option value is copied raw and may be null.
                option.setValue(atts.getValue(ConfigConstants.XML_ATTRIBUTE_VALUE));
                
                currentInput.addOption(option);
                
            }
            
        }
        
        private void addButtonGroup(Attributes atts) {
            
            ButtonGroup buttonGroup = new ButtonGroup();
            
            setGroupAttributes(buttonGroup, atts);
            
            boolean added = pageConfig.addButtonGroup(buttonGroup);
            
            if (added) {
                
                currentButtonGroup = buttonGroup;
                
            } else {
                
                currentButtonGroup = null;
                
            }
            
        }
        
        private void addButton(Attributes atts) {
            
            if (currentButtonGroup != null) {
            
                Button button = new Button();
                
                setElementAttributes(button, atts);
                
                button.setName(atts.getValue(ConfigConstants.XML_ATTRIBUTE_NAME));
                button.setImage(atts.getValue(ConfigConstants.XML_ATTRIBUTE_IMAGE));
                button.setTarget(atts.getValue(ConfigConstants.XML_ATTRIBUTE_TARGET));
                button.setTargetTask(atts.getValue(ConfigConstants.XML_ATTRIBUTE_TARGET_TASK));
                
                currentButtonGroup.addButton(button);

                // Kept so that following param tags attach to this button.
                currentButton = button;
                
            } else {
                
                // Cleared so that params after a dropped button are discarded.
                currentButton = null;
                
            }
            
        }
        
        private void addParam(Attributes atts) {
            
            if (currentButton != null) {
                
                // name and value are passed as raw attribute values, and either may be null when
                // missing.
                currentButton.addParam(
                    atts.getValue(ConfigConstants.XML_ATTRIBUTE_NAME),
                    atts.getValue(ConfigConstants.XML_ATTRIBUTE_VALUE)
                );
                
            }
            
        }
        
    }
    
    /**
     * Turns recoverable and fatal parse errors into SAXExceptions, so parse stops and reports a
     * ConfigException; warnings are ignored.
     */
    private class ErrorHandler extends DefaultHandler {
        
        public void error(SAXParseException spe) throws SAXException {

            String msg = "Error, SAXParseException message: " +
                spe.getMessage();

            // Wrapping spe keeps its line and column details reachable through the exception
            // chain.
            throw new SAXException(spe);

        }

        public void fatalError(SAXParseException spe) throws SAXException {

            String msg = "Fatal Error, SAXParseException message: " +
                spe.getMessage();
            
            // The fatal path passes the built message along with spe, so the message in the
            // ConfigException includes it.
            throw new SAXException(msg, spe);

        }

        /**
         * Empty, so warnings do not interrupt parsing.
         */
        public void warning(SAXParseException spe) throws SAXException {

        }

    }

}
