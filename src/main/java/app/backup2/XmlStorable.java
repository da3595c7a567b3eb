package app.backup2;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * An object kept as the attributes of one XML element in a file of its own (for example
 * backup-settings.xml in an account's directory).
 */
public interface XmlStorable {
    /** The name of the element the attributes are written on. */
    String ELEMENT = "settings";

    /** Reads the attributes of the element the parser stands on, and moves past it. */
    void readXml(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException;

    /** Writes the attributes on the element the serializer has just opened. */
    void writeXml(XmlSerializer xmlSerializer) throws IOException;

    /** Fills target from the element of file. */
    static void read(File file, XmlStorable target) throws IOException, XmlPullParserException {
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, ELEMENT);
            target.readXml(parser);
        }
    }

    /** Writes source as the only element of file, replacing what the file held. */
    static void write(File file, XmlStorable source) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, "UTF-8");
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, ELEMENT);
            source.writeXml(serializer);
            serializer.endTag(null, ELEMENT);
            serializer.endDocument();
        }
    }
}
